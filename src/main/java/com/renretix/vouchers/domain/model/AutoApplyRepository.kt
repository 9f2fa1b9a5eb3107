/*
 * Stores, returns and clears one voucher id; reading may return null.
 */
package com.renretix.vouchers.domain.model

interface AutoApplyRepository {
    fun storeVoucherId(id: String)
    fun getVoucherId(): String?
    fun clearStoredVoucher()
}
