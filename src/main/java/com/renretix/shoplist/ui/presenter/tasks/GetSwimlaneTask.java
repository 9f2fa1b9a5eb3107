/*
 * Fetches one page of a swimlane's shops through SwimlaneConnectionManager. execute stores the
 * request and callback, builds a SearchRequestDataModel from the request values and from the
 * paging manager's offset and page size, and sends it with the swimlane code. On a non-empty
 * result, the shared paging manager is advanced and given the total before the callback receives
 * the result. An empty or missing shop list reports onSwimlaneEmpty and leaves paging untouched,
 * and a failure reports NETWORK_ERROR together with the task itself.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.models.results.SwimlanePartnerResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.services.swimlanes.SwimlaneConnectionManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetSwimlaneTaskCallback;
import com.renretix.shoplist.ui.presenter.datamodel.SearchRequestDataModel;

import io.reactivex.disposables.Disposable;

public class GetSwimlaneTask extends RetriableTask<GetSwimlaneTask.RequestValues, GetSwimlaneTaskCallback> {

    private SwimlaneConnectionManager connectionManager;

    public GetSwimlaneTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getSwimlaneConnectionManager();
    }

    private SearchRequestDataModel getDataModel() {
        // Reads the requestValues field, so it only works after execute has stored the request.
        SearchRequestDataModel searchRequestDataModel = new SearchRequestDataModel();
        searchRequestDataModel.country = requestValues.getCountryId();
        searchRequestDataModel.point = requestValues.getPoint();
        searchRequestDataModel.includePaymentMethods = requestValues.getIncludePaymentMethod();
        searchRequestDataModel.vertical = requestValues.getVertical();
        // Offset and page size are read at the moment of the call, so they follow whatever state
        // earlier pages left in the paging manager.
        searchRequestDataModel.offset = requestValues.getPagingManager().getOffset();
        searchRequestDataModel.pageSize = requestValues.getPagingManager().getPageSize();
        return searchRequestDataModel;
    }

    private ConnectionCallbackWrapper<SwimlanePartnerResult> getWrapper(final GetSwimlaneTaskCallback callback) {
        return new ConnectionCallbackWrapper<SwimlanePartnerResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, GetSwimlaneTask.this);
            }

            @Override
            public void serviceDidSuccess(SwimlanePartnerResult swimlanePartnerResult) {
                // A null shop list and an empty one are handled alike, and neither advances the
                // paging manager.
                if (swimlanePartnerResult.getShops() == null || swimlanePartnerResult.getShops().isEmpty()) {
                    callback.onSwimlaneEmpty();
                } else {
                    // The page number is incremented and the total stored before the callback
                    // runs, so a callback that asks for the next page sees the updated paging
                    // state. The paging manager belongs to the request values, so any caller
                    // holding the same instance sees these changes.
                    requestValues.getPagingManager().incrementPageNumber();
                    requestValues.getPagingManager().setTotalItems(swimlanePartnerResult.getTotal());
                    callback.onSwimlaneSuccess(new ResponseValue(swimlanePartnerResult));
                }
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetSwimlaneTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // requestValues must be stored before getDataModel runs, because that method reads the
        // field; the swimlane code travels separately from the data model.
        return connectionManager.getSwimlane(requestValues.getCode(), getDataModel(), getWrapper(callback));
    }

    public static class RequestValues extends Task.RequestValues {

        private String code;
        private String point;
        private String includePaymentMethod;
        private long countryId;
        /**
         * Held by reference; the success path changes its state.
         */
        private com.renretix.services.restaurantmanager.interfaces.PagingManager pagingManager;
        private String vertical;

        public RequestValues(String code, String point, String includePaymentMethod, long countryId, PagingManager pagingManager, String vertical) {
            this.code = code;
            this.point = point;
            this.includePaymentMethod = includePaymentMethod;
            this.countryId = countryId;
            this.pagingManager = pagingManager;
            this.vertical = vertical;
        }

        public String getCode() {
            return code;
        }

        public long getCountryId() {
            return countryId;
        }

        public String getIncludePaymentMethod() {
            return includePaymentMethod;
        }

        public com.renretix.services.restaurantmanager.interfaces.PagingManager getPagingManager() {
            return pagingManager;
        }

        public String getPoint() {
            return point;
        }

        public String getVertical() {
            return vertical;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {

        SwimlanePartnerResult swimlanePartnerResult;

        public ResponseValue(SwimlanePartnerResult swimlanePartnerResult) {
            this.swimlanePartnerResult = swimlanePartnerResult;
        }

        public SwimlanePartnerResult getSwimlanePartnerResult() {
            return swimlanePartnerResult;
        }
    }
}
