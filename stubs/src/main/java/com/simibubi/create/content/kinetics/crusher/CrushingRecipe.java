// Stand-in for the host's CrushingRecipe.
package com.simibubi.create.content.kinetics.crusher;

public class CrushingRecipe {
}
