/*
 * Keeps flags in memory in an ArrayMap keyed by each feature's feature string, so features sharing
 * a string share one entry; add overwrites, remove reports whether an entry existed, and
 * isEnableFlag yields null for unknown keys.
 */
package com.renretix.checkout.services.repositories

import android.util.ArrayMap
import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures

class CheckoutFwfDataSourceImpl : CheckoutFwfDataSource {
    private val checkoutFlags: ArrayMap<String, Boolean> =
        ArrayMap()

    override suspend fun add(flagName: CheckoutFwfFeatures, enable: Boolean) {
        checkoutFlags[flagName.feature] = enable
    }

    override suspend fun remove(flagName: CheckoutFwfFeatures): Boolean =
        checkoutFlags.remove(flagName.feature) != null


    override suspend fun isEnableFlag(flagName: CheckoutFwfFeatures) = checkoutFlags[flagName.feature]

    override suspend fun clean() {
        checkoutFlags.clear()
    }


}
