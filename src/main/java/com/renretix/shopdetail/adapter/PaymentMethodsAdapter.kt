/*
 * Shows payment method images in a RecyclerView, one row per URL in a list fixed at construction.
 * onCreateViewHolder inflates a PaymentMethodItemBinding for each row, and onBindViewHolder passes
 * the URL at that position to ViewHolder.bind. bind loads the image. It switches the row to a
 * white background for cash URLs, and also when loading fails, in which case it shows a fallback
 * card icon instead.
 */
package com.renretix.shopdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.commons.util.functions.launchTask
import com.renretix.databinding.PaymentMethodItemBinding
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentMethodsAdapter(private val imageUrls: List<String>) :
    RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>(), PeyaKoinComponent {

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imageUrls[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PaymentMethodItemBinding.inflate(LayoutInflater.from((parent.context)), parent, false))
    }

    inner class ViewHolder(val binding: PaymentMethodItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once per holder, before any bind, so recycled rows can return to the layout's
         * own background.
         */
        private val defaultBackground = binding.imageMethod.background

        fun bind(imageUrl: String) {
            // A recycled holder may still have the white background from an earlier cash or failed
            // item, so it is reset first.
            binding.imageMethod.background = defaultBackground
            binding.imageMethod.load(imageUrl) {
                onError {
                    launchTask {
                        // The error callback is run through launchTask, and view changes must
                        // happen on the main thread, hence the switch to Main.
                        withContext(Dispatchers.Main) {
                            binding.imageMethod.setImageResource(R.drawable.ic_credit_card_info)
                            changeBackground()
                        }
                    }
                }
            }
            // The URL is matched against the localized cash string, so cash rows turn white
            // whether or not the image loads.
            if (imageUrl.contains(binding.root.context.getString(R.string.cash))) {
                changeBackground()
            }
        }

        private fun changeBackground() {
            binding.imageMethod.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }
    }
}
