/*
 * Game tests for the boss raid mechanics. The before-batch hook reads the raid config spec's
 * loaded config by reflection, keeps it in a static field, and gives the spec a fresh in-memory
 * config filled with defaults; the after-batch hook hands the kept config back. So the tests in
 * "defaultBatch" see default settings. The tests cover health scaling and saving, phase thresholds
 * against huge hits, Fracture damage through armour and resistance, migration of old saves,
 * recovery of suspended arrows, attack geometry, and a full run of each RaidAttack against a fake
 * server player in a built arena.
 */
package net.renlatra.easycreate.gametest;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.AfterBatch;
import net.minecraft.gametest.framework.BeforeBatch;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.Connection;
import net.minecraft.network.PacketSendListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.entity.ModEntities;
import net.renlatra.easycreate.entity.raid.RaidAttack;
import net.renlatra.easycreate.entity.raid.RaidDamage;
import net.renlatra.easycreate.entity.raid.RaidEncounter;
import net.renlatra.easycreate.entity.raid.RaidMath;
import net.renlatra.easycreate.entity.raid.RaidSupportEntity;
import net.renlatra.easycreate.item.ModItems;

@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class RaidGameTests {
    /**
     * The spec's loaded config as it was before the batch. isolatedConfig sets it and
     * restoreConfig reads it, so the two hooks must run in that order.
     */
    private static IConfigSpec.ILoadedConfig originalConfig;

    /**
     * Swaps in the test config in two reflective steps. Any reflection failure becomes an
     * IllegalStateException, which stops the batch rather than letting it run on the real config.
     */
    @BeforeBatch(batch = "defaultBatch")
    public static void isolatedConfig(ServerLevel level) {
        try {
            // The field must be read before acceptConfig below replaces it; otherwise
            // restoreConfig would only get the test config back.
            Field field = ModConfigSpec.class.getDeclaredField("loadedConfig");
            field.setAccessible(true);
            originalConfig = (IConfigSpec.ILoadedConfig) field.get(EasyCreateConfig.SPEC);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
        // An empty config corrected against the spec gains every spec entry with its default
        // value.
        CommentedConfig memory = CommentedConfig.inMemory();
        EasyCreateConfig.SPEC.correct(memory);
        try {
            Class<?> loadedType = Class.forName("net.neoforged.fml.config.LoadedConfig");
            // Takes the first declared constructor and passes it (config, path, mod config) in
            // that order, so that type must keep exactly this argument order.
            var constructor = loadedType.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            // The accessor reads the original's mod config, so the test config stays bound to the
            // same mod as the real one.
            var modConfigMethod = loadedType.getDeclaredMethod("modConfig");
            modConfigMethod.setAccessible(true);
            // The path only names the config; it resolves to a file called
            // ecreate-test-config.toml in the world's root folder.
            Path testPath = level.getServer().getWorldPath(LevelResource.ROOT).resolve("ecreate-test-config.toml");
            EasyCreateConfig.SPEC.acceptConfig((IConfigSpec.ILoadedConfig) constructor.newInstance(memory, testPath, modConfigMethod.invoke(originalConfig)));
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
    }

    /**
     * Puts back the config saved by isolatedConfig after every test in the batch has finished.
     */
    @AfterBatch(batch = "defaultBatch")
    public static void restoreConfig(ServerLevel level) {
        EasyCreateConfig.SPEC.acceptConfig(originalConfig);
    }

    /**
     * For each BossKind, checks that raid health goes past the 1024 vanilla attribute limit,
     * scales with player count while keeping damage already taken, never shrinks, survives save
     * and load, and resets after a reloaded raid sits empty.
     */
    @GameTest(template = "empty")
    public static void raidHealthExceedsVanillaLimitScalesAndPersists(GameTestHelper helper) {
        for (BossKind kind : BossKind.values()) {
            CorruptedBossEntity boss = ModEntities.type(kind).create(helper.getLevel());
            helper.assertTrue(boss.getMaxHealth() > 1024 && boss.getHealth() == kind.health(),
                    "Raid health must exceed vanilla's limit without truncating actual health");
            // Solo max health is taken before any damage, so it is the base that all the ratios
            // below refer to.
            float solo = boss.getMaxHealth();
            // With 100 lost, scaling to 3 players should give max = solo × 2.2 and health = that
            // minus 100; with solo 2000 that is 4400 max and 4300 health.
            boss.setHealth(solo - 100);
            boss.scaleHealth(3);
            helper.assertTrue(Math.abs(boss.getMaxHealth() - solo * 2.2) < 0.1,
                    "Three players must use 220% solo health");
            helper.assertTrue(Math.abs(boss.getMaxHealth() - boss.getHealth() - 100) < 0.1,
                    "Joining players must preserve health already lost");
            // Scaling back to one player must leave max health above solo, because raid health
            // only grows.
            boss.scaleHealth(1);
            helper.assertTrue(boss.getMaxHealth() > solo,
                    "Leaving participants cannot reduce raid health");
            // The save holds the scaled health; the participant list and started flag are then
            // added to the same tag.
            CompoundTag save = boss.saveWithoutId(new CompoundTag());
            // Saved as a raid under way, with one participant who then stays away.
            ListTag participants = new ListTag();
            CompoundTag participant = new CompoundTag();
            // A random UUID matches no player in the level, so the reloaded raid counts its one
            // participant as absent.
            participant.putUUID("Player", UUID.randomUUID());
            participants.add(participant);
            save.put("RaidParticipants", participants);
            save.putBoolean("RaidStarted", true);
            CorruptedBossEntity restored = ModEntities.type(kind).create(helper.getLevel());
            restored.load(save);
            helper.assertTrue(restored.getMaxHealth() == boss.getMaxHealth()
                    && restored.getHealth() == boss.getHealth(),
                    "Scaled health must survive saving and loading");
            // Drives only the encounter, 600 times; by then health and max health must both be
            // back at solo.
            for (int i = 0; i < 600; i++) restored.encounter().tick();
            helper.assertTrue(restored.getMaxHealth() == solo && restored.getHealth() == solo,
                    "A reloaded raid left empty for 600 ticks must reset its health");
        }
        helper.succeed();
    }

    /**
     * Checks phase thresholds per BossKind, then that one huge hit on the void boss stops at the
     * phase-two boundary and leaves the boss alive.
     */
    @GameTest(template = "empty")
    public static void raidThresholdsAndHugeHitsCannotSkipPhases(GameTestHelper helper) {
        // RaidMath.phase maps a health fraction to a phase: EMBER gives 2 at 0.70 and 3 at 0.35;
        // STORM gives 3 at 0.30; VOID gives 4 at 0.20.
        helper.assertTrue(RaidMath.phase(BossKind.EMBER, .70F) == 2 && RaidMath.phase(BossKind.EMBER, .35F) == 3,
                "Kharvex must use 70/35 thresholds");
        helper.assertTrue(RaidMath.phase(BossKind.STORM, .30F) == 3 && RaidMath.phase(BossKind.VOID, .20F) == 4,
                "Vaelkor and Nullovar need distinct final phase thresholds");
        // The current cap is read before the try so the finally block can restore it even when an
        // assertion throws.
        double cap = EasyCreateConfig.value(EasyCreateConfig.BOSS_DAMAGE_CAP);
        try {
            // The cap is raised to the hit's own size so it cannot be what keeps the boss alive;
            // only the phase boundary may stop the damage.
            EasyCreateConfig.BOSS_DAMAGE_CAP.set(1_000_000D);
            CorruptedBossEntity boss = ModEntities.VOID_SOVEREIGN.get().create(helper.getLevel());
            boss.hurt(boss.damageSources().playerAttack(helper.makeMockPlayer(GameType.CREATIVE)), 1_000_000);
            // Health must stay at or above 75% of max, with 1 point allowed for rounding, even
            // after 1,000,000 damage.
            helper.assertTrue(boss.getHealth() >= boss.getMaxHealth() * .75F - 1,
                    "A huge attack cannot skip Nullovar's second-phase boundary");
            boss.tick();
            helper.assertTrue(boss.phase() <= 2 && boss.isAlive(), "All intermediate phases must remain available");
        } finally {
            EasyCreateConfig.BOSS_DAMAGE_CAP.set(cap);
        }
        helper.succeed();
    }


    /**
     * Puts the full god armour set and Resistance V (amplifier 4) on a survival mock player, then
     * checks that ordinary boss damage does nothing while a Fracture hit still takes a share of
     * max health and a king totem still saves the player.
     */
    @GameTest(template = "empty")
    public static void fractureThreatensGodArmorButHeldTotemStillWorks(GameTestHelper helper) {
        CorruptedBossEntity boss = ModEntities.VOID_SOVEREIGN.get().create(helper.getLevel());
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.ECREATE_HELMET.get()));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.ECREATE_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.ECREATE_LEGGINGS.get()));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.ECREATE_BOOTS.get()));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 4));
        float before = player.getHealth();
        // A plain mob attack of 60 must leave health exactly as it was.
        player.hurt(boss.damageSources().mobAttack(boss), 60);
        helper.assertTrue(player.getHealth() == before, "Resistance V must still protect from ordinary damage");
        // Clears the invulnerability window left by the previous hurt call, so the next hit is not
        // ignored.
        player.invulnerableTime = 0;
        // A Fracture hit of 0.12 should take 12% of max health; with 20 max that is 2.4, checked
        // within 0.01.
        boss.encounter().hit(player, 0, .12F, false);
        helper.assertTrue(Math.abs(before - player.getHealth() - player.getMaxHealth() * .12F) < .01,
                "Fracture must bypass God armor and Resistance V");
        helper.assertTrue(RaidDamage.healingMultiplier(player) < 1, "A Fracture hit must temporarily reduce healing");
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.KING_TOTEM.get()));
        // At 1 health a 40% hit is lethal, so surviving with an empty offhand shows that the totem
        // was used up.
        player.setHealth(1);
        player.invulnerableTime = 0;
        boss.encounter().hit(player, 0, .40F, false);
        helper.assertTrue(player.isAlive() && player.getOffhandItem().isEmpty(),
                "King totems must still rescue a lethal Fracture hit");
        // A penalty of 0 ticks has run out at once, so it must not strengthen the next one.
        Player healed = helper.makeMockPlayer(GameType.SURVIVAL);
        // The first penalty lasts 0 ticks; the assertion expects only the second call to shape the
        // multiplier, compared within 1e-6 for float rounding.
        RaidDamage.penalizeHealing(healed, 0, .7f);
        RaidDamage.penalizeHealing(healed, 100, .3f);
        helper.assertTrue(Math.abs(RaidDamage.healingMultiplier(healed) - .7f) < 1e-6,
                "An expired healing penalty must not be merged into a new one");
        helper.succeed();
    }


    /**
     * Turns a fresh save into an older format and checks that health keeps its remaining fraction
     * instead of its raw value.
     */
    @GameTest(template = "empty")
    public static void oldBossHealthMigratesByRemainingFraction(GameTestHelper helper) {
        CorruptedBossEntity boss = ModEntities.EMBER_TYRANT.get().create(helper.getLevel());
        CompoundTag save = boss.saveWithoutId(new CompoundTag());
        // Removing the version and phase keys makes load treat the tag as an older save.
        save.remove("RaidHealthVersion");
        save.remove("RaidPhase");
        // 256 health against the 512 base set below is half health, so after loading, health must
        // equal half the new max.
        save.putFloat("Health", 256);
        // The saved max-health entry is set to a 512 base.
        ListTag attributes = save.getList("attributes", Tag.TAG_COMPOUND);
        for (int i = 0; i < attributes.size(); i++) {
            // Only the entry with id minecraft:generic.max_health is changed; if there were none,
            // the base would stay at its saved value.
            if ("minecraft:generic.max_health".equals(attributes.getCompound(i).getString("id"))) {
                attributes.getCompound(i).putDouble("base", 512);
            }
        }
        CorruptedBossEntity restored = ModEntities.EMBER_TYRANT.get().create(helper.getLevel());
        restored.load(save);
        helper.assertTrue(restored.getHealth() == restored.getMaxHealth() / 2,
                "A half-health 0.3 boss must remain half-health after migration");
        helper.succeed();
    }

    /**
     * Writes suspension keys onto an arrow by hand, reloads it into a new arrow, and checks that
     * recovery restores gravity and velocity and removes the keys.
     */
    @GameTest(template = "empty")
    public static void projectileSuspensionMetadataRestoresAfterReload(GameTestHelper helper) {
        Arrow arrow = new Arrow(EntityType.ARROW, helper.getLevel());
        arrow.setNoGravity(true);
        arrow.setDeltaMovement(Vec3.ZERO);
        CompoundTag data = arrow.getPersistentData();
        data.putBoolean("EasyCreateTimeFrozen", true);
        // Original gravity false means the arrow was not gravity-free before it was frozen, so
        // recovery must turn gravity back on.
        data.putBoolean("EasyCreateOriginalGravity", false);
        data.putDouble("EasyCreateVelocityX", .3);
        data.putDouble("EasyCreateVelocityY", .2);
        data.putDouble("EasyCreateVelocityZ", -.7);

        Arrow restored = new Arrow(EntityType.ARROW, helper.getLevel());
        // Saving and loading checks that the persistent-data keys survive a reload, because
        // recovery reads them from the new arrow only.
        restored.load(arrow.saveWithoutId(new CompoundTag()));
        RaidEncounter.recoverProjectile(restored);
        helper.assertTrue(!restored.isNoGravity()
                        && restored.getDeltaMovement().equals(new Vec3(.3, .2, -.7)),
                "Suspended arrows must recover their original gravity and velocity after reload");
        helper.assertTrue(!restored.getPersistentData().getBoolean("EasyCreateTimeFrozen"),
                "Recovery must remove suspension metadata");
        helper.succeed();
    }

    /**
     * Checks attack geometry and warning times with pure math, with no entities.
     */
    @GameTest(template = "empty")
    public static void attackShapesHaveEscapeSpaceAndJumpableRings(GameTestHelper helper) {
        // The point (3, 0, 4) sits 4 blocks to the side of the segment from the origin to (10, 0,
        // 0), so lineDistance must return exactly 4.
        helper.assertTrue(RaidMath.lineDistance(new Vec3(3, 0, 4), Vec3.ZERO, new Vec3(10, 0, 0)) == 4,
                "Beam widths must leave lateral escape space");
        // A point 4 blocks along the facing direction (0, 0, 1), within range 6, is inside the
        // cone; the mirrored point behind the boss must be outside.
        helper.assertTrue(RaidMath.cone(new Vec3(0, 0, 4), Vec3.ZERO, new Vec3(0, 0, 1), 6, .5)
                        && !RaidMath.cone(new Vec3(0, 0, -4), Vec3.ZERO, new Vec3(0, 0, 1), 6, .5),
                "Cones must leave the boss's back accessible");
        for (RaidAttack attack : RaidAttack.values()) {
            // The windup is in ticks: 30 to 80 ticks is 1.5 to 4 seconds at 20 ticks per second.
            helper.assertTrue(attack.windup >= 30 && attack.windup <= 80,
                    "Every primary attack must have a readable 1.5-4 second warning");
        }
        helper.succeed();
    }

    /**
     * Runs each RaidAttack from start to finish against a real ServerPlayer on a built floor,
     * checking the special rules for time pause, defense supports and grounding circles, bounds,
     * arena blocks and cleanup.
     */
    @GameTest(template = "empty", timeoutTicks = 600)
    public static void everyRaidAttackRunsWithRealTargetsAndCleansUp(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        // The offset puts the arena 1024 blocks away on x and z, away from the test's own
        // structure.
        BlockPos base = helper.absolutePos(new BlockPos(1024, 2, 1024));
        // The arena sits 20 blocks below the build limit, so the floor and the 8 air layers fit
        // under it.
        BlockPos center = new BlockPos(base.getX(), level.getMaxBuildHeight() - 20, base.getZ());
        // Builds an 81 by 81 stone floor with 8 blocks of air above it. UPDATE_CLIENTS sends changes to
        // clients without neighbour updates.
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                level.setBlock(center.offset(x, -1, z), Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);
                for (int y = 0; y < 8; y++) {
                    level.setBlock(center.offset(x, y, z), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }

        // Forcing both checks to false makes attacks treat the fake player as an ordinary survival
        // target.
        ServerPlayer player = new ServerPlayer(level.getServer(), level,
                new GameProfile(UUID.randomUUID(), "raid-test-player"),
                ClientInformation.createDefault()) {
            @Override
            public boolean isCreative() {
                return false;
            }

            @Override
            public boolean isSpectator() {
                return false;
            }
        };
        // Both send overloads do nothing, so packets go nowhere and need no client.
        Connection connection = new Connection(PacketFlow.SERVERBOUND) {
            @Override
            public void send(Packet<?> packet) {
            }

            @Override
            public void send(Packet<?> packet, PacketSendListener listener) {
            }
        };
        // Wrapping the connection in an embedded netty channel attaches it to an in-memory
        // pipeline instead of a socket.
        new EmbeddedChannel(connection);
        // The listener drops every packet too, and the player needs it before it is added to the
        // level.
        player.connection = new ServerGamePacketListenerImpl(level.getServer(), connection, player,
                CommonListenerCookie.createInitial(player.getGameProfile(), false)) {
            @Override
            public void send(Packet<?> packet) {
            }

            @Override
            public void send(Packet<?> packet, PacketSendListener listener) {
            }
        };
        player.setPos(center.getX() + .5 + 5, center.getY(), center.getZ() + .5);
        // 1024 max health with Resistance V and Fire Resistance for 100,000 ticks keeps the player
        // alive through every attack.
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1024);
        player.setHealth(1024);
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100_000, 4));
        player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100_000));
        level.addNewPlayer(player);
        int tested = 0;
        try {
            // Each attack gets its own boss, and the finally block below discards it even when an
            // assertion fails.
            for (RaidAttack attack : RaidAttack.values()) {
                CorruptedBossEntity boss = ModEntities.type(attack.kind).create(level);
                boss.moveTo(center.getX() + .5, center.getY(), center.getZ() + .5, 0, 0);
                // AI is turned off so the boss only runs the attack started by hand.
                boss.setNoAi(true);
                level.addFreshEntity(boss);
                try {
                    // Sets health inside the attack's first phase: 18% for phase 4, 25% for phase
                    // 3, 60% for phase 2, otherwise full.
                    boss.setHealth(boss.getMaxHealth() * (attack.firstPhase == 4 ? .18F : attack.firstPhase == 3 ? .25F : attack.firstPhase == 2 ? .60F : 1));
                    // Saving, writing RaidPhase and loading again sets the stored phase to match
                    // that health before the first tick.
                    CompoundTag stage = boss.saveWithoutId(new CompoundTag());
                    stage.putInt("RaidPhase", attack.firstPhase);
                    boss.load(stage);
                    // tickCount is raised by hand beside each tick call because the test steps the
                    // boss itself.
                    boss.tickCount++;
                    boss.tick();
                    // HARPOON_CHAINS places the player 14 blocks out; every other attack places it
                    // 5 blocks out, plus the half-block centring.
                    player.setPos(center.getX() + .5 + (attack == RaidAttack.HARPOON_CHAINS ? 14 : 5), center.getY(), center.getZ() + .5);
                    player.setOnGround(true);
                    boss.encounter().start(attack, player);

                    Arrow suspended = null;
                    Vec3 suspendedAt = null;
                    Vec3 originalVelocity = new Vec3(.2, .1, .3);
                    boolean resumed = false;
                    // Runs the windup, the duration and 8 extra ticks; with windup 40 and duration
                    // 100 that is 148 ticks.
                    for (int i = 0; i < attack.windup + attack.duration + 8; i++) {
                        // Health and absorption are refilled every tick so no attack can end the
                        // run early.
                        player.setHealth(1024);
                        player.setAbsorptionAmount(1024);
                        boss.tickCount++;
                        boss.tick();
                        // Supports are stepped by hand in the same way as the boss.
                        for (RaidSupportEntity support : boss.encounter().supports()) {
                            support.tickCount++;
                            support.tick();
                        }
                        if (attack == RaidAttack.LAST_SECOND) {
                            // On the first paused tick an arrow is added 3 blocks up and 2 blocks
                            // along z from the boss, and it must be frozen the moment it joins the
                            // world.
                            if (boss.encounter().timePaused() && suspended == null) {
                                suspended = new Arrow(EntityType.ARROW, level);
                                suspendedAt = boss.position().add(0, 3, 2);
                                suspended.setPos(suspendedAt);
                                suspended.setDeltaMovement(originalVelocity);
                                level.addFreshEntity(suspended);
                                helper.assertTrue(boss.encounter().projectileFrozen(suspended),
                                        "Arrows fired during the time pause must freeze immediately on joining the world");
                            }
                            boss.encounter().freezeProjectiles(true);
                            // While the pause lasts, ticking the arrow must leave its position
                            // unchanged and its velocity zero.
                            if (suspended != null && boss.encounter().timePaused()) {
                                suspended.tick();
                                helper.assertTrue(suspended.position().equals(suspendedAt)
                                                && suspended.getDeltaMovement().equals(Vec3.ZERO),
                                        "Paused arrows must stay still while players can move");
                            } else if (suspended != null && !resumed) {
                                helper.assertTrue(!suspended.isNoGravity()
                                                && suspended.getDeltaMovement().equals(originalVelocity),
                                        "Time resumption must restore the captured arrow's gravity and velocity");
                                resumed = true;
                                suspended.discard();
                            }
                        }
                    }
                    if (attack == RaidAttack.LAST_SECOND) {
                        helper.assertTrue(resumed, "The time pause must end during the attack");
                    }
                    // After the whole attack, at most 24 hazards and 16 supports may exist.
                    helper.assertTrue(boss.encounter().hazardCount() <= 24
                                    && boss.encounter().supports().size() <= 16,
                            "Raid hazards and summons must stay bounded");
                    if (attack == RaidAttack.INFINITY_SIPHON || attack == RaidAttack.THRONEGUARD) {
                        // INFINITY_SIPHON is checked through its CONDUIT units and THRONEGUARD
                        // through its CROWN units.
                        RaidSupportEntity.Role role = attack == RaidAttack.INFINITY_SIPHON
                                ? RaidSupportEntity.Role.CONDUIT : RaidSupportEntity.Role.CROWN;
                        List<RaidSupportEntity> units = boss.encounter().supports().stream()
                                .filter(unit -> unit.role() == role).toList();
                        // While the units stand, the boss's defense multiplier must be 0.20 or
                        // less.
                        helper.assertTrue(!units.isEmpty() && boss.defenseMultiplier() <= .20F,
                                "Defense mechanics must create breakable support units for " + attack
                                        + ": " + units.size() + " units, defense "
                                        + boss.defenseMultiplier());
                        // 360 ticks (18 seconds) of ticking must leave every unit alive and marked
                        // as not saved with the world.
                        for (int i = 0; i < 360; i++) {
                            for (RaidSupportEntity unit : units) {
                                unit.tickCount++;
                                unit.tick();
                            }
                        }
                        helper.assertTrue(units.stream().allMatch(unit ->
                                        unit.isAlive() && !unit.shouldBeSaved()),
                                "Crown Guards and Conduits must persist until broken and remain temporary encounter entities");
                        for (RaidSupportEntity unit : units) {
                            // 500 damage per unit must break them all, after which the boss must
                            // be exposed with a defense multiplier of exactly 1.5.
                            unit.hurt(boss.damageSources().playerAttack(player), 500);
                        }
                        helper.assertTrue(boss.isExposed() && boss.defenseMultiplier() == 1.5F,
                                "Breaking all defense supports must expose the core");
                    }
                    if (attack == RaidAttack.INFINITY_PULSE) {
                        // orElseThrow makes the test fail with an exception if the pulse made no
                        // GROUNDING unit.
                        RaidSupportEntity safe = boss.encounter().supports().stream()
                                .filter(unit -> unit.role() == RaidSupportEntity.Role.GROUNDING)
                                .findFirst().orElseThrow();
                        player.setPos(safe.getX(), safe.getY(), safe.getZ());
                        player.setOnGround(true);
                        helper.assertTrue(boss.encounter().grounded(player),
                                "Standing in a grounding circle must activate its protection");
                        // A generic kill with Float.MAX_VALUE must still kill the grounding
                        // device.
                        safe.hurt(boss.damageSources().genericKill(), Float.MAX_VALUE);
                        helper.assertTrue(safe.isDeadOrDying(),
                                "Administrative kill damage must still remove otherwise protected grounding devices");
                    }
                    // center.below() is the stone floor block under the boss.
                    helper.assertTrue(level.getBlockState(center.below()).is(Blocks.STONE),
                            "Fracture attacks must preserve real arena blocks");
                    // After cleanup no supports and no hazards may remain, so the next attack
                    // starts from an empty encounter.
                    boss.encounter().cleanup();
                    helper.assertTrue(boss.encounter().supports().isEmpty()
                                    && boss.encounter().hazardCount() == 0,
                            "Cleanup must remove support units and encounter hazards");
                    // Counted only after all checks for this attack pass, so the final count shows
                    // that none was skipped.
                    tested++;
                } finally {
                    boss.discard();
                }
            }
            helper.assertTrue(tested == RaidAttack.values().length, "Every raid attack must execute");
        } finally {
            // The fake player is discarded even if an attack fails, so it does not stay in the
            // level.
            player.discard();
        }
        helper.succeed();
    }

    /**
     * Only static test methods and hooks are used, so the class is never instantiated.
     */
    private RaidGameTests() {
    }
}
