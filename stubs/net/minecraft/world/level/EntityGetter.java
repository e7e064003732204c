// Stand-in for net.minecraft.world.level.EntityGetter (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    /** getEntities: live entities other than except whose box intersects the area and that pass the filter. */
    List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter);

    /** getEntitiesOfClass with a filter. */
    <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter);

    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, e -> true);
    }

    List<? extends Player> m_6907_();

    @Nullable
    default Player m_46003_(UUID id) {
        for (Player player : m_6907_()) {
            if (id.equals(player.m_20148_())) return player;
        }
        return null;
    }
}
