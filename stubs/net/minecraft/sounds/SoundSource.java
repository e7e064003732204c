// Stand-in for net.minecraft.sounds.SoundSource (host enum; Minecraft/Forge can't be had here).
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
