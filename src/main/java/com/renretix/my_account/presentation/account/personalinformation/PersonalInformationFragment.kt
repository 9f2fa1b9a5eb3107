/*
 * Hosts the personal-information Compose screen in a fragment and turns effects from the view
 * model into actions. Each effect launches one of five activity-result contracts, shows a dialog,
 * hides the host activity's loading indicator, or navigates back. Launchers are registered in
 * onCreate, before the view exists, and effects are collected only while the view lifecycle is at
 * least STARTED. Dismissing the personal-information dialog sends a MailEdition effect back into
 * the view model, and it returns through the same collector to open mail edition.
 */
package com.renretix.my_account.presentation.account.personalinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import changepassword.ChangePasswordContract
import changepassword.ChangePasswordInput
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.my_account.presentation.account.personalinformation.components.PersonalInformationScreen
import com.renretix.my_account.presentation.account.personalinformation.dialogs.PersonalInformationDialog
import com.renretix.my_account.presentation.common.LoadingCapable
import dagger.hilt.android.AndroidEntryPoint
import deeplinks.DeeplinkRouter
import dialoglistener.DialogListener
import editpersonaldata.EditPersonalDataContract
import editpersonaldata.EditPersonalDataInput
import effects.PersonalInformationEffect
import internalnavigation.InternalDeepLinkNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mailedition.MailEditionContract
import mailedition.MailEditionInput
import mailvalidation.MailValidationContract
import mailvalidation.MailValidationInput
import navigation.Navigation
import registerphone.RegisterPhoneContract
import registerphone.RegisterPhoneInput

@AndroidEntryPoint
class PersonalInformationFragment : Fragment(), DialogListener {

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var internalDeepLinkNavigation: InternalDeepLinkNavigation

    private lateinit var mailEdition: ActivityResultLauncher<MailEditionInput>
    private lateinit var mailValidation: ActivityResultLauncher<MailValidationInput>
    private lateinit var registerPhone: ActivityResultLauncher<RegisterPhoneInput>
    private lateinit var changePassword: ActivityResultLauncher<ChangePasswordInput>
    private lateinit var editPersonalData: ActivityResultLauncher<EditPersonalDataInput>

    private val viewModel: PersonalInformationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is at least STARTED and is removed when the fragment is destroyed.
        // While active, it replaces the default back behaviour with Navigation.navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Navigation.navigateBack(this@PersonalInformationFragment)
                }
            },
        )
        // registerForActivityResult must run before the fragment reaches CREATED, otherwise it
        // throws IllegalStateException. The launchers are lateinit, so handleEffect depends on
        // onCreate having run first.
        registerPhone = registerForActivityResult(RegisterPhoneContract(), RegisterPhoneResultCallback(this))
        mailValidation = registerForActivityResult(MailValidationContract(), MailValidationResultCallback(this))
        mailEdition = registerForActivityResult(MailEditionContract(), MailEditionResultCallback(this))
        changePassword = registerForActivityResult(ChangePasswordContract(), ChangePasswordResultCallback(this))
        editPersonalData = registerForActivityResult(EditPersonalDataContract(), EditPersonalDataResultCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The Compose tree reads the same view model instance that the effect collector in
        // onViewCreated uses.
        setContent {
            FenixTheme {
                PersonalInformationScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it when the view returns, so no contract is launched while the view is stopped.
            // handleEffect does not suspend, so collectLatest never cuts one short.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { effect -> handleEffect(effect) }
            }
        }
    }

    private fun handleEffect(effect: PersonalInformationEffect) {
        when (effect) {
            is PersonalInformationEffect.EditPersonalData -> runCatching {
                editPersonalData.launch(EditPersonalDataInput())
            }
            is PersonalInformationEffect.RegisterPhone -> registerPhone.launch(
                RegisterPhoneInput(phone = effect.phone),
            )
            is PersonalInformationEffect.ChangePassword -> changePassword.launch(
                ChangePasswordInput(email = viewModel.userEmail),
            )
            is PersonalInformationEffect.MailValidation -> {
                // When userEmail is null, the MailValidation effect is dropped without any
                // feedback. ChangePassword, by contrast, passes userEmail through even when it is
                // null.
                viewModel.userEmail?.let { email ->
                    mailValidation.launch(
                        MailValidationInput(
                            email = email,
                            isNewInputEmail = effect.isNewEmail,
                        ),
                    )
                }
            }
            is PersonalInformationEffect.MailEdition -> mailEdition.launch(
                MailEditionInput(ORIGIN_MY_ACCOUNT),
            )
            is PersonalInformationEffect.ShowDialog -> {
                // The dialog receives this fragment and is shown on the child fragment manager, so
                // it belongs to this fragment rather than the activity.
                PersonalInformationDialog(this).apply {
                    show(childFragmentManager, PersonalInformationDialog.tag())
                }
            }

            is PersonalInformationEffect.ShowError -> {
                (activity as? LoadingCapable)?.hideLoading()
                // Loading is hidden before the snackbar is requested, so the error is not shown
                // beneath a spinner.
                viewModel.showSnackBarError(effect.message)
            }

            is PersonalInformationEffect.HideLoading -> {
                (activity as? LoadingCapable)?.hideLoading()
            }

            is PersonalInformationEffect.NavigateBack -> {
                Navigation.navigateBack(this)
            }
        }
    }

    /**
     * Cancelling has no effect, so only a dismissal can lead to mail edition.
     */
    override fun onDialogCancel() {
        // do nothing
    }

    override fun onDialogDismissed(dialog: BaseDialogFragment) {
        // Dismissals of any other dialog type are ignored. A PersonalInformationDialog dismissal
        // emits MailEdition, which handleEffect turns into a mailEdition launch with
        // ORIGIN_MY_ACCOUNT.
        if (dialog is PersonalInformationDialog) {
            viewModel.emitState(PersonalInformationEffect.MailEdition)
        }
    }

    companion object {
        /**
         * The origin value that is passed to the mail edition contract.
         */
        private const val ORIGIN_MY_ACCOUNT = "my_account"
    }
}
