/*
 * Builds item suppliers for vanilla survival tools, armor and basic items, and passes each one to
 * ThemedItems.add together with a registry name and the matching vanilla Items constant. Each tool
 * wraps a vanilla Tiers value through ThemedEquipment.tier, and its damage and speed modifiers are
 * derived from that same wrapped tier. Each armor piece wraps a vanilla ArmorMaterials entry
 * through ThemedEquipment.armor, sets its durability explicitly, and is an anonymous ArmorItem
 * subclass whose inventoryTick forwards to its vanilla counterpart. No item is constructed here;
 * construction happens only when a supplier is invoked.
 */
package net.renlatra.easycreate.theme;

import static net.renlatra.easycreate.theme.ThemedItems.add;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

/** Concrete registration for core survival items. */
final class ThemedItemFactories1 {
    /**
     * Makes one add call per item, in fixed source order, and keeps no state of its own. Calling
     * it a second time repeats every add call with the same names.
     */
    static void register() {
        // ----- Tier-only tools and weapons -----
        add("stone_sword", Items.STONE_SWORD, () ->
                new SwordItem(ThemedEquipment.tier(Tiers.STONE), new Item.Properties()
                        .attributes(SwordItem.createAttributes(ThemedEquipment.tier(Tiers.STONE), 3, -2.4F))));
        // createAttributes adds the tier's attack bonus to the base damage given here (1.5 for the
        // shovel). The speed argument is added to the player's base attack speed of 4.0, so -3.0
        // gives the shovel 1.0 swings per second, and the swords' -2.4 gives 1.6.
        add("stone_shovel", Items.STONE_SHOVEL, () ->
                new ShovelItem(ThemedEquipment.tier(Tiers.STONE), new Item.Properties()
                        .attributes(ShovelItem.createAttributes(ThemedEquipment.tier(Tiers.STONE), 1.5F, -3.0F))));
        // Each supplier calls ThemedEquipment.tier twice, once for the item and once for its
        // attributes. Both calls must resolve to the same tier, or the item's mining stats and its
        // attack modifiers would come from different tiers. The pickaxe's -2.8 leaves 1.2 swings
        // per second.
        add("stone_pickaxe", Items.STONE_PICKAXE, () ->
                new PickaxeItem(ThemedEquipment.tier(Tiers.STONE), new Item.Properties()
                        .attributes(PickaxeItem.createAttributes(ThemedEquipment.tier(Tiers.STONE), 1.0F, -2.8F))));
        // The axe speed of -3.2 leaves 0.8 swings per second from the base of 4.0, the slowest of
        // the stone tools. Its 7.0 base damage is the highest base in this group before the tier
        // bonus is added.
        add("stone_axe", Items.STONE_AXE, () ->
                new AxeItem(ThemedEquipment.tier(Tiers.STONE), new Item.Properties()
                        .attributes(AxeItem.createAttributes(ThemedEquipment.tier(Tiers.STONE), 7.0F, -3.2F))));
        // Hoe base damage can be negative because createAttributes adds the tier bonus afterwards.
        // With a bonus of 1, the -1.0 base nets an attack modifier of 0. The -2.0 speed gives 2.0
        // swings per second.
        add("stone_hoe", Items.STONE_HOE, () ->
                new HoeItem(ThemedEquipment.tier(Tiers.STONE), new Item.Properties()
                        .attributes(HoeItem.createAttributes(ThemedEquipment.tier(Tiers.STONE), -1.0F, -2.0F))));

        // The gold sword, shovel and pickaxe reuse the stone base numbers exactly. Any difference
        // between those gold and stone tools therefore comes entirely from the tier that
        // ThemedEquipment.tier(Tiers.GOLD) returns.
        add("golden_sword", Items.GOLDEN_SWORD, () ->
                new SwordItem(ThemedEquipment.tier(Tiers.GOLD), new Item.Properties()
                        .attributes(SwordItem.createAttributes(ThemedEquipment.tier(Tiers.GOLD), 3, -2.4F))));
        add("golden_shovel", Items.GOLDEN_SHOVEL, () ->
                new ShovelItem(ThemedEquipment.tier(Tiers.GOLD), new Item.Properties()
                        .attributes(ShovelItem.createAttributes(ThemedEquipment.tier(Tiers.GOLD), 1.5F, -3.0F))));
        add("golden_pickaxe", Items.GOLDEN_PICKAXE, () ->
                new PickaxeItem(ThemedEquipment.tier(Tiers.GOLD), new Item.Properties()
                        .attributes(PickaxeItem.createAttributes(ThemedEquipment.tier(Tiers.GOLD), 1.0F, -2.8F))));
        add("golden_axe", Items.GOLDEN_AXE, () ->
                new AxeItem(ThemedEquipment.tier(Tiers.GOLD), new Item.Properties()
                        .attributes(AxeItem.createAttributes(ThemedEquipment.tier(Tiers.GOLD), 6.0F, -3.0F))));
        // The gold hoe's 0.0 base adds the tier bonus unchanged, and its -3.0 speed leaves 1.0
        // swing per second, unlike the stone hoe's -1.0 and -2.0.
        add("golden_hoe", Items.GOLDEN_HOE, () ->
                new HoeItem(ThemedEquipment.tier(Tiers.GOLD), new Item.Properties()
                        .attributes(HoeItem.createAttributes(ThemedEquipment.tier(Tiers.GOLD), 0.0F, -3.0F))));

        // The iron sword keeps the shared 3 and -2.4 pair. Of the iron tools, only the axe and hoe
        // rows carry numbers of their own.
        add("iron_sword", Items.IRON_SWORD, () ->
                new SwordItem(ThemedEquipment.tier(Tiers.IRON), new Item.Properties()
                        .attributes(SwordItem.createAttributes(ThemedEquipment.tier(Tiers.IRON), 3, -2.4F))));
        add("iron_shovel", Items.IRON_SHOVEL, () ->
                new ShovelItem(ThemedEquipment.tier(Tiers.IRON), new Item.Properties()
                        .attributes(ShovelItem.createAttributes(ThemedEquipment.tier(Tiers.IRON), 1.5F, -3.0F))));
        add("iron_pickaxe", Items.IRON_PICKAXE, () ->
                new PickaxeItem(ThemedEquipment.tier(Tiers.IRON), new Item.Properties()
                        .attributes(PickaxeItem.createAttributes(ThemedEquipment.tier(Tiers.IRON), 1.0F, -2.8F))));
        // The iron axe's -3.1 speed gives 0.9 swings per second, between the stone axe's 0.8 and
        // the gold axe's 1.0.
        add("iron_axe", Items.IRON_AXE, () ->
                new AxeItem(ThemedEquipment.tier(Tiers.IRON), new Item.Properties()
                        .attributes(AxeItem.createAttributes(ThemedEquipment.tier(Tiers.IRON), 6.0F, -3.1F))));
        // The iron hoe's -2.0 base with a tier bonus of 2 would net a damage modifier of 0. Its
        // -1.0 speed gives 3.0 swings per second.
        add("iron_hoe", Items.IRON_HOE, () ->
                new HoeItem(ThemedEquipment.tier(Tiers.IRON), new Item.Properties()
                        .attributes(HoeItem.createAttributes(ThemedEquipment.tier(Tiers.IRON), -2.0F, -1.0F))));

        add("diamond_sword", Items.DIAMOND_SWORD, () ->
                new SwordItem(ThemedEquipment.tier(Tiers.DIAMOND), new Item.Properties()
                        .attributes(SwordItem.createAttributes(ThemedEquipment.tier(Tiers.DIAMOND), 3, -2.4F))));
        add("diamond_shovel", Items.DIAMOND_SHOVEL, () ->
                new ShovelItem(ThemedEquipment.tier(Tiers.DIAMOND), new Item.Properties()
                        .attributes(ShovelItem.createAttributes(ThemedEquipment.tier(Tiers.DIAMOND), 1.5F, -3.0F))));
        add("diamond_pickaxe", Items.DIAMOND_PICKAXE, () ->
                new PickaxeItem(ThemedEquipment.tier(Tiers.DIAMOND), new Item.Properties()
                        .attributes(PickaxeItem.createAttributes(ThemedEquipment.tier(Tiers.DIAMOND), 1.0F, -2.8F))));
        add("diamond_axe", Items.DIAMOND_AXE, () ->
                new AxeItem(ThemedEquipment.tier(Tiers.DIAMOND), new Item.Properties()
                        .attributes(AxeItem.createAttributes(ThemedEquipment.tier(Tiers.DIAMOND), 5.0F, -3.0F))));
        // The diamond hoe's speed of 0.0 leaves the player's base of 4.0 unchanged. Across stone,
        // iron and diamond, each step lowers the hoe damage base by 1 and raises its speed by 1.
        add("diamond_hoe", Items.DIAMOND_HOE, () ->
                new HoeItem(ThemedEquipment.tier(Tiers.DIAMOND), new Item.Properties()
                        .attributes(HoeItem.createAttributes(ThemedEquipment.tier(Tiers.DIAMOND), -3.0F, 0.0F))));

        // fireResistant() is set only on the netherite tools' properties. It keeps their dropped
        // item entities from being destroyed by fire or lava, while every other tier uses plain
        // properties.
        add("netherite_sword", Items.NETHERITE_SWORD, () ->
                new SwordItem(ThemedEquipment.tier(Tiers.NETHERITE), new Item.Properties().fireResistant()
                        .attributes(SwordItem.createAttributes(ThemedEquipment.tier(Tiers.NETHERITE), 3, -2.4F))));
        add("netherite_shovel", Items.NETHERITE_SHOVEL, () ->
                new ShovelItem(ThemedEquipment.tier(Tiers.NETHERITE), new Item.Properties().fireResistant()
                        .attributes(ShovelItem.createAttributes(ThemedEquipment.tier(Tiers.NETHERITE), 1.5F, -3.0F))));
        add("netherite_pickaxe", Items.NETHERITE_PICKAXE, () ->
                new PickaxeItem(ThemedEquipment.tier(Tiers.NETHERITE), new Item.Properties().fireResistant()
                        .attributes(PickaxeItem.createAttributes(ThemedEquipment.tier(Tiers.NETHERITE), 1.0F, -2.8F))));
        add("netherite_axe", Items.NETHERITE_AXE, () ->
                new AxeItem(ThemedEquipment.tier(Tiers.NETHERITE), new Item.Properties().fireResistant()
                        .attributes(AxeItem.createAttributes(ThemedEquipment.tier(Tiers.NETHERITE), 5.0F, -3.0F))));
        // The netherite hoe has the lowest damage base here, -4.0, and the same 0.0 speed as
        // diamond, so it swings at 4.0 per second.
        add("netherite_hoe", Items.NETHERITE_HOE, () ->
                new HoeItem(ThemedEquipment.tier(Tiers.NETHERITE), new Item.Properties().fireResistant()
                        .attributes(HoeItem.createAttributes(ThemedEquipment.tier(Tiers.NETHERITE), -4.0F, 0.0F))));

        // ----- Basic survival crafting and food -----
        add("stick", Items.STICK, () -> new Item(new Item.Properties()));
        // stacksTo(1) caps the stew at one per stack instead of the default 64. food attaches the
        // vanilla Foods.MUSHROOM_STEW nutrition values, so hunger and saturation match the vanilla
        // stew.
        add("mushroom_stew", Items.MUSHROOM_STEW, () -> new Item(new Item.Properties().stacksTo(1).food(Foods.MUSHROOM_STEW)));
        // Feather, gunpowder and wheat use default properties. They have no food, durability or
        // custom behaviour, and they stack to the default size.
        add("feather", Items.FEATHER, () -> new Item(new Item.Properties()));
        add("gunpowder", Items.GUNPOWDER, () -> new Item(new Item.Properties()));
        add("wheat", Items.WHEAT, () -> new Item(new Item.Properties()));
        // Bread takes its nutrition from Foods.BREAD but, unlike the stew, keeps the default stack
        // size.
        add("bread", Items.BREAD, () -> new Item(new Item.Properties().food(Foods.BREAD)));

        // ----- Leather and early metal armor -----
        add("leather_helmet", Items.LEATHER_HELMET, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.LEATHER), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(10))) {
            // The anonymous subclass forwards every inventory tick to the vanilla leather helmet's
            // inventoryTick, passing the themed stack, level, entity, slot and selected flag
            // unchanged. Whatever per-tick logic the vanilla item defines therefore runs for this
            // item, in place of the behaviour inherited from ArmorItem.
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.LEATHER_HELMET.inventoryTick(stack, level, entity, slot, selected); }
        });
        // Durability is set explicitly rather than taken from the wrapped material. getDurability
        // multiplies the slot's base health by the factor given. With leather's factor of 10, the
        // chestplate (base 16) gets 160 and the helmet (base 11) gets 110.
        add("leather_chestplate", Items.LEATHER_CHESTPLATE, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.LEATHER), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(10))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.LEATHER_CHESTPLATE.inventoryTick(stack, level, entity, slot, selected); }
        });
        // With the same factor of 10, the leggings' base health of 15 gives 150 durability.
        add("leather_leggings", Items.LEATHER_LEGGINGS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.LEATHER), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(10))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.LEATHER_LEGGINGS.inventoryTick(stack, level, entity, slot, selected); }
        });
        // The boots' base health of 13 times 10 gives 130. Each override names its own vanilla
        // piece, so an override that pointed at another piece would run that piece's tick logic on
        // this stack.
        add("leather_boots", Items.LEATHER_BOOTS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.LEATHER), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(10))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.LEATHER_BOOTS.inventoryTick(stack, level, entity, slot, selected); }
        });

        // Chainmail uses a factor of 30, the same as iron below, so both sets get identical
        // durability per slot: helmet 330, chestplate 480, leggings 450, boots 390. The two sets
        // differ only in the material passed to ThemedEquipment.armor and in the vanilla item each
        // tick forwards to.
        add("chainmail_helmet", Items.CHAINMAIL_HELMET, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.CHAIN), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.CHAINMAIL_HELMET.inventoryTick(stack, level, entity, slot, selected); }
        });
        add("chainmail_chestplate", Items.CHAINMAIL_CHESTPLATE, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.CHAIN), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.CHAINMAIL_CHESTPLATE.inventoryTick(stack, level, entity, slot, selected); }
        });
        add("chainmail_leggings", Items.CHAINMAIL_LEGGINGS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.CHAIN), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.CHAINMAIL_LEGGINGS.inventoryTick(stack, level, entity, slot, selected); }
        });
        // The chainmail boots forward their tick to Items.CHAINMAIL_BOOTS, not the iron boots,
        // even though the two share the same durability.
        add("chainmail_boots", Items.CHAINMAIL_BOOTS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.CHAIN), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.CHAINMAIL_BOOTS.inventoryTick(stack, level, entity, slot, selected); }
        });

        // Iron armor wraps ArmorMaterials.IRON. With the factor of 30, its helmet durability works
        // out to 11 × 30 = 330.
        add("iron_helmet", Items.IRON_HELMET, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.IRON), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.IRON_HELMET.inventoryTick(stack, level, entity, slot, selected); }
        });
        add("iron_chestplate", Items.IRON_CHESTPLATE, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.IRON), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.IRON_CHESTPLATE.inventoryTick(stack, level, entity, slot, selected); }
        });
        add("iron_leggings", Items.IRON_LEGGINGS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.IRON), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.IRON_LEGGINGS.inventoryTick(stack, level, entity, slot, selected); }
        });
        // The iron boots' base health of 13 times 30 gives 390, the lowest of the iron pieces
        // after the helmet.
        add("iron_boots", Items.IRON_BOOTS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.IRON), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(30))) {
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.IRON_BOOTS.inventoryTick(stack, level, entity, slot, selected); }
        });

        // ----- Diamond armor -----
        add("diamond_helmet", Items.DIAMOND_HELMET, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.DIAMOND), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(66))) {
            // Diamond armor uses a factor of 66, so the helmet's durability is 11 × 66 = 726.
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.DIAMOND_HELMET.inventoryTick(stack, level, entity, slot, selected); }
        });
        // The diamond chestplate gets 16 × 66 = 1056 durability, the highest value set in this
        // method.
        add("diamond_chestplate", Items.DIAMOND_CHESTPLATE, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.DIAMOND), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(66))) {
            // Like every armor override here, this forwards only inventoryTick to
            // Items.DIAMOND_CHESTPLATE. All other behaviour comes from ArmorItem and the wrapped
            // diamond material.
            @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { Items.DIAMOND_CHESTPLATE.inventoryTick(stack, level, entity, slot, selected); }
        });

    }
}
