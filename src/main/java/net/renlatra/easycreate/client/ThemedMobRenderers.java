/*
 * Registers an entity renderer for each themed mob type. Each entry is keyed on the type that
 * ThemedMobs.type returns for a vanilla EntityType, and is drawn with the stock renderer class of
 * that vanilla mob. Entries run alphabetically by vanilla constant. Renderers whose constructors
 * take only the renderer context are passed as constructor references. Those that need a model
 * layer, a scale or a prebuilt model get a lambda that supplies those arguments. Nothing is stored
 * here: the event holds the registrations, and the class only offers the static method.
 */
package net.renlatra.easycreate.client;

import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AllayRenderer;
import net.minecraft.client.renderer.entity.AxolotlRenderer;
import net.minecraft.client.renderer.entity.BatRenderer;
import net.minecraft.client.renderer.entity.BeeRenderer;
import net.minecraft.client.renderer.entity.BlazeRenderer;
import net.minecraft.client.renderer.entity.CamelRenderer;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.CaveSpiderRenderer;
import net.minecraft.client.renderer.entity.ChestedHorseRenderer;
import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.CodRenderer;
import net.minecraft.client.renderer.entity.CowRenderer;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.DolphinRenderer;
import net.minecraft.client.renderer.entity.DrownedRenderer;
import net.minecraft.client.renderer.entity.ElderGuardianRenderer;
import net.minecraft.client.renderer.entity.EnderDragonRenderer;
import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EndermiteRenderer;
import net.minecraft.client.renderer.entity.EvokerRenderer;
import net.minecraft.client.renderer.entity.FoxRenderer;
import net.minecraft.client.renderer.entity.FrogRenderer;
import net.minecraft.client.renderer.entity.GhastRenderer;
import net.minecraft.client.renderer.entity.GiantMobRenderer;
import net.minecraft.client.renderer.entity.GlowSquidRenderer;
import net.minecraft.client.renderer.entity.GoatRenderer;
import net.minecraft.client.renderer.entity.GuardianRenderer;
import net.minecraft.client.renderer.entity.HoglinRenderer;
import net.minecraft.client.renderer.entity.HorseRenderer;
import net.minecraft.client.renderer.entity.HuskRenderer;
import net.minecraft.client.renderer.entity.IllusionerRenderer;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.client.renderer.entity.LlamaRenderer;
import net.minecraft.client.renderer.entity.MagmaCubeRenderer;
import net.minecraft.client.renderer.entity.MushroomCowRenderer;
import net.minecraft.client.renderer.entity.OcelotRenderer;
import net.minecraft.client.renderer.entity.PandaRenderer;
import net.minecraft.client.renderer.entity.ParrotRenderer;
import net.minecraft.client.renderer.entity.PhantomRenderer;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.client.renderer.entity.PiglinRenderer;
import net.minecraft.client.renderer.entity.PillagerRenderer;
import net.minecraft.client.renderer.entity.PolarBearRenderer;
import net.minecraft.client.renderer.entity.PufferfishRenderer;
import net.minecraft.client.renderer.entity.RabbitRenderer;
import net.minecraft.client.renderer.entity.RavagerRenderer;
import net.minecraft.client.renderer.entity.SalmonRenderer;
import net.minecraft.client.renderer.entity.SheepRenderer;
import net.minecraft.client.renderer.entity.ShulkerRenderer;
import net.minecraft.client.renderer.entity.SilverfishRenderer;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.client.renderer.entity.SnifferRenderer;
import net.minecraft.client.renderer.entity.SnowGolemRenderer;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.client.renderer.entity.SquidRenderer;
import net.minecraft.client.renderer.entity.StrayRenderer;
import net.minecraft.client.renderer.entity.StriderRenderer;
import net.minecraft.client.renderer.entity.TadpoleRenderer;
import net.minecraft.client.renderer.entity.TropicalFishRenderer;
import net.minecraft.client.renderer.entity.TurtleRenderer;
import net.minecraft.client.renderer.entity.UndeadHorseRenderer;
import net.minecraft.client.renderer.entity.VexRenderer;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.client.renderer.entity.VindicatorRenderer;
import net.minecraft.client.renderer.entity.WanderingTraderRenderer;
import net.minecraft.client.renderer.entity.WardenRenderer;
import net.minecraft.client.renderer.entity.WitchRenderer;
import net.minecraft.client.renderer.entity.WitherBossRenderer;
import net.minecraft.client.renderer.entity.WitherSkeletonRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.ZoglinRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.client.renderer.entity.ZombieVillagerRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.renlatra.easycreate.theme.ThemedMobs;

