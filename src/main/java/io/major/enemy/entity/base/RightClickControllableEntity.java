package io.major.enemy.entity.base;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The owner cycles the mode with main-hand right-clicks: IDLE, then FOLLOW, then GUARD, then IDLE
 * again. The owner is kept as a UUID under "OwnerUUID" and looked up again on the server when
 * needed.
 */
public abstract class RightClickControllableEntity extends PathfinderMob {

   /* ------------------------------------------------------------
       LOGIKA MODLARI
       ------------------------------------------------------------ */
   public enum ControlMode {
      IDLE,    // Bo'sh turibdi
      FOLLOW,  // Egasini kuzatmoqda
      GUARD    // Ma'lum bir joyni himoyalash
   }

   protected ControlMode currentMode = ControlMode.IDLE;
   protected Player owner = null;
   protected Vec3 guardPosition = null;
   protected boolean hasReturnedToGuard = true;

   // Dinamik almashtirish uchun (joriy ishlatilayotgan modega mos keluvchi maxsus goal)
   protected FollowOwnerGoal followGoal = null;
   protected GuardPositionGoal guardGoal = null;

   protected RightClickControllableEntity(EntityType<? extends PathfinderMob> type, Level level) {
      super(type, level);
      this.currentMode = ControlMode.IDLE;
   }

   @Override
   protected void m_8099_() {
      // If this runs before field initializers, currentMode is still null. Switching on a null
      // enum throws, so it is set to IDLE first.
      if (this.currentMode == null) {
         this.currentMode = ControlMode.IDLE;
      }

      // Boshlang‘ich goal-larni o‘rnatamiz (faqat hozirgi modega mos)
      this.updateGoalsForMode();
   }

   /* ------------------------------------------------------------
       RIGHT-CLICK (PCM) BOSHQARISH
       ------------------------------------------------------------ */
   @Override
   public InteractionResult m_6071_(Player player, InteractionHand hand) {
      // Only the main hand is handled, so one click is not processed once per hand.
      if (this.m_9236_().f_46443_ || hand != InteractionHand.MAIN_HAND) {
         return super.m_6071_(player, hand);
      }

      // Egasini UUID orqali aniqlaymiz
      CompoundTag tag = this.getPersistentData();
      // The owner is looked up again on every click. Only a unit with no stored UUID takes the
      // clicker as its owner; while the owner is away, the lookup yields null and others are refused.
      if (tag.m_128403_("OwnerUUID")) {
         UUID uuid = tag.m_128342_("OwnerUUID");
         if (this.m_9236_() instanceof ServerLevel serverLevel) {
            this.owner = serverLevel.m_46003_(uuid);
         }
      }

      // Agar egasi hali belgilangan bo‘lmasa, birinchi right-click egasini belgilaydi
      if (this.owner == null && !tag.m_128403_("OwnerUUID")) {
         this.owner = player;
         this.getPersistentData().m_128362_("OwnerUUID", player.m_20148_());
         player.m_5661_(Component.m_237113_("§aEntity endi sizga qarashli!"), true);
         return InteractionResult.SUCCESS;
      }

      // Begona o‘yinchi boshqara olmaydi
      if (player != this.owner) {
         player.m_5661_(Component.m_237113_("§cBu entity sizga qarashli emas!"), true);
         return InteractionResult.PASS;
      }

      // Egasi o‘yinchi bosganda modni o‘zgartiramiz
      switch (this.currentMode) {
         case IDLE:
            this.currentMode = ControlMode.FOLLOW;
            player.m_5661_(Component.m_237113_("§aEntity sizning ortingizdan yuradi!"), true);
            break;
         case FOLLOW:
            this.currentMode = ControlMode.GUARD;
            // The guard point is where the owner stands at the click, not where the entity stands.
            this.guardPosition = player.m_20182_();
            this.hasReturnedToGuard = true;
            player.m_5661_(Component.m_237113_("§eEntity ushbu joyni himoya qiladi!"), true);
            break;
         case GUARD:
            this.currentMode = ControlMode.IDLE;
            this.guardPosition = null;
            player.m_5661_(Component.m_237113_("§7Entity endi erkin!"), true);
            break;
      }

      // Modani o‘zgartirgach, kerakli goal-larni yangilaymiz
      this.updateGoalsForMode();
      return InteractionResult.SUCCESS;
   }

