// Stand-in for net.minecraftforge.eventbus.api.Event (Forge class; Forge can't be had here).
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }
}
