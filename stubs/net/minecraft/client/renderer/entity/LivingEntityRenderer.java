// Stand-in for net.minecraft.client.renderer.entity.LivingEntityRenderer (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M model;
    /** Walk cycle per entity, fed by how far it moved between frames. */
    private final Map<T, Walk> walks = new WeakHashMap<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer,
            int packedLight) {
        // Limb swing comes from position changes tracked here, unlike Minecraft, which reads the
        // entity's walk animation state.
        Walk walk = walks.computeIfAbsent(entity, Walk::new);
        walk.update(entity);
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252961_((float) Math.toRadians(180.0F - entityYaw)));
        // Models are built y-down with their feet 24 pixels below the origin.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(0.0, -1.501, 0.0);
        // Head yaw and pitch are fixed at zero, unlike Minecraft, which passes the head's rotation
        // relative to the body.
        model.m_6973_(entity, walk.position, Math.min(walk.speed, 1.0F), entity.f_19797_ + partialTicks, 0.0F, 0.0F);
        VertexConsumer consumer = buffer.m_6299_(model.m_103119_(m_5478_(entity)));
        // Always no overlay, so hurt entities get no red tint, unlike Minecraft.
        model.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    private static final class Walk {
        private double x;
        private double z;
        private int tick;
        private float speed;
        private float position;

        Walk(LivingEntity entity) {
            x = entity.m_20185_();
            z = entity.m_20189_();
            tick = entity.f_19797_;
        }

        /** Distance per tick since the last frame drives the speed (eased), and speed adds up to the position. */
        void update(LivingEntity entity) {
            double dx = entity.m_20185_() - x;
            double dz = entity.m_20189_() - z;
            if (entity.f_19797_ == tick && dx == 0 && dz == 0) {
                return;
            }
            int ticks = Math.max(1, entity.f_19797_ - tick);
            float target = Math.min((float) Math.sqrt(dx * dx + dz * dz) / ticks * 4.0F, 1.0F);
            for (int i = 0; i < ticks; i++) {
                speed += (target - speed) * 0.4F;
                position += speed;
            }
            x = entity.m_20185_();
            z = entity.m_20189_();
            tick = entity.f_19797_;
        }
    }
}
