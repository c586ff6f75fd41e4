/*
 * Dagger-style factory that builds a SchedulerConfig from a Clock, which is resolved from its
 * provider on each get().
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class SchedulerFactory implements Factory<SchedulerConfig> {
    private final Provider<Clock> clockProvider;

    public SchedulerFactory(Provider<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public SchedulerConfig get() {
        return provideScheduler(clockProvider.get());
    }

    public static SchedulerConfig provideScheduler(Clock clock) {
        // A null config from SchedulingConfigModule_ConfigFactory.config fails with
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(SchedulingConfigModule_ConfigFactory.config(clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulerFactory create(Provider<Clock> clockProvider) {
        return new SchedulerFactory(clockProvider);
    }

}
