/*
 * Plays a looping battle track on the client while a living CorruptedBossEntity is within 64
 * blocks, choosing the closest one. About once a second the client tick scans for bosses and
 * starts or replaces the loop. The loop fades itself in and stops when its boss dies, is removed
 * or goes out of range. While it plays, any other MUSIC-source sound is cancelled, with the static
 * playing field shared by all three paths.
 */
package net.renlatra.easycreate.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.music.BossMusicTracks;

@EventBusSubscriber(modid = "easycreate", value = Dist.CLIENT)
public final class BossMusicHandler {
    /**
     * Holds the loop that was started last, or null. stop() is the path that stops it and clears
     * this field.
     */
    private static BattleLoop playing;
    private static int ticks;

    @SubscribeEvent
    public static void tick(ClientTickEvent.Post event) {
        Minecraft client = Minecraft.getInstance();
        if (client.level == null || client.player == null) {
            stop(client);
            return;
        }
        // While the game is paused the counter does not advance, because || short-circuits before
        // ++ticks. Otherwise the scan runs on every 20th tick.
        if (client.isPaused() || ++ticks % 20 != 0) {
            return;
        }

        CorruptedBossEntity closest = null;
        // This is a squared range: 64 blocks gives 4096, which is compared against distanceToSqr.
        double distance = 64.0 * 64.0;
        for (Entity entity : client.level.entitiesForRendering()) {
            if (entity instanceof CorruptedBossEntity boss && boss.isAlive()) {
                double candidate = boss.distanceToSqr(client.player);
                if (candidate < distance) {
                    closest = boss;
                    distance = candidate;
                }
            }
        }
        if (closest == null || !BossMusicTracks.available(closest.kind)) {
            stop(client);
            return;
        }
        // A fresh loop starts when none exists, when the nearest boss's UUID differs, or when the
        // sound manager no longer has the old loop active, for example after it stopped itself.
        if (playing == null
                || !playing.boss.getUUID().equals(closest.getUUID())
                || !client.getSoundManager().isActive(playing)) {
            stop(client);
            playing = new BattleLoop(closest);
            client.getMusicManager().stopPlaying();
            client.getSoundManager().play(playing);
        }
    }

    @SubscribeEvent
    public static void musicPriority(PlaySoundEvent event) {
        if (playing != null
                && !playing.isStopped()
                && event.getSound() != null
                && event.getSound() != playing
                && event.getSound().getSource() == SoundSource.MUSIC) {
            event.setSound(null);
        }
    }

    private static void stop(Minecraft client) {
        if (playing != null) {
            client.getSoundManager().stop(playing);
            playing = null;
        }
    }

    private static final class BattleLoop extends AbstractTickableSoundInstance {
        final CorruptedBossEntity boss;

        BattleLoop(CorruptedBossEntity boss) {
            // The loop plays on RECORDS rather than MUSIC, so the MUSIC filter in musicPriority
            // never matches it.
            super(boss.kind.music(), SoundSource.RECORDS, RandomSource.create());
            this.boss = boss;
            looping = true;
            delay = 0;
            relative = true;
            attenuation = Attenuation.NONE;
            volume = 0.01F;
        }

        @Override
        public void tick() {
            Minecraft client = Minecraft.getInstance();
            if (!boss.isAlive()
                    || boss.isRemoved()
                    || client.level != boss.level()
                    || client.player == null
                    || boss.distanceToSqr(client.player) > 64.0 * 64.0) {
                stop();
                return;
            }
            // Volume fades in from 0.01 by 0.04 per tick and reaches the 0.8 cap on the 20th tick.
            volume = Math.min(0.8F, volume + 0.04F);
        }
    }

    private BossMusicHandler() {
    }
}
