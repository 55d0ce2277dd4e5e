// Stand-in for the host's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

public class DefaultAttributes {
}
