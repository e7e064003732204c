// Stand-in for net.minecraft.world.entity.Entity (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final EntityType<?> type;
    private Level level;
    private final int id = NEXT_ID.getAndIncrement();
    private UUID uuid = UUID.randomUUID();
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public boolean f_19862_;
    public boolean f_19863_;
    protected boolean onGround;
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot, xRot;
    private boolean removed;
    private boolean silent;
    private boolean noGravity;
    private boolean swimming;
    private int remainingFireTicks;
    private float maxUpStep;
    private CompoundTag persistentData;
    protected final SynchedEntityData f_19804_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    /** defineSynchedData: each class defines its synced values with their starting values. */
    protected void m_8097_() { }

    public int getId() { return id; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return f_19796_; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }
    public float m_20205_() { return type == null ? 0.6F : type.getWidth(); }
    public float m_20206_() { return type == null ? 1.8F : type.getHeight(); }
    public float m_20192_() { return m_20206_() * 0.85F; }
    public AABB m_20191_() {
        float h = m_20206_();
        return AABB.m_165882_(new Vec3(x, y + h / 2.0, z), m_20205_(), h, m_20205_());
    }
    public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }
    /**
     * partialTick is ignored here and the current eye position is returned; Minecraft interpolates
     * between the previous and current position by partialTick.
     */
    public Vec3 m_20299_(float partialTick) { return m_146892_(); }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }
    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, xRot);
    }
    public void m_5997_(double dx, double dy, double dz) { deltaMovement = deltaMovement.m_82520_(dx, dy, dz); }

    /** Moves by the given offset; stops on solid blocks (flat-world collision: a block is solid when it is not air). */
    public void move(Vec3 d) {
        f_19862_ = false;
        f_19863_ = false;
        double nx = x + d.f_82479_, nz = z + d.f_82481_;
        if (d.f_82479_ != 0 || d.f_82481_ != 0) {
            // Only a full-block rise is climbed, and only when maxUpStep is at least 1; Minecraft
            // steps up any ledge no higher than maxUpStep, so the 0.6 that LivingEntity sets
            // climbs nothing in this stub.
            if (solidAt(nx, y, nz) || solidAt(nx, y + Math.min(1.0, m_20206_() - 0.01), nz)) {
                if (onGround && maxUpStep >= 1.0F && !solidAt(nx, y + 1, nz) && !solidAt(nx, y + 2, nz)) {
                    y = Math.floor(y) + 1;
                } else {
                    f_19862_ = true;
                    nx = x;
                    nz = z;
                }
            }
        }
        double ny = y + d.f_82480_;
        onGround = false;
        if (d.f_82480_ < 0 && solidAt(nx, ny, nz)) {
            ny = Math.floor(ny) + 1;
            onGround = true;
            f_19863_ = true;
        } else if (d.f_82480_ > 0 && solidAt(nx, ny + m_20206_(), nz)) {
            ny = y;
            f_19863_ = true;
        } else if (d.f_82480_ == 0 && solidAt(nx, ny - 0.01, nz)) {
            onGround = true;
        }
        x = nx;
        y = ny;
        z = nz;
    }

    protected boolean solidAt(double px, double py, double pz) {
        return level != null && !level.m_8055_(BlockPos.m_274561_(px, py, pz)).m_60795_();
    }

    public boolean m_20096_() { return onGround; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return level.m_269111_(); }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent && sound != null) {
            level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
        }
    }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }
    public ItemEntity m_19998_(ItemLike item) { return m_19983_(new ItemStack(item)); }

    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public boolean m_6084_() { return !removed; }

    public void m_20225_(boolean silent) { this.silent = silent; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_20068_() { return noGravity; }
    /**
     * Always false in this stub, unlike Minecraft, where it reports whether the entity is in
     * water.
     */
    public boolean m_20069_() { return false; }
    public void m_20282_(boolean swimming) { this.swimming = swimming; }
    public void m_274367_(float step) { this.maxUpStep = step; }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public boolean m_6060_() { return remainingFireTicks > 0; }

    public boolean m_6087_() { return false; }
    public boolean m_7307_(Entity other) { return false; }
    public boolean m_7337_(Entity other) { return false; }
    public void m_213846_(Component message) { }
    public boolean m_6063_() { return true; }
    public boolean m_6072_() { return true; }
    public void m_5844_() { }
    public void m_6457_(ServerPlayer player) { }
    public void m_6452_(ServerPlayer player) { }

    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public void m_8119_() {
        f_19797_++;
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0 && !level.f_46443_) {
                m_6469_(m_269291_().m_269387_(), 1.0F);
            }
            remainingFireTicks--;
        }
        m_5844_();
    }

    protected void m_7380_(CompoundTag tag) { }
    protected void m_7378_(CompoundTag tag) { }

    /** Saves position, motion, rotation, UUID, Forge data and the subclass data. */
    public CompoundTag save(CompoundTag tag) {
        // Position, motion and rotation are written as separate doubles under keys such as X and
        // MotionX; Minecraft writes them as the list tags Pos, Motion and Rotation, so a tag saved
        // by the game does not load here the same way.
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128347_("MotionX", deltaMovement.f_82479_);
        tag.m_128347_("MotionY", deltaMovement.f_82480_);
        tag.m_128347_("MotionZ", deltaMovement.f_82481_);
        tag.m_128347_("YRot", yRot);
        tag.m_128347_("XRot", xRot);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        deltaMovement = new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
        yRot = (float) tag.m_128459_("YRot");
        xRot = (float) tag.m_128459_("XRot");
        remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " @ " + x + ", " + y + ", " + z + "]";
    }
}
