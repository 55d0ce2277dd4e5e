// Stand-in for the host's DataGenerator: the providers of one data run, run one after another into one output folder; files a run no longer makes are removed.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataGenerator {
    private static final Logger LOGGER = LoggerFactory.getLogger("DataGenerator");
    private final Path outputFolder;
    private final PackOutput output;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run && providers.putIfAbsent(provider.getName(), provider) != null) throw new IllegalStateException("Duplicate provider: " + provider.getName());
        return provider;
    }

    public void run() {
        Set<Path> written = new HashSet<>();
        // No hash cache is kept between runs: each file's bytes are compared with the file on
        // disk, whereas the game records hashes in a cache folder under the output.
        CachedOutput cache = (path, data, hash) -> {
            written.add(path.toAbsolutePath().normalize());
            CachedOutput.NO_CACHE.writeIfNeeded(path, data, hash);
        };
        for (DataProvider provider : providers.values()) {
            long start = System.currentTimeMillis();
            provider.run(cache).join();
            LOGGER.info("{} finished after {} ms", provider.getName(), System.currentTimeMillis() - start);
        }
        if (!Files.isDirectory(outputFolder)) return;
        try (Stream<Path> files = Files.walk(outputFolder)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) if (!written.contains(file.toAbsolutePath().normalize())) Files.delete(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
