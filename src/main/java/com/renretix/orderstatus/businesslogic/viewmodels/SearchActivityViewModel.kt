package com.renretix.orderstatus.businesslogic.viewmodels

import androidx.databinding.ObservableField
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder
import com.renretix.models.extensions.empty
import com.renretix.orderstatus.utils.enums.OrderStatusFlag

class SearchActivityViewModel : BaseViewModel(), PeyaKoinComponent {
    var orderId: ObservableField<String?> = ObservableField(String.empty())

    private val fwfExecutor: FwfExecutor by inject()

    /**
     * These callbacks must be set by the owner before use; calling checkOrder, closeKeyBoard or
     * getFlags first throws UninitializedPropertyAccessException.
     */
    lateinit var openOrderStatus: (Long) -> Unit
    lateinit var onError: () -> Unit
    lateinit var closeKeyBoard: () -> Unit
    lateinit var finishSplash: () -> Unit

    fun checkOrder() {
        if (orderId.get().isNullOrEmpty()) {
            onError()
        } else {
            // Non-digit or over-long input cannot be parsed and is reported through onError; the
            // 0L fallback is reached only if the value turns null between the two reads.
            val orderNumber = orderId.get()?.let { it.toLongOrNull() ?: return onError() } ?: 0L
            openOrderStatus(orderNumber)
        }
    }

    fun closeKeyBoard() {
        closeKeyBoard.invoke()
    }

    // Loads the order status flags and finishes the splash once they are resolved
    fun getFlags() {
        fwfExecutor.getFeatures(true) { fwfBuilder -> with(fwfBuilder) {
            get(OrderStatusFlag.AND_REDISE_OMAPA.value, false, false) {
            }
            // finishSplash runs in the after block, so the splash closes only once the flag
            // request is done.
            after {
                finishSplash()
            }
        } }
    }
}
