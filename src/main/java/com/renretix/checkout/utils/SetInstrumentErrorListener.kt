/*
 * Callback through which an implementer is asked to select a new instrument.
 */
package com.renretix.checkout.utils

interface SetInstrumentErrorListener {
    fun onSelectNewInstrument()
}
