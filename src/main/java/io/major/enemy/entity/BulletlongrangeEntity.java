/*
 * Drives a homing missile through four phases held in currentPhase: launch, search, attack and
 * explode. Each m_8119_ call bumps phaseTimer and runs the current phase's handler, which rewrites
 * motion and changes phase only through the transition methods that reset phaseTimer. Launch ends
 * on a timer or a height test; search takes initialTarget or the nearest valid living entity and
 * turns to attack; attack falls back to search when its target dies. explode() is reached from the
 * explode phase, within 3 units of the target, from m_6532_, or once f_19797_ passes 400. m_20068_
 * and m_7139_ also read currentPhase, so gravity follows the phase.
 */
package io.major.enemy.entity;

import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.init.EnemyModItems;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BulletlongrangeEntity extends ThrowableItemProjectile {
   private static final int PHASE_LAUNCH = 0; // 上昇フェーズ
   private static final int PHASE_SEARCH = 1; // 探索フェーズ
   private static final int PHASE_ATTACK = 2; // 追尾・攻撃フェーズ
   private static final int PHASE_EXPLODE = 3; // 爆発フェーズ
   private int currentPhase = PHASE_LAUNCH;
   private int phaseTimer = 0;
   private float launchHeight = 120.0f; // 上昇する高さ
   private float searchRadius = 25.0f; // 探索範囲
   private int launchPhaseDuration = 60; // 上昇フェーズの持続時間（ティック）
   /**
    * The entity the attack phase steers at; findTarget replaces it only with a valid entity, so a
    * dead one can stay here until then.
    */
   private LivingEntity targetEntity;
   private LivingEntity initialTarget; // 初期ターゲット
   /**
    * Skipped by targeting and by explosion damage, and passed as the attacker in the damage
    * source; it stays null unless set by the owner constructor or setOwner, and then isValidTarget
    * accepts any entity that passes m_6084_.
    */
   private LivingEntity owner;

   private Vec3 initialVelocity;
   /**
    * Read by the search handler without a null check, which holds because currentPhase becomes
    * PHASE_SEARCH only inside transitionToSearchPhase, where this is set.
    */
   private Vec3 searchStartPos;

   // クライアントでのレンダリングアイテム
   private static final ItemStack RENDER_ITEM = new ItemStack(EnemyModItems.BULLETLONG_RANGEMISSLEITEM.get());

   public BulletlongrangeEntity(PlayMessages.SpawnEntity packet, Level world) {
      super(EnemyModEntities.BULLETLONGRANGE.get(), world);
   }

   public BulletlongrangeEntity(EntityType<? extends BulletlongrangeEntity> type, Level world) {
      super(type, world);
   }

   public BulletlongrangeEntity(Level world, LivingEntity owner) {
      super(EnemyModEntities.BULLETLONGRANGE.get(), owner, world);
      this.owner = owner;
   }

   @Override
   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   public void setLaunchHeight(float height) {
      this.launchHeight = height;
   }

   public void setSearchRadius(float radius) {
      this.searchRadius = radius;
   }

   public void setLaunchPhaseDuration(int ticks) {
      this.launchPhaseDuration = ticks;
   }

   public void setInitialTarget(LivingEntity target) {
      this.initialTarget = target;
   }

   public void setTargetEntity(LivingEntity target) {
      this.targetEntity = target;
   }

   public void setOwner(LivingEntity owner) {
      this.owner = owner;
   }

   public void setInitialVelocity(Vec3 velocity) {
      this.initialVelocity = velocity;
   }

   @Override
   protected Item m_7881_() {
      return RENDER_ITEM.m_41720_();
   }

   @Override
   public void m_8119_() {
      super.m_8119_();

      phaseTimer++;

      switch (currentPhase) {
         case PHASE_LAUNCH:
            handleLaunchPhase();
            break;
         case PHASE_SEARCH:
            handleSearchPhase();
            break;
         case PHASE_ATTACK:
            handleAttackPhase();
            break;
         case PHASE_EXPLODE:
            handleExplodePhase();
            break;
      }

      // 一定時間後に自動的に爆発
      if (this.f_19797_ > 400) { // 20秒後に爆発
         explode();
      }
   }

   private void handleLaunchPhase() {
      // 上昇飛行
      Vec3 motion = this.m_20184_();

      // 水平方向に減速しながら上昇
      this.m_20256_(motion.m_82542_(0.98, 1.0, 0.98));

      // 一定時間または高度に達したら探索フェーズへ
      if (phaseTimer >= launchPhaseDuration || this.m_20186_() >= (this.m_20182_().f_82480_ + launchHeight - 10)) {
         transitionToSearchPhase();
      }
   }

   private void handleSearchPhase() {
      // ゆっくり下降
      this.m_20256_(this.m_20184_().m_82520_(0, -0.02, 0));

      // ターゲットの検索
      if (targetEntity == null || !targetEntity.m_6084_()) {
         // Runs only while there is no live target, so a live one is kept even if a nearer entity
         // comes into range.
         findTarget();
      }

      // ターゲットが見つかったら攻撃フェーズへ
      if (targetEntity != null && targetEntity.m_6084_()) {
         transitionToAttackPhase();
      }

      // 一定の高度まで下降したら爆発
      if (this.m_20186_() <= searchStartPos.f_82480_ - 20) {
         // Checked after the target switch, so in a call that both finds a target and is low
         // enough, the explode phase wins; with searchStartPos.f_82480_ at 100, an m_20186_() of
         // 80 or less ends the search.
         transitionToExplodePhase();
      }

      // 捜索中の回転エフェクト
      if (this.f_19797_ % 5 == 0) {
         addSearchSpinEffect();
      }
   }

   private void handleAttackPhase() {
      if (targetEntity != null && targetEntity.m_6084_()) {
         // ターゲットの体の中心位置を計算
         Vec3 targetPos = targetEntity.m_20191_().m_82399_();
         Vec3 currentPos = this.m_20182_();

         // ターゲットへの方向ベクトルを計算
         Vec3 toTarget = targetPos.m_82546_(currentPos);
         double distanceToTarget = toTarget.m_82553_();

         // ターゲットに十分接近したら爆発
         if (distanceToTarget < 3.0) {
            explode();
            return;
         }

         // ターゲットに向かって加速
         Vec3 direction = toTarget.m_82541_(); // 正規化

         // 速度設定 - 適度な速さで急加速ではなく徐々に加速
         double speed = 1.2; // 標準的な速さ

         // 現在の速度を反映しつつ徐々に方向転換
         Vec3 newMotion = this.m_20184_()
            .m_82490_(0.7) // 現在の速度を維持（慣性を残す）
            .m_82549_(direction.m_82490_(speed * 0.3)); // 新しい方向への速度を加算

         // Each call keeps 70% of the old velocity and adds 0.36 toward the target, so speed along
         // a steady heading settles where v = 0.7v + 0.36, at 1.2; from rest it goes 0.36, 0.612,
         // 0.788. The -0.04 on y after this pulls the path down on every call.
         this.m_20256_(newMotion);

         // 常に下方向への重力エフェクトを維持
         this.m_20256_(this.m_20184_().m_82520_(0, -0.04, 0));
      } else {
         // ターゲットを失ったら探索フェーズに戻る
         transitionToSearchPhase();
      }
   }

   private void handleExplodePhase() {
      // 爆発フェーズでは即座に爆発
      explode();
   }

   /**
    * Also reached when the attack target is lost: searchStartPos then moves to the current spot,
    * restarting the 20-unit descent allowance, and a live initialTarget is reapplied, which can
    * send the next call straight back to attack.
    */
   private void transitionToSearchPhase() {
      currentPhase = PHASE_SEARCH;
      phaseTimer = 0;
      searchStartPos = this.m_20182_();

      // 初期ターゲットがあれば設定
      if (initialTarget != null && initialTarget.m_6084_()) {
         targetEntity = initialTarget;
      }
   }

   private void transitionToAttackPhase() {
      currentPhase = PHASE_ATTACK;
      phaseTimer = 0;
   }

   private void transitionToExplodePhase() {
      currentPhase = PHASE_EXPLODE;
      phaseTimer = 0;
   }

   /**
    * Keeps the closest valid entity by m_20270_ among those the box query returns; the strict
    * comparison keeps the first one seen on a tie, and with no valid entity targetEntity is left
    * unchanged.
    */
   private void findTarget() {
      
      // 検索範囲内の最も近い生き物を探す
      LivingEntity foundTarget = null;
      double closestDistance = Double.MAX_VALUE;
      
      // 範囲内の全てのLivingEntityを取得
      for (LivingEntity entity : this.m_9236_().m_45976_(
          LivingEntity.class,
          this.m_20191_().m_82400_(searchRadius)
      )) {
         if (isValidTarget(entity)) {
            double distance = this.m_20270_(entity);
            if (distance < closestDistance) {
               closestDistance = distance;
               foundTarget = entity;
            }
         }
      }
      
      if (foundTarget != null) {
         targetEntity = foundTarget;
      }
   }

   /**
    * Rejects, in order: null, the owner or this missile, entities failing m_6084_, and, with an
    * owner set, entities where m_7307_(owner) is true; a NullPointerException from that call
    * counts as invalid rather than ending the scan.
    */
   private boolean isValidTarget(LivingEntity entity) {
      // 無効なエントリのチェック
      if (entity == null) {
         return false;
      }
      
      // 所有者や自分自身ではない
      if (entity.equals(owner) || entity.equals(this)) {
         return false;
      }
      
      // 生存確認
      if (!entity.m_6084_()) {
         return false;
      }
      
      // 所有者がnullの場合は、生き物はすべて有効
      if (owner == null) {
         return true;
      }
      
      // 所有者と同盟関係でないかを確認
      try {
         return !entity.m_7307_(owner);
      } catch (NullPointerException e) {
         // 何らかの理由でNPEが発生した場合は、この要素を無効とする
         return false;
      }
   }

   /**
    * Adds a sideways push perpendicular to the horizontal motion: for motion (1, y, 0) the vector
    * (-0, 0, 1) normalised and scaled gives (0, 0, 0.1), which bends the heading without touching
    * y.
    */
   private void addSearchSpinEffect() {
      // ミサイルらしい回転エフェクトを追加
      Vec3 currentMotion = this.m_20184_();
      Vec3 spin = new Vec3(-currentMotion.f_82481_, 0, currentMotion.f_82479_).m_82541_().m_82490_(0.1);
      this.m_20256_(this.m_20184_().m_82549_(spin));
   }

   @Override
   protected void m_6532_(HitResult result) {
      super.m_6532_(result);

      if (!this.m_9236_().m_5776_()) {
         explode();
      }
   }

   /**
    * On the server this always ends in m_146870_(). The client, and a missile already removed,
    * return before the explosion.
    */
   private void explode() {
      if (this.m_9236_().m_5776_() || this.m_213877_())
         return;

      // 爆発のエフェクトと音
      this.m_9236_().m_254849_(
         this,
         this.m_20185_(),
         this.m_20186_(),
         this.m_20189_(),
         5.0f,  // 威力
         Level.ExplosionInteraction.TNT
      );

      // 広範囲へのダメージ
      for (LivingEntity entity : this.m_9236_().m_45976_(
          LivingEntity.class,
          this.m_20191_().m_82400_(6)
      )) {
         if (entity != owner && entity.m_6084_()) {
            double distance = this.m_20270_(entity);
            if (distance <= 6) {
               // Damage falls linearly from 20 at distance 0 to 0 at distance 6; at distance 3 it
               // is 20 * (1 - 0.5) = 10.
               float damage = (float) (20 * (1.0 - distance / 6.0));
               entity.m_6469_(
                  this.m_269291_().m_269036_(
                      this,
                      owner
                  ),
                  damage
               );

               // ノックバック
               Vec3 knockback = entity.m_20182_()
                    .m_82546_(this.m_20182_())
                    .m_82541_()
                    .m_82490_(1.2);
               entity.m_20256_(entity.m_20184_().m_82549_(knockback));
            }
         }
      }

      this.m_146870_(); // エンティティを削除
   }

   @Override
   public boolean m_20068_() {
      // 上昇中は重力の影響を受けない
      return currentPhase == PHASE_LAUNCH;
   }

   @Override
   protected float m_7139_() {
      // フェーズによって重力を変える
      switch (currentPhase) {
         case PHASE_LAUNCH:
            return 0.0f; // 重力なし
         case PHASE_SEARCH:
            return 0.02f; // 軽い重力
         case PHASE_ATTACK:
            return 0.04f; // 強めの重力
         default:
            return 0.04f;
      }
   }

   public ItemStack m_7846_() {
      return RENDER_ITEM;
   }
}
