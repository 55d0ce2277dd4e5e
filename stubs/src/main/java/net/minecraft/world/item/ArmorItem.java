// Stand-in for the host's ArmorItem: a worn piece of an armor material, giving its slot's armor, toughness and knockback resistance.
package net.minecraft.world.item;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Unlike the real ArmorItem, this has no right-click or dispenser equipping, and it does not
 * override getEquipSound or the enchantability from the material.
 */
public class ArmorItem extends Item implements Equipable {
    protected final Type type;
    protected final Holder<ArmorMaterial> material;
    // Built on first use: a mod's material holder binds only when its registry event ran.
    private final Supplier<ItemAttributeModifiers> defaultModifiers;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
        this.defaultModifiers = Suppliers.memoize(() -> {
            ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + type.getName());
            EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(type.getSlot());
            ArmorMaterial value = material.value();
            ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder()
                    .add(Attributes.ARMOR, new AttributeModifier(id, value.getDefense(type), AttributeModifier.Operation.ADD_VALUE), group)
                    .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, value.toughness(), AttributeModifier.Operation.ADD_VALUE), group);
            if (value.knockbackResistance() > 0) {
                builder.add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(id, value.knockbackResistance(), AttributeModifier.Operation.ADD_VALUE), group);
            }
            return builder.build();
        });
    }

    public Type getType() { return type; }

    public Holder<ArmorMaterial> getMaterial() { return material; }

    public int getDefense() { return material.value().getDefense(type); }

    public float getToughness() { return material.value().toughness(); }

    @Override public EquipmentSlot getEquipmentSlot() { return type.getSlot(); }

    @Override public ItemAttributeModifiers getDefaultAttributeModifiers() { return defaultModifiers.get(); }

    @Override public boolean isValidRepairItem(ItemStack stack, ItemStack repair) {
        return material.value().repairIngredient().get().test(repair) || super.isValidRepairItem(stack, repair);
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, 11, "helmet"), CHESTPLATE(EquipmentSlot.CHEST, 16, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, 15, "leggings"), BOOTS(EquipmentSlot.FEET, 13, "boots"), BODY(EquipmentSlot.BODY, 16, "body");

        private final EquipmentSlot slot;
        private final int unitDurability;
        private final String name;

        Type(EquipmentSlot slot, int unitDurability, String name) {
            this.slot = slot;
            this.unitDurability = unitDurability;
            this.name = name;
        }

        public int getDurability(int multiplier) { return unitDurability * multiplier; }

        public EquipmentSlot getSlot() { return slot; }

        public String getName() { return name; }
    }
}
