/*
 * Runs the subscription form for the plan: start saves the checkout payment state, loads the
 * plan's billing fields, fee text and terms URL (from the session or the plans service), then the
 * payment methods and then the saved cards. User actions and service results publish integer codes
 * on navigation, and the screen turns those codes into screens and dialogs. onSubscribeClick
 * validates the fields, the card and its CVV, then posts a SubscriptionRequest through
 * plusServiceHelper, and the listener routes the outcome to success or an error dialog. The
 * BillingInfo entries are changed in place and the list is reassigned to itself so observers are
 * notified. onSelectCity or onSelectArea must run before the matching setter.
 */
package com.renretix.plus.viewmodel

import android.text.SpannableString
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.customtypeface.setTypeface
import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.plus.BillingInfo
import com.renretix.models.models.plus.CardInfo
import com.renretix.models.models.plus.PlusPlan
import com.renretix.models.models.plus.Status
import com.renretix.models.models.plus.Subscription
import com.renretix.models.models.plus.SubscriptionRequest
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.PlusSubscriptionResult
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper
import com.renretix.payment.services.dtos.BinCampaign
import com.renretix.plus.PlusGtmHandler
import com.renretix.plus.PlusServiceHelper
import com.renretix.plus.PlusState
import com.renretix.plus.toCurrency
import com.renretix.plus.view.CreditCardActionsListener
import com.renretix.repository.ResourceProvider
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.livedata.CombinedLiveData
import com.renretix.servicecore.repositories.PlusRepository
import com.renretix.utils.CreditCardValidationUtils
import com.renretix.utils.SingleLiveEvent

import org.koin.core.component.inject
import java.util.Locale
import javax.inject.Inject

/**
 * Implements CreditCardActionsListener so that card rows report clicks to onCardClicked. The
 * companion codes sent on navigation are the screen's only instructions.
 */
@Instrumented
@Deprecated(message = "Plus Subscription disabled")
class PlusSubscribeViewModel : BaseViewModel(), CreditCardActionsListener {

    private val plusServiceHelper: PlusServiceHelper by inject()
    /**
     * Shared with checkout. Subscribing overwrites its selected card and method, so start copies
     * them into the temp fields and restorePaymentDataToCheckout writes them back.
     */
    private val paymentState: PaymentState by inject()
    private val checkoutStateRepository: CheckoutStateRepository by inject()
    private val currentState: CurrentState by inject()

    private val fontsUtil: FontsUtil by inject()

    /**
     * Field-injected rather than resolved by Koin. Every analytics call and every error dialog
     * uses it, so it must be set before start runs.
     */
    @Inject
    lateinit var plusGtmHandler: PlusGtmHandler

    internal val creditCardsHelper by inject<PaymentMethodsCCDataHelper>()
    private val locationDataRepository: LocationDataRepository by inject()
    private val fwfExecutor by inject<FwfExecutor>()

    val plusRepository: PlusRepository by inject()

    /**
     * Form fields of the current plan. Entries are changed in place (value, errorMessage,
     * hasError) and then the list is reassigned to itself, so filteredBillingInfo recomputes.
     */
    private val billingInfo = MutableLiveData<List<BillingInfo>>().apply { value = emptyList() }
    /**
     * Holds the filtered, de-duplicated cards in insertion order. Only setCardList writes it.
     */
    private val _cardList = MutableLiveData<Set<CreditCard>>().apply { value = setOf() }
    internal val _selectedCreditCard = MutableLiveData<CreditCard>()
    private val _isReBrandPlus = MutableLiveData<Boolean>()
    /**
     * Filled by getPaymentMethods. onAddCardClick offers only the first entry.
     */
    private var paymentMethods: List<PaymentMethod> = emptyList()

    // Cards without an operation type are treated as credit cards
    internal fun filterCards(it: CreditCard) =
        it.cardOperationType == "CREDIT" || (@Suppress("SENSELESS_COMPARISON") it.cardOperationType == null)

    /**
     * Seeded in start from the location repository, passed to the pickers, and read by
     * buildRequest for the card's city and state.
     */
    private var selectedCity = City()
    private var selectedArea = Area()

    /**
     * Snapshot of checkout's payment state, taken in savePaymentDataFromCheckout and written back
     * by restorePaymentDataToCheckout, even when a value is null.
     */
    private var tempPaymentMethod: PaymentMethod? = null
    private var tempSessionCreditCard: CreditCard? = null
    private var tempAddedCard: CreditCard? = null
    private var tempSelectedCard: CreditCard? = null
    private var tempSelectedShop: Shop? = null

