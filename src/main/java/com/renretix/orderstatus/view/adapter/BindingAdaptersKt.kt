/*
 * Data binding adapters for order-status layouts. One loads an image URL into an image view using
 * Coil, and the other shows a message box only for vendor deliveries when a test flag is on.
 */
@file:JvmName("BindingAdaptersKt")

package com.renretix.orderstatus.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import coil.imageLoader
import coil.request.ImageRequest

import com.renretix.baseui.views.PeyaMessageBox
import com.renretix.orderstatus.extensions.setVisibility
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState

@BindingAdapter("app:loadUrl")
fun AppCompatImageView?.setImageUrl(imageUrl: String){
    // A null view is ignored; otherwise the request goes on the context's shared loader, which
    // loads asynchronously into this view.
    if (this != null) {
        val loader = context.imageLoader
        val request = ImageRequest.Builder(context).data(imageUrl)
        request.target(this)
        loader.enqueue(request.build())
    }
}

@BindingAdapter("app:setVisibility")
fun PeyaMessageBox?.setVisibility(deliveryType: String?) {
    // Visible only when the flag is on and deliveryType equals the vendor-delivery value; a null
    // deliveryType hides it.
    this?.setVisibility(OrderStatusFlagState.isAbTestVendorDeliveryEnabled() && deliveryType == DeliveryType.VENDOR_DELIVERY.value)
}
