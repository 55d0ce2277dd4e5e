// Stand-in for the host's RegistryDataLoader: builds the data-driven registries from vanilla's entries plus every data/*/<registry>/*.json on the classpath, and their tags.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.WorldPresetTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.minecraft.world.level.biome.TheEndBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.presets.WorldPreset;
import net.minecraft.world.level.levelgen.presets.WorldPresets;

public final class RegistryDataLoader {
    // One line per data-driven registry: its key, vanilla's own entries, and how one file reads (later ones may look up earlier ones).
    private static final List<Entry<?>> DATA = List.of(
            new Entry<>(Registries.BIOME, (registry, access) -> Biomes.bootstrap(registry), (json, access) -> Biome.fromJson(json)),
            new Entry<>(Registries.DIMENSION_TYPE, (registry, access) -> BuiltinDimensionTypes.bootstrap(registry), (json, access) -> DimensionType.fromJson(json)),
            new Entry<>(Registries.DAMAGE_TYPE, (registry, access) -> DamageTypes.bootstrap(registry), (json, access) -> DamageType.fromJson(json)),
            new Entry<>(Registries.ENCHANTMENT, (registry, access) -> Enchantments.bootstrap(registry), (json, access) -> { throw new UnsupportedOperationException("Enchantment files are not read"); }),
            new Entry<>(Registries.JUKEBOX_SONG, (registry, access) -> { }, (json, access) -> JukeboxSong.DIRECT_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow()),
            new Entry<>(Registries.LEVEL_STEM, RegistryDataLoader::vanillaStems, RegistryDataLoader::stem),
            new Entry<>(Registries.WORLD_PRESET, RegistryDataLoader::vanillaPresets, RegistryDataLoader::preset));

    private RegistryDataLoader() {
    }

    private record Entry<T>(ResourceKey<Registry<T>> key, BiConsumer<Registry<T>, RegistryAccess> vanilla, BiFunction<JsonObject, RegistryAccess, T> reader) {
        void load(Map<ResourceKey<?>, Registry<?>> registries, RegistryAccess access, boolean packs) {
            Registry<T> registry = new Registry<>(key);
            registries.put(key, registry);
            vanilla.accept(registry, access);
            if (!packs) return;
            String folder = key.location().getPath();
            listJson(folder).forEach((id, json) -> {
                try {
                    registry.register(ResourceKey.create(key, id), reader.apply(json, access));
                } catch (RuntimeException e) {
                    // The first bad file stops the whole load here, whereas the game collects the
                    // errors of every file and reports them together.
                    throw new IllegalStateException("Cannot load " + folder + " " + id, e);
                }
            });
            loadTags(registry, folder);
        }
    }

    public static RegistryAccess.Frozen load() { return load(true); }

    // A data run's registries hold vanilla's entries only, not the files of the packs it writes.
    public static RegistryAccess.Frozen load(boolean packs) {
        Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();
        RegistryAccess access = RegistryAccess.of(registries);
        for (Entry<?> entry : DATA) entry.load(registries, access, packs);
        return RegistryAccess.of(Collections.unmodifiableMap(registries));
    }

    // Every data/<namespace>/<folder>/<path>.json on the classpath, by <namespace>:<path>; a later root overrides an earlier one.
    public static Map<ResourceLocation, JsonObject> listJson(String folder) {
        Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
        scan(folder, found::put);
        return found;
    }

    // Each root's copy of one file, in classpath order (for files that several packs add to, like tag or modifier lists).
    public static List<JsonObject> listJsonAll(String folder, ResourceLocation id) {
        List<JsonObject> found = new ArrayList<>();
        scan(folder, (file, json) -> {
            if (file.equals(id)) found.add(json);
        });
        return found;
    }

