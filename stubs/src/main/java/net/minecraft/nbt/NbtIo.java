// Stand-in for the host's NbtIo: the binary NBT file format, gzip-compressed or plain.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class NbtIo {
    private NbtIo() {
    }

    /**
     * The accounter is ignored, so no size or nesting limit applies, unlike the host, which stops
     * reading past the budget.
     */
    public static CompoundTag readCompressed(InputStream in, NbtAccounter accounter) throws IOException {
        return read(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
    }

    public static CompoundTag read(DataInput in) throws IOException {
        if (in.readByte() != Tag.TAG_COMPOUND) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        return (CompoundTag) payload(in, Tag.TAG_COMPOUND);
    }

    private static Tag payload(DataInput in, byte type) throws IOException {
        switch (type) {
            case Tag.TAG_BYTE: return NumericTag.of(in.readByte());
            case Tag.TAG_SHORT: return NumericTag.of(in.readShort());
            case Tag.TAG_INT: return NumericTag.of(in.readInt());
            case Tag.TAG_LONG: return NumericTag.of(in.readLong());
            case Tag.TAG_FLOAT: return NumericTag.of(in.readFloat());
            case Tag.TAG_DOUBLE: return NumericTag.of(in.readDouble());
            case Tag.TAG_STRING: return StringTag.valueOf(in.readUTF());
            case Tag.TAG_LIST: {
                byte element = in.readByte();
                int size = in.readInt();
                ListTag list = new ListTag();
                for (int i = 0; i < size; i++) list.add(payload(in, element));
                return list;
            }
            case Tag.TAG_COMPOUND: {
                CompoundTag compound = new CompoundTag();
                for (byte next = in.readByte(); next != Tag.TAG_END; next = in.readByte()) compound.put(in.readUTF(), payload(in, next));
                return compound;
            }
            case Tag.TAG_INT_ARRAY: {
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) values[i] = in.readInt();
                return new IntArrayTag(values);
            }
            case Tag.TAG_LONG_ARRAY: {
                long[] values = new long[in.readInt()];
                for (int i = 0; i < values.length; i++) values[i] = in.readLong();
                return new LongArrayTag(values);
            }
            // Byte arrays, type 7, land here and throw, though the host reads them.
            default: throw new IOException("Unsupported NBT tag type " + type);
        }
    }
}
