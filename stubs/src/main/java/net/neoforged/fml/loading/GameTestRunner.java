// Stand-in for the host's game-test runner: every loaded mod's @GameTestHolder tests, by batch, each in its own area of the overworld.
package net.neoforged.fml.loading;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.AfterBatch;
import net.minecraft.gametest.framework.BeforeBatch;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestAssertException;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

/**
 * Tests run one at a time, each ticked until it ends before the next is placed, where vanilla's
 * runner places and runs a batch's tests side by side.
 */
public final class GameTestRunner {
    private GameTestRunner() {
    }

    // Prints a line per test and the totals; returns each test's failure message, null for a pass.
    public static Map<String, String> run() throws Exception {
        Launcher.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = MinecraftServer.start(Files.createTempDirectory("gametest"), WorldPresets.NORMAL, new WorldOptions(0L, true, false));
        ServerLevel level = server.overworld();
        List<Method> methods = new ArrayList<>();
        for (Path root : Launcher.modRoots()) for (String name : Launcher.classNames(root)) {
            if (!Launcher.contains(Launcher.classBytes(name), "Lnet/neoforged/neoforge/gametest/GameTestHolder;")) continue;
            Class<?> type = Class.forName(name);
            GameTestHolder holder = type.getAnnotation(GameTestHolder.class);
            if (holder != null && Launcher.mods().stream().anyMatch(m -> m.getModId().equals(holder.value()))) methods.addAll(List.of(type.getDeclaredMethods()));
        }
        Map<String, String> results = new LinkedHashMap<>();
        for (String batch : methods.stream().filter(m -> m.isAnnotationPresent(GameTest.class)).map(m -> m.getAnnotation(GameTest.class).batch()).distinct().toList()) {
            for (Method m : methods) if (m.isAnnotationPresent(BeforeBatch.class) && m.getAnnotation(BeforeBatch.class).batch().equals(batch)) m.invoke(null, level);
            for (Method m : methods) {
                GameTest test = m.getAnnotation(GameTest.class);
                if (test == null || !test.batch().equals(batch)) continue;
                String name = m.getDeclaringClass().getSimpleName() + "." + m.getName(), failure = null;
                try {
                    runTest(server, level, m, test, new BlockPos(64 * results.size(), 64, 4096));
                } catch (Throwable e) {
                    Throwable cause = e instanceof InvocationTargetException i ? i.getCause() : e;
                    failure = cause instanceof GameTestAssertException ? cause.getMessage() : cause.toString();
                }
                results.put(name, failure);
                System.out.println(failure == null ? "PASS " + name : "FAIL " + name + ": " + failure);
            }
            for (Method m : methods) if (m.isAnnotationPresent(AfterBatch.class) && m.getAnnotation(AfterBatch.class).batch().equals(batch)) m.invoke(null, level);
        }
        server.stopServer();
        // Every failure counts, also for tests with required = false, which vanilla treats as
        // optional.
        long failed = results.values().stream().filter(Objects::nonNull).count();
        System.out.println(results.size() - failed + " passed, " + failed + " failed");
        return results;
    }

    // Places the template's blocks at the origin, runs the test, then ticks until it succeeds, throws or times out.
    private static void runTest(MinecraftServer server, ServerLevel level, Method method, GameTest test, BlockPos origin) throws Exception {
        Class<?> type = method.getDeclaringClass();
        PrefixGameTestTemplate prefix = type.getAnnotation(PrefixGameTestTemplate.class);
        String namespace = type.getAnnotation(GameTestHolder.class).value();
        String template = (prefix == null || prefix.value() ? type.getSimpleName().toLowerCase(Locale.ROOT) + "." : "") + test.template();
        CompoundTag nbt;
        try (InputStream in = GameTestRunner.class.getClassLoader().getResourceAsStream("data/" + namespace + "/structure/" + template + ".nbt")) {
            if (in == null) throw new GameTestAssertException("Missing template " + namespace + ":" + template);
            nbt = NbtIo.readCompressed(in, NbtAccounter.unlimitedHeap());
        }
        ListTag palette = nbt.getList("palette", Tag.TAG_COMPOUND);
        // Only block states are placed: each block's nbt and the template's entities are skipped
        // and rotationSteps is ignored, while vanilla placement loads block entity data and
        // entities and rotates the structure.
        for (Tag tag : nbt.getList("blocks", Tag.TAG_COMPOUND)) {
            ListTag pos = ((CompoundTag) tag).getList("pos", Tag.TAG_INT);
            level.setBlock(origin.offset(pos.getInt(0), pos.getInt(1), pos.getInt(2)),
                    NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), palette.getCompound(((CompoundTag) tag).getInt("state"))), Block.UPDATE_ALL);
        }
        GameTestHelper helper = new GameTestHelper(level, origin);
        // The test body starts at once because setupTicks is ignored, though vanilla waits that
        // many ticks first.
        method.invoke(null, helper);
        for (int tick = 0; !helper.succeeded(); tick++) {
            if (tick >= test.timeoutTicks()) helper.failOnTimeout();
            server.tickServer();
            helper.tick();
        }
    }
}
