/*
 * Fetches campaign details from the network and delivers them through callbacks. Each call gets a
 * Single from the CampaignData service through the ApiClient. It wraps that Single in a
 * PeYaSingleDisposable along with the error handler, the callbacks and the I/O and thread
 * schedulers held by RepositoryImpl. It then hands the wrapper to the TaskScheduler to run.
 */
package com.renretix.campaign.core.networking.repositories

import com.renretix.campaign.core.networking.services.CampaignData
import com.renretix.campaign.models.results.CampaignDetailResult
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler

class CampaignRepository(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * success receives the parsed result. error receives the throwable, a ConnectionError and an
     * expected-error flag. executeAnyway is passed through unchanged.
     */
    fun getCampaignDetail(
        campaignId: Long,
        success: (result: CampaignDetailResult) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, expectedError: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(CampaignData::class, CampaignData::getCampaignDetail).getCampaignDetail(
                    campaignId
                ),
                errorHandler,
                { campaignDetailResponse ->
                    success(campaignDetailResponse)
                },
                error = { throwable, connectionError, expectedError ->
                    error?.invoke(throwable, connectionError, expectedError)
                }, executeAnyway = executeAnyway,
                ioScheduler = ioScheduler, threadScheduler = threadScheduler
            )
        )
    }
}
