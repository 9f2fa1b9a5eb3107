/*
 * Requests restaurant groups for a country through a shared ConnectionManager, reading the request
 * values from a GroupsRequestDataModel. The public invokeGroup delegates to a private method that
 * builds the Observable and runs it via executeService. The caller gets back a Disposable to
 * cancel the request.
 */
package com.renretix.services.restaurantmanager;

import com.renretix.models.results.GetRestaurantGroupsResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.restaurantgroup.GetRestaurantGroupsInterface;
import com.renretix.shoplist.ui.presenter.datamodel.GroupsRequestDataModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class RestaurantGroupConnection {

    private ConnectionManager<GetRestaurantGroupsResult, GetRestaurantGroupsInterface> connectionManager;

    public RestaurantGroupConnection(final ConnectionManager<GetRestaurantGroupsResult, GetRestaurantGroupsInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Maps the model's country, point, link and includePaymentMethods onto the endpoint and fixes
     * withFilters to true. A null groupData throws NullPointerException, and a null country is
     * rejected by Retrofit as a null path value.
     */
    private Disposable invokePagingGroups(final GroupsRequestDataModel groupData, final ConnectionCallback<GetRestaurantGroupsResult> callback) {
        final Observable<GetRestaurantGroupsResult> getRestaurantGroupsResultObservable = connectionManager.createRequest(GetRestaurantGroupsInterface.class).searchRestaurantGroup(
                groupData.country, groupData.point, groupData.link, groupData.includePaymentMethods, true);
        return connectionManager.executeService(getRestaurantGroupsResultObservable, callback);
    }

    /**
     * The callback receives the outcome of the request built from groupData; nothing is added or
     * changed on the way through.
     */
    public Disposable invokeGroup(final GroupsRequestDataModel groupData, final ConnectionCallback<GetRestaurantGroupsResult> getRestaurantGroupsResultConnectionCallback) {
        return invokePagingGroups(groupData, getRestaurantGroupsResultConnectionCallback);
    }

}
