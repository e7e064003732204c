// Stand-in for net.minecraftforge.network.NetworkDirection (Forge enum; Forge can't be had here).
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER,
    PLAY_TO_CLIENT
}
