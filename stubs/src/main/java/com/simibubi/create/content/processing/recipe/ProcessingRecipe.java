// Stand-in for the host's ProcessingRecipe.
package com.simibubi.create.content.processing.recipe;

public class ProcessingRecipe<T, U> {
}
