// Stand-in for the host's MutableComponent: a literal or translated text with appended parts and styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> styles = new ArrayList<>();

    // args is null for a literal text, otherwise text is a translation key.
    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    // For ComponentSerialization: the literal text or translation key, and the translation arguments (null for a literal).
    String text() { return text; }

    Object[] args() { return args; }

    public MutableComponent append(String part) {
        return append(Component.literal(part));
    }

    public MutableComponent append(Component part) {
        siblings.add(part);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        styles.add(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(args == null ? text : Language.getInstance().format(text, args));
        siblings.forEach(part -> out.append(part.getString()));
        return out.toString();
    }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(text, args);
        copy.siblings.addAll(siblings);
        copy.styles.addAll(styles);
        return copy;
    }

    @Override
    public String toString() {
        return getString();
    }
}
