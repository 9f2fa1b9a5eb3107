/*
 * Shows a confirmation for deleting an address by hosting a Compose screen inside this view-based
 * dialog, themed with FenixTheme. Confirming runs onAddressDelete and then o0(false, false);
 * cancelling calls o0(false, false) alone.
 */
package com.renretix.location_flows.user_addresses.delivery.views.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_flows.user_addresses.delivery.views.compose.screens.ConfirmDeleteAddressScreen
import com.renretix.location_flows.user_addresses.delivery.viewmodels.ConfirmDeleteAddressViewModel
import databinding.LocationFlowDialogComposeBinding
import r5.i_2
import resources.Layouts

class ConfirmDeleteAddressDialog(
    val onAddressDelete: () -> Unit
) : BottomNavigationService() {

    private lateinit var binding: LocationFlowDialogComposeBinding
    /**
     * Created lazily by the fragment KTX delegate on first read, which happens inside setContent,
     * and scoped to this fragment.
     */
    private val viewModel by viewModels<ConfirmDeleteAddressViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        p0()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        p0()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with a null parent and no attaching, since the root is handed back from
        // onCreateView instead.
        binding = i_2.f(inflater, Layouts.location_flow_dialog_compose, null, false, null) as LocationFlowDialogComposeBinding

        binding.composeView.let {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying the
            // screen to this fragment's view rather than window detachment.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                // Starts true and survives recompositions, but is reset if the composition is
                // rebuilt.
                val isVisibleDialog = remember { mutableStateOf(true) }
                FenixTheme {
                    ConfirmDeleteAddressScreen(
                        model = viewModel,
                        onDeleteAddress = { onAddressDelete(); o0(false, false) },
                        onCancelDialog = { o0(false, false) },
                        isVisible = isVisibleDialog
                    )
                }
                // The screen hides itself by clearing the flag; close the dialog along with it
                if (!isVisibleDialog.value) o0(false, false)
            }
        }
        return binding.e
    }
    companion object {
        const val TAG = "ConfirmDeleteAddressDialog"
    }
}
