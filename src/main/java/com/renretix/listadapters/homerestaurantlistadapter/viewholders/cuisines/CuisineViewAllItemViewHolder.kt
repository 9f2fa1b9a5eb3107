/*
 * Forwards a click on a cuisine swimlane's view-all cell to an optional callback. The bound view
 * model, position and swimlane are ignored, and without a callback the click does nothing.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines

import android.view.View
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.models.tracking.TrackingSwimlane

class CuisineViewAllItemViewHolder(itemView: View,
                                   private val viewAllCategoriesClickCallback: (() -> Unit)?=null)
    : SwimlaneViewHolder<FoodCategoryViewModel>(itemView) {
    override fun bindView(viewModel: FoodCategoryViewModel?, position: Int, swimlane: TrackingSwimlane?) {
        itemView.setOnClickListener {
            viewAllCategoriesClickCallback?.invoke()
        }
    }
}
