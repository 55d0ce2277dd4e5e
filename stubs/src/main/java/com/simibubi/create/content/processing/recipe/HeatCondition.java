// Stand-in for the host's HeatCondition.
package com.simibubi.create.content.processing.recipe;

public class HeatCondition {
}
