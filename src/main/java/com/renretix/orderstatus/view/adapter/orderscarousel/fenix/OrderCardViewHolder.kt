package com.renretix.orderstatus.view.adapter.orderscarousel.fenix

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ItemDisplayUtils
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderstatus.R
import com.renretix.orderstatus.services.dtos.Order
import org.koin.core.component.inject

/**
 * ViewHolder for an Order
 * @param binding Binding of the order card item
 * @param isFullSize set a full size or a reduced size for the card
 */
abstract class OrderCardViewHolder(binding: ViewDataBinding, private val isFullSize: Boolean) :
    RecyclerView.ViewHolder(binding.root), PeyaKoinComponent {

    private val itemDisplayUtils: ItemDisplayUtils by inject()
    val appProperties: AppProperties by inject()
    abstract fun bind(order: Order)

    init {
        // The width is set once here, so a holder keeps this width for its whole life.
        itemView.layoutParams.width = itemWidth
    }

    /**
     * Despite its name, WIDTH_100_PERCENT is 98, so a full-size card takes 98 percent and a
     * reduced card 85 percent.
     */
    private fun getScreenPercentWith(isFullSize: Boolean) =
        if (isFullSize) WIDTH_100_PERCENT else WIDTH_85_PERCENT // 98 or 85 percent of the width of the screen

    /**
     * The container share minus the end padding, both taken from ItemDisplayUtils; the padding
     * depends on isFullSize, with R.dimen.dimen_20dp passed in.
     */
    private val itemWidth: Int
        get() = (
            itemDisplayUtils.containerWidth(getScreenPercentWith(isFullSize)) -
                itemDisplayUtils.getEndPadding(isFullSize, R.dimen.dimen_20dp)
            )

    companion object {
        private const val WIDTH_100_PERCENT = 98f
        private const val WIDTH_85_PERCENT = 85f
    }
}
