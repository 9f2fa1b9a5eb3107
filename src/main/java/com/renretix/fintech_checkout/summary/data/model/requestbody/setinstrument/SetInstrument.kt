/*
 * Wraps a required list of SelectedInstrumentInfo, which may be empty.
 */
package com.renretix.fintech_checkout.summary.data.model.requestbody.setinstrument

class SetInstrument(
    val selectedInstruments: List<SelectedInstrumentInfo>
)
