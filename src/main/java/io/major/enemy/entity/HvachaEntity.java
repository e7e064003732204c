/*
 * Drives a ranged mob that fires 24-arrow volleys from barrel points worked out from its model,
 * with a melee fallback and target, stroll and look goals. A ranged-goal call to m_6504_ only arms
 * a sequence. Each server tick in m_8119_ then fires one barrel every SHOOT_DELAY ticks and, after
 * the last barrel, counts down COOLDOWN_AFTER_SEQUENCE before another sequence may start. Barrel
 * positions come from clientModel's left and right parts, turned into world points by replaying
 * each part's pose chain. When setClientModel has not been called, a fixed 24-point grid is used
 * instead.
 */
package io.major.enemy.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import io.major.enemy.client.model.Modelhvacha_entity;
import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.entity.base.RightClickControllableEntity;
import io.major.enemy.init.EnemyModEntities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector4f;

public class HvachaEntity extends RightClickControllableEntity implements RangedAttackMob {

    /**
     * Stays null until setClientModel is called; while null, getAllBarrelPositions uses the
     * fallback grid.
     */
    private Modelhvacha_entity<HvachaEntity> clientModel;

    // === SHOOTING SYSTEM ===
    private int currentBarrelIndex = 0; // 0-23 (24 total barrels)
    /**
     * Only counts down while no sequence runs, so the rest period starts after the 24th shot.
     */
    private int shootCooldown = 0;
    private boolean isShootingSequence = false;
    /**
     * Level time of the last shot (or of the sequence start); firing compares against it rather
     * than counting ticks.
     */
    private long lastShootTime = 0;

    private static final int SHOOT_DELAY = 5; // 5 ticks between shots (0.25 seconds)
    private static final int COOLDOWN_AFTER_SEQUENCE = 60; // 3 seconds rest after full sequence
    /**
     * Ends a sequence and sizes the fallback grid; the model path yields 12 points per side, which
     * also gives 24.
     */
    private static final int TOTAL_BARRELS = 24; // 12 left + 12 right

    public static void init() {
    }

