/*
 * Keeps a map from recipe instances to their registry ids, so code holding only a Recipe object
 * can recover its id. The map is refilled from the server recipe manager when the server is about
 * to start and on each datapack sync, and from the client recipe manager whenever the client
 * receives recipes. id answers from that map and otherwise falls back to a placeholder id.
 */
package net.renlatra.easycreate.theme;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber(modid = "easycreate")
public final class RecipeIdentity {
    /**
     * Weak keys let recipe objects from an earlier load be collected once the managers drop them.
     * The wrapper makes puts and lookups safe when server and client threads both reach the map.
     */
    private static final Map<Recipe<?>, ResourceLocation> IDS = Collections.synchronizedMap(new WeakHashMap<>());

    public static void remember(RecipeManager manager) {
        // Entries are added or overwritten but never removed here; old ones go only when their
        // keys are collected.
        for (RecipeHolder<?> holder : manager.getRecipes()) IDS.put(holder.value(), holder.id());
    }

    public static ResourceLocation id(Recipe<?> recipe) {
        // Unknown recipes get a placeholder: a CustomRecipe gives minecraft:unregistered, and any
        // other recipe gives easycreate:unregistered.
        return IDS.getOrDefault(recipe, ResourceLocation.fromNamespaceAndPath(recipe instanceof CustomRecipe ? "minecraft" : "easycreate", "unregistered"));
    }

    @SubscribeEvent
    public static void start(ServerAboutToStartEvent event) {
        remember(event.getServer().getRecipeManager());
    }

    @SubscribeEvent
    public static void sync(OnDatapackSyncEvent event) {
        // A datapack sync can follow a reload that replaced the recipe objects, so the new
        // instances are recorded again.
        remember(event.getPlayerList().getServer().getRecipeManager());
    }

    @EventBusSubscriber(modid = "easycreate", value = Dist.CLIENT)
    public static final class Client {
        @SubscribeEvent
        public static void recipes(RecipesUpdatedEvent event) {
            // The client builds its own recipe objects from synced data, so they need their own
            // entries.
            remember(event.getRecipeManager());
        }
    }

    private RecipeIdentity() {
    }
}
