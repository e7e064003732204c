package io.major.enemy.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder (the animation is missing) for Modeldefender_bomber4: walking loops for 1.0 and moves no
 * part.
 */
public class defender_bomber4Animation {
	public static final AnimationDefinition walking = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232282_();
}
