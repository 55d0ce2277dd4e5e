// Stand-in for the host's ToastComponent: the pop-up toasts (none are queued without rendering).
package net.minecraft.client.gui.components.toasts;

public class ToastComponent {
    public void clear() {
    }
}
