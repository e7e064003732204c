/*
 * Builds the renderer for CatapultalivingentityEntity from a Modelmodel made from the context's
 * part at Modelmodel.LAYER_LOCATION. It passes 0.5f as MobRenderer's shadow radius.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.Modelmodel;
import io.major.enemy.entity.CatapultalivingentityEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CatapultalivingentityRenderer extends MobRenderer<CatapultalivingentityEntity, Modelmodel<CatapultalivingentityEntity>> {
    public CatapultalivingentityRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmodel<>(context.m_174023_(Modelmodel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CatapultalivingentityEntity entity) {
        // The texture name, catapulta.png, is the same for every entity, and a new
        // ResourceLocation is made each time.
        return new ResourceLocation("enemy:textures/entities/catapulta.png");
    }
}
