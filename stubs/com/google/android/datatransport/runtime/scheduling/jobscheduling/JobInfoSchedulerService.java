// Stands in for datatransport-runtime's JobInfoSchedulerService (not served by the registry): a JobService; jobFinished is JobService's.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
