// Stand-in for the host's ConstantInt.
package net.minecraft.util.valueproviders;

public class ConstantInt {
}
