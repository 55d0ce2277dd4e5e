// Stand-in for the host's AgeableMob: a mob with young and breeding.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    // Each vanilla kind builds its own offspring; the stand-in only models the kinds the mod breeds.
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }

    public int getAge() { return age; }

    public void setAge(int age) { this.age = age; }

    public boolean isBaby() { return age < 0; }

    public void setBaby(boolean baby) { age = baby ? -24000 : 0; }

    @Override protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("Age", age);
    }

    @Override protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        age = tag.getInt("Age");
    }
}
