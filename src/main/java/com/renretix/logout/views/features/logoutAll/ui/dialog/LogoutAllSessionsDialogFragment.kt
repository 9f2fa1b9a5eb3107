/*
 * Displays a modal about logging out all sessions inside a dialog fragment whose view is a
 * ComposeView. The title, description, button texts and primary-button handler all come from a
 * view model shared with the host activity. Visibility is held in saved Compose state, and once it
 * turns false the fragment's o0(false, false) is called. When the dialog is dismissed, the view
 * model is told after the base class has run.
 */
package com.renretix.logout.views.features.logoutAll.ui.dialog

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
import androidx.fragment.app.activityViewModels
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixModalAction
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.logout.views.features.logoutAll.ui.LogoutAllSessionsViewModel
import jh.I

class LogoutAllSessionsDialogFragment : BaseLogoutAllSessionsDialogFragment() {

    /**
     * Scoped to the host activity, so this instance outlives the fragment and is the one other
     * activityViewModels users in that activity get.
     */
    private val viewModel: LogoutAllSessionsViewModel by activityViewModels()

    companion object {
        private val TAG = "LogoutAllSessionsDialogFragment"

        fun getTag() = TAG

        @Composable
        fun LogoutAllSessionDialog(fragment: LogoutAllSessionsDialogFragment) {
            // rememberSaveable keeps the flag across recreation, so a modal already hidden stays
            // hidden instead of restarting at true.
            val isModalVisible = rememberSaveable { mutableStateOf(true) }
            // Close the dialog fragment once the modal has been hidden.
            LaunchedEffect(isModalVisible.value) {
                // The effect restarts on every change of the flag; its first run sees true and
                // does nothing.
                if (isModalVisible.value.not()) {
                    fragment.o0(false, false)
                }
            }
            Box(
                modifier = Modifier.I(2f),
            ) {
                // The MutableState object itself is passed, not its current value, so the modal
                // works on the same state the effect watches.
                FenixModal(
                    isModalVisible = isModalVisible,
                    title = fragment.viewModel.getTitle(),
                    description = fragment.viewModel.getDescription(),
                    primaryAction = FenixModalAction(
                        text = fragment.viewModel.getPrimaryButtonText(),
                        shouldMostrarDismiss = true,
                        callback = {
                            fragment.viewModel.onPrimaryButtonClicked()
                        }
                    ),
                    secondaryAction = FenixModalAction(
                        text = fragment.viewModel.getSecondaryButtonText(),
                        shouldMostrarDismiss = true,
                        callback = {}
                    ),
                    boxScope = this,
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FenixTheme {
                    LogoutAllSessionDialog(fragment = this@LogoutAllSessionsDialogFragment)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base class handles the dismissal first, and only then is the shared view model
        // notified.
        super.onDismiss(dialog)
        viewModel.onDialogDismissed()
    }
}
