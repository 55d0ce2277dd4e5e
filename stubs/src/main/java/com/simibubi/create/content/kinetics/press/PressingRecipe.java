// Stand-in for the host's PressingRecipe.
package com.simibubi.create.content.kinetics.press;

public class PressingRecipe {
}
