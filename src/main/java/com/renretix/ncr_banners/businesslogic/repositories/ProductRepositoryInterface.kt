/*
 * Contract for callback-based product lookup; every callback defaults to null, so callers pass
 * only the ones they need.
 */
package com.renretix.ncr_banners.businesslogic.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.models.models.shopping.product.MenuProduct

interface ProductRepositoryInterface {
    fun getProductById(
        shopId: Long,
        productId: Long,
        onError: ((error: ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((product: MenuProduct) -> Unit)? = null
    )
}
