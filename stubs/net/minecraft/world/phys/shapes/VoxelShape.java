// Stand-in for net.minecraft.world.phys.shapes.VoxelShape (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;

import net.minecraft.world.phys.AABB;

/** A shape is one box in block-local coordinates (0..1 per block), or empty. */
public abstract class VoxelShape {
    @Nullable
    private final AABB box;

    protected VoxelShape(@Nullable AABB box) {
        this.box = box;
    }

    @Nullable
    public AABB bounds() {
        return box;
    }
}
