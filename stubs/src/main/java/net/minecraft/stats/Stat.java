// Stand-in for the host's Stat: one counted statistic (a stat type and its value); counts are not kept.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
