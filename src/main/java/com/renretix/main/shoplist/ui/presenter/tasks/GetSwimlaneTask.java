/*
 * Fetches one page of swimlane partner results and reports it through the swimlane callback.
 * execute stores the request values and callback, builds a data model from them and the shared
 * paging manager, and makes the call through the swimlane service caller. The paging manager
 * advances only on a non-empty page, so a later execute with the same request values asks for the
 * next page. Empty pages and failures leave paging unchanged.
 */
package com.renretix.main.shoplist.ui.presenter.tasks;

import com.renretix.main.presenters.base.ErrorDialogConfiguration;
import com.renretix.main.presenters.base.RetriableTask;
import com.renretix.main.presenters.base.Task;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;
import com.renretix.main.services.swimlanes.SwimlaneInterface;
import com.renretix.main.shoplist.ui.presenter.callbacks.GetSwimlaneTaskCallback;
import com.renretix.models.results.SwimlanePartnerResult;

import connection.ServiceCallback;
import connection.ServiceCaller;
import connection.ServiceConfig;
import connection.ServiceError;

import datamodels.SwimlaneDataModel;

import io.reactivex.disposables.Disposable;

import paging.PagingManager;

import swimlanes.SwimlaneConnectionManager;

public class GetSwimlaneTask extends RetriableTask<GetSwimlaneTask.RequestValues, GetSwimlaneTaskCallback> {
    private final SwimlaneConnectionManager connectionManager;

    /**
     * The connection manager is built from the config's base URL and API key and passed to the
     * swimlane connection manager, which supplies the service caller that execute uses.
     */
    public GetSwimlaneTask(ServiceConfig serviceConfig) {
        ConnectionManagerImpl connectionManagerImpl = new ConnectionManagerImpl<>(serviceConfig.baseUrl, serviceConfig.apiKey);
        connectionManager = new SwimlaneConnectionManager(connectionManagerImpl);
    }

    /**
     * Reads the requestValues field, so it works only after execute has assigned it. Offset and
     * page size are read from the paging manager at call time.
     */
    private SwimlaneDataModel getDataModel() {
        SwimlaneDataModel model = new SwimlaneDataModel();
        model.countryId = requestValues.getCountryId();
        model.point = requestValues.getPoint();
        model.vertical = requestValues.getVertical();
        model.offset = requestValues.getPagingManager().getOffset();
        model.pageSize = requestValues.getPagingManager().getPageSize();
        return model;
    }

    private ServiceCallback<SwimlanePartnerResult> getWrapper(GetSwimlaneTaskCallback callback) {
        return new ServiceCallback<SwimlanePartnerResult>(callback) {
            @Override
            public final void serviceDidSuccess(SwimlanePartnerResult swimlanePartnerResult) {
                // A null or empty shop list counts as empty. Paging is not advanced, so repeating
                // the call requests the same offset again.
                if (swimlanePartnerResult.getShops() != null && !swimlanePartnerResult.getShops().isEmpty()) {
                    // Paging is updated before the callback fires, so a callback that reads the
                    // paging manager already sees the next page and the reported total.
                    requestValues.getPagingManager().incrementPageNumber();
                    requestValues.getPagingManager().setTotalItems(swimlanePartnerResult.getTotalItems());
                    callback.onSwimlaneSuccess(new ResponseValue(swimlanePartnerResult));
                } else {
                    callback.onSwimlaneEmpty();
                }
            }

            @Override
            public final void serviceDidFail(ServiceError serviceError) {
                // Any failure, whatever its service error, is reported as a network error, and the
                // task itself is passed along with it.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, GetSwimlaneTask.this);
            }

        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetSwimlaneTaskCallback callback) {
        // Both fields must be set before getDataModel and getWrapper run, because both read them.
        this.requestValues = requestValues;
        this.callback = callback;
        String code = requestValues.getCode();
        SwimlaneDataModel dataModel = getDataModel();
        ServiceCallback<SwimlanePartnerResult> wrapper = getWrapper(callback);
        ServiceCaller<SwimlanePartnerResult, SwimlaneInterface> serviceCaller = connectionManager.serviceCaller;
        // The returned Disposable comes from the service caller. An empty string fills the fourth
        // query argument.
        return serviceCaller.executeService(serviceCaller.createRequest(SwimlaneInterface.class)
                .getSwimlane(code, dataModel.point, dataModel.countryId, "", dataModel.vertical, dataModel.offset,
                        dataModel.pageSize), wrapper);
    }

    public static class RequestValues extends Task.RequestValues {
        private final String code;
        private final String point;
        private final String includePaymentMethod;
        private final long countryId;
        /**
         * This instance is shared with the caller and changed on each successful page, so reusing
         * it across calls moves through the pages in turn.
         */
        private final PagingManager pagingManager;
        private final String vertical;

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

        public PagingManager getPagingManager() {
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
