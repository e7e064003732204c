// Stand-in for net.minecraft.world.level.BlockGetter (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Block lookup whose clip treats every non-air block as a full cube and ignores the context's
 * shape and fluid modes, unlike Minecraft.
 */
public interface BlockGetter extends LevelHeightAccessor {
    @Nullable
    BlockEntity m_7702_(BlockPos pos);

    BlockState m_8055_(BlockPos pos);

    /**
     * clip: walks the segment in small steps; the first non-air block wins (BLOCK result with the
     * face the ray came through), otherwise a MISS at the end point.
     */
    default BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 to = context.m_45693_();
        Vec3 delta = to.m_82546_(from);
        double length = delta.m_82553_();
        // A 10-block ray gives 200 steps, and the hit point may lie up to 0.05 inside the block,
        // not on its face.
        int steps = Math.max(1, (int) Math.ceil(length / 0.05));
        BlockPos previous = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (pos.equals(previous)) continue;
            if (!m_8055_(pos).m_60795_()) {
                return new BlockHitResult(point, face(previous, pos, delta), pos, previous == null);
            }
            previous = pos;
        }
        return BlockHitResult.m_82426_(to, face(null, null, delta), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    private static Direction face(@Nullable BlockPos from, @Nullable BlockPos hit, Vec3 delta) {
        if (from != null && hit != null) {
            if (from.m_123341_() < hit.m_123341_()) return Direction.WEST;
            if (from.m_123341_() > hit.m_123341_()) return Direction.EAST;
            if (from.m_123342_() < hit.m_123342_()) return Direction.DOWN;
            if (from.m_123342_() > hit.m_123342_()) return Direction.UP;
            if (from.m_123343_() < hit.m_123343_()) return Direction.NORTH;
            if (from.m_123343_() > hit.m_123343_()) return Direction.SOUTH;
        }
        double ax = Math.abs(delta.f_82479_), ay = Math.abs(delta.f_82480_), az = Math.abs(delta.f_82481_);
        if (ax >= ay && ax >= az) return delta.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
        if (ay >= az) return delta.f_82480_ > 0 ? Direction.DOWN : Direction.UP;
        return delta.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
