package com.renretix.shoplist.ui.presenter.tasks;

import android.util.Pair;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.home.enums.HomeTypeUI;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Channel;
import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.home.network.SimpleVertical;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.filter.shops.BusinessCategory;
import com.renretix.models.models.filter.shops.FoodCategory;
import com.renretix.models.models.shopping.shop.InfoFlag;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.models.shopping.shop.Swimlane;
import com.renretix.models.results.SwimlaneResultInfo;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.services.initialdata.InitialDataConnectionManager;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.shoplist.model.ShopListShop;
import com.renretix.shoplist.ui.presenter.callbacks.ShopListTaskCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The launcher's search: the shop list and swimlanes for the user's point and, when the initial data
 * must be refreshed (a new country or stale data), the country's initial data too, both requests in
 * parallel. ShopListTask sorts the answer into launcher, vertical or shop-list results; the next
 * pages of swimlanes or shops go through it with the stored request and callback.
 */
public class LauncherTask extends RetriableTask<LauncherTask.RequestValues, ShopListTaskCallback> {

    private final InitialDataConnectionManager initialDataConnectionManager;
    private final ShopListTask shopListTask;

    public LauncherTask(InitialDataConnectionManager initialDataConnectionManager, ShopListTask shopListTask) {
        this.initialDataConnectionManager = initialDataConnectionManager;
        this.shopListTask = shopListTask;
    }

    /** The task module builds it without arguments: both parts come from the app's graph. */
    public LauncherTask() {
        this(PeyaKoinJavaComponent.get(InitialDataConnectionManager.class), PeyaKoinJavaComponent.get(ShopListTask.class));
    }

    @Override
    public Disposable execute(RequestValues requestValues, ShopListTaskCallback callback) {
        super.requestValues = requestValues;
        super.callback = callback;
        if (!requestValues.isIncludeInitialData()) {
            return shopListTask.execute(requestValues, callback);
        }
        return Observable.zip(initialDataConnectionManager.getObservable(requestValues.getCountry()),
                        shopListTask.getObservable(requestValues), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> shopListTask.resolveInitialCall(pair.first, pair.second, callback),
                        error -> callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, this));
    }

    public Disposable executeListNextPage() {
        return shopListTask.executeListNextPage(requestValues, callback);
    }

    public Disposable executeSwimlanesNextPage() {
        return shopListTask.executeSwimlanesNextPage(requestValues, callback);
    }

    public static class RequestValues extends RetriableTask.RequestValues {

        private final RestaurantsForFilterQueryParameters queryParameters;
        private final PagingManager shopListPaging;
        private final PagingManager swimlanesPaging;
        private final boolean includeInitialData;

        public RequestValues(RestaurantsForFilterQueryParameters queryParameters, PagingManager shopListPaging,
                             PagingManager swimlanesPaging, boolean includeInitialData) {
            this.queryParameters = queryParameters;
            this.shopListPaging = shopListPaging;
            this.swimlanesPaging = swimlanesPaging;
            this.includeInitialData = includeInitialData;
        }

        public Long getArea() {
            return queryParameters.getArea();
        }

        public Long getCountry() {
            return queryParameters.getCountryId();
        }

        public String getIncludePaymentMethods() {
            return queryParameters.getIncludedPaymentMethods();
        }

        public String getPoint() {
            return queryParameters.getPoint();
        }

        public String getGaTrackingId() {
            return queryParameters.getGaTrackingId();
        }

        public String getGaClientId() {
            return queryParameters.getGaClientId();
        }

        /** The business type of the searched vertical; null on the launcher (no vertical chosen). */
        public String getVertical() {
            Vertical vertical = queryParameters.getVertical();
            return vertical != null ? vertical.getBusinessType() : null;
        }

        /** The launcher's query carries no price range: both bounds are unset. */
        public Integer getMaximumPrice() {
            return null;
        }

        public Integer getMinimumPrice() {
            return null;
        }

        public PagingManager getShopListPaging() {
            return shopListPaging;
        }

        public PagingManager getSwimlanesPaging() {
            return swimlanesPaging;
        }

        public boolean isIncludeInitialData() {
            return includeInitialData;
        }
    }

    public static class ResponseValue extends RetriableTask.ResponseValue {

        private final ArrayList<ShopListShop> shops;
        private final List<Swimlane> swimlanes;
        private final List<Channel> channels;
        private final SearchInfo info;
        private final List<InfoFlag> serverFlags;
        private final RestaurantAvailableSearchFilters restaurantAvailableSearchFilters;
        private final List<FoodCategory> foodCategories;
        private final List<BusinessCategory> businessCategories;
        private final List<Vertical> verticals;
        private final List<SimpleVertical> availableVerticals;
        private final HomeTypeUI homeTypeUi;
        private final SwimlaneResultInfo swimlaneResultInfo;
        private int total;

        /** A first answer that came with the country's initial data. */
        public ResponseValue(ArrayList<ShopListShop> shops, List<Swimlane> swimlanes, List<Channel> channels,
                             SearchInfo info, List<InfoFlag> serverFlags,
                             RestaurantAvailableSearchFilters restaurantAvailableSearchFilters,
                             List<FoodCategory> foodCategories, List<BusinessCategory> businessCategories,
                             List<Vertical> verticals, List<SimpleVertical> availableVerticals, HomeTypeUI homeTypeUi,
                             SwimlaneResultInfo swimlaneResultInfo) {
            this.shops = shops;
            this.swimlanes = swimlanes;
            this.channels = channels;
            this.info = info;
            this.serverFlags = serverFlags;
            this.restaurantAvailableSearchFilters = restaurantAvailableSearchFilters;
            this.foodCategories = foodCategories;
            this.businessCategories = businessCategories;
            this.verticals = verticals;
            this.availableVerticals = availableVerticals;
            this.homeTypeUi = homeTypeUi;
            this.swimlaneResultInfo = swimlaneResultInfo;
        }

        /** An answer without initial data (a next page, or data that is still fresh). */
        public ResponseValue(ArrayList<ShopListShop> shops, List<Swimlane> swimlanes, SearchInfo info,
                             List<InfoFlag> serverFlags, RestaurantAvailableSearchFilters restaurantAvailableSearchFilters,
                             List<SimpleVertical> availableVerticals, HomeTypeUI homeTypeUi,
                             SwimlaneResultInfo swimlaneResultInfo) {
            this(shops, swimlanes, null, info, serverFlags, restaurantAvailableSearchFilters, null, null, null,
                    availableVerticals, homeTypeUi, swimlaneResultInfo);
        }

        public boolean hasInitialData() {
            return channels != null;
        }

        public ArrayList<ShopListShop> getShops() {
            return shops;
        }

        public List<Swimlane> getSwimlanes() {
            return swimlanes;
        }

        public List<Channel> getChannels() {
            return channels;
        }

        public SearchInfo getInfo() {
            return info;
        }

        public List<InfoFlag> getServerFlags() {
            return serverFlags;
        }

        public RestaurantAvailableSearchFilters getRestaurantAvailableSearchFilters() {
            return restaurantAvailableSearchFilters;
        }

        public List<FoodCategory> getFoodCategories() {
            return foodCategories;
        }

        public List<BusinessCategory> getBusinessCategories() {
            return businessCategories;
        }

        public List<Vertical> getVerticals() {
            return verticals;
        }

        public List<SimpleVertical> getAvailableVerticals() {
            return availableVerticals;
        }

        public HomeTypeUI getHomeTypeUi() {
            return homeTypeUi;
        }

        public SwimlaneResultInfo getSwimlaneResultInfo() {
            return swimlaneResultInfo;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
