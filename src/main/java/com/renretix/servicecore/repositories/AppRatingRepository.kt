/*
 * Calls the two app-rating remote endpoints, one to check user targeting and one to post feedback.
 * Each call builds its client from ApiClient for the specific method reference. It pairs the error
 * handler with that same method's known errors, so the client and its error list refer to one
 * endpoint. The resulting disposable is handed to the task scheduler's execute rather than
 * executed here first.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.models.app.rating.AppReviewDT
import com.renretix.models.models.app.rating.TargetingResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.AppRatingClient
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class AppRatingRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Only a success callback is wired here. With no error callback of its own, failures go only
     * to the error handler configured with this endpoint's known errors.
     */
    fun checkUserTargeting(success: (result: TargetingResult) -> Unit) {
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(AppRatingClient::class, AppRatingClient::checkUserTargeting)
                    .checkUserTargeting(),
                success = { success(it) },
                errorHandler = errorHandler.withKnownErrors(apiClient.getKnownErrors(AppRatingClient::checkUserTargeting)),
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * The four strings are packed into an AppReviewDT in the order given, and the response is
     * ignored.
     */
    fun sendFeedback(appName: String, type: String, feedback: String, flow: String) {
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(AppRatingClient::class, AppRatingClient::sendFeedback)
                    .sendFeedback(AppReviewDT(appName, type, feedback, flow)),
                success = {  },
                errorHandler = errorHandler.withKnownErrors(apiClient.getKnownErrors(AppRatingClient::sendFeedback)),
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