    /**
     * Set by onSelectCity and onSelectArea. Calling setSelectedCity or setSelectedArea first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cityBillingInfo: BillingInfo
    private lateinit var areaBillingInfo: BillingInfo

    /**
     * When true, a successful card fetch shows onlyCreditCardTooltip if the newest card is not a
     * credit card.
     */
    internal var checkDebitAdded = false

    var onlyCreditCardTooltip = SingleLiveEvent<Void?>()

    /**
     * Kind of the last error dialog shown. handleAcceptUIError reads it to choose the analytics
     * label.
     */
    private var error: Int? = null

    private var urlTermsAndConditions: String = String.empty()

    /**
     * Filled asynchronously from the feature flag in start. Until it arrives, filteredBillingInfo
     * emits null.
     */
    internal val fwfShowOnlyRequiredFields = MutableLiveData<Boolean>()
    internal var origin = String.empty()

    val monthlyFeeTextInfo = MutableLiveData<CharSequence>()

    /**
     * Emits null while the flag is unknown, only the required fields when it is true, and the
     * whole list otherwise. Example: fields [name (required), company (optional)] with the flag
     * true give [name].
     */
    internal val filteredBillingInfo = CombinedLiveData(billingInfo, fwfShowOnlyRequiredFields) { billingInfo, showOnlyRequiredFields ->
        showOnlyRequiredFields?.let { showOnlyRequired ->
            if (showOnlyRequired) {
                billingInfo?.filter { it.required == true }
            } else {
                billingInfo
            }
        }
    }

    /**
     * Builds a bold line with the currency and the fee, then appends the cancel message in plain
     * text. The promotional fee is used when the plan config has one. Requires
     * session.plusPlanConfig to be non-null, or the !! throws.
     */
    private fun getFormattedMonthlyFeeText(): CharSequence {
        return TextUtils.concat(
            SpannableString(
                ResourceProvider.getString(
                    R.string.plus_monthly_fee_indication,
                    locationDataRepository.getCurrency(),
                    if (session.plusPlanConfig!!.hasPromotionalMonthlyFee) session.plusPlanConfig!!.promotionalMonthlyFee.toCurrency() else session.plusMonthlyFee.toCurrency()
                )
            ).setTypeface(fontsUtil.bold),
            ResourceProvider.getString(R.string.plus_cancel_anytime_message)
        )
    }

    /**
     * Collects user data from the session, phone and address from the billing fields by key, and
     * card details from the selected card. Any missing value becomes an empty string. The plan id
     * comes from session.plusPlans[0], so at least one plan must be loaded.
     */
    private fun buildRequest(cardToken: String): SubscriptionRequest {
        val mail = session.userEmail
        val name = session.userName
        val lastName = session.userLastName
        val phoneNumber =
            billingInfo.value?.firstOrNull { it.key == "phone_number" }?.value ?: String.empty()
        val address = billingInfo.value?.firstOrNull { it.key == "address" }?.value ?: String.empty()
        val cardType = selectedCreditCard.value?.cardType ?: String.empty()
        val providerCardId = selectedCreditCard.value?.providerCardId ?: String.empty()
        val bin = selectedCreditCard.value?.bin ?: String.empty()
        val suffix = selectedCreditCard.value?.suffix ?: String.empty()
        val cardCity = selectedCity.name
        // The state falls back to the city name. Example: a city with a null state and the name
        // "X" sends "X" for both.
        val cardState = selectedCity.state ?: selectedCity.name ?: String.empty()
        val paymentProvider = paymentState.selectedPaymentMethod?.paymentProvider ?: String.empty()
        val cardInfo = CardInfo(
            "", cardToken, mail, name, lastName, phoneNumber, address, cardType,
            providerCardId, bin, suffix, cardCity, cardState, paymentProvider
        )
        // Mutates the shared entries: any value still equal to the "select one" placeholder is
        // cleared on the form too. associate keeps the last value for a duplicate key. Example:
        // [city="A", area=<placeholder>] serializes to {"city":"A","area":""}, and serializeNulls
        // keeps null values as JSON null.
        val jsonString = billingInfo.value?.map {
            if (it.value == ResourceProvider.getString(R.string.plus_select_one_option)) {
                it.value = String.empty()
            }
            it
        }?.associate { it.key to it.value }
        val plusInfoJson = GsonBuilder().serializeNulls().create().toJson(jsonString)
        return SubscriptionRequest(plusInfoJson, cardInfo, false, session.plusPlans[0].id)
    }

