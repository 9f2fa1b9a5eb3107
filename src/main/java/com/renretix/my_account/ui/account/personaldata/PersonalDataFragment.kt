/*
 * Shows and edits a user's birthday and gender, including a free-text custom gender, by rendering
 * the states a PersonalDataViewModel posts to its state LiveData. In onViewCreated, the navigation
 * arguments are read, the observer is attached and initialize is called. The Initialized state
 * then triggers retrievePersonalData, and the Retrieved state builds the birthday, gender and save
 * views. From then on, each user action (chip click, date pick, text edit, save, back) is
 * forwarded to the view model, and its answer comes back as another state handled in
 * onStateUpdated. The fragment also listens to the date picker dialog it opens as a child.
 */
package com.renretix.my_account.ui.account.personaldata

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.my_account.R
import com.renretix.my_account.common.extensions.finish
import com.renretix.my_account.common.extensions.hideKeyboard
import com.renretix.my_account.common.extensions.navigateTo
import com.renretix.my_account.common.extensions.popBackStack
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.common.interfaces.ItemAdapterListener
import com.renretix.my_account.common.presentation.toast.FeedbackBar
import com.renretix.my_account.databinding.FragmentPersonalDataBinding
import com.renretix.my_account.extensions.setNavigationResult
import com.renretix.my_account.services.model.Birthday
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.my_account.ui.account.personaldata.dialogs.PickerDateDialogFragment
import com.renretix.my_account.ui.account.personaldata.dialogs.PickerDateDialogListener
import com.renretix.my_account.ui.account.personaldata.model.GenderUI
import com.renretix.my_account.ui.account.personaldata.model.PersonalDataState
import com.renretix.my_account.ui.account.personalinformation.adapter.GendersAdapter
import com.renretix.my_account.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

