// Stand-in for the host's Entity: type, level, position, motion, rotation, tick count, persistent NBT data, synced data and removal.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    public enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        public boolean shouldSave() { return save; }
    }

    private final EntityType<?> type;
    private Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private Pose pose = Pose.STANDING;
    private boolean onGround;
    private boolean noGravity;
    private boolean invulnerable;
    private Component customName;
    private boolean customNameVisible;
    private int portalCooldown;
    private Portal portal;
    private BlockPos portalPos;
    private int portalTime;
    private boolean insidePortal;
    private int remainingFireTicks;
    private CompoundTag persistentData;
    private RemovalReason removalReason;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    public int tickCount;
    public int invulnerableTime;
    public float fallDistance;
    public boolean hurtMarked;
    public boolean horizontalCollision;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public RegistryAccess registryAccess() { return level.registryAccess(); }

    public DamageSources damageSources() { return level.damageSources(); }

    public int getId() { return id; }

    public UUID getUUID() { return uuid; }

    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public String getStringUUID() { return uuid.toString(); }

    public RandomSource getRandom() { return random; }

    public SynchedEntityData getEntityData() { return entityData; }

    // Ticking: the level bumps tickCount before calling tick(); no physics runs here.
    public void tick() { baseTick(); }

    public void baseTick() {
        handlePortal();
        if (portalCooldown > 0) portalCooldown--;
        // Vanilla's baseTick also deals fire damage every 20 ticks and handles water, lava and
        // freezing; here fire only counts down.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    // Position, motion and rotation.
    public Vec3 position() { return position; }

    public double getX() { return position.x; }

    public double getY() { return position.y; }

    public double getZ() { return position.z; }

    public BlockPos blockPosition() { return BlockPos.containing(position); }

    public BlockPos getOnPos() { return BlockPos.containing(position.x, position.y - 0.2, position.z); }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public void moveTo(double x, double y, double z) { setPos(x, y, z); }

    public void moveTo(Vec3 pos) { setPos(pos); }

    public void absMoveTo(double x, double y, double z, float yRot, float xRot) { moveTo(x, y, z, yRot, xRot); }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    // Within one level the entity moves; to another level it travels as changeDimension does.
    public boolean teleportTo(ServerLevel target, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        // Vanilla clamps the pitch to plus or minus 90 degrees and carries passengers along on a
        // same-level teleport; this stub does neither.
        if (target == level) {
            moveTo(x, y, z, yRot, xRot);
            return true;
        }
        return changeDimension(new DimensionTransition(target, new Vec3(x, y, z), Vec3.ZERO, yRot, xRot, DimensionTransition.DO_NOTHING)) != null;
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }

    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }

    public void addDeltaMovement(Vec3 motion) { setDeltaMovement(deltaMovement.add(motion)); }

    public void push(double x, double y, double z) { setDeltaMovement(deltaMovement.add(x, y, z)); }

    public float getYRot() { return yRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public float getXRot() { return xRot; }

    public void setXRot(float xRot) { this.xRot = xRot; }

    public Vec3 getLookAngle() {
        float pitch = xRot * (float) (Math.PI / 180.0), yaw = -yRot * (float) (Math.PI / 180.0);
        double horizontal = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    public boolean onGround() { return onGround; }

    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    public boolean isNoGravity() { return noGravity; }

    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

    // Size: the type's hitbox, standing on the position.
    public Pose getPose() { return pose; }

    public void setPose(Pose pose) { this.pose = pose; }

    public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }

    public float getBbWidth() { return getDimensions(pose).width(); }

    public float getBbHeight() { return getDimensions(pose).height(); }

    public AABB getBoundingBox() { return getDimensions(pose).makeBoundingBox(position); }

    public float getEyeHeight() { return getDimensions(pose).eyeHeight(); }

    public Vec3 getEyePosition() { return position.add(0, getEyeHeight(), 0); }

    public double getEyeY() { return position.y + getEyeHeight(); }

    public float distanceTo(Entity other) { return (float) position.distanceTo(other.position); }

    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }

    public double distanceToSqr(Vec3 pos) { return position.distanceToSqr(pos); }

    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }

    // Names.
    public Component getName() { return customName != null ? customName : Component.translatable(type.getDescriptionId()); }

    public Component getDisplayName() { return getName(); }

    public Component getCustomName() { return customName; }

    public boolean hasCustomName() { return customName != null; }

    public void setCustomName(Component name) { customName = name; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    // Damage and state.
    // A plain entity takes no damage; LivingEntity models health.
    public boolean hurt(DamageSource source, float amount) { return false; }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean isInvulnerableTo(DamageSource source) {
        // Vanilla also blocks fire damage to fire-immune entities and fall damage to fall-immune
        // types, and lets a creative player's damage through invulnerability; this stub checks
        // only removal and the invulnerable flag.
        return isRemoved() || invulnerable && !source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_INVULNERABILITY);
    }

    public boolean isAlive() { return !isRemoved(); }

    public boolean isSpectator() { return false; }

    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }

    public int getRemainingFireTicks() { return remainingFireTicks; }

    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }

    public boolean isOnFire() { return remainingFireTicks > 0 && !type.fireImmune(); }

    public void clearFire() { remainingFireTicks = 0; }

    public boolean fireImmune() { return type.fireImmune(); }

    // Sound has no output in the stand-in.
    public void playSound(SoundEvent sound, float volume, float pitch) {
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    // Portals: the cooldown counts down in baseTick.
    public boolean isOnPortalCooldown() { return portalCooldown > 0; }

    public void setPortalCooldown() { portalCooldown = 300; }

    public void setPortalCooldown(int ticks) { portalCooldown = ticks; }

    public int getPortalCooldown() { return portalCooldown; }

    public boolean canUsePortal(boolean allowPassengers) { return (allowPassengers || !isPassenger()) && isAlive(); }

    // A portal block calls this every tick the entity stands in it; a cooling-down entity only renews its cooldown.
    public void setAsInsidePortal(Portal portal, BlockPos pos) {
        if (isOnPortalCooldown()) {
            setPortalCooldown();
            return;
        }
        if (this.portal != portal) portalTime = 0;
        this.portal = portal;
        portalPos = pos.immutable();
        insidePortal = true;
    }

    // After standing in the portal for its transition time the entity travels to the portal's destination.
    protected void handlePortal() {
        if (portal == null || !(level instanceof ServerLevel server)) return;
        if (!insidePortal) {
            // Vanilla lets the portal time decay by 4 a tick after the entity leaves and drops the
            // portal only when the time reaches 0; here the portal is dropped at once.
            portal = null;
            portalTime = 0;
            return;
        }
        insidePortal = false;
        // Vanilla counts toward travel only while canUsePortal(false) holds; this stub does not
        // check it, so passengers travel too.
        if (portalTime++ < portal.getPortalTransitionTime(server, this)) return;
        DimensionTransition transition = portal.getPortalDestination(server, this, portalPos);
        portal = null;
        portalTime = 0;
        setPortalCooldown();
        if (transition != null) changeDimension(transition);
    }

    // Moves the entity to the transition's level, posting the NeoForge travel event first. Non-players arrive as a copy.
    public Entity changeDimension(DimensionTransition transition) {
        ServerLevel target = transition.newLevel();
        if (isRemoved() || NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, target.dimension())).isCanceled()) return null;
        Entity arrived = target == level ? this : type.create(target);
        if (arrived == null) return null;
        // Passengers do not travel with the entity as they do in vanilla; setRemoved ejects them.
        if (arrived != this) {
            arrived.load(saveWithoutId(new CompoundTag()));
            setRemoved(RemovalReason.CHANGED_DIMENSION);
        }
        arrived.moveTo(transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        arrived.setDeltaMovement(transition.speed());
        if (arrived != this) target.addFreshEntity(arrived);
        transition.postDimensionTransition().onTransition(arrived);
        return arrived;
    }

    // Removal: a tracked entity leaves its level and NeoForge's leave event is posted.
    public boolean isRemoved() { return removalReason != null; }

    public RemovalReason getRemovalReason() { return removalReason; }

    public void remove(RemovalReason reason) { setRemoved(reason); }

    public void discard() { remove(RemovalReason.DISCARDED); }

    public void kill() { remove(RemovalReason.KILLED); }

    public void setRemoved(RemovalReason reason) {
        if (removalReason != null) return;
        boolean tracked = level != null && level.getEntity(id) == this;
        removalReason = reason;
        ejectPassengers();
        // Vanilla stops riding only for reasons that destroy the entity, so an unloaded rider
        // keeps its vehicle; here every removal ends the ride.
        if (vehicle != null) stopRiding();
        if (tracked) {
            level.removeEntity(this);
            NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(this, level));
        }
    }

    // Passengers: who rides whom.
    public List<Entity> getPassengers() { return List.copyOf(passengers); }

    public boolean isVehicle() { return !passengers.isEmpty(); }

    public Entity getVehicle() { return vehicle; }

    public boolean isPassenger() { return vehicle != null; }

    public boolean startRiding(Entity other) {
        // Vanilla moves a rider to the new vehicle and refuses a vehicle that already rides this
        // entity; this stub refuses while riding and does not walk the vehicle chain.
        if (other == this || vehicle != null) return false;
        vehicle = other;
        other.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle == null) return;
        vehicle.passengers.remove(this);
        vehicle = null;
    }

    public void ejectPassengers() { for (Entity passenger : getPassengers()) passenger.stopRiding(); }

    // Drops: an item entity at the feet, added to the level.
    public ItemEntity spawnAtLocation(ItemStack stack) { return spawnAtLocation(stack, 0.0F); }

    public ItemEntity spawnAtLocation(ItemStack stack, float offsetY) {
        // NeoForge puts drops into the entity's captured-drops list while one is open; this stub
        // always adds the item to the level.
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity item = new ItemEntity(level, getX(), getY() + offsetY, getZ(), stack);
        item.setDefaultPickUpDelay();
        level.addFreshEntity(item);
        return item;
    }

    // Tracking by players and network spawning are not modelled beyond these hooks.
    public void startSeenByPlayer(ServerPlayer player) {
    }

    public void stopSeenByPlayer(ServerPlayer player) {
    }

    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity serverEntity) { return new ClientboundAddEntityPacket(this, serverEntity); }

    // Saving: vanilla's common keys, NeoForge's persistent data, then the subclass's own data.
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Vanilla also writes CustomName, Air and, when set, Silent, Glowing, TicksFrozen and
        // Tags; none are kept here, so changeDimension's copy arrives without its custom name.
        tag.put("Pos", doubles(position.x, position.y, position.z));
        tag.put("Motion", doubles(deltaMovement.x, deltaMovement.y, deltaMovement.z));
        ListTag rotation = new ListTag();
        rotation.add(NumericTag.of(yRot));
        rotation.add(NumericTag.of(xRot));
        tag.put("Rotation", rotation);
        tag.putFloat("FallDistance", fallDistance);
        tag.putShort("Fire", (short) remainingFireTicks);
        tag.putBoolean("OnGround", onGround);
        tag.putBoolean("Invulnerable", invulnerable);
        tag.putInt("PortalCooldown", portalCooldown);
        tag.putUUID("UUID", uuid);
        if (customNameVisible) tag.putBoolean("CustomNameVisible", true);
        if (noGravity) tag.putBoolean("NoGravity", true);
        if (persistentData != null) tag.put("NeoForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }

    public boolean save(CompoundTag tag) {
        // Vanilla's save also returns false for a passenger, since its vehicle saves it; here a
        // passenger saves on its own.
        if (removalReason != null && !removalReason.shouldSave()) return false;
        tag.putString("id", net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        saveWithoutId(tag);
        return true;
    }

    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", 6), motion = tag.getList("Motion", 6), rotation = tag.getList("Rotation", 5);
        // Vanilla zeroes any motion component above 10 in magnitude and rejects non-finite
        // positions and rotations; this stub takes the stored values as they are.
        setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        setYRot(rotation.getFloat(0));
        setXRot(rotation.getFloat(1));
        fallDistance = tag.getFloat("FallDistance");
        remainingFireTicks = tag.getShort("Fire");
        onGround = tag.getBoolean("OnGround");
        invulnerable = tag.getBoolean("Invulnerable");
        portalCooldown = tag.getInt("PortalCooldown");
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        customNameVisible = tag.getBoolean("CustomNameVisible");
        noGravity = tag.getBoolean("NoGravity");
        if (tag.contains("NeoForgeData")) persistentData = tag.getCompound("NeoForgeData").copy();
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double value : values) list.add(NumericTag.of(value));
        return list;
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", " + position + "]";
    }
}
