/*
 * Builds Retrofit service proxies whose base URL comes from a ServiceInfo annotation on the
 * interface. It runs their observables on the IO scheduler and delivers callbacks on the Android
 * main thread. HTTP errors go through the injected ConnectionErrorHandler, and an unavailable
 * category goes to serviceUnavailable. Other throwables are logged and reported as network
 * failures.
 */
package com.renretix.services.core.connection;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import retrofit2.HttpException;
import retrofit2.Retrofit;

public class ConnectionManagerImpl<T, W> implements ConnectionManager<T, W>, Serializable {

    /**
     * baseUrl sets the URL on this shared builder, so each createRequest replaces the URL left by
     * the previous one.
     */
    private Retrofit.Builder retrofit;
    private ConnectionErrorHandler errorHandler;

    /**
     * Resolved from the Koin component when the object is constructed.
     */
    private ReportHandlerInterface reportHandlerInterface = PeyaKoinJavaComponent.get(ReportHandlerInterface.class);

    public ConnectionManagerImpl(Retrofit.Builder retrofit, ConnectionErrorHandler errorHandler) {
        this.retrofit = retrofit;
        this.errorHandler = errorHandler;
    }

    /**
     * The interface must carry ServiceInfo, otherwise getAnnotation returns null and url() throws.
     */
    private String getServiceUrl(Class<W> requestInterface) {
        ServiceInfo serviceInfo = requestInterface.getAnnotation(ServiceInfo.class);
        return serviceInfo.url();
    }

    @Override
    public W createRequest(Class<W> requestInterface) {
        String url = getServiceUrl(requestInterface);
        Retrofit retrofitInstance = retrofit.baseUrl(url).build();
        return retrofitInstance.create(requestInterface);
    }

    @Override

    public Disposable executeService(Observable<T> subject, final ConnectionCallback<T> callback) {
        // subscribeOn puts the upstream work on the IO pool wherever it sits in the chain.
        // observeOn moves both callbacks to the main thread.
        Disposable callDisposable = subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> callback.serviceDidSuccess(result),
                        error -> {
                            if (error instanceof HttpException) {
                                ConnectionError connectionError = errorHandler.handleServiceError(error);
                                if (connectionError.isUnavailableError()) {
                                    callback.serviceUnavailable();
                                } else {
                                    callback.serviceDidFail(connectionError);
                                }
                            } else {
                                // A NoNetworkException from NetworkStateInterceptor becomes
                                // NO_NETWORK, and any other non-HTTP throwable becomes
                                // UNAVAILABLE_CONNECTION, both with an empty message. Only this
                                // branch logs through the report handler.
                                ConnectionError connectionError = new ConnectionError("", error instanceof NetworkStateInterceptor.NoNetworkException ? ConnectionError.NO_NETWORK : ConnectionError.UNAVAILABLE_CONNECTION);
                                reportHandlerInterface.logThrowableHandler(error);
                                callback.serviceDidFail(connectionError);

                            }
                        });
        return callDisposable;
    }
}
