/*
 * Loads shop list screen data and picks a home layout from the server reply. execute builds a
 * ShopListRequestDataModel from the launcher request values and sends it. resolveInitialCall then
 * classifies the reply with calculateHomeType and calls the matching success method, or resets
 * paging totals and reports an empty search. The next-page methods send the same model but report
 * through onSearchPagingSuccess. The inherited requestValues are shared state read by the paging
 * updates and the home type check, so every entry point sets them first. getObservable lets a
 * caller run the request itself and pass the reply, with or without InitialDataResult, to
 * resolveInitialCall.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.google.common.base.Strings;
import com.renretix.home.enums.HomeTypeUI;
import com.renretix.home.network.SimpleVertical;
import com.renretix.models.models.filter.shops.VerticalType;
import com.renretix.home.network.InitialDataResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.shoplist.model.ShopListResponse;
import com.renretix.shoplist.services.ShopListConnectionManager;
import com.renretix.shoplist.ui.presenter.callbacks.ShopListTaskCallback;
import com.renretix.shoplist.ui.presenter.datamodel.ShopListRequestDataModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopListTask extends RetriableTask<LauncherTask.RequestValues, ShopListTaskCallback> {

    private ShopListConnectionManager connectionManager;

    public ShopListTask(ConnectionManagerProvider connectionManagerProvider) {
        this.connectionManager = connectionManagerProvider.getShopListConnectionManager();
    }

    /**
     * Merges the launcher's initial data (channels, food and business categories, and verticals)
     * with the reply. Like the two-argument overload, it advances both pagers first, and it needs
     * a non-null info object because it reads its flags.
     */
    private LauncherTask.ResponseValue createResponse(InitialDataResult initialData, ShopListResponse response, HomeTypeUI homeTypeUI) {
        setPagingValues(response);
        return new LauncherTask.ResponseValue(response.getListShops(),
                response.getSwimlanes(),
                initialData.getChannels(),
                response.getInfo(),
                response.getInfo().getFlags(),
                response.getListRestaurantAvailableSearchFilters(),
                initialData.getFoodCategories(),
                initialData.getBusinessCategories(),
                initialData.getVerticals(),
                response.getVerticals(),
                homeTypeUI,
                response.getSwimlaneInfo());
    }

    /**
     * Used for a further page of the shop list. The reply is tagged VERTICAL and always goes to
     * onSearchPagingSuccess, with no home type classification or empty check.
     */
    private ConnectionCallback<ShopListResponse> getListCallback(ShopListTaskCallback shopListTaskCallback) {
        return new ConnectionCallbackWrapper<ShopListResponse>(shopListTaskCallback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                shopListTaskCallback.onError(ErrorDialogConfiguration.NETWORK_ERROR, ShopListTask.this);
            }

            @Override
            public void serviceDidSuccess(ShopListResponse shopListResponse) {
                LauncherTask.ResponseValue responseValue = createResponse(shopListResponse, HomeTypeUI.VERTICAL);
                shopListTaskCallback.onSearchPagingSuccess(responseValue);
            }
        };
    }

    /**
     * Builds a fresh model on each call. Offset and page size come from two separate pagers, one
     * for the shop list and one for the swimlanes.
     */
    private ShopListRequestDataModel getRequestDataModel(LauncherTask.RequestValues requestValues) {
        ShopListRequestDataModel model = new ShopListRequestDataModel();
        model.area = requestValues.getArea();
        model.country = requestValues.getCountry();
        model.includePaymentMethods = requestValues.getIncludePaymentMethods();
        model.offsetList = requestValues.getShopListPaging().getOffset();
        model.pageSizeList = requestValues.getShopListPaging().getPageSize();
        model.offsetSwimlanes = requestValues.getSwimlanesPaging().getOffset();
        model.pageSizeSwimlanes = requestValues.getSwimlanesPaging().getPageSize();
        model.point = requestValues.getPoint();
        model.gaTrackingId = requestValues.getGaTrackingId();
        model.gaClientId = requestValues.getGaClientId();
        model.vertical = requestValues.getVertical();
        // Prices are copied only as a pair: if either bound is null, neither is copied and both
        // model fields keep their defaults.
        if (requestValues.getMaximumPrice() != null && requestValues.getMinimumPrice() != null) {
            model.maximumPrice = requestValues.getMaximumPrice();
            model.minimumPrice = requestValues.getMinimumPrice();
        }
        return model;
    }

    private ConnectionCallback<ShopListResponse> getShopListCallback(ShopListTaskCallback shopListTaskCallback) {
        return new ConnectionCallbackWrapper<ShopListResponse>(shopListTaskCallback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                shopListTaskCallback.onError(ErrorDialogConfiguration.NETWORK_ERROR, ShopListTask.this);
            }

            @Override
            public void serviceDidSuccess(ShopListResponse shopListResponse) {
                // Passing null initial data makes resolveResponse use the overload that builds the
                // response from the reply alone.
                resolveInitialCall(null, shopListResponse, shopListTaskCallback);
            }

        };
    }

    /**
     * Same as the list callback except that the reply is tagged LAUNCHER.
     */
    private ConnectionCallback<ShopListResponse> getSwimlanesCallback(ShopListTaskCallback shopListTaskCallback) {
        return new ConnectionCallbackWrapper<ShopListResponse>(shopListTaskCallback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                shopListTaskCallback.onError(ErrorDialogConfiguration.NETWORK_ERROR, ShopListTask.this);
            }

            @Override
            public void serviceDidSuccess(ShopListResponse shopListResponse) {
                LauncherTask.ResponseValue responseValue = createResponse(shopListResponse, HomeTypeUI.LAUNCHER);
                shopListTaskCallback.onSearchPagingSuccess(responseValue);
            }
        };
    }

    /**
     * Zeroes both pager totals, without touching page numbers, before reporting the empty search.
     */
    private void onEmptyResult(ShopListTaskCallback shopListTaskCallback) {
        this.requestValues.getShopListPaging().setTotalItems(0);
        this.requestValues.getSwimlanesPaging().setTotalItems(0);
        shopListTaskCallback.onSearchEmpty();
    }

    private LauncherTask.ResponseValue resolveResponse(InitialDataResult result, ShopListResponse response, HomeTypeUI pageTypeUI) {
        LauncherTask.ResponseValue responseValue;
        if (result == null) {
            responseValue = createResponse(response, pageTypeUI);
        } else {
            responseValue = createResponse(result, response, pageTypeUI);
        }
        // Only initial replies pass through here, so only they get the shop list total set on the
        // response value.
        responseValue.setTotal(response.getListNumberOfRestaurantsInvolvedInQuery());
        return responseValue;
    }

    /**
     * Both pagers advance on every response, whichever list was requested. The list total and the
     * swimlane total come from separate counts in the reply.
     */
    private void setPagingValues(ShopListResponse response) {
        requestValues.getShopListPaging().incrementPageNumber();
        requestValues.getSwimlanesPaging().incrementPageNumber();
        requestValues.getShopListPaging().setTotalItems(response.getListNumberOfRestaurantsInvolvedInQuery());
        requestValues.getSwimlanesPaging().setTotalItems(response.getSwimlanesNumberOfRestaurantsInvolvedInQuery());
    }

    /**
     * Verticals take precedence over shops. One vertical gives EMPTY if its id is the courier type
     * and ONLY_VERTICAL otherwise; two or more give LAUNCHER. With no verticals, a non-empty shop
     * list gives VERTICAL when the request named a vertical and ONLY_VERTICAL when it did not;
     * anything else gives EMPTY. Example: no verticals, three shops and vertical "" give
     * ONLY_VERTICAL, because Strings.isNullOrEmpty treats "" as missing.
     */
    public HomeTypeUI calculateHomeType(ShopListResponse response) {
        List<SimpleVertical> verticals = response.getVerticals();
        if (verticals != null && !verticals.isEmpty()) {
            if (verticals.size() == 1) {
                // equals is called on the single vertical's id, so that id must be non-null.
                if (verticals.get(0).getId().equals(VerticalType.COURIER.toString())) {
                    return HomeTypeUI.EMPTY;
                } else {
                    return HomeTypeUI.ONLY_VERTICAL;
                }
            } else {
                return HomeTypeUI.LAUNCHER;
            }
        } else if (response.getListShops() != null && !response.getListShops().isEmpty()) {
            // Reads the inherited requestValues, so they must be set before this method runs.
            if (!Strings.isNullOrEmpty(requestValues.getVertical())) {
                return HomeTypeUI.VERTICAL;
            } else {
                return HomeTypeUI.ONLY_VERTICAL;
            }
        }
        return HomeTypeUI.EMPTY;
    }

    /**
     * Stores the request and callback in the inherited fields, then asks for the next list page.
     * The returned Disposable cancels the request.
     */
    public Disposable executeListNextPage(LauncherTask.RequestValues requestValues, ShopListTaskCallback shopListTaskCallback) {
        super.requestValues = requestValues;
        super.callback = shopListTaskCallback;
        return connectionManager.invoke(getRequestDataModel(requestValues), getListCallback(shopListTaskCallback));
    }

    public Disposable executeSwimlanesNextPage(LauncherTask.RequestValues requestValues, ShopListTaskCallback shopListTaskCallback) {
        super.requestValues = requestValues;
        super.callback = shopListTaskCallback;
        return connectionManager.invoke(getRequestDataModel(requestValues), getSwimlanesCallback(shopListTaskCallback));
    }

    /**
     * Sets only requestValues, not the callback, and returns the request as an Observable instead
     * of subscribing. resolveInitialCall, the paging updates and calculateHomeType all read those
     * stored values.
     */
    public Observable<ShopListResponse> getObservable(LauncherTask.RequestValues requestValues) {
        super.requestValues = requestValues;
        return connectionManager.getObservable(getRequestDataModel(requestValues));
    }

    public void resolveInitialCall(InitialDataResult initialDataResult, ShopListResponse shopListResponse, ShopListTaskCallback shopListTaskCallback) {
        HomeTypeUI pageType = calculateHomeType(shopListResponse);
        switch (pageType) {
            // Java picks default only when no case matches, so its position first makes no
            // difference. EMPTY and any other home type end up in the empty handling.
            default:
                onEmptyResult(shopListTaskCallback);
                break;
            case LAUNCHER:
                shopListTaskCallback.onSearchLauncherSuccess(resolveResponse(initialDataResult, shopListResponse, HomeTypeUI.LAUNCHER));
                break;
            case ONLY_VERTICAL:
                shopListTaskCallback.onSearchVerticalSuccess(resolveResponse(initialDataResult, shopListResponse, HomeTypeUI.ONLY_VERTICAL));
                break;
            case VERTICAL:
                shopListTaskCallback.onSearchShopListSuccess(resolveResponse(initialDataResult, shopListResponse, HomeTypeUI.VERTICAL));
                break;
        }
    }

    /**
     * Initial load: the reply goes through resolveInitialCall with no initial data.
     */
    @Override
    public Disposable execute(LauncherTask.RequestValues requestValues, ShopListTaskCallback shopListTaskCallback) {
        super.requestValues = requestValues;
        super.callback = shopListTaskCallback;
        return connectionManager.invoke(getRequestDataModel(requestValues), getShopListCallback(shopListTaskCallback));
    }

    /**
     * Builds the response from the reply alone, without channels or categories, after advancing
     * both pagers.
     */
    private LauncherTask.ResponseValue createResponse(ShopListResponse response, HomeTypeUI homeTypeUI) {
        setPagingValues(response);
        return new LauncherTask.ResponseValue(response.getListShops(),
                response.getSwimlanes(),
                response.getInfo(),
                response.getInfo().getFlags(),
                response.getListRestaurantAvailableSearchFilters(),
                response.getVerticals(),
                homeTypeUI,
                response.getSwimlaneInfo());
    }
}
