/*
 * Runs the mod's game tests once for the whole class and turns their results into JUnit checks,
 * one JUnit test per job of the mod. Each test lists, as Class.method names, the game tests that
 * together prove its job. assertPassed fails that test if any listed game test failed or never
 * ran.
 */
package net.renlatra.easycreate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import net.neoforged.fml.loading.GameTestRunner;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs the mod's own game tests already check, run through the launcher's game-test runner.
 * Each test names the game tests that prove one job.
 */
class GameTestJobsTest {
    /**
     * Filled once by run. A name mapped to null passed, a name mapped to text failed with that
     * text, and an absent name was never run.
     */
    private static Map<String, String> results;

    @BeforeAll
    static void run() throws Exception {
        // BeforeAll runs this once before the first test, so every job reads the same results
        // instead of rerunning the game tests.
        results = GameTestRunner.run();
    }

    private static void assertPassed(String... names) {
        // LinkedHashMap keeps failures in the order the names were given, so the report lists them
        // as the test wrote them.
        Map<String, String> failures = new LinkedHashMap<>();
        for (String name : names) {
            // containsKey must be checked first: get returns null both for a passed test and for
            // one never run, so without it a missing test would count as passed.
            if (!results.containsKey(name)) failures.put(name, "not run");
            else if (results.get(name) != null) failures.put(name, results.get(name));
        }
        // Comparing with an empty map reports every failure at once instead of stopping at the
        // first. Example: if A never ran and B failed with "boom", the assertion shows {A=not run,
        // B=boom} plus the list of names asked for.
        assertEquals(Map.of(), failures, Arrays.toString(names));
    }

    @Test
    void kingArmorGrantsTheConfiguredSetBonusWhileAllFourAreWorn() {
        assertPassed("EasyCreateGameTests.fullSetGrantsAllGodEffects", "EasyCreateGameTests.effectsExpireWhenSetIsRemoved",
                "EasyCreateGameTests.strongerAndInfinitePotionsArePreserved", "EasyCreateGameTests.weakerRegenerationIsUpgraded",
                "EasyCreateGameTests.nightVisionAvoidsFadeFlashing", "EasyCreateGameTests.carriedArmorDoesNotGrantBonus",
                "EasyCreateGameTests.incompleteArmorDoesNotGrantBonus", "EasyCreateGameTests.individualEffectsCanBeDisabled",
                "EasyCreateGameTests.equipmentUsesConfiguredAttributes");
    }

    @Test
    void kingToolsAloneMineTheAlloyAndCrystalBlocks() {
        assertPassed("EasyCreateGameTests.kingTierHarvestsAdvancedStorage");
    }

    @Test
    void kingBowShieldDiscsAndTotem() {
        assertPassed("BossEquipmentGameTests.kingBowConsumesAmmoAndSupportsPower", "BossEquipmentGameTests.bossDiscsUseTheirMatchingTracks",
                "BossEquipmentGameTests.kingTotemRescuesFromOffhand", "BossEquipmentGameTests.carriedKingTotemDoesNotRescue",
                "BossEquipmentGameTests.kingTotemDoesNotPreventKillCommands", "BossEquipmentGameTests.kingTotemCanBeDisabled");
    }

    @Test
    void codexCoversTheContentAndItsUseWorksOnTheServer() {
        assertPassed("ThemedItemGameTests.codexCoversAllRegisteredContentAndWorksOnServer");
    }

    @Test
    void sigilsSummonOnOpenGroundAndFailUnderARoof() {
        assertPassed("BossEquipmentGameTests.sigilsRequireSpaceAndConsumeOnlyOnSuccess", "AdvancementGameTests.summoningAdvancementsRequireSuccessfulSigilUse");
    }

    @Test
    void ripeCropDropsEssenceAndOresDropTheirLoot() {
        assertPassed("EasyCreateGameTests.cropHarvestDependsOnMaturity", "EasyCreateGameTests.deathOreDropsAllComponents",
                "EasyCreateGameTests.silkTouchPreservesDeathOre", "EasyCreateGameTests.storageRecipesRoundTrip");
    }

