/*
 * Base class for view holders whose rows can be swiped: each subclass supplies its
 * SwipeRevealLayout, a back CardView and a front PeyaCard.
 */
package com.renretix.groceries_shops_cart.view.adapter

import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.renretix.baseui.views.PeyaCard

abstract class SwipableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val swipeRevealLayout: SwipeRevealLayout

    abstract val backCard: CardView

    abstract val frontCard : PeyaCard
}
