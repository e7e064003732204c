package io.major.enemy.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder (the animation is missing) for Modelenemy_spawner: idle loops for 1.0 and moves no
 * part.
 */
public class enemy_spawnerAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_()
		.m_232282_();
}
