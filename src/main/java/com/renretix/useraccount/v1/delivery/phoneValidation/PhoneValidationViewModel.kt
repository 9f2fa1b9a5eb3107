/*
 * Drives a phone-number verification screen. It loads the country list, picks the country that
 * matches the stored location, sends a code by SMS or WhatsApp to the prefix plus the typed
 * number, and then checks the four-part code the user enters. Results reach the view as
 * NavigationEvent ids on the inherited navigation value, and as LiveData fields the view binds to.
 * start should run first, because it sets origin and, through setCountry, the countryPrefix that
 * sending, tracking and the full number read. Each outcome is also reported to the tracking
 * handler, and a verified number is written into the session.
 */
package com.renretix.useraccount.v1.delivery.phoneValidation

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.model.WSError
import com.renretix.useraccount.R
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.v1.delivery.UABaseViewModel
import com.renretix.useraccount.v1.delivery.utils.FeatureFlags
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler
import com.renretix.useraccount.v2.domain.actions.CheckPhoneCode
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration
import com.renretix.useraccount.v1.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v1.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v1.domain.model.Country
import com.renretix.useraccount.v1.domain.model.MessageType
import com.renretix.useraccount.v1.domain.model.NullCountryException
import com.renretix.useraccount.v1.infrastructure.RxBus
import com.renretix.useraccount.v2.infrastructure.model.PhoneValidationEvent
import com.renretix.useraccount.v2.delivery.phoneValidation.models.SendCodeOrder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Network work runs on the io scheduler and results are observed on the main thread, so every
 * navigation and LiveData write in the Rx callbacks happens on the main thread.
 */
