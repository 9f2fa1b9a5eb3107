/*
 * Binds one Vertical into a recycler row: it shows the name, loads the image at a fixed width
 * through the URL provider with a placeholder for loading and failure, and makes the whole row
 * hand the vertical to onClick. Callers call bind once per row binding; no other state is kept
 * between binds.
 */
package com.renretix.shoplist.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.home.network.Vertical
import com.renretix.servicecore.internal.providers.ImageUrlProvider

@StabilityInferred(parameters = 0)
class OnboardingViewHolder(
    itemView: View,
    var imageUrlProvider: ImageUrlProvider,
    var onClick: (vertical: Vertical) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val imageSizePixels = 164

    private fun onClickCard(vertical: Vertical) {
        itemView.setOnClickListener {
            onClick(vertical)
        }
    }

    fun bind(vertical: Vertical) {
        itemView.findViewById<TextView>(R.id.textViewVerticalName).text = vertical.name

        val finalUrl = imageUrlProvider.getDHGenericWithWidth(
            vertical.image,
            imageSizePixels
        )

        val imageViewVertical = itemView.findViewById<ImageView>(R.id.imageViewVerticalLogo)
        imageViewVertical.load(finalUrl) {
            placeholder(R.drawable.vertical_placeholder)
            error(R.drawable.vertical_placeholder)
        }
        // Each bind sets a new listener in place of the old one, so a recycled row reports only
        // the vertical it shows now.
        onClickCard(vertical)
    }
}
