/*
 * Builds tier and countdown state from the current joker session as soon as the view model is
 * created. One coroutine on the main dispatcher turns the session flags and the current city into
 * tier configs. A second coroutine starts only while the session status is active; it counts down
 * to the session's expiration and publishes the whole seconds remaining. When the countdown ends,
 * or at once if the session is inactive, the tiers and timer flags both switch to false.
 */
package com.renretix.joker.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.joker.businesslogic.managers.JokerSessionManager
import dates.DateProviderImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import location.LocationRepository
import tiers.TierConfig

class ConvergenceJokerTiersViewModel(
    private val locationRepository: LocationRepository,
    private val jokerSession: JokerSessionManager,
    private val dateProvider: DateProviderImpl,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val internalConfig: MutableLiveData<List<TierConfig>> = MutableLiveData()
    private val config: LiveData<List<TierConfig>> = internalConfig

    private val showTiersLiveData = MutableLiveData(true)
    private val showTiers: LiveData<Boolean> = showTiersLiveData

    private val showTimerLiveData = MutableLiveData(false)
    private val showTimer: LiveData<Boolean> = showTimerLiveData

    private val timeRemainingLiveData = MutableLiveData(0L)
    private val timeRemaining: LiveData<Long> = timeRemainingLiveData

    /**
     * Holds the countdown coroutine so it can be cancelled before a replacement is launched; it
     * stays null while no countdown has started.
     */
    private var countDownJob: Job? = null

    init {
        viewModelScope.launch(mainDispatcher) {
            // With no session, the config LiveData never receives a value.
            val joker = jokerSession.session ?: return@launch
            // Tiers are only configured when exactly three are present
            val flags = joker.flags?.takeIf { it.size == 3 } ?: return@launch
            val currentCity = locationRepository.getCurrentCity()
            // Every config gets the same current city and an empty final argument.
            internalConfig.value = flags.map { flag ->
                TierConfig(flag.id, flag.label, currentCity, "")
            }
        }
        if (jokerSession.status.isActive()) {
            countDownJob?.cancel()
            countDownJob = viewModelScope.launch(mainDispatcher) {
                // Example: an expiration 5,500 ms away publishes 4, 3, 2, 1, 0 and then 0 again
                // (-500/1000 truncates to 0), one per second, and then the loop stops. An already
                // expired session skips the loop and hides both views immediately.
                var remaining = jokerSession.expirationTime - dateProvider.currentTimeMillis()
                while (remaining > 0 && isActive) {
                    remaining -= 1000
                    // LiveData.value must be set on the main thread; this coroutine runs on
                    // mainDispatcher.
                    timeRemainingLiveData.value = remaining/1000
                    delay(1000)
                }
                showTiersLiveData.value = false
                showTimerLiveData.value = false
            }
        } else {
            showTiersLiveData.value = false
            showTimerLiveData.value = false
        }
    }
}
