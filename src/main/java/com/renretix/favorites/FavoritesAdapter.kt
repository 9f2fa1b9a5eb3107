/*
 * Shows a list of shop cards and favourite separators backed by a single list that updateList
 * replaces whole. Each item's viewType picks the creator method in onCreateViewHolder and the
 * binder method in onBindViewHolder. The three lateinit listeners are read when a shop cell is
 * created, so they must be set before the first shop row is shown, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.renretix.favorites

import android.view.ViewGroup
import com.renretix.baseui.deprecated.pager.PagedAdapter
import com.renretix.baseui.deprecated.pager.PagedViewHolder
import com.renretix.baseui.deprecated.pager.PagedViewModel
import com.renretix.favorites.viewholders.FavoritesSeparatorViewHolder
import com.renretix.favorites.viewholders.FavoritesViewHolderBinder
import com.renretix.favorites.viewholders.FavoritesViewHolderCreator
import com.renretix.favorites.viewmodels.FavoritesSeparatorViewModel
import com.renretix.listadapters.callbacks.FavouritesOnClickCallback
import com.renretix.listadapters.homerestaurantlistadapter.ShopListItemClickListener
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.FavoritesViewHolder
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import javax.inject.Inject

class FavoritesAdapter @Inject
constructor(private val viewHolderCreator: FavoritesViewHolderCreator,
            private val viewHolderBinder: FavoritesViewHolderBinder) : PagedAdapter<PagedViewHolder<PagedViewModel>, PagedViewModel>() {

    object ViewType {
        const val SHOP = 1
        const val FAV_SEPARATOR = 2
    }

    private var shopViewModels: List<PagedViewModel> = emptyList()

    lateinit var shopClickedListener: ShopListItemClickListener
    lateinit var favouriteClickedListener: FavouritesOnClickCallback
    lateinit var favoriteViewModelListener: FavoriteViewModelListener

    override fun getPagingCell(): Int = 0

    override fun getItem(position: Int): PagedViewModel? {
        // An empty list gives null, but a position past the end of a non-empty list still throws.
        return if (shopViewModels.isNotEmpty()) shopViewModels[position] else null
    }

    override fun getItemCount(): Int {
        return shopViewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list the fixed 14 matches neither SHOP nor FAV_SEPARATOR, so
        // onCreateViewHolder falls through to the superclass.
        return if (shopViewModels.isNotEmpty()) shopViewModels[position].viewType else 14
    }

    fun updateList(shopViewModels: List<PagedViewModel>) {
        this.shopViewModels = shopViewModels
        // Every row is redrawn with no diffing, so the cost grows with list size.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PagedViewHolder<PagedViewModel>, position: Int) {
        when (getItemViewType(position)) {
            // A SHOP item that is not an InfoCardUiModel is left unbound without any error.
            ViewType.SHOP -> {
                (shopViewModels[position] as? InfoCardUiModel)?.let { shopViewModel ->
                    viewHolderBinder.bindRestaurant(holder as FavoritesViewHolder, shopViewModel)
                }
            }
            ViewType.FAV_SEPARATOR -> {
                // Hard casts here throw ClassCastException if a separator item or holder has the
                // wrong type.
                viewHolderBinder.bindSeparator(holder as FavoritesSeparatorViewHolder, shopViewModels[position] as FavoritesSeparatorViewModel)
            }
        }
    }

    // The creator's concrete holder types are cast up to PagedViewHolder<PagedViewModel>, which
    // the compiler cannot check.
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedViewHolder<PagedViewModel> {
        return when (viewType) {
            ViewType.SHOP -> viewHolderCreator.createRestaurantCell(parent,
                shopClickedListener,
                favouriteClickedListener,
                favoriteViewModelListener) as PagedViewHolder<PagedViewModel>
            ViewType.FAV_SEPARATOR -> viewHolderCreator.createSeparatorCell(parent) as PagedViewHolder<PagedViewModel>
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
