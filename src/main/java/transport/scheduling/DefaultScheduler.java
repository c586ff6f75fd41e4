package transport.scheduling;

import d4.h_2;
import f4.i_2;
import f4.o_2;
import f4.t_2;
import g4.b_2;
import g4.g_2;
import m4.v_2;
import n4.d_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Hands each event to the backend registered for its context and persists it off the caller's
 * thread. The callback gets null on success or the failure.
 */
public class DefaultScheduler implements Scheduler {

    private static final Logger logger = Logger.getLogger(t_2.class.getName());
    private final Executor executor;
    private final b_2 backendRegistry;
    private final v_2 jobScheduler;

    private final d_2 eventStore;

    private final o4.b_2 guard;

    public DefaultScheduler(Executor executor, b_2 backendRegistry, v_2 jobScheduler, d_2 eventStore, o4.b_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(o_2 transportContext, i_2 transportEvent, h_2 callback) {

        // Returns at once. Lookup and storage run on the executor, so their exceptions reach the
        // callback, not the caller.
        executor.execute(() -> scheduleOnBackend(transportContext, callback, transportEvent));
    }

    private void scheduleOnBackend(o_2 transportContext, h_2 callback, i_2 transportEvent) {
        try {
            g_2 backend = backendRegistry.a(transportContext.b());
            // An unregistered backend name goes to the callback as an IllegalArgumentException and
            // is never thrown.
            if (backend == null) {
                String errorMessage = String.format("Transport backend '%s' is not registered", transportContext.b());
                logger.warning(errorMessage);
                callback.a(new IllegalArgumentException(errorMessage));
                return;
            }
            i_2 decoratedEvent = backend.b(transportEvent);
            guard.m(() -> storeAndSchedule(transportContext, decoratedEvent));
            // Success is reported only after guard.m has returned.
            callback.a(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.a(e);
        }
    }

    private Object storeAndSchedule(o_2 transportContext, i_2 decoratedEvent) {
        // The event is stored before the job is scheduled, and both run inside the same guard.m
        // call.
        eventStore.s0(transportContext, decoratedEvent);
        jobScheduler.b(transportContext, 1);
        return null;
    }
}
