package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.models.results.GetRestaurantGroupsResult;
import com.renretix.models.results.GroupsResultNode;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.restaurantmanager.RestaurantGroupConnection;
import com.renretix.shoplist.ui.presenter.callbacks.GroupTaskCallback;
import com.renretix.shoplist.ui.presenter.datamodel.GroupsRequestDataModel;

import io.reactivex.disposables.Disposable;

/**
 * The shops of one restaurant group (a chain opened from a link) around the user's point. The group
 * comes whole, without pages: a group with no shops, or no group at all, is reported as empty.
 */
public class GroupTask extends RetriableTask<GroupTask.RequestValues, GroupTaskCallback> {

    private final RestaurantGroupConnection connection;

    public GroupTask(ConnectionManagerProvider connectionManagerProvider) {
        connection = connectionManagerProvider.getRestaurantGroupConnectionManager();
    }

    /** The task module builds it without arguments: the provider comes from the app's graph. */
    public GroupTask() {
        this(PeyaKoinJavaComponent.get(ConnectionManagerProvider.class));
    }

    private ConnectionCallback<GetRestaurantGroupsResult> getCallback(final GroupTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetRestaurantGroupsResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, GroupTask.this);
            }

            @Override
            public void serviceDidSuccess(GetRestaurantGroupsResult result) {
                GroupsResultNode group = result.getData() == null || result.getData().isEmpty() ? null : result.getData().get(0);
                if (group == null || group.getShops() == null || group.getShops().isEmpty()) {
                    callback.onGroupEmpty(group);
                } else {
                    callback.onGroupSuccess(group);
                }
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, GroupTaskCallback callback) {
        super.requestValues = requestValues;
        super.callback = callback;
        GroupsRequestDataModel model = new GroupsRequestDataModel();
        model.point = requestValues.getQueryParameters().getPoint();
        model.country = requestValues.getQueryParameters().getCountryId();
        model.includePaymentMethods = requestValues.getQueryParameters().getIncludedPaymentMethods();
        model.link = requestValues.getChain();
        return connection.invokeGroup(model, getCallback(callback));
    }

    /** The group has no further pages: asks for it again with the stored request. */
    public Disposable executeNextPage() {
        return execute(requestValues, callback);
    }

    public static class RequestValues extends RetriableTask.RequestValues {

        private final RestaurantsForFilterQueryParameters queryParameters;
        private final String chain;

        public RequestValues(RestaurantsForFilterQueryParameters queryParameters, String chain) {
            this.queryParameters = queryParameters;
            this.chain = chain;
        }

        public RestaurantsForFilterQueryParameters getQueryParameters() {
            return queryParameters;
        }

        public String getChain() {
            return chain;
        }
    }
}
