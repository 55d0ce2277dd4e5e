/*
 * Runs a one-time client self-check of themed assets when the JVM property
 * easycreate.themeAssetCheck is true, starting once the title screen shows with no overlay. It
 * scans every themed block state and item, the chest sprite scope, a fixed list of mob render
 * types and the portal blocks. Any missing model or "missingno" sprite is recorded as an error
 * string, and the counts and errors are written as pretty JSON and printed to stdout. It then
 * opens the guide book, waits 20 ticks, grabs a screenshot and stops the client once the
 * screenshot callback fires. The three static fields carry this sequence from one tick to the
 * next.
 */
package net.renlatra.easycreate.theme;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.client.GuideBookScreen;

@EventBusSubscriber(modid = "easycreate", value = Dist.CLIENT)
public final class ThemedClientCheck {

    /**
     * Set before the scan, so the scan runs at most once per session; after that, tick only drives
     * the preview countdown and shutdown.
     */
    private static boolean checked;
    /**
     * Ticks left before the screenshot is taken; zero means no countdown is pending.
     */
    private static int previewFrames;
    /**
     * Set by the Screenshot.grab callback; volatile so the write is seen by the tick whichever
     * thread runs the callback.
     */
    private static volatile boolean screenshotSaved;

    private ThemedClientCheck() {
    }

    @SubscribeEvent
    public static void tick(ClientTickEvent.Post event) {
        // Boolean.getBoolean reads a system property and gives false when it is unset, so normal
        // sessions leave at once on every tick.
        if (!Boolean.getBoolean("easycreate.themeAssetCheck"))
            return;
        Minecraft client = Minecraft.getInstance();
        if (checked) {
            if (screenshotSaved) {
                // Reached only after the screenshot callback has run, so the image is saved before
                // the client stops.
                client.stop();
                return;
            }
            // Pre-decrement: after the scan sets 20, the grab happens on the 20th later tick. The
            // "> 0" guard keeps the counter from going below zero afterwards.
            if (previewFrames > 0 && --previewFrames == 0) {
                // The folder is resolved against the process working directory.
                Screenshot.grab(
                        new File("../.artwork/vanilla-theme"),
                        "ecreate-codex-check.png",
                        client.getMainRenderTarget(),
                        message -> screenshotSaved = true
                );
            }
            return;
        }
        // Waiting for the title screen with no loading overlay means the model manager and atlases
        // have finished loading before anything is inspected.
        if (!(client.screen instanceof TitleScreen) || client.getOverlay() != null)
            return;

        // Set before the try, so a scan that throws is not retried on every tick.
        checked = true;
        List<String> errors = new ArrayList<>();
        int states = 0;
        int quads = 0;
        int items = 0;
        boolean ownChest = false;
        boolean vanillaChest = false;
        int mobMaterials = 0;

        try {
            BakedModel missing = client.getModelManager().getMissingModel();
            for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
                for (BlockState state : entry.block().get().getStateDefinition().getPossibleStates()) {
                    states++;
                    BakedModel model = client.getBlockRenderer().getBlockModel(state);
                    // Identity comparison: a state with no baked model resolves to the shared
                    // missing-model instance.
                    if (model == missing) {
                        errors.add("Missing model: " + state);
                    }
                    // A null side selects the unculled quads.
                    List<Direction> sides = new ArrayList<>(Arrays.asList(Direction.values()));
                    // Adding null gives seven passes per state, six faces plus the unculled quads.
                    sides.add(null);
                    for (Direction side : sides) {
                        // A fixed seed makes random model variants pick the same quads on every
                        // run; a fresh source is created for each side.
                        for (BakedQuad quad : model.getQuads(state, side, RandomSource.create(42))) {
                            // Counts quads from all seven passes, so one face can be counted more
                            // than once across states.
                            quads++;
                            ResourceLocation sprite = quad.getSprite().contents().name();
                            if (sprite.getPath().equals("missingno")) {
                                errors.add("Missing texture: " + state);
                            }
                        }
                    }
                }
                // Blocks without an item skip both the item count and the item-model check.
                if (entry.item() != null) {
                    items++;
                    BakedModel model = client.getItemRenderer().getItemModelShaper()
                            .getItemModel(new ItemStack(entry.item().get()));
                    if (model == missing) {
                        errors.add("Missing item model: " + entry.item().getId());
                    }
                }
            }

            for (ThemedItems.Entry entry : ThemedItems.ENTRIES) {
                items++;
                BakedModel model = client.getItemRenderer().getItemModelShaper()
                        .getItemModel(new ItemStack(entry.item().get()));
                if (model == missing) {
                    errors.add("Missing item model: " + entry.item().getId());
                }
                // Item quads are read with a null state and null side, which covers the whole flat
                // item model.
                for (BakedQuad quad : model.getQuads(null, null, RandomSource.create(42))) {
                    ResourceLocation sprite = quad.getSprite().contents().name();
                    if (sprite.getPath().equals("missingno")) {
                        errors.add("Missing item texture: " + entry.item().getId());
                    }
                }
            }

            // The vanilla chest material must resolve to the themed sprite only inside the entity scope.
            Block chest = ThemedBlocks.get("chest");
            // The themed chest must be an EntityBlock; if the cast fails, the exception lands in
            // the catch below and is recorded as an error.
            BlockEntity entity = ((EntityBlock) chest)
                    .newBlockEntity(BlockPos.ZERO, chest.defaultBlockState());
            Material material = new Material(
                    Sheets.CHEST_SHEET,
                    ResourceLocation.fromNamespaceAndPath("minecraft", "entity/chest/normal")
            );
            // enterEntity returns a token that restore takes back; the finally ensures the scope
            // is closed even if the sprite lookup throws.
            int scope = ThemeClientHooks.enterEntity(entity);
            try {
                ownChest = material.sprite().contents().name().equals(
                        ResourceLocation.fromNamespaceAndPath("easycreate", "themed/entity/chest/normal")
                );
            } finally {
                ThemeClientHooks.restore(scope);
            }
            // Checked after restore: the same Material must now give the vanilla sprite again, and
            // both results must hold for the check to pass.
            vanillaChest = material.sprite().contents().name().equals(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "entity/chest/normal")
            );
            if (!ownChest || !vanillaChest) {
                errors.add("Chest sprite scope failed: " + ownChest + "/" + vanillaChest);
            }
            // Paths are relative to textures/entity/ in the minecraft namespace.
            for (String path : new String[] {
                    "cow/cow",
                    "spider_eyes",
                    "enderman/enderman_eyes",
                    "enderdragon/dragon",
                    "enderdragon/dragon_eyes",
                    "wither/wither",
                    "sheep/sheep_fur"
            }) {
                RenderType nativeType = RenderType.entityCutoutNoCull(
                        ResourceLocation.withDefaultNamespace("textures/entity/" + path + ".png")
                );
                // Every path is tested inside the scope of the themed cow type, so the check
                // requires bufferType to swap each listed texture whatever mob the texture belongs
                // to.
                int mobScope = ThemeClientHooks.enterMobType(ThemedMobs.type(EntityType.COW));
                try {
                    RenderType selected = ThemeClientHooks.bufferType(nativeType);
                    // Passes only if a different RenderType comes back and its string names the
                    // themed texture; for example "cow/cow" must mention
                    // easycreate:textures/themed/entity/cow/cow.png.
                    if (selected != nativeType
                            && selected.toString().contains(
                                    "easycreate:textures/themed/entity/" + path + ".png")) {
                        mobMaterials++;
                    } else {
                        errors.add("Cached mob material was not themed: " + path);
                    }
                } finally {
                    ThemeClientHooks.restore(mobScope);
                }
                // Outside the scope, the same instance must come back, so the swap stays limited
                // to the themed mob scope.
                if (ThemeClientHooks.bufferType(nativeType) != nativeType) {
                    errors.add("Native mob render type was changed: " + path);
                }
            }

