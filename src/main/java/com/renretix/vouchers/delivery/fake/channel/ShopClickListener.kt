/*
 * Callback that a shop list uses to report which shop was tapped.
 */
package com.renretix.vouchers.delivery.fake.channel

import com.renretix.vouchers.domain.model.v2.ShopModel

interface ShopClickListener {
    fun onClicked(shop: ShopModel)
}
