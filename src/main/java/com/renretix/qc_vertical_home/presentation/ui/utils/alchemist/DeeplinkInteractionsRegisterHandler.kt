/*
 * Turns a deeplink event into navigation. It reads targetUrl from the event's parameters and first
 * tries in-app navigation through the NavController. Otherwise it hands the URL to the deeplink
 * handler together with the origin activity. A missing target goes to the error callback, while a
 * missing fallback throws.
 */
package com.renretix.qc_vertical_home.presentation.ui.utils.alchemist

import android.app.Activity
import android.net.Uri

import androidx.navigation.NavController

import com.renretix.alchemist_one.interactions.service.AlchemistInteractionsService

import alchemistevents.DeeplinkEvent

import maputils.DoubleUtils

import deeplinkerrors.DeeplinkError

import deeplinkhandlers.DeeplinkHandler

import kotlin.text.c_2

import navmatching.NavDestinationMatcher

internal class DeeplinkInteractionsRegisterHandler(
    private val service: AlchemistInteractionsService,
    private val navController: NavController?,
    private val deeplinkHandler: DeeplinkHandler?,
    private val originActivity: Activity?,
    private val errorCallback: (DeeplinkError) -> Unit,
) : (DeeplinkEvent?) -> Unit {

    override fun invoke(deeplinkEvent: DeeplinkEvent?) {
        handleEvent(deeplinkEvent?.parameters())
    }

    private fun handleEvent(parameters: Map<String, Any>?) {
        val target = parameters?.let { DoubleUtils.getStringOrNull("targetUrl", it) }
        // A null parameter map and an absent or non-string targetUrl are treated alike, both
        // reported as missingTarget.
        if (parameters == null || target == null) {
            errorCallback(missingTarget())
            return
        }

        val activity = originActivity
        val controller = navController
        val deeplinkCallback = deeplinkHandler

        // The fallback runs when there is no controller, the URL has no path, or the matcher
        // rejects the route.
        if (!tryNavControllerFirst(controller, target)) {
            // Unlike the missing-target case, this throws IllegalStateException instead of calling
            // errorCallback.
            check(deeplinkCallback != null && activity != null) {
                "Must pass navigationHandler or a navController with destination"
            }

            deeplinkCallback.handle(activity, target)
        }
    }

    /**
     * Returns true only when navigate was called, because the null check covers the whole let
     * chain and a rejected or pathless route yields null.
     */
    private fun tryNavControllerFirst(
        navController: NavController?,
        target: String
    ): Boolean =
        navController?.let {
            // Navigation route derived from the deeplink path
            val deeplink = Uri.parse(target).path?.let { path ->
                c_2.K("/", path)
            }

            deeplink?.takeIf {
                NavDestinationMatcher.matches(navController.f(), it)
            }?.also {
                navController.navigate(it)
            }
        } != null
}
