// Stand-in for net.minecraft.world.damagesource.DamageSource (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    /** The entity responsible (shooter or attacker). */
    @Nullable
    public Entity m_7639_() { return causingEntity; }

    @Override
    public String toString() {
        return "DamageSource(" + msgId + ")";
    }
}