    /**
     * Rebuilds the list after the selection changes so that the isSelected flags move to the
     * clicked card. If there is no list yet, the clicked card alone is used.
     */
    override fun onCardClicked(creditCard: CreditCard, view: View) {
        _selectedCreditCard.value = creditCard
        setCardList((_cardList.value)?.toMutableList() ?: mutableListOf(creditCard))
    }

    fun getCardList(): LiveData<Set<CreditCard>> {
        return _cardList
    }

    val isReBrandPlus: LiveData<Boolean>
        get() = _isReBrandPlus

    val selectedCreditCard: LiveData<CreditCard>
        get() = _selectedCreditCard

    /**
     * Records a modal close only for payment or internal errors. When the flow came from checkout,
     * it also gives checkout its payment data back and reports the subscription as not completed.
     */
    fun handleAcceptUIError() {
        when (error) {
            ERROR_PAYMENT -> plusGtmHandler.modalClosed("processing_card_error", "accept", "button")
            ERROR_INTERNAL -> plusGtmHandler.modalClosed("generic_error", "accept", "button")
            else -> {}
        }
        if (origin == "checkout") {
            restorePaymentDataToCheckout()
            navigation.value = NavigationEvent(NAVIGATION_SUBSCRIBE, false)
        }
    }

    /**
     * Does nothing when no card is selected.
     */
    fun onAcceptButton() {
        selectedCreditCard.value?.let {
            navigation.value = NavigationEvent<Any>(NAVIGATION_ASSOCIATE_CARD)
        }
    }

    /**
     * For country code "uy", goes to the provider chooser even if no methods are loaded. Otherwise
     * it makes the first loaded method the selected one and passes it with the event, and does
     * nothing if none are loaded.
     */
    fun onAddCardClick() {
        if (paymentMethodIsFromUruguay()) {
            navigation.value = NavigationEvent<Any>(NAVIGATION_PROVIDER_CHOOSER)
            return
        }
        if (paymentMethods.isEmpty()) {
            return
        }
        paymentState.selectedPaymentMethod = paymentMethods.firstOrNull()
        paymentState.selectedPaymentMethod?.let {
            navigation.value = NavigationEvent(NAVIGATION_ADD_CARD, it)
        }
    }

    /**
     * setCardList prepends creditCardAdded again, and its distinctBy on id and number drops the
     * resulting duplicate.
     */
    fun onAddedCreditCard() {
        paymentState.creditCardAdded?.let {
            _selectedCreditCard.value = it
            setCardList((_cardList.value)?.toMutableList() ?: mutableListOf(it))
        }
    }

    fun onBackClick() {
        // Code 0 is not used by any companion constant.
        navigation.value = NavigationEvent<Any>(0)
    }

    fun onChangeCardClick() {
        navigation.value = NavigationEvent<Any>(NAVIGATION_CHANGE_CARD)
    }

    /**
     * Stores the entered CVV and clears requiresSecurityCode so the retried onSubscribeClick skips
     * the CVV check.
     */
    fun onRequireCVVResult(cvv: String) {
        selectedCreditCard.value?.let {
            it.securityCode = cvv
            it.requiresSecurityCode = false
            _selectedCreditCard.value = it
        }
        onSubscribeClick()
    }

    /**
     * Remembers which field the area picker fills. The event carries the country and the current
     * city and area.
     */
    fun onSelectArea(billingInfo: BillingInfo) {
        areaBillingInfo = billingInfo
        navigation.value =
            NavigationEvent(NAVIGATION_SELECT_AREA, Triple(locationDataRepository.selectedCountry, selectedCity, selectedArea))
    }

    /**
     * Remembers which field the city picker fills. The event carries the country and the current
     * city.
     */
    fun onSelectCity(billingInfo: BillingInfo) {
        cityBillingInfo = billingInfo
        navigation.value = NavigationEvent(NAVIGATION_SELECT_CITY, Pair(locationDataRepository.selectedCountry, selectedCity))
    }

