/*
 * Builds the renderer for BallistaenemyEntity from a Modelx_bow made from the context's part at
 * Modelx_bow.LAYER_LOCATION, and gives every entity the same texture.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modelx_bow;
import io.major.enemy.entity.BallistaenemyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BallistaenemyRenderer extends MobRenderer<BallistaenemyEntity, Modelx_bow<BallistaenemyEntity>> {
    public BallistaenemyRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelx_bow<>(context.m_174023_(Modelx_bow.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BallistaenemyEntity entity) {
        // A new ResourceLocation is made on each call. Its value never depends on the entity, with
        // namespace enemy and the rest as its path.
        return new ResourceLocation("enemy:textures/entities/x_bow.png");
    }
}
