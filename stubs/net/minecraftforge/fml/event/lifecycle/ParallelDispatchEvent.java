// Stand-in for net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent (Forge class; Forge can't be had here).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    /** The job runs on the loading thread after every handler of this event has returned. */
    public CompletableFuture<Void> enqueueWork(Runnable job) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        work.add(job);
        futures.add(future);
        return future;
    }

    /** Called by the loader after posting. */
    public void runEnqueuedWork() {
        for (int i = 0; i < work.size(); i++) {
            try {
                work.get(i).run();
                futures.get(i).complete(null);
            } catch (RuntimeException e) {
                futures.get(i).completeExceptionally(e);
                throw e;
            }
        }
        work.clear();
        futures.clear();
    }
}
