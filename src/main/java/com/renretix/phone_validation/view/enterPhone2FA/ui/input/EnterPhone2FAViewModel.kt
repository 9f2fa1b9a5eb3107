/*
 * A view model for the phone-entry step of two-factor validation. It loads the verification
 * channels, selects the country the provider reports, and reports failures as snackbar messages.
 * getButtonAvailability keeps only channels whose uppercased value names a ChannelType entry,
 * sorts them by sequence and publishes them through a StateFlow; if the fetch fails, WhatsApp and
 * SMS are published instead. getCountries selects the matching country and then emits PHONE_HINT.
 * Every coroutine runs in viewModelScope on the dispatcher from the injected provider.
 */
package com.renretix.phone_validation.view.enterPhone2FA.ui.input

import androidx.lifecycle.viewModelScope
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.phone_validation.services.channels.useCase.GetChannelsUseCase
import com.renretix.phone_validation.services.commons.models.ChannelType
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.repositories.implementations.CountryRepositoryImpl
import com.renretix.phone_validation.view.validatePhone.ui.input.EnterNumberViewModel
import com.renretix.phone_validation.view.validatePhone.ui.input.state.EnterNumberState
import com.renretix.phone_validation.view.validatePhone.useCases.GetCountriesUseCase
import com.renretix.fwf.businesslogic.managers.FwfManager
import channels.Channel
import resources.ResourceWrapper
import dispatchers.CoroutineDispatcherProvider
import dispatchers.DefaultCoroutineDispatcherProvider
import countries.CountryProvider
import results.CountriesResult
import tracking.Tracker
import phonehint.PhoneHintRepository
import phonehint.PhoneHintRepositoryImpl
import errors.ErrorResourceWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterPhone2FAViewModel(
    phoneHintRepository: PhoneHintRepositoryImpl,
    private val useCases: GetCountriesUseCase,
    countryProvider: CountryRepositoryImpl,
    fwfManager: FwfManager,
    private val resourceWrapper: ResourceWrapper,
    private val errorResourceWrapper: ErrorResourceWrapper,
    dispatcher: DefaultCoroutineDispatcherProvider,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val tracker: Tracker
) : EnterNumberViewModel(fwfManager) {

    /**
     * The constructor takes concrete implementations but stores them under their interface types,
     * so the rest of the class depends only on the interfaces.
     */
    private val phoneHintRepository: PhoneHintRepository = phoneHintRepository
    private val countryProvider: CountryProvider = countryProvider
    private val dispatcher: CoroutineDispatcherProvider = dispatcher

    private var origin: String = ""

    private val _state = MutableSharedFlow<EnterNumberState>()
    private val state: SharedFlow<EnterNumberState> = _state

    /**
     * It starts as an empty list. A StateFlow skips a value equal to its current one, so emitting
     * an empty list while already empty notifies no collector.
     */
    private val _channels = MutableStateFlow<List<Channel>>(emptyList())
    private val channels: StateFlow<List<Channel>> = _channels

    /**
     * It has no replay, so a message emitted while nothing collects is dropped.
     */
    private val _snackBarEvent = MutableSharedFlow<String>()

    override fun getButtonAvailability(): Job =
        viewModelScope.launch(dispatcher.getDispatcher()) {
            val result = getChannelsUseCase.getChannels()
            when (result) {
                is CountriesResult.Success -> {
                    val channels = result.value.channels
                    if (channels.isNotEmpty()) {
                        // The match ignores case. A value of "sms" is kept only if ChannelType has
                        // an entry named SMS, and unknown values are removed before sorting.
                        val orderedChannels = channels.filter { channel ->
                            ChannelType.entries.any { it.name == channel.value.uppercase() }
                        }

                        val sortedChannels = if (orderedChannels.isNotEmpty()) {
                            // sortedBy is stable, so channels with the same sequence keep the
                            // order the endpoint returned.
                            orderedChannels.sortedBy { it.sequence }
                        } else {
                            //Default channels WhatsApp and SMS because endpoint doesn't return any channel supported
                            listOf(
                                Channel(
                                    value = "WHATSAPP",
                                    sequence = 0
                                ),
                                Channel(
                                    value = "SMS",
                                    sequence = 1
                                )
                            )
                        }
                        _channels.emit(sortedChannels)
                    } else {
                        //Endpoint returned no channels, so the empty list is kept
                        _channels.emit(emptyList())
                    }
                }

                is CountriesResult.Error -> {
                    //Default channels WhatsApp and SMS because endpoint returned an error
                    _channels.emit(listOf(Channel("WHATSAPP", 0), Channel("SMS", 1)))
                }
            }
        }

    /**
     * It exposes the read-only StateFlow, so callers see the latest list and cannot emit into it.
     */
    override fun getChannels() = channels

    override fun getSnackBarEvent(): SharedFlow<String> = _snackBarEvent

    override fun getTitle(): String {
        return resourceWrapper.getTitle()
    }

    /**
     * A null message still launches a job, but nothing is emitted.
     */
    override fun showErrorSnackbar(message: String?): Job =
        viewModelScope.launch(dispatcher.getDispatcher()) {
            message?.let {
                _snackBarEvent.emit(it)
            }
        }

    /**
     * It returns the first country whose id equals the provider's current country id, or null for
     * an empty list or no match. The provider is queried once per element checked.
     */
    fun findSelectableCountry(countries: List<SelectableCountry>): SelectableCountry? =
        countries.firstOrNull { it.id == countryProvider.getCountry().id }

    fun getCountries() {
        viewModelScope.launch(dispatcher.getDispatcher()) {
            when (val result = useCases.getCountries()) {
                is CountriesResult.Success -> {
                    // The elvis branch runs only when no country matches. In that case the generic
                    // error is shown, but PHONE_HINT is still emitted afterwards.
                    findSelectableCountry(result.value)?.also { country ->
                        selectCountry(country)
                    } ?: _snackBarEvent.emit(errorResourceWrapper.getGenericErrorMessage())

                    withContext(dispatcher.getDispatcher()) {
                        _state.emit(EnterNumberState.PHONE_HINT)
                    }
                }

                is CountriesResult.Error -> _snackBarEvent.emit(errorResourceWrapper.getGenericErrorMessage())
            }
        }
    }

    fun getErrorMessage(): String {
        return resourceWrapper.getErrorMessage()
    }

    /**
     * The tracker always receives ORIGIN_2FA, whatever origin string is passed in.
     */
    fun setOrigin(origin: String) {
        this.origin = origin
        tracker.trackOrigin(ORIGIN_2FA)
    }

    companion object {
        private const val ORIGIN_2FA = "2fa_validate"
    }
}
