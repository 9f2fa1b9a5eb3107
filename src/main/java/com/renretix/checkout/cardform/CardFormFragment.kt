/*
 * Collects and checks payment card details on a screen hosted by CardFormActivity. Text edits
 * reach the validation and supported-options view models through three routes: debounced RxBinding
 * streams, focus-loss handlers and a brand-detection listener. Their one-shot events come back to
 * two LiveData observers, which set field errors, move focus, fade payment-option tiles and report
 * form validity to the host activity. Shared mutable state is the identified brand plus the three
 * flags read from the arguments in onViewCreated. Submitting goes through validate, which starts a
 * cart payment-method update; its success event writes the activity result and finishes the
 * activity.
 */
package com.renretix.checkout.cardform

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import com.renretix.R
import com.renretix.activities.dialogs.SecurityCodeHelpDialog
import com.renretix.baseui.extensions.availableText
import com.renretix.baseui.extensions.dateFormat
import com.renretix.baseui.extensions.drawableEndClick
import com.renretix.baseui.extensions.onFocusLost
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.checkout.cardform.paymentoptions.PaymentOptionsAdapter
import com.renretix.checkout.cardform.tracking.CardFormErrorCounter
import com.renretix.checkout.cardform.viewmodel.CardFormEvent
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel
import com.renretix.checkout.cardform.viewmodel.SupportedOptionsViewModel
import com.renretix.databinding.FragmentCardFormBinding
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.extensions.setCardTextChangeListener
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.removeSpaces
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.orderui.view.customviews.CartServiceDialog
import com.renretix.paymentui.commons.CardScanFlow
import com.renretix.paymentui.utils.PaymentActivityActions
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.utils.Event
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

class CardFormFragment : BaseMVVMFragment<FragmentCardFormBinding>(), CardFormNavigator {

    private val cardScanFlow: CardScanFlow by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val checkoutStateRepository: CheckoutStateRepository by inject()
    /**
     * Unlike the delegated Koin injections above, PaymentState is fetched through
     * PeyaKoinJavaComponent as soon as the fragment is constructed. Its value supplies the
     * selected card and payment method in setCardFormResult.
     */
    private val paymentState = PeyaKoinJavaComponent.inject(PaymentState::class.java)
    /**
     * Holds the error counts for the form; they are passed to proceed tracking in onBackNavigation
     * and validate, and decide the status reported by validate.
     */
    private val cardFormErrorCounter by inject<CardFormErrorCounter>()

    /**
     * Brand from the last CardBrandIdentified event; it stays "UNKNOWN" until then and is passed
     * into every createCard call and used as the default brand of the security-code help dialog.
     */
    private var identifiedBrand: String = "UNKNOWN"

    /**
     * These three flags start as false and are overwritten only from the fragment arguments in
     * onViewCreated, so any read before that sees false.
     */
    private var isRejected: Boolean = false
    private var luhnEnabled: Boolean = false
    private var isDebitPrepaid: Boolean = false

    /**
     * Cleared, not disposed, in onResume and onStop, because clear drops the current subscriptions
     * but leaves the container usable for the next loadReactiveFields call.
     */
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    // Last online payment method of the shop, ignoring the WebPay ones
    private val paymentMethod: PaymentMethod by lazy {
        // Picks the online method with the highest id among the remaining ones, so online methods
        // with ids 3 and 7 give 7. last with a predicate throws NoSuchElementException when
        // nothing matches, so the first access needs at least one such online method. A default
        // Shop() stands in when no shop is selected.
        val shop = checkoutStateRepository.selectedShop ?: Shop()
        shop.paymentMethods
            .filter { !it.isWebPay && !it.isWebPayOneClick }
            .sortedBy { it.id }
            .last { it.isOnline }
    }