    private static void scan(String folder, BiConsumer<ResourceLocation, JsonObject> sink) {
        try {
            for (URL url : Collections.list(RegistryDataLoader.class.getClassLoader().getResources("data"))) {
                Path root = url.getProtocol().equals("jar") ? jarRoot(url) : Path.of(url.toURI());
                try (Stream<Path> namespaces = Files.list(root)) {
                    for (Path namespace : namespaces.toList()) {
                        Path dir = namespace.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                                String path = dir.relativize(file).toString().replace('\\', '/');
                                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                                    sink.accept(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""),
                                            path.substring(0, path.length() - 5)), JsonParser.parseReader(reader).getAsJsonObject());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Path jarRoot(URL url) throws IOException {
        URI uri = URI.create(url.toString());
        try {
            return FileSystems.newFileSystem(uri, Map.of()).getPath("/data");
        } catch (FileSystemAlreadyExistsException e) {
            return FileSystems.getFileSystem(uri).getPath("/data");
        }
    }

    // data/<ns>/tags/<folder>/<name>.json of every pack: values (ids, #tags, or {"id", "required"}) added to the tag unless "replace" is set.
    public static <T> void loadTags(Registry<T> registry, String folder) {
        Map<ResourceLocation, List<JsonObject>> files = new LinkedHashMap<>();
        scan("tags/" + folder, (id, json) -> files.computeIfAbsent(id, k -> new ArrayList<>()).add(json));
        for (ResourceLocation id : files.keySet()) registry.bindTag(TagKey.create(registry.key(), id), resolve(registry, files, id, new HashSet<>()));
    }

    private static <T> Set<Holder<T>> resolve(Registry<T> registry, Map<ResourceLocation, List<JsonObject>> files, ResourceLocation id, Set<ResourceLocation> seen) {
        Set<Holder<T>> members = new HashSet<>(registry.tagMembers(TagKey.create(registry.key(), id)));
        if (!seen.add(id) || !files.containsKey(id)) return members;
        for (JsonObject file : files.get(id)) {
            if (file.has("replace") && file.get("replace").getAsBoolean()) members.clear();
            for (JsonElement value : file.getAsJsonArray("values")) {
                boolean required = !value.isJsonObject() || !value.getAsJsonObject().has("required") || value.getAsJsonObject().get("required").getAsBoolean();
                String name = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (name.startsWith("#")) members.addAll(resolve(registry, files, ResourceLocation.parse(name.substring(1)), seen));
                else registry.getHolder(ResourceLocation.parse(name)).ifPresentOrElse(members::add, () -> {
                    // A missing required entry throws here and aborts loading, whereas the game
                    // logs the missing references and skips only that tag.
                    if (required) throw new IllegalStateException("Unknown " + registry.key().location() + " " + name + " in tag " + id);
                });
            }
        }
        return members;
    }

    // A dimension file: its type (by id) and its generator's biome source; vanilla source types are read here, others through their registered codec.
    public static LevelStem stem(JsonObject json, RegistryAccess access) {
        Holder<DimensionType> type = access.registryOrThrow(Registries.DIMENSION_TYPE).getHolderOrThrow(
                ResourceKey.create(Registries.DIMENSION_TYPE, ResourceLocation.parse(json.get("type").getAsString())));
        JsonObject generator = json.getAsJsonObject("generator");
        // Only a settings name is kept. For a generator without "settings", such as flat or debug,
        // its type id is kept instead, and the game's other generator fields are not read.
        String settings = generator.has("settings") ? generator.get("settings").getAsString() : generator.get("type").getAsString();
        return new LevelStem(type, new ChunkGenerator(biomeSource(generator.getAsJsonObject("biome_source"), access), settings));
    }

    private static BiomeSource biomeSource(JsonObject json, RegistryAccess access) {
        HolderGetter<Biome> biomes = access.lookupOrThrow(Registries.BIOME);
        ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
        if (type.equals(ResourceLocation.withDefaultNamespace("multi_noise"))) {
            // A multi_noise source must name a preset here. A preset ending in "nether" gives the
            // nether list and any other gives the overworld one, whereas the game looks the preset
            // up in its registry and also accepts an inline biome list.
            String preset = json.get("preset").getAsString();
            return MultiNoiseBiomeSource.createFromList(new MultiNoiseBiomeSourceParameterList(preset.endsWith("nether")
                    ? MultiNoiseBiomeSourceParameterList.Preset.NETHER : MultiNoiseBiomeSourceParameterList.Preset.OVERWORLD, biomes).parameters());
        }
        if (type.equals(ResourceLocation.withDefaultNamespace("the_end"))) return TheEndBiomeSource.create(biomes);
        var codec = BuiltInRegistries.BIOME_SOURCE.getOptional(type).orElseThrow(() -> new IllegalStateException("Unknown biome source type " + type));
        return codec.codec().parse(RegistryOps.create(JsonOps.INSTANCE, access), json).getOrThrow();
    }

    private static JsonObject vanillaStemJson(String type, String source, String settings) {
        return JsonParser.parseString("{\"type\":\"minecraft:" + type + "\",\"generator\":{\"type\":\"minecraft:noise\",\"settings\":\"minecraft:" + settings
                + "\",\"biome_source\":" + source + "}}").getAsJsonObject();
    }

    private static final Map<ResourceKey<LevelStem>, JsonObject> VANILLA_STEMS = Map.of(
            LevelStem.OVERWORLD, vanillaStemJson("overworld", "{\"type\":\"minecraft:multi_noise\",\"preset\":\"minecraft:overworld\"}", "overworld"),
            LevelStem.NETHER, vanillaStemJson("the_nether", "{\"type\":\"minecraft:multi_noise\",\"preset\":\"minecraft:nether\"}", "nether"),
            LevelStem.END, vanillaStemJson("the_end", "{\"type\":\"minecraft:the_end\"}", "end"));

    // The default world's three dimensions, in vanilla order.
    private static void vanillaStems(Registry<LevelStem> registry, RegistryAccess access) {
        for (ResourceKey<LevelStem> key : List.of(LevelStem.OVERWORLD, LevelStem.NETHER, LevelStem.END)) registry.register(key, stem(VANILLA_STEMS.get(key), access));
    }

    private static void vanillaPresets(Registry<WorldPreset> registry, RegistryAccess access) {
        Map<ResourceKey<LevelStem>, LevelStem> dimensions = new LinkedHashMap<>();
        for (ResourceKey<LevelStem> key : List.of(LevelStem.OVERWORLD, LevelStem.NETHER, LevelStem.END)) dimensions.put(key, stem(VANILLA_STEMS.get(key), access));
        // Only the normal preset is registered and tagged, whereas the game's registry also holds
        // flat, large_biomes, amplified, single_biome_surface and debug presets.
        registry.bindTag(WorldPresetTags.NORMAL, Set.of(registry.register(WorldPresets.NORMAL, new WorldPreset(dimensions))));
    }

    // A world preset file: {"dimensions": {stem id: dimension}}.
    private static WorldPreset preset(JsonObject json, RegistryAccess access) {
        Map<ResourceKey<LevelStem>, LevelStem> dimensions = new LinkedHashMap<>();
        json.getAsJsonObject("dimensions").entrySet().forEach(e -> dimensions.put(ResourceKey.create(Registries.LEVEL_STEM, ResourceLocation.parse(e.getKey())),
                stem(e.getValue().getAsJsonObject(), access)));
        return new WorldPreset(dimensions);
    }
}
