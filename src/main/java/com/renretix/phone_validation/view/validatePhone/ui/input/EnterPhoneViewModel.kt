/*
 * Drives the phone entry screen, and a performance trace started at construction covers the time
 * until the country list has loaded. getCountries picks the country whose id matches the current
 * country, emits PHONE_HINT and then stops the trace. getButtonAvailability loads the contact
 * channels, filters and sorts them into a state flow, and then tracks a started event that reads
 * those channels. Snackbar texts go out through a shared flow. Call setOrigin and setCancelable
 * before getButtonAvailability, because the started event reads both values.
 */
package com.renretix.phone_validation.view.validatePhone.ui.input

import androidx.lifecycle.viewModelScope
import com.renretix.performance.PerformanceTracer
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.phone_validation.services.channels.useCase.ChannelsUseCase
import com.renretix.phone_validation.services.commons.models.ChannelType
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.repositories.implementations.CountryProviderImpl
import com.renretix.phone_validation.view.validatePhone.ui.input.state.EnterNumberState
import com.renretix.phone_validation.view.validatePhone.useCases.CountriesUseCase
import com.renretix.fwf.businesslogic.managers.FwfManager
import channelmodels.Channel
import channelmodels.ChannelsResponse
import performancetrace.PerformanceTrace
import dispatchers.CoroutineDispatcherProvider
import dispatchers.CoroutineDispatcherProviderImpl
import countryprovider.CountryProvider
import stringutils.StringUtils
import results.CountriesResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tracking.Tracker
import phonehint.PhoneHintRepository
import phonehint.PhoneHintRepositoryImpl
import resources.ErrorResourceWrapper
import resources.ResourceWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterPhoneViewModel(
    phoneHintRepository: PhoneHintRepositoryImpl,
    private val useCases: CountriesUseCase,
    private val tracker: Tracker,
    countryProvider: CountryProviderImpl,
    fwfManager: FwfManager,
    private val resourceWrapper: ResourceWrapper,
    private val errorResourceWrapper: ErrorResourceWrapper,
    dispatcher: CoroutineDispatcherProviderImpl,
    private val getChannelsUseCase: ChannelsUseCase
) : BaseViewModel(fwfManager) {

    /**
     * The constructor takes concrete implementations, and these fields keep them only as their
     * interfaces.
     */
    private val phoneHintRepository: PhoneHintRepository = phoneHintRepository
    private val countryProvider: CountryProvider = countryProvider
    private val dispatcher: CoroutineDispatcherProvider = dispatcher

    /**
     * Only trackPhoneValidationStarted reads origin and isCancelable, and they stay "" and false
     * until their setters run.
     */
    private var origin: String = ""
    private var isCancelable: Boolean = false
    /**
     * With the default replay of zero, a state emitted while nothing collects is lost.
     */
    private val _state = MutableSharedFlow<EnterNumberState>()
    val state: SharedFlow<EnterNumberState> = _state

    /**
     * Starts empty, and each load replaces the whole list.
     */
    private val _channels = MutableStateFlow<List<Channel>>(emptyList())
    override val channels: StateFlow<List<Channel>> = _channels

    private val _snackBarEvent = MutableSharedFlow<String>()
    override val snackBarEvent: SharedFlow<String>
        get() = _snackBarEvent
    /**
     * Nullable, so the trace is stopped at most once; once it is null, later stops do nothing.
     */
    private var performanceTrace: PerformanceTrace? = null

    override fun getErrorText(): String {
        return resourceWrapper.getString()
    }

    /**
     * A null message launches the job but emits nothing.
     */
    override fun showErrorSnackbar(message: String?): Job {
        return viewModelScope.launch(dispatcher.getIO()) {
            message?.let { _snackBarEvent.emit(it) }
        }
    }

    init {
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE)
        performanceTrace?.start()
    }

    /**
     * For example, channels whatsapp with priority 1 and sms with priority 0, both matching
     * ChannelType entries, become [sms, whatsapp]. If the response has no channels, the empty list
     * passes through without the fallback. The started event is tracked for every result type.
     */
    override fun getButtonAvailability(): Job {
        return viewModelScope.launch(dispatcher.getIO()) {
            val result = getChannelsUseCase.getChannels()
            if (result is CountriesResult.Success) {
                val channelsResponse = result.data as ChannelsResponse
                val filteredChannels = if (channelsResponse.channels.isEmpty()) {
                    channelsResponse.channels
                } else {
                    // Keeps only channels of a known type, falling back to WhatsApp and SMS
                    channelsResponse
                        .channels.filter { channel ->
                            ChannelType.entries.any { value ->
                                value.name == channel.type.uppercase()
                            }
                        }.ifEmpty {
                            // Reached only when some channels exist but none of their types names
                            // a ChannelType entry.
                            listOf(
                                Channel("WHATSAPP", 0), Channel("SMS", 1)
                            )
                        }.sortedBy { it.priority }
                }
                // This emit must come before trackPhoneValidationStarted, which reads
                // channels.value.
                _channels.emit(filteredChannels)
            }
            if (result is CountriesResult.Error) {
                // Uses the same fallback pair as the unknown-type case, already in priority order.
                _channels.emit(listOf(Channel("WHATSAPP", 0), Channel("SMS", 1)))
            }
            trackPhoneValidationStarted()
        }
    }

    /**
     * If no country matches, an error snackbar is shown, but PHONE_HINT is still emitted. The
     * trace stops on Success and on Error; any other result type leaves it running.
     */
    fun getCountries() {
        viewModelScope.launch(dispatcher.getIO()) {
            useCases.getCountries().also { countries ->
                if (countries is CountriesResult.Success) {
                    findSelectedCountry(countries.data)?.let { setDefaultSelectedCountry(it) }
                        ?: emitErrorSnackbar()
                    withContext(dispatcher.getIO()) { _state.emit(EnterNumberState.PHONE_HINT) }
                    stopPerformanceTrace()
                }
                if (countries is CountriesResult.Error) {
                    emitErrorSnackbar()
                    stopPerformanceTrace()
                }
            }
        }
    }

    private suspend fun emitErrorSnackbar() {
        _snackBarEvent.emit(errorResourceWrapper.getErrorString())
    }

    /**
     * getCurrentCountry is called once for each element. If several countries share the id, the
     * first one wins.
     */
    private fun findSelectedCountry(countries: List<SelectableCountry>): SelectableCountry? {
        return countries.find { countryItem ->
            countryItem.id == countryProvider.getCurrentCountry().id
        }
    }

    fun setCancelable(isCancelable: Boolean) {
        this.isCancelable = isCancelable
    }
    fun setOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * Sends fixed values only and does not read origin or isCancelable.
     */
    fun trackPhoneValidationClicked() {
        tracker.trackEvent(
            "phone_validation.clicked",
            "phone_validation",
            mapOf(
                "eventOrigin" to "email_login_optional",
                "phoneValidationType" to StringUtils.toTrackingValue(""),
                "countryPrefix" to StringUtils.toTrackingValue(StringUtils.toTrackingValue("")),
                "clickLocation" to StringUtils.toTrackingValue(EVENT_TYPE_OMIT)
            )
        )
    }

    /**
     * For channels WHATSAPP and SMS, the variation is "whatsapp_sms". When isCancelable is true,
     * the origin set by setOrigin is replaced by "email_login_optional".
     */
    private fun trackPhoneValidationStarted() {
        tracker.trackEvent(
            "phone_validation.started", "phone_validation",
            mapOf(
                "origin" to if (isCancelable) "email_login_optional" else origin,
                "phoneValidationVariation" to channels.value.joinToString("_") { it.type }
                    .ifEmpty { StringUtils.toTrackingValue("") }.lowercase(),
                "countryPrefix" to StringUtils.toTrackingValue("")
            ),
        )
    }

    private fun stopPerformanceTrace() {
        // Inside with, "this" is the trace as it was before the field is cleared, so stop runs on
        // the old trace and then the field becomes null.
        with(this.performanceTrace) {
            this?.stop()
            performanceTrace = null
        }
    }

    companion object {
        private const val PERFORMANCE_SCREEN_TRACE = "ValidatePhoneTrace"
        private const val EVENT_TYPE_OMIT = "omit"
    }

}
