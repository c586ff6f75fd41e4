package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;

import h4.b_2;
import h4.d_2;

import m4.v_2;

import z8.a_2;

/**
 * Dependencies are pulled from their providers only when get() is called.
 */
public final class JobSchedulerFactory implements b_2<v_2> {
    private final a_2<Context> contextProvider;
    private final a_2<n4.d_2> eventStoreProvider;
    private final a_2<c_2> schedulerProvider;
    private final a_2<p4.a_2> clockProvider;

    public JobSchedulerFactory(a_2<Context> contextProvider, a_2<n4.d_2> eventStoreProvider,
                               a_2<c_2> schedulerProvider, a_2<p4.a_2> clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public v_2 get() {
        // All four providers are queried on every call, so each get() may receive fresh instances.
        return provideJobScheduler(contextProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), clockProvider.get());
    }

    /**
     * Only wraps the providers; nothing is fetched until get().
     */
    public static JobSchedulerFactory create(a_2<Context> contextProvider, a_2<n4.d_2> eventStoreProvider, a_2<c_2> schedulerProvider,
                                             a_2<p4.a_2> clockProvider) {
        return new JobSchedulerFactory(contextProvider, eventStoreProvider, schedulerProvider, clockProvider);
    }

    /**
     * Static form of get() for callers that already hold all four dependencies.
     */
    public static v_2 provideJobScheduler(Context context, n4.d_2 eventStore, c_2 schedulerConfig, p4.a_2 clock) {
        return d_2.c(JobSchedulingModule.create(context, eventStore, schedulerConfig, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
