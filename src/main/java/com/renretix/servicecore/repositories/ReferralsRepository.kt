/*
 * Fetches a referral program object from a remote service for a given country, city and pair of
 * device ids. The method gets the ReferralsData endpoint from the API client and wraps its single
 * response with the shared error handler, the caller's callbacks and the two schedulers. The
 * wrapper is then handed to the task scheduler to run. The error and executeAnyway callbacks are
 * optional.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.ReferralProgramObject
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.ReferralsData
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class ReferralsRepository @Inject constructor(scheduler: TaskScheduler,
                                              private val apiClient: ApiClient,
                                              errorHandler: ErrorHandler,
                                              @Named("ioScheduler") ioScheduler: Scheduler,
                                              @Named("threadScheduler") threadScheduler: Scheduler) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * error and executeAnyway default to null; the lambdas below call them with ?., so leaving
     * either out turns that path into a no-op.
     */
    fun getReferralCode(countryCode: Long,
                        cityId: Long,
                        deviceId: String,
                        deviceIdLegacy: String,
                        success: ((referralProgramObject: ReferralProgramObject) -> Unit),
                        error: ((throwable: Throwable, connectionError: ConnectionError, isDismissable: Boolean) -> Unit)? = null,
                        executeAnyway: (() -> Unit)? = null) {
        // The wrapper is built without calling execute on it here; it is passed whole to
        // scheduler.execute below.
        val disposable = PeYaSingleDisposable(
                apiClient.create(ReferralsData::class, ReferralsData::getReferralCode).getReferralCode(countryCode, cityId, deviceId, deviceIdLegacy),
                errorHandler,
                success,
                { throwable, connectionError, isDismissable -> error?.invoke(throwable, connectionError, isDismissable) },
                { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
        )
        scheduler.execute(disposable)
    }


}
