/*
 * Cuisine holder for pills. The pill button serves as the title view and there is no image or
 * background container, so for pill items the base bind only sets the text. Selection is shown
 * through the button's checked state instead.
 */
package com.renretix.home.ui.component.cuisines.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renretix.home.databinding.ItemPillCuisineViewBinding
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel

internal class PillCuisineItemViewHolder private constructor(
    private val binding: ItemPillCuisineViewBinding
) : BaseCuisineItemViewHolder(binding) {

    override fun getTitleContainer(): TextView = binding.buttonCuisinePill

    override fun bind(item: CuisineItemUiModel, onClick: (item: CuisineItemUiModel) -> Unit) {
        binding.setOnClick(View.OnClickListener {
            onClick.invoke(item)
        })
        // This is needed because the base bind skips selection styling for PILL items.
        binding.buttonCuisinePill.isChecked = item.selected
        super.bind(item)
    }

    /**
     * Returning null here works with the ?. calls in the base bind, which then do nothing.
     */
    override fun getImageContainer(): ImageView? = null

    override fun getRootContainer(): View? = null

    companion object {
        fun from(parent: ViewGroup): BaseCuisineItemViewHolder {
            val binding = ItemPillCuisineViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PillCuisineItemViewHolder(binding)
        }
    }
}
