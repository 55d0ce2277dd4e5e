// Stand-in for the host's Minecraft (client): the client's state (level, player, screen, options, window, sounds, renderers) and its tick and frame.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Overlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderFrameEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    public final Options options = new Options();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    public ClientLevel level;
    public LocalPlayer player;
    public Screen screen;
    public Entity crosshairPickEntity;
    /** What the last frame drew, so a run can read what the screen shows. */
    public GuiGraphics lastFrame = new GuiGraphics();
    public int mouseX;
    public int mouseY;
    private final Window window = new Window();
    private final RenderTarget mainRenderTarget = new RenderTarget(window.getWidth(), window.getHeight());
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private final ToastComponent toasts = new ToastComponent();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    private final ModelManager modelManager = new ModelManager();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher(modelManager);
    private final ItemRenderer itemRenderer = new ItemRenderer(new ItemModelShaper(modelManager));
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
    private IntegratedServer singleplayerServer;
    private boolean running = true;

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
        window.setGuiScale(options.guiScale().get());
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Shows a screen, laid out for the scaled window; no screen outside a world means the title screen. */
    public void setScreen(Screen next) {
        // Unlike Minecraft, the previous screen's removed() is not called, and a dead player gets
        // no death screen when null is passed.
        if (next == null && level == null) next = new TitleScreen();
        screen = next;
        if (next != null) next.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    /** Applies the GUI scale option and lays the open screen out again. */
    public void resizeDisplay() {
        // The option value goes straight to setGuiScale; Minecraft first turns it into a scale
        // with Window.calculateScale, where 0 means the largest scale that fits.
        window.setGuiScale(options.guiScale().get());
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    /** One client tick (with its tick events) followed by one frame (with its render events). */
    public void runTick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        // One tick per call here; Minecraft runs as many ticks as the elapsed time calls for
        // before each frame.
        if (singleplayerServer != null) singleplayerServer.tickClient(this);
        soundManager.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        NeoForge.EVENT_BUS.post(new RenderFrameEvent.Pre(0.0F));
        GuiGraphics frame = new GuiGraphics();
        if (screen != null) {
            Screen drawn = screen;
            if (!NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(drawn, frame, mouseX, mouseY)).isCanceled()) {
                drawn.render(frame, mouseX, mouseY, 0.0F);
                NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(drawn, frame, mouseX, mouseY));
            }
        }
        lastFrame = frame;
        NeoForge.EVENT_BUS.post(new RenderFrameEvent.Post(0.0F));
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }

    public boolean isPaused() {
        // Worked out on each call here, with no open-to-LAN check; Minecraft stores it once per
        // tick and never pauses a published world.
        return singleplayerServer != null && screen != null && screen.isPauseScreen();
    }

    public Overlay getOverlay() {
        // Always null here; Minecraft returns the overlay in front of the screen, such as the
        // resource loading overlay.
        return null;
    }

    public Window getWindow() {
        return window;
    }

    public RenderTarget getMainRenderTarget() {
        return mainRenderTarget;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public ToastComponent getToasts() {
        return toasts;
    }

    public BlockColors getBlockColors() {
        return blockColors;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public BlockRenderDispatcher getBlockRenderer() {
        return blockRenderer;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        return entityRenderDispatcher;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    public ResourceManager getResourceManager() {
        return ResourceManager.CLIENT;
    }

    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) {
        return atlases.computeIfAbsent(atlas, id -> new TextureAtlas())::getSprite;
    }

    public IntegratedServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public void setSingleplayerServer(IntegratedServer server) {
        singleplayerServer = server;
    }

    public WorldOpenFlows createWorldOpenFlows() {
        return new WorldOpenFlows(this);
    }
}
