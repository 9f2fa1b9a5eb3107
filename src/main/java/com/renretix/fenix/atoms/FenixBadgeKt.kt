package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle

/**
 * Badge component.
 *
 * This is a stateless Compose Badge that receives as parameters only what is necessary to display the Badge.
 * Visual parameters are completely managed by the style that is passed to the Badge.
 *
 * @param style The [BadgeStyle] to use in this badge. Set the visual tokens.
 * @param modifier The default modifier for the component.
 * @param state The state of the badge.
 * @param count Number that appear inside the badge. Values above 99 are shown as 99.
 */
@Composable
fun FenixBadge(
    style: BadgeStyle,
    modifier: Modifier = Modifier,
    state: BadgeStyle.State = BadgeStyle.State.default,
    count: Int? = null,
) {
    // All sizes and colours below come from the style resolved for this state, so switching state
    // can change width, height and colours together.
    val stateStyle = style.forState(state)
    Box(
        modifier = modifier
            .width(
                if (count == null) {
                    // A null count renders a text-free dot; zero is still a count and gets the
                    // single-digit width.
                    stateStyle.dotWidth
                } else if (count >= 10) {
                    // Any count of 10 or more, including values clamped to 99, uses the wider box;
                    // negative counts fall through to the single-digit width.
                    stateStyle.doubleDigitWidth
                } else {
                    stateStyle.singleDigitWidth
                },
            )
            .height(stateStyle.height)
            .background(stateStyle.backgroundColor, RoundedCornerShape(stateStyle.cornerRadius)),
        contentAlignment = Alignment.Center,
    ) {
        // Text is drawn only for a non-null count, so the dot stays empty.
        if (count != null) {
            // The value is capped at 99, so 150 shows "99" and keeps the two-digit width; the
            // half-dp upward offset nudges the glyphs within the box.
            FenixText(
                Modifier.offset(y = (-0.5).dp),
                (if (count > 99) 99 else count).toString(),
                stateStyle.textStyle,
                stateStyle.textColor,
                minLines = 1,
            )
        }
    }
}
