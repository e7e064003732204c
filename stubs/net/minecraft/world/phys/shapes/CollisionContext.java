// Stand-in for net.minecraft.world.phys.shapes.CollisionContext (host interface; Minecraft/Forge can't be had here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() { };
}