    /**
     * Assigned in initViewModel; reading any of these lateinit properties before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardFormViewModel: CardFormViewModel
    private lateinit var supportedOptionsViewModel: SupportedOptionsViewModel
    private lateinit var cardFormEventViewModel: CardFormEventViewModel
    private lateinit var cardFormValidationViewModel: CardFormValidationViewModel

    companion object {

        /**
         * Milliseconds without new input that each field stream waits before it validates.
         */
        private const val DEBOUNCE = 650L
        /**
         * Used as 3 - 1 = 2, the number of parts expected from a split expiration text, and as the
         * range 2..3 that covers the last two year digits in calculateExpiration.
         */
        private const val MAX_LENGTH = 3
        /**
         * Stores the three flags in the arguments bundle; the keys must match the ones read back
         * in onViewCreated, or the flags silently fall back to false.
         */
        fun getFragment(
            isRejected: Boolean = false,
            luhnEnabled: Boolean = false,
            isDebitPrepaid: Boolean = false
        ): CardFormFragment {
            val fragment = CardFormFragment()
            val args = Bundle()
            args.putBoolean("rejected.card", isRejected)
            args.putBoolean("enabled_luhn", luhnEnabled)
            args.putBoolean("is_debit_prepaid", isDebitPrepaid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_card_form

    /**
     * Gets all four view models with the same false flag, then starts the form view model only
     * when a shop is selected.
     */
    override fun initViewModel() {
        cardFormViewModel = getViewModel(CardFormViewModel::class.java, false)
        supportedOptionsViewModel = getViewModel(SupportedOptionsViewModel::class.java, false)
        cardFormEventViewModel = getViewModel(CardFormEventViewModel::class.java, false)
        cardFormValidationViewModel = getViewModel(CardFormValidationViewModel::class.java, false)
        checkoutStateRepository.selectedShop?.let { cardFormViewModel.startViewModel(it) }
    }

    override fun initializeInjector() = Unit

    /**
     * A non-empty first component of the scan result counts as an accepted scan: it clears the
     * number error and posts that number into cardNumber. postValue delivers it on the main thread
     * later, not during this call. The close event is tracked as accept or cancel in both cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PaymentActivityActions.CREDIT_CARD_SCAN_REQUEST) {
            val scannedCard = cardScanFlow.creditCard(data)
            var cardScannedResult = "cancel"
            if (scannedCard.component1().isNotEmpty()) {
                cardScannedResult = "accept"
                binding.cardNumberField.error = null
                (cardFormViewModel.cardNumber as MutableLiveData<String>).postValue(scannedCard.component1())
            }
            cardFormViewModel.cardFormTracking.trackCardScanCloseEvent(cardScannedResult)
        }
    }

    /**
     * Sends the navigation type to proceed tracking, together with the current error counts.
     */
    override fun onBackNavigation(type: String) {
        cardFormViewModel.cardFormTracking.trackCardProceed(type, cardFormErrorCounter)
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps repeated resumes from stacking duplicate subscriptions on the same
        // fields. textChanges emits the current text on subscribe, so fields that are not empty
        // are checked again after the debounce.
        disposable.clear()
        loadReactiveFields()
        binding.cardNumberTextField.requestFocus()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key falls back to false for each flag.
        isRejected = arguments?.getBoolean("rejected.card", false) ?: false
        luhnEnabled = arguments?.getBoolean("enabled_luhn", false) ?: false
        isDebitPrepaid = arguments?.getBoolean("is_debit_prepaid", false) ?: false


        // Debit acceptance is updated only when a shop is selected, while the debit-prepaid flag
        // below is always pushed.
        checkoutStateRepository.selectedShop?.let {
            cardFormViewModel.updateIsDebitAccepted(it)
        }

        cardFormViewModel.updateDebitPrepaid(isDebitPrepaid)

        binding.viewModel = cardFormViewModel
        binding.eventViewModel = cardFormEventViewModel
        binding.fontsUtil = fontsUtil

        // The column count comes from an integer resource, so it can vary by configuration;
        // reading optionsAdapter here is what first builds the adapter.
        binding.paymentOptionRecyclerView.apply {
            layoutManager =
                GridLayoutManager(context, resources.getInteger(R.integer.payment_options_columns))
            adapter = optionsAdapter
        }

        binding.expirationTextField.dateFormat()

        // With pyDebitCardEnabled every change goes to handlePyBrandIdentification. Otherwise
        // detection waits for at least six digits once spaces are removed, so "1234 56" is checked
        // but "1234 5" is not.
        binding.cardNumberTextField.setCardTextChangeListener { cardBrand ->
            if (cardFormViewModel.pyDebitCardEnabled) {
                supportedOptionsViewModel.handlePyBrandIdentification(cardBrand)
            } else {
                if (cardBrand.removeSpaces().length >= 6) {
                    supportedOptionsViewModel.identifySupportedCardBrand(cardBrand)
                }
            }
        }

        // Checks the security code on every keystroke, in addition to the debounced stream in
        // loadReactiveFields and the focus-lost check.
        binding.securityCodeTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cardFormValidationViewModel.validateSecurityCode(cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // A tap on the end drawable goes through the event view model and comes back as
        // SecurityClicked in observer.
        binding.securityCodeTextField.drawableEndClick {
            cardFormEventViewModel.securityClicked()
        }

        binding.lifecycleOwner = this
        // Draws the scan button above any sibling views that overlap it.
        binding.cardScanButton.bringToFront()
        binding.cardScanButton.setOnClickListener { cardFormEventViewModel.cardScanClicked() }

        // Adjust-resize shrinks the window content when the keyboard opens, instead of panning it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // These observers are tied to viewLifecycleOwner, so they are removed with the view and
        // are not doubled when the view is created again.
        loadEvents()

        // The cast needs the host to be CardFormActivity; any other host throws ClassCastException
        // when this emits true.
        supportedOptionsViewModel.cardBrandIdentificationError.observe(viewLifecycleOwner) {
            if (it) {
                (activity as CardFormActivity).showErrorScreen()
            }
        }
    }

    /**
     * Clearing the number fires the text listeners, but the debounced number check ignores empty
     * text.
     */
    fun emptyFields() {
        binding?.cardNumberTextField?.setText("")
    }

    /**
     * Built on first access, which needs supportedOptionsViewModel to be set. It reads the
     * selected shop, or a default Shop(), only at that moment, so a later change of shop does not
     * rebuild it.
     */
    private val optionsAdapter: PaymentOptionsAdapter by lazy {
        PaymentOptionsAdapter(imageUrlProvider, supportedOptionsViewModel.loadOptionImages(checkoutStateRepository.selectedShop ?: Shop()))
    }

    /**
     * Splits the expiration text on '/' and, when there are exactly two parts, replaces indices
     * 2..3 of the current calendar year with the second part. So "MM/YY" gives ("MM", the first
     * two digits of the current year followed by "YY"). Null text, text without a slash or any
     * other shape returns Int.default() as text for both values.
     */
    private fun calculateExpiration(): Pair<String, String> {
        val list = cardFormViewModel.cardExpirationDate.value?.split("/")
        return if (list?.size == MAX_LENGTH - 1) {
            val tempYear = Calendar.getInstance().get(Calendar.YEAR).toString()
            val finalYear =
                tempYear.replaceRange(IntRange(MAX_LENGTH - 1, MAX_LENGTH), list[1]).toString()
            Pair(list[Int.default()], finalYear)
        } else {
            Pair(Int.default().toString(), Int.default().toString())
        }
    }

    /**
     * Shows the help dialog only when fragmentManager is not null. The brand defaults to
     * identifiedBrand and the type to 1; SecurityClicked passes 0 instead while the field shows an
     * error.
     */
    private fun launchSecurityHelpDialog(
        cardBrand: String = identifiedBrand,
        dialogType: Int = 1
    ) {
        val dialog = SecurityCodeHelpDialog.newInstance(cardBrand, dialogType)
        dialog.isCancelable = true
        fragmentManager?.let { dialog.show(it, SecurityCodeHelpDialog.TAG) }
    }

    private fun loadEvents() {
        // Shows the error dialog each time showDialog emits true; false is ignored.
        supportedOptionsViewModel.showDialog.observe(viewLifecycleOwner, {
            if (it) {
                val cardFormDialog = ErrorCardFormDialog()
                cardFormDialog.show(childFragmentManager, "ErrorcardFormDialog")
            }
        })

        // Both event sources share one observer instance, so brand, fade and click events from
        // either are handled in one place.
        cardFormEventViewModel.eventTriggered.observe(viewLifecycleOwner, observer)
        supportedOptionsViewModel.eventTriggered.observe(viewLifecycleOwner, observer)
        // Validation results go to a separate observer; unlike the shared one, it throws on cases
        // it does not list.
        cardFormValidationViewModel.validationEvent.observe(
            viewLifecycleOwner,
            validationObserver
        )

        // Focus-loss handlers are set once for each created view here, while the debounced streams
        // are rebuilt on every resume.
        setupTrackingForField()
    }

    /**
     * Subscribes one debounced stream per input, and every stream skips empty text. All streams
     * except the document one rebuild the card from the view model with identifiedBrand and the
     * parsed expiration. Results come back as events to validationObserver. The number, security,
     * holder and document calls here leave out the extra true argument that their focus-lost
     * counterparts in setupTrackingForField pass; the expiration call passes it in both places.
     */
    private fun loadReactiveFields() {
        disposable.addAll(
            binding.cardNumberTextField.textChanges()
                .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribe { value ->
                    if (!value.isNullOrEmpty()) {
                        // onlineCardSupportValidation follows the same pyDebitCardEnabled switch
                        // that brand detection uses.
                        cardFormValidationViewModel.validateCardNumber(
                            cardFormViewModel.createCard(
                                identifiedBrand,
                                calculateExpiration().first,
                                calculateExpiration().second
                            ),
                            paymentMethod,
                            luhnEnabled,
                            onlineCardSupportValidation = cardFormViewModel.pyDebitCardEnabled
                        )
                    }
                },
            binding.expirationTextField.textChanges()
                .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribe { value ->
                    if (!value.isNullOrEmpty()) {
                        cardFormValidationViewModel.validateCardExpirationDate(
                            cardFormViewModel.createCard(
                                identifiedBrand,
                                calculateExpiration().first,
                                calculateExpiration().second
                            ), true
                        )
                    }
                },
            binding.securityCodeTextField.textChanges()
                .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribe { value ->
                    if (!value.isNullOrEmpty()) {
                        cardFormValidationViewModel.validateSecurityCode(
                            cardFormViewModel.createCard(
                                identifiedBrand,
                                calculateExpiration().first,
                                calculateExpiration().second
                            )
                        )
                    }
                },
            binding.holderNameTextField.textChanges()
                .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribe { value ->
                    if (!value.isNullOrEmpty()) {
                        cardFormValidationViewModel.validateHolderName(
                            cardFormViewModel.createCard(
                                identifiedBrand,
                                calculateExpiration().first,
                                calculateExpiration().second
                            )
                        )
                    }
                },
            binding.documentTextField.textChanges()
                .debounce(DEBOUNCE, TimeUnit.MILLISECONDS)
                .subscribe { value ->
                    if (!value.isNullOrEmpty()) {
                        // The document check reads the document LiveData directly instead of a
                        // card object and is checked against paymentMethod.
                        cardFormValidationViewModel.validateDocument(
                            cardFormViewModel.document.value,
                            paymentMethod,
                        )
                    }
                })
    }

    /**
     * Created once on first access, so the same instance is registered for both event sources.
     * When contentIfNotHandled yields null, the event is skipped.
     */
    private val observer: Observer<Event<CardFormEvent>> by lazy {
        Observer { cardFormEvent ->
            val response = cardFormEvent.contentIfNotHandled
            response?.let {
                when (it) {
                    is CardFormEvent.CardBrandIdentified -> {
                        val cardBrand = it.cardBrand
                        // Storing the brand here feeds every later createCard call; the option
                        // highlight uses the text typed so far and the selected shop, or a default
                        // Shop().
                        identifiedBrand = cardBrand
                        cardFormViewModel.updateFieldsByCardBrand(cardBrand)
                        supportedOptionsViewModel.highlightSelectedOption(
                            cardBrand,
                            binding.cardNumberTextField.availableText(),
                            checkoutStateRepository.selectedShop ?: Shop()
                        )
                    }
                    is CardFormEvent.PaymentOptionFaded -> {
                        // itShouldFade true with an option calls fadeInSelectedOption, and true
                        // without one fades all options out. False makes takeIf return null, so
                        // the elvis branch fades all options in. The CVV fade check runs in all
                        // three cases.
                        it.takeIf { option -> option.itShouldFade }?.let { option ->
                            if (option.paymentOption.notNull()) {
                                optionsAdapter.fadeInSelectedOption(
                                    option.paymentOption,
                                    option.itShouldFade
                                )
                            } else {
                                optionsAdapter.fadeOutAllOptions()
                            }
                        } ?: optionsAdapter.fadeInAllOptions()

                        supportedOptionsViewModel.checkFadeCvv()
                    }

                    is CardFormEvent.EnableCardSecurityCode -> {
                        // A disabled field marks the code as fake in the view model, and later
                        // validateCard calls pass !isEnabled from this same field, so these three
                        // steps have to stay in step.
                        binding.securityCodeField.isEnabled = it.isEnabled
                        toggleSecurityCodeDrawableColor(it.isEnabled)
                        cardFormViewModel.setFakeSecurityCode(!it.isEnabled)
                    }

                    is CardFormEvent.SecurityClicked -> {
                        // The dialog type depends on whether the security code field shows an error
                        val currentState =
                            if (binding.securityCodeField.error != null) 0 else 1

                        launchSecurityHelpDialog(dialogType = currentState)
                    }

                    is CardFormEvent.ScanClicked -> {
                        // Tracking fires before the scanner launches; the scan result returns
                        // through onActivityResult.
                        cardFormViewModel.cardFormTracking.trackCardScanLaunchEvent()
                        cardScanFlow.goToCardScan(this)
                    }

                    // The validation events are observed by the validation observer.
                    else -> Unit
                }
            }
        }
    }

    private val validationObserver: Observer<Event<CardFormEvent>> by lazy {
        Observer { cardFormEvent ->
            val response = cardFormEvent.contentIfNotHandled
            response?.let {
                (activity as CardFormActivity).cardFormValidated(false)
                when (it) {
                    is CardFormEvent.EmptyFieldDetected -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        // Empty-field errors are counted by field key, whatever the tracking flag.
                        cardFormErrorCounter.countEmptyError(it.field)
                        // The key selects which input layout shows the empty message; a key
                        // outside these five throws IllegalArgumentException.
                        when (it.field) {
                            "cvv.field" -> {
                                binding.securityCodeField.error =
                                    getString(R.string.card_form_security_empty)
                            }

                            "card.expiration.field" -> {
                                binding.expirationField.error =
                                    getString(R.string.card_form_expiration_empty)
                            }
                            "card.number.field" -> {
                                binding.cardNumberField.error =
                                    getString(R.string.card_form_card_number_empty)
                            }
                            "holder.name.field" -> {
                                binding.holderNameField.error =
                                    getString(R.string.card_form_holder_empty)
                            }
                            "rut.field" -> {
                                binding.documentField.error =
                                    getString(R.string.card_form_rut_empty)
                            }
                            else -> throw IllegalArgumentException("This empty field can't be handled $it")
                        }
                    }

                    is CardFormEvent.CardFormIsValidated -> {
                        // Only the number error is cleared here; errors on other fields stay as
                        // they were set.
                        binding.cardNumberField.error = null
                        (activity as CardFormActivity).cardFormValidated(true)
                    }

                    is CardFormEvent.CardTypeNotSupported -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        // shouldTrack decides whether this rejection increments the counter; the
                        // message is shown either way.
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidNumber()
                        binding.cardNumberField.error =
                            getString(R.string.card_form_card_number_error)
                    }

                    is CardFormEvent.CardFormNumberIsValid -> {
                        binding.cardNumberField.error = null
                        // The shop check chooses between two paths; both end in validateCard with
                        // the view model's current creditCard. The getCardType path reaches it
                        // through the CardTypeIdentified event.
                        val isDebitCardTypeEnabled = cardFormViewModel.isDebitCardTypeEnabled(
                            checkoutStateRepository.selectedShop ?: Shop()
                        )
                        // With debit cards enabled the card type is resolved before validating the card
                        if (isDebitCardTypeEnabled) {
                            cardFormValidationViewModel.getCardType(
                                cardFormViewModel.creditCard
                            )
                        } else {
                            // The last argument is true while the security-code field is disabled,
                            // matching the fake code set for EnableCardSecurityCode.
                            cardFormValidationViewModel.validateCard(
                                cardFormViewModel.creditCard,
                                cardFormViewModel.document.value,
                                paymentMethod,
                                !binding.securityCodeField.isEnabled
                            )
                        }
                    }

                    is CardFormEvent.CardTypeIdentified -> {
                        cardFormValidationViewModel.validateCard(
                            cardFormViewModel.creditCard,
                            cardFormViewModel.document.value,
                            paymentMethod,
                            !binding.securityCodeField.isEnabled
                        )
                    }

                    is CardFormEvent.InvalidCardTypeDetected -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        // Unlike the other rejections, an invalid card type is counted without
                        // checking shouldTrack.
                        cardFormErrorCounter.sumInvalidNumber()
                        binding.cardNumberField.error =
                            getString(R.string.card_form_card_type_credit_error)
                    }

                    is CardFormEvent.CardFormExpirationIsValid -> {
                        binding.expirationField.error = null
                        cardFormValidationViewModel.validateCard(
                            cardFormViewModel.creditCard,
                            cardFormViewModel.document.value,
                            paymentMethod,
                            !binding.securityCodeField.isEnabled
                        )
                        // A valid expiration moves focus on to the security code, and a valid code
                        // moves it on to the holder name.
                        binding.securityCodeTextField.requestFocus()
                    }

                    is CardFormEvent.CardSecurityCodeDetected -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidCvv()
                        binding.securityCodeField.error =
                            getString(R.string.card_form_security_error)
                    }

                    is CardFormEvent.CardFormSecurityIsValid -> {
                        binding.securityCodeField.error = null
                        cardFormValidationViewModel.validateCard(
                            cardFormViewModel.creditCard,
                            cardFormViewModel.document.value,
                            paymentMethod,
                            !binding.securityCodeField.isEnabled
                        )
                        binding.holderNameTextField.requestFocus()
                    }

                    is CardFormEvent.CardHolderLengthDetected -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidName()
                        binding.holderNameField.error =
                            getString(R.string.card_form_holder_error)
                    }

                    is CardFormEvent.CardFormHolderNameIsValid -> {
                        binding.holderNameField.error = null
                        cardFormValidationViewModel.validateCard(
                            cardFormViewModel.creditCard,
                            cardFormViewModel.document.value,
                            paymentMethod,
                            !binding.securityCodeField.isEnabled
                        )
                    }

                    is CardFormEvent.InvalidDocumentDetected -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidRut()
                        binding.documentField.error = getString(R.string.card_form_rut_error)
                    }

                    is CardFormEvent.CardFormDocumentIsValid -> {
                        binding.documentField.error = null
                        cardFormValidationViewModel.validateCard(
                            cardFormViewModel.creditCard,
                            cardFormViewModel.document.value,
                            paymentMethod,
                            !binding.securityCodeField.isEnabled
                        )
                    }

                    is CardFormEvent.InvalidDateDetected -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidExpiryDate()
                        binding.expirationField.error =
                            getString(R.string.card_form_expiration_error)
                    }

