/*
 * Opens ModalActivity with the modal data attached as the "MODAL_DATA" extra, started for a result
 * under REQUEST_CODE.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionOpenModalDataDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.presentation.dialog.ModalActivity
import java.io.Serializable

private const val REQUEST_CODE = 4572

class SummaryOpenModal(
        private val data: ActionOpenModalDataDto?
) : ComponentAction(), Serializable {

    override fun invoke(context: Context?) {
        // The intent is built for any context, but it is started only when the context is an
        // Activity; otherwise nothing opens.
        with(Intent(context, ModalActivity::class.java)) {
            putExtra("MODAL_DATA", this@SummaryOpenModal.data)
            (context as? Activity)?.startActivityForResult(this, REQUEST_CODE)
        }
    }
}
