// Stand-in for the host's InteractionHand: which hand holds the used stack.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
