/*
 * Starts the summary setup from scratch by delegating to configSummary.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

internal suspend fun SummaryViewModel.configSummaryFromScratch() =
    configSummary()
