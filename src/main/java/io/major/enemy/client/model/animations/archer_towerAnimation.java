/*
 * Holds one prebuilt keyframe animation in the static field idle, assembled once at class
 * initialization by a single builder chain that passes 8.0F to m_232275_, calls m_232274_, adds
 * one AnimationChannel per named part through m_232279_ and ends with m_232282_, which yields the
 * AnimationDefinition. The four parts x_bow_0 to x_bow_3 share the f_232251_ target with m_253186_
 * vectors and keyframes at whole times 2.0 to 6.0, while main_wrapper uses f_232252_ with
 * m_253004_ vectors across the full 0.0 to 8.0. Each channel's last keyframe repeats its first
 * vector.
 */
package io.major.enemy.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Declares no constructor or method, only the static final field below, so all readers of idle
 * share the one definition built during class initialization.
 */
public class archer_towerAnimation {
    /**
     * x_bow_0 and x_bow_2 swing the third m_253186_ component to -25 at 3.0 and to 25 at 5.0,
     * while x_bow_1 and x_bow_3 make the same swing on the first component, so even and odd
     * suffixes move different components. Each swing covers 25 in one unit of time, and from 6.0
     * to 8.0 these parts have no further keyframe. main_wrapper drops its middle m_253004_
     * component to 0.97, a 3 percent dip, at every odd time from 1.0 to 7.0 and returns to 1.0 at
     * each even time, giving four dips over the 8.0 span.
     */
    public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(8.0F)
        .m_232274_()
        .m_232279_("x_bow_0", new AnimationChannel(
            AnimationChannel.Targets.f_232251_,
            new Keyframe[]{
                new Keyframe(2.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(3.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, -25.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(4.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(5.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 25.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(6.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_)}))
        
        .m_232279_("x_bow_1", new AnimationChannel(
            AnimationChannel.Targets.f_232251_,
            new Keyframe[]{new Keyframe(2.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(3.0F, 
                KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(4.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(5.0F, 
                KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(6.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_)}))
        
        .m_232279_("x_bow_2", new AnimationChannel(
            AnimationChannel.Targets.f_232251_,
            new Keyframe[]{new Keyframe(2.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(3.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, -25.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(4.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(5.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 25.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(6.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_)}))
        
        .m_232279_("x_bow_3", new AnimationChannel(
            AnimationChannel.Targets.f_232251_,
            new Keyframe[]{new Keyframe(2.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(3.0F, 
                KeyframeAnimations.m_253186_(-25.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(4.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(5.0F, 
                KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(6.0F, 
                KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), 
                AnimationChannel.Interpolations.f_232229_)}))

        .m_232279_("main_wrapper", new AnimationChannel(
            AnimationChannel.Targets.f_232252_,
            new Keyframe[]{new Keyframe(0.0F, 
                KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), 
                AnimationChannel.Interpolations.f_232229_), 

                new Keyframe(1.0F, 
                KeyframeAnimations.m_253004_(1.0, 0.97F, 1.0), 
                AnimationChannel.Interpolations.f_232229_), 

                new Keyframe(2.0F, 
                KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), 
                AnimationChannel.Interpolations.f_232229_), 

                new Keyframe(3.0F, 
                KeyframeAnimations.m_253004_(1.0, 0.97F, 1.0), 
                AnimationChannel.Interpolations.f_232229_), 

                new Keyframe(4.0F, 
                KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(5.0F, 
                KeyframeAnimations.m_253004_(1.0, 0.97F, 1.0), 
                AnimationChannel.Interpolations.f_232229_), 
                
                new Keyframe(6.0F, 
                KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), 
                AnimationChannel.Interpolations.f_232229_),

                new Keyframe(7.0F, 
                KeyframeAnimations.m_253004_(1.0, 0.97F, 1.0), 
                AnimationChannel.Interpolations.f_232229_), 

                new Keyframe(8.0F, 
                KeyframeAnimations.m_253004_(1.0, 1.0, 1.0), 
                AnimationChannel.Interpolations.f_232229_)}))
        
        .m_232282_();
}
