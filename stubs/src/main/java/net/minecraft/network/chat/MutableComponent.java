// Stand-in for the host's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent {
}
