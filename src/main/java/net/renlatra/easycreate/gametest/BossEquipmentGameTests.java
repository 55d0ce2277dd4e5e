/*
 * Game tests that drive the mod's boss equipment and bosses inside a live server level: a bow
 * carrying Power, a totem that answers the death event, boss phases and save/load, the boss damage
 * cap, reward drops, sigil summoning, and the disc and repair wiring. Each test builds its own
 * mock player or entity in the "empty" template and calls item methods, entity ticks or the event
 * bus directly rather than simulating input. It then asserts on the outcome and calls succeed. One
 * test changes a shared server config value and puts it back in a finally block.
 */
package net.renlatra.easycreate.gametest;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.entity.ModEntities;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.music.BossMusicTracks;

/**
 * Registers every method below under the "easycreate" namespace; with template prefixing off, the
 * "empty" template name is used as written instead of being prefixed with the class name.
 */
@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public class BossEquipmentGameTests {
    @GameTest(template = "empty")
    public static void kingBowConsumesAmmoAndSupportsPower(GameTestHelper helper) {
        Player shooter = helper.makeMockPlayer(GameType.SURVIVAL);
        // absolutePos turns the structure-relative spot into world coordinates, so the shooter
        // stands inside the test area and the arrow search around its bounding box covers where
        // the arrow spawns.
        var position = helper.absolutePos(new BlockPos(1, 2, 1));
        shooter.setPos(position.getX(), position.getY(), position.getZ());

        ItemStack bow = new ItemStack(ModItems.ECREATE_BOW.get());
        bow.enchant(helper.getLevel().registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER), 3);
        shooter.setItemSlot(EquipmentSlot.MAINHAND, bow);
        // Arrows go into inventory slot 1 rather than a hand, so the bow must find ammo in the
        // inventory; starting with two lets the test see that exactly one is used.
        shooter.getInventory().setItem(1, new ItemStack(Items.ARROW, 2));

        shooter.startUsingItem(InteractionHand.MAIN_HAND);
        // releaseUsing takes the ticks left, so passing the full use duration minus
        // MAX_DRAW_DURATION means the bow was drawn for exactly MAX_DRAW_DURATION ticks, a full
        // draw.
        bow.releaseUsing(helper.getLevel(), shooter, bow.getUseDuration(shooter) - BowItem.MAX_DRAW_DURATION);

        // Filtering on owner keeps out arrows that other entities in the level may have fired.
        List<AbstractArrow> arrows = helper.getLevel().getEntitiesOfClass(AbstractArrow.class,
                shooter.getBoundingBox().inflate(3.0), arrow -> arrow.getOwner() == shooter);
        helper.assertTrue(arrows.size() == 1, "King bow must launch one arrow");
        // modifyDamage runs the bow's enchantment damage effects for an arrow hit on a zombie;
        // Power at level 3 is expected to land exactly 1.5 above the configured base damage,
        // compared as an exact value.
        helper.assertTrue(EnchantmentHelper.modifyDamage(helper.getLevel(), bow,
                        EntityType.ZOMBIE.create(helper.getLevel()),
                        shooter.damageSources().arrow(arrows.get(0), shooter),
                        (float) arrows.get(0).getBaseDamage())
                        == EasyCreateConfig.value(EasyCreateConfig.BOW_BASE_DAMAGE) + 1.5,
                "King arrows must retain the Power enchantment bonus");
        helper.assertTrue(arrows.get(0).isCritArrow(), "A fully drawn King bow must shoot a critical arrow");
        // A damage value of 1 means one point of durability was used by the single shot.
        helper.assertTrue(shooter.getInventory().getItem(1).getCount() == 1 && bow.getDamageValue() == 1,
                "Firing must consume one arrow and one durability");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void kingTotemRescuesFromOffhand(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        ItemStack totem = new ItemStack(ModItems.KING_TOTEM.get());
        player.setItemSlot(EquipmentSlot.OFFHAND, totem);
        // Health is set to zero so the rescue has a lethal state to undo; the assertion then
        // expects it back at max health.
        player.setHealth(0.0f);

        LivingDeathEvent death = new LivingDeathEvent(player, player.damageSources().generic());
        // The event is posted straight to the bus instead of dealing damage, so only the
        // registered death handlers decide whether the death is cancelled.
        NeoForge.EVENT_BUS.post(death);

        // totem.isEmpty works only because the offhand slot holds this same stack object, which
        // the handler is expected to shrink in place.
        helper.assertTrue(death.isCanceled() && player.getHealth() == player.getMaxHealth() && totem.isEmpty(),
                "A held King totem must cancel death, restore full health, and be consumed");
        helper.assertTrue(player.getAbsorptionAmount() > 0.0f && player.hasEffect(MobEffects.FIRE_RESISTANCE),
                "King totems must grant their recovery effects");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void carriedKingTotemDoesNotRescue(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        ItemStack totem = new ItemStack(ModItems.KING_TOTEM.get());
        // Slot 1 is ordinary inventory, not a hand, so the totem is carried but not held.
        player.getInventory().setItem(1, totem);

        LivingDeathEvent death = new LivingDeathEvent(player, player.damageSources().generic());
        NeoForge.EVENT_BUS.post(death);

        helper.assertTrue(!death.isCanceled() && totem.getCount() == 1,
                "Totems must be held rather than carried");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void kingTotemDoesNotPreventKillCommands(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        ItemStack totem = new ItemStack(ModItems.KING_TOTEM.get());
        player.setItemSlot(EquipmentSlot.OFFHAND, totem);

        // genericKill is the damage source that bypasses invulnerability, the kind a kill command
        // uses; the test expects no rescue and an untouched totem.
        LivingDeathEvent death = new LivingDeathEvent(player, player.damageSources().genericKill());
        NeoForge.EVENT_BUS.post(death);

        helper.assertTrue(!death.isCanceled() && totem.getCount() == 1,
                "Bypass-invulnerability damage must not consume a King totem");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void kingTotemCanBeDisabled(GameTestHelper helper) {
        // The config value is shared by the whole server, so it is saved here to be restored
        // whatever the assertion does.
        boolean original = EasyCreateConfig.value(EasyCreateConfig.ENABLE_KING_TOTEM);
        try {
            EasyCreateConfig.ENABLE_KING_TOTEM.set(false);
            Player player = helper.makeMockPlayer(GameType.SURVIVAL);
            player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.KING_TOTEM.get()));

            LivingDeathEvent death = new LivingDeathEvent(player, player.damageSources().generic());
            NeoForge.EVENT_BUS.post(death);
            helper.assertTrue(!death.isCanceled(), "The server can disable King totem rescue");
        } finally {
            // Restoring in finally keeps the totem enabled for later tests even when the assertion
            // throws.
            EasyCreateConfig.ENABLE_KING_TOTEM.set(original);
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void bossesUseConfiguredHealthAndRealPhases(GameTestHelper helper) {
        // Every boss kind goes through the same checks, so a new kind is covered without changes
        // here.
        for (BossKind kind : BossKind.values()) {
            CorruptedBossEntity boss = ModEntities.type(kind).create(helper.getLevel());
            helper.assertTrue(boss != null && boss.kind == kind && boss.getMaxHealth() == kind.health(),
                    "Each boss must use its own type and configured health");
            // At 60% of max health, a single tick is expected to have moved the boss into phase 2,
            // so the phase-2 threshold must sit above 60%.
            boss.setHealth(boss.getMaxHealth() * 0.60F);
            boss.tick();
            helper.assertTrue(boss.phase() == 2, "Half health must activate the second phase");
            boss.setHealth(boss.getMaxHealth() * 0.25F);
            // Forty-two ticks at 25% health are given for the final phase, so any delay before the
            // phase-3 switch has to finish within that span.
            for (int i = 0; i < 42; i++) boss.tick();
            helper.assertTrue(boss.phase() == 3, "Low health must activate the final phase");
            // Health and kind are written through the normal entity save and read back into a
            // fresh entity of the same type, as happens on a world reload.
            CompoundTag save = boss.saveWithoutId(new CompoundTag());
            CorruptedBossEntity restored = ModEntities.type(kind).create(helper.getLevel());
            restored.load(save);
            helper.assertTrue(restored.getHealth() == boss.getHealth() && restored.kind == kind,
                    "Boss health and identity must survive world reload");
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void bossesLimitOrdinaryGodWeaponDamage(GameTestHelper helper) {
        // The boss is created but never added to the level; only its own damage handling is
        // tested.
        CorruptedBossEntity boss = ModEntities.EMBER_TYRANT.get().create(helper.getLevel());
        var player = helper.makeMockPlayer(GameType.SURVIVAL);
        float before = boss.getHealth();
        // A 2048-point player hit is far above any per-hit cap, so the health lost must be clamped
        // to the configured cap and the boss must survive.
        boss.hurt(boss.damageSources().playerAttack(player), 2048.0F);
        helper.assertTrue(before - boss.getHealth() <= EasyCreateConfig.value(EasyCreateConfig.BOSS_DAMAGE_CAP)
                        && boss.isAlive(),
                "The boss damage cap must keep a God weapon from skipping the fight");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void bossDefeatDropsThemedRewards(GameTestHelper helper) {
        // spawn takes a structure-relative position and adds the boss to the level, so drops from
        // its death appear as item entities nearby.
        CorruptedBossEntity boss = helper.spawn(ModEntities.STORM_REGENT.get(), new BlockPos(1, 2, 1));
        var player = helper.makeMockPlayer(GameType.SURVIVAL);
        boss.setHealth(1.0F);
        // With health at 1, a 32-point player hit is expected to kill the boss and produce drops
        // within three blocks of its bounding box.
        boss.hurt(boss.damageSources().playerAttack(player), 32.0F);
        List<ItemEntity> drops = helper.getLevel().getEntitiesOfClass(
                ItemEntity.class,
                boss.getBoundingBox().inflate(3.0));
        // The star check needs one item entity holding all three stars, not three separate single
        // drops.
        helper.assertTrue(drops.stream().anyMatch(drop -> drop.getItem().is(ModItems.STORM_MUSIC_DISC.get()))
                        && drops.stream().anyMatch(drop -> drop.getItem().is(ModItems.SKY_GOD_PART.get()))
                        && drops.stream().anyMatch(drop -> drop.getItem().is(ModItems.CREATE_NETHER_STAR.get())
                        && drop.getItem().getCount() == 3),
                "Defeating a boss must award its disc, God Part, and three corrupted stars");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void sigilsRequireSpaceAndConsumeOnlyOnSuccess(GameTestHelper helper) {
        var player = helper.makeMockPlayer(GameType.SURVIVAL);
        // The clicked block sits at relative height 0; putting stone at it and the block above
        // leaves no room for a summon.
        BlockPos clicked = helper.absolutePos(new BlockPos(1, 0, 1));
        helper.getLevel().setBlockAndUpdate(clicked, Blocks.STONE.defaultBlockState());
        helper.getLevel().setBlockAndUpdate(clicked.above(), Blocks.STONE.defaultBlockState());
        ItemStack sigil = new ItemStack(ModItems.EMBER_SIGIL.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, sigil);
        // The hit is on the top face of the clicked block, which is how a player would use the
        // sigil on the ground.
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(clicked), Direction.UP, clicked, false);
        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND, hit);

        InteractionResult blocked = ModItems.EMBER_SIGIL.get().useOn(context);
        helper.assertTrue(blocked == InteractionResult.FAIL && sigil.getCount() == 1,
                "Blocked summoning must preserve the sigil");
        // Clears a 5x5 column from one to five blocks above the clicked block, removing the stone
        // placed earlier; UPDATE_CLIENTS sends the change to clients without neighbour updates.
        for (BlockPos clear : BlockPos.betweenClosed(clicked.offset(-2, 1, -2), clicked.offset(2, 5, 2))) {
            helper.getLevel().setBlock(clear, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
        }
        // The same context and held stack are reused, so the second call differs from the first
        // only in the cleared space.
        InteractionResult accepted = ModItems.EMBER_SIGIL.get().useOn(context);
        helper.assertTrue(accepted.consumesAction() && sigil.isEmpty(),
                "Successful summoning must consume one sigil");
        // The search box reaches eight blocks from the clicked block and counts only Ember bosses,
        // so exactly one must match.
        List<CorruptedBossEntity> spawned = helper.getLevel().getEntitiesOfClass(
                CorruptedBossEntity.class, new AABB(clicked).inflate(8.0),
                boss -> boss.kind == BossKind.EMBER);
        helper.assertTrue(spawned.size() == 1,
                "Summoning must create exactly one matching boss");
        // The summoned boss is discarded so it stays out of the rest of the test run.
        spawned.get(0).discard();
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void bossDiscsUseTheirMatchingTracks(GameTestHelper helper) {
        for (BossKind kind : BossKind.values()) {
            // The jukebox component is read from the disc's default stack, the form in which the
            // item is first created.
            JukeboxPlayable playable = kind.disc().getDefaultInstance().get(DataComponents.JUKEBOX_PLAYABLE);
            helper.assertTrue(playable != null,
                    "Boss rewards must have a jukebox song");
            // unwrap resolves the song holder through the level's registries; orElseThrow fails
            // the test with an exception if the song is not registered.
            JukeboxSong song = playable.song().unwrap(helper.getLevel().registryAccess())
                    .orElseThrow().value();
            // The sound event is compared by identity and the length by exact tick count against
            // the duration the music table gives for the same kind.
            helper.assertTrue(song.soundEvent().value() == kind.music()
                            && song.lengthInTicks() == BossMusicTracks.duration(kind),
                    "The disc and battle music must share a track and accurate duration");
        }
        // isRepairable and isValidRepairItem are checked separately: the first covers the stack
        // being repairable at all, the second that alloy is the accepted repair material.
        helper.assertTrue(new ItemStack(ModItems.ECREATE_BOW.get()).isRepairable()
                        && ModItems.ECREATE_BOW.get().isValidRepairItem(
                                new ItemStack(ModItems.ECREATE_BOW.get()),
                                new ItemStack(ModItems.ECREATE_CORRUPTED_ALLOY.get())),
                "The King bow must repair with alloy");
        helper.assertTrue(ModItems.ECREATE_SHIELD.get().isValidRepairItem(
                        new ItemStack(ModItems.ECREATE_SHIELD.get()),
                        new ItemStack(ModItems.ECREATE_CORRUPTED_ALLOY.get())),
                "The King shield must repair with alloy");
        helper.succeed();
    }
}
