/*
 * Cuisine holder for the big layout. The from function inflates ItemBigCuisineViewBinding, and the
 * getters hand its title, container and image views to the base class, which applies selection
 * styling after this class wires the click.
 */
package com.renretix.home.ui.component.cuisines.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renretix.home.databinding.ItemBigCuisineViewBinding
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel

/**
 * The constructor is private, so instances are created only through from(parent).
 */
internal class BigCuisineItemViewHolder private constructor(
    private val binding: ItemBigCuisineViewBinding
) : BaseCuisineItemViewHolder(binding) {

    override fun getTitleContainer(): TextView = binding.textTitleBigCuisineItem

    override fun getRootContainer(): View = binding.imageBigContainer

    override fun getImageContainer(): ImageView = binding.imageBigCuisineItem

    /**
     * A new listener is set on each bind, so clicks report the item currently bound rather than
     * one from before the holder was recycled.
     */
    override fun bind(item: CuisineItemUiModel, onClick: (item: CuisineItemUiModel) -> Unit) {
        binding.setOnClick(View.OnClickListener {
            onClick.invoke(item)
        })
        super.bind(item)
    }

    companion object {
        fun from(parent: ViewGroup): BaseCuisineItemViewHolder {
            // The view is not attached to parent here; parent only supplies the layout parameters
            // for inflation.
            val binding = ItemBigCuisineViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BigCuisineItemViewHolder(binding)
        }
    }
}
