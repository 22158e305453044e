/*
 * Builds one of two transport-runtime objects, chosen by kind at construction. Each get call asks
 * the three stored providers for values in the order primary, secondary, tertiary. It casts those
 * values to the types the chosen constructor needs and returns a newly built object. Nothing is
 * cached between calls.
 */
package app.provider;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<Object> {
    /**
     * Fixed at construction; it also fixes what each provider must supply, since the casts in get
     * differ per kind.
     */
    public final int kind;
    public final Factory<?> primary;
    public final Provider<?> secondary;
    public final Factory<?> tertiary;

    /**
     * kind comes last in the argument list but decides the required provider types: for 0, a
     * Scheduler, Uploader and WorkInitializer; otherwise a Context, EventStore and
     * SchedulerConfig.
     */
    public ProviderFactory(Factory<?> primary, Provider<?> secondary, Factory<?> tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider<?> secondary = this.secondary;
        Factory<?> tertiary = this.tertiary;
        Factory<?> primary = this.primary;
        // Kind 0 builds the TransportRuntime from two new values and three provider results. Every other kind
        // builds the JobInfoScheduler.
        switch (kind) {
            case 0:
                // Both clocks are created fresh on every call rather than taken from providers.
                WallTimeClock firstValue = new WallTimeClock();
                UptimeClock secondValue = new UptimeClock();
                // A provider returning the wrong type fails here with ClassCastException at get
                // time, not at construction.
                Scheduler thirdValue = (Scheduler) primary.get();
                Uploader fourthValue = (Uploader) secondary.get();
                WorkInitializer fifthValue = (WorkInitializer) tertiary.get();
                return TransportRuntime_Factory.newInstance(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
            default:
                Context context = (Context) primary.get();
                EventStore secondaryValue = (EventStore) secondary.get();
                SchedulerConfig tertiaryValue = (SchedulerConfig) tertiary.get();
                return new JobInfoScheduler(context, secondaryValue, tertiaryValue);
        }
    }
}