            // Portal blocks are checked only for unculled quads and add nothing to the states or
            // quads counts.
            for (Block block : List.of(
                    ModBlocks.ECREATE_PORTAL_FRAME.get(),
                    ModBlocks.ECREATE_PORTAL.get()
            )) {
                for (BlockState state : block.getStateDefinition().getPossibleStates()) {
                    BakedModel model = client.getBlockRenderer().getBlockModel(state);
                    if (model == missing) {
                        errors.add("Missing portal model: " + state);
                    }
                    for (BakedQuad quad : model.getQuads(state, null, RandomSource.create(42))) {
                        if (quad.getSprite().contents().name().getPath().equals("missingno")) {
                            errors.add("Missing portal texture: " + state);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the rest of the scan, but it is kept as an error, and the
            // counters keep the values reached so far.
            errors.add(e.toString());
        }

        // LinkedHashMap keeps the keys in insertion order in the JSON output.
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("blocks", ThemedBlocks.ENTRIES.size());
        report.put("states", states);
        report.put("items", items);
        report.put("quads", quads);
        report.put("themed_chest_sprite", ownChest);
        report.put("vanilla_chest_sprite_unchanged", vanillaChest);
        report.put("errors", errors);
        report.put("themed_mob_types", ThemedMobs.ENTRIES.size());
        report.put("cached_mob_materials", mobMaterials);
        try {
            Path out = Path.of("../docs/vanilla-theme-client-check.json");
            Files.writeString(out, new GsonBuilder().setPrettyPrinting().create().toJson(report) + "\n");
        } catch (Exception e) {
            // A failed write is only printed, so the stdout report and the preview still go ahead.
            System.err.println(e);
        }
        System.out.println("ECREATE_THEME_CLIENT_CHECK " + report);
        GuideBookScreen.open();
        // Starts the countdown that the checked branch above consumes.
        previewFrames = 20;
    }
}
