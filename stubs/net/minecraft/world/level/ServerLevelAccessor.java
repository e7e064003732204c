// Stand-in for net.minecraft.world.level.ServerLevelAccessor (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel m_6018_();
}
