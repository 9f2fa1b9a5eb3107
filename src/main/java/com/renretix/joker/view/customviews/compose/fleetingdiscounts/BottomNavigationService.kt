package com.renretix.joker.view.customviews.compose.fleetingdiscounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import fleetingtexts.TextResource

/**
 * What the fleeting-discounts widget draws: nothing, the tiers with their progress bar, the saving reached (the
 * checkout's summary), or the offer's timeout with its close action. [Tiers]' bar: [Tiers.amount] tiers filled (a
 * fraction for the one being reached) of [Tiers.tiers], [Tiers.threshold] the labels of its steps, [Tiers.label] the
 * tooltip of the tier reached.
 */
sealed class BottomNavigationService {
    object Hidden : BottomNavigationService()

    data class Tiers(
        val badge: String,
        val title: String,
        val amount: Double,
        val threshold: List<String>,
        val tiers: Int,
        val label: String?,
    ) : BottomNavigationService()

    data class Summary(val badge: String, val description: String) : BottomNavigationService()

    data class Timeout(val onClose: () -> Unit) : BottomNavigationService()
}

/** The view model's state as the widget draws it, its texts written with the screen's resources. */
@Composable
internal fun FleetingDiscountsState.toWidgetModel(): BottomNavigationService = when (this) {
    is FleetingDiscountsState.Hidden -> BottomNavigationService.Hidden
    is FleetingDiscountsState.Countdown -> BottomNavigationService.Summary(countdownText(countDown), title.text())
    is FleetingDiscountsState.Progress -> BottomNavigationService.Tiers(
        badge = countdownText(countDown),
        title = title.text(),
        amount = barProgress * barCount,
        threshold = tiersText,
        tiers = barCount,
        label = barIndicatorText?.text(),
    )
    is FleetingDiscountsState.Action -> BottomNavigationService.Timeout(callback)
}

@Composable
private fun TextResource.text(): String = stringResource(id, *args.toTypedArray())

/** The time left as the badge shows it, minutes and seconds (04:05). */
internal fun countdownText(seconds: Long): String = "%02d:%02d".format(seconds.coerceAtLeast(0) / 60, seconds.coerceAtLeast(0) % 60)

/** The badge that leads the widget's rows: the time left. */
@Composable
internal fun FleetingDiscountsBadge(text: String) {
    FenixText(
        text = text,
        style = LocalTypographyTheme.current.textHighlightMedium,
        color = LocalColorTheme.current.textColorPrimary,
        modifier = Modifier
            .background(LocalColorTheme.current.shapeColorSurfaceCommunicationDeal, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}

/** The typography token as a text style in [color]. */
internal fun Typography.toTextStyle(color: Color): TextStyle = TextStyle(
    color = color,
    fontFamily = fontFamily,
    fontSize = fontSize,
    lineHeight = lineHeight,
    letterSpacing = letterSpacing,
    textDecoration = textDecoration,
)

internal fun Typography.withColor(color: Color): TextStyle = toTextStyle(color)
