/*
 * Client-only self-check, switched on by the system property easycreate.themeMobCheck, that drives
 * the game without input. From the title screen tick creates a fresh creative, peaceful world;
 * once that world is loaded, render waits twenty frames, then creates and draws every themed mob
 * together with its vanilla source, checks their textures and writes a JSON report. If
 * easycreate.themeUiCheck is also set, render then steps the codex check and then the
 * world-creative check frame by frame. The static flags form a one-way sequence shared by both
 * handlers, and once checked is set the next tick stops the client.
 */
package net.renlatra.easycreate.theme;

import com.google.gson.GsonBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderFrameEvent;
import net.renlatra.easycreate.client.CodexClientCheck;
import net.renlatra.easycreate.client.WorldCreativeClientCheck;

@EventBusSubscriber(modid = "easycreate", value = Dist.CLIENT)
public final class ThemedMobClientCheck {
    /**
     * Set when world creation is requested, so later ticks never ask for a second world while the
     * first is loading.
     */
    private static boolean starting;
    /**
     * Final state: render does nothing more and tick stops the client.
     */
    private static boolean checked;
    /**
     * Moves render from the mob pass to the UI steps; uiChecked then moves it from the codex step
     * to the world-creative step, each step being called once per frame until it returns true.
     */
    private static boolean mobsChecked;
    private static boolean uiChecked;
    /**
     * Counts only frames in which a level and player exist and no overlay is shown.
     */
    private static int frames;

    @SubscribeEvent
    public static void tick(ClientTickEvent.Post event) {
        // Boolean.getBoolean reads a system property and is true only for the text "true",
        // ignoring case; without it both handlers return at once.
        if (!Boolean.getBoolean("easycreate.themeMobCheck")) {
            return;
        }
        Minecraft client = Minecraft.getInstance();
        if (checked) {
            client.stop();
            return;
        }
        // Waits for an idle title screen with no loading overlay before starting the world.
        if (starting || !(client.screen instanceof TitleScreen) || client.getOverlay() != null) {
            return;
        }
        starting = true;
        LevelSettings settings = new LevelSettings(
                "Ecreate Mob Render Check",
                GameType.CREATIVE,
                false,
                Difficulty.PEACEFUL,
                false,
                new GameRules(),
                WorldDataConfiguration.DEFAULT);
        // The millisecond timestamp keeps each run's save folder distinct, while the fixed seed
        // with structures and bonus chest off gives the same terrain on every run.
        client.createWorldOpenFlows().createFreshLevel(
                "ecreate-render-check-" + System.currentTimeMillis(),
                settings,
                new WorldOptions(572_019L, false, false),
                WorldPresets::createNormalWorldDimensions,
                client.screen);
    }

    @SubscribeEvent
    public static void render(RenderFrameEvent.Post event) {
        if (!Boolean.getBoolean("easycreate.themeMobCheck") || checked) {
            return;
        }
        Minecraft client = Minecraft.getInstance();
        if (mobsChecked) {
            if (Boolean.getBoolean("easycreate.themeUiCheck")) {
                if (!uiChecked) {
                    uiChecked = CodexClientCheck.step(client);
                } else {
                    checked = WorldCreativeClientCheck.step(client);
                }
            } else {
                checked = true;
            }
            return;
        }
        if (client.level == null || client.player == null || client.getOverlay() != null) {
            return;
        }
        // Pre-increment means frames 1 to 19 return here and the pass runs on the twentieth
        // qualifying frame.
        if (++frames < 20) {
            return;
        }

        List<String> errors = new ArrayList<>();
        int themed = 0;
        int nativeMobs = 0;
        EntityRenderDispatcher dispatcher = client.getEntityRenderDispatcher();
        // The dispatcher is primed with the level, camera and crosshair entity before renderers
        // are looked up or used below.
        dispatcher.prepare(client.level, client.gameRenderer.getMainCamera(), client.crosshairPickEntity);
        MultiBufferSource.BufferSource buffers = client.renderBuffers().bufferSource();
        for (ThemedMobs.Entry entry : ThemedMobs.ENTRIES) {
            // Each entry is tried twice: false builds the vanilla source type, true builds the
            // registered themed type.
            for (boolean counterpart : new boolean[]{false, true}) {
                try {
                    // Entities are built but never added to the level; if create yields null, the
                    // next line throws and the catch records it against this entry.
                    Entity entity = counterpart ? entry.type().get().create(client.level) : entry.source().create(client.level);
                    entity.moveTo(client.player.position());
                    EntityRenderer renderer = dispatcher.getRenderer(entity);
                    ResourceLocation texture = renderer.getTextureLocation(entity);
                    // The base texture must resolve to a real resource for both variants before
                    // any drawing.
                    if (texture == null || client.getResourceManager().getResource(texture).isEmpty()) {
                        throw new IllegalStateException("Missing texture: " + texture);
                    }
                    if (counterpart) {
                        // Inside the themed scope the texture lookup must map to an existing
                        // easycreate resource; restore runs in finally so a failed check still
                        // closes the scope.
                        int scope = ThemeClientHooks.enterMob(entity);
                        try {
                            ResourceLocation selected = ThemeClientHooks.texture(texture);
                            if (!selected.getNamespace().equals("easycreate") || client.getResourceManager().getResource(selected).isEmpty()) {
                                throw new IllegalStateException("Missing themed skin: " + selected);
                            }
                        } finally {
                            ThemeClientHooks.restore(scope);
                        }
                    }
                    // Renders 8 blocks along negative z at full packed light (block and
                    // sky level 15). Flushing after each entity ties a draw failure to that entry.
                    dispatcher.render(entity, 0.0D, 0.0D, -8.0D, 0.0F, 0.0F, new PoseStack(), buffers, LightTexture.FULL_BRIGHT);
                    buffers.endBatch();
                    if (counterpart) {
                        themed++;
                    } else {
                        nativeMobs++;
                    }
                } catch (Exception exception) {
                    // Errors read like "path/themed: exception"; one failure does not stop the
                    // other entries, and the counters rise only after a successful draw.
                    errors.add(entry.path() + "/" + (counterpart ? "themed" : "native") + ": " + exception);
                }
            }
        }

        // LinkedHashMap keeps the keys in insertion order in the written JSON; "vanilla_rendered"
        // holds the nativeMobs count.
        LinkedHashMap<String, Object> report = new LinkedHashMap<>();
        report.put("themed_rendered", themed);
        report.put("vanilla_rendered", nativeMobs);
        report.put("errors", errors);
        try {
            // The path is relative to the working directory; a write failure is rethrown unchecked
            // before mobsChecked is set.
            Files.writeString(Path.of("../docs/themed-mob-client-check.json"),
                    new GsonBuilder().setPrettyPrinting().create().toJson(report) + "\n");
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
        // The same report also goes to standard output after a fixed prefix.
        System.out.println("ECREATE_MOB_RENDER_CHECK " + report);
        mobsChecked = true;
    }

    private ThemedMobClientCheck() {
    }
}
