package io.major.enemy.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder (the animation is missing) for Modelhvacha_entity: walk loops for 1.0 and moves no
 * part.
 */
public class hvacha_entityAnimation {
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232282_();
}
