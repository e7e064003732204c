// Stand-in for net.minecraft.world.item.SpawnEggItem (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Spawns the egg's entity facing yaw 0 and ignores spawners and stack data, whereas Minecraft's
 * egg picks a random yaw, can retype a clicked spawner and applies the stack's entity data.
 */
public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** The entity type this egg spawns. */
    protected EntityType<? extends Mob> getDefaultType() {
        return defaultType;
    }

    /** useOn: spawns the egg's entity on the clicked face of the block and uses up one egg. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        BlockPos pos = context.m_8083_();
        Direction face = context.m_43719_();
        BlockPos at = switch (face) {
            case DOWN -> pos.m_7918_(0, -1, 0);
            case UP -> pos.m_7918_(0, 1, 0);
            case NORTH -> pos.m_7918_(0, 0, -1);
            case SOUTH -> pos.m_7918_(0, 0, 1);
            case WEST -> pos.m_7918_(-1, 0, 0);
            case EAST -> pos.m_7918_(1, 0, 0);
        };
        Entity entity = getDefaultType().m_20615_(level);
        if (entity == null) {
            return InteractionResult.PASS;
        }
        entity.m_7678_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5, 0.0F, 0.0F);
        level.m_7967_(entity);
        context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
