/*
 * Runs a nine-slot container block that acts as an automatic launcher. Each server tick,
 * serverTick counts down a cooldown stored on the block entity. When that reaches zero it asks
 * findNearestEnemy for the closest hostile living entity that is in range and not hidden behind a
 * block, then fires shootBomb in bursts. Candidates pass through EnemyConfirmation, a Monster
 * class check and the ray test in hasLineOfSight. The cooldown and burst counters are saved to and
 * read from NBT with the items, so a burst or rest period picks up where it left off after a
 * reload, and the remaining overrides expose the slots as a chest-style menu and through per-side
 * item handlers.
 */
package io.major.enemy.block.entity;

import io.major.enemy.entity.Minibomber14projectlieEntity;
import io.major.enemy.general.EnemyConfirmation;
import io.major.enemy.init.EnemyModBlockEntities;
import io.major.enemy.init.EnemyModEntities;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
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
import net.minecraftforge.registries.ForgeRegistries;

public class Minibomber14BlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    private NonNullList<ItemStack> stacks = NonNullList.m_122780_(9, ItemStack.f_41583_);
    /**
     * One item-handler wrapper per Direction, looked up by the side's ordinal in getCapability;
     * they are created once and all invalidated together in m_7651_.
     */
    private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());
    public final AnimationState animationState0 = new AnimationState();
    /**
     * Ticks left before the next shot or burst decision; while it is above zero no target search
     * runs at all.
     */
    private int shootCooldown = 0;
    /**
     * Bombs fired so far in the current burst, counting from 0 up to BURST_SIZE.
     */
    private int burstCount = 0;
    
    private static final int BURST_SIZE = 4;         // Launcher 4 bom per lần
    private static final int BURST_DELAY = 4;        // 4 tick giữa 2 bom trong burst
    private static final int REST_TIME = 100;        // 5 giây nghỉ sau burst
    private static final double DETECTION_RANGE = 35.0; // Phát hiện enemy trong 35 blocks

    public Minibomber14BlockEntity(BlockPos position, BlockState state) {
        super(EnemyModBlockEntities.MINIBOMBER_14.get(), position, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, Minibomber14BlockEntity entity) {
        // Returns at once when f_46443_ is true; everything below changes state and spawns
        // entities.
        if (level.f_46443_) return;
        
        // Cooldown giữa các lần bắn
        if (entity.shootCooldown > 0) {
            entity.shootCooldown--;
            return;
        }
        
        // TÌM ENEMY
        LivingEntity target = entity.findNearestEnemy(level, pos);
        // Losing the target makes the next burst start again from zero shots, but a running
        // cooldown is still finished first because that check comes earlier.
        if (target == null) {
            // Không có enemy - reset burst count
            entity.burstCount = 0;
            return;
        }
        
        // CÓ ENEMY - BẮN BURST
        if (entity.burstCount < BURST_SIZE) {
            // With a target present from tick 0, bombs fire at ticks 0, 5, 10 and 15, since a
            // BURST_DELAY of 4 adds four idle ticks after each firing tick. At tick 20 burstCount
            // is 4, so a REST_TIME of 100 starts without firing, and the next burst begins at tick
            // 121.
            entity.shootBomb(level, pos, target);
            entity.burstCount++;
            entity.shootCooldown = BURST_DELAY;
        } else {
            // Hết burst - nghỉ ngơi
            entity.burstCount = 0;
            entity.shootCooldown = REST_TIME;
        }
    }

    private LivingEntity findNearestEnemy(Level level, BlockPos pos) {
        // Tìm TẤT CẢ enemy (cả custom mobs và monster thường) trong 35 blocks
        AABB box = AABB.m_165882_(Vec3.m_82512_(pos), DETECTION_RANGE * 2, DETECTION_RANGE * 2, DETECTION_RANGE * 2); // 35 blocks radius
        
        // The query box is 70 blocks on each axis around pos, and its corners lie farther away
        // than 35, so the squared-distance test below trims the result to a sphere.
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, box);
        
        LivingEntity closest = null;
        double bestDist = Double.MAX_VALUE;
        
        // Distances and sight rays are measured from this point, 1.6 above what Vec3.m_82512_
        // returns for pos, rather than from the block itself.
        Vec3 eyePos = Vec3.m_82512_(pos).m_82520_(0, 1.6, 0);
        
        for (LivingEntity e : entities) {
            // Bỏ qua entity chết các loại
            if (!e.m_6084_()) continue;
            // Bỏ qua passive mobs
            if (EnemyConfirmation.isFriendlyMob(e)) continue;
            
            // Kiểm tra enemy (custom enemy mobs hoặc monster thường)
            boolean isEnemy = EnemyConfirmation.isEnemyMob(e) || isVanillaHostile(e);
            // A mob already skipped as friendly never reaches this test, even if EnemyConfirmation
            // or the Monster check would accept it.
            if (!isEnemy) continue;
            
            // Tính khoảng cách (ngoài phạm vi bỏ qua)
            double distSqr = e.m_20275_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_);
            // Squared distances avoid a square root while keeping the same cut-off; for example,
            // an entity 30 blocks away gives 900 and passes.
            if (distSqr > DETECTION_RANGE * DETECTION_RANGE) continue; // 35 blocks squared = 1225
            
            // Kiểm tra line of sight (có bị tường chắn không)
            Vec3 enemyEyePos = e.m_146892_();
            if (!hasLineOfSight(level, eyePos, enemyEyePos)) continue;
            
            // Tìm cái gần nhất
            if (distSqr < bestDist) {
                // The comparison is strict, so among equally distant candidates the one met first
                // in the query's list is kept.
                bestDist = distSqr;
                closest = e;
            }
        }
        return closest;
    }
    
    /**
     * Casts a ray from the launcher's eye point to the target's, ignoring fluids; only the first
     * block struck decides the result.
     */
    private boolean hasLineOfSight(Level level, Vec3 from, Vec3 to) {
        // Kiểm tra xem có BLOCK chắn giữa 2 điểm không
        ClipContext context = new ClipContext(
            from, to, 
            ClipContext.Block.COLLIDER, 
            ClipContext.Fluid.NONE, 
            null
        );
        
        BlockHitResult result = level.m_45547_(context);
        
        // Nếu không có hit block = có line of sight
        if (result.m_6662_() != HitResult.Type.BLOCK) {
            return true;
        }
        
        // Có hit block: chỉ block che khuất (canOcclude) mới chắn line of sight
        BlockState hitState = level.m_8055_(result.m_82425_());
        return !hitState.m_60815_();
    }
    
    // Helper method để check vanilla hostile mobs
    private static boolean isVanillaHostile(LivingEntity entity) {
        // Dùng class check thay vì instanceof
        return Monster.class.isAssignableFrom(entity.getClass());
    }

    private void shootBomb(Level level, BlockPos pos, LivingEntity target) {
        // The bomb appears centred on top of the block: x and z are offset by half a block, y by
        // one full block.
        double x = pos.m_123341_() + 0.5;
        double y = pos.m_123342_() + 1.0;
        double z = pos.m_123343_() + 0.5;
        
        Minibomber14projectlieEntity bomb = new Minibomber14projectlieEntity(
            EnemyModEntities.MINIBOMBER_14PROJECTLIE.get(), x, y, z, level);
        
        // The initial velocity is 1.8 straight up with no horizontal part, and the chosen target
        // is stored on the projectile in bomb.target.
        bomb.m_20334_(0, 1.8, 0);
        bomb.m_20242_(true);
        bomb.target = target;
        bomb.m_36781_(6.0);
        // Pickup is DISALLOWED so a player cannot collect the projectile.
        bomb.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        bomb.m_20225_(true);
        
        // The bomb is added to the level before the firing sound plays at the block.
        level.m_7967_(bomb);
        
        // Play explode sound for cannon firing
        level.m_5594_(null, pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 0.6f, 1.6f);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // When m_59631_ returns false, the list is replaced by a fresh one of m_6643_ empty stacks
        // before items are read, so slots absent from the tag end up empty instead of keeping old
        // contents.
        if (!this.m_59631_(tag)) {
            this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        }
        ContainerHelper.m_18980_(tag, this.stacks);
        // Load cooldown data
        this.shootCooldown = tag.m_128451_("ShootCooldown");
        // Restoring both counters lets an interrupted burst or rest continue from the saved tick
        // count instead of restarting.
        this.burstCount = tag.m_128451_("BurstCount");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Items are written only when m_59634_ returns false; the two counters below are written
        // either way.
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, this.stacks);
        }
        // Save cooldown data
        tag.m_128405_("ShootCooldown", this.shootCooldown);
        tag.m_128405_("BurstCount", this.burstCount);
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
        return this.stacks.size();
    }

    @Override
    public boolean m_7983_() {
        // Returns true only when every one of the stacks passes m_41619_.
        return this.stacks.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public Component m_6820_() {
        return Component.m_237113_("minibomber");
    }

    @Override
    public int m_6893_() {
        return 99;
    }

    @Override
    public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        // ChestMenu with one row presents nine slots, matching the nine stacks this container
        // holds.
        return new ChestMenu(MenuType.f_39957_, id, inventory, this, 1);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Mini Bomber");
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.stacks;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.stacks = items;
    }

    @Override
    public boolean m_7013_(int index, ItemStack stack) {
        // Any item is accepted in any slot; together with m_7071_ and the two side checks below,
        // items can be inserted and extracted through every face.
        return true;
    }

    @Override
    public int[] m_7071_(Direction side) {
        // Each face gets the full index array 0 to m_6643_ minus one, so every side reaches every
        // slot.
        return IntStream.range(0, this.m_6643_()).toArray();
    }

    @Override
    public boolean m_7155_(int index, ItemStack stack, @Nullable Direction direction) {
        return true;
    }

    @Override
    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        return true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        // Only a non-null side gets a sided wrapper, chosen by side.ordinal(). A null side or any
        // other capability falls through to super, as does every request once f_58859_ is set.
        if (!this.f_58859_ && side != null && capability == ForgeCapabilities.ITEM_HANDLER) {
            return this.handlers[side.ordinal()].cast();
        }
        return super.getCapability(capability, side);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Every cached wrapper is invalidated, so holders of these LazyOptionals stop reaching
        // this block entity after m_7651_.
        for (LazyOptional<? extends IItemHandler> handler : this.handlers) {
            handler.invalidate();
        }
    }

    @Override
    public Packet m_58483_() {
        // Delegates to getUpdatePacket, which builds the packet from this block entity.
        return this.getUpdatePacket();
    }
}
