/*
 * Runs the phone-number validation screen: the user types a four-digit code into four fields, and
 * each edit is passed to PhoneValidationViewModel, whose digit LiveData flows back into the fields
 * and triggers validation once the code is complete. The phone to validate arrives as a
 * LocalizedPhone argument set by newInstance and is handed to the view model first in
 * onViewCreated. A one-minute CountDownTimer keeps the resend button disabled when the view
 * appears and after each successful resend. Navigation events from the view model decide whether
 * the screen finishes, opens FindLoginMethodsFragment, shows an error or passes the error back to
 * the landing page.
 */
package com.renretix.useraccount.v2.delivery.phoneValidation

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.commons.util.extensions.getActivityCompat
import com.renretix.di.ext.inject
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator
import com.renretix.useraccount.v2.delivery.register.FindLoginMethodsFragment
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

@Instrumented
class ValidateNumberFragment : Fragment(R.layout.validate_number_fragment_v2) {
    private val phoneValidationViewModel: PhoneValidationViewModel by viewModel()

    /**
     * Carries errors that close this screen back to the landing page, posted as sticky ErrorEvents
     * before leaving.
     */
    private val stickyPublisher by inject<StickyPublisher>()

    /**
     * Read from the current view on each access because requireView() only works once the view
     * exists; the list order fixes each field's index as the digit position 0 to 3.
     */
    private val digitFields: List<LabeledEditText>
        get() = listOf(
            R.id.digit_1,
            R.id.digit_2,
            R.id.digit_3,
            R.id.digit_4
        ).map { requireView().findViewById<LabeledEditText>(it) }

    private val feedbackBar by inject<FeedbackBar>()

    /**
     * Holds the running cooldown so a new one can cancel it and onDestroyView can stop it; null
     * before the first start and after the view is destroyed.
     */
    private var coolDownTimer: CountDownTimer? = null

    /**
     * Called after every observed digit update, so validateCode runs whenever isCodeCompleted is
     * true, including again if a digit changes while the code stays complete.
     */
    private fun checkCodeCompletion() {
        if (phoneValidationViewModel.isCodeCompleted()) phoneValidationViewModel.validateCode()
    }

    /**
     * The result is set before finish so the calling activity receives RESULT_OK; with no attached
     * activity both calls do nothing.
     */
    private fun finishFlow() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Shows whole seconds after a fixed 00: prefix, dropping the remainder: 59400 ms gives 00:59
     * and 4999 ms gives 00:04.
     */
    private fun formatSeconds(millis: Long) = "00:" + "%02d".format(millis / 1000)

    /**
     * Posts the message when there is one, then leaves this screen through the activity's back
     * handling.
     */
    private fun forwardErrorToLandingPage(errorMsg: String?) {
        errorMsg?.let { stickyPublisher.postSticky(ErrorEvent(errorMsg)) }
        getActivityCompat()?.onBackPressed()
    }

    /**
     * Throws PhoneNumberNotFoundException when the fragment was created without this argument, so
     * it must be built with newInstance.
     */
    private fun getLocalizedPhoneFromArguments(): Serializable {
        return this.arguments?.getSerializable(LOCALIZED_PHONE_IDENTIFIER)
            ?: throw PhoneNumberNotFoundException()
    }

    /**
     * Shows FindLoginMethodsFragment in fragment_container; requireFragmentManager throws if this
     * fragment is not attached.
     */
    private fun goToFindLoginMethods() {
        ActivityUtils.addFragmentToActivity(
            requireFragmentManager(),
            FindLoginMethodsFragment.newInstance(),
            R.id.fragment_container,
            true
        )
    }

