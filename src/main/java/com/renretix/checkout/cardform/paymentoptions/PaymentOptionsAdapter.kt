/*
 * Shows a row of payment option images and switches which of them appear faded. The constructor
 * list stays the fixed base, while a lazily built mutable copy is what the view holders bind. Each
 * fade method clears that copy, refills it from the base with new fade flags and then redraws
 * every row with notifyDataSetChanged.
 */
package com.renretix.checkout.cardform.paymentoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.servicecore.internal.providers.ImageUrlProvider

internal class PaymentOptionsAdapter(private val imageLoader: ImageUrlProvider, private val options: List<Pair<String, Boolean>>) : RecyclerView.Adapter<PaymentOptionViewHolder>() {

    private val mutableOptions by lazy { options.toMutableList() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return PaymentOptionViewHolder(inflater.inflate(R.layout.payment_option_item, parent, false))
    }

    override fun getItemCount() = mutableOptions.size

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        // Checks the base list rather than the working copy; every rebuild refills the copy from
        // the base, so both keep the same size.
        if (options.isNotEmpty()) {

            holder.bind(mutableOptions[position], imageLoader)
        }
    }

    internal fun fadeInSelectedOption(option: PaymentMethodOption?, itShouldFade: Boolean) {

        option?.let {
            mutableOptions.clear()

            mutableOptions.addAll(options.map { Pair(it.first, itShouldFade) })

            // Matches the image key ignoring case. For example, base [visa, amex] with
            // itShouldFade true first gives [visa:true, amex:true], and then selecting AMEX gives
            // [visa:true, AMEX:false], keeping the option's own spelling.
            val index = mutableOptions.indexOfFirst { it.first.equalsIgnoreCase(option.image) }
            if (index >= 0) mutableOptions[index] = Pair(option.image.orEmpty(), !itShouldFade)

            notifyDataSetChanged()
        }
    }

    internal fun fadeInAllOptions() {

        mutableOptions.clear()

        // Restores the flags exactly as they were given to the constructor.
        mutableOptions.addAll(options)

        notifyDataSetChanged()
    }

    internal fun fadeOutAllOptions() {

        mutableOptions.clear()

        mutableOptions.addAll(options.map { Pair(it.first, true) })

        notifyDataSetChanged()
    }
}
