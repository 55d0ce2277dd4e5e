// Stand-in for the host's ItemStack: an item, a count and a component patch over the item's defaults.
package net.minecraft.world.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

public final class ItemStack {
    // Components with a codec are written; the others are stand-in-only state and are skipped.
    public static final Codec<ItemStack> CODEC = Codec.of((ops, stack) -> {
        // Unlike the game, this stub always builds a Gson JsonObject whatever DynamicOps it is
        // given (save below passes NbtOps), and it drops every component whose codec is null.
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        json.addProperty("count", stack.getCount());
        JsonObject components = new JsonObject();
        for (Map.Entry<DataComponentType<?>, Optional<?>> entry : stack.patch.entrySet()) {
            if (entry.getKey().codec() == null) continue;
            if (entry.getValue().isEmpty()) components.add("!" + entry.getKey(), new JsonObject());
            else components.add(entry.getKey().toString(), write(ops, entry.getKey(), entry.getValue().get()));
        }
        if (components.size() > 0) json.add("components", components);
        return DataResult.success(json);
    }, (ops, json) -> {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("id")) return DataResult.error(() -> "Not an item stack: " + json);
        JsonObject object = json.getAsJsonObject();
        // The game's codec rejects air as an id and counts outside 1 to 99, while this stub
        // accepts any count and only fails when the object has no "id".
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(object.get("id").getAsString())),
                object.has("count") ? object.get("count").getAsInt() : 1);
        if (object.has("components")) {
            for (Map.Entry<String, JsonElement> entry : object.getAsJsonObject("components").entrySet()) {
                boolean removed = entry.getKey().startsWith("!");
                DataComponentType<?> type = DataComponents.byName(ResourceLocation.parse(entry.getKey().substring(removed ? 1 : 0)).getPath());
                if (type == null || type.codec() == null) continue;
                if (removed) stack.remove(type);
                else stack.patch.put(type, Optional.of(type.codec().read(ops, entry.getValue()).getOrThrow()));
            }
        }
        return DataResult.success(stack);
    });
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Optional<?>> patch = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public ItemStack(Holder<Item> item) { this(item.value(), 1); }

    public ItemStack(Holder<Item> item, int count, DataComponentPatch patch) {
        this(item.value(), count);
        applyComponents(patch);
    }

    @SuppressWarnings("unchecked")
    private static <T> JsonElement write(com.mojang.serialization.DynamicOps<?> ops, DataComponentType<T> type, Object value) {
        return type.codec().write(ops, (T) value).getOrThrow();
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }

    public Holder<Item> getItemHolder() { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()); }

    public int getCount() { return isEmpty() ? 0 : count; }

    public void setCount(int count) { this.count = count; }

    public void grow(int amount) { count += amount; }

    public void shrink(int amount) { count -= amount; }

    /** Uses up items unless the entity has infinite materials (a creative player). */
    public void consume(int amount, LivingEntity entity) {
        if (entity == null || !entity.hasInfiniteMaterials()) shrink(amount);
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack result = copyWithCount(taken);
        shrink(taken);
        return result;
    }

    public ItemStack copy() { return isEmpty() ? EMPTY : copyWithCount(count); }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.patch.putAll(patch);
        return copy;
    }

    public ItemStack transmuteCopy(ItemLike target) { return transmuteCopy(target, getCount()); }

    public ItemStack transmuteCopy(ItemLike target, int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(target, count);
        copy.patch.putAll(patch);
        return copy;
    }

    public boolean is(Item other) { return getItem() == other; }

    public boolean is(TagKey<Item> tag) { return getItemHolder().is(tag); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) raw(type); }

    private Object raw(DataComponentType<?> type) {
        if (patch.containsKey(type)) return patch.get(type).orElse(null);
        return isEmpty() ? null : item.components().get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    public boolean has(DataComponentType<?> type) { return get(type) != null; }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        T previous = (T) raw(type);
        if (value == null) remove(type);
        else if (java.util.Objects.equals(value, item == null ? null : item.components().get(type))) patch.remove(type);
        else patch.put(type, Optional.of(value));
        return previous;
    }

    public <T> T remove(DataComponentType<? extends T> type) {
        T previous = get(type);
        if (item != null && item.components().containsKey(type)) patch.put(type, Optional.empty());
        else patch.remove(type);
        return previous;
    }

    public DataComponentPatch getComponentsPatch() { return new DataComponentPatch(patch); }

    public void applyComponents(DataComponentPatch components) {
        for (Map.Entry<DataComponentType<?>, Optional<?>> entry : components.entrySet()) {
            if (entry.getValue().isPresent()) setRaw(entry.getKey(), entry.getValue().get());
            else remove(entry.getKey());
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void setRaw(DataComponentType<T> type, Object value) { set(type, (T) value); }

    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }

    public Rarity getRarity() { return getOrDefault(DataComponents.RARITY, Rarity.COMMON); }

    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }

    public int getDamageValue() { return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage())); }

    /**
     * The game clamps damage to between 0 and getMaxDamage(), while this stub only raises
     * negatives to 0.
     */
    public void setDamageValue(int damage) { set(DataComponents.DAMAGE, Math.max(0, damage)); }

    /**
     * Unlike the game, an UNBREAKABLE component does not stop wear here.
     */
    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }

    public boolean isRepairable() { return getItem().isRepairable(this); }

    /** Adds wear; a stack worn past its durability breaks (shrinks by one). Creative players cause no wear. */
    public void hurtAndBreak(int amount, ServerLevel level, LivingEntity entity, Consumer<Item> onBreak) {
        if (!isDamageableItem() || amount <= 0 || entity != null && entity.hasInfiniteMaterials()) return;
        // The game first lets enchantments such as Unbreaking cut the amount, but this stub adds
        // the full amount.
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        if (damage >= getMaxDamage()) {
            Item broken = getItem();
            shrink(1);
            onBreak.accept(broken);
        }
    }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // In the game this overload does nothing off a ServerLevel and reports the break to the
        // entity for the slot, while this stub still wears the item with a null level and ignores
        // the slot.
        hurtAndBreak(amount, entity.level() instanceof ServerLevel server ? server : null, entity, broken -> {});
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        set(DataComponents.ENCHANTMENTS, getEnchantments().with(enchantment, level));
    }

    public ItemEnchantments getEnchantments() { return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }

    public Component getHoverName() {
        Component name = get(DataComponents.CUSTOM_NAME);
        return name != null ? name : getItem().getName(this);
    }

    /** NeoForge's view: the stack's (or item's default) modifiers after ItemAttributeModifierEvent listeners ran. */
    public ItemAttributeModifiers getAttributeModifiers() {
        ItemAttributeModifiers modifiers = getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        if (modifiers.modifiers().isEmpty()) modifiers = getItem().getDefaultAttributeModifiers();
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, modifiers);
        NeoForge.EVENT_BUS.post(event);
        return event.build();
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) { return getItem().finishUsingItem(this, level, entity); }

    public void releaseUsing(Level level, LivingEntity entity, int timeLeft) { getItem().releaseUsing(this, level, entity, timeLeft); }

    public int getUseDuration(LivingEntity entity) { return getItem().getUseDuration(this, entity); }

    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
        if (!isEmpty()) getItem().inventoryTick(this, level, entity, slot, selected);
    }

    public boolean isCorrectToolForDrops(BlockState state) { return getItem().isCorrectToolForDrops(this, state); }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && (a.isEmpty() && b.isEmpty() || a.getComponentsPatch().equals(b.getComponentsPatch()));
    }

    /**
     * The game throws on an empty stack here, while this stub encodes it as air.
     */
    public Tag save(HolderLookup.Provider registries) { return CODEC.encodeStart(registries.createSerializationContext(NbtOps.INSTANCE), this).getOrThrow(); }

    @Override public String toString() { return getCount() + " " + getItem(); }
}
