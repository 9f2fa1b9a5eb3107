/*
 * Draws the instruments of one PaymentInstrumentDTO as a padded column with content aligned to the
 * top and start. Each instrument gets its own PaymentSectionView, and every one receives the same
 * tipSelected and currencySymbol fixed at construction.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import dto.PaymentInstrumentDTO
import scopes.RowColumnScope

internal class PaymentCardContent(
    private val paymentInstrumentDTO: PaymentInstrumentDTO,
    private val tipSelected: Double?,
    private val currencySymbol: String?,
) {
    /**
     * Declared as an extension on RowColumnScope, so it can only be invoked where such a scope is
     * the receiver.
     */
    @Composable
    operator fun RowColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(fenixSizingTheme.spacingComponent2xlarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null instruments list skips the loop and leaves the column empty. The index is
            // discarded, so sections simply follow list order.
            paymentInstrumentDTO.instruments?.forEachIndexed { _, instrument ->
                PaymentSectionView(
                    paymentInstrument = instrument,
                    tipSelected = tipSelected,
                    currencySymbol = currencySymbol,
                )
            }
        }
    }
}
