/*
 * Registers themed copies of vanilla items. Each `ThemedItems.add` call pairs a name and the
 * vanilla item with a supplier that builds the replacement. The suppliers copy the vanilla item's
 * properties: stack size, durability, rarity, food, fire resistance, tool tier and attack
 * attributes. Construction is deferred, because these lines only pass suppliers and build nothing
 * themselves. Tool tiers and armor materials go through `ThemedEquipment` before the items use
 * them, so the themed gear takes whatever values those helpers return.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.FoodOnAStickItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SaddleItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

final class ThemedItemFactories0 {
    static void register() {
        // Saddles stack to one, as vanilla saddles do.
        ThemedItems.add("saddle", Items.SADDLE, () -> new SaddleItem(new Item.Properties().stacksTo(1)));

        // The `AbstractMinecart.Type` argument selects which minecart entity the item places.
        // Every minecart variant stacks to one.
        ThemedItems.add("minecart", Items.MINECART, () -> new MinecartItem(AbstractMinecart.Type.RIDEABLE,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("chest_minecart", Items.CHEST_MINECART, () -> new MinecartItem(AbstractMinecart.Type.CHEST,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("furnace_minecart", Items.FURNACE_MINECART, () -> new MinecartItem(AbstractMinecart.Type.FURNACE,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("tnt_minecart", Items.TNT_MINECART, () -> new MinecartItem(AbstractMinecart.Type.TNT,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("hopper_minecart", Items.HOPPER_MINECART, () -> new MinecartItem(AbstractMinecart.Type.HOPPER,
                new Item.Properties().stacksTo(1)));

        // The last argument is the durability spent per boost. With 50 durability and a cost of 7,
        // a carrot on a stick gives seven full boosts (7 × 7 = 49) before the next use exceeds
        // what remains.
        ThemedItems.add("carrot_on_a_stick", Items.CARROT_ON_A_STICK, () -> new FoodOnAStickItem(new Item.Properties()
                .durability(50), EntityType.PIG, 7));
        // With 200 durability and a cost of 1, this item lasts 200 uses on striders.
        ThemedItems.add("warped_fungus_on_a_stick", Items.WARPED_FUNGUS_ON_A_STICK, () -> new FoodOnAStickItem(new Item.Properties()
                .durability(200), EntityType.STRIDER, 1));
        // 864 durability; uncommon rarity changes the name color shown in tooltips.
        ThemedItems.add("elytra", Items.ELYTRA, () -> new ElytraItem(new Item.Properties().durability(864).rarity(Rarity.UNCOMMON)));

        // The boolean picks the chest variant (true) or the plain boat (false). `Boat.Type` picks
        // the wood.
        ThemedItems.add("oak_boat", Items.OAK_BOAT, () -> new BoatItem(false, Boat.Type.OAK,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("oak_chest_boat", Items.OAK_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.OAK,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("spruce_boat", Items.SPRUCE_BOAT, () -> new BoatItem(false, Boat.Type.SPRUCE,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("spruce_chest_boat", Items.SPRUCE_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.SPRUCE,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("birch_boat", Items.BIRCH_BOAT, () -> new BoatItem(false, Boat.Type.BIRCH,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("birch_chest_boat", Items.BIRCH_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.BIRCH,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("jungle_boat", Items.JUNGLE_BOAT, () -> new BoatItem(false, Boat.Type.JUNGLE,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("jungle_chest_boat", Items.JUNGLE_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.JUNGLE,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("acacia_boat", Items.ACACIA_BOAT, () -> new BoatItem(false, Boat.Type.ACACIA,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("acacia_chest_boat", Items.ACACIA_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.ACACIA,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("cherry_boat", Items.CHERRY_BOAT, () -> new BoatItem(false, Boat.Type.CHERRY,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("cherry_chest_boat", Items.CHERRY_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.CHERRY,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("dark_oak_boat", Items.DARK_OAK_BOAT, () -> new BoatItem(false, Boat.Type.DARK_OAK,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("dark_oak_chest_boat", Items.DARK_OAK_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.DARK_OAK,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("mangrove_boat", Items.MANGROVE_BOAT, () -> new BoatItem(false, Boat.Type.MANGROVE,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("mangrove_chest_boat", Items.MANGROVE_CHEST_BOAT, () -> new BoatItem(true, Boat.Type.MANGROVE,
                new Item.Properties().stacksTo(1)));
        // The bamboo type turns the same `BoatItem` constructor into a raft, and the chest flag
        // works as for the boats above.
        ThemedItems.add("bamboo_raft", Items.BAMBOO_RAFT, () -> new BoatItem(false, Boat.Type.BAMBOO,
                new Item.Properties().stacksTo(1)));
        ThemedItems.add("bamboo_chest_raft", Items.BAMBOO_CHEST_RAFT, () -> new BoatItem(true, Boat.Type.BAMBOO,
                new Item.Properties().stacksTo(1)));
        // Durability is computed by `ArmorItem.Type.HELMET.getDurability` with a factor of 50. The
        // armor material is the turtle material as returned by `ThemedEquipment`.
        ThemedItems.add("turtle_helmet", Items.TURTLE_HELMET, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.TURTLE),
                ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(50))) {
            // Forwards every inventory tick, with unchanged arguments, to the vanilla turtle
            // helmet item, so whatever per-tick logic that item has also runs for the themed copy.
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
                Items.TURTLE_HELMET.inventoryTick(stack, level, entity, slot, selected);
            }
        });
        ThemedItems.add("scute", Items.TURTLE_SCUTE, () -> new Item(new Item.Properties()));
        // 128 uses before the flint and steel breaks.
        ThemedItems.add("flint_and_steel", Items.FLINT_AND_STEEL, () -> new FlintAndSteelItem(new Item.Properties().durability(128)));
        ThemedItems.add("bowl", Items.BOWL, () -> new Item(new Item.Properties()));
        ThemedItems.add("apple", Items.APPLE, () -> new Item(new Item.Properties().food(Foods.APPLE)));
        // 768 durability for the bow.
        ThemedItems.add("bow", Items.BOW, () -> new BowItem(new Item.Properties().durability(768)));
        ThemedItems.add("arrow", Items.ARROW, () -> new ArrowItem(new Item.Properties()));
        ThemedItems.add("charcoal", Items.CHARCOAL, () -> new Item(new Item.Properties()));
        ThemedItems.add("lapis_lazuli", Items.LAPIS_LAZULI, () -> new Item(new Item.Properties()));
        ThemedItems.add("amethyst_shard", Items.AMETHYST_SHARD, () -> new Item(new Item.Properties()));
        ThemedItems.add("raw_copper", Items.RAW_COPPER, () -> new Item(new Item.Properties()));
        // Fire resistance keeps the dropped item entity from burning in fire or lava; the scrap
        // below gets the same.
        ThemedItems.add("netherite_ingot", Items.NETHERITE_INGOT, () -> new Item(new Item.Properties().fireResistant()));
        ThemedItems.add("netherite_scrap", Items.NETHERITE_SCRAP, () -> new Item(new Item.Properties().fireResistant()));

        // The two floats are the attack damage bonus and the attack speed modifier. The speed
        // modifier adds to the player's base attack speed of 4.0, so the sword's -2.4 gives 1.6
        // attacks per second. The tier is fetched again for the attributes, so both calls must
        // return the same tier.
        ThemedItems.add("wooden_sword", Items.WOODEN_SWORD, () -> new SwordItem(ThemedEquipment.tier(Tiers.WOOD),
                new Item.Properties().attributes(SwordItem.createAttributes(ThemedEquipment.tier(Tiers.WOOD), 3, -2.4F))));
        ThemedItems.add("wooden_shovel", Items.WOODEN_SHOVEL, () -> new ShovelItem(ThemedEquipment.tier(Tiers.WOOD),
                new Item.Properties().attributes(ShovelItem.createAttributes(ThemedEquipment.tier(Tiers.WOOD), 1.5F, -3.0F))));
        // -2.8 gives the pickaxe 1.2 attacks per second, and the axe's -3.2 below gives 0.8.
        ThemedItems.add("wooden_pickaxe", Items.WOODEN_PICKAXE, () -> new PickaxeItem(ThemedEquipment.tier(Tiers.WOOD),
                new Item.Properties().attributes(PickaxeItem.createAttributes(ThemedEquipment.tier(Tiers.WOOD), 1.0F, -2.8F))));
        ThemedItems.add("wooden_axe", Items.WOODEN_AXE, () -> new AxeItem(ThemedEquipment.tier(Tiers.WOOD),
                new Item.Properties().attributes(AxeItem.createAttributes(ThemedEquipment.tier(Tiers.WOOD), 6.0F, -3.2F))));
        // The hoe adds no damage bonus (0.0) and swings at 1.0 per second (4.0 - 3.0).
        ThemedItems.add("wooden_hoe", Items.WOODEN_HOE, () -> new HoeItem(ThemedEquipment.tier(Tiers.WOOD),
                new Item.Properties().attributes(HoeItem.createAttributes(ThemedEquipment.tier(Tiers.WOOD), 0.0F, -3.0F))));
    }
}
