// Stand-in for net.minecraftforge.fml.event.IModBusEvent (Forge marker interface; Forge can't be had here).
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