                    is CardFormEvent.CardNumberLengthDetected -> {
                        (activity as CardFormActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidNumber()
                        binding.cardNumberField.error =
                            getString(R.string.card_form_card_number_error)
                    }

                    is CardFormEvent.UpdatePaymentMethodFail -> {
                        // Both outcomes of the cart update close the progress dialog opened in
                        // validate. Failure offers a retry dialog; success writes the activity
                        // result and finishes the activity.
                        cancelProgressDialog()
                        onErrorUpdatingCard()
                    }

                    is CardFormEvent.UpdatePaymentMethodSuccess -> {
                        cancelProgressDialog()
                        setCardFormResult()
                    }
                    else -> throw IllegalArgumentException("Can't handle this validation event")
                }
            }
        }
    }

    /**
     * The dialog action runs updateCartPaymentMethodInfo again, and its outcome comes back through
     * validationObserver.
     */
    private fun onErrorUpdatingCard() {
        CartServiceDialog.showDialog(
            fragmentManager,
            R.string.cartdialogservice_new_card,
            R.string.cartdialogservice_description
        ) { cardFormValidationViewModel.updateCartPaymentMethodInfo() }
    }

    /**
     * Checks each field again when it loses focus. Every call here passes an extra true, named
     * shouldTrack for the card number, which the rejection events later check before counting.
     */
    private fun setupTrackingForField() {
        binding.cardNumberTextField.onFocusLost {
            cardFormValidationViewModel.validateCardNumber(
                cardFormViewModel.createCard(
                    identifiedBrand,
                    calculateExpiration().first,
                    calculateExpiration().second
                ),
                paymentMethod,
                luhnEnabled,
                shouldTrack = true,
                onlineCardSupportValidation = cardFormViewModel.pyDebitCardEnabled
            )
        }

        binding.expirationTextField.onFocusLost {
            cardFormValidationViewModel.validateCardExpirationDate(
                cardFormViewModel.createCard(
                    identifiedBrand,
                    calculateExpiration().first,
                    calculateExpiration().second
                ),
                true
            )
        }

        binding.securityCodeTextField.onFocusLost {
            cardFormValidationViewModel.validateSecurityCode(
                cardFormViewModel.createCard(
                    identifiedBrand,
                    calculateExpiration().first,
                    calculateExpiration().second
                ),
                true
            )
        }

        binding.holderNameTextField.onFocusLost {
            cardFormValidationViewModel.validateHolderName(
                cardFormViewModel.createCard(
                    identifiedBrand,
                    calculateExpiration().first,
                    calculateExpiration().second
                ),
                true
            )
        }

        binding.documentTextField.onFocusLost {
            cardFormValidationViewModel.validateDocument(
                cardFormViewModel.document.value,
                paymentMethod,
                true
            )
        }
    }

    /**
     * Index 2 of compoundDrawables is the right-hand drawable. That slot is null when no drawable
     * is set there, so the field must have one. SRC_ATOP tints the drawable's opaque pixels with
     * the chosen color.
     */
    private fun toggleSecurityCodeDrawableColor(isEnabled: Boolean) {
        val newColor = if (isEnabled) {
            ContextCompat.getColor(
                requireContext(), com.renretix.checkout.R.color.night_blue_1
            )
        } else {
            ContextCompat.getColor(
                requireContext(), com.renretix.checkout.R.color.night_blue_3
            )
        }
        binding.securityCodeTextField.compoundDrawables[2].setColorFilter(
            newColor, PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Puts the selected card from paymentState into the result. When the payment-type flag checked
     * below is true, the selected method is added as well and the result code is 120 instead of
     * RESULT_OK. The CVV length is tracked before the activity finishes.
     */
    internal fun setCardFormResult() {
        val cardFormResult = Intent()

        cardFormResult.putExtra(
            "card_form_result",
            paymentState.value.selectedCreditCard
        )

        if (paymentState.value.selectedPaymentMethod?.isMercadoPagoType.isBooleanAndTrue()) {
            cardFormResult.putExtra(
                "payment_method_online_selected",
                paymentState.value.selectedPaymentMethod
            )
            activity?.setResult(120, cardFormResult)
        } else {
            activity?.setResult(Activity.RESULT_OK, cardFormResult)
        }
        cardFormViewModel.cardFormTracking.trackCardCVVLength(binding.securityCodeTextField.length().toString())
        activity?.finish()
    }

    /**
     * Starts submission; the progress dialog stays up until UpdatePaymentMethodSuccess or
     * UpdatePaymentMethodFail reaches validationObserver. Tracking runs in this same call without
     * waiting for those events. Any counted error reports the proceed as revised, and none reports
     * it as succeeded.
     */
    internal fun validate() {
        showProgressDialog()
        cardFormValidationViewModel.updateCartPaymentMethodInfo()
        val status = when {
            cardFormErrorCounter.errorCount > Int.default() ->
                "revised"
            else -> "succeeded"
        }
        cardFormViewModel.cardFormTracking.trackCardProceed(status, cardFormErrorCounter)
        cardFormViewModel.cardFormTracking.trackCardCVVLength(binding.securityCodeTextField.length().toString())
    }
}
