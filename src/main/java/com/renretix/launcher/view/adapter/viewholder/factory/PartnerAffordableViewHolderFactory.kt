/*
 * Maps swim-lane items to RecyclerView view-type codes, creates the matching view holder for each
 * code, and binds items to holders. An adapter calls viewType to turn an item's typeOfCard into an
 * Int code, then factory to create the holder for that code, and later bind to push the item and
 * click callback into it. bind dispatches first on the item's class and then on the holder's
 * runtime class, and silently skips any pairing it does not list.
 */
package com.renretix.launcher.view.adapter.viewholder.factory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.launcher.businesslogic.entities.TypeOfCard
import com.renretix.launcher.view.adapter.viewholder.DefaultPartnerAffordableViewHolder
import com.renretix.launcher.view.adapter.viewholder.DeliveryPartnerAffordableViewHolder
import com.renretix.launcher.view.adapter.viewholder.DiscountPartnerAffordableViewHolder
import com.renretix.launcher.view.adapter.viewholder.FavoritePartnerAffordableViewHolder
import com.renretix.launcher.view.adapter.viewholder.FooterSwimLaneViewHolder
import com.renretix.launcher.view.adapter.viewholder.OnlinePaymentPartnerAffordableViewHolder
import com.renretix.launcher.view.uimodels.FooterItemUiModel
import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneDataItem

object PartnerAffordableViewHolderFactory {

    /**
     * These view-type codes are returned by viewType and read back by factory. Partner cards use
     * the 300 range and the footer uses 400.
     */
    private const val FAVORITE: Int = 300
    private const val DEFAULT: Int = 301
    private const val DISCOUNT: Int = 302
    private const val DELIVERY = 303
    private const val PAYMENT = 304
    private const val FOOTER: Int = 400

    /**
     * A null item, or one of any other class, matches no branch, so nothing is bound. onClick
     * defaults to a no-op.
     */
    fun bind(holder: RecyclerView.ViewHolder, item: SwimLaneDataItem?, onClick: (SwimLaneDataItem) -> Unit = {}) {
        when (item) {
            is PartnerItemUiModel -> bindPartnerItem(holder = holder, item = item, onClick = onClick)
            is FooterItemUiModel -> bindFooterItem(holder = holder, item = item, onClick = onClick)
        }
    }

    /**
     * The caller's callback takes a SwimLaneDataItem, which lets it stand in for one taking
     * FooterItemUiModel. A footer item that reaches a non-footer holder is left unbound.
     */
    private fun bindFooterItem(holder: RecyclerView.ViewHolder, item: FooterItemUiModel, onClick: (FooterItemUiModel) -> Unit) {
        when (holder) {
            is FooterSwimLaneViewHolder -> holder.bind(item = item, onClick = onClick)
        }
    }

    private fun bindPartnerItem(holder: RecyclerView.ViewHolder, item: PartnerItemUiModel?, onClick: (PartnerItemUiModel) -> Unit) {
        item ?: return
        // Only the listed holder classes are bound; any other holder keeps its previous content.
        when (holder) {
            is FavoritePartnerAffordableViewHolder -> holder.bind(item, onClick = onClick)
            is DiscountPartnerAffordableViewHolder -> holder.bind(item, onClick = onClick)
            is DeliveryPartnerAffordableViewHolder -> holder.bind(item, onClick = onClick)
            is OnlinePaymentPartnerAffordableViewHolder -> holder.bind(item, onClick = onClick)
            is DefaultPartnerAffordableViewHolder -> holder.bind(item, onClick = onClick)
        }
    }

    fun factory(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown codes fall back to the default partner holder, including a defaultViewType
        // passed through from viewType, such as 0.
        return when (viewType) {
            FAVORITE -> FavoritePartnerAffordableViewHolder.from(parent)
            FOOTER -> FooterSwimLaneViewHolder.from(parent)
            DISCOUNT -> DiscountPartnerAffordableViewHolder.from(parent)
            DELIVERY -> DeliveryPartnerAffordableViewHolder.from(parent)
            PAYMENT -> OnlinePaymentPartnerAffordableViewHolder.from(parent)
            DEFAULT -> DefaultPartnerAffordableViewHolder.from(parent)
            else -> DefaultPartnerAffordableViewHolder.from(parent)
        }
    }

    fun viewType(item: SwimLaneDataItem?, defaultViewType: Int): Int {
        // A null item returns the caller's code unchanged.
        item ?: return defaultViewType

        // The when has no else branch, so it must cover every TypeOfCard constant. For example,
        // DISCOUNT gives 302, and factory then creates a DiscountPartnerAffordableViewHolder.
        return when (item.typeOfCard) {
            TypeOfCard.FAVORITES -> FAVORITE
            TypeOfCard.DEFAULT -> DEFAULT
            TypeOfCard.DISCOUNT -> DISCOUNT
            TypeOfCard.RENRETIX_DELIVERY -> DELIVERY
            TypeOfCard.PAYMENT_METHODS -> PAYMENT
            TypeOfCard.FOOTER -> FOOTER
        }
    }
}
