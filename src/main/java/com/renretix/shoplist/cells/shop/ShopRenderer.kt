/*
 * Renders shop info cards and reports which part of a card started a click. Touch callbacks on the
 * logo, title and rating write a zone name into the model. The card's click listener then sends
 * that zone, the shop id and the real position to the registered onClick. Favourite toggles update
 * the model's header before they are forwarded.
 */
package com.renretix.shoplist.cells.shop

import android.view.View
import android.view.ViewGroup
import com.renretix.activities.customviews.infocard.InfoCardView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import javax.inject.Inject

class ShopRenderer @Inject constructor() : ViewRenderer<InfoCardUiModel, InfoCardView>(
    InfoCardUiModel::class) {

    /**
     * Both callbacks are lateinit, so onClick and onFavourite must be registered before a card is
     * clicked or favourited, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (view: View, shopId: Long?, realPosition: Int?, from: String) -> Unit
    private lateinit var onFavourite: (shopId: Long, on: Boolean) -> Unit

    fun onClick(onClick: (view: View, shopId: Long?, realPosition: Int?, from: String) -> Unit) {
        this.onClick = onClick
    }

    fun onFavourite(onFavourite: (shopId: Long, on: Boolean) -> Unit) {
        this.onFavourite = onFavourite
    }

    override fun bind(view: InfoCardView, model: InfoCardUiModel, position: Int) {
        view.loadView(model)
        view.addOnClickListener {
            // No specific zone was touched, so the whole card counts as the origin
            if (model.touchedZone.isNullOrEmpty()) {
                model.touchedZone = CARD_TOUCHED
            }
            // touchedZone is cleared after the click, so a later click without a zone touch
            // counts as the whole card.
            onClick.invoke(view, model.shopId, model.realPosition, model.touchedZone.orEmpty())
            model.touchedZone = ""
        }
        view.onLogoTouched {
            model.touchedZone = LOGO_TOUCHED
        }
        view.onTitleTouched {
            model.touchedZone = NAME_TOUCHED
        }
        view.onRatingTouched {
            model.touchedZone = RATING_TOUCHED
        }
        view.onFavouriteTouched { id, favourite ->
            model.header.isFavorite = favourite
            onFavourite.invoke(id, favourite)
        }
    }

    override fun create(parent: ViewGroup): InfoCardView {
        return InfoCardView(parent.context)
    }

    companion object {
        private const val CARD_TOUCHED = "infocard"
        private const val LOGO_TOUCHED = "logo"
        private const val NAME_TOUCHED = "name"
        private const val RATING_TOUCHED = "rating"
    }
}
