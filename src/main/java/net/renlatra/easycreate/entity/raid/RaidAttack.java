/*
 * Lists each boss attack as an enum constant holding the boss kind that uses it, the earliest
 * phase it may appear in, a windup and a duration. translation builds a lowercase key from the
 * constant name. repeatDelay adds an extra cooldown for ten constants and 0 for the rest.
 */
package net.renlatra.easycreate.entity.raid;

import java.util.Locale;

import net.renlatra.easycreate.entity.BossKind;

/** Every boss attack with its boss kind, first phase, windup and duration. */
public enum RaidAttack {
    FORGEHAMMER(BossKind.EMBER, 1, 30, 95),
    PISTON_CHARGE(BossKind.EMBER, 1, 30, 65),
    FURNACE_BREATH(BossKind.EMBER, 1, 40, 100),
    HARPOON_CHAINS(BossKind.EMBER, 1, 30, 75),
    REPAIR_SWARM(BossKind.EMBER, 2, 40, 20),
    MAGNETIC_SURGE(BossKind.EMBER, 2, 40, 145),
    CORE_DETONATION(BossKind.EMBER, 2, 60, 120),
    KINGS_COMBINATION(BossKind.STORM, 1, 30, 110),
    GEARSTEP(BossKind.STORM, 1, 30, 35),
    CROWN_BLADES(BossKind.STORM, 1, 40, 125),
    ROYAL_JUDGMENT(BossKind.STORM, 1, 30, 95),
    SOVEREIGNS_COUNTER(BossKind.STORM, 1, 30, 70),
    GEARBOUND_KNIGHTS(BossKind.STORM, 2, 40, 20),
    ROYAL_ECHOES(BossKind.STORM, 2, 40, 20),
    DECREE_OF_WEAKNESS(BossKind.STORM, 2, 30, 30),
    THRONEGUARD(BossKind.STORM, 2, 40, 180),
    ROYAL_EXECUTION(BossKind.STORM, 1, 40, 40),
    VOID_CLEAVE(BossKind.VOID, 1, 30, 65),
    ERASURE_BEAMS(BossKind.VOID, 1, 40, 80),
    GRAVITATIONAL_RUPTURE(BossKind.VOID, 1, 40, 115),
    TEMPORAL_RECALL(BossKind.VOID, 2, 30, 90),
    INFINITY_SIPHON(BossKind.VOID, 2, 40, 180),
    HOLLOW_CHAMPIONS(BossKind.VOID, 3, 40, 20),
    REALITY_FRACTURE(BossKind.VOID, 3, 60, 65),
    INFINITY_PULSE(BossKind.VOID, 1, 40, 90),
    DEVOURING_MARK(BossKind.VOID, 1, 30, 130),
    LAST_SECOND(BossKind.VOID, 3, 40, 65),
    INFINITY_COLLAPSE(BossKind.VOID, 4, 80, 45);

    public final BossKind kind;
    /**
     * firstPhase is compared against phase numbers like those from RaidMath.phase, which run 1 to
     * 3 for EMBER and STORM and 1 to 4 for VOID, so INFINITY_COLLAPSE is limited to VOID's last
     * phase.
     */
    public final int firstPhase, windup, duration;

    RaidAttack(BossKind kind, int firstPhase, int windup, int duration) {
        this.kind = kind;
        this.firstPhase = firstPhase;
        this.windup = windup;
        this.duration = duration;
    }

    /**
     * For GEARSTEP this gives attack.easycreate.gearstep; Locale.ROOT keeps the lowercasing
     * independent of the system locale.
     */
    public String translation() { return "attack.easycreate." + name().toLowerCase(Locale.ROOT); }

    /** Extra delay in ticks before this attack may repeat; 0 for none. */
    public int repeatDelay() {
        // Any constant not named in a case falls to default and gets no extra delay, so a new
        // attack needs its own case to receive one.
        return switch (this) {
            case HOLLOW_CHAMPIONS, REPAIR_SWARM, GEARBOUND_KNIGHTS, ROYAL_ECHOES -> 400;
            case ROYAL_EXECUTION, CORE_DETONATION, INFINITY_COLLAPSE -> 360;
            case LAST_SECOND -> 420;
            case INFINITY_SIPHON, THRONEGUARD -> 600;
            default -> 0;
        };
    }
}
