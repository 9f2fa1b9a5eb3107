/*
 * Chooses the delivery icon drawable by asking AppProperties whether the app runs as the DOMI
 * platform; every other platform gets the peya icon.
 */
package com.renretix.shoplist.view.utils.resource

import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.properties.AppProperties
import com.renretix.shoplist.R

class PlatformResourceProvider(
    private val appProperties: AppProperties
) : ResourceProvider {

    override fun getDeliveryIcon(): Int = appProperties.isDomicilios().let { isDomicilios ->
        when {
            isDomicilios -> R.drawable.ic_shop_list_delivery_by_domicilios
            else -> R.drawable.ic_shop_list_delivery_by_peya
        }
    }

    /**
     * True only when AppProperties reports the DOMI platform.
     */
    private fun AppProperties.isDomicilios(): Boolean =
        isThisPlatform(AppPlatform.DOMI)
}
