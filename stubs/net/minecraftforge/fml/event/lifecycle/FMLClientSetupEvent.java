// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (Forge class; Forge can't be had here).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
