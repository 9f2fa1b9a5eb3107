/*
 * Shows the basket entry point and ties its data loading to the host lifecycle. A lifecycle
 * observer writes each event into Compose state, which triggers recomposition. On ON_RESUME the
 * model starts loading for the given origin; on any other event it stops collecting. The model's
 * state supplies the basket quantity and an optional deeplink for the click action.
 */
package com.renretix.basket_cart_entry_point.view.customviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renretix.basket_cart_entry_point.businesslogic.viewmodels.BasketEntryPointViewModel
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fenix.atoms.findActivity

@Composable
fun BasketEntryPointWidget(
    origin: String,
    model: BasketEntryPointViewModel = viewModel { PeyaKoinJavaComponent.get(BasketEntryPointViewModel::class.java) }
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Starts at ON_ANY, so the first composition takes the stop branch until the observer reports
    // an event.
    val latestLifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    DisposableEffect(lifecycle) {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            latestLifecycleEvent.value = event
        }
        // Adding the observer replays events up to the current state, so an already resumed screen
        // gets ON_RESUME right away.
        lifecycle.addObserver(lifecycleEventObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleEventObserver)
        }
    }

    if (latestLifecycleEvent.value == Lifecycle.Event.ON_RESUME) {
        // When a later event switches branches, this effect leaves composition and its coroutine
        // is cancelled. The next ON_RESUME launches it again.
        LaunchedEffect(latestLifecycleEvent) {
            model.getState(origin)
        }
    } else {
        // This runs on every recomposition outside the resumed branch, including the first one,
        // not once per event.
        model.stopCollecting()
    }

    val state by model.state.collectAsState()
    val context = LocalContext.current
    // The state is captured once per composition; the click handler uses that snapshot.
    with(state) {
        BasketEntryPointView(
            modifier = Modifier,
            action = { deeplink?.let { model.openDeeplink(context.findActivity(), it) } },
            quantity = basketQuantity
        )
    }
}
