/*
 * Shows the correction map as a Compose screen inside a bottom sheet dialog, opened fully
 * expanded. onCreateDialog sets up the sheet, and onCreateView renders CorrectionMapBottomSheet
 * with the activity-scoped view model and a SearchLocation read from the arguments. onViewCreated
 * then calls the view model and attaches a keyboard layout listener. Because the view model
 * belongs to the activity, its state outlives this dialog and is shared with other fragments of
 * that activity.
 */
package com.renretix.location_flows.validation_map.delivery.views.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.validation_map.delivery.viewmodels.CorrectionMapBottomSheetViewModel
import com.renretix.location_flows.validation_map.delivery.views.compose.screens.CorrectionMapBottomSheet
import com.renretix.location_flows.R

class CorrectionMapComposeBottomSheetDialog : ExecutableTask() {

    /**
     * Resolved from the hosting activity, so it can only be read once the fragment is attached.
     */
    val viewModel: CorrectionMapBottomSheetViewModel by activityViewModels()

    override fun onCancel(dialog: DialogInterface) {
        // The keyboard is touched only when O() returns true. toggleSoftInput flips the current
        // visibility rather than forcing the keyboard to show. If the service lookup yields null,
        // the call is skipped.
        if (viewModel.O()) {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, not to the fragment
        // itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FenixTheme {
                // searchLocation falls back to a default SearchLocation() when the arguments are
                // null, the key is absent or the stored value has another type.
                CorrectionMapBottomSheet(
                    viewModel = viewModel,
                    searchLocation = arguments?.let { args ->
                        // The typed getParcelable overload is only available from API 33
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelable(SEARCH_LOCATION_PARAM, SearchLocation::class.java)
                        } else {
                            // Below API 33 the value is read untyped and then safely cast, so a
                            // value of the wrong type becomes null and takes the fallback.
                            @Suppress("DEPRECATION")
                            args.getParcelable<Parcelable>(SEARCH_LOCATION_PARAM) as? SearchLocation
                        }
                    } ?: SearchLocation(),
                    onDismiss = { dismiss() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, after super and before the layout listener is registered.
        viewModel.V()
        // this.view is the ComposeView returned by onCreateView; the listener gets both that view
        // and this fragment.
        this.view?.let { rootView ->
            rootView.viewTreeObserver?.addOnGlobalLayoutListener(
                KeyboardShownOnShowListener(
                    rootView = rootView,
                    fragment = this
                )
            )
        }
    }

    override fun getTheme(): Int = R.style.location_fenix_bottom_sheet_adjust_resize_theme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Precondition: super must return a BottomSheetDialog, or the cast throws.
        with(dialog as BottomSheetDialog) {
            // Set before the dialog is shown, so the sheet opens fully instead of at its peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    companion object {
        /**
         * Argument key that onCreateView reads the SearchLocation from.
         */
        private const val SEARCH_LOCATION_PARAM = "SEARCH_LOCATION_PARAM"
        private const val TAG = "LocationHeaderBottomSheetDialog"
    }
}
