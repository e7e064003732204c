// Stand-in for net.minecraft.world.item.Items (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, each registered as minecraft:<name>. */
public class Items {
    /**
     * Registers each listed vanilla item under minecraft:<name>, fields first and then the block
     * items of the static block, and gives each a display name built from its id.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /**
     * Gold, iron and netherite blocks are plain items here, so BY_BLOCK gets no entry and their
     * description ids keep the item prefix, whereas in Minecraft they are block items.
     */
    public static final Item f_41912_ = register("gold_block", new Item(new Item.Properties()));
    public static final Item f_41913_ = register("iron_block", new Item(new Item.Properties()));
    public static final Item f_41959_ = register("diamond_block", new BlockItem(Blocks.f_50090_, new Item.Properties()));
    public static final Item f_42110_ = register("emerald_block", new BlockItem(Blocks.f_50268_, new Item.Properties()));
    public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42388_ = register("diamond_sword", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42393_ = register("netherite_sword", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42403_ = register("gunpowder", new Item(new Item.Properties()));
    public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42420_ = register("wooden_sword", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42430_ = register("golden_sword", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties().m_41497_(Rarity.RARE)));
    public static final Item f_42472_ = register("diamond_helmet", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42473_ = register("diamond_chestplate", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42474_ = register("diamond_leggings", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42475_ = register("diamond_boots", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42480_ = register("netherite_helmet", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
    public static final Item f_42586_ = register("ghast_tear", new Item(new Item.Properties()));
    public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42740_ = register("shield", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42748_ = register("shulker_shell", new Item(new Item.Properties()));
    public static final Item f_42791_ = register("netherite_block", new Item(new Item.Properties()));
    public static final Item f_220224_ = register("echo_shard", new Item(new Item.Properties()));
    // Item forms of the other vanilla blocks the mod drops as stacks (new ItemStack(Blocks.X)).
    static {
        blockItem("iron_ore", Blocks.f_49996_);
        blockItem("coal_ore", Blocks.f_49997_);
        blockItem("lapis_ore", Blocks.f_50059_);
        blockItem("redstone_ore", Blocks.f_50173_);
    }

    private static void blockItem(String name, Block block) {
        register(name, new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        StringBuilder readable = new StringBuilder();
        for (String word : name.split("_")) {
            if (readable.length() > 0) readable.append(' ');
            // Upper-cases the first letter of each underscore-separated word, so "diamond_helmet"
            // becomes "Diamond Helmet", where Minecraft reads names from its language file.
            readable.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        item.readableName = readable.toString();
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
