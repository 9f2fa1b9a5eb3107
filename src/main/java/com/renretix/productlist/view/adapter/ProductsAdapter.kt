/*
 * Paging adapter for product rows that draws every item through ComponentViewHolder, takes each
 * view type from the item's TypeOfCard, and forwards clicks on product items to onItemClick.
 * Reading a view type also switches the loading shimmer layout: itemViewType calls setLoading,
 * which swaps between the list and paired shimmers only when the card type changes. getSpan gives
 * each row its span, and footers always get 2.
 */
package com.renretix.productlist.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.components.paging.adapter.BasePagingDataAdapter
import com.renretix.baseui.databinding.ItemDefaultLoadingBinding
import com.renretix.productlist.R
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.view.adapter.diff.DiffProductItem
import com.renretix.productlist.view.adapter.viewholder.ComponentViewHolder
import com.renretix.productlist.view.uimodels.BaseItemUiModel
import com.renretix.productlist.view.uimodels.ProductListItemUiModel

class ProductsAdapter(
    private val onItemClick: (ProductListItemUiModel<ProductListItem>) -> Unit,
) : BasePagingDataAdapter<BaseItemUiModel, ItemDefaultLoadingBinding>(DiffProductItem) {

    /**
     * Card type the shimmer currently matches. It stays null until an item with a card type is
     * seen, so repeated types skip resetting the layout.
     */
    private var lastTypeOfCard: TypeOfCard? = null

    init {
        setLoading(R.layout.item_pair_product_list_row_shimmer)
    }

    private fun isItemViewTypeFooter(position: Int): Boolean = super.isLoading(position)

    private fun setLoading(typeOfCard: TypeOfCard?) {
        typeOfCard?.takeIf { it != lastTypeOfCard }?.let {
            lastTypeOfCard = it
            // PHOTO_LIST and LIST use the single-row shimmer. GRID, HEADER and SECTION fall back
            // to the paired shimmer set in init.
            val layout = if (it == TypeOfCard.PHOTO_LIST || it == TypeOfCard.LIST) {
                R.layout.item_list_row_shimmer
            } else {
                R.layout.item_pair_product_list_row_shimmer
            }
            setLoading(layout)
        }
    }

    /**
     * Footers, and any position while itemCount is 2, get span 2. Otherwise the item's own span is
     * used, or 2 if no item is at that position.
     */
    fun getSpan(position: Int): Int = if (isItemViewTypeFooter(position) || itemCount == 2) 2 else itemByPosition(position)?.span ?: 2

    override fun itemViewType(position: Int): Int {
        val typeOfCard = itemByPosition(position)?.typeOfCard
        setLoading(typeOfCard)
        return typeOfCard?.viewType ?: super.itemViewType(position)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemByPosition(position)?.let { item ->
            item.position = position
            if (holder is ComponentViewHolder) {
                holder.bind(item) {
                    if (it.isProduct()) onItemClick(it as ProductListItemUiModel<ProductListItem>)
                }
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ComponentViewHolder.from(parent, viewType)
}
