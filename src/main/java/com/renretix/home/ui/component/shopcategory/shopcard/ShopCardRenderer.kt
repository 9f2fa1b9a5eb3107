/*
 * Recycler renderer that creates shop cards through the factory and binds one shop to each card,
 * wiring click and favourite callbacks and an optional fixed width. Configuration calls must come
 * before use: the card type is read at create time, and both lateinit callbacks are read in bind.
 */
package com.renretix.home.ui.component.shopcategory.shopcard

import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.ui.component.shopcategory.TypeOfCard
import com.renretix.home.ui.vo.ShopVO
import com.renretix.models.extensions.empty

class ShopCardRenderer : ViewRenderer<ShopVO, ShopBaseCardView>(ShopVO::class) {

    /**
     * Set through onClick; a tap on a card invokes it with the view, the shop id, 0 and an empty
     * string.
     */
    private lateinit var onClick: (View, Long, Int, String) -> Unit

    private lateinit var onFavourite: (Long, Boolean) -> Unit

    private var typeOfCard: TypeOfCard = TypeOfCard.DEFAULT

    private var cardWidth = 0

    fun isSmall(small: Boolean = false) {
        typeOfCard = if (small) {
            TypeOfCard.SMALL
        } else {
            TypeOfCard.DEFAULT
        }
    }

    fun onClick(onClick: (View, Long, Int, String) -> Unit) {
        this.onClick = onClick
    }

    fun onFavourite(onFavourite: (Long, Boolean) -> Unit) {
        this.onFavourite = onFavourite
    }

    fun setCardWidth(pixels: Int) {
        cardWidth = pixels
    }

    fun setType(type: TypeOfCard) {
        typeOfCard = type
    }

    override fun bind(view: ShopBaseCardView, model: ShopVO, position: Int) {
        view.setData(model)
        view.setOnClickListener {
            onClick.invoke(view, model.id, 0, String.empty())
        }
        view.setOnFavourite(onFavourite)

        // Zero keeps the card's own layout params; otherwise the width becomes cardWidth and the
        // height comes from the variant's layoutParam, e.g. a cardWidth of 300 with a height of
        // 200 gives 300 by 200.
        if (cardWidth != 0) {
            try {
                val currentLayout = view.layoutParam
                val currentHeight = currentLayout?.height
                view.layoutParams = currentHeight?.let { ViewGroup.LayoutParams(cardWidth, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun create(parent: ViewGroup): ShopBaseCardView {
        return ShopCardViewFactory.factory(parent.context, typeOfCard)
    }
}
