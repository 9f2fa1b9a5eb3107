/*
 * Shows each card from a Set as a list row. Each row is bound to the card data, uses the view
 * model as its listener, and loads an image whose URL CreditCardImage derives from the card. A
 * row's position is resolved through the set's iteration order, so that order is the display
 * order.
 */
package com.renretix.plus.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.databinding.CreditCardItemBinding
import com.renretix.models.models.payment.CreditCard
import com.renretix.plus.CreditCardImage
import com.renretix.plus.viewmodel.PlusSubscribeViewModel
import com.renretix.utils.imageloader.Callback
import com.renretix.utils.imageloader.ImageLoader

class CreditCardRecyclerAdapter(private val cards: Set<CreditCard>, private val plusSubscribeViewModel: PlusSubscribeViewModel, private val imageLoader: ImageLoader)
    : RecyclerView.Adapter<CreditCardRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the set from its start, so binding position n steps past n earlier
        // elements.
        holder.bind(cards.elementAt(position), plusSubscribeViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: CreditCardItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(creditCard: CreditCard, viewModel: PlusSubscribeViewModel) {
            binding.setCreditCard(creditCard)
            // The view model itself is the object the layout calls back into.
            binding.setListener(viewModel)

            imageLoader.load(CreditCardImage.getImageURl(creditCard)).callback(object: Callback() {
                override fun onSuccess() {
                    // The image view is only made visible on a successful load. On error nothing
                    // changes, so the layout's initial visibility decides what a failed load looks
                    // like.
                    binding.cardImage.visibility = View.VISIBLE
                }

                override fun onError() {

                }

            }).into(binding.cardImage)

            binding.executePendingBindings()
        }
    }
}
