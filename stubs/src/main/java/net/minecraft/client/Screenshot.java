// Stand-in for the host's Screenshot: grabs the main render target as an image (blank: nothing is rasterised).
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;
import java.io.File;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public final class Screenshot {
    private Screenshot() {
    }

    public static NativeImage takeScreenshot(RenderTarget target) {
        return new NativeImage(target.width, target.height);
    }

    /** Writes <directory>/screenshots/<name>, creating the folder, and reports the outcome as a chat message. */
    public static void grab(File directory, String name, RenderTarget target, Consumer<Component> messages) {
        File file = new File(new File(directory, "screenshots"), name);
        try (NativeImage image = takeScreenshot(target)) {
            file.getParentFile().mkdirs();
            image.writeToFile(file.toPath());
            messages.accept(Component.translatable("screenshot.success", file.getName()));
        } catch (Exception e) {
            messages.accept(Component.translatable("screenshot.failure", e.getMessage()));
        }
    }
}