@Instrumented
class PhoneValidationViewModel(
        private val getCountriesConfiguration: GetCountriesConfiguration,
        private val sendSMS: SendCodeViaSMS,
        private val sendWhatsApp: SendCodeViaWhatsApp,
        private val checkCode: CheckPhoneCode,
        private val locationDataRepository: LocationDataRepository,
        private val tracking: PhoneValidationGTMHandler,
        private val fwfExecutor: FwfExecutor,
        private val fwfManager: FwfManagerInterface,
        private val resourceHelper: ResourceHelper,
        private val rxBus: RxBus,
        private val dispatcher: DispatcherProvider
) : UABaseViewModel() {

    /**
     * The three private strings are matched against WSError.code in error bodies. The NAVIGATION
     * ids are the events the view switches on.
     */
    companion object {
        private const val INVALID_PHONE_NUMBER = "INVALID_PHONE_NUMBER"
        private const val VALIDATION_FAILED = "VALIDATION_FAILED"
        private const val ALREADY_VALIDATED_BY_OTHER_USER = "ALREADY_VALIDATED_BY_OTHER_USER"
        const val NAVIGATION_SELECT_COUNTRY = 1
        const val NAVIGATION_SEND_MSG_SUCCESS = 2
        const val NAVIGATION_CODE_SUCCESS = 3
        /**
         * The 409, 412 and 500 suffixes are not read from the HTTP status. onCodeValidationError
         * picks them from the body code alone.
         */
        const val NAVIGATION_CODE_ERROR_409 = 4
        const val NAVIGATION_CODE_ERROR_412 = 5
        const val NAVIGATION_CODE_ERROR_500 = 6
        const val NAVIGATION_LOAD_FLAG = 7
        const val NAVIGATION_SELECT_COUNTRY_ERROR = 8
        const val NAVIGATION_GENERIC_ERROR = 9
        const val NAVIGATION_CODE_RESET = 10
        const val NAVIGATION_SEND_MSG_ERROR_GENERIC = 11
        const val NAVIGATION_SEND_MSG_ERROR_INVALID = 12
        const val NAVIGATION_SHOW_WHATSAPP = 13
        const val NAVIGATION_RESEND_MSG_SUCCESS = 14
    }

    private data class Config(val selectedCountry: Country, val isWhatsAppEnabled: Boolean)

    /**
     * Set by start and passed unchanged to every tracking call.
     */
    private var origin: String? = String.empty()
    /**
     * Changes only after a send succeeds. resend and validateCode read it, so a failed WhatsApp
     * send leaves the previous type in place.
     */
    private var selectedMessageType: MessageType = MessageType.SMS

    /**
     * Replaced as a whole by findProperCountry each time the configuration loads.
     */
    var countries: List<Country> = ArrayList()
    var selectedCountry: Country? = null

    /**
     * Each lazy LiveData is created on first access, so the view and this class share the same
     * instance.
     */
    val countryPrefix: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val phoneNumber: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val phonePlaceholder: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * The four digit fields together form the code. validateCode joins them in order,
     * codeIsComplete checks them, and cleanCode empties them.
     */
    val firstDigit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val secondDigit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val thirdDigit: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val fourthDigit: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private val _buttonsOrder = MutableLiveData<SendCodeOrder>()
    val buttonsOrder: LiveData<SendCodeOrder> = _buttonsOrder

    /**
     * Holds the start subscription and the feature-flag subscriptions. The country request itself
     * goes into taskScheduler instead.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    @SuppressLint("CheckResult")
    fun start(origin: String?) {
        this.origin = origin
        // loadCountries never calls onError on its emitter, so logError only sees errors thrown
        // inside this subscriber's own callbacks.
        compositeDisposable.add(loadCountries()
                .subscribe({ country ->
                    setCountry(country)
                    // Passes the chosen country's code to the feature-flag manager as a user
                    // attribute, so later flag lookups can depend on country.
                    updateCountryInFlag(country)
                }, { error ->
                    logError(error)
                }))
    }

    /**
     * The emitter only ever sends one country and never completes. A missing match or a failed
     * request goes to onLoadCountriesError, which shows NAVIGATION_SELECT_COUNTRY_ERROR.
     */
    private fun loadCountries(): Observable<Country> = Observable.create { emitter ->
        taskScheduler.add(getCountriesConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoader()
                }
                .doFinally {
                    // doFinally runs after the result has been passed downstream, so when a
                    // country was found, setCountry has already filled countryPrefix by the time
                    // trackStarted reads it. It also runs on failure, so the WhatsApp flag is
                    // still fetched then.
                    hideLoader()
                    compositeDisposable.add(getFeatureFlags().subscribe { isWhatsappEnabled ->
                        navigation.value = NavigationEvent(NAVIGATION_SHOW_WHATSAPP, isWhatsappEnabled)
                        tracking.trackStarted(origin, countryPrefix.value, isWhatsappEnabled)
                    })
                }
                .subscribe({ findProperCountry(it)?.also(emitter::onNext)
                        ?: onLoadCountriesError(NullCountryException()) }, { onLoadCountriesError(it) }))
    }

    /**
     * Turns the callback-based flag lookup into an Observable that emits isEnabled each time the
     * callback fires and never completes.
     */
    private fun getFeatureFlags(): Observable<Boolean> = Observable.create { emitter ->
        fwfExecutor.getFeature(FeatureFlags.WHATSAPP_PHONE_VALIDATION.value, false, true, true) {
            emitter.onNext(it.isEnabled)
        }
    }

    // Stores the list and returns the country matching the current location, if any
    private fun findProperCountry(countryList: List<Country>): Country? {
        countries = countryList
        // Returns null when no country id equals locationDataRepository.countryId, which the
        // caller turns into NullCountryException.
        return countryList.find { it.id == locationDataRepository.countryId }
    }

    private fun updateCountryInFlag(country: Country?){
        country?.let {
            fwfManager.setUserAttribute(FwfContextAttributes.ATTR_COUNTRY.value, it.code)
        }
    }

    /**
     * The raw throwable message becomes the event payload, and it may be null.
     */
    private fun onLoadCountriesError(t: Throwable) {
        navigation.value = NavigationEvent(NAVIGATION_SELECT_COUNTRY_ERROR, t.message)
    }

    private fun onCodeValidationSuccess(messageType: MessageType) {
        tracking.trackCompleted(origin, messageType)
        // The number stored is the same prefix plus digits that was sent to checkCode.
        session.userMobile = getFullPhoneNumber()
        session.phoneVerified = true
        navigation.value = NavigationEvent<Any>(NAVIGATION_CODE_SUCCESS)
    }

    private fun onSendMessageError(t: Throwable, messageType: MessageType) {
        if (t is HttpException) {
            val errorBody: WSError? = parseHttpException(t)
            // Example: a body with code INVALID_PHONE_NUMBER and messages ["Bad number"] shows
            // "Bad number". The same code with empty messages shows enter_phone_error_invalid
            // instead.
            if (errorBody != null && errorBody.code == INVALID_PHONE_NUMBER) {
                val message = if (hasErrorMessage(errorBody)) errorBody.messages!![0] else resourceHelper.getString(R.string.enter_phone_error_invalid)
                tracking.trackFailed(origin, messageType, message)
                navigation.value = NavigationEvent(NAVIGATION_SEND_MSG_ERROR_INVALID, message)
            } else {
                // Any other body code, or a body that parses to null, is tracked with its
                // errorDetail and shown as the generic send error.
                tracking.trackFailed(origin, messageType, errorBody?.errorDetail)
                navigation.value = NavigationEvent(NAVIGATION_SEND_MSG_ERROR_GENERIC, resourceHelper.getString(R.string.enter_phone_error_generic))
            }
        } else {
            // toString turns a null message into the text "null" for tracking.
            tracking.trackFailed(origin, messageType, t.message.toString())
            navigation.value = NavigationEvent(NAVIGATION_SEND_MSG_ERROR_GENERIC, resourceHelper.getString(R.string.enter_phone_error_generic))
        }
    }

    /**
     * True only when the list exists, is non-empty and its first entry is non-empty. This guards
     * the messages!![0] read in the caller.
     */
    private fun hasErrorMessage(errorBody: WSError) = !errorBody.messages.isNullOrEmpty() && errorBody.messages!![0].isNotEmpty()

    private fun onSendMessageSuccess(messageType: MessageType, isResent: Boolean) {
        selectedMessageType = messageType
        // The isResent flag only decides which success id the view receives. The request itself is
        // the same.
        val navigationCode = if (isResent) NAVIGATION_RESEND_MSG_SUCCESS else NAVIGATION_SEND_MSG_SUCCESS
        navigation.value = NavigationEvent<Any>(navigationCode)
    }

    private fun logError(error: Throwable) {
        error.message?.let { Log.e("getCountries", it) }
    }

    fun setCountry(country: Country?) {
        // A null country returns before any field changes, so the previous selection and prefix
        // stay in place.
        this.selectedCountry = country ?: return
        countryPrefix.value = this.selectedCountry?.phonePrefix
        phonePlaceholder.value = this.selectedCountry?.phonePlaceholder
        navigation.value = NavigationEvent(NAVIGATION_LOAD_FLAG, this.selectedCountry?.flagUrl)
    }

    fun showPhoneFieldPlaceholder(isVisible: Boolean) {
        // A phoneNumber that was never set holds null, which is not equal to String.empty(), so
        // the placeholder is cleared in that case too.
        phonePlaceholder.value = if (isVisible && phoneNumber.value == String.empty()) selectedCountry?.phonePlaceholder else String.empty()
    }

    fun getFullPhoneNumber(): String {
        // Both values are nullable, and String concatenation renders null as "null". For example,
        // "+34" and "600111222" give "+34600111222", but with no country set the result starts
        // with "null".
        return countryPrefix.value + phoneNumber.value
    }

    fun goToSelectCountry() {
        navigation.value = NavigationEvent(NAVIGATION_SELECT_COUNTRY, selectedCountry)
    }

    /**
     * Tracking happens before the request, so an attempt is recorded even when the send later
     * fails.
     */
    fun sendSMS(isResent:Boolean) {
        trackMessageSending(isResent, MessageType.SMS)

        // The scheduler is reset before the new request is added. sendWhatsApp and validateCode
        // use the same order.
        taskScheduler.reset()
        taskScheduler.add(
                sendSMS(getFullPhoneNumber())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoader() }
                        .doOnTerminate { hideLoader() }
                        .subscribe(
                                { onSendMessageSuccess(MessageType.SMS, isResent) },
                                { onSendMessageError(it, MessageType.SMS) }
                        )
        )
    }

    fun sendWhatsApp(isResent:Boolean) {
        trackMessageSending(isResent, MessageType.WHATSAPP)

        taskScheduler.reset()
        taskScheduler.add(
                sendWhatsApp(getFullPhoneNumber())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoader() }
                        .doOnTerminate { hideLoader() }
                        .subscribe(
                                { onSendMessageSuccess(MessageType.WHATSAPP, isResent) },
                                { onSendMessageError(it, MessageType.WHATSAPP) }
                        )
        )
    }

    /**
     * A first send reports the country prefix; a resend reports only the origin and type.
     */
    private fun trackMessageSending(isResent: Boolean, messageType: MessageType) {
        if (isResent)
            tracking.trackMessageResent(origin, messageType)
        else tracking.trackMessageSent(origin, countryPrefix.value, messageType)
    }

    /**
     * Reuses the channel of the last successful send, marked as a resend. Any other MessageType
     * does nothing.
     */
    fun resend() {
        when (selectedMessageType) {
            MessageType.SMS -> sendSMS(true)
            MessageType.WHATSAPP -> sendWhatsApp(true)
            else -> return
        }
    }

    fun validateCode() {
        tracking.trackCodeEntered(origin, selectedMessageType)

        // Each digit is turned into text with toString, so "1","2","3","4" gives "1234", and an
        // unset digit adds "null".
        val fullCode = firstDigit.value.toString() + secondDigit.value.toString() + thirdDigit.value.toString() + fourthDigit.value.toString()
        taskScheduler.reset()
        taskScheduler.add(checkCode(getFullPhoneNumber(), fullCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideLoader() }
                .subscribe({
                    // selectedMessageType is read when the response arrives, not when the request
                    // started.
                    onCodeValidationSuccess(selectedMessageType)
                }, { onCodeValidationError(it, selectedMessageType) })
        )
    }

    private fun onCodeValidationError(t: Throwable, messageType: MessageType) {
        // The digits are cleared and NAVIGATION_CODE_RESET is emitted before the error event, so
        // the view receives the reset first.
        cleanCode()
        if (t is HttpException) {
            val errorBody: WSError? = parseHttpException(t)
            // A body that failed to parse gives a null code and falls to the else branch, which
            // emits NAVIGATION_CODE_ERROR_500.
            when (errorBody?.code) {
                INVALID_PHONE_NUMBER,
                VALIDATION_FAILED -> {
                    val message = resourceHelper.getString(R.string.validate_number_error_invalid_code)
                    tracking.trackFailed(origin, messageType, message)
                    navigation.value = NavigationEvent(NAVIGATION_CODE_ERROR_412, message)
                }
                ALREADY_VALIDATED_BY_OTHER_USER -> {
                    val message = resourceHelper.getString(R.string.validate_number_error_phone_in_use)
                    tracking.trackFailed(origin, messageType, message)
                    navigation.value = NavigationEvent(NAVIGATION_CODE_ERROR_409, message)
                }
                else -> {
                    val message = resourceHelper.getString(R.string.validate_number_error_generic)
                    tracking.trackFailed(origin, messageType, message)
                    navigation.value = NavigationEvent(NAVIGATION_CODE_ERROR_500, message)
                }
            }
        } else {
            // The user sees the generic string, but tracking records the throwable's own message.
            val message = resourceHelper.getString(R.string.error_generic)
            tracking.trackFailed(origin, messageType, t.message)
            navigation.value = NavigationEvent(NAVIGATION_GENERIC_ERROR, message)
        }
    }

    /**
     * Gson returns null when the error body is missing or empty, so the callers read the result as
     * nullable.
     */
    private fun parseHttpException(t: HttpException) = Gson().fromJson(t.response()?.errorBody()?.string(), WSError::class.java)

    private fun cleanCode() {
        firstDigit.value = String.empty()
        secondDigit.value = String.empty()
        thirdDigit.value = String.empty()
        fourthDigit.value = String.empty()
        // Tells the view to reset its input state after the digit values have been cleared.
        navigation.value = NavigationEvent<Any>(NAVIGATION_CODE_RESET)
    }

    fun sendEvent(event: PhoneValidationEvent) {
        // Forwards the event to the shared RxBus so that other subscribers receive it.
        rxBus.send(event)
    }

    /**
     * Each of the four digits must be non-null and non-empty. Their content is not checked.
     */
    fun codeIsComplete():Boolean{
        return firstDigit.value.isNullOrEmpty().not() &&
                secondDigit.value.isNullOrEmpty().not() &&
                thirdDigit.value.isNullOrEmpty().not() &&
                fourthDigit.value.isNullOrEmpty().not()
    }

    /**
     * Launched on the io dispatcher and returned as a Job so the caller can cancel it.
     */
    fun getCodeButtonsOrder(): Job  = viewModelScope.launch(dispatcher.io()){
       fwfExecutor.getFeature(FeatureFlags.CODE_BUTTON_ORDER.value, false,true, true){ feature ->
           _buttonsOrder.value = SendCodeOrder.values().find { it.value == feature.variation } ?: SendCodeOrder.WHATSAPP_FIRST
       }
    }


}
