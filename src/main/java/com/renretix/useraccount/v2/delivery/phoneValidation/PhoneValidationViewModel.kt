/*
 * Runs a phone-number login screen: it loads the user's country, sends a four-digit code by SMS or
 * WhatsApp, checks the code, logs in with the phone and loads the user's addresses before
 * reporting success. The view receives NavigationEvent codes on the navigation LiveData, plus
 * LiveData for the prefix, flag, placeholder, loading state, button order and WhatsApp button. The
 * expected order is start (or a country-selection event), then sendSMS or sendWhatsApp, then
 * validateCode, which on success chains into doLogin and findUserAddresses. Use-case requests run
 * on the io scheduler and deliver on the main thread; per-request work goes into taskScheduler and
 * long-lived subscriptions into compositeDisposable.
 */
package com.renretix.useraccount.v2.delivery.phoneValidation

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.countryselection.delivery.CountrySelectionEvents
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.servicecore.internal.model.WSError
import com.renretix.useraccount.R
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.common.UserAccountFlowType
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v1.delivery.UABaseViewModel
import com.renretix.useraccount.v2.delivery.countrySelection.PhoneMobileCountryEvents
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.phoneValidation.models.SendCodeOrder
import com.renretix.useraccount.v2.delivery.utils.AppboyHelper
import com.renretix.useraccount.v2.delivery.utils.FeatureFlags
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.CheckPhoneCode
import com.renretix.useraccount.v2.domain.actions.GetCountries
import com.renretix.useraccount.v2.domain.actions.GetUserAddresses
import com.renretix.useraccount.v2.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v2.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v2.domain.actions.login.LoginWithPhone
import com.renretix.useraccount.v2.domain.model.MessageType
import com.renretix.useraccount.v2.domain.model.NullCountryException
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v1.infrastructure.RxBus
import com.renretix.useraccount.v2.infrastructure.model.PhoneValidationEvent
import com.renretix.useraccount.v2.infrastructure.model.UpdatedAddresses
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Every collaborator comes through the constructor; navigation and taskScheduler, used throughout
 * but not declared here, come from the UABaseViewModel base.
 */
