/*
 * Holds the options result for a product in a shop; both success and count come only from that
 * result.
 */
package com.renretix.detail.entities.domain

import com.renretix.models.extensions.notNull
import com.renretix.models.results.GetProductOptionsByProductIDResult

data class ProductOptions(
    val id: Long,
    val shopId: Long,
    val data: GetProductOptionsByProductIDResult?
) {
    fun isSuccess(): Boolean {
        return data.notNull()
    }

    /**
     * Computed again on every read, with safeCount() called on the nullable result.
     */
    val count: Int
        get() = data.safeCount()
}
