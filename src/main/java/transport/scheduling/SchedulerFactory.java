package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;

import h4.b_2;
import h4.d_2;
import z8.a_2;

public final class SchedulerFactory implements b_2<c_2> {
    private final a_2<p4.a_2> clockProvider;

    public SchedulerFactory(a_2<p4.a_2> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public c_2 get() {
        // The clock is fetched from its provider on every call.
        return provideScheduler(clockProvider.get());
    }

    /**
     * Static form of get() for callers that already hold a clock.
     */
    public static c_2 provideScheduler(p4.a_2 clock) {
        return d_2.c(SchedulerModule.create(clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulerFactory create(a_2<p4.a_2> clockProvider) {
        return new SchedulerFactory(clockProvider);
    }

}
