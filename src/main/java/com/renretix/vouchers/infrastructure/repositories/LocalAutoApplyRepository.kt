/*
 * Holds at most one voucher id in memory for auto-apply; storing replaces any earlier id and
 * clearing resets it to null.
 */
package com.renretix.vouchers.infrastructure.repositories

import com.renretix.vouchers.domain.model.AutoApplyRepository

public class LocalAutoApplyRepository : AutoApplyRepository {

    private var voucherId: String? = null
    override fun storeVoucherId(id: String) {
        this.voucherId = id
    }

    override fun getVoucherId(): String? {
        return this.voucherId
    }

    override fun clearStoredVoucher() {
        this.voucherId = null
    }
}
