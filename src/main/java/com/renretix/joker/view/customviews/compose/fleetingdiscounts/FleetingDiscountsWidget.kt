/*
 * Draws a fleeting-discounts banner in Jetpack Compose from a model that is one of the
 * BottomNavigationService cases Summary, Tiers, Timeout or Hidden. FleetingDiscountsWidget picks
 * the matching view and lays out nothing for Hidden. Each view wraps itself in FenixTheme so that
 * the Local theme values it reads are provided. StatefulFleetingDiscountsWidget owns the state: it
 * observes the view model's LiveData, converts each state with toWidgetModel and passes it down.
 * On each ON_START of the hosting lifecycle it also hands the current origin to the view model.
 */
package com.renretix.joker.view.customviews.compose.fleetingdiscounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.joker.R
import com.renretix.joker.businesslogic.viewmodels.fleetingdiscounts.FleetingDiscountsWidgetViewModel
import com.renretix.joker.view.customviews.compose.jokerFontFamily

/**
 * Shows the badge beside a column holding the fixed title string above the model's description,
 * with extra space below the row.
 */
@Composable
internal fun FleetingDiscountsSummaryView(model: BottomNavigationService.Summary, modifier: Modifier = Modifier) {
    FenixTheme {
        Row(
            modifier = modifier.padding(bottom = LocalSizingTheme.current.spacingComponentXlarge),
        ) {
            FleetingDiscountsBadge(model.badge)
            // A weight of 1 gives this column all the row width left after the badge, so long
            // descriptions wrap here instead of pushing the badge out.
            Column(modifier = Modifier.weight(1f).padding(horizontal = LocalSizingTheme.current.spacingComponentMedium)) {
                FenixText(
                    text = stringResource(id = R.string.fleeting_discounts_title),
                    style = LocalTypographyTheme.current.textHighlightMedium,
                    color = LocalColorTheme.current.textColorPrimary,
                )
                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXsmall))
                FenixText(
                    text = model.description,
                    style = LocalTypographyTheme.current.textBaseSmall,
                    color = LocalColorTheme.current.textColorPrimary,
                )
            }
        }
    }
}

/**
 * Shows a header row with the badge and the model's title, and puts the tier progress bar under
 * it.
 */
@Composable
internal fun FleetingDiscountsTiersView(model: BottomNavigationService.Tiers, modifier: Modifier = Modifier) {
    FenixTheme {
        Column(
            modifier = modifier,
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FleetingDiscountsBadge(model.badge)
                // Turns the theme's highlight typography, coloured with the primary text colour,
                // into a style the plain Material Text accepts.
                val highlightStyle = LocalTypographyTheme.current.textHighlightMedium.toTextStyle(LocalColorTheme.current.textColorPrimary)
                Text(
                    text = model.title,
                    modifier = Modifier.padding(start = 8.dp),
                    style = highlightStyle,
                )
            }
            // The fields are renamed on the way in: amount becomes the progress, threshold becomes
            // steps and label becomes the tooltip, while tiers pass through as they are.
            FleetingDiscountsProgressBarView(
                tiers = model.tiers,
                progress = model.amount,
                steps = model.threshold,
                tooltip = model.label,
            )
        }
    }
}

@Composable
internal fun FleetingDiscountsTimeoutView(model: BottomNavigationService.Timeout, modifier: Modifier = Modifier) {
    FenixTheme {
        // The click lambda reads this holder, so a tap always calls the onClose of the most
        // recently composed model.
        val currentOnClose by rememberUpdatedState(model.onClose)
        Row(modifier = modifier) {
            // The badge shows fixed text here rather than a value from the model.
            FleetingDiscountsBadge("00:00")
            Column(modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.joker_exit_title_2),
                    color = LocalColorTheme.current.shapeColorSurfaceSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = jokerFontFamily(),
                )
                Text(
                    // The message without its highlighted ending, followed by that ending in bold
                    text = buildAnnotatedString {
                        val message = stringResource(id = R.string.joker_banner_time_out_message)
                        // removeSuffix strips the highlighted text only when the message ends with
                        // exactly that text, so the two resources must keep that relation for the
                        // bold part to appear once.
                        append(message.removeSuffix(stringResource(id = R.string.joker_banner_time_out_highlighted)))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(id = R.string.joker_banner_time_out_highlighted))
                        }
                    },
                    modifier = Modifier.padding(top = 4.dp),
                    color = LocalColorTheme.current.shapeColorSurfaceSecondary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = jokerFontFamily(),
                )
            }
            // The 24 dp modifier size sets the touch area of the close icon.
            FenixIcon(
                icon = LocalIconTheme.current.icon_close_outline,
                size = LocalSizingTheme.current.iconSizeSmall,
                color = LocalColorTheme.current.iconColorPrimary,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { currentOnClose() },
            )
        }
    }
}

@Composable
internal fun FleetingDiscountsWidget(
    model: BottomNavigationService,
    modifier: Modifier = Modifier,
) {
    // Returning before the Box means a Hidden model emits no layout and takes up none of the
    // padding below.
    when (model) {
        is BottomNavigationService.Hidden -> return
        else -> Unit
    }
    // The three padding calls stack: extra-large space at the sides and top, and small space at
    // the bottom.
    Box(
        modifier = modifier
            .padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge)
            .padding(top = LocalSizingTheme.current.spacingComponentXlarge)
            .padding(bottom = LocalSizingTheme.current.spacingComponentSmall),
    ) {
        // Hidden never reaches this branch because of the early return. The else branch draws
        // nothing for any other case.
        when (model) {
            is BottomNavigationService.Tiers -> FleetingDiscountsTiersView(model = model)
            is BottomNavigationService.Summary -> FleetingDiscountsSummaryView(model = model)
            is BottomNavigationService.Timeout -> FleetingDiscountsTimeoutView(model = model)
            else -> Unit
        }
    }
}

@Composable
internal fun StatefulFleetingDiscountsWidget(
    viewModel: FleetingDiscountsWidgetViewModel = viewModel { PeyaKoinJavaComponent.get(FleetingDiscountsWidgetViewModel::class.java) },
    origin: String,
) {
    // Hidden is the initial value until the LiveData emits, so the widget starts out empty.
    val state: FleetingDiscountsState by viewModel.state.observeAsState(FleetingDiscountsState.Hidden)
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Surface gives the widget a themed background and content colour.
    Surface {
        FleetingDiscountsWidget(
            model = state.toWidgetModel(),
        )
    }
    // Reading origin and viewModel through these holders lets the observer, which is created once
    // per lifecycle owner, use the latest values without being registered again.
    val currentOrigin by rememberUpdatedState(origin)
    val currentViewModel by rememberUpdatedState(viewModel)
    // Keying on lifecycleOwner removes the old observer and adds a new one whenever the owner
    // changes.
    DisposableEffect(lifecycleOwner) {
        // Notifies the view model every time the screen starts
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // ON_START fires on first display and again on each return from the background, so
                // the origin is tracked and set many times for one composition.
                currentViewModel.trackOrigin(origin = currentOrigin)
                currentViewModel.setOrigin(origin = currentOrigin)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the composable leaves the composition stops the lifecycle
        // from keeping it, and the view model it reaches, alive and calling in.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
