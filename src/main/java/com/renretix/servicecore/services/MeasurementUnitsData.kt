package com.renretix.servicecore.services

import com.renretix.models.results.MeasurementUnitsResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Single
import retrofit2.http.GET

/** Retrofit service for the units products are sold by (read by MeasurementUnitsRepository). */
interface MeasurementUnitsData {
    @GET("measurementUnits")
    @ParseVersion
    @CacheInfo
    @ServiceInfo
    fun getUnits(): Single<MeasurementUnitsResult>
}