    /**
     * Steps run in order: analytics, field validation, card presence, payment method, CVV, loader,
     * dispatch. An early return at any step leaves later steps unrun.
     */
    fun onSubscribeClick() {
        plusGtmHandler.subscriptionSubmissionClicked("ACTIVE", origin)
        if (!validateFields()) return
        val selectedCreditCard = _selectedCreditCard.value ?: run {
            showNoCardError()
            return
        }
        paymentState.selectedCreditCard = selectedCreditCard
        // getPaymentMethods replaced selectedShop with a Shop holding the loaded methods, so this
        // normally picks the first loaded method.
        paymentState.selectedPaymentMethod =
            checkoutStateRepository.selectedShop?.paymentMethods?.firstOrNull()

        val securityCode = selectedCreditCard.securityCode
        // An invalid stored code sends the user to CVV entry through cardRequiresCVV.
        // onRequireCVVResult then calls back into this method.
        if (selectedCreditCard.requiresSecurityCode) {
            if (!CreditCardValidationUtils.cardSecurityCodeIsValid(
                    securityCode,
                    selectedCreditCard.cardType
                )
            ) {
                paymentMethodCallback.cardRequiresCVV()
                return
            }
            selectedCreditCard.securityCode = securityCode
            _selectedCreditCard.value = selectedCreditCard
        }

        showLoader()

        // showNoCardError also hides the loader shown just above.
        val selectedPaymentMethod = paymentState.selectedPaymentMethod ?: run {
            showNoCardError()
            return
        }

        when {
            // Only Uruguay methods post a request, and they post it with an empty card token. The
            // listener is registered before posting so it receives the result.
            selectedPaymentMethod.isFromUruguay -> {
                val request = buildRequest(String.empty())
                request?.let {
                    plusServiceHelper.setSubscriptionListener(postSubscriptionListener)
                    plusServiceHelper.postSubscription(it)
                }
            }

            // WebPay and Spreedly methods return without sending a request.
            selectedPaymentMethod.isWebPay || selectedPaymentMethod.isSpreedlyType -> return

            else -> {
                // Any other method type throws IllegalArgumentException.
                throw IllegalArgumentException("Ensure that the payment method exist")
            }
        }
    }

    /**
     * The URL stays empty until a plan config has been loaded.
     */
    fun onTermsAndConditions() {
        navigation.value = NavigationEvent(NAVIGATION_TERMS_AND_CONDITIONS, urlTermsAndConditions)
    }

    /**
     * Saved null values are written back as null. The shop is restored only if one was saved.
     */
    fun restorePaymentDataToCheckout() {
        paymentState.selectedCreditCard = tempSelectedCard
        paymentState.creditCardAdded = tempAddedCard
        paymentState.selectedPaymentMethod = tempPaymentMethod
        tempSelectedShop?.let {
            checkoutStateRepository.selectedShop = it
        }
    }

    /**
     * Requires onSelectArea to have stored areaBillingInfo. Reassigning the list afterwards
     * notifies observers of the change.
     */
    fun setSelectedArea(area: Area) {
        selectedArea = area
        areaBillingInfo.value = area.name.orEmpty()
        billingInfo.value?.apply {
            find { it == areaBillingInfo }?.value = area.name.orEmpty()
        }
        billingInfo.value = billingInfo.value
    }

    /**
     * Requires onSelectCity to have stored cityBillingInfo. After setting the city, it blanks the
     * "area" field, since the old area belonged to the previous city.
     */
    fun setSelectedCity(city: City) {
        selectedCity = city
        cityBillingInfo.apply {
            value = selectedCity.name.orEmpty()
            hasError = false
        }
        billingInfo.value?.apply {
            find { it == cityBillingInfo }?.value = city.name.orEmpty()
        }
        billingInfo.value = billingInfo.value

        billingInfo.value
            ?.find { it.key == "area" }
            ?.value = ""
        // validateFields ends by reassigning the list, and that reassignment is what publishes the
        // cleared area and refreshes the error messages.
        validateFields()
    }

    /**
     * Decides by the location's country code, not by the payment method.
     */
    private fun paymentMethodIsFromUruguay(): Boolean =
        "uy" == locationDataRepository.getCountryCode()

    private fun showConnectionError() {
        error = ERROR_CONNECTION
        navigation.value = NavigationEvent<Any>(SHOW_CONNECTION_ERROR)
    }

