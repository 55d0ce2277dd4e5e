/*
 * Generates the themed data by running vanilla's own generators into local sinks. Each result is
 * encoded to JSON with the run's registry ops and has its vanilla ids rewritten to themed ones by
 * theme and themed, then is saved in the easycreate namespace. run produces the server data in a
 * fixed order and then calls assets() for the client files. The order matters because themed
 * records item tags and recipe ids while it rewrites, and the later tag loop and the recipe_id
 * rewriting read those records. cache and ops are set at the start of run and used by save and
 * encode, so no helper works before run.
 */
package net.renlatra.easycreate.datagen;

import com.google.common.hash.Hashing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.data.advancements.packs.VanillaAdventureAdvancements;
import net.minecraft.data.advancements.packs.VanillaHusbandryAdvancements;
import net.minecraft.data.advancements.packs.VanillaNetherAdvancements;
import net.minecraft.data.advancements.packs.VanillaStoryAdvancements;
import net.minecraft.data.advancements.packs.VanillaTheEndAdvancements;
import net.minecraft.data.loot.packs.VanillaBlockLoot;
import net.minecraft.data.loot.packs.VanillaEntityLoot;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.packs.VanillaRecipeProvider;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedEquipment;
import net.renlatra.easycreate.theme.ThemedItems;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

/**
 * Derives the themed world's data from vanilla's own: block and mob loot, recipe copies and the
 * themed-only item tags they name, the realm copies of the five vanilla advancement trees, the
 * themed biomes, and the client assets (blockstates, item models, names, blank textures).
 */
public final class ThemedDataProvider implements DataProvider {
    /** Each vanilla world and the Ecreate world that takes its place in the realm copies. */
    private static final Map<String, String> WORLDS = Map.of("minecraft:overworld", EcreateDimension.LEVEL.location().toString(),
            "minecraft:the_nether", EcreateDimension.NETHER.location().toString(), "minecraft:the_end", EcreateDimension.END.location().toString());
    /** Added to every realm criterion: the player must stand in one of the Ecreate worlds. */
    private static final JsonElement IN_REALM = JsonParser.parseString("{\"condition\": \"minecraft:any_of\", \"terms\": [" + WORLDS.values().stream()
            .map(ThemedDataProvider::inWorld).collect(Collectors.joining(", ")) + "]}");
    /** Added to every criterion of vanilla's own trees: the player must stand outside the Ecreate worlds. */
    private static final JsonElement OUTSIDE_REALM = JsonParser.parseString("{\"condition\": \"minecraft:inverted\", \"term\": " + IN_REALM + "}");
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existing;
    /** Vanilla item tags the copies name; each gets a themed-only twin, easycreate:themed/<path>. */
    private final List<ResourceLocation> tags = new ArrayList<>();
    /** Vanilla recipes with a themed copy, so that advancements about them can name the copy. */
    private final Set<ResourceLocation> recipes = new HashSet<>();
    /**
     * Set at the start of run; every save and texture write goes through it.
     */
    private CachedOutput cache;
    /**
     * Created once the registry lookup resolves. encode relies on it, so codecs can write registry
     * references as ids.
     */
    private RegistryOps<JsonElement> ops;

