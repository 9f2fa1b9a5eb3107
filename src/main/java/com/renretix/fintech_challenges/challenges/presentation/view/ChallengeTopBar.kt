/*
 * Draws a full-width header row with a back arrow and the title from the TopBar. Tapping the arrow
 * only sets the shared boolean state to true. The composable onArrowClick is then emitted from
 * this function's own composition on the next recomposition, not run inside the click handler.
 */
package com.renretix.fintech_challenges.challenges.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import topbar.TopBar

@Composable
internal fun ChallengeTopBar(bar: TopBar, onArrowClick: (@Composable () -> Unit), onClickState: MutableState<Boolean>) {
    // The state instance from the first composition is kept for later recompositions
    val onClick = remember { onClickState }
    // Runs on every recomposition while the flag stays true. This function never sets it back to
    // false, so the caller that owns the state decides when onArrowClick stops composing.
    if (onClick.value) onArrowClick()
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        FenixIcon(
            modifier = Modifier.padding(start = 18.dp).align(Alignment.CenterVertically).clickable { onClick.value = true },
            icon = ThemeScope.icons.icon_arrowleft_outline,
            iconColor = ThemeScope.colors.iconColorPrimary,
            contentDescription = "Volver"
        )
        FenixText(
            modifier = Modifier.padding(start = 15.dp, end = 20.dp),
            text = bar.title.orEmpty(),
            textLineAlignment = TextAlign.Start,
            textStyle = ThemeScope.typographies.fontBodyMidcontrastSentenceLarge,
            textColor = ThemeScope.colors.textColorPrimary
        )
    }
}
