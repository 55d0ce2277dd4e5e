// Stand-in for the host's MixingRecipe.
package com.simibubi.create.content.kinetics.mixer;

public class MixingRecipe {
}
