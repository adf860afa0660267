// Stand-in for Forge 47: net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent (only what the mod uses).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

// enqueueWork records the work; the launcher runs it with runEnqueuedWork() after posting the event.
public class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        work.add(() -> {
            runnable.run();
            future.complete(null);
        });
        return future;
    }

    public void runEnqueuedWork() {
        List<Runnable> pending = new ArrayList<>(work);
        work.clear();
        pending.forEach(Runnable::run);
    }
}
