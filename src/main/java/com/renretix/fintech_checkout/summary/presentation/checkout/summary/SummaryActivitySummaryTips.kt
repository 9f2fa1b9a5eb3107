/*
 * Draws the tip section for the given tips data by handing it to renderTips in the summary
 * activity's scope.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.runtime.Composable
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.tips.renderTips
import com.renretix.checkout_summary.data.model.components.tips.TipsData

@Composable
internal fun SummaryActivity.SummaryTips(tipsData: TipsData) {
    renderTips(tipsData)
}