   /* ------------------------------------------------------------
       DINAMIK GOAL-LARNI YANGILASH
       ------------------------------------------------------------ */
   protected void updateGoalsForMode() {
      // Eski maxsus goal-larni olib tashlaymiz
      if (this.followGoal != null) {
         // Both old goals are removed before any new one is added. At most one custom goal is then
         // registered at priority 4.
         this.f_21345_.m_25363_(this.followGoal);
         this.followGoal = null;
      }
      if (this.guardGoal != null) {
         this.f_21345_.m_25363_(this.guardGoal);
         this.guardGoal = null;
      }

      // Yangi goal-larni qo‘shamiz
      switch (this.currentMode) {
         case FOLLOW:
            // FOLLOW without a resolved owner adds no goal here; m_8107_ adds it once the owner is
            // found.
            if (this.owner != null) {
               this.followGoal = this.createFollowGoal();
               this.f_21345_.m_25352_(4, this.followGoal);
            }
            break;
         case GUARD:
            if (this.guardPosition != null) {
               this.guardGoal = this.createGuardGoal();
               this.f_21345_.m_25352_(4, this.guardGoal);
            }
            break;
         case IDLE:
            // Hech qanday maxsus goal qo‘shilmaydi — oddiy vanilla AI ishlaydi
            break;
      }
   }

   /* ------------------------------------------------------------
       KOD BAZASI — har bir entity o‘zining goal-ini yaratadi
       ------------------------------------------------------------ */
   protected abstract FollowOwnerGoal createFollowGoal();
   protected abstract GuardPositionGoal createGuardGoal();

   /* ------------------------------------------------------------
       HAR TICKDA — EGASINI TIKLASH (ServerLevel orqali)
       ------------------------------------------------------------ */
   @Override
   public void m_8107_() {
      super.m_8107_();

      // Egasini tiklash (agar UUID yuklangan bo‘lsa va hali Player obyekti yo‘q bo‘lsa)
      // A removed owner object (respawned or logged out) is looked up again as well.
      if (!this.m_9236_().f_46443_ && (this.owner == null || this.owner.m_213877_())) {
         CompoundTag tag = this.getPersistentData();
         if (tag.m_128403_("OwnerUUID")) {
            UUID uuid = tag.m_128342_("OwnerUUID");
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
               this.owner = serverLevel.m_46003_(uuid);
               // A unit loaded in FOLLOW before its owner could be found gets its follow goal now.
               if (this.owner != null && this.currentMode == ControlMode.FOLLOW && this.followGoal == null) {
                  this.updateGoalsForMode();
               }
            }
         }
      }

