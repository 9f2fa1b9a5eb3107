/*
 * Click handler that sets result 0 on the activity behind context, tracks origin through
 * trackEvent, then calls d() on backHandler if it is non-null.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import a1.f_2
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import com.renretix.fenix.atoms.findActivity

internal class HomeScreenKtHeaderButton1OnClick1(
    private val thisBox: f_2,
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val backHandler: OnBackPressedDispatcher?,
    private val context: Context,
) : Function0<Unit>
{
    override fun invoke()
    {
        val currentContext = context

        // Any exception in here is swallowed, so tracking still runs.
        runCatching {
            currentContext.findActivity().setResult(0)
        }

        viewModel.trackEvent(origin)
        backHandler?.d()
    }
}
