/*
 * Builds a content request from initialization data, fetches it through the repository, maps the
 * raw response into search components with the response mapper and the broker, and publishes the
 * outcome into the shared content state cache. Loading is published first, then either Success or
 * Error. Duplicate component ids are dropped, and each extra occurrence is reported. Performance
 * traces are stopped and started in sequence around the request, the mapping and the emission. The
 * "init-screen-until-request" trace is stopped here but never started here. Any exception other
 * than cancellation becomes an error report plus an Error event.
 */
package com.renretix.qc_vertical_home.domain.usecases.content.fetching

import alchemistcomponents.SearchComponent
import com.google.gson.Gson
import com.renretix.alchemist_one.api.AlchemistOneBroker
import com.renretix.alchemist_one.api.AlchemistOneBrokerImpl
import com.renretix.qc_vertical_home.data.repositories.VerticalHomeRepository
import com.renretix.qc_vertical_home.data.repositories.VerticalHomeRepositoryImpl
import com.renretix.qc_vertical_home.domain.entities.RootContent
import com.renretix.qc_vertical_home.domain.usecases.content.request.GetContentRequestData
import com.renretix.qc_vertical_home.presentation.ui.uimodels.InitializationData
import contentcache.ContentStateCache
import contentevents.ContentEvent
import errorreporting.ErrorData
import errorreporting.ErrorReporter
import errorreportingimpl.ErrorReporterImpl
import kotlin.coroutines.cancellation.CancellationException
import performancetracing.PerformanceTracer
import responsemappers.VerticalHomeResponseMapper

internal class FetchContentDataUseCase(
    repository: VerticalHomeRepositoryImpl,
    alchemistOneBroker: AlchemistOneBrokerImpl,
    private val contentStateCache: ContentStateCache,
    private val getContentRequestData: GetContentRequestData,
    errorReporter: ErrorReporterImpl,
    private val performanceTracer: PerformanceTracer,
) {
    /**
     * The concrete constructor arguments are stored under their interface types, so the rest of
     * the class calls only interface methods.
     */
    private val repository: VerticalHomeRepository = repository
    private val alchemistOneBroker: AlchemistOneBroker = alchemistOneBroker
    private val errorReporter: ErrorReporter = errorReporter

    /**
     * Keeps the first component for each id, in input order. Example: ids a, b, a, a give the
     * result a, b and two reports for a.
     */
    private fun List<SearchComponent>.removeDuplicateComponents(): ArrayList<SearchComponent> {
        val resultList = ArrayList<SearchComponent>()
        val seenIds = mutableSetOf<String>()

        val duplicatedIds = mutableListOf<String>()
        this.forEach { item ->
            if (seenIds.add(item.id)) {
                resultList.add(item)
            } else {
                duplicatedIds.add(item.id)
            }
        }

        duplicatedIds.forEach { id ->
            errorReporter.report(
                ErrorData(
                    throwable = IllegalArgumentException("Duplicate component ID found"),
                    eventMessage = "DuplicateComponentId",
                    useCase = USECASE,
                    tags = mapOf(
                        "componentId" to id
                    )
                )
            )
        }
        return resultList
    }


    suspend operator fun invoke(initializationData: InitializationData?, sourceTab: Boolean?) {
        // Without initialization data, Error is published with no Loading event before it.
        if (initializationData == null) {
            contentStateCache.update(ContentEvent.Error)
            errorReporter.report(noInitializationDataError)
            return
        }
        // Loading is published before the try, so observers see it even when request building or
        // fetching throws.
        matchContentState(ContentEvent.Loading)
        try {
            val contentRequestData = getContentRequestData(initializationData, sourceTab)

            performanceTracer.stopTrace("init-screen-until-request")

            performanceTracer.startTrace("request-call")

            // A null response flows through the null-safe chain below and ends in the Error
            // branch.
            val response = repository.fetchContent(contentRequestData)

            performanceTracer.stopTrace("request-call")

            performanceTracer.startTrace("alchemist-mapping")

            val apiResponse = response?.let {
                VerticalHomeResponseMapper.map(it)
            }

            // This value is null when the response, the mapped response or its components are
            // null, and that alone decides between Success and Error.
            val contentComponent = apiResponse?.components?.let { uiBrokerComponent ->
                alchemistOneBroker.mapComponents(uiBrokerComponent)
            }?.removeDuplicateComponents()

            val contentState = if (null != contentComponent) {
                // Top components are optional: when they are missing, Success carries a null
                // contentComponentList.
                val topComponents =
                    response?.topComponents
                        ?.map { VerticalHomeResponseMapper.map(it) }
                        ?.let { alchemistOneBroker.mapComponents(it) }
                        ?.removeDuplicateComponents()

                performanceTracer.stopTrace("alchemist-mapping")
                performanceTracer.startTrace("emit-alchemist-content")

                ContentEvent.Success(
                    contentComponentList = topComponents,
                    itemsComponentList = contentComponent,
                    analyticsInfo = apiResponse?.analytics,
                    initialScreenParameters = apiResponse?.data?.asJsonObject?.let { content ->
                        try {
                            // Only the Gson parse is guarded, so a malformed object gives null
                            // screen parameters. asJsonObject runs outside this try, so a data
                            // value that is not a JSON object throws to the outer handler and
                            // turns the whole fetch into Error.
                            val gson = Gson()
                            gson.fromJson(content, RootContent::class.java)
                        } catch (_: Exception) {
                            null
                        }
                    }
                )
            } else {
                errorReporter.report(nullResponseError)
                ContentEvent.Error
            }

            matchContentState(contentState)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a fetch failure
            // and publishing Error.
            throw cancellation
        } catch (exception: Exception) {
            // A null exception message becomes an empty string inside the wrapped message.
            errorReporter.report(
                ErrorData(
                    throwable = IllegalArgumentException("initialization fails because ${exception.message.orEmpty()}"),
                    eventMessage = EVENT,
                    useCase = USECASE,
                )
            )
            matchContentState(ContentEvent.Error)
        }
    }

    private fun matchContentState(
        contentEvent: ContentEvent,
    ) = contentStateCache.update(contentEvent)

    companion object {
        private const val EVENT = "fetching fails"
        private const val USECASE = "fetch content data"
        // These ErrorData instances are shared by every report of the same failure.
        private val nullResponseError = ErrorData(
            throwable = IllegalArgumentException("null response content"),
            eventMessage = EVENT,
            useCase = USECASE
        )
        private val noInitializationDataError = ErrorData(
            throwable = IllegalArgumentException("initialization data is null"),
            eventMessage = EVENT,
            useCase = USECASE
        )
    }
}
