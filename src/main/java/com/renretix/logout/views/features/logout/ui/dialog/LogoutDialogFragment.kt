/*
 * Shows the logout confirmation as a Compose modal inside a dialog fragment. The fragment's
 * ComposeView reads the title, message and button labels from a view model it shares with the
 * activity, and the primary button calls confirmLogout. The modal's visibility lives in saveable
 * state that is handed to FenixModal. Once that state turns false, an effect dismisses the
 * fragment, and the fragment's onDismiss then tells the view model through onDialogDismissed.
 */
package com.renretix.logout.views.features.logout.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.logout.views.features.logout.ui.LogoutViewModel
import com.renretix.logout.views.features.common.withFactor
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

public class LogoutDialogFragment : BaseDialogFragment() {

    /**
     * Shared with the host activity so the dialog and screen observe the same logout state.
     */
    // Shared with the hosting activity, built by the logout module (logoutModule).
    val viewModel: LogoutViewModel by sharedViewModel()

    public companion object {
        public val TAG: String = "LogoutDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView built in code rather than inflated layout, with FenixTheme
        // wrapping the modal content.
        return ComposeView(requireContext()).apply {
            setContent {
                FenixTheme {
                    LogoutDialog(this@LogoutDialogFragment)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // DialogFragment calls onDismiss on every dismissal, including the one started by
        // LogoutDialog's effect. The view model is notified after super.onDismiss.
        viewModel.onDialogDismissed()
    }
}

@Composable
private fun LogoutDialog(fragment: LogoutDialogFragment) {
    // The flag starts true, so the modal shows on first composition. rememberSaveable keeps the
    // value across recreation, such as rotation, so a closed modal stays closed.
    val isModalVisible = rememberSaveable { mutableStateOf(true) }

    // Close the fragment once the modal has been hidden
    LaunchedEffect(isModalVisible.value) {
        if (!isModalVisible.value) {
            fragment.dismiss()
        }
    }

    Box(
        modifier = Modifier
            .withFactor(2.0f),
    ) {
        val title = fragment.viewModel.title
        val message = fragment.viewModel.message()
        // Confirming only calls the shared view model, which leaves the logout work to it. The
        // dialog's own state is not changed here.
        val primaryButton = ModalButtonSpec(fragment.viewModel.primaryButtonText(), true) {
            fragment.viewModel.confirmLogout()
        }
        val secondaryButton = ModalButtonSpec(fragment.viewModel.secondaryButtonText(), true) {
            // No action needed here
        }
        // The isVisible state is passed as a mutable state, not a plain value. scope = this passes
        // the enclosing BoxScope.
        FenixModal(
            isVisible = isModalVisible,
            title = title,
            body = message,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            scope = this,
        )
    }
}
