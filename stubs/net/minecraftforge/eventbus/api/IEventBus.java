// Stand-in for net.minecraftforge.eventbus.api.IEventBus (Forge interface; Forge can't be had here).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods; any other object its instance ones. */
    void register(Object target);

    /** The event type is the one the consumer accepts (found when events are posted). */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

    /** Runs every listener whose type accepts the event; returns whether the event ended canceled. */
    boolean post(Event event);
}