    /**
     * Spawn-packet constructor; it ignores the packet and builds the entity from the registered
     * HVACHA type.
     */
    public HvachaEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(EnemyModEntities.HVACHA.get(), world);
    }

    public HvachaEntity(EntityType<? extends PathfinderMob> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        f_21364_ = 5;
        m_21557_(false);
        m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Picks any LivingEntity that EnemyConfirmation.isEnemyMob accepts.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                (entity) -> EnemyConfirmation.isEnemyMob(entity)));
        // Ranged goal at priority 2 is placed ahead of the melee goal at 3.
        this.f_21345_.m_25352_(2, createSafeRangedAttackGoal());
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected double m_6639_(LivingEntity entity) {
                // Reach is f_25540_'s m_20205_() squared plus the target's m_20205_(); values 2
                // and 1 give 2*2+1 = 5.
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    /**
     * Wraps the stock goal so that it neither starts nor keeps running without a target, and only
     * ticks while m_5448_().m_6084_() holds.
     */
    private RangedAttackGoal createSafeRangedAttackGoal() {
        return new RangedAttackGoal(this, 1.25, 40, 10) {
            @Override
            public boolean m_8036_() {
                return super.m_8036_() && HvachaEntity.this.m_5448_() != null;
            }

            @Override
            public void m_8037_() {
                if (HvachaEntity.this.m_5448_() != null && HvachaEntity.this.m_5448_().m_6084_()) {
                    super.m_8037_();
                }
            }

            @Override
            public boolean m_8045_() {
                return super.m_8045_() &&
                        HvachaEntity.this.m_5448_() != null &&
                        HvachaEntity.this.m_5448_().m_6084_();
            }
        };
    }

    @Override
    public void m_6504_(LivingEntity target, float pullProgress) {
        // A call during a sequence or cooldown is ignored, so repeated goal calls cannot restart a
        // volley partway through; pullProgress is unused.
        if (!isShootingSequence && shootCooldown <= 0) {
            startShootingSequence();
        }
    }

    private void startShootingSequence() {
        isShootingSequence = true;
        currentBarrelIndex = 0;
        // Stamping the start time makes the first arrow wait a full SHOOT_DELAY instead of firing
        // on the start tick.
        lastShootTime = m_9236_().m_46467_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!m_9236_().f_46443_) {
            if (isShootingSequence) {
                long currentTime = m_9236_().m_46467_();
                // Sequence timing: 24 shots at 5 ticks each take 120 ticks, then 60 ticks of
                // cooldown, so a volley can start at most every 180 ticks.
                if (currentTime - lastShootTime >= SHOOT_DELAY) {
                    shootFromCurrentBarrel();
                    currentBarrelIndex++;
                    lastShootTime = currentTime;

                    // Index 24 means every barrel has fired; the flag is cleared and the cooldown
                    // starts in the same tick.
                    if (currentBarrelIndex >= TOTAL_BARRELS) {
                        isShootingSequence = false;
                        shootCooldown = COOLDOWN_AFTER_SEQUENCE;
                    }
                }
            } else if (shootCooldown > 0) {
                // Cooldown ticks only when no sequence is active, so it never overlaps a volley.
                shootCooldown--;
            }
        }
    }

    private void shootFromCurrentBarrel() {
        // With no target the shot is skipped, but the caller still advances the barrel index, so
        // that barrel is passed over.
        if (this.m_5448_() == null) return;

        List<Vec3> barrelPositions = getAllBarrelPositions();
        // Guards against a model path that returns fewer points than the current index.
        if (currentBarrelIndex >= barrelPositions.size()) return;

        Vec3 barrelPos = barrelPositions.get(currentBarrelIndex);

        // Create arrow
        Arrow arrow = new Arrow(m_9236_(), this);
        arrow.m_6034_(barrelPos.f_82479_, barrelPos.f_82480_, barrelPos.f_82481_);

        // Set arrow properties
        arrow.m_36781_(2.0);
        arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
        arrow.m_20254_(100);
        arrow.m_36762_(true);
        arrow.m_36767_((byte) 1);
        arrow.m_36870_(new MobEffectInstance(MobEffects.f_19619_, 1, 0, false, false));

        // Play sound
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), 1.0F, 1.2F);

        // Calculate direction to target
        double dX = this.m_5448_().m_20185_() - barrelPos.f_82479_;
        // Aims at half of the target's m_20192_() above its m_20186_(), measured from the barrel
        // point rather than the entity.
        double dY = this.m_5448_().m_20186_() + this.m_5448_().m_20192_() / 2.0F - barrelPos.f_82480_;
        double dZ = this.m_5448_().m_20189_() - barrelPos.f_82481_;

        // Shoot the arrow
        arrow.m_6686_(dX, dY, dZ, 2.5F, 4.0F);

        // Play shoot sound
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), 1.0F, 0.8F / (this.f_19796_.m_188501_() * 0.4F + 0.8F));

        // Add particles (volleys run on the server, which sends them to the players)
        if (m_9236_() instanceof ServerLevel serverLevel)
            serverLevel.m_8767_(ParticleTypes.f_123808_, barrelPos.f_82479_, barrelPos.f_82480_, barrelPos.f_82481_, 1, 0.0D, 0.0D, 0.0D, 0.0D);

        // The arrow is added to the level only after position, properties and direction are set.
        m_9236_().m_7967_(arrow);
    }

    // === GET BARREL POSITIONS FROM MODEL ===
    private List<Vec3> getAllBarrelPositions() {
        List<Vec3> allBarrels = new ArrayList<>();

        if (clientModel != null) {
            List<Vec3> left = getBarrelPositions(clientModel.left_barrels);
            List<Vec3> right = getBarrelPositions(clientModel.right_barrels);

            // Alternates sides (left 0, right 0, left 1, …), so even indices fire from the left
            // and odd ones from the right when both lists hold 12 points.
            int max = Math.max(left.size(), right.size());
            for (int i = 0; i < max; i++) {
                if (i < left.size()) {
                    // Model points are relative, so m_20182_() is added to each one.
                    allBarrels.add(left.get(i).m_82549_(m_20182_()));
                }
                if (i < right.size()) {
                    allBarrels.add(right.get(i).m_82549_(m_20182_()));
                }
            }
        } else {
            // Fallback: Dummy positions
            for (int i = 0; i < TOTAL_BARRELS; i++) {
                // Even indices sit at −0.5 and odd ones at +0.5; integer division in offsetY makes
                // rows of four. For i = 5: X 0.5, Y 1.0 + 1 × 0.3 = 1.3, Z 0.5 + 1 × 0.2 = 0.7.
                double offsetX = (i % 2 == 0) ? -0.5 : 0.5;
                double offsetY = 1.0 + (i / 4) * 0.3;
                double offsetZ = 0.5 + (i % 4) * 0.2;
                // These offsets are added along fixed axes, so the grid does not turn with the
                // entity.
                allBarrels.add(m_20182_().m_82520_(offsetX, offsetY, offsetZ));
            }
        }

        return allBarrels;
    }

    // Posisi relatif barrel dari model
    private List<Vec3> getBarrelPositions(ModelPart part) {
        // Builds 3 rows × 4 columns = 12 points in the part's pixel space, row by row.
        List<Vec3> positions = new ArrayList<>();

        // 3 baris vertikal: atas, tengah, bawah
        float[] yOffsets = {-4.0f, -2.0f, 0.0f}; // Atas, tengah, bawah

        // 4 kolom horizontal: kiri, tengah-kiri, tengah-kanan, kanan
        float[] zOffsets = {12.0f, 14.0f, 16.0f, 18.0f}; // 4 posisi Z

        // X tetap lurus ke depan
        float baseX = 6.5f;

        for (float y : yOffsets) {
            for (float z : zOffsets) {
                // The +0.5 moves each point to the middle of its unit cell; the first point
                // becomes (6.5, −3.5, 12.5) pixels.
                positions.add(transformPoint(part, baseX, y + 0.5f, z + 0.5f));
            }
        }

        return positions;
    }

    private Vec3 transformPoint(ModelPart part, float x, float y, float z) {
        PoseStack stack = new PoseStack();
        applyPartPoseRecursively(part, stack);

        // Pixel units are divided by 16 to get block units, e.g. (6.5, −3.5, 12.5) becomes
        // (0.40625, −0.21875, 0.78125); w = 1 so translations apply.
        Vector4f vec = new Vector4f(x / 16.0f, y / 16.0f, z / 16.0f, 1.0f);
        // Multiplies by the pose matrix accumulated for the part's whole chain.
        vec.mul(stack.m_85850_().m_252922_());

        return new Vec3(vec.x(), vec.y(), vec.z());
    }

    /**
     * Applies ancestors first so the transforms compose from the outermost part inward, then adds
     * this part's translate, three optional rotations in fixed order, and scale.
     */
    private void applyPartPoseRecursively(ModelPart part, PoseStack stack) {
        if (part == null) return;

        // Recursion stops when getParent returns null.
        applyPartPoseRecursively(getParent(part), stack);

        // Offsets are stored in pixels and divided by 16 to match the block-unit point.
        stack.m_85837_(part.f_104200_ / 16.0, part.f_104201_ / 16.0, part.f_104202_ / 16.0);

        // Zero angles are skipped; that gives the same result as a zero rotation.
        if (part.f_104203_ != 0.0F) {
            stack.m_252781_(Axis.f_252529_.m_252961_(part.f_104203_));
        }
        if (part.f_104204_ != 0.0F) {
            stack.m_252781_(Axis.f_252436_.m_252961_(part.f_104204_));
        }
        if (part.f_104205_ != 0.0F) {
            stack.m_252781_(Axis.f_252403_.m_252961_(part.f_104205_));
        }

        stack.m_85841_(part.f_233553_, part.f_233554_, part.f_233555_);
    }

    /**
     * Reads a field named parent via reflection on every call.
     */
    private ModelPart getParent(ModelPart part) {
        try {
            Field field = ModelPart.class.getDeclaredField("parent");
            field.setAccessible(true);
            return (ModelPart) field.get(part);
        } catch (Exception e) {
            // Any lookup failure becomes null, which ends the chain in applyPartPoseRecursively at
            // this part.
            return null;
        }
    }

    /**
     * Supplies the model whose left_barrels and right_barrels parts are read on later shots.
     */
    public void setClientModel(Modelhvacha_entity<HvachaEntity> model) {
        this.clientModel = model;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distance) {
        // Returns false for any distance.
        return false;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Drops one extra stack of the Blocks.f_49996_ item on top of what super drops.
        this.m_19983_(new ItemStack(Blocks.f_49996_));
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Base attributes from Mob.m_21552_() with five values overridden.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22284_, 7)
                .m_22268_(Attributes.f_22281_, 10)
                .m_22268_(Attributes.f_22277_, 16);
    }

    @Override
    protected FollowOwnerGoal createFollowGoal() {
        // Supplies the base class's follow and guard goals as empty anonymous subclasses with the
        // given arguments.
        return new FollowOwnerGoal(1.0, 6.0F, 3.0F) {
        };
    }

    @Override
    protected GuardPositionGoal createGuardGoal() {
        return new GuardPositionGoal(1.0) {
        };
    }
}
