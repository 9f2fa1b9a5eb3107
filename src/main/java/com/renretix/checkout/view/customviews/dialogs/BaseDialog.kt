/*
 * Base for checkout dialogs that report tracking events. onCreate reads an optional modal type
 * from the arguments, onStart reports it loaded and dismiss reports it closed. When no type was
 * passed, nothing is sent.
 */
package com.renretix.checkout.view.customviews.dialogs

import android.os.Bundle
import com.renretix.baseui.dialogs.GenericDialog
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler
import com.renretix.checkout.businesslogic.tracking.enums.ModalType

abstract class BaseDialog : GenericDialog() {

    private var modalType: ModalType? = null

    override fun dismiss() {
        super.dismiss()
        // Close is reported only through dismiss(), after the dialog is gone.
        modalType?.let { CheckoutTrackingHandler.sendModalClose(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The modal type is passed as its ordinal, keyed by the enum's qualified name
        modalType = arguments?.let { bundle ->
            val modalTypeIndex = bundle.getInt(ModalType::class.qualifiedName, -1)
            // -1 marks an absent value; the stored ordinal indexes ModalType.values(), so writer
            // and reader depend on the same enum order.
            if (modalTypeIndex != -1) ModalType.values()[modalTypeIndex]
            else null
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again after the screen returns to the foreground, so loaded may be
        // reported more than once.
        modalType?.let { CheckoutTrackingHandler.sendModalLoaded(it) }
    }
}
