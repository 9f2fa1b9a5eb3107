package com.renretix.orderstatus.utils.helper

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.fenix.molecules.FenixSnackbarHostState

/**
 * The order status screen's helper: opens the delivery notes over the screen, and keeps the
 * status sheet's last expanded or collapsed state while the app runs, so a new sheet opens as the
 * user left the last one.
 */
class OrderStatusHelper(private val context: Context) {

    /** Adds the notes fragment over the screen's content, Back closing only the notes. */
    fun loadDeliveryNotes(fragment: Fragment, fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, NOTES_TAG)
            .addToBackStack(NOTES_TAG)
            .commit()
    }

    companion object {
        private const val NOTES_TAG = "NotesFragment"

        private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

        fun saveState(state: Int) {
            bottomSheetState = state
        }

        fun savedState(): Int = bottomSheetState

        /** The snackbar host of the screen on show, which shows the order status' snackbars. */
        private var snackbarHostState: FenixSnackbarHostState? = null

        fun setSnackbarHostState(hostState: FenixSnackbarHostState?) {
            snackbarHostState = hostState
        }

        fun snackbarHostState(): FenixSnackbarHostState? = snackbarHostState
    }
}
