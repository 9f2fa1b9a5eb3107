/*
 * Runs a card entry form that checks the card number, expiry, security code and holder name while
 * the user types or leaves a field, then hands the selected card back to the calling activity.
 * Input reaches CardFormValidationViewModel by two routes: debounced Rx text streams, rebuilt on
 * resume and cleared on stop, and focus-loss listeners. Each call builds a card from
 * CardFormViewModel plus the current brand and the parsed expiry. Results come back as one-shot
 * LiveData events: brand and option events go to onCardFormEvent, and validation events go to
 * onValidationEvent, which sets field errors, moves focus and tells the hosting CardFormUIActivity
 * whether the form is valid. validate() then asks for the payment method update, and its success
 * or failure event closes the progress dialog and either finishes with the card or shows an error
 * dialog.
 */
package com.renretix.paymentui.cardform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.checkout.cardform.CardFormNavigator
import com.renretix.baseui.extensions.availableText
import com.renretix.baseui.extensions.dateFormat
import com.renretix.baseui.extensions.drawableEndClick
import com.renretix.baseui.extensions.onFocusLost
import com.renretix.baseui.imageloader.deprecated.ImageLoader
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.di.ext.inject
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.default
import com.renretix.models.extensions.notNull
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.paymentui.R
import com.renretix.paymentui.cardform.paymentoptions.PaymentOptionsAdapter
import com.renretix.paymentui.cardform.tracking.CardFormErrorCounter
import com.renretix.paymentui.cardform.viewmodel.CardFormEvent
import com.renretix.paymentui.cardform.viewmodel.CardFormEventViewModel
import com.renretix.paymentui.cardform.viewmodel.CardFormValidationViewModel
import com.renretix.paymentui.cardform.viewmodel.CardFormViewModel
import com.renretix.paymentui.cardform.viewmodel.SupportedOptionsViewModel
import com.renretix.paymentui.commons.CardScanFlow
import com.renretix.paymentui.databinding.FragmentCardFormUiBinding
import com.renretix.paymentui.utils.Event
import com.renretix.paymentui.utils.PaymentActivityActions
import com.renretix.paymentui.utils.setCardTextChangeListener
import com.renretix.paymentui.view.dialogs.SecurityCodeHelpDialog
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * As the CardFormNavigator, the fragment reports back navigation through onBackNavigation, which
 * sends the same proceed tracking that validate() uses.
 */
class CardFormUIFragment : BaseMVVMFragment<FragmentCardFormUiBinding>(), CardFormNavigator {

    private val cardScanFlow by inject<CardScanFlow>()
    private val imageLoader by inject<ImageLoader>()
    private val checkoutStateRepository by inject<CheckoutStateRepository>()
    private val paymentStateRepository by inject<PaymentStateRepository>()
    /**
     * The validation handlers add to this error counter, and validate() reads its total to choose
     * the tracking label.
     */
    private val cardFormErrorCounter: CardFormErrorCounter by inject()

    private lateinit var cardFormViewModel: CardFormViewModel
    private lateinit var cardFormEventViewModel: CardFormEventViewModel
    private lateinit var cardFormValidationViewModel: CardFormValidationViewModel
    private lateinit var supportedOptionsViewModel: SupportedOptionsViewModel
    /**
     * Every createCard call in this class passes this value, so validation uses "UNKNOWN" until a
     * CardBrandIdentified event replaces it.
     */
    private var identifiedBrand = "UNKNOWN"
    private var isRejected = false
    private var luhnEnabled = false
    /**
     * clear() is used instead of dispose(), so this one instance can keep taking new subscriptions
     * on every resume.
     */
    private val disposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Skips null and web-pay methods, sorts the rest by id and keeps the online method with the
     * highest id. If no such method exists, last throws NoSuchElementException on first access,
     * and every validateCard or validateCardNumber call reaches that access.
     */
    private val paymentMethod: PaymentMethod by lazy {
        paymentStateRepository.supportedPaymentMethods.filterNotNull()
            .filter { !it.isWebPay && !it.isWebPayOneClick }
            .sortedBy { it.id }
            .last { it.isOnline }
    }

    /**
     * Reads supportedOptionsViewModel, so first access must come after initViewModel has assigned
     * it. Here that first access happens when onViewCreated binds the recycler view.
     */
    private val optionsAdapter by lazy {
        PaymentOptionsAdapter(imageLoader, supportedOptionsViewModel.loadOptionImages(paymentStateRepository.supportedPaymentMethods.filterNotNull()))
    }

