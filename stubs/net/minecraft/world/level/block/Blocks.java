// Stand-in for net.minecraft.world.level.block.Blocks (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla blocks, registered as minecraft:<name> in ForgeRegistries.BLOCKS. */
public class Blocks {
    /**
     * Every non-air block here gets stone's strength of 1.5 and 6 and the stone sound, whereas in
     * vanilla the ores and the diamond and emerald blocks are harder.
     */
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
    public static final Block f_50069_ = register("stone", stone());
    public static final Block f_49996_ = register("iron_ore", stone());
    public static final Block f_49997_ = register("coal_ore", stone());
    public static final Block f_50059_ = register("lapis_ore", stone());
    public static final Block f_50090_ = register("diamond_block", stone());
    public static final Block f_50173_ = register("redstone_ore", stone());
    public static final Block f_50268_ = register("emerald_block", stone());

    private static Block stone() {
        return new Block(Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5F, 6.0F));
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
