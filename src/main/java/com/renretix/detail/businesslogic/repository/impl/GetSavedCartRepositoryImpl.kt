/*
 * Keeps track of the last saved cart for a shop and decides whether it may be restored.
 * getLastCartSavedGuid drops entries that are too old, and saveCart calls it first, so an expired
 * entry is cleared before a new guid is compared and written. The actual restore is handed to the
 * cart repository. shopCanRestoreCart combines shop data, grocery delivery capacity, active-cart
 * state and a saved entry.
 */
package com.renretix.detail.businesslogic.repository.impl

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.businesslogic.datasource.SaveCartDataSource
import com.renretix.detail.businesslogic.extensions.minutesSinceNow
import com.renretix.detail.businesslogic.repository.GetSavedCartRepository
import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import com.renretix.detail.entities.domain.SavedCart
import com.renretix.detail.entities.ui.DemandCapacity
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.RestoredSavedCart
import com.renretix.models.extensions.isNull
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.models.utils.wrappers.Result

class GetSavedCartRepositoryImpl(
    private val cartRepository: CartRepository,
    private val saveCartDataSource: SaveCartDataSource,
    private val shopDemandRepository: ShopDemandRepository,
    private val shopDataRepository: ShopDataRepository,
) : GetSavedCartRepository {

    companion object {
        // Saved carts at least this old are discarded
        private const val CART_LIFE_MINUTES = 90
    }

    override suspend fun getLastCartSavedGuid(shopId: Long): String? {
        var cart: SavedCart? = saveCartDataSource.getLastCartSaved(shopId)
        // Example: a cart created 95 minutes ago gives 95 >= 90, so it is deleted and null is
        // returned; one created 89 minutes ago still returns its guid.
        if (cart?.createdDate?.minutesSinceNow().toNotNullable() >= CART_LIFE_MINUTES) {
            saveCartDataSource.deleteLastCartSaved()
            cart = null
        }
        return cart?.cartGuid
    }

    /**
     * Unlike getLastCartSavedGuid, this applies no age check, so an expired entry still counts.
     */
    override suspend fun hasAnyCartSaved(shopId: Long): Boolean =
        !saveCartDataSource.getLastCartSaved(shopId).isNull()

    @Deprecated("use suspend function saveCart instead", ReplaceWith("saveCart(shopId, cartGuid)"))
    override fun legacySaveCart(shopId: Long, cartGuid: String) {
        // launchTask lets a non-suspending caller trigger the suspend save.
        launchTask {
            saveCart(shopId, cartGuid)
        }
    }

    override suspend fun removeLastSavedCart() {
        saveCartDataSource.deleteLastCartSaved()
    }

    override suspend fun removeSavedCart(shopId: Long, cartGuid: String) {
        val cart = saveCartDataSource.getLastCartSaved(shopId)
        // Deletes only when the shop's last saved cart has this exact guid; it does nothing if
        // nothing is saved or the guid differs.
        if (cart?.cartGuid != cartGuid) return
        saveCartDataSource.deleteLastCartSaved()
    }

    override suspend fun restoreSavedCart(cartGuid: String): Result<RestoredSavedCart>? =
        cartRepository.restoreCart(cartGuid)

    override suspend fun saveCart(shopId: Long, cartGuid: String) {
        // Skips the write when the same guid is already saved and still fresh.
        if (getLastCartSavedGuid(shopId) == cartGuid) return
        saveCartDataSource.saveCart(shopId = shopId, cartGuid = cartGuid)
    }

    override suspend fun shopCanRestoreCart(shopId: Long): Boolean {
        val shop = shopDataRepository.findById(shopId)

        val groceryCapacity = if (shop?.businessType == BusinessType.GROCERIES) {
            val result = shopDemandRepository.checkDeliveryTimeCapacity()
            (result as? ShopDemandRepository.CapacityResult.ShowCapacity)?.result?.capacity != DemandCapacity.NONE
        } else {
            true
        }

        val isShopAcceptingOrders: Boolean = shop?.acceptsNewOrders().toNotNullable()
        // Comparing with true treats a null answer as no active cart.
        val hasAnyActiveCart: Boolean = cartRepository.hasAnyCartActive() == true
        val hasAnyCartSaved: Boolean = !saveCartDataSource.getLastCartSaved(shopId).isNull()

        // Restoring needs all four: capacity, an open shop, no active cart, and a saved entry.
        return groceryCapacity && isShopAcceptingOrders && !hasAnyActiveCart && hasAnyCartSaved
    }
}
