/*
 * Implements a bow-like item that fires enemy arrows. The use method starts the hold, and the
 * duration and animation methods keep it going as a bow draw. The release method turns the ticks
 * held into shot power, builds an EnemyarrowbulletEntity, launches it and plays a sound. The
 * custom renderer is built the first time the client asks for it.
 */
package io.major.enemy.item;

import io.major.enemy.client.renderer.item.DarkbowItemRenderer;
import io.major.enemy.entity.EnemyarrowbulletEntity;
import io.major.enemy.init.EnemyModEntities;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Bow with Rarity.EPIC drawn by DarkbowItemRenderer. Held then released, it fires an
 * EnemyarrowbulletEntity the way the player faces; a longer draw gives a faster shot.
 */
public class DarkbowItem extends Item {
    public DarkbowItem() {
        super(new Properties()
            .m_41487_(1)
            .m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // Starts the hold with m_6672_ and reports SUCCESS straight away; the shot itself waits
        // until release.
        player.m_6672_(hand);
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        // The hold length; release receives the ticks still left, so ticks drawn = 72000 −
        // timeLeft.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int timeLeft) {
        // Returns on the side where f_46443_ is set and for any user that is not a Player, so only
        // player releases fire.
        if (world.f_46443_ || !(entity instanceof Player player))
            return;
        // Full power after 20 ticks of drawing; a tap under 2 ticks fires nothing.
        float power = Math.min(1.0F, (this.m_8105_(itemstack) - timeLeft) / 20.0F);
        // Example: released after 10 ticks, timeLeft is 71990, so power = 10 / 20 = 0.5 and the
        // shot goes ahead.
        if (power < 0.1F)
            return;
        EnemyarrowbulletEntity arrow = new EnemyarrowbulletEntity(EnemyModEntities.ENEMYARROWBULLET.get(), player, world);
        Vec3 direction = Vec3.m_82498_(player.m_146909_(), player.m_146908_());
        // The speed scales with power up to 3.0F; at power 0.5 it is 1.5F.
        arrow.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, power * 3.0F, 1.0F);
        // The flag is true only for a full draw of 20 or more ticks.
        arrow.m_36762_(power >= 1.0F);
        world.m_7967_(arrow);
        // The pitch rises with power: 1 / 1.2 ≈ 0.83 plus power × 0.5, so 1.08 at power 0.5 and
        // 1.33 at full power.
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.NEUTRAL, 1.0F, 1.0F / 1.2F + power * 0.5F);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private DarkbowItemRenderer rendererInstance;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Built on the first request and kept, like the bullet items' renderers.
                if (rendererInstance == null) {
                    rendererInstance = new DarkbowItemRenderer(
                        Minecraft.m_91087_().m_167982_(),
                        Minecraft.m_91087_().m_167973_()
                    );
                }
                return rendererInstance;
            }
        });
    }
}
