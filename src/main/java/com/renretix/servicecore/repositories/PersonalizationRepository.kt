/*
 * Requests personalization data and stores it in UserProperties instead of returning it. The call
 * is built from ApiClient, paired with an error handler extended by the endpoint's known errors,
 * and run on the shared TaskScheduler with the named schedulers.
 */
package com.renretix.servicecore.repositories

import com.renretix.commons.properties.UserProperties
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.AppInitClient
import com.renretix.servicecore.services.PersonalizationData
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class PersonalizationRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    private val userProperties: UserProperties,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(
    scheduler = scheduler,
    errorHandler = errorHandler,
    ioScheduler = ioScheduler,
    threadScheduler = threadScheduler
) {
    /**
     * Takes no callbacks and returns nothing, so callers learn the result only by reading
     * UserProperties afterwards.
     */
    fun getPersonalizationData() {
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient
                    .create(PersonalizationData::class, PersonalizationData::getPersonalizationData)
                    .getPersonalizationData(),
                errorHandler.withKnownErrors(apiClient.getKnownErrors(PersonalizationData::getPersonalizationData)),
                { userProperties.savePersonalizationData(it) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
