// Stand-in for the host's StringTag: one NBT string.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public static StringTag valueOf(String value) { return new StringTag(value); }

    @Override public byte getId() { return TAG_STRING; }

    @Override public Tag copy() { return this; }

    @Override public String getAsString() { return value; }

    /**
     * Always double-quoted; the host may single-quote.
     */
    @Override public String toString() { return quote(value); }

    static String quote(String text) { return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
