/*
 * Drives a real client through the codex: it creates a creative world, opens GuideBookScreen and
 * checks the text drawn on each frame while moving from the home page to a search, an article and
 * its recipes. frame renders one tick and returns what was drawn; field reads the screen's private
 * layout numbers so the clicks land on the list.
 */
package net.renlatra.easycreate;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPresets;
import net.neoforged.fml.loading.Launcher;
import net.renlatra.easycreate.client.GuideBookScreen;
import org.junit.jupiter.api.Test;

/** Opens the codex on the stand-in client, in a fresh world, as a player would. */
class ClientGuideTest {
    /**
     * One tick after each action lets the screen redraw before its text is read; the strings
     * lastFrame recorded are joined by line breaks.
     */
    private static String frame(Minecraft client) {
        client.runTick();
        return String.join("\n", client.lastFrame.strings());
    }

    private static int field(GuideBookScreen book, String name) throws Exception {
        Field field = GuideBookScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return (int) field.get(book);
    }

    @Test
    void codexShowsChaptersFindsTheShardAndShowsItsTextAndRecipes() throws Exception {
        Minecraft client = Launcher.startClient();
        client.createWorldOpenFlows().createFreshLevel("codex-test",
                new LevelSettings("codex-test", GameType.CREATIVE, false, Difficulty.NORMAL, true, new GameRules(), WorldDataConfiguration.DEFAULT),
                new WorldOptions(1L, false, false), WorldPresets::createNormalWorldDimensions, client.screen);
        // World creation completes over ticks. This runs at most five, stopping as soon as a
        // player exists, because the codex is opened for that player.
        for (int i = 0; i < 5 && client.player == null; i++) client.runTick();
        GuideBookScreen.open();
        String home = frame(client);
        assertTrue(home.contains("THE ECREATE JOURNEY") && home.contains("Getting Started") && home.contains("Raid Bosses"), home);

        GuideBookScreen book = (GuideBookScreen) client.screen;
        book.children().stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).findFirst().orElseThrow().setValue("ecreate_shard");
        assertTrue(frame(client).contains("Ecreate Shard"));
        // A left click (button 0) 14 right and 12 down from the list's top-left corner, which
        // lands on the first search result row.
        book.mouseClicked(field(book, "listX") + 14, field(book, "listTop") + 12, 0);
        String article = frame(client);
        assertTrue(article.contains("Craft one from"), article);

        Button recipes = book.children().stream().filter(c -> c instanceof Button b && b.getMessage().getString().equals("Recipes"))
                .map(Button.class::cast).findFirst().orElseThrow();
        // Clicks one pixel inside the button's corner. The check below looks only for the "Recipe
        // 1 / " prefix, so the recipe count does not matter.
        book.mouseClicked(recipes.getX() + 1, recipes.getY() + 1, 0);
        assertTrue(frame(client).contains("Recipe 1 / "), "the shard's recipes are shown");
    }
}
