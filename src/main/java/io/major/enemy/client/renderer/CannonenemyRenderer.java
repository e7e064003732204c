/*
 * Builds the renderer for CannonenemyEntity from a Modelzanbarak made from the context's part at
 * Modelzanbarak.LAYER_LOCATION, and gives every entity a single fixed texture.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modelzanbarak;
import io.major.enemy.entity.CannonenemyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CannonenemyRenderer extends MobRenderer<CannonenemyEntity, Modelzanbarak<CannonenemyEntity>> {
    public CannonenemyRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelzanbarak<>(context.m_174023_(Modelzanbarak.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CannonenemyEntity entity) {
        // A fresh ResourceLocation is built on each call. The entity argument is ignored, so every
        // cannon enemy shares zanbarak.png.
        return new ResourceLocation("enemy:textures/entities/zanbarak.png");
    }
}
