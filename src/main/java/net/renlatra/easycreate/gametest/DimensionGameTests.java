/*
 * Game tests that run inside a live server and check that the themed realm keeps its mobs, items,
 * loot, terrain and portals apart from native content. Each static method is run by the game test
 * framework on the "empty" template, uses the helper's level and assertions, and ends with succeed
 * once every assertion has passed. Tests that touch the realm fetch it from the server with
 * EcreateDimension.LEVEL. The portal tests build at far-off absolute coordinates (9100, 10300,
 * 10600 and 10800), so their blocks sit apart from one another.
 */
package net.renlatra.easycreate.gametest;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.loot.RealmPaletteModifier;
import net.renlatra.easycreate.theme.ThemedItems;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.EcreatePortalData;
import net.renlatra.easycreate.worldgen.dimension.EcreatePortalShape;
import net.renlatra.easycreate.worldgen.dimension.EcreateTeleporter;

/**
 * Registers every test under the easycreate namespace; with prefixing turned off, the template
 * name "empty" is used as written rather than with the class name put in front.
 */
@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class DimensionGameTests {
    /**
     * Holds only static test methods, so it is never instantiated.
     */
    private DimensionGameTests() {
    }

    @GameTest(template = "empty")
    public static void everyMobAndEggHasASeparateIdentity(GameTestHelper helper) {
        // The expected count is fixed at 79, so adding or removing a themed entry means changing
        // this number.
        helper.assertTrue(ThemedMobs.ENTRIES.size() == 79, "Every vanilla mob kind must be registered");
        for (ThemedMobs.Entry entry : ThemedMobs.ENTRIES) {
            EntityType<?> type = entry.type().get();
            // A real instance is created in the test level so its runtime class and type can be
            // checked, not just the registered type object.
            Entity mob = type.create(helper.getLevel());
            // The themed type must be its own EntityType object, distinct from the native source,
            // while still creating a Mob.
            helper.assertTrue(mob instanceof Mob && mob.getType() == type && type != entry.source(),
                    "Separate native-class mob: " + entry.path());
            // The native source must stay registered under the minecraft namespace and must not be
            // re-keyed by the themed registration.
            helper.assertTrue(BuiltInRegistries.ENTITY_TYPE.getKey(entry.source()).getNamespace().equals("minecraft"),
                    "Native entity registry must be preserved");
            helper.assertTrue(type.getWidth() == entry.source().getWidth()
                            && type.getHeight() == entry.source().getHeight(),
                    "Native geometry must be retained");
            // The egg id comes from the entry path; for a path of "cow" it is
            // easycreate:ecreate_cow_spawn_egg.
            Item egg = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("easycreate",
                    "ecreate_" + entry.path() + "_spawn_egg"));
            // A missing or non-egg item makes the pattern match fail, and the message names the
            // path.
            helper.assertTrue(egg instanceof SpawnEggItem spawnEgg && spawnEgg.getType(egg.getDefaultInstance()) == type,
                    "Matching themed egg: " + entry.path());
            // Giants and illusioners have no vanilla spawn egg, so SpawnEggItem.byId would return
            // null for them and the next call would throw.
            if (entry.source() != EntityType.GIANT && entry.source() != EntityType.ILLUSIONER) {
                helper.assertTrue(SpawnEggItem.byId(entry.source()).getType(SpawnEggItem.byId(entry.source()).getDefaultInstance()) == entry.source(),
                        "Native egg lookup must stay native");
            }
            // The probe mob was never added to the level, but it is discarded so nothing holds on
            // to it.
            mob.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void realmRewardsAndVillagerTradesUseTheCustomPalette(GameTestHelper helper) {
        // The realm level is used directly as the loot context's level; if the dimension were not
        // loaded this would be null.
        ServerLevel realm = helper.getLevel().getServer().getLevel(EcreateDimension.LEVEL);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        loot.add(new ItemStack(Items.IRON_INGOT, 4));
        // The context carries only the level, with an empty parameter set and no random sequence,
        // which is all the palette modifier is given here.
        LootContext context = new LootContext.Builder(new LootParams.Builder(realm)
                .create(LootContextParamSets.EMPTY)).create(Optional.empty());
        // The modifier is built with no conditions and applied straight to the list; the check
        // expects 4 iron ingots to become 4 corrupted iron ingots, keeping the count.
        ObjectArrayList<ItemStack> converted = new RealmPaletteModifier(new LootItemCondition[0]).apply(loot, context);
        helper.assertTrue(converted.get(0).getItem() == ModItems.ECREATE_CORRUPTED_IRON_INGOT.get()
                        && converted.get(0).getCount() == 4,
                "Realm rewards must reuse corrupted minerals");
        MerchantOffers offers = new MerchantOffers();
        // Arguments after the result are max uses 10, villager xp 2 and price multiplier 0.05;
        // only the cost item and result item are checked.
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 3),
                new ItemStack(Items.BREAD, 2), 10, 2, 0.05F));
        // ThemedMobs.type maps the native villager type to its themed counterpart, and that type's
        // create yields the villager passed to the trade hook.
        Villager villager = ThemedMobs.type(EntityType.VILLAGER).create(helper.getLevel());
        MerchantOffers result = ThemedMobHooks.trades(offers, villager);
        // Both sides of the offer must be rewritten: the emerald cost becomes the corrupted
        // emerald and the bread result becomes the themed bread.
        helper.assertTrue(result.get(0).getBaseCostA().getItem() == ModItems.ECREATE_CORRUPTED_EMERALD.get()
                        && result.get(0).getResult().getItem() == ThemedItems.get("bread"),
                "Themed villagers use matching currency and goods");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void breedingAndNonDeathDropsRemainThemed(GameTestHelper helper) {
        // The helper level is the test's ordinary level, not the realm, so this checks themed
        // behaviour outside the dimension.
        Cow parent = ThemedMobs.type(EntityType.COW).create(helper.getLevel());
        // The cow is bred with itself; the result must be non-null and themed.
        Cow child = parent.getBreedOffspring(helper.getLevel(), parent);
        helper.assertTrue(child != null && ThemedMobs.isThemed(child),
                "Breeding themed parents in the Overworld must produce themed calves");
        // A vanilla leather stack is passed in, and the spawned item entity must carry the themed
        // leather, so the swap happens inside the drop path.
        ItemEntity dropped = parent.spawnAtLocation(new ItemStack(Items.LEATHER));
        helper.assertTrue(dropped != null && dropped.getItem().getItem() == ThemedItems.get("leather"),
                "Active mob drops must use custom items");
        // Contrasts with the realm check further down: outside the realm the native factory must
        // still give a native cow.
        helper.assertTrue(EntityType.COW.create(helper.getLevel()).getType() == EntityType.COW,
                "Native Overworld creation stays native");
        // The drop hook maps minerals to the corrupted items and keeps the count, so 3 diamonds
        // become 3 corrupted diamonds.
        ItemStack tagged = ThemedMobHooks.drop(new ItemStack(Items.DIAMOND, 3), parent);
        helper.assertTrue(tagged.getItem() == ModItems.ECREATE_CORRUPTED_DIAMOND.get()
                        && tagged.getCount() == 3,
                "Minerals use existing corrupted drops");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void mobLootTablesDropCustomItemsAndKeepVariants(GameTestHelper helper) {
        int drops = 0;
        for (ThemedMobs.Entry entry : ThemedMobs.ENTRIES) {
            // The cast relies on every themed type creating a Mob, which the first test asserts.
            Mob mob = (Mob) entry.type().get().create(helper.getLevel());
            // The table is looked up through the server's reloadable registries by the key each
            // mob reports.
            LootTable table = helper.getLevel().getServer().reloadableRegistries()
                    .getLootTable(mob.getLootTable());
            // The ENTITY parameter set needs this entity, an origin and a damage source; a generic
            // damage source stands in for a kill.
            LootParams params = new LootParams.Builder(helper.getLevel())
                    .withParameter(LootContextParams.THIS_ENTITY, mob)
                    .withParameter(LootContextParams.ORIGIN, mob.position())
                    .withParameter(LootContextParams.DAMAGE_SOURCE,
                            helper.getLevel().damageSources().generic())
                    .create(LootContextParamSets.ENTITY);
            // Each table is rolled once, and every non-empty stack it yields must come from the
            // easycreate namespace.
            for (ItemStack stack : table.getRandomItems(params)) {
                if (stack.isEmpty()) continue;
                helper.assertTrue(BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace().equals("easycreate"),
                        "Unexpected vanilla loot from " + entry.path() + ": " + stack);
                drops++;
            }
        }
        // Drops are summed over every entry's single roll, and the total must be at least 16.
        helper.assertTrue(drops > 15, "Loot tables must generate actual custom drops");

        Registry<Biome> biomes = helper.getLevel().registryAccess().registryOrThrow(Registries.BIOME);
        // Throws if the themed desert biome is not registered, which fails the test rather than
        // passing a missing key.
        Holder.Reference<Biome> desert = biomes.getHolderOrThrow(ResourceKey.create(
                Registries.BIOME, ResourceLocation.fromNamespaceAndPath("easycreate", "themed/desert")));
        // VillagerType.byBiome must map the themed desert to the native DESERT variant, so
        // villagers there keep the desert look.
        helper.assertTrue(VillagerType.byBiome(desert) == VillagerType.DESERT,
                "Themed desert villagers must retain their native variant");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void themedFishBucketsReleaseThemedFishInTheOverworld(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        // The relative position is turned into world coordinates inside the test structure.
        BlockPos position = helper.absolutePos(new BlockPos(1, 2, 1));
        // A water block is placed where the fish will be released.
        level.setBlock(position, Blocks.WATER.defaultBlockState(), Block.UPDATE_CLIENTS);

        ItemStack bucket = new ItemStack(ThemedItems.get("cod_bucket"));
        ((MobBucketItem) bucket.getItem()).checkExtraContent(null, level, bucket, position);
        // AABB of a block is a one-block cube, and inflating by 2 gives a 5×5×5 search box around
        // the release point.
        List<Cod> fish = level.getEntitiesOfClass(Cod.class, new AABB(position).inflate(2.0));
        // Any themed cod in the box passes, so other fish nearby do not cause a failure.
        helper.assertTrue(fish.stream().anyMatch(ThemedMobs::isThemed),
                "Themed fish buckets must preserve the custom creature outside the realm");

        // Eight blocks east keeps the boxes apart: the first spans x-2 to x+3 and the second spans
        // x+6 to x+11.
        BlockPos nativePosition = position.offset(8, 0, 0);
        level.setBlock(nativePosition, Blocks.WATER.defaultBlockState(), Block.UPDATE_CLIENTS);
        ((MobBucketItem) Items.COD_BUCKET).checkExtraContent(null, level,
                new ItemStack(Items.COD_BUCKET), nativePosition);
        List<Cod> nativeFish = level.getEntitiesOfClass(Cod.class, new AABB(nativePosition).inflate(2.0));
        // The native bucket must release a cod whose type is exactly the vanilla COD type.
        helper.assertTrue(nativeFish.stream().anyMatch(entity -> entity.getType() == EntityType.COD),
                "Native fish buckets must stay native");
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 400)
    public static void dimensionTerrainAndBiomesUseTheEcreatePalette(GameTestHelper helper) {
        ServerLevel realm = helper.getLevel().getServer().getLevel(EcreateDimension.LEVEL);
        helper.assertTrue(realm != null, "Dimension datapack must load on the server");
        // Loads or generates chunk (80, 80), which covers block x and z from 1280 to 1295, the
        // exact range scanned below.
        realm.getChunk(80, 80);

        int solid = 0;
        int ore = 0;
        // Scans every column of that chunk across the realm's full build height.
        for (int x = 1280; x < 1296; x++) {
            for (int z = 1280; z < 1296; z++) {
                for (int y = realm.getMinBuildHeight(); y < realm.getMaxBuildHeight(); y++) {
                    BlockState state = realm.getBlockState(new BlockPos(x, y, z));
                    // Air and any block holding fluid, waterlogged blocks included, are skipped,
                    // so only solid terrain is checked and counted.
                    if (state.isAir() || !state.getFluidState().isEmpty()) continue;
                    solid++;
                    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
                    helper.assertTrue(id.getNamespace().equals("easycreate"),
                            "Unexpected vanilla terrain block: " + id + " at " + x + "," + y + "," + z);
                    // Counts any block whose path contains the substring "ore" as an ore block.
                    if (id.getPath().contains("ore")) ore++;
                    // None of these ore ids may appear in generated terrain; the ores found must
                    // be other easycreate blocks.
                    helper.assertTrue(!Set.of("ecreate_iron_ore", "ecreate_deepslate_iron_ore",
                                    "ecreate_copper_ore", "ecreate_deepslate_copper_ore",
                                    "ecreate_gold_ore", "ecreate_deepslate_gold_ore",
                                    "ecreate_diamond_ore", "ecreate_deepslate_diamond_ore",
                                    "ecreate_coal_ore", "ecreate_deepslate_coal_ore",
                                    "ecreate_emerald_ore", "ecreate_deepslate_emerald_ore")
                                    .contains(id.getPath()),
                            "Worldgen must reuse original corrupted ores: " + id);
                }
            }
        }
        // The chunk must have more than 1000 solid blocks and more than 10 ore blocks; the message
        // reports both counts.
        helper.assertTrue(solid > 1000 && ore > 10,
                "Terrain must include rich themed ore deposits: " + solid + "/" + ore);
        // Checks every biome the realm's generator could place, not just those in the scanned
        // chunk.
        for (Holder<Biome> biome : realm.getChunkSource().getGenerator().getBiomeSource().possibleBiomes()) {
            // orElseThrow fails the test if a biome holder has no registry key.
            helper.assertTrue(biome.unwrapKey().orElseThrow().location().getNamespace().equals("easycreate"),
                    "Realm biomes are independent");
        }
        // Inside the realm, the native cow factory must produce the themed cow type.
        helper.assertTrue(EntityType.COW.create(realm).getType() == ThemedMobs.type(EntityType.COW),
                "Native worldgen factories produce themed mobs in the realm");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void portalFramesValidateBothAxesAndCollapseWhenBroken(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        // The same frame is built once per horizontal axis.
        for (Direction.Axis axis : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
            // The X frame starts at relative x 2 and the Z frame at x 10, so the two builds do not
            // overlap.
            BlockPos base = helper.absolutePos(new BlockPos(axis == Direction.Axis.X ? 2 : 10, 2, 2));
            Direction across = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
            // x from -1 to 2 and y from -1 to 3 form a 4-wide, 5-tall ring; the interior is x 0–1
            // and y 0–2, six air blocks.
            for (int x = -1; x <= 2; x++) {
                for (int y = -1; y <= 3; y++) {
                    boolean border = x == -1 || x == 2 || y == -1 || y == 3;
                    level.setBlock(base.relative(across, x).above(y),
                            border ? ModBlocks.ECREATE_PORTAL_FRAME.get().defaultBlockState()
                                    : Blocks.AIR.defaultBlockState(),
                            Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
                }
            }
            // Ignition is tried from the lower interior corner; the same call must work for both
            // orientations.
            helper.assertTrue(EcreatePortalShape.ignite(level, base), "Both frame orientations ignite");
            EcreatePortalShape shape = EcreatePortalShape.find(level, base, axis);
            helper.assertTrue(shape != null && shape.filled(level), "Whole portal is filled");

            // Removing the frame block beside base with full updates sends neighbour updates, and
            // the portal block at base must then become air.
            level.setBlock(base.relative(across, -1), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            helper.assertTrue(level.getBlockState(base).isAir(), "Breaking the frame collapses the portal");
        }
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 400)
    public static void portalTravelReturnsThroughTheIndexedPortal(GameTestHelper helper) {
        ServerLevel source = helper.getLevel();
        ServerLevel realm = source.getServer().getLevel(EcreateDimension.LEVEL);
        // Builds a portal in the source level around the given point and returns its shape, whose
        // bottom and axis seed the teleporter.
        EcreatePortalShape origin = EcreateTeleporter.build(source, new BlockPos(9100, 80, 9100), Direction.Axis.X);
        Cow cow = EntityType.COW.create(source);
        // The cow stands at the bottom centre of the portal's bottom block and is added to the
        // level before it travels.
        cow.moveTo(Vec3.atBottomCenterOf(origin.bottom()));
        source.addFreshEntity(cow);

        // getPortalInfo works out the destination transition in the realm, and changeDimension
        // moves the cow and returns the entity that arrived.
        Entity traveler = cow.changeDimension(new EcreateTeleporter(origin.bottom(), origin.axis())
                .getPortalInfo(cow, realm, null));
        helper.assertTrue(traveler != null && traveler.level() == realm && traveler.isOnPortalCooldown(),
                "Forward journey must succeed with cooldown");
        // The destination is searched for in the realm using the origin portal's bottom
        // coordinates.
        EcreatePortalShape arrival = EcreateTeleporter.find(realm, origin.bottom());
        helper.assertTrue(arrival != null && arrival.filled(realm), "Destination portal must be available");

        Entity returned = traveler.changeDimension(new EcreateTeleporter(arrival.bottom(), arrival.axis())
                .getPortalInfo(traveler, source, null));
        // The return must land within 5 blocks of the original portal's bottom centre, which
        // proves it linked back rather than building a new portal.
        helper.assertTrue(returned != null && returned.level() == source
                        && returned.position().distanceTo(Vec3.atBottomCenterOf(origin.bottom())) < 5.0,
                "Return journey must link to original portal");
        // Saving the source level's portal data must write a non-empty "Portals" long array.
        helper.assertTrue(EcreatePortalData.get(source).save(new CompoundTag(), helper.getLevel().registryAccess())
                .getLongArray("Portals").length > 0, "Portal index persists");
        returned.discard();
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 400)
    public static void portalBuildUsesTheHighestSurfaceAcrossBothExits(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        // Ground is laid 80 blocks above y 100, at y 180, and a single stone tower block at y 195.
        BlockPos near = new BlockPos(10300, 100, 10300);
        for (Direction.Axis axis : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
            // The Z-axis run is shifted 64 blocks in x so it does not reuse the first run's
            // blocks.
            BlockPos at = near.offset(axis == Direction.Axis.X ? 0 : 64, 0, 0);
            // A 13×13 stone slab centred on the point gives the builder a surface to measure.
            for (BlockPos pos : BlockPos.betweenClosed(at.offset(-6, 80, -6), at.offset(6, 80, 6))) {
                level.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
            BlockPos tower = at.offset(2, 95, 2);
            level.setBlock(tower, Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);

            EcreatePortalShape portal = EcreateTeleporter.build(level, at, axis);
            // The portal's bottom must sit above the tower at y 195, so a single block higher than
            // the slab raises the build.
            helper.assertTrue(portal != null && portal.bottom().getY() > tower.getY(),
                    "Portal must be above the tallest neighboring terrain in both orientations");
            // Uses player-sized dimensions of 0.6 by 1.8 to find where an arrival would stand.
            Vec3 exit = EcreateTeleporter.landing(level, portal, EntityDimensions.scalable(0.6F, 1.8F));
            // The entity box at the exit must not collide with any block.
            helper.assertTrue(exit != null && level.noCollision(EntityDimensions.scalable(0.6F, 1.8F)
                            .makeBoundingBox(exit)),
                    "Both orientations need a clear standing exit");
            // The exit's own block must not be a portal block, so arrivals do not re-enter at
            // once.
            helper.assertTrue(level.getBlockState(BlockPos.containing(exit)).getBlock()
                            != ModBlocks.ECREATE_PORTAL.get(),
                    "Arrivals must stand outside the portal");
        }
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 400)
    public static void buriedSavedPortalIsBypassedWithoutDestroyingItsFrame(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        BlockPos base = new BlockPos(10600, 150, 10600);
        // A stone floor at y 149 and a stone roof at y 180 enclose the frame in a cave.
        for (BlockPos pos : BlockPos.betweenClosed(base.offset(-6, -1, -6), base.offset(6, -1, 6))) {
            level.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);
        }
        for (BlockPos pos : BlockPos.betweenClosed(base.offset(-6, 30, -6), base.offset(6, 30, 6))) {
            level.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);
        }
        // Builds the same 4×5 ring as the frame test, lying in the x–y plane at the base's z.
        for (int x = -1; x <= 2; x++) {
            for (int y = -1; y <= 3; y++) {
                boolean border = x == -1 || x == 2 || y == -1 || y == 3;
                level.setBlock(base.offset(x, y, 0),
                        border ? ModBlocks.ECREATE_PORTAL_FRAME.get().defaultBlockState()
                                : Blocks.AIR.defaultBlockState(),
                        Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
            }
        }
        // The shape is built directly rather than found; the 2 and 3 match the interior's size.
        EcreatePortalShape buried = new EcreatePortalShape(base, Direction.Axis.X, 2, 3);
        buried.fill(level);
        // A filled portal under a solid roof must not be returned as a destination.
        helper.assertTrue(EcreateTeleporter.find(level, base) == null,
                "Saved underground portals must not be used as destinations");

        Cow cow = EntityType.COW.create(level);
        // The third argument is a function that always returns null.
        DimensionTransition info = new EcreateTeleporter(base, Direction.Axis.X).getPortalInfo(cow, level, unused -> null);
        // The chosen arrival must be above the roof at y 180, so base y 150 plus 30 is the floor
        // of the check.
        helper.assertTrue(info != null && info.pos().y > base.getY() + 30,
                "A surface portal must be created above the cave roof");
        // Bypassing the buried portal must leave it filled and keep its base in the saved
        // positions.
        helper.assertTrue(buried.filled(level) && EcreatePortalData.get(level).positions.contains(base),
                "Old frames and their saved entries must remain intact");
        helper.succeed();
    }

    @GameTest(template = "empty", timeoutTicks = 400)
    public static void portalAboveWaterHasDryFootingAndBlockedExitsAreRejected(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        BlockPos near = new BlockPos(10800, 100, 10800);
        // A 13×13 water layer at y 200 stands in for an ocean surface.
        for (BlockPos pos : BlockPos.betweenClosed(near.offset(-6, 100, -6), near.offset(6, 100, 6))) {
            level.setBlock(pos, Blocks.WATER.defaultBlockState(), Block.UPDATE_CLIENTS);
        }
        EcreatePortalShape portal = EcreateTeleporter.build(level, near, Direction.Axis.X);
        // The portal bottom must be above the water layer at y 200.
        helper.assertTrue(portal != null && portal.bottom().getY() > 200,
                "Ocean destinations must spawn above the water surface");
        Vec3 exit = EcreateTeleporter.landing(level, portal, EntityDimensions.scalable(0.6F, 1.8F));
        // The block under the exit must be a portal frame block, so the arrival stands on frame
        // rather than water.
        helper.assertTrue(exit != null && level.getBlockState(BlockPos.containing(exit).below()).getBlock()
                        == ModBlocks.ECREATE_PORTAL_FRAME.get(),
                "Ocean arrivals need a dry platform");

        // Fills three blocks of height on both z sides of the block one step along x from the
        // bottom, blocking each exit of the X-axis portal.
        for (int side : new int[]{1, -1}) {
            for (int y = 0; y < 3; y++) {
                level.setBlock(portal.bottom().offset(1, y, side), Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
        }
        // With both exits blocked the otherwise valid portal must not be found, so no traveller is
        // sent into a sealed spot.
        helper.assertTrue(EcreateTeleporter.find(level, portal.bottom()) == null,
                "A valid frame with obstructed exits must not trap a traveler");
        helper.succeed();
    }
}
