/*
 * Contract for views that need a drawable id for the delivery icon.
 */
package com.renretix.shoplist.view.utils.resource

import androidx.annotation.DrawableRes

interface ResourceProvider {
    @DrawableRes
    fun getDeliveryIcon(): Int
}
