/*
 * Turns an incoming deeplink path and query map into a DineInDeeplinkArg, then launches an IO
 * coroutine that asks the location use case to apply the arg's coordinates and country id. If that
 * returns true, a logged-in user goes straight into the dine-in flow, and any other user is sent
 * to DineInAuthResultReceiverActivity with the arg as an extra. If it returns false, the source
 * activity is finished.
 */
package com.renretix.dine_in.businesslogic.handlers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.dine_in.businesslogic.entities.DineInDeeplinkArg
import com.renretix.dine_in.services.deeplink.SetLocationUseCaseImpl
import com.renretix.dine_in.view.activities.DineInAuthResultReceiverActivity
import dineinflow.DineInFlowImpl
import kotlin.text.c_2

internal class DineInDeeplinkHandlerDelegate(
    private val dineInFlow: DineInFlowImpl,
    private val setLocation: SetLocationUseCaseImpl,
) {

    private lateinit var dineInArg: DineInDeeplinkArg

    fun gotoActivity(
        source: Activity,
        path: Uri?,
        queryParams: Map<String, String>,
        userIsLogged: Boolean,
    ) {
        // Stored in a field; the coroutine reads a local copy, so a later call that replaces the
        // field does not change the arg built for this call.
        dineInArg = DineInDeeplinkArg(
            when {
                // A null path, or a null value from the branch below, falls back to partner id
                // "0"; with one segment or none, the whole path string is passed to c_2.K together
                // with "/".
                path == null -> null
                // With several path segments only the last one is used as partner id
                path.pathSegments.size > 1 -> path.lastPathSegment
                else -> path.path
            }?.let { c_2.K("/", it) } ?: "0",
            queryParams
        )

        val arg = dineInArg
        CoroutineLauncher.launchCoroutine(dispatcherType = DispatcherType.IO) {
            // The arg goes on only when the use case returns true; that use case turns its own
            // exceptions into false.
            if (setLocationForArg(arg)) {
                if (userIsLogged) {
                    navigateToDineIn(source, arg)
                } else {
                    Intent(source, DineInAuthResultReceiverActivity::class.java).apply {
                        // Sent as a Parcelable extra under "extra_ui_data", written in the Parcel
                        // format of DineInDeeplinkArg.
                        putExtra("extra_ui_data", arg)
                        source.startActivity(this)
                    }
                }
            } else {
                source.finish()
            }
        }
    }

    private suspend fun setLocationForArg(arg: DineInDeeplinkArg): Boolean {
        return setLocation(
            arg.latitude,
            arg.longitude,
            arg.countryId
        )
    }

    private fun navigateToDineIn(source: Activity, arg: DineInDeeplinkArg) = dineInFlow.start(source, arg)
}
