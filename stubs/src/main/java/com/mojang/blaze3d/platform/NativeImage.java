// Stand-in for the host's NativeImage: an image of a size; written as a blank PNG since nothing is rasterised.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final BufferedImage pixels;

    public NativeImage(int width, int height) {
        pixels = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void writeToFile(Path path) throws IOException {
        if (!ImageIO.write(pixels, "png", path.toFile())) throw new IOException("Cannot write " + path);
    }

    @Override
    public void close() {
    }
}
