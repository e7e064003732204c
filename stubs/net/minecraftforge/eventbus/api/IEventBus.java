// Stand-in for net.minecraftforge.eventbus.api.IEventBus (Forge interface; Forge can't be had here).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods; any other object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

    /** Runs every listener whose type accepts the event; returns whether the event ended canceled. */
    boolean post(Event event);
}
