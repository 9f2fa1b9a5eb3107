/*
 * Builds shop-list requests through the injected ConnectionManager's ShopListInterface proxy and
 * either runs them with a callback or hands back the raw Observable. Two request shapes exist.
 * search takes each query value from a ShopListRequestDataModel, with withFilters fixed to true.
 * filter takes a query map produced by a filter preference, plus the two analytics ids. The run
 * methods return the Disposable from executeService, which callers can keep to cancel the request.
 */
package com.renretix.shoplist.services;

import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.shoplist.model.ShopListResponse;
import com.renretix.shoplist.ui.presenter.datamodel.ShopListRequestDataModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ShopListConnectionManager {

    /**
     * Supplied once at construction and shared by every request this class builds; each method
     * creates a fresh ShopListInterface proxy from it.
     */
    private ConnectionManager<ShopListResponse, ShopListInterface> connectionManager;

    public ShopListConnectionManager(final ConnectionManager<ShopListResponse, ShopListInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    private Observable<ShopListResponse> getBaseObservable(final ShopListRequestDataModel requestDataModel) {
        // Arguments are passed positionally, so their order must match the search signature
        // exactly. For example, offsetList goes to "offset" and pageSizeList to "max", and the
        // literal true goes to withFilters.
        return connectionManager.createRequest(ShopListInterface.class).search(
                requestDataModel.point,
                requestDataModel.country,
                requestDataModel.area,
                requestDataModel.includePaymentMethods,
                requestDataModel.offsetList,
                requestDataModel.pageSizeList,
                requestDataModel.offsetSwimlanes,
                requestDataModel.pageSizeSwimlanes,
                true,
                requestDataModel.vertical,
                requestDataModel.gaTrackingId,
                requestDataModel.gaClientId);
    }

    private Observable<ShopListResponse> getFilterObservable(final BaseFilterPreference filterPreference,
                                                            final String gaTrackingId,
                                                            final String gaClientId) {

        // The preference builds its own map. For a ShopListFilterPreference this can carry list
        // and swimlane paging keys alongside the filter values.
        Map<String, String> map = filterPreference.createQueryMap();
        return connectionManager.createRequest(ShopListInterface.class).filter(map, gaTrackingId, gaClientId);
    }

    /**
     * When the argument's static type is ShopListFilterPreference, Java overload resolution picks
     * this more specific overload. Both overloads send the same request.
     */
    public Disposable filter(final ShopListFilterPreference filterPreference,
                             final String gaTrackingId,
                             final String gaClientId,
                             final ConnectionCallback<ShopListResponse> callback) {

        Observable<ShopListResponse> filter = getFilterObservable(filterPreference, gaTrackingId, gaClientId);
        return connectionManager.executeService(filter, callback);
    }

    /**
     * The same filtered request for any filter preference (the expanded search pages its shops with
     * the user's own preference).
     */
    public Disposable filter(final BaseFilterPreference filterPreference,
                             final String gaTrackingId,
                             final String gaClientId,
                             final ConnectionCallback<ShopListResponse> callback) {
        return connectionManager.executeService(getFilterObservable(filterPreference, gaTrackingId, gaClientId), callback);
    }

    public Observable<ShopListResponse> getObservable(final ShopListRequestDataModel requestDataModel) {
        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers results
        // on the Android main thread. invoke and filter apply neither scheduler here.
        return getBaseObservable(requestDataModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public Disposable invoke(final ShopListRequestDataModel requestDataModel,
                             final ConnectionCallback<ShopListResponse> callback) {

        Observable<ShopListResponse> observable = getBaseObservable(requestDataModel);
        // Runs the same search observable that getObservable builds, but passes it unscheduled to
        // executeService together with the callback.
        return connectionManager.executeService(observable, callback);
    }
}
