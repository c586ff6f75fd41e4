/*
 * Schedules transport events asynchronously: schedule hands the work to the executor and returns
 * at once. On the executor thread, the event's backend is looked up by name and the event is
 * decorated by that backend. The decorated event is then stored and its job scheduled inside one
 * SynchronizationGuard critical section. The outcome reaches the callback through onSchedule: null
 * on success, otherwise the exception.
 */
package transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements Scheduler {

    /**
     * Logs under TransportRuntime's logger name, so these warnings appear alongside the runtime's
     * own messages.
     */
    private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final WorkScheduler jobScheduler;

    private final EventStore eventStore;

    private final SynchronizationGuard guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler jobScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(TransportContext transportContext, EventInternal transportEvent, TransportScheduleCallback callback) {

        // Returns before any work is done; the order in which events are handled depends on the
        // executor.
        executor.execute(() -> scheduleOnBackend(transportContext, callback, transportEvent));
    }

    private void scheduleOnBackend(TransportContext transportContext, TransportScheduleCallback callback, EventInternal transportEvent) {
        try {
            TransportBackend backend = backendRegistry.get(transportContext.getBackendName());
            // An unknown backend name is reported to the callback as IllegalArgumentException, and
            // nothing is stored or scheduled.
            if (backend == null) {
                String errorMessage = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                logger.warning(errorMessage);
                callback.onSchedule(new IllegalArgumentException(errorMessage));
                return;
            }
            // Only the event returned by decorate is persisted, not the original transportEvent.
            EventInternal decoratedEvent = backend.decorate(transportEvent);
            guard.runCriticalSection(() -> storeAndSchedule(transportContext, decoratedEvent));
            // Success is reported only after runCriticalSection has returned.
            callback.onSchedule(null);
        } catch (Exception e) {
            // Any exception from lookup, decorate or the critical section is logged and passed to
            // the callback instead of propagating on the executor thread.
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }

    private Object storeAndSchedule(TransportContext transportContext, EventInternal decoratedEvent) {
        // The event is stored before the job is scheduled, and both run inside the same runCriticalSection
        // call.
        eventStore.persist(transportContext, decoratedEvent);
        jobScheduler.schedule(transportContext, 1);
        // Returns null because runCriticalSection expects a value and this section has none to
        // give.
        return null;
    }
}
