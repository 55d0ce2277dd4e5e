/*
 * Game tests checking that the mod's progression advancements are awarded only by real events, not
 * by owning items or by failed attempts. player() builds an in-level ServerPlayer that is neither
 * creative nor spectator and whose connection discards every packet. advancement() and done() look
 * up an advancement under easycreate:progression/ and read the player's progress on it. discover()
 * fires the inventory-changed trigger for one item and then empties the inventory. Each test
 * creates its player, drives triggers, summons or events, asserts progress after each step, and
 * discards the player in a finally block before succeeding.
 */
package net.renlatra.easycreate.gametest;

import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import java.util.UUID;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.network.Connection;
import net.minecraft.network.PacketSendListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.entity.ModEntities;
import net.renlatra.easycreate.entity.raid.RaidSupportEntity;
import net.renlatra.easycreate.item.ModItems;

@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class AdvancementGameTests {
    /**
     * Packets are dropped at both the Connection and the listener, so advancement and other
     * updates sent to this player go nowhere.
     */
    static ServerPlayer player(GameTestHelper helper, Vec3 position) {
        ServerLevel level = helper.getLevel();
        ServerPlayer player = new ServerPlayer(level.getServer(), level,
                new GameProfile(UUID.randomUUID(), "advancement-test"), ClientInformation.createDefault()) {
            @Override
            public boolean isCreative() {
                return false;
            }

            @Override
            public boolean isSpectator() {
                return false;
            }
        };
        Connection connection = new Connection(PacketFlow.SERVERBOUND) {
            @Override
            public void send(Packet<?> packet) {
            }

            @Override
            public void send(Packet<?> packet, PacketSendListener listener) {
            }
        };
        // Wraps the connection in an in-memory Netty channel so it is bound to a channel without
        // any network; the channel object itself is not kept.
        new EmbeddedChannel(connection);
        player.connection = new ServerGamePacketListenerImpl(level.getServer(), connection, player,
                CommonListenerCookie.createInitial(player.getGameProfile(), false)) {
            @Override
            public void send(Packet<?> packet) {
            }

            @Override
            public void send(Packet<?> packet, PacketSendListener listener) {
            }
        };
        player.setPos(position);
        // The player joins the level, so level queries find it and its advancement tracker works
        // during the test; callers must discard it afterwards.
        level.addNewPlayer(player);
        return player;
    }

    private static AdvancementHolder advancement(GameTestHelper helper, String path) {
        AdvancementHolder holder = helper.getLevel().getServer().getAdvancements()
                .get(ResourceLocation.fromNamespaceAndPath("easycreate", "progression/" + path));
        // A missing advancement fails the test here, with the path in the message, rather than as
        // a null error later.
        helper.assertTrue(holder != null, "Generated advancement must load: " + path);
        return holder;
    }

    private static boolean done(GameTestHelper helper, ServerPlayer player, String path) {
        // getOrStartProgress creates empty progress when the player has none yet, so an untouched
        // advancement reads as not done.
        return player.getAdvancements().getOrStartProgress(advancement(helper, path)).isDone();
    }

    private static void discover(ServerPlayer player, Item item) {
        ItemStack stack = new ItemStack(item);
        // The item is present only while the trigger fires. Clearing afterwards means any
        // completion must come from recorded criterion progress, not from what the inventory
        // holds.
        player.getInventory().setItem(0, stack);
        CriteriaTriggers.INVENTORY_CHANGED.trigger(player, player.getInventory(), stack);
        player.getInventory().clearContent();
    }

    @GameTest(template = "empty")
    public static void summoningAdvancementsRequireSuccessfulSigilUse(GameTestHelper helper) {
        // A relative offset of 2048 on both axes puts the summoning area well away from the test
        // structure, with Y set 30 below the build limit.
        BlockPos base = helper.absolutePos(new BlockPos(2048, 0, 2048));
        BlockPos summon = new BlockPos(base.getX(), helper.getLevel().getMaxBuildHeight() - 30, base.getZ());
        // Builds a 9 by 9 stone floor centred on summon and clears 7 blocks of air above every
        // tile, giving the summon open space.
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -4; dz <= 4; dz++) {
                helper.getLevel().setBlock(summon.offset(dx, 0, dz), Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);
                for (int dy = 1; dy <= 7; dy++) {
                    helper.getLevel().setBlock(summon.offset(dx, dy, dz), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }
        // The player stands on the floor 3 blocks east of the summoning spot.
        ServerPlayer player = player(helper, Vec3.atBottomCenterOf(summon.above()).add(3.0, 0.0, 0.0));
        try {
            int index = 0;
            String[] names = {"kharvex", "vaelkor", "nullovar"};
            Item[] sigils = {ModItems.EMBER_SIGIL.get(), ModItems.STORM_SIGIL.get(), ModItems.VOID_SIGIL.get()};
            // index pairs each kind, in declaration order, with the name and sigil at the same
            // position; a fourth kind would index past both arrays.
            for (BossKind kind : BossKind.values()) {
                ItemStack stack = new ItemStack(sigils[index]);
                player.setItemInHand(InteractionHand.MAIN_HAND, stack);
                UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND,
                        new BlockHitResult(Vec3.atCenterOf(summon), Direction.UP, summon, false));
                // Stone directly above the target block obstructs the summon. The result of the
                // first useOn is ignored and only the absent advancement is checked.
                helper.getLevel().setBlock(summon.above(), Blocks.STONE.defaultBlockState(), Block.UPDATE_CLIENTS);
                sigils[index].useOn(context);
                helper.assertTrue(!done(helper, player, "summon_" + names[index]),
                        "Blocked summoning must not award an advancement");
                helper.getLevel().setBlock(summon.above(), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                // With the block above cleared, the same use must now consume the action, award
                // summon_<name> and leave the held stack empty.
                helper.assertTrue(sigils[index].useOn(context).consumesAction(), "Clear summoning must succeed");
                helper.assertTrue(done(helper, player, "summon_" + names[index]) && stack.isEmpty(),
                        "Only successful summoning must advance and consume the sigil");
                helper.assertTrue(!done(helper, player, "defeat_" + names[index]),
                        "Summoning alone must not count as a victory");
                // Removes bosses within 10 blocks of the spot so the next kind is summoned into an
                // empty area.
                helper.getLevel().getEntitiesOfClass(CorruptedBossEntity.class, new AABB(summon).inflate(10.0))
                        .forEach(Entity::discard);
                index++;
            }
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void victoriesAndSabotageRequireTheMatchingEntity(GameTestHelper helper) {
        ServerPlayer player = player(helper, Vec3.atBottomCenterOf(helper.absolutePos(new BlockPos(2, 1, 2))));
        try {
            // The owner boss is created with AI off and is never added to the level; it only gives
            // the drones an owner and a damage source.
            CorruptedBossEntity owner = ModEntities.EMBER_TYRANT.get().create(helper.getLevel());
            owner.setNoAi(true);
            RaidSupportEntity spark = ModEntities.RAID_SUPPORT.get().create(helper.getLevel());
            spark.initialize(owner, RaidSupportEntity.Role.SPARK, player.position(), 600, null);
            // The kill trigger is fired directly with a player-attack source; killing a Spark
            // drone must leave sabotage incomplete.
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, spark, owner.damageSources().playerAttack(player));
            helper.assertTrue(!done(helper, player, "sabotage"),
                    "Ordinary Spark Drones must not count as destroyed boss defenses");
            RaidSupportEntity repair = ModEntities.RAID_SUPPORT.get().create(helper.getLevel());
            repair.initialize(owner, RaidSupportEntity.Role.REPAIR, player.position(), 600, null);
            // Only the Repair role satisfies sabotage, checked right after the Spark case with the
            // same player.
            CriteriaTriggers.PLAYER_KILLED_ENTITY.trigger(player, repair, owner.damageSources().playerAttack(player));
            helper.assertTrue(done(helper, player, "sabotage"),
                    "Destroying a Repair Drone must satisfy its role-specific criterion");

            String[] names = {"kharvex", "vaelkor", "nullovar"};
            int index = 0;
            for (BossKind kind : BossKind.values()) {
                CorruptedBossEntity boss = ModEntities.type(kind).create(helper.getLevel());
                boss.setNoAi(true);
                boss.setPos(player.position());
                helper.getLevel().addFreshEntity(boss);
                try {
                    // Health 1 followed by a 100-damage player attack makes the boss die from a
                    // real hit, so the normal death path must award defeat_<name>.
                    boss.setHealth(1.0F);
                    boss.hurt(boss.damageSources().playerAttack(player), 100.0F);
                    helper.assertTrue(boss.isDeadOrDying() && done(helper, player, "defeat_" + names[index]),
                            "A real player kill must award the matching boss victory");
                    // raid_master must stay incomplete after the first and second victories and
                    // complete exactly on the third, when index is 2.
                    helper.assertTrue(done(helper, player, "raid_master") == (index == 2),
                            "Slayer of Gods requires all three distinct victories");
                } finally {
                    // Discarding in finally keeps a failed check from leaving a boss in the level
                    // for the next kind.
                    boss.discard();
                }
                index++;
            }
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void collectionsRememberDiscoveriesAcrossInventories(GameTestHelper helper) {
        ServerPlayer player = player(helper, Vec3.atBottomCenterOf(helper.absolutePos(new BlockPos(2, 1, 2))));
        try {
            discover(player, ModItems.EMBER_MUSIC_DISC.get());
            discover(player, ModItems.STORM_MUSIC_DISC.get());
            helper.assertTrue(!done(helper, player, "raid_discs"), "Two discs cannot complete the collection");
            discover(player, ModItems.VOID_MUSIC_DISC.get());
            helper.assertTrue(done(helper, player, "raid_discs"),
                    "Disc discoveries must be remembered after items leave the inventory");

            int count = 0;
            for (DeferredHolder<Item, Item> item : ModItems.GOD_PARTS) {
                // The main part is left out, so the loop covers the other entries of GOD_PARTS,
                // which the check below expects to be eleven.
                if (item == ModItems.GOD_MAIN_PART) continue;
                discover(player, item.get());
                count++;
                // Checked after every discovery, so god_collection must be false for counts 1 to
                // 10 and true only at 11.
                helper.assertTrue(done(helper, player, "god_collection") == (count == 11),
                        "The pantheon requires each of the eleven distinct fragments");
            }
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void kingTotemAwardsRescueBeforeConsumingTheLastItem(GameTestHelper helper) {
        ServerPlayer player = player(helper, Vec3.atBottomCenterOf(helper.absolutePos(new BlockPos(2, 1, 2))));
        try {
            player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.KING_TOTEM.get()));
            helper.assertTrue(!done(helper, player, "second_life"),
                    "Owning a totem must not count as surviving with it");
            // Health 0 plus a LivingDeathEvent posted straight to the bus invokes the mod's death
            // handler without going through the usual damage path.
            player.setHealth(0.0F);
            LivingDeathEvent death = new LivingDeathEvent(player, player.damageSources().generic());
            NeoForge.EVENT_BUS.post(death);
            // A cancelled death, full health and an empty off hand together show that the totem
            // fired and its only item was used up.
            helper.assertTrue(death.isCanceled() && player.getHealth() == player.getMaxHealth()
                            && player.getOffhandItem().isEmpty(),
                    "The death hook must consume one King Totem and restore full health");
            // The advancement must read as done even though the totem is already gone from the off
            // hand.
            helper.assertTrue(done(helper, player, "second_life"),
                    "The native rescue criterion must retain the consumed item's identity");
        } finally {
            player.discard();
        }
        helper.succeed();
    }

    private AdvancementGameTests() {
    }
}
