// Stand-in for the host's StandardProcessingRecipe.
package com.simibubi.create.content.processing.recipe;

public class StandardProcessingRecipe {
}
