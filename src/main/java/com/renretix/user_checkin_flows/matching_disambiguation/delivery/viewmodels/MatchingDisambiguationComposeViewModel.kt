package com.renretix.user_checkin_flows.matching_disambiguation.delivery.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.user_checkin_flows.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The check-in's matching disambiguation sheet: the saved address that matched where the user is, which the user
 * confirms or replaces by choosing another one. Shared by the sheet and the screen that opened it, which acts on
 * [events].
 */
class MatchingDisambiguationComposeViewModel(application: Application) : AndroidViewModel(application), PeyaKoinComponent {

    private val locationDataRepository: LocationDataRepository by lazy { getKoin().get() }

    val address: StateFlow<MatchedAddressUiModel> = MutableStateFlow(
        locationDataRepository.homeAddress.let { address ->
            MatchedAddressUiModel(
                photoUrl = null,
                title = address?.toString().orEmpty(),
                description = listOfNotNull(address?.complement, address?.cityName).filter { it.isNotBlank() }.joinToString(", "),
            )
        }
    )

    val titleRes: StateFlow<Int> = MutableStateFlow(R.string.user_check_in_flows_matching_disambiguation_title)

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: SharedFlow<Event> = _events

    fun onConfirm() {
        _events.tryEmit(Event.AddressConfirmed)
    }

    fun onChooseAnotherAddress() {
        _events.tryEmit(Event.ChooseAnotherAddress)
    }

    fun onBackPressed() {
        _events.tryEmit(Event.Dismissed)
    }

    /** The matched address as the sheet shows it. */
    data class MatchedAddressUiModel(val photoUrl: String?, val title: String, val description: String)

    sealed class Event {
        object AddressConfirmed : Event()
        object ChooseAnotherAddress : Event()
        object Dismissed : Event()
    }
}
