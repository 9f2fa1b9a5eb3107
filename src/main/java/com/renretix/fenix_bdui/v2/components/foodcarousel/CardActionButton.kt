package com.renretix.fenix_bdui.v2.components.foodcarousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * The card after a food carousel's items: a card with its [text] centred, calling [onClick] when
 * tapped.
 */
@Composable
internal fun CardActionButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    FenixCard(modifier = modifier.clickable(onClick = onClick)) {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FenixText(
                text = text,
                typography = LocalTypographyTheme.current.textTitleSmall,
                color = LocalColorTheme.current.textColorPrimary,
            )
        }
    }
}
