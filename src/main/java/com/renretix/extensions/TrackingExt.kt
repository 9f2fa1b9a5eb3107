package com.renretix.extensions

import com.renretix.activities.customviews.infocard.InfoCardView
import com.renretix.favorites.FavoritesViewModel
import com.renretix.gtmtracking.favorites.FavoritesDispatcher
import com.renretix.gtmtracking.shoplist.datamodels.ShopClickOrigin
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.tracking.TrackingSwimlane

fun InfoCardView.favoritesClicked(
    currentShopId: Long,
    status: Boolean,
    clickOrigin: String
) {

    // Creates a new dispatcher on each click, using the view's context.
    FavoritesDispatcher(context).clicked(
        currentShopId,
        status,
        clickOrigin
    )
}

fun FavoritesViewModel.favoritesLoaded(latestShops: List<Shop>, origin: String, hasCoordinates: Boolean) {
    favoritesDispatcher.loaded(latestShops, origin, hasCoordinates)
}

fun FavoritesViewModel.shopClicked(
    shop: Shop,
    positionClicked: Int,
    tag: String,
    channels: List<Channel>
) {
    // The click origin is always MY_FAVORITES here, whatever tag is passed. Search type, delivery point, origin page and search info are
    // read at call time from the view model's repository, session and state.
    shopListDispatcher.shopClicked(
        ShopListCollectionsData(shop, channels),
        // No filters or list name (currentVertical) here; the touched zone is the tag, the coordinates the
        // delivery point and the deeplink the origin page.
        ShopListEventData(
            null,
            locationDataRepository.lastSearchTpe,
            positionClicked,
            tag,
            locationDataRepository.currentPoint,
            session.deepLink?.completeUrl,
            null,
            ShopClickOrigin.MY_FAVORITES.value,
            currentState.searchInfo
        ),
        TrackingSwimlane()
    )
}
