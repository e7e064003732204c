/*
 * Runs a smaller arrow turret that is stored as a nine-slot container block entity. Each
 * serverTick call either counts down a single attack cooldown or, once it is zero, searches for
 * the nearest visible hostile within range, fires one arrow and restarts the cooldown. Its target
 * filter goes beyond a plain Monster check, also accepting villagers that pass an m_6162_ check
 * and one listed entity type. Only the cooldown is saved beside the items. The inventory accepts
 * any item in any slot from any side through per-face Forge item handlers.
 */
package io.major.enemy.block.entity;

import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.init.EnemyModBlockEntities;

import java.util.List;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class MiniArcherBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {

    /**
     * Nine slots, matching the one-row ChestMenu opened by m_6555_.
     */
    private NonNullList<ItemStack> stacks = NonNullList.m_122780_(9, ItemStack.f_41583_);
    /**
     * Handlers are indexed by Direction ordinal in getCapability and invalidated together in
     * m_7651_.
     */
    private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this,
            Direction.values());

    public final AnimationState animationState0 = new AnimationState();

    /**
     * Ticks left before the next shot; saved under "AttackCooldown".
     */
    private int attackCooldown = 0;
    private int tickCount;
    /**
     * A shot sets the cooldown to 40, which takes 40 ticks to count down, so with a target in
     * range shots are 41 ticks apart.
     */
    private static final int ATTACK_DELAY = 40;
    /**
     * Radius in blocks, used for both the query cube and the squared cutoff of 400.
     */
    private static final double ATTACK_RANGE = 20.0;
    private static final float ATTACK_DAMAGE = 6.0f;

    public MiniArcherBlockEntity(BlockPos position, BlockState state) {
        super(EnemyModBlockEntities.MINI_ARCHER.get(), position, state);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // When m_59631_ returns false, stacks is replaced by an empty list of m_6643_ slots (nine)
        // before items are read.
        if (!this.m_59631_(compound))
            this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(compound, this.stacks);
        // A missing key reads as 0, so the archer may fire on its first tick.
        this.attackCooldown = compound.m_128451_("AttackCooldown");
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        // Items are skipped when m_59634_ returns true, but the cooldown is always written.
        if (!this.m_59634_(compound))
            ContainerHelper.m_18973_(compound, this.stacks);
        compound.m_128405_("AttackCooldown", this.attackCooldown);
    }

    public void serverTick() {
        // Uses the entity's own level rather than a parameter, and does nothing when that level is
        // null or has f_46443_ set.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) return;

        if (this.attackCooldown > 0) {
            this.attackCooldown--;
            return;
        }

        LivingEntity target = findNearestEnemy();
        // With no target the cooldown stays at 0, so the search runs again on the next tick.
        if (target != null) {
            performRangedAttack(target);
            this.attackCooldown = ATTACK_DELAY;
        }
    }

    private LivingEntity findNearestEnemy() {
        if (this.f_58857_ == null) return null;

        // Cube 40 blocks wide around the block center; corners beyond 20 blocks are dropped by the
        // squared check.
        AABB box = AABB.m_165882_(Vec3.m_82512_(this.f_58858_), ATTACK_RANGE * 2, ATTACK_RANGE * 2, ATTACK_RANGE * 2);
        List<LivingEntity> entities = this.f_58857_.m_45976_(LivingEntity.class, box);
        LivingEntity closest = null;
        double bestDist = Double.MAX_VALUE;
        // Search and sight lines are measured from 1.6 above the block center, while arrows spawn
        // 1.8 above the base.
        Vec3 eyePos = Vec3.m_82512_(this.f_58858_).m_82520_(0, 1.6, 0);

        for (LivingEntity e : entities) {
            if (!e.m_6084_()) continue;
            // The friendly check takes priority over both enemy checks.
            if (EnemyConfirmation.isFriendlyMob(e)) continue;

            if (EnemyConfirmation.isEnemyMob(e) || isVanillaHostile(e)) {
                double distSqr = e.m_20275_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_);

                // For example, a mob 15 blocks away gives 225 and is kept; one 21 blocks away
                // gives 441 and is skipped.
                if (distSqr > ATTACK_RANGE * ATTACK_RANGE) continue;

                Vec3 enemyEyePos = e.m_146892_();
                // Strict less-than keeps the earliest candidate when distances tie.
                if (hasLineOfSight(f_58857_, eyePos, enemyEyePos) && distSqr < bestDist) {
                    closest = e;
                    bestDist = distSqr;
                }
            }
        }
        return closest;
    }

    private boolean hasLineOfSight(Level level, Vec3 from, Vec3 to) {
        ClipContext context = new ClipContext(
                from,
                to,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                null
        );

        BlockHitResult result = level.m_45547_(context);

        if (result.m_6662_() != HitResult.Type.BLOCK) {
            return true;
        }

        // Blocks that don't occlude still let the archer see through
        BlockState hitState = level.m_8055_(result.m_82425_());
        // Only the first block hit counts; a non-occluding block there reports the target as
        // visible regardless of what lies behind it.
        return !hitState.m_60815_();
    }

    private boolean isVanillaHostile(LivingEntity entity) {
        // Matches any Monster, any Villager for which m_6162_ is false, and any entity whose type
        // is EntityType.f_20460_.
        return entity instanceof Monster
                || (entity instanceof Villager villager && !villager.m_6162_())
                || entity.m_6095_() == EntityType.f_20460_;
    }

    private void performRangedAttack(LivingEntity target) {
        if (this.f_58857_ == null) return;

        BlockPos pos = this.f_58858_;

        double centerX = pos.m_123341_() + 0.5;
        // Arrows start 1.8 above the block's base at its horizontal center.
        double centerY = pos.m_123342_() + 1.8;
        double centerZ = pos.m_123343_() + 0.5;

        Arrow arrow = new Arrow(this.f_58857_, centerX, centerY, centerZ);
        arrow.m_5602_(null);
        arrow.m_36781_(ATTACK_DAMAGE);
        arrow.m_36762_(true);

        double dx = target.m_20185_() - centerX;
        // The aim point is the target's position raised by m_20192_.
        double dy = target.m_20186_() + target.m_20192_() - centerY;
        double dz = target.m_20189_() - centerZ;
        
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Adds 0.1 per horizontal block: at the 20-block range limit, the aim rises by 2.0.
        double gravityCompensation = horizontalDistance * 0.1;
        
        // Speed 1.6 with zero inaccuracy.
        arrow.m_6686_(dx, dy + gravityCompensation, dz, 1.6F, 0.0F);

        this.f_58857_.m_5594_(null, pos, SoundEvents.f_11687_, SoundSource.HOSTILE, 1.0F, 1.0F);
        this.f_58857_.m_7967_(arrow);

        if (this.f_58857_.f_46443_) {
            this.animationState0.m_216982_(this.tickCount);
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187480_();
    }

    @Override
    public int m_6643_() {
        return stacks.size();
    }

    @Override
    public boolean m_7983_() {
        // Returns false at the first non-empty stack.
        for (ItemStack itemstack : this.stacks)
            if (!itemstack.m_41619_())
                return false;
        return true;
    }

    @Override
    public Component m_6820_() {
        return Component.m_237113_("miniarcher");
    }

    @Override
    public int m_6893_() {
        return 99;
    }

    @Override
    public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return new ChestMenu(MenuType.f_39957_, id, inventory, this, 1);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Mini Archer");
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.stacks;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
    }

    @Override
    public boolean m_7013_(int index, ItemStack stack) {
        // Any item is accepted in any slot, and m_7155_ passes this answer on for insertion from
        // every side.
        return true;
    }

    @Override
    public int[] m_7071_(Direction side) {
        // All nine slot indexes are exposed on every face.
        return IntStream.range(0, this.m_6643_()).toArray();
    }

    @Override
    public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
        return this.m_7013_(index, itemstack);
    }

    @Override
    public boolean m_7157_(int index, ItemStack itemstack, Direction direction) {
        return true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // Falls through to super for a null facing, any other capability, or once f_58859_ is set.
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
            return handlers[facing.ordinal()].cast();
        return super.getCapability(capability, facing);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Invalidates the handler for every face, so references held elsewhere are marked invalid.
        for (LazyOptional<? extends IItemHandler> handler : handlers)
            handler.invalidate();
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
