/*
 * Renders a collapsed secure-purchase card that can slide vertically into place, and passes its
 * inner content to CollapsedSecurePurchaseContent. The card style is built from the theme's
 * primary background colour, primary stroke colour, border radius and border width. The vertical
 * offset lives in remembered state that a one-time effect animates. An expansion flag is also kept
 * here and passed to the content along with a parsed line colour and the event handler.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.securepurchase

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import cards.StyledCard
import colors.ColorParser
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEventHandler
import kotlin.math.roundToInt
import purchase.CollapsedSecurePurchaseData
import com.renretix.fenix_foundation.foundations.styles.CardStyle
/**
 * The entry animation runs only if animation is true at composition. The offset is measured in
 * pixels, because it is rounded into an IntOffset.
 */
@SuppressLint("AutoboxingStateCreation")
@Composable
fun CollapsedSecurePurchaseView(
    collapsedSecurePurchaseData: CollapsedSecurePurchaseData,
    animation: MutableState<Boolean>,
    onComponentsEvent: ComponentsEventHandler
) {
    // Slides the card into place with a small overshoot before it settles
    val percentage = remember { mutableStateOf(-1000f) }
    if (animation.value) {
        // Because the key is Unit, recomposition does not restart this effect. Each animate call
        // suspends until it finishes, so the second starts only after the first. The card moves
        // from -1000 to 10 over 500 ms, then from 10 back to 0 over another 500 ms.
        LaunchedEffect(Unit) {
            animate(
                initialValue = -1000f,
                targetValue = 10f,
                animationSpec = tween(500, easing = LinearEasing)
            ) { value, _ ->
                percentage.value = value
            }
            animate(
                initialValue = 10f,
                targetValue = 0f,
                animationSpec = tween(500, easing = LinearEasing)
            ) { value, _ ->
                percentage.value = value
            }
        }
    }
    val colorBackground =
        fenixColorTheme.shapeColorBackgroundPrimary
    val colorOutline =
        fenixColorTheme.shapeColorStrokePrimary
    val borderRadius = fenixSizingTheme.borderRadius03
    val borderWidth = fenixSizingTheme.borderWidth01
    val cardStyle = CardStyle(
        borderRadius,
        borderWidth,
        colorOutline,
        colorBackground
    )
    val colorLine = ColorParser.parse("#DBDADE", "#FFFFFF")
    // Remembering the flag here keeps the expanded state across recompositions of the card and
    // shares it with the content it is passed to.
    val isExpanded = remember { mutableStateOf(false) }

    FenixTheme {
        // animateContentSize smooths height changes, such as when the content expands. The lambda
        // form of offset reads percentage during layout, so each animation frame moves the card
        // without recomposing it.
        StyledCard(
            Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 0.dp
            )
                .wrapContentHeight()
                .animateContentSize()
                .offset { IntOffset(0, percentage.value.roundToInt()) },
            cardStyle,
            false
        ) {
            CollapsedSecurePurchaseContent(
                colorLine,
                collapsedSecurePurchaseData,
                isExpanded,
                onComponentsEvent
            )
        }
    }
}
