/*
 * Shows a shopping-cart icon with a count badge that opens the basket hub when tapped.
 * BasketComponent asks the view model to load the hub once. It shows SetupBasketComponent only
 * while showBasketHub is true. SetupBasketComponent follows the host lifecycle to refresh the
 * quantity and feeds that quantity into BadgeComponent inside BadgeBoxComponent.
 */
package com.renretix.user_checkin_home_header.delivery.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.user_checkin_home_header.R
import com.renretix.user_checkin_home_header.delivery.viewmodels.BasketHubViewModel

@Composable
internal fun BadgeBoxComponent(
    modifier: Modifier = Modifier,
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The outer box pads the whole area, so the badge in its TopEnd corner sits inside that
    // padding rather than at the screen edge.
    Box(
        modifier
            .padding(vertical = getFenixSizingTheme().spacing04)
            .padding(end = getFenixSizingTheme().spacing04)
    ) {
        // The extra top and end padding moves the content away from the top-right corner, so the
        // badge overlaps only the content's corner.
        Box(
            Modifier
                .align(Alignment.Center)
                .padding(
                    top = getFenixSizingTheme().borderWidth01,
                    end = getFenixSizingTheme().borderRadius02
                )
        ) {
            content()
        }
        Box(Modifier.align(Alignment.TopEnd)) {
            badge()
        }
    }
}

@Composable
internal fun BadgeComponent(value: Int) {
    // Two-digit counts get borderWidth01 padding instead of 3.dp, so the pill stays close in width
    // to the one-digit case.
    val horizontalPadding = if (value >= 10) {
        getFenixSizingTheme().borderWidth01
    } else {
        3.dp
    }
    Box(
        modifier = Modifier
            .background(
                color = getFenixColorTheme().shapeColorSurfaceTertiary,
                shape = RoundedCornerShape(size = getFenixSizingTheme().borderRadius02)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Counts above 99 display as "99", so 150 shows "99" and 7 shows "7".
        FenixText(
            text = (if (value > 99) 99 else value).toString(),
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .offset(0.2.dp, (-0.4).dp),
            style = getFenixTypographyTheme().textHighlightSmall,
            color = getFenixColorTheme().textColorInverted
        )
    }
}

@Composable
fun BasketComponent(viewModel: BasketHubViewModel = hiltViewModel()) {
    FenixTheme {
        val showBasketHub by viewModel.showBasketHub.collectAsState()
        if (showBasketHub) {
            SetupBasketComponent(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel
            )
        }
        // Keyed on Unit, this runs once each time BasketComponent enters composition, not on
        // recomposition. It sits outside the if, so loading starts even while the hub is hidden.
        LaunchedEffect(key1 = Unit) {
            viewModel.loadBasketHub()
        }
    }
}

@Composable
fun SetupBasketComponent(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    viewModel: BasketHubViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Starts at ON_ANY, which matches neither branch of the check below, so no refresh runs until
    // the observer reports a real event.
    val latestLifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Track the latest lifecycle event so the basket quantity is refreshed on create/resume
    DisposableEffect(lifecycle) {
        val observer =
            LifecycleEventObserver { _, event -> latestLifecycleEvent.value = event }
        // On being added, a lifecycle observer receives catch-up events up to the current state,
        // so an already resumed host still reports ON_CREATE through ON_RESUME.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    // The key is the remembered state holder, which never changes. The refresh restarts only when
    // this condition turns false and then true again across recompositions, for example ON_PAUSE
    // followed by ON_RESUME.
    if (latestLifecycleEvent.value == Lifecycle.Event.ON_RESUME || latestLifecycleEvent.value == Lifecycle.Event.ON_CREATE) {
        LaunchedEffect(key1 = latestLifecycleEvent) {
            viewModel.refreshBasketQuantity()
        }
    }
    // A null quantity leaves the badge slot empty.
    val quantity by viewModel.basketQuantity.collectAsState()
    BadgeBoxComponent(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { viewModel.goToBasketHub(context) }
        ),
        badge = {
            quantity?.let {
                BadgeComponent(
                    value = it
                )
            }
        },
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_shopping_cart),
                contentDescription = stringResource(id = R.string.home_shopping_cart).takeIf { it.isNotEmpty() },
                modifier = Modifier.size(24.dp)
            )
        }
    )
}
