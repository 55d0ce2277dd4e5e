// Stand-in for the host's ShapedRecipePattern: a key and rows of symbols, trimmed to the filled area, matched cell by cell (or mirrored).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.ItemStack;

public final class ShapedRecipePattern {
    private static final Codec<Character> SYMBOL = Codec.STRING.comapFlatMap(s -> s.length() == 1 && !s.equals(" ")
            ? DataResult.success(s.charAt(0)) : DataResult.error(() -> "Invalid key entry: '" + s + "'"), String::valueOf);
    /**
     * Rows are taken as given here, with no limit of three rows or columns and no same-width
     * check, though the game's pattern codec enforces both. A shorter row is read as blank on its
     * right.
     */
    public static final MapCodec<ShapedRecipePattern> MAP_CODEC = RecordCodecBuilder.<Data>mapCodec(i -> i.group(
            Codec.unboundedMap(SYMBOL, Ingredient.CODEC_NONEMPTY).fieldOf("key").forGetter(Data::key),
            Codec.STRING.listOf().fieldOf("pattern").forGetter(Data::pattern)).apply(i, Data::new))
            .flatXmap(ShapedRecipePattern::unpack, p -> DataResult.success(p.data));

    public record Data(Map<Character, Ingredient> key, List<String> pattern) {
    }

    private final int width;
    private final int height;
    private final List<Ingredient> ingredients;
    private final Data data;

    private ShapedRecipePattern(int width, int height, List<Ingredient> ingredients, Data data) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.data = data;
    }

    public static ShapedRecipePattern of(Map<Character, Ingredient> key, List<String> pattern) { return unpack(new Data(key, pattern)).getOrThrow(); }

    /**
     * A key symbol that no row uses passes here, while the game rejects such a key.
     */
    private static DataResult<ShapedRecipePattern> unpack(Data data) {
        List<String> rows = data.pattern();
        int left = Integer.MAX_VALUE, right = -1, top = -1, bottom = -1;
        for (int y = 0; y < rows.size(); y++) {
            String row = rows.get(y);
            for (int x = 0; x < row.length(); x++) {
                if (row.charAt(x) == ' ') continue;
                if (!data.key().containsKey(row.charAt(x))) {
                    char missing = row.charAt(x);
                    return DataResult.error(() -> "Pattern references symbol '" + missing + "' but it's not defined in the key");
                }
                left = Math.min(left, x);
                right = Math.max(right, x);
                if (top < 0) top = y;
                bottom = y;
            }
        }
        if (right < 0) return DataResult.error(() -> "Empty pattern");
        List<Ingredient> cells = new ArrayList<>();
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                char c = x < rows.get(y).length() ? rows.get(y).charAt(x) : ' ';
                cells.add(c == ' ' ? Ingredient.EMPTY : data.key().get(c));
            }
        }
        return DataResult.success(new ShapedRecipePattern(right - left + 1, bottom - top + 1, cells, data));
    }

    public int width() { return width; }

    public int height() { return height; }

    public List<Ingredient> ingredients() { return ingredients; }

    public boolean matches(CraftingInput input) {
        CraftingInput trimmed = CraftingInput.of(input.width(), input.height(), input.items());
        if (trimmed.width() != width || trimmed.height() != height) return false;
        return matches(trimmed, false) || matches(trimmed, true);
    }

    private boolean matches(CraftingInput input, boolean mirrored) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                Ingredient cell = ingredients.get((mirrored ? width - 1 - x : x) + y * width);
                ItemStack stack = input.getItem(x, y);
                if (!cell.test(stack)) return false;
            }
        }
        return true;
    }
}
