/*
 * The three weights that SummaryTextStyle.weightEnum maps its weight string onto.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style

enum class StyleWeight { BOLD, MEDIUM, NORMAL }
