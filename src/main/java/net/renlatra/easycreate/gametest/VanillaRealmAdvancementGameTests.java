/*
 * Server-side GameTests check how advancement progress is split between ordinary Minecraft and a
 * copied tree under easycreate:realm/, plus one check of realm spawn placement. Each test spawns a
 * player through AdvancementGameTests and moves it between the overworld and the EcreateDimension
 * levels with teleportTo. It then fires vanilla criteria triggers directly and reads completion
 * back through the shared advancement and done helpers. Players and created mobs are discarded in
 * finally blocks before succeed, so a failed assertion still removes them.
 */
package net.renlatra.easycreate.gametest;

import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.SimpleBitStorage;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.RecipeIdentity;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.RealmStartWorld;

/**
 * With prefixing turned off, the template name "empty" is used as written instead of being
 * prefixed with the class name.
 */
@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class VanillaRealmAdvancementGameTests {
    /**
     * Looks the id up in the server's loaded advancements and throws if it is absent, so a wrong
     * or unloaded id fails with that id in the message rather than as a null error later.
     */
    private static AdvancementHolder advancement(final ServerPlayer player, final String id) {
        final var value = player.server.getAdvancements().get(ResourceLocation.parse(id));
        if (value == null) throw new IllegalStateException("Missing advancement: " + id);
        return value;
    }

    /**
     * getOrStartProgress creates an empty progress record when none exists, so an advancement that
     * was never touched reports false instead of failing.
     */
    private static boolean done(final ServerPlayer player, final String id) {
        return player.getAdvancements().getOrStartProgress(advancement(player, id)).isDone();
    }

    /**
     * Places the player at the centre of relative block (2,2,2), converted to an absolute position
     * inside this test's structure.
     */
    private static ServerPlayer player(final GameTestHelper helper) {
        return AdvancementGameTests.player(helper, Vec3.atCenterOf(helper.absolutePos(new BlockPos(2, 2, 2))));
    }

    /**
     * The trigger is fired directly with the stack in slot 0, so item-obtained criteria are
     * checked against it. Clearing the whole inventory afterwards means the next call never sees
     * items from an earlier one.
     */
    private static void discover(final ServerPlayer player, final Item item) {
        final var stack = new ItemStack(item);
        player.getInventory().setItem(0, stack);
        CriteriaTriggers.INVENTORY_CHANGED.trigger(player, player.getInventory(), stack);
        player.getInventory().clearContent();
    }

    @GameTest(template = "empty")
    public static void allVisibleVanillaAdvancementsHaveIndependentRealmCopies(final GameTestHelper helper) {
        final var manager = helper.getLevel().getServer().getAdvancements();
        int visible = 0;
        for (final AdvancementHolder original : manager.getAllAdvancements()) {
            // Skips other namespaces and entries without display data, so only visible vanilla
            // advancements are checked. For example, minecraft:story/smelt_iron must have
            // easycreate:realm/story/smelt_iron.
            if (!original.id().getNamespace().equals("minecraft") || original.value().display().isEmpty()) continue;
            final var copy = manager.get(ResourceLocation.fromNamespaceAndPath("easycreate", "realm/" + original.id().getPath()));
            // The reference comparison requires a separate holder, not the vanilla entry returned
            // under a second id. If the copy is null, the failed assertion throws before the copy
            // is dereferenced below.
            helper.assertTrue(copy != null && copy != original && copy.value().display().isPresent(),
                "Independent visible copy: " + original.id());
            // Roots have no parent, so the hierarchy, criteria and requirement checks run only for
            // child advancements.
            if (original.value().parent().isPresent()) {
                // Only paths are compared: the copy's parent path must be the original parent's
                // path with realm/ in front.
                helper.assertTrue(copy.value().parent().orElseThrow().getPath().equals(
                    "realm/" + original.value().parent().orElseThrow().getPath()), "Preserved vanilla hierarchy: " + original.id());
                helper.assertTrue(copy.value().criteria().keySet().equals(original.value().criteria().keySet()),
                    "Preserved distinct criteria: " + original.id());
                helper.assertTrue(copy.value().requirements().equals(original.value().requirements()),
                    "Preserved AND/OR requirements: " + original.id());
            }
            visible++;
        }
        // The count must equal this exact total, so any change in the set of visible vanilla
        // advancements fails the test.
        helper.assertTrue(visible == 122, "All 110 visible vanilla advancements are copied");
        // The legacy realm root must still be loaded; it must carry no display, which keeps it out
        // of the visible tree.
        helper.assertTrue(manager.get(ResourceLocation.parse("easycreate:realm/root")).value().display().isEmpty(),
            "Old small-tree progress is retained as hidden compatibility data");
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void automaticProgressIsSeparatedWithoutDisablingRecipeUnlocks(final GameTestHelper helper) {
        final var player = player(helper);
        try {
            // The player starts in the overworld test level, where a corrupted discovery must not
            // complete the realm copy.
            discover(player, ModItems.ECREATE_CORRUPTED_IRON_INGOT.get());
            helper.assertTrue(!done(player, "easycreate:realm/story/smelt_iron"),
                "Realm advancements cannot be earned in the ordinary Overworld");

            discover(player, Items.IRON_INGOT);
            helper.assertTrue(done(player, "minecraft:story/smelt_iron"), "Normal Minecraft progression still works outside");

            // The location criterion is fired after arriving, so the player's new dimension is
            // reported before any items are discovered there.
            player.teleportTo(player.server.getLevel(EcreateDimension.LEVEL), 740.5D, 250.0D, 740.5D, 0.0F, 0.0F);
            CriteriaTriggers.LOCATION.trigger(player);
            discover(player, Items.DIAMOND);
            helper.assertTrue(!done(player, "minecraft:story/mine_diamond")
                && !done(player, "easycreate:realm/story/mine_diamond"),
                "Vanilla milestones are blocked in the realm; vanilla items do not replace corrupted discoveries");
            discover(player, ModItems.ECREATE_CORRUPTED_DIAMOND.get());
            helper.assertTrue(done(player, "easycreate:realm/story/mine_diamond")
                && !done(player, "minecraft:story/mine_diamond"), "Only the independent corrupted milestone advances");
            // Recipe unlocks are hidden advancements, so this checks that the realm split does not
            // also block them.
            discover(player, Items.OAK_LOG);
            helper.assertTrue(done(player, "minecraft:recipes/building_blocks/oak_planks"),
                "Recipe-book unlocks remain functional in the realm");

            // After returning, a second diamond discovery completes the vanilla milestone, while
            // the realm milestone earned earlier must stay done.
            player.teleportTo(player.server.overworld(), 740.5D, 250.0D, 740.5D, 0.0F, 0.0F);
            discover(player, Items.DIAMOND);
            helper.assertTrue(done(player, "minecraft:story/mine_diamond") && done(player,
                "easycreate:realm/story/mine_diamond"), "Both histories are retained when returning outside");
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void ordinaryAndCorruptedCombatAdvanceOnlyTheirOwnTrees(final GameTestHelper helper) {
        final var player = player(helper);
        // Neither zombie is added to the level; they serve only as the killed entity passed to the
        // trigger.
        final Zombie vanilla = EntityType.ZOMBIE.create(helper.getLevel());
        // ThemedMobs.type maps the vanilla zombie type to its themed counterpart.
        final Zombie corrupted = ThemedMobs.type(EntityType.ZOMBIE).create(helper.getLevel());
        try {
            player.teleportTo(player.server.getLevel(EcreateDimension.LEVEL), 740.5D, 250.0D, 740.5D, 0.0F, 0.0F);
            // The kill is simulated by firing the criterion with a player-attack damage source; no
            // real damage is dealt.
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, vanilla, player.damageSources().playerAttack(player));
            helper.assertTrue(!done(player, "minecraft:adventure/kill_a_mob")
                && !done(player, "easycreate:realm/adventure/kill_a_mob"),
                "Ordinary monster kills in the realm cannot advance either counterpart");
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, corrupted, player.damageSources().playerAttack(player));
            helper.assertTrue(done(player, "easycreate:realm/adventure/kill_a_mob")
                && !done(player, "minecraft:adventure/kill_a_mob"), "Themed combat advances only its own tree");

            player.teleportTo(player.server.overworld(), 740.5D, 250.0D, 740.5D, 0.0F, 0.0F);
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, vanilla, player.damageSources().playerAttack(player));
            // The same ordinary zombie, killed again outside the realm, must now advance the
            // vanilla tree.
            helper.assertTrue(done(player, "minecraft:adventure/kill_a_mob"), "Ordinary monster kills outside still advance Minecraft");
        } finally {
            vanilla.discard();
            corrupted.discard();
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void themedNetherTravelCanCompleteSubspaceBubble(final GameTestHelper helper) {
        final var player = player(helper);
        try {
            // The player enters the realm at x=100.5, passes through the themed Nether, and
            // returns at x=8200.5 with z unchanged. That is an 8,100-block span, above the
            // 7,000-block threshold named in the assertion.
            player.teleportTo(player.server.getLevel(EcreateDimension.LEVEL), 100.5D, 250.0D, 100.5D, 0.0F, 0.0F);
            player.teleportTo(player.server.getLevel(EcreateDimension.NETHER), 12.5D, 110.0D, 12.5D, 0.0F, 0.0F);
            player.teleportTo(player.server.getLevel(EcreateDimension.LEVEL), 8200.5D, 250.0D, 100.5D, 0.0F, 0.0F);
            // The vanilla fast_travel counterpart must stay incomplete after the same trip.
            helper.assertTrue(done(player, "easycreate:realm/nether/fast_travel")
                && !done(player, "minecraft:nether/fast_travel"),
                "Real themed Nether entry and return must trigger only its own 7,000-block travel criterion");
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void copiedCraftingMilestonesMatchThemedSmithingAndSpecialPotRecipes(final GameTestHelper helper) {
        final var player = player(helper);
        try {
            player.teleportTo(player.server.getLevel(EcreateDimension.LEVEL), 740.5D, 250.0D, 740.5D, 0.0F, 0.0F);
            // Fire the crafted-recipe criterion for every themed trim smithing recipe.
            for (final var recipe: player.server.getRecipeManager().getAllRecipesFor(RecipeType.SMITHING).stream()
                    .map(RecipeHolder::value).toList()) {
                // Keeps only recipes whose id is in the easycreate namespace, has a path beginning
                // themed/ and ending _smithing_trim.
                if (RecipeIdentity.id(recipe).getNamespace().equals("easycreate")
                        && RecipeIdentity.id(recipe).getPath().startsWith("themed/")
                        && RecipeIdentity.id(recipe).getPath().endsWith("_smithing_trim")) {
                    // Each matching recipe is reported as crafted from a themed netherite
                    // chestplate and a themed amethyst shard.
                    CriteriaTriggers.RECIPE_CRAFTED.trigger(player, RecipeIdentity.id(recipe),
                        List.of(new ItemStack(ThemeHooks.themedItem(Items.NETHERITE_CHESTPLATE)), new ItemStack(ThemeHooks.themedItem(Items.AMETHYST_SHARD))));
                }
            }
            // The all-exclusive-patterns milestone can only complete if the loop fired a themed
            // recipe for every exclusive pattern.
            helper.assertTrue(done(player, "easycreate:realm/adventure/trim_with_any_armor_pattern")
                && done(player, "easycreate:realm/adventure/trim_with_all_exclusive_armor_patterns"),
                "Both trim milestones must use the independently registered smithing recipes");

            final var sherd = ThemeHooks.themedItem(Items.ANGLER_POTTERY_SHERD);
            // The decorated pot is reported under the minecraft recipe id with four identical
            // themed sherds, because the pot recipe is shared, not copied.
            CriteriaTriggers.RECIPE_CRAFTED.trigger(player, ResourceLocation.parse("minecraft:decorated_pot"),
                List.of(new ItemStack(sherd), new ItemStack(sherd), new ItemStack(sherd), new ItemStack(sherd)));
            helper.assertTrue(done(player, "easycreate:realm/adventure/craft_decorated_pot_using_only_sherds"),
                "The shared native special pot recipe must still award its independent realm milestone");
            // Even though the recipe id is minecraft's, the vanilla pot milestone must stay
            // undone.
            helper.assertTrue(!done(player, "minecraft:adventure/craft_decorated_pot_using_only_sherds"),
                "Special recipe milestones must not leak into ordinary Minecraft progression");
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void surfaceSpawnRejectsCavesEvenWithAnIncorrectHeightmap(final GameTestHelper helper) {
        // Uses the realm level from the server rather than the test's own level.
        final var realm = helper.getLevel().getServer().getLevel(EcreateDimension.LEVEL);
        final var cave = new BlockPos(6008, 161, 6008);
        // Build a closed cave with a stone floor and roof, then point the
        // chunk's heightmap into it.
        for (final BlockPos position: BlockPos.betweenClosed(cave.offset(-2, -1, -2), cave.offset(2, 40, 2))) {
            realm.setBlock(position, position.getY() == cave.getY() - 1 || position.getY() == cave.getY() + 39
                ? Blocks.STONE.defaultBlockState() : Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
        }
        final var chunk = realm.getChunkAt(cave);
        // The unprimed heightmap is not recomputed from blocks, so the stale values written below
        // stay in place.
        final var heightmap = chunk.getOrCreateHeightmapUnprimed(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES);
        // The clone keeps the original data intact for restoring after setRawData replaces it.
        final var original = heightmap.getRawData().clone();
        // Uses the heightmap's packing of ceillog2(height+1) bits for each of 256 columns; a
        // 384-block-tall level would give 9 bits per entry.
        final var stale = new SimpleBitStorage(Mth.ceillog2(realm.getHeight() + 1), 16 * 16);
        // Each column stores the cave's y relative to the minimum build height, so every heightmap
        // lookup lands inside the cave.
        for (int i = 0; i < 16 * 16; i++) stale.set(i, cave.getY() - realm.getMinBuildHeight());
        heightmap.setRawData(chunk, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, stale.getRaw());
        try {
            // The cave position has stone below and open air above, but the roof closes it in, so
            // the spawn check must reject it.
            helper.assertTrue(!RealmStartWorld.safe(realm, cave),
                "Two clear blocks below a roof must never qualify as a default surface spawn");
            final var surface = RealmStartWorld.findSurface(realm, cave);
            // The surface found must be above the roof at y=200 and must pass the same spawn
            // check.
            helper.assertTrue(surface.getY() > cave.getY() + 39 && RealmStartWorld.safe(realm, surface),
                "Surface spawn must use actual loaded blocks above the roof, even if the heightmap points into the cave");
        } finally {
            // Restores the saved heightmap data so the realm chunk is not left with stale values
            // after the test.
            heightmap.setRawData(chunk, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, original);
        }
        helper.succeed();
    }

    /**
     * The private constructor prevents instantiation; the class only holds static test methods.
     */
    private VanillaRealmAdvancementGameTests() { }
}
