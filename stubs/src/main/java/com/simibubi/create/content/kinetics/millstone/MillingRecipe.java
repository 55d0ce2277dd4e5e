// Stand-in for the host's MillingRecipe.
package com.simibubi.create.content.kinetics.millstone;

public class MillingRecipe {
}
