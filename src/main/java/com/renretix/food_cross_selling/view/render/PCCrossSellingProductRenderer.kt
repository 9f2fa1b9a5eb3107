package com.renretix.food_cross_selling.view.render

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.food_cross_selling.view.customviews.PCCrossSellingProductView
import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingProductUIModel
import javax.inject.Inject

class PCCrossSellingProductRenderer @Inject constructor() :
    ViewRenderer<PCCrossSellingProductUIModel, PCCrossSellingProductView>(PCCrossSellingProductUIModel::class) {

    /**
     * Position index treated as the last item; defaults to 3, so without reassignment the fourth
     * row (position 3) is flagged last. Mutable so callers can match it to the list's last position.
     */
    var lastItem = LAST_ITEM

    override fun bind(
        view: PCCrossSellingProductView,
        model: PCCrossSellingProductUIModel,
        position: Int,
    ) {
        // Second argument is true only when the adapter position equals lastItem exactly;
        // positions past it are not flagged.
        view.bind(
            model,
            position == lastItem
        )
    }

    override fun create(parent: ViewGroup): PCCrossSellingProductView {
        return PCCrossSellingProductView(parent.context)
    }

    companion object {
        private const val LAST_ITEM = 3
    }
}
