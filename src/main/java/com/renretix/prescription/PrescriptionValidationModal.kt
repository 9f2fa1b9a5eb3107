/*
 * Inflates the prescription_modal layout into this view and wraps it in an AlertDialog built in
 * the constructor. showModal displays the dialog. Tapping buttonAccept first dismisses the dialog,
 * then tells the PrescriptionModalCallback.
 */
package com.renretix.prescription

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.renretix.R
import com.renretix.baseui.views.PeyaButton

class PrescriptionValidationModal(context: Context, var prescriptionModalCallback: PrescriptionModalCallback) : FrameLayout(context) {

    private var view: View
    private var dialog: AlertDialog

    init {
        this.view = View.inflate(getContext(), R.layout.prescription_modal, this)
        val binuilder = AlertDialog.Builder(context)
        binuilder.setView(this.view)
        this.dialog = binuilder.create()
        // Must run after inflation and dialog creation: findViewById needs buttonAccept to exist,
        // and the click handler uses dialog.
        setSharedActions()
    }

    private fun setSharedActions() {
        val uploadPrescriptionButton = findViewById<PeyaButton>(R.id.buttonAccept)
        uploadPrescriptionButton.setOnClickListener {
            dialog.dismiss()
            prescriptionModalCallback.onAcceptPrescriptionModalClicked()
        }
    }

    fun showModal() {
        dialog.show()
    }

}
