/*
 * Drives the screen where the user types a four-digit phone validation code. The fragment shares
 * PhoneValidationViewModel with its host activity. It reacts to navigation events by their code:
 * it shows errors, refocuses input, reports success to the host, or restarts the resend cooldown.
 * Each digit field moves focus to the next one when filled, and every digit change checks whether
 * the code is complete before it is validated. A 60-second CountDownTimer keeps the resend button
 * disabled, and the timer is cancelled when the view is destroyed.
 */
package com.renretix.useraccount.v1.delivery.phoneValidation

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.ValidateNumberFragmentV1Binding
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import kotlin.jvm.JvmStatic

class ValidateNumberFragment : BaseMVVMFragment<ValidateNumberFragmentV1Binding>() {

    /**
     * Set in onAttach from the host context, so it is available before any navigation event
     * reaches it.
     */
    private lateinit var activityContract: PhoneValidationContract

    private lateinit var vm: PhoneValidationViewModel

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these must only be read from one thread, the
     * main thread here.
     */
    private val vmFactory by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PhoneValidationViewModelFactory>() }
    private val feedbackBar: FeedbackBar by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<FeedbackBar>() }

    /**
     * Kept so that a restart or onDestroyView can cancel the running timer, and null once the view
     * is gone.
     */
    private var cooldownTimer: CountDownTimer? = null

    override fun getLayout(): Int = R.layout.validate_number_fragment_v1

    override fun initializeInjector() {}

    /**
     * The activity is the ViewModelStoreOwner, so this view model is shared with the activity
     * rather than scoped to the fragment; with no activity attached, initialization fails with a
     * ClassCastException.
     */
    override fun initViewModel() {
        vm = activity?.let {
            getViewModel(PhoneValidationViewModel::class.java, ViewModelProvider(it, vmFactory))
        } ?: throw ClassCastException(getString(R.string.invalid_activity))
    }

    override fun navigation(it: NavigationEvent<*>) {
        when (it.code) {
            // These codes carry a user-facing message, and the cast assumes their data is a
            // String.
            4, 5, 6, 9, 11 ->
                showError(it.data as String)
            10 -> {
                requireView().findViewById<LabeledEditText>(R.id.digit_1).requestFocus()
            }
            3 -> {
                activityContract.onValidationSuccess()
            }
            // Each call restarts the 60-second timer on the button.
            14 -> {
                initCodeCooldown()
            }
        }
    }

    /**
     * Divides milliseconds by 1000 and pads the result after a fixed "00:" minutes part, so 45000
     * becomes "00:45" and 60000 becomes "00:60"; only durations under 100 seconds fit this format.
     */
    private fun formatSeconds(time: Long):String {
        val time: Long = time / 1000
        return ("00:" + String.format("%02d", time))
    }

    /**
     * Disables and dims the resend button, then cancels any earlier timer so only one countdown
     * ever updates the button.
     */
    private fun initCodeCooldown() {

        requireView().findViewById<TextView>(R.id.resend_code_btn).isEnabled=false
        requireView().findViewById<TextView>(R.id.resend_code_btn).setTextColor(resources.getColor(R.color.night_blue_30))
            cooldownTimer?.cancel()
            // Ticks once a second for COOLDOWN_MILLIS; onFinish restores the colour, re-enables
            // the button and puts back its normal label.
            cooldownTimer = object : CountDownTimer(COOLDOWN_MILLIS, 1000) {
                override fun onFinish() {
                    // The timer is cancelled with the view; this guard skips the update if the
                    // view is already null.
                    if(view?.findViewById<View>(R.id.resend_code_btn) != null) {
                        requireView().findViewById<TextView>(R.id.resend_code_btn)
                            .setTextColor(resources.getColor(R.color.night_blue))
                        requireView().findViewById<TextView>(R.id.resend_code_btn).isEnabled = true
                        requireView().findViewById<TextView>(R.id.resend_code_btn)
                            .text = getString(R.string.validate_number_resend_btn)
                    }
                }
                // Replaces the button text with the remaining time, for example "00:42" with 42000
                // ms left.
                override fun onTick(millisUntilFinished: Long) {
                    // Same guard as onFinish.
                    if(view?.findViewById<View>(R.id.resend_code_btn) != null) {
                        requireView().findViewById<TextView>(R.id.resend_code_btn).text =
                            getString(R.string.validate_number_resend_countdown, formatSeconds(millisUntilFinished))
                    }
                }
            }.start()
    }

    /**
     * Digit 4 gets no watcher, so focus stops there once the last digit is typed.
     */
    private fun initCodeValidation(){
        initInputProperties()
        requireView().findViewById<LabeledEditText>(R.id.digit_1).addTextChangedListener(digitWatcher(
            requireView().findViewById(R.id.digit_2))
        )
        requireView().findViewById<LabeledEditText>(R.id.digit_2).addTextChangedListener(digitWatcher(
            requireView().findViewById(R.id.digit_3))
        )
        requireView().findViewById<LabeledEditText>(R.id.digit_3).addTextChangedListener(digitWatcher(
            requireView().findViewById(R.id.digit_4))
        )
        // One observer serves all four digits, so any change triggers the completeness check and
        // the validation runs once the fourth digit is filled. LiveData also delivers its current
        // value on observe, so a code that is already complete can trigger validation as soon as
        // the view is rebuilt.
        val observer = Observer<String> { value->
            if(vm.codeIsComplete()){
                KeyboardUtils.closeKeyboard(context);
                vm.validateCode()
            }
        }
        // Bound to viewLifecycleOwner, so the observers are removed with the view and do not pile
        // up on re-creation.
        vm.firstDigit.observe(viewLifecycleOwner, observer)
        vm.secondDigit.observe(viewLifecycleOwner, observer)
        vm.thirdDigit.observe(viewLifecycleOwner, observer)
        vm.fourthDigit.observe(viewLifecycleOwner, observer)
    }

    /**
     * Only advances on non-empty text, so deleting a digit leaves focus where it is.
     */
    private fun digitWatcher(nextDigit: View): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    nextDigit.requestFocus()
                }
            }
        }
    }
    private fun setNumberLabel(){
        val builder = SpannableStringBuilder(getString(R.string.validate_number_text))
        // The span starts where the prefix text ends. With a 20-character prefix, the bold run
        // covers index 20 to the end, which is the space plus the full phone number.
        val startIndex = builder.length

        builder.append(" ")
        builder.append(vm.getFullPhoneNumber())

        builder.setSpan(
            StyleSpan(Typeface.BOLD), startIndex, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.text).text = builder
    }

    /**
     * Restricts every digit field to numeric input and centres its text inside the field's inner
     * EditText.
     */
    private fun initInputProperties() {
        val digit1 = requireView().findViewById<LabeledEditText>(R.id.digit_1)
        val digit2 = requireView().findViewById<LabeledEditText>(R.id.digit_2)
        val digit3 = requireView().findViewById<LabeledEditText>(R.id.digit_3)
        val digit4 = requireView().findViewById<LabeledEditText>(R.id.digit_4)
        digit1.inputType = InputType.TYPE_CLASS_NUMBER
        digit2.inputType = InputType.TYPE_CLASS_NUMBER
        digit3.inputType = InputType.TYPE_CLASS_NUMBER
        digit4.inputType = InputType.TYPE_CLASS_NUMBER
        digit1.editText.gravity = Gravity.CENTER
        digit2.editText.gravity = Gravity.CENTER
        digit3.editText.gravity = Gravity.CENTER
        digit4.editText.gravity = Gravity.CENTER
    }

    private fun showError(errorMsg: String) {
        feedbackBar.showError(binding.root, errorMsg)
    }

    companion object {
        private const val COOLDOWN_MILLIS = 60000L
        /**
         * Lets two-way data binding on "text" read the LabeledEditText's current value.
         */
        @InverseBindingAdapter(attribute = "text")
        @JvmStatic
        fun getText(view: LabeledEditText): String {
            return view.text
        }

        @BindingAdapter("textAttrChanged")
        @JvmStatic
        fun setListener(view: LabeledEditText, listener: InverseBindingListener) {
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    listener.onChange()
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PhoneValidationContract makes this cast throw, so the
        // fragment cannot attach to it.
        activityContract = context as PhoneValidationContract
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // vm must already be initialized here; the viewLifecycleOwner makes LiveData bindings stop
        // updating once the view is destroyed.
        binding.apply {
            vm = this@ValidateNumberFragment.vm
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setNumberLabel and initCodeValidation both need the view and vm; the cooldown starts
        // right away, so the first resend is also locked for 60 seconds.
        setNumberLabel()
        initCodeValidation()
        initCodeCooldown()
        requireView().findViewById<LabeledEditText>(R.id.digit_1).requestFocus()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so no pending tick touches a destroyed view, and
        // nulled to drop the reference.
        cooldownTimer?.cancel()
        cooldownTimer = null
        super.onDestroyView()
    }
}
