/*
 * Draws a full-width header bar of height size14 with a back-arrow image at its start. Tapping the
 * arrow, with no visual ripple, calls onBackPressed on the object that m_2.w returns for the
 * current context.
 */
package com.renretix.compliance.view.components.commons

import a2.Alignment
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import j80.R
import kotlin.jvm.internal.m_2
import qs2.stringResource
import y2.painterResource
import z0.MutableInteractionSource

@Composable
internal fun ComplianceHeader(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    Box(
        modifier = modifier
            .height(fenixSizingTheme.size14)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart,
    ) {
        Image(
            painter = painterResource(j80.R.drawable.ic_arrow_back),
            contentDescription = stringResource(R.string.action_back),
            modifier = Modifier
                .padding(start = fenixSizingTheme.size04)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // runCatching discards any exception thrown while resolving the target or
                    // pressing back, so a failed tap does nothing instead of crashing the screen.
                    runCatching {
                        m_2.w(context).onBackPressed()
                    }
                },
        )
    }
}
