// Stand-in for the host's Language: en_us translations read from assets/<namespace>/lang/en_us.json of minecraft and each loaded mod.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.Launcher;

public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();
    private final Set<String> loaded = new HashSet<>();

    private Language() {
    }

    public static Language getInstance() {
        return INSTANCE;
    }

    public synchronized String getOrDefault(String key) {
        // Namespaces are read on first use, so a mod loaded later still gets its file read.
        load("minecraft");
        for (ModContainer mod : Launcher.mods()) load(mod.getModId());
        return entries.getOrDefault(key, key);
    }

    /** Fills %s and %1$s placeholders as the host does; a pattern that does not fit its arguments is shown as is. */
    public String format(String key, Object... args) {
        String pattern = getOrDefault(key);
        Object[] plain = new Object[args.length];
        for (int i = 0; i < args.length; i++) plain[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        try {
            return String.format(Locale.ROOT, pattern, plain);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    private void load(String namespace) {
        if (!loaded.add(namespace)) return;
        try {
            for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
