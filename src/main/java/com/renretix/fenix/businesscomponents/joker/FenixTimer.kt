package com.renretix.fenix.businesscomponents.joker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import kotlinx.coroutines.delay

/**
 * Countdown pill of the joker (delivery fee) widgets: a clock icon and the time left as m:ss.
 *
 * The time left is read from [timeLeftInSeconds] once a second, so the caller keeps the clock
 * (for example the deadline minus now); the pill stops ticking at 0:00.
 */
@Composable
fun FenixTimer(
    modifier: Modifier = Modifier,
    timeLeftInSeconds: () -> Int,
    border: TimerBorder? = null,
    textStyle: Typography = LocalTypographyTheme.current.textHighlightSmall,
    cornerRadius: Dp = LocalSizingTheme.current.borderRadiusLarge,
    showIcon: Boolean = true,
    height: Dp = LocalSizingTheme.current.size06,
    spacing: Dp = LocalSizingTheme.current.spacingComponentXsmall,
) {
    val currentTimeLeft by rememberUpdatedState(timeLeftInSeconds)
    var secondsLeft by remember { mutableIntStateOf(currentTimeLeft().coerceAtLeast(0)) }
    LaunchedEffect(Unit) {
        while (true) {
            secondsLeft = currentTimeLeft().coerceAtLeast(0)
            if (secondsLeft == 0) break
            delay(TICK_MILLIS)
        }
    }

    val colors = LocalColorTheme.current
    val shape = RoundedCornerShape(cornerRadius)
    Row(
        modifier = modifier
            .height(height)
            .background(colors.shapeColorSurfaceActionBrandedEnabled, shape)
            .then(if (border != null) Modifier.border(border.widthSize, border.color, shape) else Modifier)
            .padding(horizontal = spacing * 2),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_time_outline,
                size = LocalSizingTheme.current.iconSizeSmall,
                color = colors.iconColorInverted,
            )
        }
        FenixText(
            text = formatTimeLeft(secondsLeft),
            typography = textStyle,
            color = colors.textColorInverted,
            maxLines = 1,
        )
    }
}

/** Minutes and zero-padded seconds, e.g. 125 gives "2:05"; negative values show "0:00". */
internal fun formatTimeLeft(seconds: Int): String {
    val left = seconds.coerceAtLeast(0)
    return "%d:%02d".format(left / SECONDS_PER_MINUTE, left % SECONDS_PER_MINUTE)
}

private const val TICK_MILLIS = 1000L
private const val SECONDS_PER_MINUTE = 60
