// Stand-in for the host's SplashingRecipe.
package com.simibubi.create.content.kinetics.fan.processing;

public class SplashingRecipe {
}
