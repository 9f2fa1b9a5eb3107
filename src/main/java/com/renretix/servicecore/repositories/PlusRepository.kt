/*
 * Reads and changes subscription-plan data through the PlusData remote interface. Each public
 * method follows the same path: apiClient.create builds the PlusData call for one method
 * reference, and the resulting reactive source is wrapped in a PeYaObservableDisposable or
 * PeYaSingleDisposable along with an error handler, the caller's callbacks and the inherited
 * ioScheduler and threadScheduler. That wrapper is then handed to the inherited TaskScheduler. No
 * method returns a value; results reach the caller only through the success, error and
 * executeAnyway lambdas.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.plus.PlusPlan
import com.renretix.models.models.plus.SubscriptionRequest
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.models.results.PlusSubscriptionResult
import com.renretix.models.results.UnsubscribePlusResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.PlusData
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Only apiClient is kept as a field here; scheduler, errorHandler and both Scheduler arguments go
 * to RepositoryImpl, and every method reads them back as inherited members.
 */
@Deprecated("You should move this class to your module.")
class PlusRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Success receives getPlans of the response, so callers get the bare plan list rather than the
     * response wrapper.
     */
    fun getPlansByCountry(
        countryId: Long,
        success: (List<PlusPlan>) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The optional error and executeAnyway callbacks default to null and are called through
        // let, so a null callback is skipped; the third error argument is passed through
        // unchanged.
        scheduler.execute(
            PeYaObservableDisposable(
                apiClient.create(PlusData::class, PlusData::getPlansByCountry).getPlansByCountry(countryId),
                errorHandler,
                { plusPlans -> success(plusPlans.getPlans()) },
                { err, err2, semaphoreRelease -> error?.let { it(err, err2, semaphoreRelease) } },
                { executeAnyway?.let { it() } },
                true,
                ioScheduler,
                threadScheduler
            )
        )
    }

    /**
     * planId is an Int here and in deleteSubscription, while user and country ids are Long;
     * success receives getPaymentMethods of the response.
     */
    fun getPaymentMethods(
        planId: Int,
        success: (List<PaymentMethod>) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaObservableDisposable(
                apiClient.create(PlusData::class, PlusData::getPaymentMethod).getPaymentMethod(planId),
                errorHandler,
                { plusPayments -> success(plusPayments.getPaymentMethods()) },
                { err, err2, semaphoreRelease -> error?.let { it(err, err2, semaphoreRelease) } },
                { executeAnyway?.let { it() } },
                true,
                ioScheduler,
                threadScheduler
            )
        )
    }

    /**
     * validation defaults to false and is forwarded as the third argument of getSubscription.
     */
    fun getSubscriptions(
        userId: Long,
        countryId: Long,
        validation: Boolean = false,
        success: (SubscriptionResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // Success receives the SubscriptionResult exactly as the call emits it, with no
        // unwrapping.
        scheduler.execute(
            PeYaObservableDisposable(
                apiClient.create(PlusData::class, PlusData::getSubscription).getSubscription(userId, countryId, validation),
                errorHandler,
                { result -> success(result) },
                { err, err2, semaphoreRelease -> error?.let { it(err, err2, semaphoreRelease) } },
                { executeAnyway?.let { it() } },
                true,
                ioScheduler,
                threadScheduler
            )
        )
    }

    /**
     * Uses a single-result wrapper instead of the observable one used by the three read methods
     * above.
     */
    fun postSubscription(
        subscriptionRequest: SubscriptionRequest,
        success: (PlusSubscriptionResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The error handler is extended with the known errors registered for postSubscription;
        // create and getKnownErrors are both keyed by the same PlusData::postSubscription
        // reference, so renaming one without the other would pair the call with another method's
        // errors.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(PlusData::class, PlusData::postSubscription).postSubscription(subscriptionRequest),
                errorHandler.withKnownErrors(
                    apiClient.getKnownErrors(PlusData::postSubscription)
                ),
                { result -> success(result) },
                { err, err2, semaphoreRelease -> error?.let { it(err, err2, semaphoreRelease) } },
                { executeAnyway?.let { it() } },
                true,
                ioScheduler,
                threadScheduler
            )
        )
    }

    /**
     * Removes the subscription identified by the user and plan ids; success receives the
     * UnsubscribePlusResult unchanged.
     */
    fun deleteSubscription(
        userId: Long,
        planId: Int,
        success: (UnsubscribePlusResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // The schedulers are passed by name and the Boolean that every other call passes
        // positionally as true is omitted, so its value here comes from the wrapper's own default.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(PlusData::class, PlusData::deleteSubscription).deleteSubscription(userId, planId),
                errorHandler.withKnownErrors(
                    apiClient.getKnownErrors(PlusData::deleteSubscription)
                ),
                { result -> success(result) },
                { err, err2, semaphoreRelease -> error?.let { it(err, err2, semaphoreRelease) } },
                { executeAnyway?.let { it() } },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
