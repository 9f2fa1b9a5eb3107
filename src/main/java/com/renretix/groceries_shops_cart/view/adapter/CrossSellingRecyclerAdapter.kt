/*
 * Displays cross-selling products in a RecyclerView, one data-bound card per item. ListAdapter
 * compares each submitted list against the current one with CategoriesDiffCallBack.
 * onCreateViewHolder inflates an item layout and passes the adapter's click callback to the new
 * holder. onBindViewHolder gets the item at the position and hands it to the holder's onBind.
 * onBind fills the card: it sets the binding model, the click handler, the struck-through old
 * price and the image with a placeholder, and then rebuilds the tag views.
 */
package com.renretix.groceries_shops_cart.view.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.layoutParams
import com.renretix.baseui.extensions.setImage
import com.renretix.baseui.views.PeyaTag
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_shops_cart.R
import com.renretix.groceries_shops_cart.databinding.GroceriesCrossSellingItemBinding
import com.renretix.groceries_shops_cart.view.extensions.setModifier
import com.renretix.groceries_shops_cart.view.extensions.toSafeColorInt
import com.renretix.groceries_shops_cart.view.uimodels.CrossSellingItemUiModel

class CrossSellingRecyclerAdapter(
    private val onItemClicked: (CrossSellingItemUiModel) -> Unit
) : ListAdapter<CrossSellingItemUiModel, CrossSellingRecyclerAdapter.CrossSellingViewHolder>(CategoriesDiffCallBack()), PeyaKoinComponent {

    override fun onBindViewHolder(holder: CrossSellingViewHolder, position: Int) {
        val uiModel = getItem(position)
        holder.onBind(uiModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossSellingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GroceriesCrossSellingItemBinding.inflate(inflater, parent, false)
        return CrossSellingViewHolder(binding, onItemClicked)
    }

    class CrossSellingViewHolder(private val binding: GroceriesCrossSellingItemBinding, private val onItemClicked: (CrossSellingItemUiModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        private fun setupTags(uiModel: CrossSellingItemUiModel) {
            // Holders are recycled, so tags from the item bound earlier are cleared first; without
            // this, tags would pile up across binds.
            binding.tagsContainer.removeAllViews()
            val context = binding.root.context
            val tagSpaceHeight = context.resources.getDimension(R.dimen.groceries_xs_card_tag_space)

            // When tags is null the container stays empty after the clear above.
            uiModel.tags?.forEach {
                val tag = PeyaTag(binding.root.context)
                tag.setModifier {
                    tagHeight = R.dimen.xselling_tag_height
                    // The default tag colors are passed as fallbacks to toSafeColorInt, so the tag
                    // gets a color even when the model's color string is not used.
                    textColor = it.textColor.toSafeColorInt(ContextCompat.getColor(context, R.color.x_selling_default_tag_text_color))
                    backgroundColor = it.backgroundColor.toSafeColorInt(ContextCompat.getColor(context, R.color.x_selling_default_tag_color))
                }
                tag.text = it.text

                // The tag is added before its layout params are edited, since adding it to the
                // container gives it params to change.
                binding.tagsContainer.addView(tag)

                tag.layoutParams<ViewGroup.MarginLayoutParams> {
                    // The dimension is read in pixels and used as is.
                    topMargin = tagSpaceHeight.toInt()
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        fun onBind(uiModel: CrossSellingItemUiModel) {
            binding.uiModel = uiModel

            // The listener is set again on every bind so a click reports the model bound now, not
            // one from an earlier use of this holder.
            binding.clickableFrame.setOnClickListener {
                onItemClicked.invoke(uiModel)
            }

            // OR keeps the label's other paint flags, and setting the flag again on rebind has no
            // extra effect.
            binding.beforePrice.paintFlags = binding.beforePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.image.load(uiModel.image) {
                placeholder(R.drawable.ic_no_photo_placeholder)
                onError {
                    binding.image.setImage(R.drawable.ic_no_photo_placeholder)
                }
            }

            setupTags(uiModel)
        }
    }

    /**
     * Items are matched by name and contents are compared in full, so a change in price, image or
     * tags under the same name is treated as a content change.
     */
    private class CategoriesDiffCallBack : DiffUtil.ItemCallback<CrossSellingItemUiModel>() {
        override fun areItemsTheSame(oldItem: CrossSellingItemUiModel, newItem: CrossSellingItemUiModel): Boolean =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: CrossSellingItemUiModel, newItem: CrossSellingItemUiModel): Boolean =
            oldItem == newItem
    }
}
