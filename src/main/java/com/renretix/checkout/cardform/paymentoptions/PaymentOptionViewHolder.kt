/*
 * Binds one payment option, a pair of an image key and a fade flag, to a row view: the provider
 * turns the key into an image URL that is loaded into the row's image, and the flag sets how
 * transparent that image is.
 */
package com.renretix.checkout.cardform.paymentoptions

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.load
import com.renretix.databinding.PaymentOptionItemBinding
import com.renretix.servicecore.internal.providers.ImageUrlProvider

internal class PaymentOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(option: Pair<String, Boolean>, imageUrlProvider: ImageUrlProvider) {

        // Binds the existing item view again on each call; the result is nullable, so every use
        // below goes through safe calls.
        val binding = DataBindingUtil.bind<PaymentOptionItemBinding>(itemView)

        binding?.paymentOptionImage?.apply {
            load(imageUrlProvider.getDHOnlinePaymentMethodCheckout(option.first))
        }

        // A true flag dims the image to OPAQUE (0.3 alpha); false shows it at SOLID (full 1.0
        // alpha).
        binding?.paymentOptionImage?.alpha = if (option.second) OPAQUE else SOLID
    }

    companion object {
        private const val OPAQUE = 0.3f
        private const val SOLID = 1f
    }
}
