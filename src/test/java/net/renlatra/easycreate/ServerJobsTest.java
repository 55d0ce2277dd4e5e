/*
 * Writes a config file with one edited trade price, loads the mod as a dedicated server and starts
 * a server on a fresh temporary world that every test shares. The tests act as host or player:
 * they check registry counts and config loading, setup work on pots, the palette and biomes,
 * shipped and generated data, the themed mobs' classes, recipes, trades, portal building and
 * travel, advancement visibility and a loot modifier. Some tests place blocks or create players in
 * the shared worlds. The config file is deleted once all tests are done.
 */
package net.renlatra.easycreate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.raid.RaidDamage;
import net.renlatra.easycreate.guide.RealmAdvancementHooks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.loot.AddItemModifier;
import net.renlatra.easycreate.music.BossMusicTracks;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the mod through the launcher as a dedicated server, then does what the host or a player would. */
class ServerJobsTest {
    private static final Path CONFIG = Path.of("config", "easycreate-common.toml");
    /**
     * Started once in start and shared by every test.
     */
    private static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        // An edited file must win over the defaults, so the spec really reads it.
        Files.createDirectories(CONFIG.getParent());
        // Only materialEmeraldCost is given. Leaving the other keys out is what lets a later check
        // see defaults written back into the file.
        Files.writeString(CONFIG, "[trades]\nmaterialEmeraldCost = 7\n");
        // The file must exist before this load, which fills the registries and reads the config;
        // the server starts only afterwards.
        Launcher.load(Dist.DEDICATED_SERVER);
        // Temporary world folder, normal preset, seed 0, structures on, no bonus chest.
        server = MinecraftServer.start(Files.createTempDirectory("world"), WorldPresets.NORMAL, new WorldOptions(0L, true, false));
    }

    @AfterAll
    static void restoreDefaults() throws Exception {
        // The test classes share a working folder; the next one starts from the default config.
        Files.delete(CONFIG);
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("easycreate", path);
    }

    private static ServerPlayer player(ServerLevel level) {
        return new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "tester"), ClientInformation.createDefault());
    }

    @Test
    void startFillsTheRegistriesLoadsTheConfigAndRunsCommonSetup() throws Exception {
        // Exact counts for the easycreate namespace, so adding or removing any block, item or
        // entity type breaks them.
        assertEquals(1015, Launcher.count(BuiltInRegistries.BLOCK, "easycreate"));
        assertEquals(1329, Launcher.count(BuiltInRegistries.ITEM, "easycreate"));
        assertEquals(84, Launcher.count(BuiltInRegistries.ENTITY_TYPE, "easycreate"));
        // 7 is the edited value and not the default, which shows the file was read.
        assertEquals(7, EasyCreateConfig.MATERIAL_TRADE_COST.get());
        assertTrue(Files.readString(CONFIG).contains("enableSetBonus"), "missing values are written back with defaults");
        // ThemedSetup's queued work: pots, palette, biomes.
        assertTrue(((net.minecraft.world.level.block.FlowerPotBlock) ThemedBlocks.get("flower_pot")).getFullPotsView()
                .containsKey(BuiltInRegistries.BLOCK.getKey(ThemedBlocks.get("poppy"))));
        assertEquals(ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get(), ThemeHooks.themedBlock(Blocks.DEEPSLATE_IRON_ORE));
        // themed/desert resolves to DESERT only because setupBiomes copied vanilla's desert entry
        // onto this key.
        var desert = server.registryAccess().registryOrThrow(Registries.BIOME).getHolderOrThrow(ResourceKey.create(Registries.BIOME, id("themed/desert")));
        assertEquals(VillagerType.DESERT, VillagerType.byBiome(desert));
    }

    @Test
    void serverHasTheRealmLevelsAndTheShippedAndGeneratedData() {
        for (var key : Arrays.asList(EcreateDimension.LEVEL, EcreateDimension.NETHER, EcreateDimension.END)) assertNotNull(server.getLevel(key), key.toString());
        assertTrue(server.getRecipeManager().byKey(id("ecreate_shard")).isPresent());
        assertNotNull(server.getAdvancements().get(id("progression/root")));
        ServerPlayer player = player(server.overworld());
        var damageTypes = server.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE);
        assertTrue(damageTypes.containsKey(RaidDamage.FRACTURE) && damageTypes.containsKey(RaidDamage.CORRUPTED_FIRE));
        // Fracture must bypass armour while corrupted fire must not, both checked on sources built
        // for a fresh player.
        assertTrue(RaidDamage.fracture(player).is(DamageTypeTags.BYPASSES_ARMOR));
        assertFalse(RaidDamage.fire(player).is(DamageTypeTags.BYPASSES_ARMOR));
        assertNotNull(BossMusicTracks.class.getResource("/assets/easycreate/music-tracks.json"));
        for (BossKind kind : BossKind.values()) assertEquals(3600, BossMusicTracks.duration(kind), kind.name());
    }

    @Test
    void theDataRunNamesTheThemedContentAndGivesTheModsOwnItemsPlainModels() throws Exception {
        // Reads the generated language file from the classpath, so the data run's output must be
        // present.
        var lang = com.google.gson.JsonParser.parseString(new String(ServerJobsTest.class.getResourceAsStream("/assets/easycreate/lang/en_us.json").readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("Ecreate Oak Log", lang.get("block.easycreate.ecreate_oak_log").getAsString());
        assertEquals("Ecreate Zombie", lang.get("entity.easycreate.ecreate_zombie").getAsString());
        // A hand-written name wins over the one made from the id.
        assertEquals("Corrupted Rod", lang.get("item.easycreate.ecreate_rod").getAsString());
        assertNotNull(ServerJobsTest.class.getResource("/assets/easycreate/models/item/ecreate_rod.json"));
        assertNotNull(ServerJobsTest.class.getResource("/assets/easycreate/textures/item/ecreate_rod.png"));
        assertNotNull(ServerJobsTest.class.getResource("/assets/easycreate/textures/models/armor/ecreate_layer_1.png"));
        for (BossKind kind : BossKind.values()) assertTrue(BossMusicTracks.available(kind), kind.name());
    }

    @Test
    void everyThemedMobIsBuiltAsItsSourcesClass() {
        assertEquals(79, ThemedMobs.ENTRIES.size());
        for (ThemedMobs.Entry entry : ThemedMobs.ENTRIES)
            assertEquals(entry.source().create(server.overworld()).getClass(), entry.type().get().create(server.overworld()).getClass(), entry.path());
    }

    @Test
    void serverModeStartsTicksAndStops() throws Exception {
        // Runs the launcher's server mode for three ticks and passes if it returns without
        // throwing.
        Launcher.main(new String[] {"server", "--ticks", "3"});
    }

    @Test
    void theShardCraftsFromVanillaOrEcreateMaterialsButNotFromOthers() {
        // byKey yields a recipe of unknown input type, hence the unchecked cast to a crafting
        // recipe.
        @SuppressWarnings("unchecked")
        var recipe = (net.minecraft.world.item.crafting.Recipe<CraftingInput>) server.getRecipeManager().byKey(id("ecreate_shard")).orElseThrow().value();
        // A 3 by 1 grid holding amethyst shard, redstone and ender pearl in one row; the wrong
        // grid swaps the pearl for a stick.
        var vanilla = CraftingInput.of(3, 1, List.of(new ItemStack(Items.AMETHYST_SHARD), new ItemStack(Items.REDSTONE), new ItemStack(Items.ENDER_PEARL)));
        var themed = CraftingInput.of(3, 1, List.of(new ItemStack(ThemeHooks.themedItem(Items.AMETHYST_SHARD)),
                new ItemStack(ThemeHooks.themedItem(Items.REDSTONE)), new ItemStack(ThemeHooks.themedItem(Items.ENDER_PEARL))));
        var wrong = CraftingInput.of(3, 1, List.of(new ItemStack(Items.AMETHYST_SHARD), new ItemStack(Items.REDSTONE), new ItemStack(Items.STICK)));
        assertTrue(recipe.matches(vanilla, server.overworld()) && recipe.matches(themed, server.overworld()));
        assertFalse(recipe.matches(wrong, server.overworld()));
        assertTrue(recipe.assemble(vanilla, server.registryAccess()).is(ModItems.ECREATE_SHARD.get()));
    }

    @Test
    void toolsmithOffersTheShardAtLevelThreeForTheConfiguredPrice() {
        // Asks each level 3 toolsmith listing for an offer, with no trader and a seeded random,
        // and keeps those whose result is the shard.
        var offers = Arrays.stream(VillagerTrades.TRADES.get(VillagerProfession.TOOLSMITH).get(3))
                .map(listing -> listing.getOffer(null, RandomSource.create(1))).filter(o -> o.getResult().is(ModItems.ECREATE_SHARD.get())).toList();
        assertEquals(1, offers.size());
        // A base cost of 7 means the trade took its price from the edited config.
        assertEquals(7, offers.get(0).getBaseCostA().getCount());
    }

    @Test
    void igniterFillsABuiltFrameAndThePortalCarriesAPlayerToTheRealm() {
        ServerLevel level = server.overworld();
        BlockPos base = new BlockPos(100, 80, 100);
        // A 4 by 5 ring along x: the 2 by 3 inside becomes the portal.
        for (int x = 0; x < 4; x++) for (int y = 0; y < 5; y++)
            if (x == 0 || x == 3 || y == 0 || y == 4) level.setBlockAndUpdate(base.offset(x, y, 0), ModBlocks.ECREATE_PORTAL_FRAME.get().defaultBlockState());
        ServerPlayer player = player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.REALM_IGNITER.get()));
        // Hits the top face of bottom frame block (1, 0, 0), so (1, 1, 0) just above is the first
        // inside space.
        var hit = new BlockHitResult(Vec3.atCenterOf(base.offset(1, 0, 0)), Direction.UP, base.offset(1, 0, 0), false);
        assertTrue(ModItems.REALM_IGNITER.get().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)).consumesAction());
        // All six inside spaces, x 1 to 2 and y 1 to 3, must be portal blocks.
        for (int x = 1; x < 3; x++) for (int y = 1; y < 4; y++)
            assertEquals(ModBlocks.ECREATE_PORTAL.get(), level.getBlockState(base.offset(x, y, 0)).getBlock());

        // Standing in the portal long enough carries the player to the realm, next to a portal there.
        BlockPos inside = base.offset(1, 1, 0);
        player.moveTo(inside.getX() + 0.5, inside.getY(), inside.getZ() + 0.5, 0.0F, 0.0F);
        // The test calls entityInside itself on every tick; the loop ends once the player's level
        // changes, or after 200 ticks.
        for (int tick = 0; tick < 200 && player.level() == level; tick++) {
            level.getBlockState(inside).entityInside(level, inside, player);
            player.tick();
        }
        ServerLevel realm = (ServerLevel) player.level();
        assertEquals(EcreateDimension.LEVEL, realm.dimension());
        boolean portalNearby = false;
        // Scans the 7 by 7 by 7 cube of 343 positions around the arrival block for any realm
        // portal block.
        for (BlockPos pos : BlockPos.betweenClosed(player.blockPosition().offset(-3, -3, -3), player.blockPosition().offset(3, 3, 3)))
            portalNearby |= realm.getBlockState(pos).is(ModBlocks.ECREATE_PORTAL.get());
        assertTrue(portalNearby, "a portal stands where the player arrives");
    }

    @Test
    void aRealmNetherPortalFoundAlongTheOtherAxisIsEnteredInItsMiddle() {
        ServerLevel nether = server.getLevel(EcreateDimension.NETHER);
        // A 2 wide portal along z in the realm's nether; the traveller stands in no portal, so its own axis is x.
        for (int z = 1100; z < 1102; z++) for (int y = 70; y < 73; y++)
            nether.setBlock(new BlockPos(1100, y, z), ModBlocks.ECREATE_NETHER_PORTAL.get().defaultBlockState().setValue(NetherPortalBlock.AXIS, Direction.Axis.Z), 2);
        ServerPlayer player = player(server.getLevel(EcreateDimension.LEVEL));
        // 8800.5 / 8 ≈ 1100.06 and 8808.5 / 8 ≈ 1101.06, which puts the traveller's point on the
        // portal.
        player.moveTo(8800.5, 70, 8808.5, 0.0F, 0.0F);
        // The expected entry is the portal's middle: x 1100.5 centres the one-block thickness, z
        // 1101 is halfway along the span 1100 to 1102, and y 70 is the bottom row.
        assertEquals(new Vec3(1100.5, 70, 1101), EcreateTravelHooks.prepare(player, server.getLevel(Level.NETHER)).pos());
    }

    @Test
    void realmTreesShowOnlyInsideTheRealm() {
        // Picks the first advancement whose path starts with realm/. The second argument of
        // visible shows realm trees and hides progression ones when true, and does the reverse
        // when false.
        var realm = server.getAdvancements().getAllAdvancements().stream().filter(a -> a.id().getPath().startsWith("realm/")).findFirst().orElseThrow();
        var progression = server.getAdvancements().get(id("progression/root"));
        assertTrue(RealmAdvancementHooks.visible(realm, true));
        assertFalse(RealmAdvancementHooks.visible(progression, true));
        assertFalse(RealmAdvancementHooks.visible(realm, false));
        assertTrue(RealmAdvancementHooks.visible(progression, false));
    }

    @Test
    void addItemModifierAddsItsItemToTheRolledLoot() {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        loot.add(new ItemStack(Items.STICK));
        // With no conditions and a null loot context, the modifier keeps the stick and appends one
        // shard after it.
        var result = new AddItemModifier(new LootItemCondition[0], ModItems.ECREATE_SHARD.get()).apply(loot, null);
        assertEquals(2, result.size());
        assertTrue(result.get(0).is(Items.STICK) && result.get(1).is(ModItems.ECREATE_SHARD.get()));
    }
}
