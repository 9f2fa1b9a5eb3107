/*
 * Fetches alerts from the alert service once and keeps the result in memory. It also records which
 * screens have acted on alerts and whether the primary alert was acted on. getListAlerts builds
 * the request from the location repository, and later calls reuse the stored state until the
 * expiry window clears it. Every public method runs under one mutex, so the fields are read and
 * written one caller at a time.
 */
package com.renretix.alert_system.services.repositories

import com.renretix.alert_system.services.dtos.AlertDataRequest
import com.renretix.alert_system.services.dtos.LocationData
import com.renretix.alert_system.services.dtos.UserDataAlert
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.renretix.alert_system.services.apiclient.AlertSystemServiceClient
import com.renretix.alert_system.services.dtos.CachedAlerts

class AlertRepositoryImpl(
    private val alertSystemService: AlertSystemServiceClient,
    private val locationDataRepository: LocationDataRepository
) : AlertRepository {
    private var cachedAlerts: CachedAlerts? = null
    private var cacheExpiryTime: Long = 0L
    /**
     * Seconds, turned into milliseconds when setting the expiry: 240 * 1000 = 240000 ms, four
     * minutes.
     */
    private var cacheDefault: Int = 240
    private var actionedScreens: ArrayList<String> = ArrayList()
    private var firstFetchCompleted: Boolean = false
    private var primaryAlertActionated: Boolean = false
    private val mutex = Mutex()

    /**
     * The service call runs while the lock is held, so concurrent callers wait for one fetch
     * instead of each sending a request.
     */
    override suspend fun getListAlerts(): CachedAlerts? = mutex.withLock {
        // Reset happens only when the window has passed and nothing is cached; a stored priority
        // alert is kept until cleanRepository runs.
        val isExpired = firstFetchCompleted && System.currentTimeMillis() > cacheExpiryTime
        if (isExpired && cachedAlerts == null) {
            clearData()
        }

        // A completed fetch is final for this window, including a null result, so no request is
        // sent.
        if (firstFetchCompleted) {
            return cachedAlerts
        }

        val alertData = AlertDataRequest(
            UserDataAlert(
                userData = LocationData(
                    userId = locationDataRepository.homeAddress?.id.toString(),
                    userLatitude = locationDataRepository.latitude,
                    userLongitude = locationDataRepository.longitude,
                    cityId = locationDataRepository.selectedCity?.id?.toInt(),
                    countryId = locationDataRepository.countryId,
                )
            )
        )

        when (val result = alertSystemService.getAlerts(alertData)) {
            is ApiResult.Success -> {
                val resultData = result.data
                val priority = resultData.priorityAlert
                if (priority != null) {
                    // Only this branch fills the cache, and it sets no expiry time.
                    cachedAlerts = CachedAlerts(priority, resultData.alertSummary)
                    firstFetchCompleted = true
                } else {
                    firstFetchCompleted = true
                    cacheExpiryTime = System.currentTimeMillis() + cacheDefault * 1000
                }
            }

            is ApiResult.Failure -> {
                // A failure carrying a 2xx status counts as a settled empty answer and starts the
                // window. Other failures leave firstFetchCompleted false, so the next call
                // retries.
                if (result.error.statusCode in 200..299) {
                    firstFetchCompleted = true
                    cacheExpiryTime = System.currentTimeMillis() + cacheDefault * 1000
                }
            }
        }
        return cachedAlerts
    }

    override suspend fun actionedScreens(fromScreen: String): Unit = mutex.withLock {
        actionedScreens.add(fromScreen)
    }

    override suspend fun actionedScreensContains(fromScreen: String): Boolean = mutex.withLock {
        return actionedScreens.contains(fromScreen)
    }

    override suspend fun primaryAlertWasActionated(): Unit = mutex.withLock {
        primaryAlertActionated = true
    }

    override suspend fun isPrimaryAlertActionated(): Boolean = mutex.withLock {
        return primaryAlertActionated
    }

    override suspend fun cleanRepository(): Unit = mutex.withLock {
        clearData()
    }

    // Resets all cached state; callers must already hold the mutex.
    private fun clearData() {
        actionedScreens = ArrayList()
        primaryAlertActionated = false
        cachedAlerts = null
        firstFetchCompleted = false
        cacheExpiryTime = 0L
    }
}
