/*
 * Shows a form where the user picks a document type for a loyalty program, types a document
 * number, accepts the terms and submits it for validation, then routes the result to a success
 * screen or an inline error. newInstance packs the program, a deeplink flag and an Origin into
 * arguments, and onCreateView unpacks them into the view model. onViewCreated wires text, checkbox
 * and click listeners that feed the view model, and it observes validateForm, inputErrorMessage
 * and selectedDocType to update the button, the error text and the chosen type. Navigation events
 * from the base class are dispatched by numeric code.
 */
package com.renretix.loyalties.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renretix.R
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.getKoin
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.customtypeface.SpannableBuilder
import com.renretix.loyalties.dialogs.SimpleDropDownDialog
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import com.renretix.models.extensions.empty
import com.renretix.models.models.loyalty.LoyaltyProgram
import com.renretix.models.results.ProgramCheckResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountValidationFragment : Hilt_AccountValidationFragment(), SimpleDropDownDialog.SimpleDropdownClickListener {

    private var pushed: Boolean = false

    /**
     * Replaced in onCreateView by the origin argument, and passed on to AccountSubscribedFragment
     * after a successful check.
     */
    private var origin: Origin = Origin.MY_ACCOUNT

    /**
     * Assigned only in onCreateView from arguments. If arguments are null it stays uninitialized,
     * and the read that copies it into the view model throws.
     */
    private lateinit var program: LoyaltyProgram

    /**
     * Assigned in initViewModel. Every lifecycle method and listener below reads it, so it must be
     * set before onCreateView runs.
     */
    private lateinit var viewModel: AccountAlliancesViewModel

    /**
     * Resolved from Koin on first use (the Hilt base's own inject() hides Koin's extension here).
     */
    private val navigationUtils: NavigationCommandI by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(NavigationCommandI::class)
    }

    override fun initViewModel() {
        // Fails with the invalid_activity message when the fragment has no activity.
        viewModel = activity?.let {
            getViewModel(AccountAlliancesViewModel::class.java, true)
        } ?: throw Exception(getString(R.string.invalid_activity))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_account_validation
    }

    override fun initializeInjector() {

    }

    override fun navigation(
        it: NavigationEvent<*>
    ) {
        // Code 3 expects a String URL in data and code 6 a ProgramCheckResult; data of another
        // type throws ClassCastException. Any other code is ignored.
        when (it.code) {
            3 -> goToWebView(it.data as String)
            4 -> gotoDoc()
            6 -> gotoSuccessView(it.data as ProgramCheckResult)
        }
    }

    private fun goToWebView(url: String) {
        navigationUtils.gotoWebView(
            activity,
            getString(R.string.terms_and_conditions_title),
            url
        )
    }

    private fun gotoDoc() {
        // Does nothing if there is no program or its document list is null or empty. Example:
        // orders 1, 2, 3 with show 0, 1, 1 are sorted and filtered to the order-2 and order-3
        // documents.
        viewModel.loyaltyProgram?.let {
            val documents = it.documents
            if (!documents.isNullOrEmpty()) {
                navigationUtils.gotoSubscriptionDocumentActivity(
                    activity,
                    documents.sortedBy { document -> document.order }.filterTo(ArrayList()) { doc -> doc.show == 1 }, viewModel.selectedDocType.value
                )
            }
        }
    }

    private fun gotoSuccessView(programCheckResult: ProgramCheckResult) {
        viewModel.loyaltyProgram?.let {
            // The `!!` throws if the fragment is detached. The document type and number are read
            // from the fields as the user left them, and tracking only runs after the transition
            // is started.
            ActivityUtils.slideFragmentToActivity(
                activity?.supportFragmentManager!!,
                AccountSubscribedFragment.newInstance(
                    programCheckResult,
                    it.id,
                    binding.accountValidationDocType.text,
                    binding.accountValidationDocInput.text,
                    it.name,
                    origin
                ),
                com.renretix.detail.R.id.fragment_container,
                true
            )
            viewModel.trackValidationSuccess(
                binding.accountValidationDocType.text
            )
        }
    }

    private fun onClickValidate() {
        // Clears any neutral message first, so stale helper text is not shown beside the result of
        // the new validation.
        binding.accountValidationDocInput.setNeutralMessage(null)
        viewModel.validateClicked(binding.accountValidationDocType.text, binding.accountValidationDocInput.text)
        viewModel.tackValidateClicked(binding.accountValidationDocType.text)
    }

    private fun setTermsText() {
        context?.let { binding.accountValidationTextTerms?.text = SpannableBuilder.createSpannableTerms(it, FontsUtil(it).regular, FontsUtil(it).semiBold) }

        // Maps the touch point to a character offset in the laid-out text. Returning true consumes
        // every touch, so the TextView's own touch handling never runs.
        binding.accountValidationTextTerms?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val widget = v as TextView
                val layout: Layout? = widget.layout
                if (layout != null) {
                    val line: Int = layout.getLineForVertical(event.y.toInt())
                    // Example: if term_and_conditions_one is 20 characters long, a touch at offset
                    // 21 opens the web view, while one at offset 20 or less does nothing.
                    val off: Int = layout.getOffsetForHorizontal(line, event.x)

                    // Only touches past the leading plain part of the terms text open the web view
                    if (off > getString(R.string.term_and_conditions_one).length) {
                        viewModel.gotoWebView()
                    }
                }
            }

            true
        }
    }

    /**
     * A null program leaves the title, description and toolbar unchanged. onStop undoes the title
     * and toolbar change.
     */
    private fun setTitle(program: LoyaltyProgram?) {
        program?.let {
            viewModel.changeTitle(it.name)
            binding.accountValidationDescription.text = it.description
            viewModel.changeToolbar(true)
        }
    }

    /**
     * An empty message falls back to account_not_found, and the same text is both shown on the
     * input and sent to tracking.
     */
    private fun showErrorInput(message: String) {
        (if (message.isEmpty()) getString(R.string.account_not_found) else message)
            .apply {
                binding.accountValidationDocInput.setErrorMessage(this)
                viewModel.trackValidationFailure(
                    binding.accountValidationDocType.text,
                    this
                )
            }
    }

    private fun validationData() {
        // The submit button's enabled state follows validateForm for as long as the view lifecycle
        // lasts.
        viewModel.validateForm.observe(
            viewLifecycleOwner,
            Observer {
                binding.accountValidationValidate.isEnabled = it
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.apply {
            // A missing program throws IllegalArgumentException, and a missing origin makes the
            // cast to Origin fail.
            program = getParcelable(PARAM_PROGRAM) ?: throw IllegalArgumentException()
            pushed = getBoolean(PARAM_PROGRAM_DEEPLINK, false)
            origin = getSerializable(PARAM_ORIGIN) as Origin
        }
        binding.apply {
            this.viewModel = this@AccountValidationFragment.viewModel
        }
        viewModel.loyaltyProgram = program
        // A fresh, valueless MutableLiveData, so the observer attached in onViewCreated is not
        // called until a value is set on this instance.
        viewModel.selectedDocType = MutableLiveData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.hideKeyboard()
        setTitle(viewModel.loyaltyProgram)
    }

    /**
     * Reached from the dropdown dialog, the selectedDocType observer and the initial setup. Each
     * call resets the number field: the hint is rebuilt from form_doc_number with the type's hint,
     * and the error, text and neutral message are cleared.
     */
    override fun onSelect(option: String) {
        binding.accountValidationDocType.text = option
        binding.accountValidationDocInput.apply {
            hint = this@AccountValidationFragment.getString(R.string.form_doc_number).format(
                viewModel.getDocumentHint(option)
            )
            setErrorMessage(String.empty())
            setHasError(false)
            text = String.empty()
            setNeutralMessage(null)
        }
        // Kept in step with the setHasError(false) call above.
        viewModel.hasErrorDisplay = false
    }

    /**
     * Restores my_account_subscription_title and the toolbar state that onResume changed.
     */
    override fun onStop() {
        super.onStop()
        viewModel.hideKeyboard()
        viewModel.changeTitle(getString(R.string.my_account_subscription_title))
        viewModel.changeToolbar(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setTermsText()

        binding.accountValidationDocInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every keystroke is validated. Clearing the field also removes the neutral
                // message.
                viewModel.validateDoc(s.toString())
                if (s.toString()
                    .isEmpty()
                ) {
                    binding.accountValidationDocInput.setNeutralMessage(null)
                }
            }
        })

        // The terms checkbox state goes to the view model, which takes part in enabling the submit
        // button.
        binding.accountValidationCheckTerms.setOnCheckedChangeListener { _, isChecked -> viewModel.validateTac(isChecked) }

        viewModel.loyaltyProgram?.let {
            it.documents?.let { items ->
                val orderedItems = items.sortedBy { document -> document.order }.filter { document -> document.show == 1 }

                if (orderedItems.isNotEmpty()) {
                    onSelect(orderedItems[0].documentName)
                    viewModel.changeSelectedDocType(orderedItems[0])

                    // Several visible documents turn the field into a dropdown whose click goes
                    // through goToDoc. With exactly one, the field is locked and its clear button
                    // is hidden. With none, the field is left as it is.
                    if (orderedItems.size > 1) {
                        binding.accountValidationDocType.setIsDropDown(true, {
                            viewModel.goToDoc()
                        }, null)
                    } else {
                        binding.accountValidationDocType.apply {
                            setHideClearButtonPermanent(true)
                            text = orderedItems[0].documentName
                            editText.isFocusable = false
                            editText.isClickable = false
                            editText.isFocusableInTouchMode = false
                        }
                    }
                }
            }
        }

        viewModel.inputErrorMessage.observe(
            viewLifecycleOwner,
            Observer {
                // Each message from the view model is shown on the input and reported to tracking.
                showErrorInput(it)
            }
        )

        binding.accountValidationValidate.setOnClickListener {
            onClickValidate()
        }

        viewModel.selectedDocType.observe(
            viewLifecycleOwner,
            Observer {
                // A null value throws here because of `!!`.
                onSelect(it!!.documentName)
            }
        )

        validationData()

        // Reports the load with whichever document type the setup above left in the field.
        viewModel.trackFragmentLoaded(binding.accountValidationDocType.text)
    }

    companion object {
        /**
         * Class.toString adds a prefix, so this is "class
         * com.renretix.loyalties.fragments.AccountValidationFragment".
         */
        val TAG: String = AccountValidationFragment::class.java.toString()

        private const val PARAM_PROGRAM: String = "param_program"

        private const val PARAM_PROGRAM_DEEPLINK: String = "program_deeplink_id"

        private const val PARAM_ORIGIN = "program_origin"

        private const val ORIGIN_MY_ACCOUNT = "my_account"

        private const val ORIGIN_NEWS_FEED = "newsfeed"

        private const val CONST_PASSPORT = "Pasaporte"

        /**
         * The bundle keys used here must match those that onCreateView reads back. The origin is
         * stored as a Serializable and cast back to Origin there.
         */
        fun newInstance(program: LoyaltyProgram, deeplink: Boolean, origin: Origin): AccountValidationFragment {
            val fragment = AccountValidationFragment()
            val bundle = Bundle()

            bundle.apply {
                putParcelable(PARAM_PROGRAM, program)
                putBoolean(PARAM_PROGRAM_DEEPLINK, deeplink)
                putSerializable(PARAM_ORIGIN, origin)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
