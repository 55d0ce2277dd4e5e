/*
 * Lists the three boss kinds, each with an id, a boss bar colour and an RGB tint. Per-kind lookups
 * give the max health, music disc, god part item and battle music.
 */
package net.renlatra.easycreate.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.item.Item;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.sound.ModSounds;

public enum BossKind {
    EMBER("ember_tyrant", BossEvent.BossBarColor.RED, 1f, .65f, .4f),
    STORM("storm_regent", BossEvent.BossBarColor.BLUE, .65f, .85f, 1f),
    VOID("void_sovereign", BossEvent.BossBarColor.PURPLE, .85f, .5f, 1f);

    public final String id;
    public final BossEvent.BossBarColor color;
    /**
     * The red, green and blue components are floats from 0 to 1, for example EMBER is 1, .65 and
     * .4.
     */
    public final float red;
    public final float green;
    public final float blue;

    BossKind(String id, BossEvent.BossBarColor color, float red, float green, float blue) {
        this.id = id;
        this.color = color;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Reads the config on every call, so a changed health value applies to later calls.
     */
    public double health() {
        return switch (this) {
            case EMBER -> EasyCreateConfig.value(EasyCreateConfig.EMBER_BOSS_HEALTH);
            case STORM -> EasyCreateConfig.value(EasyCreateConfig.STORM_BOSS_HEALTH);
            case VOID -> EasyCreateConfig.value(EasyCreateConfig.VOID_BOSS_HEALTH);
        };
    }

    /**
     * These switches have no default branch, so a new constant fails to compile until each switch
     * handles it.
     */
    public Item disc() {
        return switch (this) {
            case EMBER -> ModItems.EMBER_MUSIC_DISC.get();
            case STORM -> ModItems.STORM_MUSIC_DISC.get();
            case VOID -> ModItems.VOID_MUSIC_DISC.get();
        };
    }

    public Item part() {
        return switch (this) {
            case EMBER -> ModItems.EMBER_GOD_PART.get();
            case STORM -> ModItems.SKY_GOD_PART.get();
            case VOID -> ModItems.VOID_GOD_PART.get();
        };
    }

    public SoundEvent music() {
        return switch (this) {
            case EMBER -> ModSounds.EMBER_BATTLE.get();
            case STORM -> ModSounds.STORM_BATTLE.get();
            case VOID -> ModSounds.VOID_BATTLE.get();
        };
    }
}