@Instrumented
class PhoneValidationViewModel(
    private val getCountries: GetCountries,
    private val sendSMS: SendCodeViaSMS,
    private val sendWhatsApp: SendCodeViaWhatsApp,
    private val checkCode: CheckPhoneCode,
    private val countryProvider: CountryProvider,
    private val tracker: Tracker,
    private val fwfExecutor: FwfExecutor,
    private val fwfManager: FwfManagerInterface,
    private val resourceHelper: ResourceHelper,
    private val rxBus: RxBus,
    private val loginWithPhone: LoginWithPhone,
    private val getUserAddresses: GetUserAddresses,
    private val stickyPublisher: StickyPublisher,
    private val greetingPublisher: GreetingPublisher,
    private val countrySelectionEvents: CountrySelectionEvents,
    private val phoneMobileCountryEvents: PhoneMobileCountryEvents,
    private val flowRepository: SingleValueRepository<UserAccountFlow>,
    private val locationDataRepository: LocationDataRepository,
    private val appboyHelper: AppboyHelper,
    private val userIntelFlow: OnBoardingFlows,
    private val dispatcher: DispatcherProvider
) : UABaseViewModel() {

    /**
     * Holds the local number without prefix; sendSMS and sendWhatsApp write it before each request
     * so fullPhoneNumber includes it.
     */
    val phoneNumber: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Index order matches the digit holders, so onDigitChange(0, "5") sets firstDigit; being lazy,
     * it reads the holders declared below only on first use.
     */
    val digits: List<MutableLiveData<String>> by lazy { listOf(firstDigit, secondDigit, thirdDigit, fourthDigit) }
    /**
     * Replaced with the whole fetched list each time findCurrentCountryFrom runs.
     */
    var countries: List<SelectableCountry> = ArrayList()
    /**
     * Written only by setCountry and null until a country loads or is picked; doLogin throws when
     * it is null and onSendMessageSuccess then skips navigation.
     */
    var selectedCountry: SelectableCountry? = null
    val countryPrefix by lazy { MutableLiveData<String>() }
    val phonePlaceholder by lazy { MutableLiveData<String>() }
    val countryFlag by lazy { MutableLiveData<String>() }
    /**
     * Starts as SMS and changes only when a send succeeds, so resend and validateCode use the
     * channel of the last successful send.
     */
    private var selectedMessageType: MessageType = MessageType.SMS
    /**
     * Filled from the WhatsApp feature flag after the country fetch ends; null before that.
     */
    val isWhatsAppButtonEnabled by lazy { MutableLiveData<Boolean>() }
    private val firstDigit by lazy { MutableLiveData<String>() }
    private val secondDigit by lazy { MutableLiveData<String>() }
    private val thirdDigit by lazy { MutableLiveData<String>() }
    private val fourthDigit by lazy { MutableLiveData<String>() }

    /**
     * Joins the four digits in order, e.g. 4, 7, 0, 2 gives "4702"; toString turns an unset digit
     * into "null", so isCodeCompleted is the check that all four are filled.
     */
    private val code: String
        get() = firstDigit.value.toString() + secondDigit.value.toString() + thirdDigit.value.toString() + fourthDigit.value.toString()

    /**
     * Throws PhoneNumberNotFoundException when no number has been stored yet, which is the case
     * for resend before any send.
     */
    private val phoneNumberValue @Throws(PhoneNumberNotFoundException::class)
    get() = phoneNumber.value ?: throw PhoneNumberNotFoundException()

    /**
     * Plain concatenation, e.g. prefix "+54" and number "1123456789" give "+541123456789"; an
     * unset part appears as "null".
     */
    val fullPhoneNumber: String
        get() = countryPrefix.value + phoneNumber.value

    /**
     * Set true by showLoading and false by hideLoading; overlapping requests share it, so the
     * first to finish clears it.
     */
    val inProgressRequest by lazy { MutableLiveData<Boolean>() }

    /**
     * Written only here through the mutable holder; the view sees the read-only buttonsOrder.
     */
    private val _buttonsOrder = MutableLiveData<SendCodeOrder>()
    val buttonsOrder: LiveData<SendCodeOrder> = _buttonsOrder

    private var cameFromCart = false

    /**
     * Holds the event-stream, country-loading and feature-flag subscriptions and is cleared in
     * onCleared, while one-shot requests go to taskScheduler.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribing at construction lets country-picker events arrive even before start is called.
     */
    init {
        observeUserCountrySelection()
        observePhoneMobileCountryChanges()
    }

    /**
     * Maps the flag variation to the SendCodeOrder whose value equals it; an unknown or missing
     * variation falls back to WHATSAPP_FIRST. The returned Job lets the caller wait on or cancel
     * the lookup.
     */
    fun getCodeButtonsOrder(): Job = viewModelScope.launch(dispatcher.io()) {
        fwfExecutor.getFeature(FeatureFlags.CODE_BUTTON_ORDER.value, false, true, true) { result ->
            _buttonsOrder.value = SendCodeOrder.values().firstOrNull { it.value == result.variation } ?: SendCodeOrder.WHATSAPP_FIRST
        }
    }

    /**
     * Empties all four digits and emits CODE_RESET so the view clears its inputs; runs before the
     * error is handled after a failed check.
     */
    private fun cleanCode() {
        firstDigit.value = String.empty()
        secondDigit.value = String.empty()
        thirdDigit.value = String.empty()
        fourthDigit.value = String.empty()
        navigation.value = NavigationEvent(Navigation.CODE_RESET.code, null)
    }

    /**
     * Throws CountryNotSelectedException synchronously when no country is selected, before any
     * request starts; results go to onPhoneLoginSuccess or onPhoneLoginError.
     */
    private fun doLogin() {
        val country = getCountryOrThrowException()

        val disposable = loginWithPhone
            .invoke(country.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(this::onPhoneLoginSuccess, this::onPhoneLoginError)

        taskScheduler.add(disposable)
    }

    private fun emitLoginSuccessEvent() {
        navigation.value = NavigationEvent(Navigation.ON_LOGIN_SUCCESS.code, null)
    }

    /**
     * Stores the list as a side effect, then returns the entry whose id matches countryProvider's,
     * or null, which loadCountries reports as NullCountryException.
     */
    private fun findCurrentCountryFrom(countryList: List<SelectableCountry>): SelectableCountry? {
        countries = countryList
        return countryList.firstOrNull { it.id == countryProvider.getCountryId().id }
    }

    private fun findNavigationCode(isResent: Boolean): Int {
        return if (isResent) Navigation.RESEND_MSG_SUCCESS.code
        else Navigation.SEND_MSG_SUCCESS.code
    }

    /**
     * Both outcomes end in ON_LOGIN_SUCCESS, so a failed address fetch does not block the login.
     */
    private fun findUserAddresses() {
        val disposable = getUserAddresses.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(this::onAddressesLoaded, { onFindAddressesFailed() })

        taskScheduler.add(disposable)
    }

    /**
     * Applies the loaded country to the LiveData fields and sets it as a feature-flag attribute;
     * runs from start and on every country-selection event.
     */
    private fun getConfiguration() {
        val disposable = loadCountries()
            .subscribe({
                setCountry(it)
                updateCountryInFlag(it)
            }, ::logError)

        compositeDisposable.add(disposable)
    }

    /**
     * Returns selectedCountry unchanged, so callers get a non-null country or the exception.
     */
    @Throws(CountryNotSelectedException::class)
    private fun getCountryOrThrowException(): SelectableCountry {
        selectedCountry?.let {
            return it
        } ?: throw CountryNotSelectedException()
    }

    /**
     * Wraps the callback API: each callback emits result.isEnabled, and the Observable never calls
     * onComplete or onError.
     */
    private fun getFeatureFlags(): Observable<Boolean> = Observable.create<Boolean> {
        fwfExecutor
            .getFeature(FeatureFlags.WHATSAPP_PHONE_VALIDATION.value, false, true, true) { result ->
                it.onNext(result.isEnabled)
            }
    }

    /**
     * Reads what saveOrigin stored, or null when nothing was stored; every tracker call passes it.
     */
    private fun getOrigin(): String? {
        return flowRepository.get()?.origin
    }

    /**
     * VALIDATION_FAILED or INVALID_PHONE_NUMBER go to CODE_ERROR_412,
     * ALREADY_VALIDATED_BY_OTHER_USER to CODE_ERROR_409, and any other code or unparsable body to
     * CODE_ERROR_500; errorMessage is assigned in every branch, so tracking always gets a value.
     */
    private fun handleCodeValidationException(throwable: Throwable, messageType: MessageType) {
        val errorMessage: String
        when (throwable) {
            is HttpException -> {
                val wsError = parseHttpException(throwable)
                when (wsError?.code) {
                    VALIDATION_FAILED, INVALID_PHONE_NUMBER -> {
                        errorMessage = resourceHelper.getString(R.string.validate_number_error_invalid_code)
                        navigation.value = NavigationEvent(Navigation.CODE_ERROR_412.code, errorMessage)
                    }
                    ALREADY_VALIDATED_BY_OTHER_USER -> {
                        errorMessage = resourceHelper.getString(R.string.validate_number_error_phone_in_use)
                        navigation.value = NavigationEvent(Navigation.CODE_ERROR_409.code, errorMessage)
                    }
                    else -> {
                        errorMessage = resourceHelper.getString(R.string.validate_number_error_generic)
                        navigation.value = NavigationEvent(Navigation.CODE_ERROR_500.code, errorMessage)
                    }
                }
            }

            else -> {
                // Tracking records the raw exception message, or "" when it has none, while the
                // user sees the generic error text.
                errorMessage = throwable.message ?: ""
                navigation.value = NavigationEvent(Navigation.GENERIC_ERROR.code, resourceHelper.getString(R.string.error_generic))
            }
        }
        trackCodeValidationFailed(messageType, errorMessage)
    }

    private fun handleNonAssociatedUser() {
        navigation.value = NavigationEvent(Navigation.ON_NON_ASSOCIATED_USER.code, null)
    }

    /**
     * Only NON_ASSOCIATED_USR leads to navigation; any other failure is only tracked by
     * onPhoneLoginError and leaves the screen unchanged.
     */
    private fun handlePhoneLoginError(throwable: Throwable) {
        if (throwable is HttpException) {
            val wsError = parseHttpException(throwable)
            if (wsError?.code == NON_ASSOCIATED_USR) {
                handleNonAssociatedUser()
            }
        }
    }

    /**
     * True only when messages is non-null, non-empty and its first entry is non-empty; for example
     * [""] gives false.
     */
    private fun hasErrorMessage(wsError: WSError): Boolean {
        return !wsError.messages.isNullOrEmpty() && wsError.messages!![0].isNotEmpty()
    }

    private fun hideLoading() {
        inProgressRequest.value = false
    }

    /**
     * Emits the matching country at most once per fetch and never completes; a fetch failure or a
     * missing match goes to onLoadCountriesError rather than to the emitter.
     */
    private fun loadCountries(): Observable<SelectableCountry> = Observable.create { emitter ->
        val disposable = getCountries.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally {
                    // doFinally runs after success or failure, so the WhatsApp flag is read even
                    // when the country fetch fails.
                    hideLoading()

                    val shouldEnableWhatsApp = getFeatureFlags().subscribe { enabled ->
                        isWhatsAppButtonEnabled.value = enabled
                    }
                    compositeDisposable.add(shouldEnableWhatsApp)
                }
                .subscribe({ countryList ->
                    val currentCountry = findCurrentCountryFrom(countryList)
                    // No country with the provider's id is in the fetched list.
                    if (currentCountry == null) {
                        onLoadCountriesError(NullCountryException())
                    } else {
                        emitter.onNext(currentCountry)
                    }
                }, this::onLoadCountriesError)

        // The inner fetch is held by taskScheduler, while the outer subscription from
        // getConfiguration is held by compositeDisposable.
        taskScheduler.add(disposable)
    }

    private fun logError(throwable: Throwable) {
        throwable.message?.let { Log.e("getCountries", it) }
    }

    /**
     * Applies each country emitted by the phone-country picker directly through setCountry,
     * without refetching the list.
     */
    private fun observePhoneMobileCountryChanges() {
        val disposable = phoneMobileCountryEvents
            .getObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::updatePhoneMobileCountry)
        compositeDisposable.add(disposable)
    }

    /**
     * The event payload is ignored; each user country selection triggers a full getConfiguration
     * reload.
     */
    private fun observeUserCountrySelection() {
        val disposable = countrySelectionEvents
            .observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { getConfiguration() })
        compositeDisposable.add(disposable)
    }

    /**
     * An empty list leaves stored locations and sticky events untouched; a non-empty one is stored
     * as a new ArrayList and published before success is emitted.
     */
    private fun onAddressesLoaded(addresses: List<Address>) {
        if (addresses.isNotEmpty()) {
            locationDataRepository.setMyLocations(ArrayList(addresses))
            stickyPublisher.postSticky(UpdatedAddresses(addresses))
        }
        emitLoginSuccessEvent()
    }

    /**
     * Clearing the digits first means the view is reset before it receives the error navigation.
     */
    private fun onCodeValidationError(throwable: Throwable, messageType: MessageType) {
        cleanCode()
        handleCodeValidationException(throwable, messageType)
    }

    /**
     * Tracks completion, publishes a positive PhoneValidationEvent on rxBus, then starts the phone
     * login.
     */
    private fun onCodeValidationSuccess(messageType: MessageType) {
        tracker.trackCompleted(getOrigin(), messageType)
        publishPhoneValidationResult(PhoneValidationEvent(true))
        doLogin()
    }

    private fun onFindAddressesFailed() {
        emitLoginSuccessEvent()
    }

    /**
     * The throwable message may be null and is passed as is.
     */
    private fun onLoadCountriesError(throwable: Throwable) {
        navigation.value = NavigationEvent(Navigation.ON_LOAD_COUNTRIES_FAILED.code, throwable.message)
    }

    private fun onPhoneLoginError(throwable: Throwable) {
        tracker.phoneLoginFailed(origin = getOrigin(), errorMsg = throwable.message)
        handlePhoneLoginError(throwable)
    }

    /**
     * Sets messaging parameters, tracks the login, disables the onboarding flow and publishes the
     * greeting before the address fetch that finally emits login success.
     */
    private fun onPhoneLoginSuccess(user: User) {
        appboyHelper.setLoginAppboyParams(user = user, preAppboyUser = true)
        tracker.trackPhoneLoginSucceeded(user.id.toString(), getOrigin())
        userIntelFlow.disableOnBoardingFlow()
        publishGreeting(user)
        findUserAddresses()
    }

    /**
     * INVALID_PHONE_NUMBER leads to SEND_MSG_ERROR_INVALID; any other HTTP code or non-HTTP
     * failure leads to SEND_MSG_ERROR_GENERIC with the local generic text, tracking errorDetail or
     * the exception message.
     */
    private fun onSendMessageError(throwable: Throwable, messageType: MessageType) {
        if (throwable is HttpException) {
            val wsError = parseHttpException(throwable)
            if (wsError?.code == INVALID_PHONE_NUMBER) {
                // A server message such as ["Bad number"] is shown as "Bad number"; with no usable
                // message the local invalid-number text is used.
                val errorMsg = if (hasErrorMessage(wsError)) wsError.messages!![0]
                else resourceHelper.getString(R.string.enter_phone_error_invalid)

                trackCodeValidationFailed(messageType, errorMsg)

                navigation.value = NavigationEvent(
                    Navigation.SEND_MSG_ERROR_INVALID.code, errorMsg
                )
            } else {
                trackCodeValidationFailed(messageType, wsError?.errorDetail.orEmpty())
                navigation.value = NavigationEvent(
                    Navigation.SEND_MSG_ERROR_GENERIC.code, resourceHelper.getString(R.string.enter_phone_error_generic)
                )
            }
        } else {

            trackCodeValidationFailed(messageType, throwable.message.toString())

            navigation.value = NavigationEvent(
                Navigation.SEND_MSG_ERROR_GENERIC.code, resourceHelper.getString(R.string.enter_phone_error_generic)
            )
        }
    }

    /**
     * Navigates with LocalizedPhone only when a country is selected; phoneNumberValue is present
     * here because sendSMS and sendWhatsApp store the number before the request.
     */
    private fun onSendMessageSuccess(messageType: MessageType, isResent: Boolean) {
        selectedMessageType = messageType

        val navigationCode = findNavigationCode(isResent)

        selectedCountry?.let {
            navigation.value = NavigationEvent(navigationCode, LocalizedPhone(it, phoneNumberValue))
        }
    }

    private fun openCountrySelection() {
        navigation.value = NavigationEvent(Navigation.OPEN_USER_COUNTRY_SELECTION.code, null)
    }

    private fun parseHttpException(httpException: HttpException): WSError? {
        val gson = Gson()
        // This reads the error body as JSON in the WSError shape, or null when the body is missing
        // or empty. The body can only be read once, so each exception is parsed here a single time.
        return gson.fromJson(httpException.response()?.errorBody()?.string(), WSError::class.java)
    }

    /**
     * The greeting text comes from resources and is published together with the user.
     */
    private fun publishGreeting(user: User) {
        val greeting = resourceHelper.getString(R.string.greeting)
        greetingPublisher.publish(user, greeting)
    }

    /**
     * A null origin leaves any previously stored flow in the repository.
     */
    private fun saveOrigin(origin: String?) {
        origin?.let {
            flowRepository.put(UserAccountFlow(it, UserAccountFlowType.AUTHENTICATION))
        }
    }

    private fun showLoading() {
        inProgressRequest.value = true
    }

    private fun trackCodeValidationFailed(messageType: MessageType, errorMsg: String) {
        tracker.trackPhoneValidationFailed(getOrigin(), messageType, errorMsg)
    }

    /**
     * A first send also tracks the country prefix; a resend tracks only origin and channel.
     */
    private fun trackMessageSending(isResent: Boolean, messageType: MessageType) {
        if (isResent) {
            tracker.trackMessageResent(getOrigin(), messageType)
        } else {
            tracker.trackMessageSent(getOrigin(), countryPrefix.value, messageType)
        }
    }

    /**
     * A null country is ignored; otherwise the country code becomes a feature-flag user attribute.
     */
    private fun updateCountryInFlag(country: SelectableCountry?) {
        country ?: return
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_COUNTRY.value, country.code)
    }

    private fun updatePhoneMobileCountry(country: SelectableCountry) {
        setCountry(country)
    }

    /**
     * Passes the current selection, which may be null, to the picker.
     */
    fun goToSelectCountry() {
        navigation.value = NavigationEvent(Navigation.PHONE_MOBILE_COUNTRY_SELECTION.code, selectedCountry)
    }

    /**
     * False if any digit is null or empty, e.g. "1", "2", "", "4" gives false.
     */
    fun isCodeCompleted(): Boolean = !firstDigit.value.isNullOrEmpty() &&
            !secondDigit.value.isNullOrEmpty() &&
            !thirdDigit.value.isNullOrEmpty() &&
            !fourthDigit.value.isNullOrEmpty()

    fun loginWithOtherMethods() {
        tracker.clickOnOtherLoginMethods(getOrigin())
    }

    /**
     * Tracks the skip before emitting OMIT.
     */
    fun omit() {
        tracker.clickOnOmit(getOrigin())
        navigation.value = NavigationEvent(Navigation.OMIT.code, null)
    }

    /**
     * Disposes the long-lived subscriptions held in compositeDisposable.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * digitIndex must be 0 to 3; any other value throws IndexOutOfBoundsException.
     */
    fun onDigitChange(digitIndex: Int, digitValue: String) {
        digits[digitIndex].value = digitValue
    }

    fun onLoginBottomSheetShown(trackingVariation: String) {
        tracker.trackLoginBottomSheetShown(trackingVariation)
    }

    fun onPhoneNumberClicked() {
        tracker.trackPhoneNumberClicked(getOrigin())
    }

    fun onPhoneValidationStarted() {
        tracker.trackPhoneValidationStarted(getOrigin(), countryPrefix.value, isWhatsAppButtonEnabled.value)
    }

    /**
     * Saving the origin first makes it available to every later getOrigin call.
     */
    fun onScreenLoaded(cameFromCart: Boolean, origin: String?, layout: String) {
        saveOrigin(origin)
        tracker.landingLoaded(cameFromCart, origin, layout)
    }

    /**
     * Sends the event on rxBus, where onCodeValidationSuccess also posts its positive result.
     */
    fun publishPhoneValidationResult(event: PhoneValidationEvent) {
        rxBus.send(event)
    }

    /**
     * Reuses the stored number and the last successful channel; other MessageType values do
     * nothing, and no stored number throws PhoneNumberNotFoundException.
     */
    fun resend() {
        when (selectedMessageType) {
            MessageType.SMS -> sendSMS(
                isResent = true,
                phoneNumberValue = phoneNumberValue
            )
            MessageType.WHATSAPP -> sendWhatsApp(
                isResent = true,
                phoneNumberValue = phoneNumberValue
            )
            else -> Unit
        }
    }

    /**
     * The parameter is stored before tracking and the request so that fullPhoneNumber includes it;
     * doOnTerminate hides loading on success or error but not on disposal.
     */
    fun sendSMS(isResent: Boolean, phoneNumberValue: String) {
        phoneNumber.value = phoneNumberValue

        trackMessageSending(isResent, MessageType.SMS)

        taskScheduler.reset()
        val disposable = sendSMS
            .invoke(fullPhoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
                { onSendMessageSuccess(MessageType.SMS, isResent) },
                { throwable -> onSendMessageError(throwable, MessageType.SMS) }
            )
        taskScheduler.add(disposable)
    }

    /**
     * Same flow as sendSMS over the WhatsApp channel, with WHATSAPP passed to tracking and to the
     * result handlers.
     */
    fun sendWhatsApp(isResent: Boolean, phoneNumberValue: String) {
        phoneNumber.value = phoneNumberValue

        trackMessageSending(isResent, MessageType.WHATSAPP)

        taskScheduler.reset()
        val disposable = sendWhatsApp
            .invoke(fullPhoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
                { onSendMessageSuccess(MessageType.WHATSAPP, isResent) },
                { throwable -> onSendMessageError(throwable, MessageType.WHATSAPP) }
            )
        taskScheduler.add(disposable)
    }

    /**
     * A null country is ignored; otherwise it becomes the selection and fills the prefix,
     * placeholder and flag LiveData.
     */
    fun setCountry(country: SelectableCountry?) {
        country ?: return
        selectedCountry = country
        countryPrefix.value = country.phonePrefix
        phonePlaceholder.value = country.phonePlaceholder
        countryFlag.value = country.flagUrl
    }

    /**
     * Without a stored country it opens the selection screen, whose selection event later reaches
     * getConfiguration through observeUserCountrySelection.
     */
    @SuppressLint("CheckResult")
    fun start(cameFromCart: Boolean) {
        this.cameFromCart = cameFromCart
        if (countryProvider.hasNoCountry()) {
            openCountrySelection()
        } else {
            getConfiguration()
        }
    }

    /**
     * Checks the code against fullPhoneNumber; the handlers read selectedMessageType when the
     * result arrives, not when the check starts.
     */
    fun validateCode() {
        tracker.trackCodeEntered(getOrigin(), selectedMessageType)
        taskScheduler.reset()
        val disposable = checkCode
            .invoke(fullPhoneNumber, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe(
                { onCodeValidationSuccess(selectedMessageType) },
                { throwable -> onCodeValidationError(throwable, selectedMessageType) }
            )

        taskScheduler.add(disposable)
    }

    private data class Config(
        val selectedCountry: SelectableCountry,
        val isWhatsAppEnabled: Boolean
    )

    /**
     * Backend error codes compared against WSError.code in the error handlers.
     */
    companion object {
        private const val INVALID_PHONE_NUMBER = "INVALID_PHONE_NUMBER"
        private const val VALIDATION_FAILED = "VALIDATION_FAILED"
        private const val ALREADY_VALIDATED_BY_OTHER_USER = "ALREADY_VALIDATED_BY_OTHER_USER"
        private const val NON_ASSOCIATED_USR = "NON_ASSOCIATED_USR"
    }
}
