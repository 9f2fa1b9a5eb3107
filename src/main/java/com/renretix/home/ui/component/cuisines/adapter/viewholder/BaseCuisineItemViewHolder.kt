/*
 * Binds one cuisine item into views that subclasses supply. Unless the item is a pill, bind styles
 * the background, title colour and image by selection state, then sets the title and flushes
 * pending data-binding updates. Subclasses register their click listener before calling
 * bind(item).
 */
package com.renretix.home.ui.component.cuisines.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.load
import com.renretix.home.R
import com.renretix.home.ui.component.cuisines.CuisineItemType
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel
import kotlin.Pair

internal abstract class BaseCuisineItemViewHolder(
    private val binding: ViewDataBinding
) : ItemViewHolder<CuisineItemUiModel>(binding) {

    /**
     * This is not nullable because bind sets the title on it for every item type, pills included.
     */
    abstract fun getTitleContainer(): TextView

    /**
     * This may return null, in which case the ?. call in bind skips the background.
     */
    abstract fun getRootContainer(): View?

    abstract fun getImageContainer(): ImageView?

    private fun getSelectedResource(item: CuisineItemUiModel): Pair<Int, Int> =
        if (item.selected) {
            // For a selected item, first is the background drawable and second is the title colour
            // resource.
            Pair(
                R.drawable.bg_cuisines_image_container_red,
                R.color.color_text_selected_cuisine
            )
        } else {
            Pair(R.drawable.bg_cuisines_image_container, R.color.color_text_default_cuisine)
        }

    override fun bind(item: CuisineItemUiModel) {
        // Pills skip background, colour and image styling, because the pill holder shows their
        // selection through its checked state.
        if (item.type != CuisineItemType.PILL) {
            val selectionDrawables = getSelectedResource(item)
            getRootContainer()?.setBackgroundResource(selectionDrawables.first)
            getTitleContainer().setTextColor(
                ContextCompat.getColor(
                    viewContext,
                    selectionDrawables.second
                )
            )
            getImageContainer()?.load(item.imageUrl)
        }
        getTitleContainer().text = item.title
        // Applies the binding changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
