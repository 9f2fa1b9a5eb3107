/*
 * Lists payment methods in a RecyclerView and reports a tapped row through the listener passed in.
 * For each row, the title and icon name come from the method's options and flags. The icon address
 * is built from a fixed base plus that name, and a Coil request targeting the row's ImageView is
 * queued.
 */
package com.renretix.paymentui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.renretix.models.models.payment.PaymentMethod
import com.renretix.paymentui.R

class PaymentChooserAdapter(
    private val paymentMethods: List<PaymentMethod>,
    private val listener: (PaymentMethod) -> Unit
) : RecyclerView.Adapter<PaymentChooserAdapter.PaymentChooserHolder>() {

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    override fun onBindViewHolder(holder: PaymentChooserHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        holder.view.findViewById<TextView>(R.id.tv_payment_chooser_title).text = getPaymentMethodName(paymentMethod)
        val iconURL = getPaymentMethodImage(paymentMethod)
        val icon: ImageView = holder.view.findViewById(R.id.iv_payment_chooser_icon)
        // Rewrites the image name's ".png" ending to "-and.png", so "pay-genericcard.png" becomes
        // "pay-genericcard-and.png".
        val imageURL = "https://images.example/image/shop/payment-methods/online-payments/checkout/" +
            iconURL?.replace(".png", "-and.png")
        val imageLoader: ImageLoader = Coil.imageLoader(icon.context)
        val request = ImageRequest.Builder(icon.context).data(imageURL)
        request.target(icon)
        imageLoader.enqueue(request.build())

        // The listener is set again on each bind, replacing any left on a recycled holder, so a
        // tap reports the method now at this position.
        holder.view.setOnClickListener{
            listener(paymentMethod)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentChooserHolder {
        return PaymentChooserHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_chooser_item,
                parent,
                false
            )
        )
    }

    /**
     * Having more than one option takes precedence over isWebPayOneClick and gives the generic
     * card image. A one-click method uses its first option's image. Any other method uses its own
     * imageURL.
     */
    private fun getPaymentMethodImage(paymentMethod: PaymentMethod): String? {
        return when {
            paymentMethod.options.orEmpty().size > 1 -> "pay-genericcard.png"
            paymentMethod.isWebPayOneClick -> paymentMethod.options.orEmpty().first().image
            else -> paymentMethod.imageURL
        }
    }

    /**
     * Uses the same case order as getPaymentMethodImage, so each title stays paired with its icon.
     * The fallback is the first option's name, or null when there are no options.
     */
    private fun getPaymentMethodName(paymentMethod: PaymentMethod): String? {
        return when {
            paymentMethod.options.orEmpty().size > 1 -> "Tarjeta de crédito"
            paymentMethod.isWebPayOneClick -> "Tarjeta de Débito por Webpay"
            else -> paymentMethod.options.orEmpty().firstOrNull()?.name
        }
    }

    /**
     * view is the inflated row root that onBindViewHolder searches and attaches the click listener
     * to.
     */
    class PaymentChooserHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view)
}