internal class PersonalDataFragment : BaseFragment<FragmentPersonalDataBinding>(FragmentPersonalDataBinding::inflate),
    PickerDateDialogListener {
    companion object {
        /**
         * Fallback limit for both the custom gender counter and its input filter when the selected
         * gender's additionalInformation carries no maxLength.
         */
        private const val CUSTOM_GENDER_MAX_LENGTH = 30
        /**
         * How long, in milliseconds, the positive message box stays visible after a deep-link
         * save; 3000 is three seconds.
         */
        private const val TIME_TOAST_VISIBLE = 3000L
    }

    /**
     * Obtained from Koin by delegation; it receives every user action and answers only through its
     * state LiveData.
     */
    internal val viewModel: PersonalDataViewModel by viewModel()

    /**
     * Created once on first use and reused by every later submitList; a chip click goes to
     * genderClicked, which is expected to come back as an UpdatedGender state.
     */
    private val gendersAdapter by lazy {
        GendersAdapter(ItemAdapterListener { gender ->
            viewModel.genderClicked(gender)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start, so it takes every system back press while the fragment is active
        // and leaves the decision (pop or finish) to the view model.
        val backPressHandler = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.backIsPressed()
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback is removed together
        // with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
        setupListeners()
        // With no arguments, neither observer nor initialize runs and only the collapsed toolbar
        // and its listener are set up. The observer is attached before initialize so the states
        // initialize posts reach onStateUpdated.
        arguments?.let { arguments ->
            val args = PersonalDataFragmentArgs.fromBundle(arguments)
            with(viewModel) {
                state.observe(viewLifecycleOwner) {
                    onStateUpdated(it)
                }
                initialize(args.origin, args.personalDataFlow)
            }
        }
    }

    /**
     * Called back by the child PickerDateDialogFragment; the chosen date returns as an
     * UpdatedBirthday state.
     */
    override fun onDialogPositiveClick(date: Date, dialog: DialogFragment?) {
        viewModel.birthdayUpdated(date)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment?) {
        viewModel.onDialogNegativeClick()
    }

    /**
     * Maps each state to one handler; handlers only change views or call back into the view model.
     */
    private fun onStateUpdated(state: PersonalDataState) {
        when (state) {
            is PersonalDataState.Initialized -> onInitialized()
            is PersonalDataState.UpdatedBirthday -> onUpdatedBirthday(state.birthdayString)
            is PersonalDataState.UpdatedGender -> onUpdatedGender(state.genders, state.gender)
            is PersonalDataState.ShowProgress -> onShowProgress()
            is PersonalDataState.Retrieved ->
                onRetrieved(
                    state.birthdayString,
                    state.genders,
                    state.gender,
                    state.genderLabel
                )

            is PersonalDataState.EnableSaveAction -> onEnableSaveAction()
            is PersonalDataState.DisableSaveAction -> onDisableSaveAction()
            is PersonalDataState.HideErrorCustomGender -> onHideErrorCustomGender()
            is PersonalDataState.ShowErrorCustomGender -> onShowErrorCustomGender(state.message)
            is PersonalDataState.RetrieveError -> onRetrieveError(state.message)
            is PersonalDataState.SavedMyAccountFlow -> onSavedMyAccountFlow()
            is PersonalDataState.SavedDeepLinkFlow -> onSavedDeepLinkFlow()
            is PersonalDataState.SaveError -> onSaveError(state.message)
            is PersonalDataState.NavigateToBirthdayPickerDate -> onNavigateToBirthdayPickerDate(state.birthday)
            is PersonalDataState.NavigateToPersonalDataError -> onNavigateToPersonalDataError()
            is PersonalDataState.NavigateToPreviousScreen -> onNavigateToPreviousScreen()
            is PersonalDataState.FinishFlow -> onFinishFlow()
        }
    }

    private fun onInitialized() {
        // Loading is the second step after initialize; it is expected to end in Retrieved,
        // RetrieveError or NavigateToPersonalDataError.
        viewModel.retrievePersonalData()
    }

    private fun onUpdatedBirthday(birthdayString: String?) {
        // Setting the text also fires the birthday TextWatcher, which toggles the clear button
        // before save is revalidated.
        binding.birthdayEditText.setText(birthdayString)
        viewModel.validateSaveButton()
    }

    private fun onUpdatedGender(genders: List<GenderUI>, gender: GenderUI?) {
        // Copies are submitted so the adapter's list never shares GenderUI instances with the list
        // the view model keeps.
        gendersAdapter.submitList(genders.map { it.copy() })
        updateCustomGender(gender)
        viewModel.validateSaveButton()
    }

    private fun onShowProgress() {
        (activity as? AccountActivity)?.showLoadingView()
    }

    private fun onRetrieved(
        birthdayString: String?,
        genders: List<GenderUI>,
        gender: GenderUI?,
        genderLabel: String?
    ) {
        // Retrieved is where content becomes visible: containers shown, fields filled and
        // listeners wired before the loader is dismissed.
        with(binding) {
            toolbar.setTitle(R.string.personal_data_title)
            containerScrollView.setVisible()
            footerContainer.setVisible()
            setBirthdayUi(birthdayString)
            setGenderUi(genders, gender, genderLabel)
            setSaveButtonUi()
            hideProgress()
        }
    }

    private fun setGenderUi(
        genders: List<GenderUI>,
        gender: GenderUI?,
        genderLabel: String?
    ) {
        with(binding) {
            genderLabelTextText.text = genderLabel
            // Flexbox lets the gender chips wrap over several rows; a null itemAnimator stops
            // change animations each time the list is resubmitted.
            val layoutManager = FlexboxLayoutManager(requireContext())
            with(gendersRecyclerView) {
                this.layoutManager = layoutManager
                adapter = gendersAdapter
                itemAnimator = null
            }
            // Goes through the same path as later chip clicks, so the first render also sets up
            // the custom gender field and validates save.
            onUpdatedGender(genders, gender)
        }
    }

    private fun setBirthdayUi(birthdayString: String?) {
        with(binding) {
            with(birthdayEditText) {
                // Registered before setText below, so the initial value already decides the clear
                // button: null or empty hides it, any text shows it.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { /* No need to process this.*/
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) { /* No need to process this.*/
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            birthdayClearTextButton.setGone()
                        } else {
                            birthdayClearTextButton.setVisible()
                        }
                    }
                })
                setText(birthdayString)
            }
            birthdayView.setSingleClickListener {
                // Dropping focus from the custom gender field runs its focus listener, which
                // validates the typed text before the picker opens.
                customGenderEditText.clearFocus()
                viewModel.birthdayClicked()
            }

            birthdayClearTextButton.setSingleClickListener {
                // Null asks the view model to clear the birthday; the cleared text arrives back
                // through UpdatedBirthday.
                viewModel.birthdayUpdated(null)
            }
        }
    }

    private fun onEnableSaveAction() {
        binding.saveButton.isEnabled = true
    }

    private fun onDisableSaveAction() {
        binding.saveButton.isEnabled = false
    }

    private fun onHideErrorCustomGender() {
        binding.customGenderInputLayout.isErrorEnabled = false
    }

    /**
     * Save is also disabled directly, so a shown error stays paired with a disabled button until a
     * later EnableSaveAction.
     */
    private fun onShowErrorCustomGender(message: String?) {
        with(binding.customGenderInputLayout) {
            isErrorEnabled = true
            error = message
        }
        binding.saveButton.isEnabled = false
    }

    private fun onRetrieveError(message: String?) {
        // A loading failure is not shown here: the message goes back to the previous screen under
        // "KEY_SAVED_STATE" and this screen is popped.
        hideProgress()
        setNavigationResult(message, "KEY_SAVED_STATE")
        popBackStack()
    }

    private fun onSavedMyAccountFlow() {
        hideProgress()
        // Disabled after a successful save so it stays off until a later edit leads to
        // EnableSaveAction.
        onDisableSaveAction()
        FeedbackBar.showSuccess(
            requireView(),
            getString(R.string.personal_data_text_save_success),
            R.dimen.dimen_100dp
        )
    }

    private fun onSavedDeepLinkFlow() {
        hideProgress()
        onDisableSaveAction()
        // The box hides itself TIME_TOAST_VISIBLE ms after appearing; its action button calls
        // gotoHome with the host activity.
        with(binding.positiveMessageBox) {
            setVisible()
            postDelayed({
                setGone()
            }, TIME_TOAST_VISIBLE)

            setOnActionClickListener {
                applicationFlows.gotoHome(requireActivity())
            }
        }
    }

    private fun onSaveError(message: String?) {
        hideProgress()
        // orEmpty turns a null message into an empty text for the error bar.
        FeedbackBar.showError(requireView(), message.orEmpty(), R.dimen.dimen_100dp)
    }

    private fun onNavigateToBirthdayPickerDate(birthday: Birthday) {
        // The dialog starts from the current Birthday and answers through onDialogPositiveClick or
        // onDialogNegativeClick.
        val pickerDateDialog = PickerDateDialogFragment.newInstance(birthday)
        pickerDateDialog.show(childFragmentManager, PickerDateDialogFragment.TAG)
    }

    private fun onNavigateToPersonalDataError() {
        hideProgress()
        navigateTo(PersonalDataFragmentDirections.personalDataToPersonalDataErrorAction())
    }

    private fun onNavigateToPreviousScreen() {
        // One of the two back-press outcomes: this one pops within the navigation graph, while
        // FinishFlow calls finish instead.
        popBackStack()
    }

    private fun onFinishFlow() {
        finish()
    }

    private fun hideProgress() {
        (activity as? AccountActivity)?.hideLoadingView()
    }

    private fun setUi() {
        // The toolbar starts collapsed, before any data is loaded.
        binding.toolbar.collapseToolbar()
    }

    private fun setupListeners() {
        with(binding) {
            // The toolbar's navigation icon takes the same path as the system back button, so the
            // view model handles both the same way.
            toolbar.setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    viewModel.backIsPressed()
                }
            })
        }
    }

    private fun setSaveButtonUi() {
        // The keyboard is hidden first so it does not stay open over the progress view or the
        // result feedback.
        binding.saveButton.setSingleClickListener {
            hideKeyboard()
            viewModel.save()
        }
    }

    private fun updateCustomGender(gender: GenderUI?) {
        // The text is reset to the selected gender's stored value, or to empty when the gender or
        // its additionalInformation is null. The field only appears when
        // additionalInformation.editable is true; for example, a gender without
        // additionalInformation ends up hidden with empty text.
        hideKeyboard()
        binding.customGenderEditText.setText(gender?.additionalInformation?.value ?: "")

        val isEditable = gender?.additionalInformation?.editable ?: false
        if (isEditable) {
            setEditableCustomGender(gender)
        } else {
            with(binding) {
                customGenderInputLayout.setGone()
                customGenderEditText.setGone()
            }
        }
    }

    private fun setEditableCustomGender(gender: GenderUI?) {
        with(binding) {
            customGenderInputLayout.run {
                setVisible()
                // The counter and the LengthFilter use the same limit, so typing can never pass
                // the counter; with maxLength null, both become 30.
                counterMaxLength =
                    gender?.additionalInformation?.maxLength ?: CUSTOM_GENDER_MAX_LENGTH
                customGenderEditText.apply {
                    setVisible()
                    filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(gender?.additionalInformation?.maxLength ?: CUSTOM_GENDER_MAX_LENGTH)
                    )
                }
            }

            // The text is set again after the watcher is attached, so the stored value passes once
            // through customGenderUpdated and save validation.
            setEditableCustomGenderListeners()
            binding.customGenderEditText.setText(gender?.additionalInformation?.value ?: "")
        }
    }

    private fun setEditableCustomGenderListeners() {
        with(binding) {
            with(customGenderEditText) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { /*Unused*/
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) { /*Unused*/
                    }

                    // Any edit clears the shown error, sends the full current text to the view
                    // model and revalidates save.
                    override fun afterTextChanged(editable: Editable?) {
                        binding.customGenderInputLayout.isErrorEnabled = false
                        viewModel.customGenderUpdated(this@with.text.toString())
                        viewModel.validateSaveButton()
                    }
                })
                // Losing focus validates with false, while pressing Done validates with true, so
                // the view model can tell the two triggers apart.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        viewModel.customGenderRulesValidation(this.text.toString(), false)
                    }
                }
                setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideKeyboard()
                        viewModel.customGenderRulesValidation(this.text.toString(), true)
                        // True consumes the Done action; any other action returns false and keeps
                        // its default handling.
                        return@setOnEditorActionListener true
                    }
                    false
                }
            }
        }
    }
}
