// Stand-in for the host's LoadedConfig: a config read from a file, saved back to it.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

record LoadedConfig(CommentedConfig config, Path path, ModConfig modConfig) implements IConfigSpec.ILoadedConfig {
    @Override
    public void save() {
        try {
            Files.createDirectories(path.toAbsolutePath().getParent());
            TomlFormat.instance().createWriter().write(config, path, com.electronwill.nightconfig.core.io.WritingMode.REPLACE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
