// Stand-in for the host's CreateWorldScreen: Game, World and More tabs; the World tab shows the "World Type" cycle over the normal presets.
package net.minecraft.client.gui.screens.worldselection;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.tabs.TabNavigationBar;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.RegistryDataLoader;

/**
 * Rebuilds the whole screen on each tab click and offers only the World Type cycle, unlike the
 * host, whose tabs hold many more settings.
 */
public class CreateWorldScreen extends Screen {
    private final Screen lastScreen;
    private final WorldCreationUiState uiState;
    private int tab;

    private CreateWorldScreen(Screen lastScreen, WorldCreationUiState uiState) {
        super(Component.literal("Create New World"));
        this.lastScreen = lastScreen;
        this.uiState = uiState;
    }

    public static void openFresh(Minecraft minecraft, Screen lastScreen) {
        minecraft.setScreen(new CreateWorldScreen(lastScreen, new WorldCreationUiState(RegistryDataLoader.load())));
    }

    public WorldCreationUiState getUiState() {
        return uiState;
    }

    @Override
    protected void init() {
        addRenderableWidget(new TabNavigationBar(List.of(Component.literal("Game"), Component.literal("World"), Component.literal("More")), index -> {
            tab = index;
            init(minecraft, width, height);
        }));
        if (tab == 1 && uiState.getWorldType() != null) {
            addRenderableWidget(new CycleButton<>(width / 2 - 155, 40, 150, 20, Component.literal("World Type"), uiState.getNormalPresetList(),
                    uiState.getWorldType(), WorldCreationUiState.WorldTypeEntry::describePreset, uiState::setWorldType));
        }
    }

    @Override
    public void onClose() {
        minecraft.setScreen(lastScreen);
    }
}