    @Test
    void ecreateRecipesTakeOnlyThemedMaterials() {
        // Names from four game-test classes. Each must match a key in the results exactly, or it
        // is reported as not run.
        assertPassed("CompatibilityGameTests.ingredientIdentityIsStrictAcrossTheEntirePalette", "EasyCreateGameTests.divineRecipesRequireEndgameMaterials",
                "RecipeMaterialGameTests.kingSmithingRequiresThemedBaseAndPreservesData", "EasyCreateGameTests.smithingPreservesEquipmentData",
                "RealmExpansionGameTests.themedMobDropsCraftOriginalCorruptedProgression");
    }

    @Test
    void newWorldsReachTheRealmAndConvertOrProcessTheirMaterials() {
        assertPassed("RecipeMaterialGameTests.starterAndRealmEntryRecipesRemainReachable", "RecipeMaterialGameTests.nonEquipmentConversionsWorkButEquipmentCannotConvert",
                "CompatibilityGameTests.crushedOresHaveWorkingCreateAndCookingOutputs");
    }

    @Test
    void themedBlocksKeepTheirSourcesSchemaAndPotsGetThemedPlants() {
        assertPassed("ThemedBlockGameTests.everyCounterpartIsIndependentAndKeepsStateSchema", "ThemedBlockGameTests.flowerPotPlantListsDoNotOverwriteVanilla");
    }

    @Test
    void themedMobsHaveTheirSourcesSizeAndASpawnEgg() {
        assertPassed("DimensionGameTests.everyMobAndEggHasASeparateIdentity");
    }

    @Test
    void portalsIgniteCollapseAndCarryEntitiesToTheRealm() {
        assertPassed("DimensionGameTests.portalFramesValidateBothAxesAndCollapseWhenBroken", "DimensionGameTests.portalTravelReturnsThroughTheIndexedPortal",
                "RealmExpansionGameTests.nativeAndThemedDimensionRoutesAreSeparate", "RealmProgressionGameTests.realmWorldPresetIsAvailableAndKeepsAllSixWorlds");
    }

    @Test
    void lootModifiersChangeTheRolledLoot() {
        assertPassed("EasyCreateGameTests.archaeologyPreservesOtherModifierLoot", "DimensionGameTests.realmRewardsAndVillagerTradesUseTheCustomPalette");
    }

    @Test
    void bossesHaveConfiguredHealthPhasesAndRewards() {
        // A job passes only when all four of its game tests passed, including the raid-phase one
        // from a different class.
        assertPassed("BossEquipmentGameTests.bossesUseConfiguredHealthAndRealPhases", "BossEquipmentGameTests.bossesLimitOrdinaryGodWeaponDamage",
                "BossEquipmentGameTests.bossDefeatDropsThemedRewards", "RaidGameTests.raidThresholdsAndHugeHitsCannotSkipPhases");
    }

    @Test
    void raidsScaleAttackAndFracture() {
        assertPassed("RaidGameTests.raidHealthExceedsVanillaLimitScalesAndPersists", "RaidGameTests.everyRaidAttackRunsWithRealTargetsAndCleansUp",
                "RaidGameTests.attackShapesHaveEscapeSpaceAndJumpableRings", "RaidGameTests.fractureThreatensGodArmorButHeldTotemStillWorks",
                "RaidGameTests.projectileSuspensionMetadataRestoresAfterReload", "RaidGameTests.oldBossHealthMigratesByRemainingFraction");
    }

    @Test
    void advancementsAwardOnlyForTheMatchingDeed() {
        // Six names across two classes; one missing or failed name fails the whole job.
        assertPassed("AdvancementGameTests.victoriesAndSabotageRequireTheMatchingEntity", "AdvancementGameTests.kingTotemAwardsRescueBeforeConsumingTheLastItem",
                "AdvancementGameTests.collectionsRememberDiscoveriesAcrossInventories", "RealmProgressionGameTests.realmCombatRequiresAThemedVictimInTheCorrectWorld",
                "RealmProgressionGameTests.realmInventoryMilestonesRequireTheMatchingDimensionAndItem", "RealmProgressionGameTests.realmStartUsesSafePersistentSurfaceSpawn");
    }
}
