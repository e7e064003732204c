// Stand-in for net.minecraftforge.network.PlayMessages (Forge class; Forge can't be had here).
package net.minecraftforge.network;

public class PlayMessages {
    /** The client spawn message; only its type is used (client-factory constructors of entities). */
    public static class SpawnEntity {
    }
}
