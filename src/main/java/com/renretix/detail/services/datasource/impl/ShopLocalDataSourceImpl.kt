/*
 * Caches one shop in memory for lookup by id or by name, while the current or selected shop is
 * read from and written to the checkout state repository. put replaces the cached shop and both
 * find methods read it, whereas setCurrent, setSelectedShop, getCurrent, getSelectedShop and
 * findById use only the repository.
 */
package com.renretix.detail.services.datasource.impl

import com.renretix.detail.services.datasource.ShopLocalDataSource
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.Shop
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ShopLocalDataSourceImpl(private val checkoutStateRepository: CheckoutStateRepository) : ShopLocalDataSource {

    /**
     * Holds only the shop from the latest put; until then both find methods return null.
     */
    private var shop: Shop? = null

    override suspend fun put(shop: Shop) {
        this.shop = shop
    }

    override suspend fun find(id: Long): Shop? =
        when (shop?.id) {
            id -> shop
            else -> null
        }

    /**
     * The link is matched against the cached shop's name.
     */
    override suspend fun find(link: String): Shop? =
        when (shop?.name) {
            link -> shop
            else -> null
        }

    /**
     * The result is always true.
     */
    override suspend fun setCurrent(shop: Shop): Boolean {
        checkoutStateRepository.selectedShop = shop
        return true
    }

    override suspend fun getCurrent(): Shop? {
        return checkoutStateRepository.selectedShop
    }

    override fun getSelectedShop(): Shop? {
        return checkoutStateRepository.selectedShop
    }

    /**
     * Resumes at once with the selected shop only if its id equals the given id, e.g. selected id
     * 7 and id 8 give null.
     */
    override suspend fun findById(id: Long): Shop? = suspendCoroutine { continuation ->
        continuation.resume(checkoutStateRepository.selectedShop?.takeIf { it.id == id })
    }

    override fun setSelectedShop(shop: Shop): Boolean {
        checkoutStateRepository.selectedShop = shop
        return true
    }
}
