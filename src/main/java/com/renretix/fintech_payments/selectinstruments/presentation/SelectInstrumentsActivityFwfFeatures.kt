/*
 * Names the remote feature flag key that gates the instruments screen.
 */
package com.renretix.fintech_payments.selectinstruments.presentation

enum class SelectInstrumentsActivityFwfFeatures(val value: String) {
    START_FLAG("and-fintech-instruments-screen")
}
