package com.taltedex.adtechsdk.domain.usecase

import com.taltedex.adtechsdk.domain.model.AdTrackerBaseType
import com.taltedex.adtechsdk.domain.model.ApiResult
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.model.TrackerTagType
import com.taltedex.adtechsdk.domain.processor.ProcessorFactory
import com.taltedex.adtechsdk.domain.repository.TrackingRepository

/**
 * Calls every URL tracker of [Creative] for one event; fails with the first failure, after all
 * were called.
 */
class FireTrackingUseCase(
    private val trackingRepository: TrackingRepository,
    private val processorFactory: ProcessorFactory
) {
    suspend fun execute(creative: Creative, type: AdTrackerBaseType): ApiResult<Unit> {
        val urls = creative.trackers[type].orEmpty().filter { it.tagType == TrackerTagType.URL }.map { it.tag }
        val results = urls.map { url ->
            processorFactory.create("Fire Tracking $type", url).process { trackingRepository.track(url) }
        }
        return results.firstOrNull { it is ApiResult.Failure } ?: ApiResult.Success(Unit)
    }
}