    /**
     * One observer instance serves both cardFormEventViewModel and supportedOptionsViewModel, so
     * brand, option, scan and security events all meet in onCardFormEvent.
     */
    private val observer by lazy {
        Observer<Event<CardFormEvent>> { onCardFormEvent(it) }
    }

    private val validationObserver by lazy {
        Observer<Event<CardFormEvent>> { onValidationEvent(it) }
    }

    override fun getLayout() = R.layout.fragment_card_form_ui

    /**
     * All four view models are fetched before anything reads the lateinit fields. startViewModel
     * runs only when a shop is selected; otherwise it is skipped without error.
     */
    override fun initViewModel() {
        cardFormViewModel = getViewModel(CardFormViewModel::class.java, false)
        supportedOptionsViewModel = getViewModel(SupportedOptionsViewModel::class.java, false)
        cardFormEventViewModel = getViewModel(CardFormEventViewModel::class.java, false)
        cardFormValidationViewModel = getViewModel(CardFormValidationViewModel::class.java, false)

        checkoutStateRepository.selectedShop?.let {
            cardFormViewModel.startViewModel(it)
        }
    }

    override fun initializeInjector() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the card scan request is handled here, and results for any other request code pass
        // through to super only.
        if (requestCode == PaymentActivityActions.CREDIT_CARD_SCAN_REQUEST) {
            val (creditCardNumber, _) = cardScanFlow.creditCard(data)
            // A non-empty scanned number clears the old field error and is posted into the card
            // number LiveData, and the data-bound field then shows it. An empty number is tracked
            // as "cancel".
            val action = if (creditCardNumber.isNotEmpty()) {
                binding.cardNumberField.error = null
                (cardFormViewModel.cardNumber as MutableLiveData<String>).postValue(creditCardNumber)
                "accept"
            } else "cancel"
            cardFormViewModel.cardFormTracking.trackCardScanCloseEvent(action)
        }
    }

    override fun onBackNavigation(type: String) {
        cardFormViewModel.cardFormTracking.trackCardProceed(type, cardFormErrorCounter)
    }

    /**
     * Text subscriptions are rebuilt on every resume and cleared in onStop, and again here for a
     * pause without a stop. Without the clear, each cycle would stack another set of subscribers
     * on each field.
     */
    override fun onResume() {
        super.onResume()
        disposable.clear()
        loadReactiveFields()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags default to false when the arguments or keys are missing. The keys must match
        // the ones written by getFragment.
        isRejected = arguments?.getBoolean("rejected.card", false) ?: false
        luhnEnabled = arguments?.getBoolean("enabled_luhn", false) ?: false

        // Debit acceptance is updated from the selected shop before binding.
        // isDebitCardTypeEnabled later decides whether a valid number first goes through
        // getCardType.
        checkoutStateRepository.selectedShop?.let { cardFormViewModel.updateIsDebitAccepted(it) }

        binding.apply {
            // Data binding reads this view model, and the lifecycleOwner set further down lets
            // bound LiveData fields refresh the views.
            viewModel = cardFormViewModel
            fontsUtil = this@CardFormUIFragment.fontsUtil

            paymentOptionRecyclerView.apply {
                layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.payment_options_columns))
                adapter = optionsAdapter
            }
            expirationTextField.dateFormat()

            // Each card number edit asks for brand identification. The answer comes back as
            // CardBrandIdentified through supportedOptionsViewModel.eventTriggered.
            cardNumberTextField.setCardTextChangeListener {
                supportedOptionsViewModel.identifySupportedCardBrand(it)
            }

            securityCodeTextField.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // This validates the security code on every edit with no debounce, alongside
                    // the debounced stream added in loadReactiveFields.
                    override fun afterTextChanged(s: Editable?) {
                        cardFormValidationViewModel.validateSecurityCode(cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second))
                    }
                })
                // A tap on the end drawable does not open the dialog directly. It goes through the
                // view model as SecurityClicked and reaches onCardFormEvent.
                drawableEndClick { cardFormEventViewModel.securityClicked() }
            }

            lifecycleOwner = this@CardFormUIFragment
            // bringToFront raises the scan button to the top of its parent's drawing order before
            // its click listener is attached.
            cardScanButton.also {
                it.bringToFront()
                it.setOnClickListener { onCardScanClicked() }
            }
        }

        // With resize mode the window shrinks for the soft keyboard rather than being covered by
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Observers are attached here, once per view, instead of in onResume. They are bound to
        // viewLifecycleOwner.
        loadEvents()
    }

    private fun calculateExpiration(): Pair<String, String> {
        // For an entry such as "08/27", split gives two parts. The year becomes the current year
        // with its last two digits replaced, so in 2031 it is "2027". Input with no slash or with
        // more than one slash gives Int.default().toString() for both values.
        val expiration = cardFormViewModel.cardExpirationDate.value?.split("/")
        // The entered two-digit year replaces the last two digits of the current year
        return if (expiration != null && expiration.size == 2) expiration[Int.default()] to
            Calendar.getInstance().get(Calendar.YEAR).toString().replaceRange(
                2..3, expiration[1]
            ) else Int.default().toString() to Int.default().toString()
    }

    // region Launch
    private fun launchSecurityHelpDialog(cardBrand: String = identifiedBrand, dialogType: Int = 1) {
            // cardBrand defaults to the current identifiedBrand. dialogType is 0 when opened while
            // the security field shows an error and 1 otherwise.
            val securityDialogFragment = SecurityCodeHelpDialog.newInstance(cardBrand, dialogType)
            securityDialogFragment.isCancelable = true
            // When the fragment has no fragmentManager, for example after it is detached, nothing
            // is shown.
            fragmentManager?.let {
                securityDialogFragment.show(it, SecurityCodeHelpDialog.TAG)
            }
        }
 // endregion

    // region Events
    private fun onCardFormEvent(event: Event<CardFormEvent>) {
        // getContentIfNotHandled returns each event's content once, so LiveData redelivery after a
        // configuration change does not open a dialog or start a scan again.
        event.getContentIfNotHandled()?.let {
            // SecurityClicked picks the dialog variant from whether the security code field
            // currently shows an error.
            when (it) {
                is CardFormEvent.SecurityClicked -> launchSecurityHelpDialog(dialogType = if (binding.securityCodeField.error != null) 0 else 1)
                is CardFormEvent.ScanClicked -> {
                    cardFormViewModel.cardFormTracking.trackCardScanLaunchEvent()
                    cardScanFlow.goToCardScan(this)
                }
                is CardFormEvent.CardBrandIdentified -> {
                    // The brand is stored first, so the field updates and every later createCard
                    // use it. The option highlight is then computed from the brand and the typed
                    // number.
                    identifiedBrand = it.cardBrand
                    cardFormViewModel.updateFieldsByCardBrand(identifiedBrand)
                    supportedOptionsViewModel.highlightSelectedOption(it.cardBrand, binding.cardNumberTextField.availableText(), paymentStateRepository.supportedPaymentMethods.filterNotNull())
                }
                is CardFormEvent.PaymentOptionFaded -> {
                    // Three cases: fade in one option when one is given, fade out all options when
                    // it is null, and fade all back in when fading is not requested.
                    if (it.itShouldFade) {
                        if (it.paymentOption.notNull()) optionsAdapter.fadeInSelectedOption(it.paymentOption, it.itShouldFade)
                        else optionsAdapter.fadeOutAllOptions()
                    } else optionsAdapter.fadeInAllOptions()
                }
                // Validation events go to onValidationEvent; this observer leaves them alone.
                else -> Unit
            }
        }
    }

    private fun onValidationEvent(event: Event<CardFormEvent>) {
        // Every validation event first marks the form as not valid in the activity. Only
        // CardFormIsValidated sets it back to true, so any later error or re-check turns the
        // proceed state off again.
        event.getContentIfNotHandled()?.let {
            (activity as CardFormUIActivity).cardFormValidated(false)
            binding.apply {
                when (it) {
                    is CardFormEvent.EmptyFieldDetected -> {
                        (activity as CardFormUIActivity).cardFormValidated(false)
                        cardFormErrorCounter.countEmptyError(it.field)
                        // Empty-field keys come as fixed strings. Any key other than these four
                        // throws IllegalArgumentException.
                        when (it.field) {
                            "holder.name.field" -> holderNameField.error = getString(R.string.card_form_holder_empty)
                            "card.expiration.field" -> expirationField.error = getString(R.string.card_form_expiration_empty)
                            "card.number.field" -> cardNumberField.error = getString(R.string.card_form_card_number_empty)
                            "cvv.field" -> securityCodeField.error = getString(R.string.card_form_security_empty)
                            else -> throw IllegalArgumentException("This empty field can't be handled $it")
                        }
                    }
                    is CardFormEvent.CardTypeNotSupported, is CardFormEvent.CardNumberLengthDetected -> {
                        (activity as CardFormUIActivity).cardFormValidated(false)
                        // Both number errors add to the invalid-number count only when the event
                        // asks to be tracked, then show the same number error text.
                        when (it) {
                            is CardFormEvent.CardTypeNotSupported -> if (it.shouldTrack) cardFormErrorCounter.sumInvalidNumber()
                            is CardFormEvent.CardNumberLengthDetected -> if (it.shouldTrack) cardFormErrorCounter.sumInvalidNumber()
                            else -> throw IllegalArgumentException("Can't handle this card number error")
                        }
                        cardNumberField.error = getString(R.string.card_form_card_number_error)
                    }
                    is CardFormEvent.CardFormNumberIsValid -> {
                        cardNumberField.error = null
                        // When debit checking is on, a valid number first gets its card type. The
                        // resulting CardTypeIdentified event, or InvalidCardTypeDetected, then
                        // leads to validateCard. Otherwise the whole card is validated right away.
                        if (cardFormViewModel.isDebitCardTypeEnabled) cardFormValidationViewModel.getCardType(cardFormViewModel.creditCard)
                        else cardFormValidationViewModel.validateCard(cardFormViewModel.creditCard, paymentMethod)
                        // Focus moves forward through the form as each field passes: number to
                        // expiration, expiration to security code, security code to holder name.
                        expirationTextField.requestFocus()
                    }
                    is CardFormEvent.CardTypeIdentified -> cardFormValidationViewModel.validateCard(cardFormViewModel.creditCard, paymentMethod)
                    is CardFormEvent.InvalidCardTypeDetected -> {
                        (activity as CardFormUIActivity).cardFormValidated(false)
                        cardFormErrorCounter.sumInvalidNumber()
                        cardNumberField.error = getString(R.string.card_form_card_type_credit_error)
                    }
                    is CardFormEvent.InvalidDateDetected -> {
                        (activity as CardFormUIActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidExpiryDate()
                        expirationField.error = getString(R.string.card_form_expiration_error)
                    }
                    is CardFormEvent.CardFormExpirationIsValid -> {
                        expirationField.error = null
                        // Each single-field success runs a whole-card validateCard, so
                        // CardFormIsValidated can arrive after whichever field is fixed last.
                        cardFormValidationViewModel.validateCard(cardFormViewModel.creditCard, paymentMethod)
                        securityCodeTextField.requestFocus()
                    }
                    is CardFormEvent.CardSecurityCodeDetected -> {
                        (activity as CardFormUIActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidCvv()
                        securityCodeField.error = getString(R.string.card_form_security_error)
                    }
                    is CardFormEvent.CardFormSecurityIsValid -> {
                        securityCodeField.error = null
                        cardFormValidationViewModel.validateCard(cardFormViewModel.creditCard, paymentMethod)
                        holderNameTextField.requestFocus()
                    }
                    is CardFormEvent.CardHolderLengthDetected -> {
                        (activity as CardFormUIActivity).cardFormValidated(false)
                        if (it.shouldTrack) cardFormErrorCounter.sumInvalidName()
                        holderNameField.error = getString(R.string.card_form_holder_error)
                    }
                    is CardFormEvent.CardFormHolderNameIsValid -> {
                        holderNameField.error = null
                        // The holder name is the last field in the focus chain, so no focus
                        // request follows.
                        cardFormValidationViewModel.validateCard(cardFormViewModel.creditCard, paymentMethod)
                    }
                    is CardFormEvent.CardFormIsValidated -> {
                        // A passing whole card also clears any leftover card number error before
                        // the activity is told the form is valid.
                        cardNumberField.error = null
                        (activity as CardFormUIActivity).cardFormValidated(true)
                    }
                    is CardFormEvent.UpdatePaymentMethodFail -> {
                        // Both update outcomes close the progress dialog that validate() opened,
                        // then either show the error dialog or finish with the result.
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
     * The card currently selected in the payment state goes back as "card_form_result" with
     * RESULT_OK, and the activity finishes. Nothing happens when the fragment has no activity.
     */
    internal fun setCardFormResult() {
        val returnIntent = Intent().apply {
            putExtra("card_form_result", paymentStateRepository.paymentState.selectedCreditCard)
        }
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    private fun onErrorUpdatingCard() {
        // Shown with childFragmentManager and tagged with the dialog class name.
        CustomDialogFragment.newInstance(
            CustomDialogConfiguration()
                .setTitle(getString(R.string.cartdialogservice_new_card))
                .setMessage(getString(R.string.cartdialogservice_description))
        ).show(childFragmentManager, CustomDialogFragment::class.java.name)
    }

    private fun onCardScanClicked() = cardFormEventViewModel.cardScanClicked()
    // endregion

    // region Observers and reactive fields
    private fun loadEvents() {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not added twice across view recreations.
        cardFormEventViewModel.eventTriggered.observe(viewLifecycleOwner, observer)
        supportedOptionsViewModel.eventTriggered.observe(viewLifecycleOwner, observer)
        cardFormValidationViewModel.validationEvent.observe(viewLifecycleOwner, validationObserver)

        // Focus-loss listeners are registered once here. The text streams are instead rebuilt on
        // every resume.
        setupTrackingForField()
    }

    private fun loadReactiveFields() = binding.apply {
        // RxBinding textChanges emits the current text on subscribe, so each resume re-checks
        // every non-empty field once the 650 ms quiet period passes. Further typing restarts the
        // wait for that field.
        disposable.addAll(
            cardNumberTextField.textChanges().debounce(FIELD_DEBOUNCE, TimeUnit.MILLISECONDS).subscribe { onCardNumberInput(it) },
            expirationTextField.textChanges().debounce(FIELD_DEBOUNCE, TimeUnit.MILLISECONDS).subscribe { onExpirationInput(it) },
            securityCodeTextField.textChanges().debounce(FIELD_DEBOUNCE, TimeUnit.MILLISECONDS).subscribe { onSecurityCodeInput(it) },
            holderNameTextField.textChanges().debounce(FIELD_DEBOUNCE, TimeUnit.MILLISECONDS).subscribe { onHolderNameInput(it) }
        )
    }

    private fun onCardNumberInput(text: CharSequence?) {
        // Empty text is skipped, so clearing a field does not report an error through this path.
        // The empty case is left to the focus-loss checks.
        if (!text.isNullOrEmpty()) cardFormValidationViewModel.validateCardNumber(
                cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second),
                paymentMethod, luhnEnabled
            )
    }

    private fun onExpirationInput(text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            cardFormValidationViewModel.validateCardExpirationDate(
                cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second),
                true
            )
        }
    }

    private fun onSecurityCodeInput(text: CharSequence?) {
        if (!text.isNullOrEmpty()) cardFormValidationViewModel.validateSecurityCode(cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second))
    }

    private fun onHolderNameInput(text: CharSequence?) {
        if (!text.isNullOrEmpty()) cardFormValidationViewModel.validateHolderName(cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second))
    }

    private fun setupTrackingForField() = binding.apply {
        // The focus-loss checks pass a trailing true. The debounced card number, security code and
        // holder name paths do not pass it; only the expiration path passes it on both routes.
        cardNumberTextField.onFocusLost {
            cardFormValidationViewModel.validateCardNumber(
                cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second),
                paymentMethod, luhnEnabled, true
            )
        }
        expirationTextField.onFocusLost {
            cardFormValidationViewModel.validateCardExpirationDate(
                cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second),
                true
            )
        }
        securityCodeTextField.onFocusLost {
            cardFormValidationViewModel.validateSecurityCode(
                cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second),
                true
            )
        }
        holderNameTextField.onFocusLost {
            cardFormValidationViewModel.validateHolderName(
                cardFormViewModel.createCard(identifiedBrand, calculateExpiration().first, calculateExpiration().second),
                true
            )
        }
    }
    // endregion

    internal fun validate() {
        // The progress dialog stays open until the view model answers with
        // UpdatePaymentMethodSuccess or UpdatePaymentMethodFail, which onValidationEvent handles.
        showProgressDialog()
        cardFormValidationViewModel.updateCartPaymentMethodInfo()
        // The label is "revised" when any error was counted during this form and "succeeded" when
        // the count is not above Int.default().
        val errorCount = if (cardFormErrorCounter.getErrorCount() > Int.default()) "revised" else "succeeded"
        cardFormViewModel.cardFormTracking.trackCardProceed(errorCount, cardFormErrorCounter)
    }

    companion object {
        /**
         * Quiet time in milliseconds that each field's text stream waits after the last change
         * before validating.
         */
        private const val FIELD_DEBOUNCE = 650L
        private const val MAX_LENGTH = 3
        /**
         * Both flags go into the arguments under the keys that onViewCreated reads back, so they
         * survive fragment recreation.
         */
        fun getFragment(isRejected: Boolean = false, luhnEnabled: Boolean = false): CardFormUIFragment {
            val fragment = CardFormUIFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("rejected.card", isRejected)
                putBoolean("enabled_luhn", luhnEnabled)
            }
            return fragment
        }
    }
}
