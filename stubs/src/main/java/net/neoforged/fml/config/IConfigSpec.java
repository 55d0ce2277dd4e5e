// Stand-in for the host's IConfigSpec: a config spec that a loaded file is handed to.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

public interface IConfigSpec {
    boolean isEmpty();

    void acceptConfig(ILoadedConfig config);

    void correct(CommentedConfig config);

    boolean isCorrect(UnmodifiableConfig config);

    interface ILoadedConfig {
        CommentedConfig config();

        void save();
    }
}
