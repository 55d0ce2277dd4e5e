package net.renlatra.easycreate.theme;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

/** Mappings between vanilla and themed blocks and items, plus thread-local theme scopes. */
public final class ThemeHooks {
    /**
     * Identity maps. register fills both directions together so that each side can be looked up
     * from the other.
     */
    private static final Map<Block, Block> TO_THEME = new IdentityHashMap<>();
    private static final Map<Block, Block> TO_VANILLA = new IdentityHashMap<>();
    private static final Map<Item, Item> ITEMS_TO_THEME = new IdentityHashMap<>();
    private static final Map<Item, Item> ITEMS_TO_VANILLA = new IdentityHashMap<>();
    /**
     * Per-thread scope state, saved by the enter methods and restored by restoreScope.
     */
    private static final ThreadLocal<Integer> WORLD_SCOPE = ThreadLocal.withInitial(() -> 0);
    private static final ThreadLocal<Integer> REMOVAL_SCOPE = ThreadLocal.withInitial(() -> 0);
    private static final ThreadLocal<Integer> TREE_SCOPE = ThreadLocal.withInitial(() -> 0);
    private static final ThreadLocal<Boolean> ITEM_CREATION = ThreadLocal.withInitial(() -> false);
    private static final Map<Block, Block> PREFERRED_BLOCKS = new IdentityHashMap<>();
    private static final Map<Item, Item> PREFERRED_ITEMS = new IdentityHashMap<>();

    /** Records one vanilla/themed block pair. */
    public static void register(Block vanilla, Block themed) {
        TO_THEME.put(vanilla, themed);
        TO_VANILLA.put(themed, vanilla);
    }

    /** Records one vanilla/themed item pair. */
    public static void register(Item vanilla, Item themed) {
        ITEMS_TO_THEME.put(vanilla, themed);
        ITEMS_TO_VANILLA.put(themed, vanilla);
    }

    /** Returns the themed block for an original block, preferring an extension's choice. */
    public static Block themedBlock(Block original) {
        // A preferred block wins over a registered pair. An unmapped block maps to itself.
        return PREFERRED_BLOCKS.getOrDefault(original, TO_THEME.getOrDefault(original, original));
    }

    /** Returns the vanilla block behind a themed block. */
    public static Block vanillaBlock(Block block) {
        return TO_VANILLA.getOrDefault(block, block);
    }

    /** Returns the themed item for an original item, preferring an extension's choice. */
    public static Item themedItem(Item original) {
        return PREFERRED_ITEMS.getOrDefault(original, ITEMS_TO_THEME.getOrDefault(original, original));
    }

    /** Lets an extension reuse an existing block (and its item) as the themed form. */
    public static void prefer(Block vanilla, Block existing) {
        PREFERRED_BLOCKS.put(vanilla, existing);
        // putIfAbsent keeps the first vanilla block recorded for a reused block. From then on,
        // isThemed reports the reused block as themed.
        TO_VANILLA.putIfAbsent(existing, vanilla);
        prefer(vanilla.asItem(), existing.asItem());
    }

    /** Lets an extension reuse an existing item as the themed form. */
    public static void prefer(Item vanilla, Item existing) {
        PREFERRED_ITEMS.put(vanilla, existing);
        ITEMS_TO_VANILLA.putIfAbsent(existing, vanilla);
    }

    /** Marks the current thread as creating items and returns the previous marker. */
    public static boolean beginItemCreation() {
        boolean previous = ITEM_CREATION.get();
        ITEM_CREATION.set(true);
        return previous;
    }

    /** Restores the item-creation marker. */
    public static void endItemCreation(boolean previous) {
        ITEM_CREATION.set(previous);
    }

    /** Guards generated items from duplicates while keeping the first owner installed. */
    public static Object registrationPut(Map map, Object key, Object value) {
        // While item creation is marked, a repeated key keeps its first value, which is returned.
        // Otherwise this behaves like a plain Map.put.
        return ITEM_CREATION.get() && map.containsKey(key) ? map.get(key) : map.put(key, value);
    }

