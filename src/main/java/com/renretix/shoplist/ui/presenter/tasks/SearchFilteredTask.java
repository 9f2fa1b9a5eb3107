package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.InfoFlag;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.shoplist.model.ShopListResponse;
import com.renretix.shoplist.services.BaseFilterPreference;
import com.renretix.shoplist.services.ShopListConnectionManager;
import com.renretix.shoplist.ui.presenter.callbacks.SearchFilteredTaskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The expanded search's shop request: the user's filter preference (the searched text, the vertical
 * and the paging) against the shop list's filtered search. Like the shop list's filtered task, each
 * non-empty page advances the shared paging manager, and the first page goes to
 * onFilteredSearchInitialDataSuccess, later ones to onSearchSuccess; an empty answer reports the
 * search's origin back. The response says whether the server fell back to suggested shops.
 */
public class SearchFilteredTask extends RetriableTask<SearchFilteredTask.RequestValues, SearchFilteredTaskCallback> {

    private final ShopListConnectionManager connectionManager;

    public SearchFilteredTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getShopListConnectionManager();
    }

    /** The task module builds it without arguments: the provider comes from the app's graph. */
    public SearchFilteredTask() {
        this(PeyaKoinJavaComponent.get(ConnectionManagerProvider.class));
    }

    private ConnectionCallback<ShopListResponse> getCallback(final SearchFilteredTaskCallback callback) {
        return new ConnectionCallbackWrapper<ShopListResponse>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, SearchFilteredTask.this);
            }

            @Override
            public void serviceDidSuccess(ShopListResponse result) {
                if (result.getListShops().isEmpty()) {
                    callback.onSearchEmpty(requestValues.getOrigin());
                } else {
                    requestValues.getPagingManager().incrementPageNumber();
                    requestValues.getPagingManager().setTotalItems(result.getListNumberOfRestaurantsInvolvedInQuery());
                    ResponseValue responseValue = new ResponseValue(result.getListShops(),
                            result.getInfo(),
                            result.getListRestaurantAvailableSearchFilters(),
                            result.getListNumberOfRestaurantsInvolvedInQuery(),
                            requestValues.getOrigin());
                    if (requestValues.getPagingManager().isShowingFirstPage()) {
                        callback.onFilteredSearchInitialDataSuccess(responseValue);
                    } else {
                        callback.onSearchSuccess(responseValue);
                    }
                }
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, SearchFilteredTaskCallback callback) {
        super.requestValues = requestValues;
        super.callback = callback;
        return connectionManager.filter(requestValues.getFilterPreference(),
                requestValues.getGaTrackingId(),
                requestValues.getGaClientId(),
                getCallback(callback));
    }

    public static class RequestValues extends Task.RequestValues {

        private final BaseFilterPreference filterPreference;
        private final String gaTrackingId;
        private final String gaClientId;
        private final PagingManager pagingManager;
        private final String origin;

        /** origin: how the search started (typed, recent, suggestion...); null when paging or refining. */
        public RequestValues(BaseFilterPreference filterPreference, String gaTrackingId, String gaClientId,
                             PagingManager pagingManager, String origin) {
            this.filterPreference = filterPreference;
            this.gaTrackingId = gaTrackingId;
            this.gaClientId = gaClientId;
            this.pagingManager = pagingManager;
            this.origin = origin;
        }

        public BaseFilterPreference getFilterPreference() {
            return filterPreference;
        }

        public String getGaTrackingId() {
            return gaTrackingId;
        }

        public String getGaClientId() {
            return gaClientId;
        }

        public PagingManager getPagingManager() {
            return pagingManager;
        }

        public String getOrigin() {
            return origin;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {

        private final ArrayList<? extends Shop> shops;
        private final SearchInfo searchInfo;
        private final RestaurantAvailableSearchFilters restaurantAvailableSearchFilters;
        private final int total;
        private final String searchOrigin;

        public ResponseValue(ArrayList<? extends Shop> shops, SearchInfo searchInfo,
                             RestaurantAvailableSearchFilters restaurantAvailableSearchFilters, int total, String searchOrigin) {
            this.shops = shops;
            this.searchInfo = searchInfo;
            this.restaurantAvailableSearchFilters = restaurantAvailableSearchFilters;
            this.total = total;
            this.searchOrigin = searchOrigin;
        }

        public ArrayList<? extends Shop> getShops() {
            return shops;
        }

        public SearchInfo getSearchInfo() {
            return searchInfo;
        }

        public RestaurantAvailableSearchFilters getRestaurantAvailableSearchFilters() {
            return restaurantAvailableSearchFilters;
        }

        public int getTotal() {
            return total;
        }

        public String getSearchOrigin() {
            return searchOrigin;
        }

        /** The server's flags on this search; none without search info. */
        public List<InfoFlag> getInfoFlags() {
            return searchInfo != null && searchInfo.getFlags() != null ? searchInfo.getFlags() : Collections.emptyList();
        }

        /** Whether the server found nothing for the text and answered with suggested shops instead. */
        public boolean isSuggestedFallBack() {
            return searchInfo != null && searchInfo.getFallback() != null;
        }
    }
}
