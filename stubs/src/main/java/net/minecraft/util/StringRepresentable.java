// Stand-in for the host's StringRepresentable: an enum constant's serialized (lower-case) name.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();

    /**
     * Returns a plain name codec here, lacking the byName lookup of Minecraft's EnumCodec.
     */
    static <E extends Enum<E> & StringRepresentable> com.mojang.serialization.Codec<E> fromEnum(java.util.function.Supplier<E[]> values) {
        return com.mojang.serialization.Codec.STRING.comapFlatMap(name -> java.util.Arrays.stream(values.get()).filter(e -> e.getSerializedName().equals(name)).findFirst()
                .map(com.mojang.serialization.DataResult::success).orElseGet(() -> com.mojang.serialization.DataResult.error(() -> "Unknown element name: " + name)), E::getSerializedName);
    }
}
