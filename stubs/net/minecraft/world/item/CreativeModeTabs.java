// Stand-in for net.minecraft.world.item.CreativeModeTabs (host class; Minecraft/Forge can't be had here).
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The vanilla tabs the mod names, each registered in the creative-tab registry as minecraft:<name>. */
public class CreativeModeTabs {
    /** SPAWN_EGGS */
    public static final ResourceKey<CreativeModeTab> f_256731_ = register("spawn_eggs", "Spawn Eggs");

    private static ResourceKey<CreativeModeTab> register(String name, String title) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        ForgeRegistries.get(Registries.f_279569_).register(id, CreativeModeTab.builder().m_257941_(Component.m_237113_(title)).m_257652_());
        return ResourceKey.m_135785_(Registries.f_279569_, id);
    }

    /** Rebuilds every tab of the registry: its own generator first, then BuildCreativeModeTabContentsEvent on the mod bus. */
    public static void buildAll() {
        IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.get(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(id);
            tab.rebuild();
            ModLoader.modBus().post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(Registries.f_279569_, id)));
        }
    }
}
