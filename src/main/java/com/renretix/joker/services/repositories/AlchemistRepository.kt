/*
 * Fetches the root component for a screen from the API, using the device location and the
 * session's user id, and wraps the result in an Outcome. get() asks GetLocationParamsUseCase for
 * the location and stops early with a Failure when there is none. Otherwise it builds
 * RequestParams for AlchemistApiClient. Any error except cancellation is sent to ReportHandler and
 * turned into a Failure.
 */
package com.renretix.joker.services.repositories

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.joker.businesslogic.managers.JokerSession
import com.renretix.joker.businesslogic.usecases.GetLocationParamsUseCase
import com.renretix.joker.services.apiclient.AlchemistApiClient
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import datasource.AlchemistComponentSource
import errors.ErrorInfo
import outcome.Outcome
import com.renretix.logger.businesslogic.report.ReportHandler
import reporting.report
import requests.GeoPoint
import requests.RequestParams
import kotlin.coroutines.cancellation.CancellationException

internal class AlchemistRepository(
    private var apiClient: AlchemistApiClient,
    private val getLocationParams: GetLocationParamsUseCase,
    private val reportHandler: ReportHandler,
    private val jokerSession: JokerSession,
) : AlchemistComponentSource {
    /**
     * Throws only on cancellation: a missing location and any other error from the API call or the
     * cast come back as Outcome.Failure, so callers only need to branch on the outcome.
     */
    override suspend fun get(): Outcome<RootComponent> {
        return try {
            // A missing location returns before any API call and is not reported, and its
            // ErrorInfo codes differ from the ones in the catch path below.
            val location = getLocationParams() ?: return Outcome.Failure(
                ErrorInfo(0, 0, 8, "Location not available", null)
            )
            val geoPoint = GeoPoint(
                latitude = location.latitude,
                longitude = location.longitude,
            )
            val params = RequestParams(
                geoPoint,
                location.areaId,
                jokerSession.getUserId(),
            )

            // If the client returns something that is not a RootComponent, the cast throws and the
            // Throwable catch below turns it into a Failure.
            Outcome.Success(apiClient.getFenixAlchemistPureListComponent(params) as RootComponent)
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller. This catch must come before
            // the Throwable one, which would otherwise swallow it.
            throw error
        } catch (error: Throwable) {
            reportHandler.report(
                error,
                "AlchemistRepository.get",
                "JokerAlchemistScreen",
                TraceOwnerEnum.NCR,
                listOf(KotlinNullPointerException::class),
            )
            // error.message can be null, and in that case the Failure carries no text.
            Outcome.Failure(
                ErrorInfo(101, 101, 8, error.message, null)
            )
        }
    }
}
