// Stand-in for the host's WritableBookContent: the pages of a book and quill.
package net.minecraft.world.item.component;

import java.util.List;

public record WritableBookContent(List<String> pages) {
    public static final WritableBookContent EMPTY = new WritableBookContent(List.of());
}
