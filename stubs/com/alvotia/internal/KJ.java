// Stand-in for the Alvotia SDK (com.alvotia), a vendor fraud-signal SDK that no registry here serves and
// whose classes the repo copy lacks. Plain stand-in that lets the project code run: the SDK is never
// active here, so nothing is collected or sent.
package com.alvotia.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Runs the SDK's scheduled job; with the SDK inactive the job is finished at once. */
public final class KJ {
    private KJ() { }

    public static void k(JobService service, JobParameters params) {
        if (params != null) service.jobFinished(params, false);
    }
}
