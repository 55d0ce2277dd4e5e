// Stand-in for the host's CycleButton: a button labelled "<name>: <value>" that steps through its values when pressed.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractButton {
    private final Component name;
    private final List<T> values;
    private final Function<T, Component> names;
    private final Consumer<T> onValueChange;
    private T value;

    public CycleButton(int x, int y, int width, int height, Component name, List<T> values, T value, Function<T, Component> names,
                       Consumer<T> onValueChange) {
        super(x, y, width, height, name);
        this.name = name;
        this.values = values;
        this.names = names;
        this.onValueChange = onValueChange;
        setValue(value);
    }

    @Override
    public void onPress() {
        // Always steps forward and wraps to the first value; Minecraft steps backward while Shift
        // is held.
        setValue(values.get((values.indexOf(value) + 1) % values.size()));
        onValueChange.accept(value);
    }

    private void setValue(T next) {
        value = next;
        setMessage(Component.literal(name.getString() + ": " + names.apply(next).getString()));
    }
}
