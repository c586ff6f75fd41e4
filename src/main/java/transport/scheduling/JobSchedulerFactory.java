/*
 * Dagger-style factory for WorkScheduler. get() resolves the context, event store, scheduler
 * config and clock from their providers and hands them to provideJobScheduler. That method builds
 * the scheduler through SchedulingModule_WorkSchedulerFactory.workScheduler. A null result is
 * rejected by Preconditions.checkNotNull, so get() never returns null.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class JobSchedulerFactory implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SchedulerConfig> schedulerProvider;
    private final Provider<Clock> clockProvider;

    public JobSchedulerFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider,
                               Provider<SchedulerConfig> schedulerProvider, Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public WorkScheduler get() {
        // Each call resolves all four providers again and builds a new WorkScheduler.
        return provideJobScheduler(contextProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), clockProvider.get());
    }

    public static JobSchedulerFactory create(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> schedulerProvider,
                                             Provider<Clock> clockProvider) {
        return new JobSchedulerFactory(contextProvider, eventStoreProvider, schedulerProvider, clockProvider);
    }

    public static WorkScheduler provideJobScheduler(Context context, EventStore eventStore, SchedulerConfig schedulerConfig, Clock clock) {
        // checkNotNull throws NullPointerException with this message when workScheduler returns
        // null.
        return Preconditions.checkNotNull(SchedulingModule_WorkSchedulerFactory.workScheduler(context, eventStore, schedulerConfig, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
