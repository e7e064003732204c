/*
 * Defines one idle animation for a model with five named parts, as a static constant built through
 * the library's AnimationDefinition builder and read by whatever plays it. Four parts squash their
 * y value in turn while the first stays fixed. The part name strings must match the model's parts.
 */
package io.major.enemy.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only the idle constant; there is nothing to construct or call.
 */
public class mini_bomber_blokAnimation {
	/**
	 * Three seconds long, matching bone5's last keyframe at 3.0, and marked with m_232274_. Every
	 * channel uses f_232252_ with values around 1.0. bone has a single keyframe, so it stays at
	 * (1, 1, 1). bone2, bone3, bone4 and bone5 each take one second to drop y to 0.6 and one
	 * second to return, with their lowest points at 1.0, 1.25, 1.75 and 2.0. The dips therefore
	 * ripple across the parts with gaps of 0.25, 0.5 and 0.25. bone4's track starts at 0.5 rather
	 * than 0.0.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(3.0F).m_232274_()
		.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.0, 0.6F, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25F, KeyframeAnimations.m_253004_(1.0, 0.6F, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.25F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.5F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.75F, KeyframeAnimations.m_253004_(1.0, 0.6F, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.75F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("bone5", new AnimationChannel(AnimationChannel.Targets.f_232252_,
			new Keyframe(0.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(2.0F, KeyframeAnimations.m_253004_(1.0, 0.6F, 1.0), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(3.0F, KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
