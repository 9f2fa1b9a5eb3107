/*
 * Lists categories in a RecyclerView. setData replaces the rows and the click callback together,
 * then redraws every row. Each row is built by SecondLayerCategoryViewHolder and bound with the
 * shared callback.
 */
package com.renretix.groceries_webview_common.view.customviews.secondlayer

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel

class SecondLayerCategoriesAdapter() : RecyclerView.Adapter<SecondLayerCategoryViewHolder>() {

    private var items: List<SecondLayerCategoryUiModel> = emptyList()

    private var onItemClick: (SecondLayerCategoryUiModel) -> Unit = {}

    override fun getItemCount(): Int = items.size

    fun setData(
        items: List<SecondLayerCategoryUiModel>,
        onItemClick: (SecondLayerCategoryUiModel) -> Unit
    ) {
        this.items = items
        this.onItemClick = onItemClick
        // The whole list is redrawn because the new rows are not compared with the old ones.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SecondLayerCategoryViewHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondLayerCategoryViewHolder {
        return SecondLayerCategoryViewHolder.from(parent)
    }
}
