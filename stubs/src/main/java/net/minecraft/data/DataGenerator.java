// Stand-in for the host's DataGenerator: the providers of one data run, run one after another into one output folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataGenerator {
    private static final Logger LOGGER = LoggerFactory.getLogger("DataGenerator");
    private final PackOutput output;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path outputFolder) {
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) { return addProvider(run, factory.create(output)); }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run && providers.putIfAbsent(provider.getName(), provider) != null) throw new IllegalStateException("Duplicate provider: " + provider.getName());
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers.values()) {
            long start = System.currentTimeMillis();
            provider.run(CachedOutput.NO_CACHE).join();
            LOGGER.info("{} finished after {} ms", provider.getName(), System.currentTimeMillis() - start);
        }
    }
}
