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

    public static CompoundTag readCompressed(InputStream in, NbtAccounter accounter) throws IOException {
        return read(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
    }

    public static void writeCompressed(CompoundTag tag, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
        write(tag, data);
        data.close();
    }

    public static void writeCompressed(CompoundTag tag, Path path) throws IOException {
        try (OutputStream out = Files.newOutputStream(path)) {
            writeCompressed(tag, out);
        }
    }

    public static CompoundTag read(DataInput in) throws IOException {
        if (in.readByte() != Tag.TAG_COMPOUND) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        return (CompoundTag) payload(in, Tag.TAG_COMPOUND);
    }

    public static void write(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(Tag.TAG_COMPOUND);
        out.writeUTF("");
        payload(out, tag);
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
            default: throw new IOException("Unsupported NBT tag type " + type);
        }
    }

    private static void payload(DataOutput out, Tag tag) throws IOException {
        if (tag instanceof NumericTag n) {
            switch (n.getId()) {
                case Tag.TAG_BYTE -> out.writeByte(n.getAsByte());
                case Tag.TAG_SHORT -> out.writeShort(n.getAsShort());
                case Tag.TAG_INT -> out.writeInt(n.getAsInt());
                case Tag.TAG_LONG -> out.writeLong(n.getAsLong());
                case Tag.TAG_FLOAT -> out.writeFloat(n.getAsFloat());
                default -> out.writeDouble(n.getAsDouble());
            }
        } else if (tag instanceof StringTag s) {
            out.writeUTF(s.value());
        } else if (tag instanceof ListTag list) {
            out.writeByte(list.getElementType());
            out.writeInt(list.size());
            for (Tag item : list) payload(out, item);
        } else if (tag instanceof CompoundTag compound) {
            for (String key : compound.getAllKeys()) {
                out.writeByte(compound.get(key).getId());
                out.writeUTF(key);
                payload(out, compound.get(key));
            }
            out.writeByte(Tag.TAG_END);
        } else if (tag instanceof IntArrayTag ints) {
            out.writeInt(ints.values().length);
            for (int value : ints.values()) out.writeInt(value);
        } else if (tag instanceof LongArrayTag longs) {
            out.writeInt(longs.values().length);
            for (long value : longs.values()) out.writeLong(value);
        }
    }
}
