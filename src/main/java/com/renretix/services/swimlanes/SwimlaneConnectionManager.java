/*
 * Loads swimlane lists, and the partners of a single swimlane, from SwimlaneInterface. It holds
 * two connection managers because the list call and the detail call return different result types.
 * The list calls always ask for the first page of MAX entries, while the detail call takes its
 * offset and page size from the request model. The callback methods go through executeService; the
 * Observable overload sets its own schedulers and leaves subscribing to the caller.
 */
package com.renretix.services.swimlanes;

import com.renretix.models.results.SwimlanePartnerResult;
import com.renretix.models.results.SwimlaneResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.shoplist.ui.presenter.datamodel.SearchRequestDataModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SwimlaneConnectionManager {

    /**
     * Together with MAX, this fixes every list request at offset 0 and max 5, which is the first
     * five swimlanes.
     */
    private static final int OFFSET = 0;
    private static final int MAX = 5;

    private ConnectionManager<SwimlaneResult, SwimlaneInterface> connectionManager;
    private ConnectionManager<SwimlanePartnerResult, SwimlaneInterface> connectionDetailManager;

    public SwimlaneConnectionManager(ConnectionManager<SwimlaneResult, SwimlaneInterface> connectionManager, ConnectionManager<SwimlanePartnerResult, SwimlaneInterface> connectionDetailManager) {
        this.connectionManager = connectionManager;
        this.connectionDetailManager = connectionDetailManager;

    }

    /**
     * Unlike getSwimlanes, this sends no area and pages with request.offset and request.pageSize.
     */
    public Disposable getSwimlane(final String code, final SearchRequestDataModel request, ConnectionCallback<SwimlanePartnerResult> connectionCallback) {
        Observable<SwimlanePartnerResult> observable = connectionDetailManager.createRequest(SwimlaneInterface.class)
                .getSwimlane(code, request.point, request.country, request.includePaymentMethods, request.vertical, request.offset, request.pageSize);

        return connectionDetailManager.executeService(observable, connectionCallback);
    }

    public Disposable getSwimlanes(final SearchRequestDataModel request, ConnectionCallback<SwimlaneResult> connectionCallback) {
        Observable<SwimlaneResult> observable = connectionManager.createRequest(SwimlaneInterface.class).getSwimlanes(request.point, request.country, request.area, request.includePaymentMethods, request.vertical, OFFSET, MAX);
        return connectionManager.executeService(observable, connectionCallback);
    }

    public Observable<SwimlaneResult> getSwimlanes(final SearchRequestDataModel request) {
        Observable<SwimlaneResult> observable = connectionManager.createRequest(SwimlaneInterface.class).getSwimlanes(request.point, request.country, request.area, request.includePaymentMethods, request.vertical, OFFSET, MAX);
        // Subscription work runs on the io scheduler and results are delivered on the Android main
        // thread; nothing is sent until the caller subscribes.
        return observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
