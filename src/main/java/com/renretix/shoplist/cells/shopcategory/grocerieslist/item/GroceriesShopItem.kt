/*
 * Shows one shop in a list by wrapping a card view that is rebuilt on every bind. The caller sets
 * the click callback and the variation flag first; bindView then picks the card type from the
 * flag, hands it the callback, binds the shop and makes it the only child.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.ShopUiModel
import com.renretix.shoplist.cells.shopcategory.shopcard.InfoCardGroceriesView
import com.renretix.shoplist.cells.shopcategory.shopcard.ShopCardView

class GroceriesShopItem
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    private var isVariation: Boolean = false

    // Must be set through setOnClickListener before bindView, because reading an unset lateinit
    // property throws.
    private lateinit var onShopClick: (View, Long, Int, String) -> Unit

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindView(
        viewModel: GroceriesShopUiModel
    ) {
        // True gives InfoCardGroceriesView and false, the default, gives ShopCardView; both bind
        // through the same FrameLayoutDataBinding type.
        val view: FrameLayoutDataBinding<ShopUiModel, *, *> = if (isVariation) {
            InfoCardGroceriesView(
                context
            ).also {
                it.setOnClick(onShopClick)
            }
        } else {
            ShopCardView(
                context
            ).also {
                it.setOnClick(onShopClick)
            }
        }

        view.bind(viewModel.shop)
        // Clearing first keeps only this bind's card, so a reused item does not stack cards.
        removeAllViews()
        addView(view)
    }

    fun setOnClickListener(onClick: (View, Long, Int, String) -> Unit) {
        onShopClick = onClick
    }

    fun setVariation(variation: Boolean) {
        isVariation = variation
    }
}
