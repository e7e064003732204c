// Stand-in for net.minecraft.client.animation.Keyframe (host class; Minecraft/Forge can't be had here).
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
