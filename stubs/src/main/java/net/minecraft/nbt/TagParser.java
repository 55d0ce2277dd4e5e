// Stand-in for the host's TagParser: reads SNBT text (as written by Tag.toString) back into NBT.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public final class TagParser {
    private final String text;
    private int pos;

    private TagParser(String text) {
        this.text = text;
    }

    /**
     * Bad input throws IllegalArgumentException and text after the closing brace is ignored; the
     * host throws a checked CommandSyntaxException for both.
     */
    public static CompoundTag parseTag(String text) {
        TagParser parser = new TagParser(text);
        if (parser.value() instanceof CompoundTag compound) return compound;
        throw new IllegalArgumentException("Expected a compound: " + text);
    }

    private char peek() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        if (pos >= text.length()) throw new IllegalArgumentException("Unexpected end of SNBT: " + text);
        return text.charAt(pos);
    }

    private void expect(char c) {
        if (peek() != c) throw new IllegalArgumentException("Expected '" + c + "' at " + pos + " in " + text);
        pos++;
    }

    private String word() {
        if (peek() == '"' || text.charAt(pos) == '\'') {
            char quote = text.charAt(pos++);
            StringBuilder out = new StringBuilder();
            while (text.charAt(pos) != quote) {
                if (text.charAt(pos) == '\\') pos++;
                out.append(text.charAt(pos++));
            }
            pos++;
            return out.toString();
        }
        int start = pos;
        while (pos < text.length() && "{}[],:;\" ".indexOf(text.charAt(pos)) < 0) pos++;
        return text.substring(start, pos);
    }

    private Tag value() {
        char c = peek();
        if (c == '{') {
            pos++;
            CompoundTag compound = new CompoundTag();
            while (peek() != '}') {
                String key = word();
                expect(':');
                compound.put(key, value());
                if (peek() == ',') pos++;
            }
            pos++;
            return compound;
        }
        if (c == '[') {
            pos++;
            // Only int and long arrays get a branch; the host also reads [B; byte arrays.
            if (text.startsWith("I;", pos)) {
                pos += 2;
                List<Integer> ints = new ArrayList<>();
                while (peek() != ']') {
                    ints.add(Integer.parseInt(word()));
                    if (peek() == ',') pos++;
                }
                pos++;
                return new IntArrayTag(ints.stream().mapToInt(Integer::intValue).toArray());
            }
            if (text.startsWith("L;", pos)) {
                pos += 2;
                List<Long> longs = new ArrayList<>();
                while (peek() != ']') {
                    String word = word();
                    longs.add(Long.parseLong(word.endsWith("L") ? word.substring(0, word.length() - 1) : word));
                    if (peek() == ',') pos++;
                }
                pos++;
                return new LongArrayTag(longs.stream().mapToLong(Long::longValue).toArray());
            }
            // Elements of mixed types are accepted, while the host rejects a list whose elements
            // differ in type.
            ListTag list = new ListTag();
            while (peek() != ']') {
                list.add(value());
                if (peek() == ',') pos++;
            }
            pos++;
            return list;
        }
        boolean quoted = c == '"' || c == '\'';
        String word = word();
        if (quoted) return StringTag.valueOf(word);
        return number(word);
    }

    private static Tag number(String word) {
        try {
            char last = Character.toLowerCase(word.charAt(word.length() - 1));
            String digits = word.substring(0, word.length() - 1);
            return switch (last) {
                case 'b' -> NumericTag.of(Byte.parseByte(digits));
                case 's' -> NumericTag.of(Short.parseShort(digits));
                case 'l' -> NumericTag.of(Long.parseLong(digits));
                case 'f' -> NumericTag.of(Float.parseFloat(digits));
                case 'd' -> NumericTag.of(Double.parseDouble(digits));
                default -> word.contains(".") ? NumericTag.of(Double.parseDouble(word)) : NumericTag.of(Integer.parseInt(word));
            };
        } catch (NumberFormatException e) {
            return word.equals("true") || word.equals("false") ? NumericTag.of((byte) (word.equals("true") ? 1 : 0)) : StringTag.valueOf(word);
        }
    }
}
