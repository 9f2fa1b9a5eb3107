/*
 * Shows an ad creative as Compose content inside an Android ComposeView and ties its tracking
 * session to the host lifecycle. AdDisplayView builds one remembered AdDisplayState, whose session
 * factory comes from the SDK's service locator. ComposeLifecycle reports resume and disposal,
 * which attach the hosting view and stop the session. AndroidView's update callback replaces the
 * session when the creative changes and swaps friendly obstructions on a tracker that is running.
 */
package com.taltedex.adtechsdk.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.taltedex.adtechsdk.di.AdTechSDKNotInitializedException
import com.taltedex.adtechsdk.di.AdTechSdk
import kotlin.concurrent.read
import model.AdDisplayCreative
import model.FriendlyObstruction
import session.AdDisplayScope
import session.AdDisplaySessionFactory

@Composable
public fun AdDisplayView(
    modifier: Modifier = Modifier,
    creative: AdDisplayCreative,
    friendlyObstructions: Array<FriendlyObstruction> = emptyArray(),
    factory: @Composable AdDisplayScope.() -> Unit,
) {
    // remember has no keys, so this block runs once; later creative changes are handled in update.
    val state = remember {
        // The session factory comes from the SDK's service locator: a registered provider first,
        // otherwise an already created instance.
        if (!AdTechSdk.isInitialized) {
            throw AdTechSDKNotInitializedException()
        }
        val locator = AdTechSdk.serviceLocator
        val name = AdDisplaySessionFactory::class.java.name
        val provider = locator.factories[name]
        val sessionFactory = if (provider != null) {
            // A registered provider takes precedence and builds a new factory here.
            provider(locator) as AdDisplaySessionFactory
        } else {
            // getValue throws NoSuchElementException when no instance is stored under this name.
            locator.lock.read { locator.instances.getValue(name) as AdDisplaySessionFactory }
        }
        AdDisplayState(creative, friendlyObstructions, sessionFactory)
    }
    ComposeLifecycle(
        onResume = {
            state.resumed = true
            if (state.session.tracker?.isTracking() != true) {
                state.composeView?.let(state::attach)
            }
        },
        onDispose = {
            state.resumed = false
            state.session.stop()
        }
    )
    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                // If the view is recreated while resumed, the current session is stopped before it
                // is attached to the new view.
                if (this != state.composeView) {
                    state.composeView = this
                    if (state.resumed) {
                        state.session.stop()
                        state.composeView?.let(state::attach)
                    }
                }
                setContent {
                    AdDisplayScope(state.session).factory()
                }
            }
        },
        modifier = modifier,
        update = {
            if (creative != state.creative) {
                state.creative = creative
                state.session.stop()
                state.session = state.sessionFactory.create(creative)
                if (state.resumed) {
                    state.composeView?.let(state::attach)
                }
            }
            if (!friendlyObstructions.contentEquals(state.friendlyObstructions)) {
                val old = state.friendlyObstructions
                state.friendlyObstructions = friendlyObstructions
                // When the tracker is not tracking, the new obstructions are only stored.
                state.session.tracker?.takeIf { it.isTracking() }?.apply {
                    old.forEach { view -> removeFriendlyObstruction(view) }
                    friendlyObstructions.forEach { view -> addFriendlyObstruction(view) }
                }
            }
        },
    )
}


@Composable
public fun ComposeLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onResume: () -> Unit,
    onDispose: () -> Unit,
) {
    // If the lifecycle owner changes, the old observer is removed and onDispose stops the session
    // before a new observer is registered.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onResume()
            }
        }
        // An owner that is already resumed delivers ON_RESUME right after the observer is added.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            onDispose()
        }
    }
}
