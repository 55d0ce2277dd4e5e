// Stand-in for the host's ICondition.
package net.neoforged.neoforge.common.conditions;

public class ICondition {
}
