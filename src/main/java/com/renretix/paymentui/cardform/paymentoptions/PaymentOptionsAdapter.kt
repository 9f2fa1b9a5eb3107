/*
 * Shows a row for each payment option, where each pair holds an image name and whether that option
 * is faded. The constructor list `options` is never changed. A working copy, `mutableOptions`, is
 * what rows read. Each fade method rebuilds that copy from `options` and then redraws every row.
 */
package com.renretix.paymentui.cardform.paymentoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.imageloader.deprecated.ImageLoader
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.paymentui.R

internal class PaymentOptionsAdapter(
    private val imageLoader: ImageLoader,
    private val options: List<Pair<String, Boolean>>,
) : RecyclerView.Adapter<PaymentOptionViewHolder>() {

    /**
     * Lazy, so the copy is made from `options` on first access. Later rebuilds always start again
     * from `options`.
     */
    private val mutableOptions: MutableList<Pair<String, Boolean>> by lazy { options.toMutableList() }

    override fun getItemCount(): Int = mutableOptions.size

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        if (options.isNotEmpty()) {
            holder.bind(mutableOptions[position], imageLoader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentOptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_option_item_ui, parent, false),
        )

    /**
     * Restores the fade flags passed to the constructor, which need not all be false.
     */
    internal fun fadeInAllOptions() {
        mutableOptions.clear()
        mutableOptions.addAll(options)
        notifyDataSetChanged()
    }

    /**
     * A null option leaves the list as it is and sends no notification. Otherwise every entry gets
     * `itShouldFade` and the matching entry gets the opposite. For example, with
     * [(visa,false),(amex,false)], image "VISA" and true, the result is
     * [(VISA,false),(amex,true)].
     */
    internal fun fadeInSelectedOption(option: PaymentMethodOption?, itShouldFade: Boolean) {
        option?.let { optionM ->
            mutableOptions.clear()
            mutableOptions.addAll(
                options.map {
                    Pair(it.first, itShouldFade)
                },
            )
            // Matches by image name ignoring case; if no entry matches, the list is left as set
            // above.
            val index = mutableOptions.indexOfFirst { it.first.equalsIgnoreCase(optionM.image) }
            // The replaced entry takes the option's own image string, so its case can differ from
            // the original name and changes the URL the row loads.
            if (index >= 0) mutableOptions[index] = Pair(optionM.image.orEmpty(), !itShouldFade)
            notifyDataSetChanged()
        }
    }

    /**
     * Every entry is marked faded whatever its constructor flag.
     */
    internal fun fadeOutAllOptions() {
        mutableOptions.clear()
        mutableOptions.addAll(options.map { Pair(it.first, true) })
        notifyDataSetChanged()
    }
}
