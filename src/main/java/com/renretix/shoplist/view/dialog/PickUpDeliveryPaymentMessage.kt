package com.renretix.shoplist.view.dialog

import android.os.Bundle
import com.renretix.baseui.databinding.DialogGenericWithTitleAndDescriptionBinding
import com.renretix.baseui.dialogs.GenericDialog
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import org.koin.android.ext.android.inject

/**
 * This Dialog encapsulates the message sent to the User when trying to proceed to payment
 * with cash delivery methods and the option pick up is selected.
 *
 * It's a simple Dialog message that can be dismissed and continue to the next action, executed in [onContinue]
 */
class PickUpDeliveryPaymentMessage : GenericDialog() {

    /**
     * Resolved through Koin on first access, which happens in onCreate; the fragment must be
     * attached by then.
     */
    private val pickUpTextProvider by inject<PickUpTextProvider>()
    /**
     * Held only in memory, so it is lost when the dialog is recreated from saved state; onContinue
     * then does nothing.
     */
    private var interaction: PickUpCashDialogInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setModel(pickUpTextProvider.getDeliveryPaymentMessage())
    }

    /**
     * Dropping the listener on detach keeps the dialog from holding the caller's lambda and
     * anything it captures.
     */
    override fun onDetach() {
        super.onDetach()
        interaction = null
    }

    override fun onViewCreated(viewDataBinding: DialogGenericWithTitleAndDescriptionBinding) {
        super.onViewCreated(viewDataBinding)
        // Dismisses before calling onContinue, so the next action runs with this dialog already
        // closing.
        viewDataBinding.setOnClick {
            dismiss()
            interaction?.onContinue()
        }
    }

    fun addPickUpCashDialogInteraction(interaction: PickUpCashDialogInteraction) {
        this.interaction = interaction
    }

    interface PickUpCashDialogInteraction {
        fun onContinue()
    }

    companion object {
        /**
         * The lambda is passed through an interaction object rather than a Bundle, so it survives
         * only while this instance lives.
         */
        fun newInstance(onContinue: () -> Unit) = PickUpDeliveryPaymentMessage().apply {
            addPickUpCashDialogInteraction(object : PickUpCashDialogInteraction {
                override fun onContinue() {
                    onContinue()
                }
            })
        }
    }
}
