/*
 * Tracks free-delivery progress for a shop and exposes it through LiveData. onUpdate turns each
 * new amount into a from/to state. It holds that state in pendingState until validateVisibility
 * has marked the manager initialized and updateFlagStatus has set enableProcess.
 * validateVisibility publishes the threshold model and releases the held state. Both do nothing
 * while shop is null. clean resets that flow but keeps shop, the LiveData values and the
 * visibility result.
 */
package com.renretix.detail.businesslogic.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.manager.interfaces.FreeDeliveryProgressManager
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.detail.entities.ui.ProgressStateUiModel
import com.renretix.detail.entities.ui.ShopUiModel
import com.renretix.detail.entities.vo.FreeDeliveryVo

internal class FreeDeliveryProgressManagerImpl(
    private var shop: ShopUiModel? = null
) : FreeDeliveryProgressManager {

    private val _currentValue: MutableLiveData<ProgressStateUiModel> = MutableLiveData()
    override val currentValue: LiveData<ProgressStateUiModel>
        get() = _currentValue

    private val _freeDeliveryUiModel: MutableLiveData<FreeDeliveryProgressUiModel> =
        MutableLiveData()
    override val freeDeliveryProgressUiModel: LiveData<FreeDeliveryProgressUiModel>
        get() = _freeDeliveryUiModel

    /**
     * Result of the last validateVisibility; clean does not reset it.
     */
    private var meetContextShowProgress: Boolean = false

    private var pendingState: ProgressStateUiModel? = null
    private var initialized = false
    /**
     * Taken from the last published state, not the pending one: if 10 was published and 15 then 20
     * arrive while held, the held state is from 10 to 20.
     */
    private var oldValue = 0.0
    /**
     * Null means no flag reported yet; once initialized, any non-null value, even false, lets
     * onUpdate publish directly.
     */
    private var enableProcess: Boolean? = null

    override fun clean() {
        pendingState = null
        initialized = false
        oldValue = 0.0
        enableProcess = null
    }

    override fun meetContextShowProgress(): Boolean = meetContextShowProgress

    override fun onUpdate(value: Double, freeDeliveryFeeProductAdded: Boolean) {
        shop ?: return // If shop is null, do nothing
        oldValue = _currentValue.value?.to ?: 0.0
        val model = ProgressStateUiModel(
            from = oldValue,
            to = value,
            freeDeliveryFeeProductAdded = freeDeliveryFeeProductAdded
        )

        if (initialized && enableProcess != null) {
            _currentValue.value = model
        } else {
            // Only the newest held state survives; earlier ones are overwritten.
            pendingState = model
        }
    }

    override fun updateFlagStatus(enable: Boolean) {
        this.enableProcess = enable
    }

    override fun updateShop(shop: ShopUiModel) {
        this.shop = shop
    }

    override fun validateVisibility(valueObject: FreeDeliveryVo) {
        shop ?: return
        // Progress shows only when the value object enables free delivery and the flag is on.
        meetContextShowProgress =
            valueObject.enableFreeDelivery && enableProcess.toNotNullable()
        if (meetContextShowProgress) {
            _freeDeliveryUiModel.value =
                FreeDeliveryProgressUiModel(
                    valueObject.currencySymbol,
                    valueObject.amountFreeDelivery
                )
            initialized = true
            // Releases the state held before initialization so the first progress update is not
            // lost.
            pendingState?.let {
                _currentValue.value = it
            }
            pendingState = null
        }
    }
}
