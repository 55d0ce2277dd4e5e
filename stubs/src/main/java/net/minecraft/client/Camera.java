// Stand-in for the host's Camera: the viewpoint handed to the entity render dispatcher.
package net.minecraft.client;

public class Camera {
}
