/*
 * Hosts the personal data screen as a Compose view and turns the view model's UI states into
 * host-side effects. These effects are showing or hiding the activity's loading indicator,
 * navigating up, finishing the activity with a result, showing a toast or opening the error
 * screen. One view model instance is shared by the composable screen, the back-press callback and
 * the state collector. The system back press goes to that view model instead of popping the back
 * stack. States are collected only while the fragment's view is at least started.
 */
package com.renretix.my_account.presentation.account.personaldata

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renretix.R
import com.renretix.baseui.views.PeyaToast
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.my_account.presentation.account.personaldata.components.PersonalDataScreen
import com.renretix.my_account.presentation.account.personaldata.util.PersonalDataFlow
import com.renretix.my_account.presentation.common.LoadingHost
import kotlinx.coroutines.launch
import n5.a_2
import uistate.PersonalDataUiState

class PersonalDataFragment : PersonalDataBaseFragment() {
    private val viewModel by viewModels<PersonalDataViewModel>()

    /**
     * Only hides the host's loading indicator, and does nothing when the activity does not
     * implement LoadingHost.
     */
    private fun closeHostScreen() {
        (activity as? LoadingHost)?.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and bound to this fragment's lifecycle by addCallback(this, ...),
        // so back presses reach the view model only while the fragment exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.emitFlowState()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FenixTheme {
                    // Arguments are parsed inside the composition. With no argument bundle, origin
                    // falls back to an empty string and flow falls back to MY_ACCOUNT.
                    val origin = arguments?.let { PersonalDataFragmentArgs.fromBundle(it).origin }
                    val flow = arguments?.let { PersonalDataFragmentArgs.fromBundle(it).flow }
                    PersonalDataScreen(
                        origin = origin.orEmpty(),
                        flow = flow ?: PersonalDataFlow.MY_ACCOUNT,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so the navigation and view calls below run only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is PersonalDataUiState.NavigateUp -> findNavController().navigateUp()
                        is PersonalDataUiState.SaveSuccessWithResult -> {
                            closeHostScreen()
                            viewModel.disableSaveButton()
                            // The result is set before navigating so it is in place if the
                            // activity ends. If navigateUp returns false because there is nothing
                            // to go up to, the activity itself is finished.
                            activity?.setResult(Activity.RESULT_OK)
                            findNavController().let { controller ->
                                if (!controller.navigateUp())
                                    activity?.finish()
                            }
                        }
                        is PersonalDataUiState.SaveSuccess -> {
                            closeHostScreen()
                            viewModel.disableSaveButton()
                            // requireView() has a view here because collection is scoped to the
                            // view lifecycle. The toast is shown before the screen is left.
                            val toast = PeyaToast.make(
                                requireView(),
                                getString(R.string.personal_data_text_save_success),
                                PeyaToast.ToastType.TYPE_POSITIVE,
                                PeyaToast.Duration.LENGTH_LONG,
                                PeyaToast.Options.Default(),
                            )
                            toast.setMargin(R.dimen.dimen_16dp)
                            toast.show()
                            findNavController().let { controller ->
                                controller.navigateUp()
                            }
                        }
                        is PersonalDataUiState.Dismiss -> {
                            closeHostScreen()
                            findNavController().let { controller ->
                                controller.navigateUp()
                            }
                        }
                        is PersonalDataUiState.Loading -> {
                            (activity as? LoadingHost)?.showLoading()
                        }
                        is PersonalDataUiState.ShowError -> {
                            closeHostScreen()
                            // The loading indicator is hidden first, then the message is passed
                            // back to the view model to show as a snackbar error.
                            viewModel.showSnackBarError(state.message)
                        }
                        is PersonalDataUiState.Finish -> {
                            // Ends the activity directly, without setting a result or hiding the
                            // loading indicator.
                            activity?.finish()
                        }
                        is PersonalDataUiState.Loaded -> {
                            closeHostScreen()
                        }
                        is PersonalDataUiState.NavigateToError -> {
                            closeHostScreen()
                            navigateToPersonalDataErrorScreen()
                        }
                        else -> closeHostScreen()
                    }
                }
            }
        }
    }

    /**
     * Navigates along the action from this destination to the personal data error screen, and is
     * only called after the loading indicator is hidden.
     */
    private fun navigateToPersonalDataErrorScreen() {
        findNavController().navigate(
            R.id.personal_data_to_personal_data_error_action,
            a_2().b,
        )
    }
}
