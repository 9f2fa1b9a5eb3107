/*
 * Cuisine holder for the default-size layout, built the same way as the big variant but on
 * ItemDefaultCuisineViewBinding. The from function inflates the layout, the getters expose its
 * views to the base class, and bind sets the click before the base styling runs.
 */
package com.renretix.home.ui.component.cuisines.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renretix.home.databinding.ItemDefaultCuisineViewBinding
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel

internal class DefaultCuisineItemViewHolder private constructor(
    private val binding: ItemDefaultCuisineViewBinding
) : BaseCuisineItemViewHolder(binding) {

    override fun getTitleContainer(): TextView = binding.textTitleCuisineItem

    override fun getRootContainer(): View = binding.imageContainer

    override fun getImageContainer(): ImageView = binding.imageCuisineItem

    /**
     * Each bind replaces the listener, so a recycled holder reports the item it now shows.
     */
    override fun bind(item: CuisineItemUiModel, onClick: (item: CuisineItemUiModel) -> Unit) {
        binding.setOnClick(View.OnClickListener {
            onClick.invoke(item)
        })
        super.bind(item)
    }

    companion object {
        fun from(parent: ViewGroup): BaseCuisineItemViewHolder {
            // The view is not attached to parent here; parent only supplies layout parameters.
            val binding = ItemDefaultCuisineViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DefaultCuisineItemViewHolder(binding)
        }
    }
}