    public ThemedDataProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existing) {
        this.output = output;
        this.registries = registries;
        this.existing = existing;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        this.cache = cache;
        return registries.thenAccept(lookup -> {
            ops = lookup.createSerializationContext(JsonOps.INSTANCE);
            // A dropsLike block names another block's table, which that block's own entry writes.
            Map<ResourceKey<LootTable>, LootTable.Builder> blockLoot = new HashMap<>();
            // Fills the map with every vanilla block table, keyed by its loot-table key, so each
            // themed entry can look up its source's table.
            new VanillaBlockLoot(lookup).generate(blockLoot::put);
            for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
                LootTable.Builder table = blockLoot.get(entry.source().getLootTable());
                ResourceLocation id = entry.block().get().getLootTable().location();
                // A table is copied only when vanilla has one for the source and the themed
                // block's own table id is blocks/<entry path>. For example, an entry with id
                // easycreate:x is copied only if its table is easycreate:blocks/x. Blocks whose
                // table points elsewhere are skipped, because that other block writes the file.
                if (table != null && id.getPath().equals("blocks/" + entry.id().getPath())) save(true, "loot_table", id, theme("", encode(LootTable.DIRECT_CODEC, table.build())));
            }
            // Each mob table goes to easycreate:themed/<vanilla path>. For example,
            // minecraft:entities/zombie becomes easycreate:themed/entities/zombie, which is the
            // same id the entities/ fallback in themed produces for references to it.
            new VanillaEntityLoot(lookup).generate((key, table) -> save(true, "loot_table", id("themed/" + key.location().getPath()), theme("", encode(LootTable.DIRECT_CODEC, table.build()))));
            // This instance is created only for its initializer. It is never added to the
            // generator, so vanilla's recipe files are not written by it.
            new VanillaRecipeProvider(output, registries) {
                {
                    // buildRecipes is protected, so only a subclass can hand vanilla's recipes on.
                    buildRecipes(new RecipeOutput() {
                        @Override
                        public void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions) {
                            Item result = recipe.getResultItem(lookup).getItem();
                            // Special recipes build their results in code; a copy would match vanilla items.
                            if (recipe.isSpecial() || ThemeHooks.themedItem(result) == result) return;
                            // The id is recorded before the advancement trees are generated below,
                            // so every recipe_id they hold can already be matched.
                            recipes.add(id);
                            // The vanilla advancement passed alongside the recipe is ignored; only
                            // the recipe itself is copied, to easycreate:themed/<path>.
                            save(true, "recipe", id("themed/" + id.getPath()), theme("", encode(Recipe.CODEC, recipe)));
                        }

                        // Vanilla's recipe builders ask the output for a builder. A fresh
                        // recipe-advancement builder satisfies them, and accept then discards what
                        // they build.
                        @Override
                        public Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement(); }
                    });
                }
            };
            for (AdvancementSubProvider tree : List.of(new VanillaStoryAdvancements(), new VanillaNetherAdvancements(), new VanillaTheEndAdvancements(),
                    new VanillaAdventureAdvancements(), new VanillaHusbandryAdvancements())) {
                // Each vanilla advancement is written twice: once under its own id, limited to
                // outside the realm, and once as an easycreate:realm/ copy.
                tree.generate(lookup, holder -> {
                    // Vanilla's own milestones are earned outside the realm only, the copies inside it.
                    save(true, "advancement", holder.id(), restrict(encode(Advancement.CODEC, holder.value()), OUTSIDE_REALM));
                    // Encoded a second time because restrict and theme change JSON in place;
                    // reusing the first tree would carry OUTSIDE_REALM into the copy.
                    JsonObject copy = theme("", encode(Advancement.CODEC, holder.value())).getAsJsonObject();
                    if (holder.id().getPath().equals("story/root")) {
                        // The realm's own root: done on arrival, named for the realm.
                        copy.getAsJsonObject("display").add("title", JsonParser.parseString("{\"translate\": \"advancement.easycreate.realm.root\"}"));
                        copy.getAsJsonObject("display").add("description", JsonParser.parseString("{\"translate\": \"advancement.easycreate.realm.root.desc\"}"));
                        // This replaces vanilla's criteria entirely, so the requirements on the
                        // next line must name the new criterion or the advancement could not be
                        // earned.
                        copy.add("criteria", JsonParser.parseString("{\"entered_realm\": {\"trigger\": \"minecraft:location\", \"conditions\": {\"player\": ["
                                + inWorld(EcreateDimension.LEVEL.location().toString()) + "]}}}"));
                        copy.add("requirements", JsonParser.parseString("[[\"entered_realm\"]]"));
                    }
                    // Parents are rewritten to realm/ ids by themed, so the copies link to one
                    // another. For example, a parent of minecraft:story/root becomes
                    // easycreate:realm/story/root.
                    save(true, "advancement", id("realm/" + holder.id().getPath()), restrict(copy, IN_REALM));
                });
            }
            // Whole copies: the realm's mobs and blocks are themed as they spawn and generate.
            lookup.lookupOrThrow(Registries.BIOME).listElements().forEach(biome -> save(true, "worldgen/biome",
                    id("themed/" + biome.key().location().getPath()), encode(Biome.DIRECT_CODEC, biome.value())));
            // Tags named inside a tag join the list as they are met.
            for (int i = 0; i < tags.size(); i++) {
                // theme with key "items" rewrites each entry: a plain id becomes its themed item,
                // and a nested #tag becomes its themed twin and is appended to tags. The index
                // loop then reaches that appended tag in a later pass.
                JsonObject vanilla = read(tags.get(i), PackType.SERVER_DATA, "tags/item"), tag = new JsonObject();
                // A tag that none of the read packs holds is skipped, so no twin is written for
                // it.
                if (vanilla == null) continue;
                // Only "values" is carried over, so the twin file never sets replace.
                tag.add("values", theme("items", vanilla.get("values")));
                save(true, "tags/item", id("themed/" + tags.get(i).getPath()), tag);
            }
            assets();
        });
    }

    /** Themed blocks keep vanilla's blockstate and models; the mod's own get a plain cube or flat item. */
    private void assets() {
        // Holds blocks and items alike (hence Object) that already received vanilla-derived files,
        // so the generic loops below skip them.
        Set<Object> themed = new HashSet<>();
        Set<ResourceLocation> textures = new HashSet<>();
        for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
            themed.add(entry.block().get());
            JsonObject state = read(BuiltInRegistries.BLOCK.getKey(entry.source()), PackType.CLIENT_RESOURCES, "blockstates");
            // The blockstate is copied verbatim, so it still names vanilla's models and the themed
            // block looks exactly like its source.
            if (state != null) save(false, "blockstates", entry.id(), state);
            // itemModel returns its item, so the model can be written and the item marked as
            // themed in one expression.
            if (entry.item() != null) themed.add(itemModel(entry.item().get(), "minecraft:item/" + BuiltInRegistries.ITEM.getKey(entry.source().asItem()).getPath()));
        }
        for (ThemedItems.Entry entry : ThemedItems.ENTRIES) {
            themed.add(itemModel(entry.item().get(), "minecraft:item/" + BuiltInRegistries.ITEM.getKey(entry.source()).getPath()));
            // Both texture variants are queued for each themed animal armor, with the overlay flag
            // false and true.
            if (entry.source() instanceof AnimalArmorItem armor) textures.addAll(Arrays.asList(ThemedEquipment.animalTexture(armor, false), ThemedEquipment.animalTexture(armor, true)));
        }
        for (Block block : BuiltInRegistries.BLOCK) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block), model = id.withPrefix("block/");
            // Only easycreate blocks without a vanilla-derived blockstate get the generic files.
            if (!id.getNamespace().equals("easycreate") || themed.contains(block)) continue;
            // A single multipart part with no "when" applies to every state, so any block
            // properties all render with the same cube.
            save(false, "blockstates", id, JsonParser.parseString("{\"multipart\": [{\"apply\": {\"model\": \"" + model + "\"}}]}"));
            save(false, "models", model, JsonParser.parseString("{\"parent\": \"minecraft:block/cube_all\", \"textures\": {\"all\": \"" + model + "\"}}"));
            textures.add(id.withPrefix("textures/block/").withSuffix(".png"));
        }
        for (Item item : BuiltInRegistries.ITEM) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            if (!id.getNamespace().equals("easycreate") || themed.contains(item)) continue;
            // A block item whose block got the generic cube uses that block model as its parent.
            // Any other item gets a flat generated model and a queued texture.
            if (item instanceof BlockItem block && !themed.contains(block.getBlock())) {
                itemModel(item, BuiltInRegistries.BLOCK.getKey(block.getBlock()).withPrefix("block/").toString());
            } else {
                save(false, "models", id.withPrefix("item/"), JsonParser.parseString("{\"parent\": \"minecraft:item/generated\", \"textures\": {\"layer0\": \"" + id.withPrefix("item/") + "\"}}"));
                textures.add(id.withPrefix("textures/item/").withSuffix(".png"));
            }
        }
        // Every registered material is listed here, vanilla's included; the namespace check below
        // drops the textures outside easycreate.
        for (ArmorMaterial material : BuiltInRegistries.ARMOR_MATERIAL) {
            for (ArmorMaterial.Layer layer : material.layers()) textures.addAll(List.of(layer.texture(false), layer.texture(true)));
        }
        // Unlike the other reads, a missing index is not tolerated: read returns null, the next
        // line throws, and the run fails.
        JsonObject index = read(id("client-textures"), PackType.SERVER_DATA, "theme");
        index.getAsJsonObject("textures").entrySet().forEach(entry -> textures.add(ResourceLocation.parse(entry.getValue().getAsString())));
        // Sprite entries are sprite ids, so they are turned into paths. For example,
        // easycreate:a/b becomes easycreate:textures/a/b.png.
        index.getAsJsonObject("sprites").entrySet().forEach(entry -> textures.add(ResourceLocation.parse(entry.getValue().getAsString()).withPrefix("textures/").withSuffix(".png")));
        ByteArrayOutputStream blank = new ByteArrayOutputStream();
        try {
            // One 16×16 ARGB image is encoded once. A new TYPE_INT_ARGB image is all zero, so the
            // PNG is fully transparent.
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", blank);
            byte[] png = blank.toByteArray();
            for (ResourceLocation texture : textures) {
                // Null entries and other namespaces are skipped, so vanilla textures are never
                // overwritten by blanks.
                if (texture == null || !texture.getNamespace().equals("easycreate")) continue;
                // writeIfNeeded compares the SHA-1 hash, so a file with unchanged bytes is left
                // alone.
                cache.writeIfNeeded(output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve("easycreate/" + texture.getPath()), png, Hashing.sha1().hashBytes(png));
            }
        } catch (IOException exception) {
            // The lambda passed to thenAccept cannot throw a checked exception, so the IOException
            // is wrapped and fails the returned future.
            throw new UncheckedIOException(exception);
        }
        // The hand-written names stay; every other entry is named from its id.
        JsonObject lang = Objects.requireNonNullElseGet(read(id("en_us"), PackType.CLIENT_RESOURCES, "lang"), JsonObject::new);
        // Blocks are named first. A BlockItem shares its block's description id, so block items
        // are already present when the item pass checks lang.has.
        name(lang, BuiltInRegistries.BLOCK, Block::getDescriptionId);
        name(lang, BuiltInRegistries.ITEM, Item::getDescriptionId);
        name(lang, BuiltInRegistries.ENTITY_TYPE, EntityType::getDescriptionId);
        save(false, "lang", id("en_us"), lang);
    }

    /** A player condition: the player stands in the given world. */
    private static String inWorld(String world) {
        // The world string is pasted into the JSON unescaped, so it must be a plain resource id.
        return "{\"condition\": \"minecraft:entity_properties\", \"entity\": \"this\", \"predicate\": {\"location\": {\"dimension\": \"" + world + "\"}}}";
    }

    /** Adds the player condition to each criterion of the advancement. */
    private static JsonObject restrict(JsonElement advancement, JsonElement condition) {
        // Missing "conditions" and "player" entries are created first. A player predicate list
        // must pass as a whole, so the new condition is ANDed with any already there.
        for (var criterion : advancement.getAsJsonObject().getAsJsonObject("criteria").entrySet()) {
            JsonObject trigger = criterion.getValue().getAsJsonObject();
            if (!trigger.has("conditions")) trigger.add("conditions", new JsonObject());
            JsonObject conditions = trigger.getAsJsonObject("conditions");
            if (!conditions.has("player")) conditions.add("player", new JsonArray());
            conditions.getAsJsonArray("player").add(condition);
        }
        return advancement.getAsJsonObject();
    }

    /**
     * The model holds only a parent and is written to easycreate's item/<path>.
     */
    private Item itemModel(Item item, String parent) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", parent);
        save(false, "models", BuiltInRegistries.ITEM.getKey(item).withPrefix("item/"), model);
        return item;
    }

    /** For example, easycreate:ecreate_oak_log is named "Ecreate Oak Log". */
    private static <T> void name(JsonObject lang, Registry<T> registry, Function<T, String> key) {
        for (T value : registry) {
            ResourceLocation id = registry.getKey(value);
            // The path is split on underscores and each word capitalised. For example,
            // ecreate_corrupted_iron_ore becomes "Ecreate Corrupted Iron Ore". A leading
            // underscore or two in a row yields an empty word, and charAt(0) then throws.
            if (id.getNamespace().equals("easycreate") && !lang.has(key.apply(value))) lang.addProperty(key.apply(value), Arrays.stream(id.getPath().split("_"))
                    .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1)).collect(Collectors.joining(" ")));
        }
    }

    /** Rewrites the vanilla ids in place; the key an id sits under tells what it names. */
    private JsonElement theme(String key, JsonElement json) {
        // Requirements name criteria, and a type under type_specific is an entity sub-predicate type.
        if (key.equals("requirements")) return json;
        // Objects and arrays are changed in place and returned as they are; only a string
        // primitive is replaced by a new value. Array elements inherit the key of the array they
        // sit under, so each entry of "items": [...] is read as an item.
        if (json.isJsonObject()) {
            json.getAsJsonObject().entrySet().forEach(entry -> entry.setValue(key.equals("type_specific") && entry.getKey().equals("type")
                    ? entry.getValue() : theme(entry.getKey(), entry.getValue())));
        } else if (json.isJsonArray()) {
            for (int i = 0; i < json.getAsJsonArray().size(); i++) json.getAsJsonArray().set(i, theme(key, json.getAsJsonArray().get(i)));
        } else if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            // Numbers and booleans pass through untouched.
            return new JsonPrimitive(themed(key, json.getAsString()));
        }
        return json;
    }

    private String themed(String key, String value) {
        boolean tag = value.startsWith("#");
        // Only ids in the minecraft namespace are rewritten; any other string, including ids of
        // other namespaces, is returned unchanged.
        if (!value.startsWith("minecraft:", tag ? 1 : 0)) return value;
        ResourceLocation id = ResourceLocation.parse(value.substring(tag ? 1 : 0));
        // An ingredient can name a tag either as "#minecraft:x" or as {"tag": "minecraft:x"}
        // without the #, so both forms lead here.
        if (tag || key.equals("tag")) {
            // Item tags (ingredients, item predicates) get a themed-only twin; block and mob tags stay.
            if (!key.equals("tag") && !key.equals("items")) return value;
            // A list rather than a set, because the tag loop in run walks it by index while it
            // grows; contains keeps each tag to one entry.
            if (!tags.contains(id)) tags.add(id);
            // For example, "#minecraft:planks" under "items" becomes "#easycreate:themed/planks",
            // and "minecraft:planks" under "tag" becomes "easycreate:themed/planks".
            return (tag ? "#" : "") + id("themed/" + id.getPath());
        }
        // Each of these three lookups gives null when the id is not in that registry.
        String block = BuiltInRegistries.BLOCK.getOptional(id).map(found -> BuiltInRegistries.BLOCK.getKey(ThemeHooks.themedBlock(found)).toString()).orElse(null);
        String item = BuiltInRegistries.ITEM.getOptional(id).map(found -> BuiltInRegistries.ITEM.getKey(ThemeHooks.themedItem(found)).toString()).orElse(null);
        String mob = BuiltInRegistries.ENTITY_TYPE.getOptional(id).map(found -> BuiltInRegistries.ENTITY_TYPE.getKey(ThemedMobs.type(found)).toString()).orElse(null);
        // Worked cases: minecraft:chicken under "item" resolves to the item, under "type" to the
        // mob, and under "block" tries a block first and then the item. An id found in no registry
        // whose path starts with entities/, such as a mob loot table, becomes
        // easycreate:themed/entities/<mob>. Anything else is kept as it is.
        return switch (key) {
            case "parent" -> id("realm/" + id.getPath()).toString();
            // WORLDS is keyed by the whole string. For example, "minecraft:the_nether" becomes the
            // Ecreate nether's id, while unknown worlds stay.
            case "dimension", "from", "to" -> WORLDS.getOrDefault(value, value);
            // Biome ids point at the whole copies that run writes under easycreate:themed/.
            case "biomes" -> id("themed/" + id.getPath()).toString();
            case "recipe_id" -> recipes.contains(id) ? id("themed/" + id.getPath()).toString() : value;
            // An id such as minecraft:chicken names an item and a mob: block keys read blocks,
            // "type" reads mobs, and any other key items first.
            default -> (key.startsWith("block") ? Arrays.asList(block, item, mob) : key.equals("type") ? Arrays.asList(mob, item, block) : Arrays.asList(item, block, mob))
                    .stream().filter(Objects::nonNull).findFirst().orElse(id.getPath().startsWith("entities/") ? id("themed/" + id.getPath()).toString() : value);
        };
    }

    /** A file of the packs this run reads (vanilla's and the mod's), or null when none holds it. */
    private JsonObject read(ResourceLocation id, PackType type, String folder) {
        // A missing file raises an IOException and returns null. A file that is not a JSON object
        // is not caught here.
        try (var reader = new InputStreamReader(existing.getResource(id, type, ".json", folder).open(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException missing) {
            return null;
        }
    }

    private <T> JsonElement encode(Codec<T> codec, T value) {
        // Any encoding error is thrown and fails the whole run.
        return codec.encodeStart(ops, value).getOrThrow();
    }

    private void save(boolean data, String kind, ResourceLocation id, JsonElement json) {
        // data picks the data pack or the resource pack. The file lands at
        // <pack>/<namespace>/<kind>/<path>.json, and the cache skips it when it is unchanged.
        DataProvider.saveStable(cache, json, output.createPathProvider(data ? PackOutput.Target.DATA_PACK : PackOutput.Target.RESOURCE_PACK, kind).json(id));
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("easycreate", path);
    }

    @Override
    public String getName() {
        // The generator shows this name for the provider when it runs.
        return "Ecreate themed world";
    }
}
