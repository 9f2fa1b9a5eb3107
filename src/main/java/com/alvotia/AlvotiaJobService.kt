/*
 * Hands each started job's parameters to KJ.k, keeps the job marked as running, and asks for
 * rescheduling whenever the system stops it.
 */
package com.alvotia

import android.app.job.JobParameters
import android.app.job.JobService

import com.alvotia.internal.KJ

/**
 * A JobService used by the Alvotia SDK.
 */
class AlvotiaJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        KJ.k(this, params)
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = true
}
