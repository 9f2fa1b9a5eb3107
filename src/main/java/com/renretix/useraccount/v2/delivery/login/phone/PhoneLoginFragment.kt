/*
 * Runs the phone-number login screen: the user picks a country, types a number and asks for a
 * verification code by SMS or WhatsApp, and the screen opens PhoneValidationActivity once sending
 * succeeds. onViewCreated sets up the toolbar, listeners and text watcher, and subscribes to
 * PhoneValidationViewModel observables through onChange. It calls initViewModel last, so every
 * observer is registered before the view model starts. Button layout, prefix, placeholder, flag,
 * progress and navigation flow from the view model into the view, while clicks flow back as view
 * model calls carrying the typed number. Errors arrive either as navigation events or as sticky
 * ErrorEvents read on each resume.
 */
package com.renretix.useraccount.v2.delivery.login.phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.di.ext.getKoin
import com.renretix.models.extensions.empty
import com.renretix.useraccount.R
import com.renretix.useraccount.common.resources.PhoneLoginResourceWrapper
import com.renretix.useraccount.extensions.getColorCompat
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.extensions.setClearNavigationIcon
import com.renretix.useraccount.v2.delivery.countrySelection.MobilePhoneCountryBottomSheetFragment
import com.renretix.useraccount.v2.delivery.landing.LandingSceneCoordinator
import com.renretix.useraccount.v2.delivery.phoneValidation.ErrorEvent
import com.renretix.useraccount.v2.delivery.phoneValidation.LocalizedPhone
import com.renretix.useraccount.v2.delivery.phoneValidation.Navigation
import com.renretix.useraccount.v2.delivery.phoneValidation.PhoneValidationActivity
import com.renretix.useraccount.v2.delivery.phoneValidation.PhoneValidationViewModel
import com.renretix.useraccount.v2.delivery.phoneValidation.StickyPublisher
import com.renretix.useraccount.v2.delivery.phoneValidation.models.SendCodeOrder
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import com.renretix.useraccount.v2.delivery.utils.setKeyboardListener
import com.renretix.useraccount.v2.domain.model.SelectableCountry

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Instrumented
class PhoneLoginFragment : Fragment(R.layout.phone_login_fragment), TraceFieldInterface {

