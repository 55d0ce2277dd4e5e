// Stand-in for the host's UniformInt.
package net.minecraft.util.valueproviders;

public class UniformInt {
}