    /** Returns whether a block is a themed variant. */
    public static boolean isThemed(Block block) {
        return TO_VANILLA.containsKey(block);
    }

    /** True when an item stack holds a themed item. */
    public static boolean isThemed(ItemStack stack) {
        return ITEMS_TO_VANILLA.containsKey(stack.getItem());
    }

    /** Translates an original or themed item to shared behavior logic. */
    public static Item vanillaItem(Item original) {
        return ITEMS_TO_VANILLA.getOrDefault(original, original);
    }

    /** Translates a lookup key to its vanilla item when it is an item. */
    public static Object lookupItem(Object original) {
        return original instanceof Item item ? vanillaItem(item) : original;
    }

    /** Themes a result when its input was themed. */
    public static ItemStack processedStack(ItemStack result, ItemStack input) {
        return isThemed(input) ? themedStack(result) : result;
    }

    /** Themes a result when either input was themed. */
    public static ItemStack processedMixture(ItemStack result, ItemStack first, ItemStack second) {
        return isThemed(first) || isThemed(second) ? themedStack(result) : result;
    }

    /** Themes a result when the original item was themed. */
    public static ItemStack consumedStack(ItemStack result, Item original) {
        return ITEMS_TO_VANILLA.containsKey(original) ? themedStack(result) : result;
    }

    /** Themes the stack of a use result when the used item was themed. */
    public static InteractionResultHolder<ItemStack> usedResult(InteractionResultHolder<ItemStack> result, Item original) {
        if (!ITEMS_TO_VANILLA.containsKey(original)) return result;
        // Keeps the interaction result and swaps in only the themed stack.
        return new InteractionResultHolder<>(result.getResult(),
                consumedStack(result.getObject(), original));
    }

    /** Checks stickiness using the vanilla form of the state. */
    public static boolean stickyState(Object source) {
        BlockState state = vanillaState((BlockState) source);
        return state.getBlock().isStickyBlock(state);
    }

    /** Gives both sticky blocks of a connection the same vanilla logic. */
    public static boolean canStick(Object source, BlockState other) {
        BlockState state = vanillaState((BlockState) source);
        return state.getBlock().canStickTo(state, vanillaState(other));
    }

    /** Matches a themed block state against a vanilla target outside removal scopes. */
    public static boolean matchesBlock(Object state, Block target) {
        Block source = ((BlockState) state).getBlock();
        return target != null
                && REMOVAL_SCOPE.get() == 0 && TO_VANILLA.get(source) == target;
    }

    /** Matches a themed item against a vanilla target. */
    public static boolean matchesItem(ItemStack stack, Item target) {
        return target != null && ITEMS_TO_VANILLA.get(stack.getItem()) == target;
    }

    /** Compares item identity exactly. */
    public static boolean exactIngredientItem(ItemStack candidate, Item input) {
        return candidate.getItem() == input;
    }

    /**
     * Copies only the properties the target block also declares and leaves the rest at the
     * target's defaults. When the block is unchanged, the same state instance is returned.
     */
    private static BlockState transfer(BlockState state, Block block) {
        if (state.getBlock() == block) return state;
        BlockState result = block.defaultBlockState();
        for (Map.Entry<Property<?>, Comparable<?>> entry : state.getValues().entrySet()) {
            Property property = entry.getKey();
            if (result.hasProperty(property)) result = (BlockState) result.setValue(property, (Comparable) entry.getValue());
        }
        return result;
    }

    /** Normalizes a themed block while preserving its current properties. */
    public static BlockState vanillaState(BlockState state) {
        return transfer(state, vanillaBlock(state.getBlock()));
    }

    /** Uses the vanilla state unless the definition's owner is itself themed. */
    public static BlockState predicateState(Object definition, BlockState state) {
        Block target = (Block) ((StateDefinition) definition).getOwner();
        return isThemed(target) ? state : vanillaState(state);
    }

