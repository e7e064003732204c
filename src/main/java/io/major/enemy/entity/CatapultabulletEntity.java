/*
 * Implements a catapult stone projectile that arcs under extra downward pull, trails particles on
 * the client, and on impact on the server explodes, hurts and throws back nearby living entities,
 * plays effects and removes itself. m_8119_ adds the pull and the trail, and it routes ground or
 * f_19862_ contact into m_6532_, where all of the impact work happens.
 */
package io.major.enemy.entity;

import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.init.EnemyModItems;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class CatapultabulletEntity extends AbstractHurtingProjectile {
   private static final float EXPLOSION_POWER = 3.0f;
   private static final double DAMAGE = 12.0;
   private static final float KNOCKBACK_STRENGTH = 1.5f;

   public CatapultabulletEntity(EntityType<? extends CatapultabulletEntity> type, Level world) {
      super(type, world);
      // The packet constructor does not make this m_20242_(false) call.
      this.m_20242_(false);
   }

   public CatapultabulletEntity(Level world, LivingEntity shooter, double x, double y, double z) {
      super(EnemyModEntities.CATAPULTABULLET.get(), shooter, x, y, z, world);
      this.m_20242_(false);
   }

   public CatapultabulletEntity(PlayMessages.SpawnEntity packet, Level world) {
      super(EnemyModEntities.CATAPULTABULLET.get(), world);
   }

   @Override
   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   protected float m_6884_() {
      return 0.98F;
   }

   @Override
   protected void m_6532_(HitResult result) {
      super.m_6532_(result);
      if (!this.m_9236_().f_46443_) {
         this.m_9236_().m_255391_(
            this,
            this.m_20185_(),
            this.m_20186_(),
            this.m_20189_(),
            EXPLOSION_POWER,
            true,
            Level.ExplosionInteraction.TNT);
         
         // Every living entity in the m_82400_(4) box except the shooter takes a flat 12 damage
         // with no distance falloff. Knockback uses only the x and z of the unit direction times
         // 1.5, plus a fixed 0.5 upward: an entity straight along +x gets m_5997_(1.5, 0.5, 0).
         for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(4))) {
            if (entity != this.m_19749_()) {
               entity.m_6469_(this.m_269291_().m_269036_(this, this.m_19749_()), (float)DAMAGE);
               Vec3 knock = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(KNOCKBACK_STRENGTH);
               entity.m_5997_(knock.f_82479_, 0.5, knock.f_82481_);
            }
         }
         
         if (this.m_9236_() instanceof ServerLevel server) {
            // Three bursts of 1, 30 and 50 particles; the first has no offsets or speed, and the
            // later two pass larger offsets (1.0, then 1.2) and speeds (0.2, then 0.3).
            server.m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
            server.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 30, 1.0, 1.0, 1.0, 0.2);
            server.m_8767_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 50, 1.2, 1.2, 1.2, 0.3);
         }
         
         // Volume is 2.0; pitch is 0.8 plus 0.2 times m_188501_().
         this.m_5496_(SoundEvents.f_11913_, 2.0F, 0.8F + this.f_19796_.m_188501_() * 0.2F);
         this.m_146870_();
      }
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      
      // The 0.05 drop is applied after super.m_8119_ and only while m_20068_() is false.
      if (!this.m_20068_()) {
         Vec3 motion = this.m_20184_();
         this.m_20334_(motion.f_82479_, motion.f_82480_ - 0.05, motion.f_82481_);
      }
      
      // Trail particles spawn only on the client and only on even f_19797_ values; subtracting 0.5
      // centres the x and z drift on zero, the y drift is only upward, and all three are scaled by
      // 0.1.
      if (this.m_9236_().f_46443_ && this.f_19797_ % 2 == 0) {
         Vec3 pos = this.m_20182_();
         this.m_9236_().m_7106_(ParticleTypes.f_123744_, 
            pos.f_82479_, 
            pos.f_82480_, 
            pos.f_82481_, 
            (this.f_19796_.m_188500_() - 0.5) * 0.1, 
            this.f_19796_.m_188500_() * 0.1, 
            (this.f_19796_.m_188500_() - 0.5) * 0.1);
      }

      // No ground or f_19862_ impact is triggered until f_19797_ exceeds 5. Then it goes through
      // m_6532_ with a miss result at the stone's position.
      if ((this.m_20096_() || this.f_19862_) && !this.m_9236_().f_46443_ && this.f_19797_ > 5) {
         this.m_6532_(BlockHitResult.m_82426_(this.m_20182_(), Direction.UP, this.m_20183_()));
      }
   }

   @Override
   public boolean m_6060_() {
      return true;
   }

   /**
    * Builds a new stack on each call rather than sharing one.
    */
   public ItemStack getItem() {
      return new ItemStack(EnemyModItems.CATAPULTABULLETITEM.get());
   }
}
