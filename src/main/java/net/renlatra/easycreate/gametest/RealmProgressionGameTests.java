/*
 * Game tests that check how the realm advancements and the realm-start world preset behave on a
 * running server. Most tests create a server player, fire vanilla criteria triggers on it by hand,
 * and then read advancement completion back through the private helpers. Those tests depend on the
 * order of their steps, because `travel` changes the player's dimension and every later trigger is
 * judged in the new world. Each test that creates a player discards it in a `finally` block, and
 * `helper.succeed()` runs only after every assertion has passed.
 */
package net.renlatra.easycreate.gametest;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.WorldPresetTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.levelgen.presets.WorldPreset;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.RealmStartWorld;

/**
 * Without the class-name prefix, the template "empty" is looked up directly under the holder's
 * "easycreate" namespace.
 */
@PrefixGameTestTemplate(false)
@GameTestHolder("easycreate")
public final class RealmProgressionGameTests {
    /**
     * Looks up "easycreate:realm/<path>", so "iron" resolves to easycreate:realm/iron. A missing
     * entry throws a named error instead of letting `done` fail later on a null holder.
     */
    private static AdvancementHolder advancement(ServerPlayer player, String path) {
        AdvancementHolder holder = player.server.getAdvancements().get(
                ResourceLocation.fromNamespaceAndPath("easycreate", "realm/" + path));
        if (holder == null) {
            throw new IllegalStateException("Missing realm advancement: " + path);
        }
        return holder;
    }

    /**
     * `getOrStartProgress` creates an empty progress record when none exists, so an advancement
     * the player has not earned reads as not done.
     */
    private static boolean done(ServerPlayer player, String path) {
        return player.getAdvancements().getOrStartProgress(advancement(player, path)).isDone();
    }

    /**
     * Puts the item in slot 0 and fires the inventory trigger with that stack so inventory
     * criteria are checked now. The whole inventory is then cleared, so an earlier discovery
     * cannot satisfy a later criterion.
     */
    private static void discover(ServerPlayer player, Item item) {
        ItemStack stack = new ItemStack(item);
        player.getInventory().setItem(0, stack);
        CriteriaTriggers.INVENTORY_CHANGED.trigger(player, player.getInventory(), stack);
        player.getInventory().clearContent();
    }

    private static ServerPlayer player(GameTestHelper helper) {
        // Places the player at the centre of block (2, 2, 2) inside the test structure, converted
        // to world coordinates.
        return AdvancementGameTests.player(helper, Vec3.atCenterOf(helper.absolutePos(new BlockPos(2, 2, 2))));
    }

