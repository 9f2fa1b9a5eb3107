/*
 * Shows a screen where the user picks a country, types a phone number and asks for a verification
 * code by SMS or WhatsApp. The fragment shares a PhoneValidationViewModel with its host activity,
 * and reacts to it in two ways. Numbered NavigationEvents from the view model are routed through
 * navigation, and the buttons order arrives through buttonsOrder. The country picker reports back
 * through onActivityResult, and the host is reached through PhoneValidationContract. Keyboard
 * observing and the text watcher are attached in onResume, and keyboard observers are removed
 * again in onPause.
 */
package com.renretix.useraccount.v1.delivery.phoneValidation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.di.ext.inject
import com.renretix.models.extensions.empty
import com.renretix.useraccount.R
import com.renretix.useraccount.databinding.EnterNumberFragmentV1Binding
import com.renretix.useraccount.extensions.onChange
import com.renretix.useraccount.v1.delivery.countrySelection.CountrySelectionActivity
import com.renretix.useraccount.v1.domain.model.Country
import com.renretix.useraccount.v2.delivery.phoneValidation.models.SendCodeOrder
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import android.widget.ImageView
import com.renretix.baseui.components.views.edittext.LabeledEditText

class EnterNumberFragment : BaseMVVMFragment<EnterNumberFragmentV1Binding>() {

    /**
     * Created with the hosting activity as the ViewModelProvider owner, so it lives as long as the
     * activity rather than this fragment. Being lateinit, it must be set before onCreateView
     * assigns it to the binding.
     */
    private lateinit var vm: PhoneValidationViewModel
    private val vmFactory: PhoneValidationViewModelFactory by inject()
    private val feedbackBar: FeedbackBar by inject()
    private lateinit var activityContract: PhoneValidationContract

    override fun getLayout() = R.layout.enter_number_fragment_v1

    override fun initViewModel() {
        // A null activity means the fragment is not attached, and it ends in the thrown exception.
        vm = activity?.let {
            getViewModel(PhoneValidationViewModel::class.java, ViewModelProvider(it, vmFactory))
        } ?: throw ClassCastException(getString(R.string.invalid_activity))
    }

    /**
     * Emptying the text also triggers the watcher from enableButtons, which then disables both
     * send buttons.
     */
    private fun clearPhoneField() {
        binding.root.findViewById<LabeledEditText>(R.id.phone_number).editText.setText(String.empty())
        binding.root.findViewById<LabeledEditText>(R.id.phone_number).editText.clearFocus()
    }