    /** Uses the vanilla state only for block entity types in the minecraft namespace. */
    public static BlockState entityState(BlockEntityType<?> type, BlockState state) {
        ResourceLocation key = BlockEntityType.getKey(type);
        // An unregistered type or one outside the minecraft namespace keeps the state unchanged.
        return key == null || !key.getNamespace().equals("minecraft") ? state : vanillaState(state);
    }

    /** Builds a themed block state using the same properties as the given state. */
    public static BlockState themedState(BlockState state) {
        return transfer(state, themedBlock(state.getBlock()));
    }

    /** Themes a transition result when the source state was themed. */
    public static BlockState transitionState(BlockState result, Object source) {
        // A null result passes through unchanged.
        return result == null || !isThemed(((BlockState) source).getBlock()) ? result : themedState(result);
    }

    /** Converts a non-empty stack to its themed item. */
    public static ItemStack themedStack(ItemStack stack) {
        Item item = themedItem(stack.getItem());
        // Empty or unmapped stacks are returned as-is. Otherwise a new stack carries the new item.
        return item == stack.getItem() || stack.isEmpty() ? stack : stack.transmuteCopy(item);
    }

    /** Converts a non-empty stack to its vanilla item. */
    public static ItemStack vanillaStack(ItemStack stack) {
        Item item = vanillaItem(stack.getItem());
        return item == stack.getItem() || stack.isEmpty() ? stack : stack.transmuteCopy(item);
    }

    /** Dispenses the vanilla form of every item except spawn eggs. */
    public static ItemStack dispenseStack(ItemStack stack) {
        // Spawn eggs keep their exact item.
        return stack.getItem() instanceof SpawnEggItem ? stack : vanillaStack(stack);
    }

    /** Themes a picked stack when the block is themed. */
    public static ItemStack cloneStack(ItemStack stack, BlockState state) {
        return isThemed(state.getBlock()) ? themedStack(stack) : stack;
    }

    /** Enters the world scope of a block state and returns the packed previous scopes. */
    public static int enterState(Object state) {
        // Packs the three scopes as world in bits 0-7, removal in bits 8-15 and tree from bit 16
        // up. For example, world 1, removal 2 and tree 3 gives 1 | 2<<8 | 3<<16 = 197121. World
        // and removal must stay within 0..255 to round-trip through restoreScope.
        int previous = WORLD_SCOPE.get() | (REMOVAL_SCOPE.get() << 8)
                | (TREE_SCOPE.get() << 16);
        // This sets the world flag to exactly 0 or 1, not a nesting count. Removal and tree depths
        // are left as they were.
        WORLD_SCOPE.set(isThemed(((BlockState) state).getBlock()) ? 1 : 0);
        return previous;
    }

    /** Scopes one block state and enters a removal scope. */
    public static int enterRemoval(Object state) {
        int previous = enterState(state);
        // Removal depth counts nesting. While it is above zero, matchesBlock never matches.
        REMOVAL_SCOPE.set(REMOVAL_SCOPE.get() + 1);
        return previous;
    }

    /** Marks an entire recursive tree operation as themed when its origin is. */
    public static int enterTree(Object state) {
        int previous = enterState(state);
        // A non-themed origin resets tree depth to 0, so a nested plain tree turns off an outer
        // themed tree until restoreScope runs.
        TREE_SCOPE.set(isThemed(((BlockState) state).getBlock()) ? TREE_SCOPE.get() + 1 : 0);
        return previous;
    }

    /** Scopes world generation by whether the region's dimension is themed. */
    public static int enterRegion(WorldGenRegion region) {
        int previous = WORLD_SCOPE.get() | (REMOVAL_SCOPE.get() << 8)
                | (TREE_SCOPE.get() << 16);
        WORLD_SCOPE.set(EcreateDimension.isThemed(region.getLevel().dimension()) ? 1 : 0);
        return previous;
    }

    /** Scopes the block currently occupying the operated world position. */
    public static int enterPosition(Level level, BlockPos position) {
        return enterState(level.getBlockState(position));
    }

    /** Scopes a moving entity by the carried state. */
    public static int enterMoving(PistonMovingBlockEntity entity) {
        return enterState(entity.getMovedState());
    }