    /**
     * Each error dialog hides the loader, records its kind for handleAcceptUIError and sends a
     * Pair of title and message.
     */
    private fun showNoCardError() {
        hideLoader()
        error = ERROR_NO_CARD
        plusGtmHandler.modalLoaded("generic_error")
        navigation.value = NavigationEvent(
            SHOW_ERROR_DIALOG, Pair(
                ResourceProvider.getString(R.string.plus_add_card),
                ResourceProvider.getString(R.string.plus_error_no_card_message)
            )
        )
    }

    /**
     * Used for every subscription failure whose category is not a plus payment error.
     */
    private fun showInternalError() {
        hideLoader()
        error = ERROR_INTERNAL
        plusGtmHandler.subscriptionFailed("plusPaymentMethod", "ACTIVE", "generic_error", origin)
        plusGtmHandler.modalLoaded("generic_error")
        navigation.value = NavigationEvent(
            SHOW_ERROR_DIALOG, Pair(
                ResourceProvider.getString(R.string.plus_error_internal_title),
                ResourceProvider.getString(R.string.plus_error_internal_message)
            )
        )
    }

    /**
     * Used when the failure category matches SupportedErrors.PLUS_PAYMENT.
     */
    private fun showPaymentError() {
        hideLoader()
        error = ERROR_PAYMENT
        plusGtmHandler.subscriptionFailed("plusPaymentMethod", "ACTIVE", "processing_card_error", origin)
        plusGtmHandler.modalLoaded("processing_card_error")
        navigation.value = NavigationEvent(
            SHOW_ERROR_DIALOG, Pair(
                ResourceProvider.getString(R.string.plus_error_payment_title),
                ResourceProvider.getString(R.string.plus_error_payment_message)
            )
        )
    }

    /**
     * The loader stays up until the card fetch callback hides it. On failure, the loader is hidden
     * and the connection error is shown.
     */
    private fun getPaymentMethods(planId: Int) {
        showLoader()
        plusRepository.getPaymentMethods(planId,
            {
                // Strips the PAYMENTS_URL prefix from image URLs. Example: "payments/visa.png"
                // becomes "visa.png".
                it.forEach { payment ->
                    payment.imageURL = payment.imageURL?.removePrefix(PAYMENTS_URL)
                }
                paymentMethods = it
                // Replaces checkout's selected shop, which is why start saves it before this runs.
                checkoutStateRepository.selectedShop = Shop().apply {
                    paymentMethods = ArrayList(this@PlusSubscribeViewModel.paymentMethods)
                }
                fetchCreditCards(false)
            },
            { _, _, _ ->
                hideLoader()
                showConnectionError()
            }
        )
    }

    /**
     * savePaymentDataFromCheckout must run before getPaymentMethods, which overwrites
     * selectedShop. The feature flag arrives asynchronously. Config already in the session is used
     * directly; otherwise the plans are fetched. Plan id 0 is used when the session has no plans.
     */
    fun start(origin: String) {
        this.origin = origin
        showLoader()
        _isReBrandPlus.value =
            currentState.isFwfReBrandPlus
        savePaymentDataFromCheckout()
        fwfExecutor.getFeature(
            Features.SUBSCRIPTION_FORM_PLUS.value,
            false,
            true
        ) {
            fwfShowOnlyRequiredFields.value = it.isEnabled
        }

        selectedCity = locationDataRepository.selectedCity ?: City()
        selectedArea = locationDataRepository.selectedArea ?: Area()

        if (session.plusPlanConfig?.billingInfo.isNullOrEmpty()) {
            plusServiceHelper.setPlansListener(getPlansListener)
            plusServiceHelper.getPlusPlans(locationDataRepository.countryId)
        } else {
            billingInfo.value = session.plusPlanConfig!!.billingInfo
            monthlyFeeTextInfo.value = getFormattedMonthlyFeeText()
            urlTermsAndConditions = session.plusPlanConfig!!.termsConditionsUrl ?: String.empty()
            getPaymentMethods(session.plusPlans.firstOrNull()?.id ?: 0)
        }
        plusGtmHandler.subscriptionFlowStarted("plusPaymentMethod", paymentState.selectedPaymentMethod, origin)
    }

