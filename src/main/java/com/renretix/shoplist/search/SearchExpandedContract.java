/*
 * Declares the two sides of the expanded search screen. A View is driven to show loaders, results,
 * recent searches, dialogs, errors and navigation. A Presenter is called for user actions such as
 * searching, paging, picking suggestions or recent entries, applying refine options and opening a
 * shop.
 */
package com.renretix.shoplist.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.db.RecentlySearchText;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.shopping.RefineOptions;
import com.renretix.models.models.shopping.Shop;
import com.renretix.presenters.base.Retriable;
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager;
import com.renretix.shoplist.wrappers.SaveInstanceWrapper;
import com.renretix.suggester.services.dtos.SuggestionsItem;
import com.renretix.suggester.services.dtos.TrackingFlag;

import java.util.List;

public interface SearchExpandedContract {

    interface View extends BaseView {
        void showLoader();

        void hideLoader();

        void showErrorCell();

        void showPagingCell();

        void addTextWatcher(boolean addTextWatcher);

        void clearFocusSearchOrigin();

        void loadEmptyMessage(boolean needShowLoader);

        void updateSearchText(String searchText);

        /**
         * quantity is passed alongside the list rather than taken from its size, and the two flags
         * travel with every call.
         */
        void showResults(List<Object> results, int quantity, boolean gpsOn, boolean needShowLoader);

        void loadRecentSearches(List<RecentlySearchText> recentlySearchTexts, boolean gpsOn);

        void updateRecentSearches(List<RecentlySearchText> recentlySearchTexts, boolean gpsOn);

        /**
         * Takes the same two display flags as gotoShopDetail and showResults, so sponsored and
         * plain lists share one entry point.
         */
        void updateRestaurantsList(final List<Object> restaurantList, final boolean isForSponsoredIntegration,
                                   final boolean needShowLoader);

        void showPreOrderDialog(Shop shop);

        void showPickUpPointDialog(Shop shop);

        /**
         * shop must not be null, while adId and url may be null, so a shop can be opened without
         * ad data.
         */
        void gotoShopDetail(@NonNull Shop shop, boolean isForSponsoredIntegration, @Nullable Long adId, @Nullable String url);

        void showError(Retriable retriable);

        void showZeroResults();

        void hideFilter();

        void onDeliveryCostABReady(boolean isDCABEnabled);

        void showProductsHint();

        void navigateToVerticalSearch(String searchString, String origin, String verticalCode, boolean forceRedirect);

        void invokeSearchBDUI(String businessType);
    }

    /**
     * Bounded only by BaseView, so an implementation can be attached to any BaseView rather than
     * only to View above.
     */
    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        void initView(@Nullable Vertical selectedVertical, final String screenOrigin);

        void onFinishPreOrderDialog(Shop shop);

        void pagingInvoked();

        void gotoRestaurantDetail(Long restaurantId, int position, final String screenOrigin, final String query);

        void updateFavoriteByUser(long restaurantId, boolean markAsFavorite);

        void trackAutocompleteAB();

        ShopFiltersManager getFiltersConfig();

        void onRefineApply(RefineOptions freezeRefineOptions);

        void deleteRecently(RecentlySearchText recentlySearchText);

        void updateRecentSearches(String typedText);

        /**
         * Receives the query together with the suggestions and tracking flags that belong to it,
         * so they arrive as one set.
         */
        void loadSuggestions(String query, List<SuggestionsItem> suggestions, List<TrackingFlag> trackingFlags);

        void clearSearchText();

        void searchRecently(RecentlySearchText recentlySearchText);

        void setCurrentChannel(String currentChannel);

        void setChannelsIds(String channelsIds);

        void setOnlinePaymentMethodIds(String onlinePaymentMethodIds);

        /**
         * Gets both the chosen query and the text the user typed, plus the position within the
         * suggestion list that is passed with it.
         */
        void searchSuggestion(String query, String typedText, int position, List<SuggestionsItem> suggestions);

        void search(String query, String originScreen);

        /**
         * Takes a wrapper and returns one, so the presenter's state is added into whatever the
         * caller saves.
         */
        SaveInstanceWrapper onSaveInstance(SaveInstanceWrapper saveInstanceWrapper);

        String getHashParamForBDUI();

        String getBusinessTypeParamForBDUI();
    }
}
