/*
 * Notified when the prescription modal's accept button is tapped.
 */
package com.renretix.prescription

interface PrescriptionModalCallback {
    fun onAcceptPrescriptionModalClicked()
}
