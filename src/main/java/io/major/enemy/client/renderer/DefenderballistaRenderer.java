/*
 * Builds the renderer for DefenderballistaEntity from a ModelDefender_ballista_Converted made from
 * the context's part at that model's LAYER_LOCATION. It uses a 0.5f shadow radius and one texture.
 */
package io.major.enemy.client.renderer;

import io.major.enemy.client.model.ModelDefender_ballista_Converted;
import io.major.enemy.entity.DefenderballistaEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DefenderballistaRenderer extends MobRenderer<DefenderballistaEntity, ModelDefender_ballista_Converted<DefenderballistaEntity>> {
    public DefenderballistaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelDefender_ballista_Converted<>(context.m_174023_(ModelDefender_ballista_Converted.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DefenderballistaEntity entity) {
        // The returned location is rebuilt on every call with the same namespace and path,
        // whichever entity is passed in.
        return new ResourceLocation("enemy:textures/entities/defendef_ballista.png");
    }
}
