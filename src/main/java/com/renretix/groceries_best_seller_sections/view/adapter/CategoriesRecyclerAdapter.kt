/*
 * Shows best-seller category items in a RecyclerView. Each row binds the item's image and name
 * into an inflated layout and sends taps on its container to the callback given at construction.
 * ListAdapter diffs submitted lists by name alone. So two items with the same name count as the
 * same row, and a change to the image alone triggers no rebind.
 */
package com.renretix.groceries_best_seller_sections.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_best_seller_sections.databinding.GroceriesBestSellerSectionsItemBestSellerBinding
import com.renretix.groceries_best_seller_sections.view.uimodels.CategoryItemUiModel

internal class CategoriesRecyclerAdapter(private val onItemClicked: (item: CategoryItemUiModel) -> Unit) :
    ListAdapter<CategoryItemUiModel, CategoriesRecyclerAdapter.CategoriesViewHolder>(CategoriesDiffCallBack()), PeyaKoinComponent {
    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            GroceriesBestSellerSectionsItemBestSellerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onItemClicked
        )
    }

    class CategoriesViewHolder(private val binding: GroceriesBestSellerSectionsItemBestSellerBinding, private val onItemClicked: (item: CategoryItemUiModel) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(uiModel: CategoryItemUiModel) {
            binding.imageUrl = uiModel.image
            binding.title = uiModel.name
            // Replaces any listener from an earlier bind, so a recycled holder reports only its
            // current item.
            binding.container.setOnClickListener {
                onItemClicked(uiModel)
            }
        }
    }

    private class CategoriesDiffCallBack : DiffUtil.ItemCallback<CategoryItemUiModel>() {
        override fun areContentsTheSame(oldItem: CategoryItemUiModel, newItem: CategoryItemUiModel): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areItemsTheSame(oldItem: CategoryItemUiModel, newItem: CategoryItemUiModel): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
