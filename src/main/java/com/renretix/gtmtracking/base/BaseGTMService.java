/*
 * Abstract JobIntentService base that holds the job id subclasses pass when enqueueing work.
 */
package com.renretix.gtmtracking.base;

import androidx.core.app.JobIntentService;

public abstract class BaseGTMService extends JobIntentService {

    protected static final int GTM_JOB_ID = 1000;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
