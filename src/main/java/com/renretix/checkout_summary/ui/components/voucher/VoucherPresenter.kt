/*
 * Keeps the voucher section's state across redraws and links it to the component event system.
 * onResult stores voucher results in observable state, which VoucherView reads to change its title
 * and visibility. Content records the event trigger and draws the view. onEvent handles checkbox
 * changes by updating the shared checked state and running the configured on or off actions. These
 * actions see a null context until Content has run at least once.
 */
package com.renretix.checkout_summary.ui.components.voucher

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.renretix.checkout_summary.interactions.results.voucher.VoucherResult
import com.renretix.checkout_summary.ui.components.base.ActionData

import presenter.ComponentEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
import presenter.EventTrigger

import result.ComponentResult

import com.renretix.fintech_checkout.summary.domain.model.payment_methods.VoucherData
internal class VoucherPresenter(
    override val id: String,
    private val voucherData: VoucherData
) : ComponentPresenter {

    /**
     * Stays null until the first VoucherResult arrives, so the view uses the configured data until
     * then.
     */
    private val voucherResult = mutableStateOf<VoucherResult.VoucherResultData?>(null)
    private var onComponentsEventTrigger: EventTrigger? = null
    /**
     * Starts from the configured checkbox value, and false if there is no card or no checkbox.
     */
    private val voucherCheckedState: MutableState<Boolean> =
        mutableStateOf(voucherData.card?.checkbox?.checked ?: false)

    override fun onResult(result: ComponentResult) {
        // Results of other types are ignored.
        if (result is VoucherResult) {
            voucherResult.value = result.data
        }
    }

    @Composable
    override fun Content(onComponentsEventTrigger: EventTrigger) {
        // Replaced on each composition, so onEvent always uses the latest trigger.
        this.onComponentsEventTrigger = onComponentsEventTrigger

        VoucherView(
            voucherData = voucherData,
            voucherResult = voucherResult,
            voucherCheckedState = voucherCheckedState
        )
    }

    override fun onEvent(event: ComponentEvent) {
        when (event) {
            is ComponentEvent.CheckedChange -> {
                voucherCheckedState.value = event.checked
                // For example, checked=true runs onActions and false runs offActions. A missing
                // card or checkbox runs nothing.
                val actions: List<ActionData>? = if (event.checked) voucherData.card?.checkbox?.onActions
                else voucherData.card?.checkbox?.offActions

                actions?.forEach { action ->
                    action.invoke(onComponentsEventTrigger as? Context)
                }
            }
        }
    }
}
