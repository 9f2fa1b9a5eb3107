/*
 * Blocks outgoing HTTP calls while the device reports no usable network. Before each request this
 * OkHttp interceptor asks the system connectivity service. If a network is connected or
 * connecting, the request continues unchanged; otherwise it logs and throws a NoNetworkException
 * carrying the request URL, and chain.proceed is never called.
 */
package com.renretix.services.core.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkStateInterceptor implements Interceptor {
    /**
     * Kept for the interceptor's whole life only to look up the connectivity service on each
     * request.
     */
    private Context context;

    public NetworkStateInterceptor(Context context) {
        this.context = context;
    }

    private boolean isConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network yields false. A network that is still connecting counts as
            // connected, so the request proceeds and may still fail later in the call.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception ex) {
            ex.printStackTrace();
            // if the state cannot be read, assume a connection
            return true;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (isConnected()) {
            return chain.proceed(chain.request());
        }
        // The full URL string, query included, becomes the exception's message.
        String request = chain.request().url().toString();
        NoNetworkException noNetworkException = new NoNetworkException(request);
        // The report handler is looked up from PeyaKoinJavaComponent on each failure; the
        // exception is then thrown so OkHttp fails the call as an IOException.
        PeyaKoinJavaComponent.get(ReportHandlerInterface.class).logExceptionHandler("NetworkStateInterceptor", noNetworkException);
        throw noNetworkException;
    }

    /**
     * An inner non-static class, so each instance holds a reference to the enclosing interceptor.
     * It extends IOException so that OkHttp delivers it to the failure callback.
     */
    public class NoNetworkException extends IOException{
        private final String message;

        public NoNetworkException(String message) {
            this.message = message;
        }

        @Nullable
        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "NoNetworkException{" + "url='" + message + '\'' + '}';
        }
    }
}
