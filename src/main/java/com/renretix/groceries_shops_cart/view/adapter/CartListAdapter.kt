/*
 * Shows the cart's products from a CartListUIModel in a RecyclerView whose rows swipe open through
 * one shared ViewBinderHelper. sendData swaps in a whole model and redraws; highlightItems and
 * uncheckHighlightedItems flip the age-validation flag on that same model before redrawing, and
 * removeItem drops a row after a short delay. Row events reach callers through onAction.
 */
package com.renretix.groceries_shops_cart.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.renretix.commons.util.functions.launchTask
import com.renretix.groceries_shops_cart.R
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.CartListViewModel
import com.renretix.groceries_shops_cart.view.uimodels.CartListItemUIModel
import com.renretix.models.extensions.notNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CartListAdapter : RecyclerView.Adapter<CartListItem>() {
    private var data: CartListViewModel.CartListUIModel = CartListViewModel.CartListUIModel()
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * Each holder receives the value this has when it is created, so set it before rows are first
     * inflated; reassigning it later does not reach existing holders.
     */
    var onAction: (CartListAction) -> Unit = {}

    init {
        // Opening one row's swipe layout closes any other open one.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListItem {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cart_list_item_layout, parent, false)

        return CartListItem(view, onAction)
    }

    override fun getItemCount(): Int {
        return data.products.size
    }

    override fun onBindViewHolder(holder: CartListItem, position: Int) {
        // Keys each row's swipe state by product guid, so a recycled holder shows the state of the
        // product it now displays.
        viewBinderHelper.bind(holder.swipeRevealLayout, data.products[position].guid)
        holder.bind(data.products[position], data.currency, data.showImage, viewBinderHelper, data.showRemoveOnFailedAgeValidation)
    }

    @Suppress("MagicNumber")
    fun highlightItems(highlightedItems: List<Long>) {
        // This changes the model instance last passed to sendData, so the caller's object changes
        // too.
        data.showRemoveOnFailedAgeValidation = true
        data.products.forEach {
            it.needValidation = highlightedItems.find { item -> item == it.productId }.notNull()
        }
        this.notifyDataSetChanged()
    }

    fun uncheckHighlightedItems() {
        data.showRemoveOnFailedAgeValidation = false
        this.notifyDataSetChanged()
    }

    fun removeItem(context: Context, c: CartListItemUIModel) {
        launchTask {
            // Waits before removing the item from the list on the main thread
            delay(SWIPE_HANDLER_DELAY)
            withContext(Dispatchers.Main) {
                this@CartListAdapter.notifyItemRemoved(data.products.indexOf(c))
                // Removes every product with c's guid, not only that exact instance.
                this@CartListAdapter.data.products = data.products.filter { it.guid != c.guid }
            }
        }
    }

    @Suppress("MagicNumber")
    companion object {
        private const val SWIPE_HANDLER_DELAY = 250L
    }

    fun sendData(data: CartListViewModel.CartListUIModel) {
        this.data = data
        this.notifyDataSetChanged()
    }
}