    private static void travel(ServerPlayer player, ResourceKey<Level> dimension) {
        // Uses the same fixed position (740.5, 250, 740.5) in every dimension. The location
        // trigger is fired right after the teleport so location criteria are judged in the new
        // dimension at once.
        player.teleportTo(player.server.getLevel(dimension), 740.5D, 250.0D, 740.5D, 0.0F, 0.0F);
        CriteriaTriggers.LOCATION.trigger(player);
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void realmInventoryMilestonesRequireTheMatchingDimensionAndItem(GameTestHelper helper) {
        ServerPlayer player = player(helper);
        try {
            // Firing the location trigger while still in the Overworld shows that being outside
            // the realm grants neither root nor iron.
            CriteriaTriggers.LOCATION.trigger(player);
            discover(player, ModItems.ECREATE_CORRUPTED_IRON_INGOT.get());
            helper.assertTrue(!done(player, "root") && !done(player, "iron"),
                    "Overworld discoveries must not advance the realm tree");

            travel(player, EcreateDimension.LEVEL);
            helper.assertTrue(done(player, "root") && !done(player, "iron"),
                    "Entry unlocks only the realm's root");
            // A vanilla ingot is offered before the corrupted one, so the iron milestone can only
            // come from the modded item.
            discover(player, Items.IRON_INGOT);
            helper.assertTrue(!done(player, "iron"), "Vanilla ingots do not count as corrupted realm hardware");
            discover(player, ModItems.ECREATE_CORRUPTED_IRON_INGOT.get());
            helper.assertTrue(done(player, "iron"), "The matching discovery in the realm must advance");
            // The themed quartz is offered here in the main realm and must not count; the same
            // item is offered again after entering the Ecreate Nether.
            discover(player, ThemeHooks.themedItem(Items.QUARTZ));
            helper.assertTrue(!done(player, "quartz"), "Ecreate Nether discoveries cannot be earned in the main realm");

            travel(player, EcreateDimension.NETHER);
            // A single discovery after arrival must complete both the dimension's "nether" entry
            // and "quartz".
            discover(player, ThemeHooks.themedItem(Items.QUARTZ));
            helper.assertTrue(done(player, "nether") && done(player, "quartz"),
                    "The matching Ecreate Nether discovery advances");
            discover(player, ThemeHooks.themedItem(Items.ELYTRA));
            helper.assertTrue(!done(player, "elytra"), "Ecreate End discoveries cannot be earned in the Nether");

            travel(player, EcreateDimension.END);
            discover(player, ThemeHooks.themedItem(Items.ELYTRA));
            helper.assertTrue(done(player, "end") && done(player, "elytra"),
                    "The matching Ecreate End discovery advances");
        } finally {
            // Runs even when an assertion throws, so a failed test does not leave its player in
            // the world.
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void realmCombatRequiresAThemedVictimInTheCorrectWorld(GameTestHelper helper) {
        ServerPlayer player = player(helper);
        // Both zombies are created but never added to the level; they are used only as victims
        // handed to the kill trigger.
        Zombie nativeZombie = EntityType.ZOMBIE.create(helper.getLevel());
        Zombie themedZombie = ThemedMobs.type(EntityType.ZOMBIE).create(helper.getLevel());
        try {
            // The themed victim is killed first in the Overworld, so the later pass proves that
            // the world decides the result, not only the victim.
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, themedZombie, player.damageSources().playerAttack(player));
            helper.assertTrue(!done(player, "monster_hunter"),
                    "A themed kill in the Overworld must not advance realm combat");

            travel(player, EcreateDimension.LEVEL);
            // A vanilla zombie inside the realm checks the victim-type half of the rule.
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, nativeZombie, player.damageSources().playerAttack(player));
            helper.assertTrue(!done(player, "monster_hunter"), "A vanilla victim must not count as an Ecreate monster");
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, themedZombie, player.damageSources().playerAttack(player));
            helper.assertTrue(done(player, "monster_hunter"), "A matching themed monster kill must advance");

            // The themed dragon is killed first in the main realm and expected not to count, then
            // killed again in the Ecreate End, where it must count.
            EnderDragon dragon = ThemedMobs.type(EntityType.ENDER_DRAGON).create(helper.getLevel());
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, dragon, player.damageSources().playerAttack(player));
            helper.assertTrue(!done(player, "dragon"), "Realm dragon kills cannot replace the Ecreate End battle");
            travel(player, EcreateDimension.END);
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, dragon, player.damageSources().playerAttack(player));
            helper.assertTrue(done(player, "dragon"), "The themed dragon kill in its End must advance");
        } finally {
            nativeZombie.discard();
            themedZombie.discard();
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void realmWorldPresetIsAvailableAndKeepsAllSixWorlds(GameTestHelper helper) {
        // `registryOrThrow` fails the test at once if the world-preset registry is absent from the
        // server.
        Registry<WorldPreset> presets = helper.getLevel().registryAccess().registryOrThrow(Registries.WORLD_PRESET);
        WorldPreset preset = presets.get(RealmStartWorld.PRESET);
        helper.assertTrue(preset != null, "Realm preset must load into the real worldgen registry");
        WorldDimensions dimensions = preset.createWorldDimensions();
        // Expects exactly six dimension entries. A preset that dropped either set named in the
        // message would give fewer.
        helper.assertTrue(dimensions.dimensions().size() == 6, "Both independent sets of dimensions must be retained");
        // Each `orElseThrow` throws if the overworld stem or its type key is missing. The type
        // must be the realm-start marker type.
        helper.assertTrue(preset.overworld().orElseThrow().type().unwrapKey().orElseThrow()
                        .equals(RealmStartWorld.START_TYPE),
                "Only this preset has the saved realm-start marker");
        // Being in the NORMAL tag is what makes the preset appear in the normal World Type
        // selector.
        helper.assertTrue(presets.getHolderOrThrow(ResourceKey.create(Registries.WORLD_PRESET, RealmStartWorld.PRESET))
                        .is(WorldPresetTags.NORMAL), "Preset must appear in the normal World Type selector");
        // The test server was not created from this preset, so `enabled` must report false for it.
        helper.assertTrue(!RealmStartWorld.enabled(helper.getLevel().getServer()),
                "Normal worlds must keep their normal starting dimension");
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 600)
    public static void realmStartUsesSafePersistentSurfaceSpawn(GameTestHelper helper) {
        ServerPlayer player = player(helper);
        ServerLevel realm = player.server.getLevel(EcreateDimension.LEVEL);
        try {
            // Runs the login handler directly on this ordinary world; the player must stay in the
            // Overworld.
            RealmStartWorld.login(new PlayerEvent.PlayerLoggedInEvent(player));
            helper.assertTrue(player.level().dimension().equals(Level.OVERWORLD),
                    "Normal-world logins must remain in the Overworld");

            // Calls `start` directly, skipping the check that the login handler's outcome depended
            // on.
            RealmStartWorld.start(player);
            BlockPos spawn = player.getRespawnPosition();
            helper.assertTrue(player.level() == realm && RealmStartWorld.safe(realm, spawn)
                            && RealmStartWorld.started(player),
                    "Realm start must place the player safely and remember the first arrival");
            helper.assertTrue(player.getRespawnDimension().equals(EcreateDimension.LEVEL)
                            && player.isRespawnForced(), "Default respawn must be in the realm");
            // A second `spawn` call must return the same position, which shows the chosen spawn is
            // kept.
            helper.assertTrue(RealmStartWorld.spawn(realm).equals(spawn) && done(player, "root"),
                    "Spawn is reused and entry unlocks its own advancement tab");

            // The original floor is saved so the inner `finally` can put it back. Without that,
            // later tests in this level would find lava under the spawn.
            BlockState floor = realm.getBlockState(spawn.below());
            // The flags only send the change to clients and skip neighbour shape updates, so the
            // lava is placed without notifying surrounding blocks.
            realm.setBlock(spawn.below(), Blocks.LAVA.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
            try {
                // With lava under it, the saved spawn should be rejected and a new position
                // chosen.
                BlockPos replacement = RealmStartWorld.spawn(realm);
                helper.assertTrue(!replacement.equals(spawn) && RealmStartWorld.safe(realm, replacement),
                        "A destroyed or flooded saved spawn must be replaced safely");
            } finally {
                realm.setBlock(spawn.below(), floor, Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
            }
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    /**
     * Private constructor: the class only holds static test methods.
     */
    private RealmProgressionGameTests() {
    }
}