    private fun enableButtons() {
        val editText = binding.root.findViewById<LabeledEditText>(R.id.phone_number).editText
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both buttons follow one rule: the text is non-empty and a country is selected.
                // For example, typing "55" before choosing a country leaves them disabled.
                val enableButtons = !s.isNullOrEmpty() && vm.selectedCountry != null
                binding.sendCodePrimaryBtn.isEnabled = enableButtons
                binding.sendCodeSecondaryBtn.isEnabled = enableButtons
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The typed number is cleared before the picker opens. The picker's answer comes back in
     * onActivityResult under SELECT_COUNTRY.
     */
    private fun goToSelectCountry(selectedCountry: Country) {
        clearPhoneField()
        startActivityForResult(
            CountrySelectionActivity.getIntent(activity as PhoneValidationActivity,
                vm.countries, selectedCountry),
            SELECT_COUNTRY
        )
    }

    private fun initPhoneField() {
        with(binding.root.findViewById<LabeledEditText>(R.id.phone_number)) {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            // The view model is told to show the placeholder when the field loses focus, and to
            // hide it when the field gains focus.
            editText.setOnFocusChangeListener { _, hasFocus ->
                run {
                    vm.showPhoneFieldPlaceholder(!hasFocus)
                }
            }
        }
    }

    override fun initializeInjector() {
    }

    private fun listenToKeyboardChanges() {
        (activity as PhoneValidationActivity).isKeyboardOpen().observe(viewLifecycleOwner, Observer {
            if (it) {
                // Posting defers the scroll until the pending layout pass, so the bottom reflects
                // the keyboard-resized scroll view.
                binding.scrollView.post {
                    binding.scrollView.scrollTo(0, binding.scrollView.bottom)
                }
            }
        })
    }

    private fun observeCodeButtonsOrder() {
        onChange(vm.buttonsOrder) { setCodeButtonsOrder(it) }
    }

    /**
     * The primary button takes whichever channel comes first, and the secondary button takes the
     * other. Any other order value leaves both buttons as they are.
     */
    private fun setCodeButtonsOrder(variation: SendCodeOrder) {
        when (variation) {
            SendCodeOrder.SMS_FIRST -> {
                setSmsButton(binding.sendCodePrimaryBtn)
                setWhatsappButton(binding.sendCodeSecondaryBtn)
            }
            SendCodeOrder.WHATSAPP_FIRST -> {
                setWhatsappButton(binding.sendCodePrimaryBtn)
                setSmsButton(binding.sendCodeSecondaryBtn)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun setSmsButton(view: TextView) {
        view.setText(R.string.enter_phone_button_sms)
        view.setOnClickListener {
            vm.sendSMS(false)
        }
        view.setVisible()
    }

    private fun setWhatsappButton(view: TextView) {
        view.setText(R.string.enter_phone_button_whatsapp)
        view.setOnClickListener {
            vm.sendWhatsApp(false)
        }
        view.setVisible()

    }

    /**
     * When WhatsApp is not offered, only an SMS button is shown in the primary slot and the
     * secondary button is removed from layout.
     */
    private fun showButtons(showWhatsApp: Boolean) {
        when {
            showWhatsApp -> {
                // the buttons are laid out once the order arrives through buttonsOrder
                vm.getCodeButtonsOrder()
            }
            else -> {
                setSmsButton(binding.sendCodePrimaryBtn)
                binding.sendCodeSecondaryBtn.setGone()
            }
        }
    }

    private fun showError(errorMsg: String) {
        feedbackBar.showError(binding.root, errorMsg)
    }

    /**
     * A result code of -2 ends the whole flow with an error. RESULT_OK applies the
     * "selected_country" extra to the view model, and any other result, such as a cancel, is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SELECT_COUNTRY) {
            when (resultCode) {
                -2 -> activityContract.finishWithError()
                Activity.RESULT_OK -> vm.setCountry(data?.getSerializableExtra("selected_country") as Country)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement PhoneValidationContract.
        activityContract = context as PhoneValidationContract
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        (activity as PhoneValidationActivity).isKeyboardOpen().removeObservers(viewLifecycleOwner)
        super.onPause()
    }

    /**
     * Codes map as follows. 1 opens the country picker, and 11 or 12 show the error text and clear
     * the field. 8 ends with an error, and 7 loads the flag image from a string source. 2 moves to
     * code validation, and 13 decides which send buttons appear. Unlisted codes are ignored.
     */
    override fun navigation(it: NavigationEvent<*>) {
        when (it.code) {
            1 -> goToSelectCountry(it.data as Country)
            11, 12 -> {
                showError(it.data as String)
                clearPhoneField()
            }
            8 -> activityContract.finishWithError()
            7 -> Glide.with(this).load(it.data as String).into(binding.root.findViewById<ImageView>(R.id.flag))
            2 -> activityContract.goToValidateCode()
            13 -> showButtons(it.data as Boolean)
        }
    }

    override fun onResume() {
        super.onResume()
        listenToKeyboardChanges()
        enableButtons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The origin is null when no arguments were set or newInstance received null.
        vm.start(arguments?.getString("phoneValidationOrigin"))
        initPhoneField()
        observeCodeButtonsOrder()
    }

    companion object {

        /**
         * Request code that matches the country picker's result in onActivityResult.
         */
        const val SELECT_COUNTRY = 100

        fun newInstance(origin: String?): EnterNumberFragment {
            val fragment = EnterNumberFragment()
            val bundle = Bundle()
            // Stored under the same key that onViewCreated reads, so the origin reaches vm.start.
            bundle.putString("phoneValidationOrigin", origin)
            fragment.arguments = bundle
            return fragment
        }
    }
}