public final class ThemedMobRenderers {
    /**
     * Call this from a handler for the NeoForge RegisterRenderers event, since that event is what
     * accepts the providers. Each argument is a factory that the game invokes later with a
     * renderer context. So no renderer or model is built inside this method, and a failure inside
     * a lambda, such as an unknown layer, shows up at that later call rather than here.
     */
    public static void register(EntityRenderersEvent.RegisterRenderers event) {
        // A constructor reference like this works only because the renderer has a constructor
        // taking just the context, matching the provider's single parameter.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ALLAY), AllayRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.AXOLOTL), AxolotlRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.BAT), BatRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.BEE), BeeRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.BLAZE), BlazeRenderer::new);
        // The camel renderer takes its model layer as an argument, so a lambda passes the vanilla
        // camel layer and the themed camel is built from the same baked geometry.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.CAMEL), context -> new CamelRenderer(context, ModelLayers.CAMEL));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.CAT), CatRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.CAVE_SPIDER), CaveSpiderRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.CHICKEN), ChickenRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.COD), CodRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.COW), CowRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.CREEPER), CreeperRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.DOLPHIN), DolphinRenderer::new);
        // Donkey and mule share ChestedHorseRenderer and differ only in the scale factor and model
        // layer passed: the donkey gets 0.87 with its own layer, and the mule further down gets
        // 0.92. The float only reaches the renderer, so changing it alters how large the mob is
        // drawn and nothing else.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.DONKEY), context -> new ChestedHorseRenderer(context, 0.87F, ModelLayers.DONKEY));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.DROWNED), DrownedRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ELDER_GUARDIAN), ElderGuardianRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ENDER_DRAGON), EnderDragonRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ENDERMAN), EndermanRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ENDERMITE), EndermiteRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.EVOKER), EvokerRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.FOX), FoxRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.FROG), FrogRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.GHAST), GhastRenderer::new);
        // The giant uses a renderer that takes an explicit scale, and 6.0 draws its model at six
        // times its base size.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.GIANT), context -> new GiantMobRenderer(context, 6.0F));
        // The glow squid renderer needs a ready SquidModel. It is baked from the glow squid layer
        // inside the lambda, so each time the provider runs a fresh model is built from the
        // context it receives. No context exists yet while this method runs, so the model cannot
        // be baked any earlier.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.GLOW_SQUID), context -> new GlowSquidRenderer(context, new SquidModel(context.bakeLayer(ModelLayers.GLOW_SQUID))));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.GOAT), GoatRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.GUARDIAN), GuardianRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.HOGLIN), HoglinRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.HORSE), HorseRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.HUSK), HuskRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ILLUSIONER), IllusionerRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.IRON_GOLEM), IronGolemRenderer::new);
        // LlamaRenderer serves both the llama and the trader llama, and the model layer argument
        // is the only thing telling them apart.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.LLAMA), context -> new LlamaRenderer(context, ModelLayers.LLAMA));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.MAGMA_CUBE), MagmaCubeRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.MOOSHROOM), MushroomCowRenderer::new);
        // Same renderer as the donkey, but with scale 0.92 and the mule layer, so the mule is
        // drawn slightly larger than the donkey.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.MULE), context -> new ChestedHorseRenderer(context, 0.92F, ModelLayers.MULE));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.OCELOT), OcelotRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PANDA), PandaRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PARROT), ParrotRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PHANTOM), PhantomRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PIG), PigRenderer::new);
        // PiglinRenderer covers three types. Each passes its main model layer plus inner and outer
        // armor layers, and the closing boolean is false here and for the brute, and true only for
        // the zombified piglin at the end of the list.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PIGLIN), context -> new PiglinRenderer(context, ModelLayers.PIGLIN, ModelLayers.PIGLIN_INNER_ARMOR, ModelLayers.PIGLIN_OUTER_ARMOR, false));
        // The brute keeps the piglin renderer class, but every layer argument switches to the
        // brute's own geometry and armor layers.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PIGLIN_BRUTE), context -> new PiglinRenderer(context, ModelLayers.PIGLIN_BRUTE, ModelLayers.PIGLIN_BRUTE_INNER_ARMOR, ModelLayers.PIGLIN_BRUTE_OUTER_ARMOR, false));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PILLAGER), PillagerRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.POLAR_BEAR), PolarBearRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.PUFFERFISH), PufferfishRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.RABBIT), RabbitRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.RAVAGER), RavagerRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SALMON), SalmonRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SHEEP), SheepRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SHULKER), ShulkerRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SILVERFISH), SilverfishRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SKELETON), SkeletonRenderer::new);
        // UndeadHorseRenderer is shared by the skeleton horse and the zombie horse, and the layer
        // argument alone picks the geometry. Swapping the two layers would swap their shapes.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SKELETON_HORSE), context -> new UndeadHorseRenderer(context, ModelLayers.SKELETON_HORSE));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SLIME), SlimeRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SNIFFER), SnifferRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SNOW_GOLEM), SnowGolemRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SPIDER), SpiderRenderer::new);
        // Mirrors the glow squid entry, using SquidRenderer and the plain squid layer, and the
        // model is again baked on each provider call.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.SQUID), context -> new SquidRenderer(context, new SquidModel(context.bakeLayer(ModelLayers.SQUID))));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.STRAY), StrayRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.STRIDER), StriderRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.TADPOLE), TadpoleRenderer::new);
        // Same LlamaRenderer as the plain llama, given the trader llama layer.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.TRADER_LLAMA), context -> new LlamaRenderer(context, ModelLayers.TRADER_LLAMA));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.TROPICAL_FISH), TropicalFishRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.TURTLE), TurtleRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.VEX), VexRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.VILLAGER), VillagerRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.VINDICATOR), VindicatorRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.WANDERING_TRADER), WanderingTraderRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.WARDEN), WardenRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.WITCH), WitchRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.WITHER), WitherBossRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.WITHER_SKELETON), WitherSkeletonRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.WOLF), WolfRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ZOGLIN), ZoglinRenderer::new);
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ZOMBIE), ZombieRenderer::new);
        // Second UndeadHorseRenderer entry, this time given the zombie horse layer.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ZOMBIE_HORSE), context -> new UndeadHorseRenderer(context, ModelLayers.ZOMBIE_HORSE));
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ZOMBIE_VILLAGER), ZombieVillagerRenderer::new);
        // This is the only PiglinRenderer call with true as the final flag. The zombified piglin
        // also has dedicated armor layers rather than reusing the piglin ones.
        event.registerEntityRenderer(ThemedMobs.type(EntityType.ZOMBIFIED_PIGLIN), context -> new PiglinRenderer(context, ModelLayers.ZOMBIFIED_PIGLIN, ModelLayers.ZOMBIFIED_PIGLIN_INNER_ARMOR, ModelLayers.ZOMBIFIED_PIGLIN_OUTER_ARMOR, true));
    }

    /**
     * Private and empty, so the class is used only through its static method.
     */
    private ThemedMobRenderers() {
    }
}
