package com.renretix.qc_navigation_utils.handler

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import javax.inject.Inject

/**
 * Carries out the requests of [NavigationTrigger] for the screen that binds it: routes of its nav
 * graph go to its nav controller, anything else is opened as a deeplink of this app.
 */
class NavigationResolver @Inject constructor(
    private val navigationTrigger: NavigationTrigger,
) {

    @Composable
    fun resolve(
        ctx: Context,
        localNavController: NavController,
        onBackPressedDispatcher: OnBackPressedDispatcher,
    ) {
        LaunchedEffect(ctx, localNavController, onBackPressedDispatcher) {
            navigationTrigger.events.collect { event ->
                handle(event, ctx, localNavController, onBackPressedDispatcher)
            }
        }
    }

    @Composable
    fun bind(ctx: Context, navController: NavController, onBackPressedDispatcher: OnBackPressedDispatcher) =
        resolve(ctx, navController, onBackPressedDispatcher)

    @Composable
    fun setUp(context: Context, navController: NavController, onBackPressedDispatcher: OnBackPressedDispatcher) =
        resolve(context, navController, onBackPressedDispatcher)

    fun handle(
        event: NavigationEvent,
        ctx: Context,
        navController: NavController,
        onBackPressedDispatcher: OnBackPressedDispatcher,
    ) {
        when (event) {
            is NavigationEvent.Back -> {
                // The activity goes back once its own graph has nothing left to pop.
                if (!navController.popBackStack()) onBackPressedDispatcher.onBackPressed()
            }

            is NavigationEvent.Navigate -> {
                if (event.graphFirst && navController.graph.findNode(event.destination) != null) {
                    navController.navigate(event.destination)
                } else {
                    openDeeplink(ctx, event.destination, event.finishActivity)
                }
            }
        }
    }

    private fun openDeeplink(ctx: Context, deeplink: String, finishActivity: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(ctx.packageName)
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            return
        }
        if (finishActivity) (ctx as? Activity)?.finish()
    }
}
