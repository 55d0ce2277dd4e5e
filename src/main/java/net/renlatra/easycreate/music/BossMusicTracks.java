/*
 * Reads boss music metadata from a JSON index on the classpath, keyed by each BossKind's id. The
 * index is parsed once, when the class is initialised. Per-boss lookups fall back to an empty
 * object, so an absent index, an absent boss or an absent field all give the defaults.
 */
package net.renlatra.easycreate.music;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.renlatra.easycreate.entity.BossKind;

public final class BossMusicTracks {
    /**
     * Static init runs load exactly once; the index is never reloaded afterwards.
     */
    private static final JsonObject TRACKS = load();

    private static JsonObject load() {
        try (InputStream in = BossMusicTracks.class.getResourceAsStream("/assets/easycreate/music-tracks.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception ignored) {
            // A missing or unreadable track index falls back to an empty one.
        }
        return new JsonObject();
    }

    private static JsonObject track(BossKind boss) {
        return TRACKS.has(boss.id) ? TRACKS.getAsJsonObject(boss.id) : new JsonObject();
    }

    public static int duration(BossKind boss) {
        var track = track(boss);
        // Duration is in ticks with a floor of 20. For example, a value of 5 gives 20 and 4000
        // stays 4000. A missing field gives 20 * 180 = 3600 ticks.
        return track.has("duration_ticks") ? Math.max(20, track.get("duration_ticks").getAsInt()) : 20 * 180;
    }

    public static boolean available(BossKind boss) {
        var track = track(boss);
        // A track counts as available only when it is explicitly marked true; a missing field
        // reads as unavailable.
        return track.has("available") && track.get("available").getAsBoolean();
    }

    private BossMusicTracks() {
    }
}