    /** Converts only piston heads; other moved states are returned unchanged. */
    public static BlockState movedState(BlockState state, boolean pistonHead) {
        return pistonHead ? normalizePlacement(state) : state;
    }

    /** Scopes the clicked block of a use operation. */
    public static int enterUse(UseOnContext context) {
        return enterPosition(context.getLevel(), context.getClickedPos());
    }

    /** Restores a state snapshot returned by a hook entry method. */
    public static void restoreScope(int previous) {
        WORLD_SCOPE.set(previous & 0xff);
        REMOVAL_SCOPE.set((previous >>> 8) & 0xff);
        // Tree depth takes all remaining high bits unmasked; the unsigned shift keeps it
        // non-negative.
        TREE_SCOPE.set(previous >>> 16);
    }

    /** Themes a placed state inside a themed world or tree scope. */
    public static BlockState normalizePlacement(BlockState target) {
        return TREE_SCOPE.get() > 0 || WORLD_SCOPE.get() > 0 ? themedState(target) : target;
    }

    /** Returns whether a themed world or tree scope is active. */
    public static boolean inThemedBehavior() {
        return TREE_SCOPE.get() > 0 || WORLD_SCOPE.get() > 0;
    }

    /** Returns the recipe's id; the level is not used. */
    public static ResourceLocation recipeId(Recipe<?> recipe, Level level) {
        return RecipeIdentity.id(recipe);
    }

    /** Allows others, but keeps themed inputs out of vanilla recipes. */
    public static boolean rejectVanillaCrafting(Recipe<?> recipe, RecipeInput inventory) {
        // Only recipes in the minecraft namespace are filtered.
        if (!RecipeIdentity.id(recipe).getNamespace().equals("minecraft")) return false;
        if (recipe instanceof CustomRecipe) {
            // Custom recipes are rejected only when a themed input sits beside an input that still
            // has a distinct themed form. Inputs that are all themed pass.
            if (!themedInventory(inventory)) return false;
            for (int i = 0; i < inventory.size(); i++) {
                ItemStack input = inventory.getItem(i);
                if (!input.isEmpty() && themedItem(input.getItem()) != input.getItem()) return true;
            }
            return false;
        }
        // Any themed input rejects other vanilla recipes.
        for (int i = 0; i < inventory.size(); i++) {
            if (isThemed(inventory.getItem(i))) {
                return true;
            }
        }
        return false;
    }

    /** Returns whether any input holds a themed item. */
    public static boolean themedInventory(RecipeInput inventory) {
        for (int i = 0; i < inventory.size(); i++) {
            if (isThemed(inventory.getItem(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the container's slots live rather than copying them.
     */
    private record ContainerInput(Container source) implements RecipeInput {
        public ItemStack getItem(int slot) { return source.getItem(slot); }
        public int size() { return source.getContainerSize(); }
    }

    /** Returns whether any container slot holds a themed item. */
    public static boolean themedInventory(Container input) {
        return themedInventory(new ContainerInput(input));
    }

    /** Themes a crafting result from themed inputs and copies components from a matching input. */
    public static ItemStack craftedStack(ItemStack stack, RecipeInput inventory) {
        if (themedInventory(inventory)) stack = themedStack(stack);
        // Components are copied only onto a themed result with a count of exactly 1. They come
        // from the first slot holding exactly its vanilla item, and the result stack is changed in
        // place.
        if (!isThemed(stack) || stack.getCount() != 1) return stack;

        Item original = vanillaItem(stack.getItem());
        for (int i = 0; i < inventory.size(); i++) {
            ItemStack source = inventory.getItem(i);
            if (source.getItem() == original) {
                stack.applyComponents(source.getComponentsPatch());
                return stack;
            }
        }
        return stack;
    }

    /** Container form of the crafted-result conversion. */
    public static ItemStack craftedStack(ItemStack result, Container input) {
        return craftedStack(result, new ContainerInput(input));
    }

    private ThemeHooks() {}
}