    /**
     * Reads only the first plan. An empty result loads nothing further, and an error clears the
     * fields.
     */
    private val getPlansListener = object : PlusServiceHelper.PlansListener {
        override fun executing(isExecuting: Boolean) {
            if (isExecuting) showLoader() else hideLoader()
        }

        override fun success(result: List<PlusPlan>) {
            if (result.isNotEmpty()) {
                billingInfo.value = result[0].currentConfig.billingInfo
                monthlyFeeTextInfo.value = getFormattedMonthlyFeeText()
                urlTermsAndConditions = result[0].currentConfig.termsConditionsUrl ?: String.empty()
                getPaymentMethods(result[0].id)
            }
        }

        override fun error(e: Throwable) {
            billingInfo.value = emptyList()
        }
    }

    /**
     * Hides the loader once the call stops executing. Errors are split by category into the
     * payment dialog or the internal dialog.
     */
    private val postSubscriptionListener = object : PlusServiceHelper.SubscriptionListener {

        override fun executing(isExecuting: Boolean) {
            if (isExecuting.not()) {
                hideLoader()
            }
        }

        override fun success(result: PlusSubscriptionResult) {
            result.chargeDate
            subscriptionSuccess(result)
        }

        override fun error(e: Throwable, c: ConnectionError) {
            if (c.errorCategory == SupportedErrors.PLUS_PAYMENT.errorName) showPaymentError() else showInternalError()
        }
    }

    /**
     * Replaces the session's subscriptions with a single active one, built from the result and the
     * plan config. The name falls back to "Plus". The user is flagged as newly subscribed only
     * when the flow came from checkout.
     */
    private fun subscriptionSuccess(result: PlusSubscriptionResult) {
        session.plusSubscriptions = mutableListOf(
            Subscription(
                result.planId,
                result.startDate,
                session.plusPlans.firstOrNull()?.name ?: "Plus",
                session.plusMonthlyFee,
                session.plusPlanConfig!!.currency,
                Status.ACTIVE,
                result.chargeDate,
                session.plusPlanConfig!!.benefits
            )
        )
        PlusState.isNewSubscribedPlusUser = origin == "checkout"
        restorePaymentDataToCheckout()
        plusGtmHandler.subscriptionCompleted("subscription_info", origin)
        navigation.value = NavigationEvent(NAVIGATION_SUBSCRIBE, true)
    }

    private fun savePaymentDataFromCheckout() {
        tempSelectedCard = paymentState.selectedCreditCard
        tempAddedCard = paymentState.creditCardAdded
        tempPaymentMethod = paymentState.selectedPaymentMethod
        tempSelectedShop = checkoutStateRepository.selectedShop
    }

    /**
     * For each field, an empty or placeholder value on a required field gets the required message.
     * Otherwise, a non-empty value that is not the text "null" and does not belong to a "list"
     * field must fully match the field's validation regex. Example: pattern "[0-9]{8}" and value
     * "1234" give the invalid-input message. Returns true when no field has an error, and also
     * when the list is null.
     */
    private fun validateFields(): Boolean {
        var responseMessages = false

        billingInfo.value?.let {
            it.forEach { billingInfo ->
                var isEquals = false
                if (TextUtils.isEmpty(billingInfo.value) && billingInfo.required ||
                    (billingInfo.required && billingInfo.value == ResourceProvider.getString(R.string.plus_select_one_option))
                ) {
                    billingInfo.errorMessage = ResourceProvider.getString(R.string.plus_required_field)
                    responseMessages = true
                    isEquals = true
                } else {
                    if (billingInfo.validation.isNotEmpty() && billingInfo.value.isNotEmpty() && billingInfo.value != NULL &&
                        billingInfo.type != "list" && !Regex(billingInfo.validation).matches(billingInfo.value)
                    ) {
                        billingInfo.errorMessage = ResourceProvider.getString(R.string.plus_invalid_input_error, billingInfo.displayName.lowercase(Locale.getDefault()))
                        responseMessages = true
                        isEquals = true
                    } else {
                        billingInfo.errorMessage = String.empty()
                    }
                }
                billingInfo.hasError = isEquals
            }
            billingInfo.value = it
        }

        return !responseMessages
    }

    /**
     * Stores the flag so the success callback can read it.
     */
    fun fetchCreditCards(checkDebitAdded: Boolean) {
        this.checkDebitAdded = checkDebitAdded
        creditCardsHelper.fetchCreditCards(paymentMethodCallback, false, false)
    }