      // Agar GUARD rejimida bo‘lsa va joyga qaytishi kerak bo‘lsa
      if (this.currentMode == ControlMode.GUARD
              && this.guardPosition != null
              && this.m_5448_() == null
              && !this.hasReturnedToGuard
              && !this.m_21573_().m_26571_()) {
         // Yo‘l tugamagan bo‘lsa, guard joyiga qayta yo‘naltiramiz
         this.m_21573_().m_26519_(this.guardPosition.f_82479_, this.guardPosition.f_82480_, this.guardPosition.f_82481_, 1.0);
      }
   }

   /* ------------------------------------------------------------
       SAQLASH (SAVE / LOAD)
       ------------------------------------------------------------ */
   @Override
   public void m_7380_(CompoundTag tag) {
      super.m_7380_(tag);
      tag.m_128359_("ControlMode", this.currentMode.name());
      if (this.owner != null) {
         tag.m_128362_("OwnerUUID", this.owner.m_20148_());
      }
      if (this.guardPosition != null) {
         tag.m_128347_("GuardX", this.guardPosition.f_82479_);
         tag.m_128347_("GuardY", this.guardPosition.f_82480_);
         tag.m_128347_("GuardZ", this.guardPosition.f_82481_);
      }
   }

   @Override
   public void m_7378_(CompoundTag tag) {
      super.m_7378_(tag);

      // Modni dekodlash (No‘ma’lum bo‘lsa IDLE ga qaytaramiz — xato bo‘lmasligi uchun)
      if (tag.m_128441_("ControlMode")) {
         try {
            // valueOf throws on any name that is not a ControlMode constant, and that case falls
            // back to IDLE.
            this.currentMode = ControlMode.valueOf(tag.m_128461_("ControlMode"));
         } catch (Exception e) {
            this.currentMode = ControlMode.IDLE; // Himoyaviy tiklash
         }
      } else {
         this.currentMode = ControlMode.IDLE;
      }

      // Egasini UUID orqali qayta tiklaymiz
      if (tag.m_128441_("OwnerUUID")) {
         UUID uuid = tag.m_128342_("OwnerUUID");
         if (this.m_9236_() instanceof ServerLevel serverLevel) {
            this.owner = serverLevel.m_46003_(uuid);
         }
      }

      // Guard joyini tiklaymiz
      if (tag.m_128441_("GuardX")) {
         this.guardPosition = new Vec3(
                 tag.m_128459_("GuardX"),
                 tag.m_128459_("GuardY"),
                 tag.m_128459_("GuardZ")
         );
      }

      // Modani qayta o‘rnatganimizdan so‘ng kerakli goal-larni ham qayta o‘rnatamiz
      this.updateGoalsForMode();
   }

   /* ------------------------------------------------------------
       ABSTRACT FOLLOWOWNERGOAL — HAR ENTITY O‘Z LOGIKASINI YOZADI
       ------------------------------------------------------------ */
   protected abstract class FollowOwnerGoal extends Goal {
      protected final double speed;
      protected final float maxDist, minDist;
      protected int timeToRecalcPath;

      public FollowOwnerGoal(double speed, float maxDist, float minDist) {
         this.speed = speed;
         this.maxDist = maxDist;
         this.minDist = minDist;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      }

      @Override
      public boolean m_8036_() {
         // Egasi bor, tirik bo‘lsa va uzoqda bo‘lsa, targeting bo‘lmasa
         return RightClickControllableEntity.this.owner != null
                 && RightClickControllableEntity.this.owner.m_6084_()
                 && RightClickControllableEntity.this.m_20280_(RightClickControllableEntity.this.owner) > minDist * minDist
                 && RightClickControllableEntity.this.m_5448_() == null;
      }

      @Override
      public void m_8037_() {
         // Har tickda egasiga qarashni sozlaymiz
         RightClickControllableEntity.this.m_21563_().m_24960_(RightClickControllableEntity.this.owner, 10.0F, 90.0F);
         // Har 10–14 tickda bir marta yo‘lni qayta hisoblaymiz (performance uchun)
         if (--timeToRecalcPath <= 0) {
            // The next recalculation comes in 10 to 14 ticks, because the random bound of 5 gives
            // 0 to 4.
            timeToRecalcPath = 10 + RightClickControllableEntity.this.f_19796_.m_188503_(5);
            // A path is started only beyond maxDist. Between minDist and maxDist the entity only
            // looks at the owner.
            if (RightClickControllableEntity.this.m_20280_(RightClickControllableEntity.this.owner) > maxDist * maxDist) {
               RightClickControllableEntity.this.m_21573_().m_5624_(RightClickControllableEntity.this.owner, speed);
            }
         }
      }

      @Override
      public void m_8056_() {
         // The counter starts at zero, so the first tick recalculates at once.
         this.timeToRecalcPath = 0;
      }
   }

   /* ------------------------------------------------------------
       ABSTRACT GUARDPOSITIONGOAL — HAR ENTITY O‘Z LOGIKASINI YOZADI
       ------------------------------------------------------------ */
   protected abstract class GuardPositionGoal extends Goal {
      protected final double speed;
      protected int returnTimer = 0;
      /**
       * After a target is lost or killed, the entity waits 60 ticks before heading back.
       */
      protected static final int RETURN_DELAY = 60;
      protected static final double GUARD_RADIUS_SQ = 9.0; // 3 blok kvadrat radius

      public GuardPositionGoal(double speed) {
         this.speed = speed;
         this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
      }

      @Override
      public boolean m_8036_() {
         // Faqat guardPosition bo‘lsa ishlaydi
         return RightClickControllableEntity.this.guardPosition != null;
      }

      @Override
      public boolean m_8045_() {
         // Agar guardPosition nol bo‘lsa yoki endi erkin rejimga o‘tilsa, to‘xtaydi
         return RightClickControllableEntity.this.guardPosition != null;
      }

      @Override
      public void m_8056_() {
         // Qaytish taymerini nollaymiz va qaytish holatini boshlaymiz
         this.returnTimer = 0;
         // Setting this false is what makes the tick logic start returning to the guard point.
         RightClickControllableEntity.this.hasReturnedToGuard = false;
      }

      @Override
      public void m_8037_() {
         LivingEntity target = RightClickControllableEntity.this.m_5448_();
         if (target != null && target.m_6084_()) {
            // Agar biror dushman paydo bo‘lsa — joyga qaytishni vaqtincha to‘xtatamiz
            RightClickControllableEntity.this.hasReturnedToGuard = false;
            this.returnTimer = RETURN_DELAY;
            return;
         }

         // Agar joyga qaytishi kerak bo‘lsa va qaytmagan bo‘lsa
         if (!RightClickControllableEntity.this.hasReturnedToGuard) {
            if (this.returnTimer > 0) {
               this.returnTimer--;
               return;
            }

            // This is a squared distance, so it compares directly with GUARD_RADIUS_SQ. A value of
            // 9.0 is a radius of 3 blocks.
            double distSq = RightClickControllableEntity.this.m_20238_(RightClickControllableEntity.this.guardPosition);
            if (distSq > GUARD_RADIUS_SQ) {
               RightClickControllableEntity.this.m_21573_().m_26519_(
                       RightClickControllableEntity.this.guardPosition.f_82479_,
                       RightClickControllableEntity.this.guardPosition.f_82480_,
                       RightClickControllableEntity.this.guardPosition.f_82481_,
                       this.speed
               );
            } else {
               // Joyga yetib bordik
               RightClickControllableEntity.this.hasReturnedToGuard = true;
               RightClickControllableEntity.this.m_21573_().m_26573_();
               // Within the radius, pathing stops. If the entity is still more than 1 block away
               // (distSq over 1.0), the move control makes the final approach.
               if (distSq > 1.0) {
                  RightClickControllableEntity.this.m_21566_().m_6849_(
                          RightClickControllableEntity.this.guardPosition.f_82479_,
                          RightClickControllableEntity.this.guardPosition.f_82480_,
                          RightClickControllableEntity.this.guardPosition.f_82481_,
                          this.speed
                  );
               }
            }
         }
      }

      @Override
      public void m_8041_() {
         // Agar bu goal ish tugatsa, entity harakatini to‘xtatamiz
         RightClickControllableEntity.this.m_21573_().m_26573_();
         // Marking the entity as returned stops m_8107_ from pathing back to the guard point after
         // this goal ends.
         RightClickControllableEntity.this.hasReturnedToGuard = true;
      }
   }
}
