/*
 * Handles a header click: it sets result 0 on the activity, tracks the omit click, then calls c on
 * the dispatcher when one exists.
 */
package com.renretix.irl.views.landing.ui.home

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import com.renretix.fenix.atoms.getActivity
import x0.d_2

private class HeaderButtonOnClick(
    private val boxScope: d_2,
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val backHandler: OnBackPressedDispatcher?,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        // Failures here are swallowed, so tracking and the dispatcher call still run.
        runCatching { context.getActivity().setResult(0) }
        viewModel.trackOmitClick(origin)
        val directorOwner = backHandler
        if (directorOwner != null) {
            directorOwner.c()
        }
    }
}
