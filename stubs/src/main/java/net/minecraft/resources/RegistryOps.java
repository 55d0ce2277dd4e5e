// Stand-in for the host's RegistryOps.
package net.minecraft.resources;

public class RegistryOps<T> {
}
