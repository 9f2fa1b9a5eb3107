/*
 * Holds one shared composable lambda that draws a transparent tab-row divider of zero thickness,
 * so the tab row shows no visible separator line.
 */
@file:Suppress("MagicNumber", "UndocumentedPublicFunction",
    "UndocumentedPublicProperty"
)

package com.renretix.fintech_payments.selectinstruments.presentation.view

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCustomFintechPaymentTab {
    val lambda1: @Composable() () -> Unit = { TabRowDefaults.Divider(color = Color.Transparent, thickness = 0.dp) }}
