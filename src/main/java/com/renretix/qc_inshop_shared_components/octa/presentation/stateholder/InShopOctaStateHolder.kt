/*
 * Connects a stream of produced octa state maps and incoming cart events to one shared
 * OctaStateHolderClient for a default vendor. collect() feeds each emitted map to the client, and
 * quantityState and loadingState read from that same client. onOctaValueChange and
 * onOctaRemoveItem read productId and vendorId from an event map and mark the product as loading.
 * They then call the matching cart use case and clear the loading mark afterwards.
 */
package com.renretix.qc_inshop_shared_components.octa.presentation.stateholder

import androidx.compose.runtime.State
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaLoadingStateHolder
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolderClient
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolder
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.AddProductToCartUseCase
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.AddProductToCartUseCaseImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.RemoveProductFromCartUseCase
import com.renretix.qc_inshop_shared_components.octa.presentation.producer.OctaStateProducer
import com.renretix.qc_inshop_shared_components.utils.getQuantity
import com.renretix.qc_inshop_shared_components.utils.getStringValue
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

public class InShopOctaStateHolder(
    private val octaStateProducer: OctaStateProducer,
    addProductToCart: AddProductToCartUseCaseImpl,
    private val removeProductFromCart: RemoveProductFromCartUseCase,
    private val defaultVendorId: Long,
    private val moduleName: String,
) : OctaStateHolder {
    /**
     * The constructor takes the concrete implementation, but this field is typed as the interface,
     * so the calls below go through AddProductToCartUseCase.
     */
    private val addProductToCart: AddProductToCartUseCase = addProductToCart
    /**
     * The client gets this same instance, so the start and finish calls made by the event methods
     * are what loadingState reports.
     */
    private val octaLoadingStateHolder = OctaLoadingStateHolder()
    private val _octaStateHolder = OctaStateHolderClient(
        this,
        defaultVendorId.toString(),
        octaLoadingStateHolder
    )

    override suspend fun removeItemFromCart(productId: String?, vendorId: String?): Boolean {
        return true
    }

    override suspend fun addItemToCart(productId: String?, quantity: Float, vendorId: String?): Boolean {
        return true
    }

    override fun quantityState(productId: String, vendorId: String?): State<Float> {
        return _octaStateHolder.quantityState(productId, vendorId)
    }

    override fun loadingState(productId: String, vendorId: String?): State<Boolean> {
        return _octaStateHolder.loadingState(productId, vendorId)
    }

    // Forwards every produced octa state map to the shared state holder.
    public suspend fun collect() {
        // Suspends for as long as the producer flow keeps emitting, passing each map to
        // updateOctaStates in order.
        octaStateProducer.state(defaultVendorId).onEach {
            _octaStateHolder.updateOctaStates(it)
        }.collect()
    }

    internal suspend fun onOctaRemoveItem(value: Map<String, Any?>?) {
        val productId = value?.let { getStringValue("productId", it) }
        // If the map or its vendorId is absent, the default is used, e.g. {"productId":"42"} with
        // default 7 gives vendor 7. A non-numeric vendorId throws NumberFormatException before
        // loading starts.
        val vendorId = value?.let { getStringValue("vendorId", it) }?.toLong() ?: defaultVendorId
        // Depends only on the default vendor being -1, not on the event's vendorId.
        val isUnknownVendor = defaultVendorId == -1L
        productId?.let {
            octaLoadingStateHolder.start(productId, vendorId.toString())
            // Because the try/finally wraps both productId.toLong() and the removal, the loading
            // mark is cleared even if either throws or the coroutine is cancelled.
            try {
                removeProductFromCart.removeProduct(vendorId, it.toLong(), moduleName, isUnknownVendor)
            } finally {
                octaLoadingStateHolder.finish(productId, vendorId.toString())
            }
        }
    }

    internal suspend fun onOctaValueChange(value: Map<String, Any?>?) {
        val productId = value?.let { getStringValue("productId", it) }
        val vendorId = value?.let { getStringValue("vendorId", it) }?.toLong() ?: defaultVendorId
        // Here the same flag is passed as isUpdate to addProduct.
        val isUnknownVendor = defaultVendorId == -1L
        productId?.let {
            octaLoadingStateHolder.start(productId, vendorId.toString())
            // A missing quantity is sent as 0F, after loading has already been marked.
            val quantity = value.getQuantity() ?: 0F
            try {
                addProductToCart.addProduct(
                    vendorId,
                    it.toLong(),
                    quantity,
                    measurementUnits = null,
                    options = null,
                    origin = moduleName,
                    isUpdate = isUnknownVendor,
                )
            } finally {
                octaLoadingStateHolder.finish(productId, vendorId.toString())
            }
        }
    }
}
