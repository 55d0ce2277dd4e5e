// Stand-in for the host's CriteriaTriggers.
package net.minecraft.advancements;

public class CriteriaTriggers {
}
