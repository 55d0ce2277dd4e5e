package net.renlatra.easycreate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.renlatra.easycreate.config.EasyCreateConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the mod through the launcher as a dedicated server would. */
class StartTest {
    private static final Path CONFIG = Path.of("config", "easycreate-common.toml");

    @BeforeAll
    static void start() throws Exception {
        // An edited file must win over the defaults, so the spec really reads it.
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "[trades]\nstarEmeraldCost = 33\n");
        Launcher.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void configIsLoadedFromItsFile() throws Exception {
        assertTrue(EasyCreateConfig.SPEC.isLoaded());
        assertEquals(33, EasyCreateConfig.STAR_TRADE_COST.get());
        assertTrue(Files.readString(CONFIG).contains("enableSetBonus"), "missing values are written back with defaults");
    }
}