    private val paymentMethodCallback = object : PaymentMethodsCCDataHelper.PaymentMethodsCCDataHelperCallback {

        override fun onGetCreditCardsSuccess() {
            // Compares dateCreated as strings, so the order is lexicographic, and a null date
            // counts as empty. The newest credit card replaces any earlier selection on every
            // fetch.
            val orderBy = creditCardsHelper.getCreditCards()?.filter { filterCards(it) }?.maxByOrNull { it.dateCreated.orEmpty() }

            _selectedCreditCard.value = orderBy
            setCardList(
                creditCardsHelper.getCreditCards()
                    .asSequence()
                    .filter { filterCards(it) }
                    .sortedByDescending { it.dateCreated }
                    .toMutableList()
            )
            hideLoader()
            // Checks the newest of all cards before filtering, so a newly added non-credit card
            // triggers the tooltip.
            if (checkDebitAdded) {
                if (creditCardsHelper.getCreditCards().isNotEmpty() && creditCardsHelper.getCreditCards().maxByOrNull { it.dateCreated.orEmpty() }?.cardOperationType != "CREDIT") {
                    onlyCreditCardTooltip.call()
                }
            }
        }

        // Clears the selection and the list, so subscribing then shows the no-card error.
        override fun onGetCreditCardsFail() {
            _selectedCreditCard.value = null
            setCardList(ArrayList())
            hideLoader()
        }

        override fun onDeleteCreditCardSuccess(wasSelectedCreditCard: Boolean) {

        }

        override fun onDeleteCreditCardFail() {
            //Not used
        }

        override fun creditCardSelectedSuccessfully() {
            //Not used
        }

        override fun showErrorMessage() {
            hideLoader()
        }

        override fun navigateToOnlinePayment() {
            //Not used
        }

        // Stores the card for the CVV screen. Does nothing when no card is selected.
        override fun cardRequiresCVV() {
            selectedCreditCard.value?.let {
                paymentState.selectedCreditCard = it
                hideLoader()
                navigation.value = NavigationEvent<Any>(NAVIGATION_FIELD_REQUIRED)
            }
        }

        override fun onPmDiscountsResponse(binCampaignList: List<BinCampaign>?) {
            TODO("Not yet implemented")
        }

        override fun onShopHasNoOnlinePayments() {
            //Not used
        }
    }

    /**
     * Mutates the passed list by prepending paymentState.creditCardAdded. A card is marked
     * selected only when its id, bin and suffix all match the selected card. distinctBy keeps the
     * first card for each id and number pair, so the prepended card wins, and toSet keeps that
     * order.
     */
    internal fun setCardList(cardList: MutableList<CreditCard>) {
        paymentState.creditCardAdded?.let {
            cardList.add(0, it)
        }
        val filteredList = cardList.filter { filterCards(it) }
        filteredList.forEach { creditCardAdded ->
            creditCardAdded.isSelected = creditCardAdded.id == selectedCreditCard.value?.id &&
                    creditCardAdded.bin == selectedCreditCard.value?.bin &&
                    creditCardAdded.suffix == selectedCreditCard.value?.suffix
        }
        _cardList.value = filteredList.distinctBy { listOf(it.id, it.cardNumber) }.toSet()
    }

    /**
     * The NAVIGATION and SHOW codes are read by the screen. The ERROR codes are used only inside
     * this class.
     */
    companion object {
        private const val KEY_PHONE = "phone_number"
        private const val KEY_ADDRESS = "address"
        private const val KEY_AREA = "area"
        private const val SCREEN_TYPE = "plusPaymentMethod"
        const val NAVIGATION_ADD_CARD = 1
        const val NAVIGATION_SUBSCRIBE = 2
        const val NAVIGATION_SELECT_CITY = 3
        const val NAVIGATION_SELECT_AREA = 4
        const val NAVIGATION_CHANGE_CARD = 5
        const val NAVIGATION_FIELD_REQUIRED = 6
        const val SHOW_ERROR_DIALOG = 7
        const val SHOW_CONNECTION_ERROR = 8
        const val NAVIGATION_ASSOCIATE_CARD = 9
        const val NAVIGATION_PROVIDER_CHOOSER = 10
        const val NAVIGATION_TERMS_AND_CONDITIONS = 11
        private const val PAYMENTS_URL = "payments/"
        private const val ERROR_NO_CARD = 111
        private const val ERROR_CONNECTION = 112
        private const val ERROR_INTERNAL = 113
        private const val ERROR_PAYMENT = 114
        /**
         * Literal text compared in validateFields; values equal to it skip regex validation.
         */
        private const val NULL = "null"
    }
}
