package net.renlatra.easycreate.theme;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BookItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.HangingEntityItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MilkBucketItem;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SnowballItem;
import net.minecraft.world.item.SpyglassItem;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;

/**
 * Holds no state and is package-private, so only code in the theme package can call its static
 * register method.
 */
final class ThemedItemFactories2 {

    /**
     * Makes one ThemedItems.add call per item in the order written; no Item or Item.Properties is
     * constructed here, because each is built inside a lambda rather than at the call.
     */
    static void register() {
        // ArmorItem.Type.getDurability multiplies the slot's base value by its argument; leggings
        // have base 15, so 15 × 66 gives a maximum damage of 990, and setting durability also
        // limits the stack size to one.
        ThemedItems.add("diamond_leggings", Items.DIAMOND_LEGGINGS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.DIAMOND), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(66))) {
            // Material, slot and durability come from this item, while the per-tick logic is
            // handed to the vanilla diamond leggings; every armor entry below uses the same
            // override.
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                // Calls the vanilla item's method rather than super, so whatever
                // Items.DIAMOND_LEGGINGS does on tick runs with this stack, level, entity, slot
                // and selection flag passed through unchanged.
                Items.DIAMOND_LEGGINGS.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        // Boots have base 13, so 13 × 66 gives 858.
        ThemedItems.add("diamond_boots", Items.DIAMOND_BOOTS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.DIAMOND), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(66))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.DIAMOND_BOOTS.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        // Gold pieces pass 14: helmet 11 × 14 = 154, chestplate 16 × 14 = 224, leggings 15 × 14 =
        // 210 and boots 13 × 14 = 182.
        ThemedItems.add("golden_helmet", Items.GOLDEN_HELMET, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.GOLD), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(14))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.GOLDEN_HELMET.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        ThemedItems.add("golden_chestplate", Items.GOLDEN_CHESTPLATE, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.GOLD), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(14))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.GOLDEN_CHESTPLATE.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        ThemedItems.add("golden_leggings", Items.GOLDEN_LEGGINGS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.GOLD), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(14))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.GOLDEN_LEGGINGS.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        ThemedItems.add("golden_boots", Items.GOLDEN_BOOTS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.GOLD), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(14))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.GOLDEN_BOOTS.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        // fireResistant() keeps the dropped item entity from burning up in fire or lava; helmet
        // durability is 11 × 74 = 814.
        ThemedItems.add("netherite_helmet", Items.NETHERITE_HELMET, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.NETHERITE), ArmorItem.Type.HELMET, new Item.Properties().fireResistant().durability(ArmorItem.Type.HELMET.getDurability(74))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.NETHERITE_HELMET.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        // Chestplate durability is 16 × 74 = 1184.
        ThemedItems.add("netherite_chestplate", Items.NETHERITE_CHESTPLATE, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.NETHERITE), ArmorItem.Type.CHESTPLATE, new Item.Properties().fireResistant().durability(ArmorItem.Type.CHESTPLATE.getDurability(74))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.NETHERITE_CHESTPLATE.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        ThemedItems.add("netherite_leggings", Items.NETHERITE_LEGGINGS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.NETHERITE), ArmorItem.Type.LEGGINGS, new Item.Properties().fireResistant().durability(ArmorItem.Type.LEGGINGS.getDurability(74))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.NETHERITE_LEGGINGS.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        ThemedItems.add("netherite_boots", Items.NETHERITE_BOOTS, () -> new ArmorItem(ThemedEquipment.armor(ArmorMaterials.NETHERITE), ArmorItem.Type.BOOTS, new Item.Properties().fireResistant().durability(ArmorItem.Type.BOOTS.getDurability(74))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                Items.NETHERITE_BOOTS.inventoryTick(stack, level, entity, slotId, isSelected);
            }
        });
        // Plain materials get a bare Item with default properties, so they stack to the default 64
        // and have no food or durability.
        ThemedItems.add("flint", Items.FLINT, () -> new Item(new Item.Properties()));
        ThemedItems.add("porkchop", Items.PORKCHOP, () -> new Item(new Item.Properties().food(Foods.PORKCHOP)));
        ThemedItems.add("cooked_porkchop", Items.COOKED_PORKCHOP, () -> new Item(new Item.Properties().food(Foods.COOKED_PORKCHOP)));
        ThemedItems.add("painting", Items.PAINTING, () -> new HangingEntityItem(EntityType.PAINTING, new Item.Properties()));
        // Rarity only changes the color of the item name; nutrition and effects come from
        // Foods.GOLDEN_APPLE.
        ThemedItems.add("golden_apple", Items.GOLDEN_APPLE, () -> new Item(new Item.Properties().rarity(Rarity.RARE).food(Foods.GOLDEN_APPLE)));
        // Setting ENCHANTMENT_GLINT_OVERRIDE to true makes the stack show the enchantment glint
        // even though it carries no enchantments.
        ThemedItems.add("enchanted_golden_apple", Items.ENCHANTED_GOLDEN_APPLE, () -> new Item(new Item.Properties().rarity(Rarity.EPIC).food(Foods.ENCHANTED_GOLDEN_APPLE).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));
        // Fluids.EMPTY makes this BucketItem pick fluid up instead of placing it; the empty bucket
        // stacks to 16, while the filled ones below stack to one.
        ThemedItems.add("bucket", Items.BUCKET, () -> new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
        // The craft remainder is looked up through ThemeHooks.themedItem when this supplier runs,
        // not when add is called, so it is whatever that hook returns for the vanilla bucket at
        // that moment; the bucket's own entry is added just above.
        ThemedItems.add("water_bucket", Items.WATER_BUCKET, () -> new BucketItem(Fluids.WATER, new Item.Properties().craftRemainder(ThemeHooks.themedItem(Items.BUCKET)).stacksTo(1)));
        ThemedItems.add("lava_bucket", Items.LAVA_BUCKET, () -> new BucketItem(Fluids.LAVA, new Item.Properties().craftRemainder(ThemeHooks.themedItem(Items.BUCKET)).stacksTo(1)));
        ThemedItems.add("snowball", Items.SNOWBALL, () -> new SnowballItem(new Item.Properties().stacksTo(16)));
        ThemedItems.add("leather", Items.LEATHER, () -> new Item(new Item.Properties()));
        // MilkBucketItem handles drinking, and milk shares the same themed-bucket remainder as
        // water and lava.
        ThemedItems.add("milk_bucket", Items.MILK_BUCKET, () -> new MilkBucketItem(new Item.Properties().craftRemainder(ThemeHooks.themedItem(Items.BUCKET)).stacksTo(1)));
        // BUCKET_ENTITY_DATA starts as CustomData.EMPTY, so a newly made stack already has the
        // component; across the mob buckets below, only the entity type and the emptying sound
        // differ.
        ThemedItems.add("pufferfish_bucket", Items.PUFFERFISH_BUCKET, () -> new MobBucketItem(EntityType.PUFFERFISH, Fluids.WATER, SoundEvents.BUCKET_EMPTY_FISH, new Item.Properties().stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY)));
        ThemedItems.add("salmon_bucket", Items.SALMON_BUCKET, () -> new MobBucketItem(EntityType.SALMON, Fluids.WATER, SoundEvents.BUCKET_EMPTY_FISH, new Item.Properties().stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY)));
        ThemedItems.add("cod_bucket", Items.COD_BUCKET, () -> new MobBucketItem(EntityType.COD, Fluids.WATER, SoundEvents.BUCKET_EMPTY_FISH, new Item.Properties().stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY)));
        ThemedItems.add("tropical_fish_bucket", Items.TROPICAL_FISH_BUCKET, () -> new MobBucketItem(EntityType.TROPICAL_FISH, Fluids.WATER, SoundEvents.BUCKET_EMPTY_FISH, new Item.Properties().stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY)));
        ThemedItems.add("axolotl_bucket", Items.AXOLOTL_BUCKET, () -> new MobBucketItem(EntityType.AXOLOTL, Fluids.WATER, SoundEvents.BUCKET_EMPTY_AXOLOTL, new Item.Properties().stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY)));
        ThemedItems.add("tadpole_bucket", Items.TADPOLE_BUCKET, () -> new MobBucketItem(EntityType.TADPOLE, Fluids.WATER, SoundEvents.BUCKET_EMPTY_TADPOLE, new Item.Properties().stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY)));
        ThemedItems.add("brick", Items.BRICK, () -> new Item(new Item.Properties()));
        ThemedItems.add("clay_ball", Items.CLAY_BALL, () -> new Item(new Item.Properties()));
        ThemedItems.add("paper", Items.PAPER, () -> new Item(new Item.Properties()));
        ThemedItems.add("book", Items.BOOK, () -> new BookItem(new Item.Properties()));
        ThemedItems.add("slime_ball", Items.SLIME_BALL, () -> new Item(new Item.Properties()));
        // Eggs stack to 16, like the snowball above, and EggItem supplies the throw on use.
        ThemedItems.add("egg", Items.EGG, () -> new EggItem(new Item.Properties().stacksTo(16)));
        ThemedItems.add("compass", Items.COMPASS, () -> new CompassItem(new Item.Properties()));
        ThemedItems.add("recovery_compass", Items.RECOVERY_COMPASS, () -> new Item(new Item.Properties()));
        // BUNDLE_CONTENTS starts as BundleContents.EMPTY, so a new bundle holds nothing, and a
        // stack size of one keeps each bundle's contents on its own stack.
        ThemedItems.add("bundle", Items.BUNDLE, () -> new BundleItem(new Item.Properties().stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY)));
        // durability(128) sets a maximum damage of 128 and limits the rod to one per stack.
        ThemedItems.add("fishing_rod", Items.FISHING_ROD, () -> new FishingRodItem(new Item.Properties().durability(128)));
        ThemedItems.add("clock", Items.CLOCK, () -> new Item(new Item.Properties()));
        ThemedItems.add("spyglass", Items.SPYGLASS, () -> new SpyglassItem(new Item.Properties().stacksTo(1)));
        ThemedItems.add("glowstone_dust", Items.GLOWSTONE_DUST, () -> new Item(new Item.Properties()));
        // Raw fish take nutrition and any effects from the matching Foods entry; Foods.PUFFERFISH
        // is the one that carries harmful effects.
        ThemedItems.add("cod", Items.COD, () -> new Item(new Item.Properties().food(Foods.COD)));
        ThemedItems.add("salmon", Items.SALMON, () -> new Item(new Item.Properties().food(Foods.SALMON)));
        ThemedItems.add("tropical_fish", Items.TROPICAL_FISH, () -> new Item(new Item.Properties().food(Foods.TROPICAL_FISH)));
        ThemedItems.add("pufferfish", Items.PUFFERFISH, () -> new Item(new Item.Properties().food(Foods.PUFFERFISH)));
    }
}
