/*
 * Runs an arrow-shooting turret that is stored as a nine-slot container block entity. Each
 * serverTick call advances a two-stage countdown: a rest timer blocks everything, then a shot
 * timer. Only when both reach zero does it search for the nearest visible hostile within range and
 * fire an arrow at it. Six shots trigger a long rest, and the three counters are written to and
 * read from the compound tag so the rhythm survives a reload. The inventory accepts only arrow
 * items, exposes every slot on every side, and hands out per-face Forge item handlers.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArrowItem;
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

public class ArchertowerBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {

    /**
     * Fixed at nine slots, matching the single-row ChestMenu opened by m_6555_; m_6643_ reports
     * this list's size.
     */
    private NonNullList<ItemStack> stacks = NonNullList.m_122780_(9, ItemStack.f_41583_);
    /**
     * One handler per Direction, indexed by ordinal in getCapability and invalidated together in
     * m_7651_.
     */
    private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this,
            Direction.values());

    public final AnimationState animationState0 = new AnimationState();

    /**
     * Ticks left before the next shot; set to SHOOT_INTERVAL after each shot except the last of a
     * volley.
     */
    private int shootCooldown = 0;  
    /**
     * Ticks of rest after a volley; while it is positive, serverTick does nothing else.
     */
    private int restCooldown = 0;  
    /**
     * Shots since the last rest; reset to 0 when it reaches SHOTS_BEFORE_REST.
     */
    private int shotsFired = 0;
    private static final int SHOOT_INTERVAL = 10; 
    private static final int REST_TIME = 50;       
    private static final int SHOTS_BEFORE_REST = 6; 
    private static final double DETECTION_RADIUS = 35.0;
    private static final float ARROW_DAMAGE = 4.0f;

    /**
     * Incremented on every serverTick but not saved, so it restarts at 0 after a reload.
     */
    private int tickCount = 0;
    /**
     * Radius in blocks, used both for the entity query box and for the squared distance cutoff in
     * findNearestEnemy.
     */
    private static final double DETECTION_RANGE = 35.0;
    private static final float ATTACK_DAMAGE = 6.0f;

    public ArchertowerBlockEntity(BlockPos position, BlockState state) {
        super(EnemyModBlockEntities.ARCHERTOWER.get(), position, state);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // When m_59631_ returns false, stacks is replaced by a fresh empty list of m_6643_ slots
        // (nine) before items are read into it.
        if (!this.m_59631_(compound))
            this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(compound, this.stacks);
        
        // Keys missing from the tag read as 0, which leaves the tower ready to fire at once.
        this.shootCooldown = compound.m_128451_("ShootCooldown");
        this.restCooldown = compound.m_128451_("RestCooldown");
        this.shotsFired = compound.m_128451_("ShotsFired");
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        // Items are written only when m_59634_ returns false; the three counters are written in
        // every case.
        if (!this.m_59634_(compound))
            ContainerHelper.m_18973_(compound, this.stacks);
            
        compound.m_128405_("ShootCooldown", this.shootCooldown);
        compound.m_128405_("RestCooldown", this.restCooldown);
        compound.m_128405_("ShotsFired", this.shotsFired);
    }

    public void serverTick(Level level, BlockPos pos) {
        // Does nothing when level is null or f_46443_ is set.
        if (level == null || level.f_46443_) return;

        this.tickCount++;

        // Rest is checked before the shot timer, and each branch returns after decrementing. At
        // most one timer moves per tick, and no search runs while either timer is positive.
        if (this.restCooldown > 0) {
            this.restCooldown--;
            return;
        }

        if (this.shootCooldown > 0) {
            this.shootCooldown--;
            return;
        }

        // With no target, no cooldown is set, so the search repeats every tick; shotsFired keeps
        // its count across such gaps.
        LivingEntity target = findNearestEnemy(level, pos);
        if (target == null) return;

        shootAtTarget(target);
        
        this.shotsFired++;
        
        // Timing: a shot sets shootCooldown to 10, the next ten ticks count it down, and the
        // eleventh tick fires, so shots are 11 ticks apart. The sixth shot sets restCooldown to 50
        // instead and leaves shootCooldown at 0, so the next volley starts 51 ticks later.
        if (this.shotsFired >= SHOTS_BEFORE_REST) {
            this.shotsFired = 0;
            this.restCooldown = REST_TIME;
        } else {
            this.shootCooldown = SHOOT_INTERVAL;
        }
    }

    private LivingEntity findNearestEnemy(Level level, BlockPos pos) {
        // Cube 70 blocks wide centered on the block; the squared-distance check below trims its
        // corners to a 35-block sphere.
        AABB box = AABB.m_165882_(Vec3.m_82512_(pos), DETECTION_RANGE * 2, DETECTION_RANGE * 2, DETECTION_RANGE * 2);
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, box);
        LivingEntity closest = null;
        double bestDist = Double.MAX_VALUE;
        // Distances and sight lines are measured from 1.6 above the block center, not from the
        // arrow spawn point used in shootAtTarget.
        Vec3 eyePos = Vec3.m_82512_(pos).m_82520_(0, 1.6, 0);

        for (LivingEntity e : entities) {
            if (!e.m_6084_()) continue;
            // The friendly check runs first, so a mob that EnemyConfirmation reports as both
            // friendly and an enemy is skipped.
            if (EnemyConfirmation.isFriendlyMob(e)) continue;

            if (EnemyConfirmation.isEnemyMob(e) || isVanillaHostile(e)) {
                double distSqr = e.m_20275_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_);

                // Compared against 35 * 35 = 1225 to avoid a square root; for example, a mob 30
                // blocks away gives 900 and passes.
                if (distSqr > DETECTION_RANGE * DETECTION_RANGE) continue;

                Vec3 enemyEyePos = e.m_146892_();
                // Strict less-than keeps the first of equally distant candidates in list order.
                if (hasLineOfSight(level, eyePos, enemyEyePos) && distSqr < bestDist) {
                    closest = e;
                    bestDist = distSqr;
                }
            }
        }
        return closest;
    }

    private static boolean isVanillaHostile(LivingEntity entity) {
        // Matches Monster and every subclass of it, the same as an instanceof check.
        return Monster.class.isAssignableFrom(entity.getClass());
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
        
        // A miss, or any hit that is not a block, counts as visible.
        if (result.m_6662_() != HitResult.Type.BLOCK) {
            return true;
        }
        
        // Blocks that don't occlude still let the tower see through
        BlockState hitState = level.m_8055_(result.m_82425_());
        // Only the first block hit is inspected, so a non-occluding block there makes the target
        // visible even if a solid block lies beyond it.
        return !hitState.m_60815_();
    }

    private void shootAtTarget(LivingEntity target) {
        if (this.f_58857_ == null) return;

        BlockPos pos = this.f_58858_;
        
        double centerX = pos.m_123341_() + 0.5;
        // Arrows start 3.5 above the block's base at its horizontal center.
        double centerY = pos.m_123342_() + 3.5;
        double centerZ = pos.m_123343_() + 0.5;

        Arrow arrow = new Arrow(this.f_58857_, centerX, centerY, centerZ);
        arrow.m_5602_(null); 
        arrow.m_36781_(ATTACK_DAMAGE); 
        arrow.m_36762_(true); 

        double dx = target.m_20185_() - centerX;
        // Aims at the target's position raised by m_20192_.
        double dy = target.m_20186_() + target.m_20192_() - centerY;
        double dz = target.m_20189_() - centerZ;
        
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // Lifts the aim by 0.1 per horizontal block: a target 20 blocks away raises dy by 2.0, and
        // one at 35 blocks raises it by 3.5.
        double gravityCompensation = horizontalDistance * 0.1;
        
        // Speed 1.6 and zero inaccuracy, so for the same target each arrow leaves along the same
        // line.
        arrow.m_6686_(dx, dy + gravityCompensation, dz, 1.6F, 0.0F);

        // The sound plays at the block position, not at the arrow's spawn point.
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
        // Returns false at the first non-empty stack; true only when all nine slots are empty.
        for (ItemStack itemstack : this.stacks)
            if (!itemstack.m_41619_())
                return false;
        return true;
    }

    @Override
    public Component m_6820_() {
        return Component.m_237113_("archertower");
    }

    @Override
    public int m_6893_() {
        return 99;
    }

    @Override
    public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        // One row of nine matches the nine slots in stacks.
        return new ChestMenu(MenuType.f_39957_, id, inventory, this, 1);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Archertower");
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
        // Only ArrowItem stacks pass, whatever the index; m_7155_ reuses this check for insertion
        // from any side.
        return stack.m_41720_() instanceof ArrowItem;
    }

    @Override
    public int[] m_7071_(Direction side) {
        // Every face sees all slot indexes from 0 to m_6643_ - 1.
        return IntStream.range(0, this.m_6643_()).toArray();
    }

    @Override
    public boolean m_7155_(int index, ItemStack itemstack, @Nullable Direction direction) {
        return this.m_7013_(index, itemstack);
    }

    @Override
    public boolean m_7157_(int index, ItemStack itemstack, Direction direction) {
        // Extraction is allowed for any slot, item and side.
        return true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // A null facing, any other capability, or a set f_58859_ falls through to super.
        if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER)
            return handlers[facing.ordinal()].cast();
        return super.getCapability(capability, facing);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Invalidating lets holders of these LazyOptionals see that they are no longer valid.
        for (LazyOptional<? extends IItemHandler> handler : handlers)
            handler.invalidate();
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
