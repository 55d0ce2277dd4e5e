// Stand-in for the host's ModConfig: a registered spec and the file it loads from (config/<mod>-<type>.toml).
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER, STARTUP }

    private final Type type;
    private final IConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase() + ".toml";
    }

    /** Reads the file under configDir (creating it with defaults), corrects it and hands it to the spec. */
    public void load(Path configDir) {
        Path path = configDir.resolve(fileName);
        CommentedConfig config = Files.exists(path)
                ? TomlFormat.instance().createParser().parse(path, com.electronwill.nightconfig.core.file.FileNotFoundAction.READ_NOTHING)
                : TomlFormat.newConfig();
        boolean correct = spec.isCorrect(config);
        if (!correct) spec.correct(config);
        LoadedConfig loaded = new LoadedConfig(config, path, this);
        spec.acceptConfig(loaded);
        if (!correct || !Files.exists(path)) loaded.save();
    }
}