    /**
     * Holds the trace handed in through _nr_setTrace, as TraceFieldInterface requires.
     */
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Each of these lazies resolves once on first use; NONE mode adds no synchronization, so first
     * access has to come from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PhoneValidationViewModel>() }
    private val stickyPublisher by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<StickyPublisher>() }
    private val feedbackBar by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FeedbackBar>() }
    /**
     * Created eagerly and shared by setupBaseGuideline, onKeyboardShown and resetLayout. The base
     * guideline must be set before the keyboard listener can toggle it.
     */
    private val landingSceneCoordinator = LandingSceneCoordinator()
    private val phoneLoginResourceWrapper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PhoneLoginResourceWrapper>() }

    /**
     * Kept so onDestroyView can detach the layout listener registered on this same view.
     */
    private var rootView: View? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Each read returns a new lambda. It is true only when the text is non-empty and a country is
     * selected: "" gives false, and "5" with no selected country also gives false.
     */
    private val arePhoneNumberAndCountryFilled
        get() = ({ phoneNumber: Editable? -> phoneNumber?.isNotEmpty() == true && viewModel.selectedCountry != null })

    /**
     * Defaults to false when there are no arguments or the key is absent, for example when the
     * fragment is built without newInstance.
     */
    private val isFromCart
        get() = arguments?.getBoolean(IS_FROM_CART) ?: false

    private val toolbar
        get() = activity?.findViewById<Toolbar>(R.id.irlToolbar)

    /**
     * Read when a send button is clicked, so the current text is sent rather than the text present
     * when the button was set up.
     */
    private val phoneNumberValue
        get() = (requireView().findViewById<View>(R.id.phone_component).findViewById<TextInputEditText>(R.id.phone_number).text).toString()

    /**
     * Takes and removes the last ErrorEvent, so a message is shown once and not again on later
     * resumes.
     */
    private val checkErrorEvents = {
        val eventWithMsg = stickyPublisher.getLastAndRemoveIt(ErrorEvent::class.java)
        eventWithMsg?.let { showError(it.message) }
    }

    /**
     * Assigns SMS and WhatsApp to the primary and secondary buttons by order. Any other value
     * leaves both buttons unchanged.
     */
    private val setCodeButtonsOrder = { variation: SendCodeOrder ->
        when (variation) {
            SendCodeOrder.SMS_FIRST -> {
                setSmsButton(requireView().findViewById(R.id.send_code_primary_btn))
                setWhatsappButton(requireView().findViewById(R.id.send_code_secondary_btn))
            }
            SendCodeOrder.WHATSAPP_FIRST -> {
                setWhatsappButton(requireView().findViewById(R.id.send_code_primary_btn))
                setSmsButton(requireView().findViewById(R.id.send_code_secondary_btn))
            }
            else -> {
            }
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so reassigning a button when the order
     * changes does not stack handlers.
     */
    private fun setSmsButton(button: Button) {
        button.setup(R.string.enter_phone_button_sms) { viewModel.sendSMS(false, phoneNumberValue) }
            .setVisible()
    }

    private fun setWhatsappButton(button: Button) {
        button.setup(R.string.enter_phone_button_whatsapp) { viewModel.sendWhatsApp(false, phoneNumberValue) }
            .setVisible()
    }

    /**
     * Returns the same button so the caller can chain setVisible.
     */
    private fun Button.setup(@StringRes textResource: Int, onClick: () -> Unit): Button = apply {
        setOnClickListener { onClick() }
        setText(textResource)
    }

    /**
     * Closes the keyboard first. The result comes back in onActivityResult under
     * GO_TO_PHONE_VALIDATION. Nothing starts if the fragment has no context.
     */
    private val goToPhoneValidation
        get() = { localizedPhone: LocalizedPhone ->
            closeKeyboard()
            context?.let { startActivityForResult(PhoneValidationActivity.getIntent(it, localizedPhone), GO_TO_PHONE_VALIDATION) }
        }

    /**
     * The typed number is discarded whenever the country sheet opens. The tag names the sheet in
     * the parent fragment manager.
     */
    private val goToSelectCountry
        get() = { selectedCountry: SelectableCountry? ->
            clearPhoneInput()
            MobilePhoneCountryBottomSheetFragment.newInstance(selectedCountry?.id)
                .show(parentFragmentManager, MOBILE_PHONE_COUNTRY_FRAGMENT_TAG)
        }
    private val goBack = {
        activity?.onBackPressed()
    }
    /**
     * Casts the event data to String, so data of any other type throws ClassCastException.
     */
    private val onErrorReceived = { navigationEvent: NavigationEvent<*> ->
        clearPhoneInput()
        showError(navigationEvent.data as String)
    }
    /**
     * Only RESULT_OK ends the flow; any other result leaves the user on this screen.
     */
    private val onFinishedFlow = { resultCode: Int ->
        if (resultCode == Activity.RESULT_OK) {
            finishFlow()
        }
    }
    /**
     * Passes RESULT_OK to whatever started the hosting activity, then closes it.
     */
    private val finishFlow = {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
    /**
     * Setting empty text fires afterTextChanged in setupPhoneNumberWatcher, which disables both
     * send buttons.
     */
    private val clearPhoneInput = {
        requireView().findViewById<View>(R.id.phone_component)
            .findViewById<TextInputEditText>(R.id.phone_number).setText(String.empty())
        requireView().findViewById<View>(R.id.phone_component)
            .findViewById<TextInputEditText>(R.id.phone_number).clearFocus()
    }

    /**
     * onKeyboardShown and resetLayout each toggle the guideline, so the layout stays in step only
     * while show and hide events alternate.
     */
    private val onKeyboardShown = {
        viewModel.onPhoneNumberClicked()
        landingSceneCoordinator.toggleGuideline()
    }
    private val onLoadCountriesFailed = {
        goBack()
    }
    private val closeKeyboard = {
        KeyboardUtils.closeKeyboard(requireContext())
    }
    /**
     * Uses view? here, so a missing view only skips clearing focus.
     */
    private val resetLayout = {
        landingSceneCoordinator.toggleGuideline()
        view?.findViewById<EditText>(R.id.phone_number)?.clearFocus()
    }
    private val setUpView = {
        requireView().findViewById<TextView>(R.id.subtitle).text = phoneLoginResourceWrapper.getIrlWelcomeSubTitle
    }

    /**
     * A null message becomes an empty string. The bar is shown with the TIME_TO_SHOW_SNACKBAR
     * delay.
     */
    private val showError = { errorMsg: String? ->
        closeKeyboard()
        feedbackBar.showErrorWithDelay(requireView().findViewById(R.id.irlLandingRoot), errorMsg.orEmpty(), TIME_TO_SHOW_SNACKBAR)
    }

    private val observeCountryPrefix = {
        onChange(viewModel.countryPrefix) {
            requireView().findViewById<View>(R.id.phone_component)
                .findViewById<TextView>(R.id.phone_prefix).text = it
        }
    }
    /**
     * The hint is the localized prefix, a space, then the placeholder: with prefix "Ex:" and
     * placeholder "11 91234" it reads "Ex: 11 91234".
     */
    private val observePhonePlaceHolder = {
        val phoneExample = getString(R.string.phone_example_prefix)
        onChange(viewModel.phonePlaceholder) {
            requireView().findViewById<View>(R.id.phone_component)
                .findViewById<TextInputEditText>(R.id.phone_number).hint = "$phoneExample $it"
        }
    }

    /**
     * Glide.with(this) ties the image load to this fragment's lifecycle.
     */
    private val observeCountryFlag = {
        onChange(viewModel.countryFlag) {
            Glide.with(this).load(it).into(requireView().findViewById<View>(R.id.phone_component)
                .findViewById<ImageView>(R.id.flag))
        }
    }

    private val observeViewModelChanges = {
        observeCountryPrefix()
        observePhonePlaceHolder()
        observeCountryFlag()
        observeNavigation()
    }
    /**
     * true asks the view model for an order, which returns through the buttonsOrder observer;
     * false falls back to SMS only.
     */
    private val observeIfWhatsAppButtonIsEnabled = {
        onChange(viewModel.isWhatsAppButtonEnabled) { isSmsAndWhatsApp ->
            setupSendCodeButtons(isSmsAndWhatsApp)
        }
    }
    /**
     * The !! throws if buttonsOrder emits null.
     */
    private val observeCodeButtonsOrder = {
        onChange(viewModel.buttonsOrder) { setCodeButtonsOrder(it!!) }
    }
    private val observeInProgressRequest = {
        requireView().findViewById<ProgressIndicator>(R.id.progressIndicator)
            .toggleVisibilityByObservable(viewModel.inProgressRequest, viewLifecycleOwner)
    }

    /**
     * Events are matched by code, and codes not listed are ignored. Country selection uses a safe
     * cast, so other data opens the sheet with no selection, while success uses a hard cast to
     * LocalizedPhone.
     */
    private val observeNavigation = {
        onChange(viewModel.navigation) { event ->
            when (event.code) {
                Navigation.ON_LOAD_COUNTRIES_FAILED.code -> onLoadCountriesFailed()
                Navigation.PHONE_MOBILE_COUNTRY_SELECTION.code -> goToSelectCountry(event.data as? SelectableCountry)
                Navigation.SEND_MSG_SUCCESS.code -> goToPhoneValidation(event.data as LocalizedPhone)
                Navigation.SEND_MSG_ERROR_GENERIC.code,
                Navigation.SEND_MSG_ERROR_INVALID.code -> onErrorReceived(event)
            }
        }
    }

    /**
     * When WhatsApp is off, only the primary button is used, for SMS, and the secondary one is
     * hidden.
     */
    private val setupSendCodeButtons = { isWhatsAppEnabled: Boolean ->
        if (isWhatsAppEnabled) {
            viewModel.getCodeButtonsOrder()
        } else {
            setSmsButton(requireView().findViewById(R.id.send_code_primary_btn))
            requireView().findViewById<Button>(R.id.send_code_secondary_btn).setVisibility(View.GONE)
        }
    }
    private val setupBaseGuideline = {
        landingSceneCoordinator.setBaseGuideLine(requireView().findViewById(R.id.baseHorizontalGuideline))
    }
    private val setupListeners = {
        requireView().findViewById<ConstraintLayout>(R.id.country_selector).setOnClickListener { viewModel.goToSelectCountry() }
    }

    private val setupToolbar = {
        activity?.findViewById<CoordinatorLayout>(R.id.parentContainer)?.setBackgroundColor(resources.getColorCompat(R.color.red))
        toolbar?.setNavigationOnClickListener { goBack() }
        toolbar?.setVisibility(View.VISIBLE)
        toolbar?.setClearNavigationIcon()
    }

    /**
     * Keeps the returned listener so onDestroyView can remove it.
     */
    private val setupKeyboardListener = {
        globalLayoutListener = rootView?.setKeyboardListener { isKeyboardShown ->
            if (isKeyboardShown) onKeyboardShown() else resetLayout()
        }
    }

    /**
     * Until the first text change, both buttons keep the enabled state set by the layout.
     */
    private val setupPhoneNumberWatcher = {
        requireView().findViewById<TextView>(R.id.phone_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(t: CharSequence?, s: Int, c: Int, a: Int) {}
            override fun onTextChanged(t: CharSequence?, s: Int, b: Int, c: Int) {}
            override fun afterTextChanged(phoneNumber: Editable?) {
                requireView().findViewById<Button>(R.id.send_code_secondary_btn)
                    .isEnabled = arePhoneNumberAndCountryFilled(phoneNumber)
                requireView().findViewById<Button>(R.id.send_code_primary_btn)
                    .isEnabled = arePhoneNumberAndCountryFilled(phoneNumber)
            }
        })
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    /**
     * Removes the layout listener before the view goes away, so its callbacks stop calling
     * requireView on a destroyed view.
     */
    override fun onDestroyView() {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    /**
     * setupSendCodeButtons(false) gives an SMS-only default before any WhatsApp state arrives.
     * initViewModel runs last so its first emissions reach the observers above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        setupToolbar()
        setupListeners()
        setUpView()
        setupSendCodeButtons(false)
        setupBaseGuideline()
        setupPhoneNumberWatcher()
        setupKeyboardListener()
        observeViewModelChanges()
        observeIfWhatsAppButtonIsEnabled()
        observeCodeButtonsOrder()
        observeInProgressRequest()
        initViewModel()
    }

    /**
     * Pending errors are shown before the rest of resume runs.
     */
    override fun onResume() {
        checkErrorEvents()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * start receives the cart flag before onPhoneValidationStarted is called.
     */
    private fun initViewModel() {
        viewModel.start(isFromCart)
        viewModel.onPhoneValidationStarted()
    }

    /**
     * Only the phone-validation request is handled; other request codes are ignored and super is
     * not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GO_TO_PHONE_VALIDATION -> onFinishedFlow(resultCode)
        }
    }

    companion object {
        private const val MOBILE_PHONE_COUNTRY_FRAGMENT_TAG = "mobile_phone_country_tag"
        private const val TIME_TO_SHOW_SNACKBAR = 500L
        /**
         * Request code matched in onActivityResult.
         */
        private const val GO_TO_PHONE_VALIDATION = 200
        private const val IS_FROM_CART = "is_from_cart"

        /**
         * Stores the flag in arguments, where isFromCart reads it back.
         */
        fun newInstance(isFromCart: Boolean = false) = PhoneLoginFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_FROM_CART, isFromCart)
            }
        }
    }
}
