/*
 * Creates the card view for a type: SMALL gives the small card, and every other value gives the
 * standard card.
 */
package com.renretix.home.ui.component.shopcategory.shopcard

import android.content.Context
import com.renretix.home.ui.component.shopcategory.TypeOfCard

object ShopCardViewFactory {

    fun factory(context: Context, type: TypeOfCard): ShopBaseCardView {
        return when (type) {
            TypeOfCard.SMALL -> ShopSmallCardView(context)
            else -> ShopStandardCardView(context)
        }
    }
}
