/*
 * Answers voucher questions for a shop, a voucher code or a list of product skus by scanning the
 * available entries of the held VoucherSessionResult. Each method reads only voucherSessionResult,
 * and refresh is not read here. A null result, null list or empty list makes every method return
 * false, null or an empty list.
 */
package com.renretix.models.models.coupon.couponsessioninformation

import com.renretix.models.results.VoucherSessionResult

class CouponSessionData(var refresh: Boolean?, var voucherSessionResult: VoucherSessionResult?) {

    /**
     * Returns true once any non-null entry for shopId is a percentage voucher whose products
     * include one of skuProductsVoucher. After a match, the !result check makes later entries
     * skip; break only leaves the inner sku loop.
     */
    fun existProductsWithVoucher(shopId: Long?, skuProductsVoucher: List<Long>): Boolean {
        var result = false
        val availables = voucherSessionResult?.availables
        if (availables != null && availables.isNotEmpty()) {
            // A null entry or a null restaurants list is skipped.
            availables.forEach { voucherSession ->
                if (voucherSession != null && voucherSession.restaurants?.contains(shopId) == true &&
                        voucherSession.products
                    .isNotEmpty() && voucherSession.isPercentage &&
                    !result
                ) {
                    for (sku in skuProductsVoucher) {
                        if (voucherSession.products.contains(sku)) {
                            result = true
                            break
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Returns true if any entry for the shop has a non-empty products list, whether percentage or
     * not. It keeps scanning after a match, but the answer does not change.
     */
    fun existVoucherWithProducts(shopId: Long?): Boolean {
        var result = false
        val availables = voucherSessionResult?.availables
        if (availables != null && availables.isNotEmpty()) {
            availables.forEach { voucherSession ->
                if (voucherSession != null && voucherSession.restaurants?.contains(shopId) == true &&
                        voucherSession.products.isNotEmpty()
                ) {
                    result = true
                }
            }
        }
        return result
    }

    fun getCampaignId(shopId: Long?): Long? {
        var maxAmount = 0.0
        var campaignId: Long? = null
        val availables = voucherSessionResult?.availables
        if (availables != null && availables.isNotEmpty()) {
            availables.forEach { voucherSession ->
                if (voucherSession != null && voucherSession.restaurants?.contains(shopId) == true) {
                    // Only a strictly larger amount wins, so ties keep the earlier entry. Because
                    // maxAmount starts at 0.0, entries of amount 0.0 or below never win: amounts
                    // 0.0 and -1.0 give a null campaignId.
                    if (voucherSession.products.orEmpty().isNotEmpty() &&
                        voucherSession.amount > maxAmount
                    ) {
                        maxAmount = voucherSession.amount
                        campaignId = voucherSession.campaignId
                    }
                }
            }
        }
        return campaignId
    }

    /**
     * Collects, in skuProducts order, each sku found in a percentage entry whose code equals
     * voucherCode. A null entry fails the code check. If several entries share the code, a sku is
     * added once per matching entry.
     */
    fun getProductWithVoucher(voucherCode: String, skuProducts: List<Long>): ArrayList<Long> {
        val listSkuProducts = ArrayList<Long>()
        val availables = voucherSessionResult?.availables
        if (availables != null && availables.isNotEmpty()) {
            availables.forEach { voucherSession ->
                if (voucherSession?.code == voucherCode &&
                    voucherSession.products.isNotEmpty() && voucherSession.isPercentage
                ) {
                    skuProducts.forEach { sku ->
                        if (voucherSession.products.contains(sku)) {
                            listSkuProducts.add(sku)
                        }
                    }
                }
            }
        }
        return listSkuProducts
    }


    /**
     * Uses the first entry with this code and returns its isPercentage; false if no entry has the
     * code.
     */
    fun isVoucherProduct(code: String): Boolean {
        voucherSessionResult?.availables?.forEach { item ->
            if (item?.code == code) {
                return item.isPercentage
            }
        }
        return false
    }
}
