package transport.scheduling;

import h4.b_2;
import m4.v_2;
import z8.a_2;

import java.util.concurrent.Executor;

/**
 * Holds providers, not instances, so no dependency is resolved until get() runs.
 */
public final class DefaultSchedulerFactory implements b_2<DefaultScheduler>{

    private final a_2<Executor> executorProvider;
    private final a_2<g4.b_2> backendRegistryProvider;
    private final a_2<v_2> jobSchedulerProvider;
    private final a_2<n4.d_2> eventStoreProvider;
    private final a_2<o4.b_2> guardProvider;

    public DefaultSchedulerFactory(a_2<Executor> executorProvider, a_2<g4.b_2> backendRegistryProvider,
                                   a_2<v_2> jobSchedulerProvider, a_2<n4.d_2> eventStoreProvider, a_2<o4.b_2> guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public DefaultScheduler get() {
        // Every call builds a new DefaultScheduler and asks each provider for its value again.
        return newInstance(executorProvider.get(), backendRegistryProvider.get(), jobSchedulerProvider.get(), eventStoreProvider.get(), guardProvider.get());
    }

    /**
     * Only wraps the providers; nothing is fetched here.
     */
    public static DefaultSchedulerFactory create(a_2<Executor> executorProvider, a_2<g4.b_2> backendRegistryProvider,
                                                 a_2<v_2> jobSchedulerProvider, a_2<n4.d_2> eventStoreProvider, a_2<o4.b_2> guardProvider) {
        return new DefaultSchedulerFactory(executorProvider, backendRegistryProvider, jobSchedulerProvider, eventStoreProvider, guardProvider);
    }

    /**
     * Construction path for callers that already hold the resolved dependencies.
     */
    public static DefaultScheduler newInstance(Executor executor, g4.b_2 backendRegistry, v_2 jobScheduler, n4.d_2 eventStore, o4.b_2 guard) {
        return new DefaultScheduler(executor, backendRegistry, jobScheduler, eventStore, guard);
    }
}
