package com.renretix.my_account.common.extensions

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Call when you want to finish the activity containing this Fragment.
 */
fun Fragment.finish() {
    // Does nothing if the fragment is not attached to an activity.
    activity?.finish()
}

/**
 * Call when you want to finishAfterTransition the activity containing this Fragment.
 */
fun Fragment.finishAfterTransition() {
    activity?.finishAfterTransition()
}

/**
 * Call when you want to navigate to another Fragment.
 *
 * @param navDirections The safe args direction.
 */
fun Fragment.navigateTo(navDirections: NavDirections) {
    // findNavController throws if the fragment is not hosted in a navigation graph.
    findNavController().navigate(navDirections)
}

/**
 * Call when you want to navigate to another Fragment.
 *
 * @param intent The native Android intent to be started.
 */
fun Fragment.navigateTo(intent: Intent) {
    // Silently dropped when the fragment has no activity.
    activity?.startActivity(intent)
}

/**
 * Call when you want to return to a previous Fragment in the BackStack (navigation flow).
 */
fun Fragment.popBackStack() {
    // The Boolean result of popBackStack is discarded.
    findNavController().popBackStack()
}

/**
 * Call when you want to close the keyboard.
 */
fun Fragment.hideKeyboard() {
    // Delegates to the Activity extension, which handles a missing focused view.
    activity?.hideKeyboard()
}

/**
 * Call when you want to open the keyboard.
 */
fun Fragment.showKeyboard(view: View) {
    activity?.showKeyboard(view)
}

/**
 * Call when you want to add a result data from this Fragment to its Activity.
 *
 * @param resultCode The RESULT_* code value.
 */
fun Fragment.setResult(resultCode: Int) {
    // The result goes to the host activity, not to the fragment.
    activity?.setResult(resultCode)
}

/**
 * Call when you want to add a result data from this Fragment to its Activity.
 *
 * @param resultCode The RESULT_* code value.
 * @param data The result data as an intent.
 */
fun Fragment.setResult(resultCode: Int, data: Intent) {
    activity?.setResult(resultCode, data)
}
