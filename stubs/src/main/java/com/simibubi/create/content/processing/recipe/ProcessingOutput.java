// Stand-in for the host's ProcessingOutput.
package com.simibubi.create.content.processing.recipe;

public class ProcessingOutput {
}
