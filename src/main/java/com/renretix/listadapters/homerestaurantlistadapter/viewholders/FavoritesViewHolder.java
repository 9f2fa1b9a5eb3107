/*
 * Binds an info card for a favourite shop and reports card clicks together with the zone that was
 * touched. The rating, title and logo touch handlers record their zone in touchedZone. The card's
 * click handler then reads that zone, falls back to the whole card, and passes it to the click
 * listener. Favourite toggles update the bound model and notify both callbacks.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders;

import android.view.View;

import com.renretix.activities.customviews.infocard.InfoCardView;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.favorites.FavoriteViewModelListener;
import com.renretix.listadapters.callbacks.FavouritesOnClickCallback;
import com.renretix.listadapters.homerestaurantlistadapter.ShopListItemClickListener;
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel;

import kotlin.Unit;

public class FavoritesViewHolder extends PagedViewHolder {

    private static final String CARD_TOUCHED = "infocard";
    private static final String RATING_TOUCHED = "rating";
    private static final String NAME_TOUCHED = "name";
    private static final String LOGO_TOUCHED = "logo";

    private final FavouritesOnClickCallback favouritesOnClickCallback;
    private FavoriteViewModelListener favoriteViewModelListener;
    /**
     * Shared between the touch handlers and the click handler. A zone set by a touch is consumed
     * by the next card click.
     */
    private String touchedZone;

    public FavoritesViewHolder(final InfoCardView infoCardView, final ShopListItemClickListener shopListItemClickListener, final FavouritesOnClickCallback favouritesOnClickCallback, final
    FavoriteViewModelListener favoriteViewModelListener) {
        super(infoCardView);

        this.favouritesOnClickCallback = favouritesOnClickCallback;
        this.favoriteViewModelListener = favoriteViewModelListener;

        infoCardView.addOnClickListener(() -> {
            // No sub-zone was touched, so the click is attributed to the card as a whole.
            if (touchedZone == null || touchedZone.equals("")) {
                touchedZone = CARD_TOUCHED;
            }
            if (shopListItemClickListener != null) {
                shopListItemClickListener.onItemClicked(infoCardView, getAdapterPosition(), touchedZone);
                // Cleared only after a listener was told, so with a null listener the last zone
                // stays set.
                touchedZone = "";
            }

            return Unit.INSTANCE;
        });
        init(infoCardView);
    }

    private void init(InfoCardView infoCardView) {
        infoCardView.onRatingTouched(() -> {
            touchedZone = RATING_TOUCHED;
            return Unit.INSTANCE;
        });

        infoCardView.onTitleTouched(() -> {
            touchedZone = NAME_TOUCHED;
            return Unit.INSTANCE;
        });

        infoCardView.onLogoTouched(() -> {
            touchedZone = LOGO_TOUCHED;
            return Unit.INSTANCE;
        });
    }

    @Override
    public void bindView(Object shopModel) {
        // Any other model or view type is ignored and the card keeps its previous content.
        if (shopModel instanceof InfoCardUiModel && itemView instanceof InfoCardView) {
            InfoCardUiModel cardViewModel = (InfoCardUiModel) shopModel;
            final InfoCardView infoCardView = (InfoCardView) itemView;

            infoCardView.loadView(cardViewModel);
            infoCardView.hideFooter();

            // Registered again on every bind so the handler captures the model currently shown,
            // not one left over from a recycled item.
            infoCardView.onFavouriteTouched((shopId, isFavouriteTouched) -> {
                cardViewModel.getHeader().setFavorite(isFavouriteTouched);
                favouritesOnClickCallback.onFavouriteClick(shopId, isFavouriteTouched);
                if(favoriteViewModelListener != null){
                    favoriteViewModelListener.onFavoriteClick();
                }
                return Unit.INSTANCE;
            });

        }
    }
}