    /**
     * Starts the resend lockout: the button is disabled and dimmed at once, each INTERVAL_MILLIS
     * tick rewrites its label with the remaining time, and onFinish restores its colour, enabling
     * and label.
     */
    private fun initCodeCoolDown() {
        requireView().findViewById<TextView>(R.id.resend_code_btn).isEnabled = false
        requireView().findViewById<TextView>(R.id.resend_code_btn).setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.night_blue_30,
                null
            )
        )
        // A running timer is replaced, and the timer is cancelled with the view; both callbacks
        // still check for the view before touching it.
        coolDownTimer?.cancel()
        coolDownTimer = object : CountDownTimer(COOL_DOWN_MILLIS, INTERVAL_MILLIS) {
            override fun onFinish() {
                val resendCodeButton = view?.findViewById<TextView>(R.id.resend_code_btn) ?: return
                resendCodeButton.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.night_blue,
                        null
                    )
                )
                resendCodeButton.isEnabled = true
                resendCodeButton.text = getString(R.string.validate_number_resend_btn)
            }

            override fun onTick(millisUntilFinished: Long) {
                if (view?.findViewById<TextView>(R.id.resend_code_btn) == null) return
                requireView().findViewById<TextView>(R.id.resend_code_btn).text =
                    getString(R.string.validate_number_resend_countdown, formatSeconds(millisUntilFinished))
            }
        }.start()
    }

    private fun initCodeValidation() {
        initInputProperties()

        // Each of the first three fields moves focus to the next once it holds text; digit_4 gets
        // no such watcher because it is last.
        requireView().findViewById<LabeledEditText>(R.id.digit_1)
            .addTextChangedListener(getTextChangedListener(requireView().findViewById(R.id.digit_2)))
        requireView().findViewById<LabeledEditText>(R.id.digit_2)
            .addTextChangedListener(getTextChangedListener(requireView().findViewById(R.id.digit_3)))
        requireView().findViewById<LabeledEditText>(R.id.digit_3)
            .addTextChangedListener(getTextChangedListener(requireView().findViewById(R.id.digit_4)))
    }

    // Moves the focus to the given view once a digit has been entered
    private fun getTextChangedListener(view: View) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                view.requestFocus()
            }
        }
    }

    /**
     * Gives all four fields a numeric keyboard and centred text.
     */
    private fun initInputProperties() {
        requireView().findViewById<LabeledEditText>(R.id.digit_1).inputType = InputType.TYPE_CLASS_NUMBER
        requireView().findViewById<LabeledEditText>(R.id.digit_2).inputType = InputType.TYPE_CLASS_NUMBER
        requireView().findViewById<LabeledEditText>(R.id.digit_3).inputType = InputType.TYPE_CLASS_NUMBER
        requireView().findViewById<LabeledEditText>(R.id.digit_4).inputType = InputType.TYPE_CLASS_NUMBER

        requireView().findViewById<LabeledEditText>(R.id.digit_1).editText.gravity = Gravity.CENTER
        requireView().findViewById<LabeledEditText>(R.id.digit_2).editText.gravity = Gravity.CENTER
        requireView().findViewById<LabeledEditText>(R.id.digit_3).editText.gravity = Gravity.CENTER
        requireView().findViewById<LabeledEditText>(R.id.digit_4).editText.gravity = Gravity.CENTER
    }

    private fun initialFocus() {
        requireView().findViewById<LabeledEditText>(R.id.digit_1).requestFocus()
    }

    private fun observeDigits() {
        // Index i of the view model's digits list is paired with digitFields[i], so both lists
        // must keep the same order, and the view model must hold no more than four digits.
        phoneValidationViewModel.digits.forEachIndexed { index, liveData ->
            liveData.observe(viewLifecycleOwner) { digit ->
                // A field that already shows the digit (typed there, its watcher set it) is not
                // set again: that would echo the digit back through the watcher without end.
                if (digitFields[index].text != digit.orEmpty()) digitFields[index].setText(digit)
                checkCodeCompletion()
            }
        }
    }

    /**
     * Shows or hides the progress indicator as inProgressRequest changes, for the lifetime of the
     * view.
     */
    private fun observeInProgressRequest() {
        requireView().findViewById<ProgressIndicator>(R.id.progressIndicator)
            .toggleVisibilityByObservable(phoneValidationViewModel.inProgressRequest, viewLifecycleOwner)
    }

    private fun observeNavigation() {
        phoneValidationViewModel.navigation.observe(viewLifecycleOwner) { navEvent -> navigation(navEvent) }
    }

    /**
     * Bolds a space plus the phone number appended to the label text: with a 12-character text the
     * span runs from 12 to the end, covering the space and the number.
     */
    private fun setNumberLabel() {
        val stringBuilder = SpannableStringBuilder(getString(R.string.validate_number_text))
        val spanStartIndex = stringBuilder.length
        stringBuilder.append(" ")
        stringBuilder.append(phoneValidationViewModel.fullPhoneNumber)
        stringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spanStartIndex,
            stringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.text).text = stringBuilder
    }

    private fun setupDigitListeners() {
        // Watchers sit on each field's inner editText and report the field's whole text with its
        // position, so the view model holds the state of the code.
        digitFields.forEachIndexed { index, digitField ->
            digitField.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // not in use
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // not in use
                }

                override fun afterTextChanged(text: Editable?) {
                    // Fires for every edit, including the setText done by the digit observers
                    // when the view model changes a digit (the code reset), echoed back here once.
                    phoneValidationViewModel.onDigitChange(index, text.toString())
                }
            })
        }
    }

    private fun setupListeners() {
        // Resend clicks go straight to the view model; the countdown restarts only when it answers
        // with RESEND_MSG_SUCCESS.
        requireView().findViewById<TextView>(R.id.resend_code_btn).setOnClickListener {
            phoneValidationViewModel.resend()
        }
        // Digit watchers are attached before the observers, so any text an observer writes into a
        // field is already reported back to the view model.
        setupDigitListeners()
        observeDigits()
    }

    private fun setupLocalizedPhone() {
        // The cast throws ClassCastException if the argument is another Serializable; the country
        // is set before the phone number.
        val localizedPhone = this.getLocalizedPhoneFromArguments() as LocalizedPhone
        phoneValidationViewModel.setCountry(localizedPhone.country)
        phoneValidationViewModel.phoneNumber.value = localizedPhone.phoneNumber
    }

    private fun showError(errorMsg: String) {
        feedbackBar.showError(requireView().findViewById(R.id.validateNumberContainer), errorMsg)
    }

    /**
     * Maps each event code to one reaction; the five error codes require data to be a String, and
     * any other code is ignored. For example, CODE_ERROR_409 leaves the screen, while
     * CODE_ERROR_412 keeps the user here with a feedback bar.
     */
    fun navigation(event: NavigationEvent<*>) = when (event.code) {
        Navigation.ON_NON_ASSOCIATED_USER.code -> goToFindLoginMethods()

        Navigation.ON_LOGIN_SUCCESS.code -> finishFlow()

        Navigation.CODE_ERROR_412.code,
        Navigation.GENERIC_ERROR.code ->
            showError(event.data as String)

        Navigation.SEND_MSG_ERROR_GENERIC.code,
        Navigation.CODE_ERROR_409.code,
        Navigation.CODE_ERROR_500.code ->
            forwardErrorToLandingPage(event.data as String)

        // After the view model resets the code, typing starts again at the first field.
        Navigation.CODE_RESET.code -> initialFocus()

        Navigation.RESEND_MSG_SUCCESS.code -> initCodeCoolDown()

        else -> {
            // not in use
        }
    }

    /**
     * The view model must receive the phone before setNumberLabel reads fullPhoneNumber, and focus
     * goes to the first field only after the fields are configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLocalizedPhone()
        setupListeners()
        setNumberLabel()
        initCodeValidation()
        initCodeCoolDown()
        observeInProgressRequest()
        initialFocus()
        observeNavigation()
    }

    /**
     * Stopping the timer here keeps its ticks from arriving while no view exists.
     */
    override fun onDestroyView() {
        coolDownTimer?.cancel()
        coolDownTimer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * One-minute lockout counted down in one-second steps.
         */
        private const val COOL_DOWN_MILLIS = 60000L
        private const val INTERVAL_MILLIS = 1000L
        private const val LOCALIZED_PHONE_IDENTIFIER = "localizedPhone"

        /**
         * Puts the phone into the arguments so that it survives fragment recreation and is read
         * back by getLocalizedPhoneFromArguments.
         */
        fun newInstance(localizedPhone: LocalizedPhone): ValidateNumberFragment {
            val fragment = ValidateNumberFragment()
            fragment.arguments = bundleOf(LOCALIZED_PHONE_IDENTIFIER to localizedPhone)
            return fragment
        }
    }
}
