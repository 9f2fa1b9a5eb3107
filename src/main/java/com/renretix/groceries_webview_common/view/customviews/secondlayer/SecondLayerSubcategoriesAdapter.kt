/*
 * Lists the children of one second-layer category, giving every row the same click callback.
 * setData swaps in the category and the callback together, and each row is created by the holder's
 * from factory and filled by its bind.
 */
package com.renretix.groceries_webview_common.view.customviews.secondlayer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerSubcategoryUiModel

class SecondLayerSubcategoriesAdapter : RecyclerView.Adapter<SecondLayerSubcategoryViewHolder>() {

    private var items: SecondLayerCategoryUiModel? = null
    private var onItemClick: (SecondLayerSubcategoryUiModel) -> Unit = {}

    /**
     * Zero while no category has been set, so no row is bound before setData runs.
     */
    override fun getItemCount(): Int = items?.children?.size ?: 0

    fun setData(items: SecondLayerCategoryUiModel, onItemClick: (SecondLayerSubcategoryUiModel) -> Unit) {
        this.items = items
        this.onItemClick = onItemClick
        // Redraws every row, since the whole child list may have been replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SecondLayerSubcategoryViewHolder, position: Int) {
        items?.let { holder.bind(it.children[position], onItemClick) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SecondLayerSubcategoryViewHolder {
        return SecondLayerSubcategoryViewHolder.from(parent)
    }
}
