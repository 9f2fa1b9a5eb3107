package com.renretix.services.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.GsonBuilder;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.services.core.connection.DoubleTypeAdapter;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the legacy service tasks: runs one Retrofit call of a {@link ServiceInfo} interface off
 * the main thread and hands its result to a {@link ServiceTaskCallback}. A subclass names its
 * service, reads its arguments in {@link #onPreExecute(Object[])}, builds {@link #serviceCall} from
 * {@link #retrofit} in {@link #setServiceCall()} and returns {@link #callService(Object...)}'s
 * result from doInBackground; a null result reaches the callback as a failure.
 */
public abstract class JSONClient<C> extends AsyncTask<Object, Void, C> {

    public enum DialogType {
        NONE,
        NORMAL
    }

    protected final Context context;
    protected final DialogType dialogType;
    protected final Class<C> clazz;
    protected ProgressDialog dialog;
    protected Retrofit retrofit;
    protected Call<C> serviceCall;
    /** The Gson version the answer is read with (fields marked with a later Since are skipped). */
    protected double gsonBuilderVersion = 1.0;
    private ServiceTaskCallback<C> callback;
    private volatile boolean unauthorized = false;

    public JSONClient(final Activity activity, final DialogType dialogType, final Class<C> clazz) {
        this.context = activity;
        this.dialogType = dialogType;
        this.clazz = clazz;
    }

    public JSONClient(final Activity activity, final Class<C> clazz) {
        this(activity, DialogType.NONE, clazz);
    }

    protected abstract String getServiceName();

    protected abstract String getServiceUrl();

    /** Reads the task's arguments before the call is built. */
    protected abstract void onPreExecute(Object[] params);

    /** Builds {@link #serviceCall} from {@link #retrofit}. */
    protected abstract void setServiceCall();

    public void setCallback(final ServiceTaskCallback<C> callback) {
        this.callback = callback;
    }

    /**
     * Runs the call once: an answer that is not successful throws (so callers may retry it), a 401
     * marks the session's token for refresh.
     */
    protected C callService(final Object... params) throws Exception {
        onPreExecute(params);
        retrofit = getRetrofit(getServiceUrl(), gsonBuilderVersion);
        setServiceCall();
        final Response<C> response = serviceCall.clone().execute();
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            unauthorized = true;
        }
        if (!response.isSuccessful()) {
            throw new Exception(getServiceName() + " answered " + response.code());
        }
        return response.body();
    }

    @Override
    protected void onPostExecute(final C result) {
        cancelDialog();
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onSuccess(result);
        } else if (unauthorized) {
            callback.onRefreshToken();
        } else {
            callback.onFail();
        }
    }

    @Override
    protected void onCancelled() {
        cancelDialog();
    }

    public void cancelDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** A client of the app's API at {@code baseUrl}, with the app's headers and token refresh. */
    public static Retrofit getRetrofit(final String baseUrl) {
        return getRetrofit(baseUrl, 1.0);
    }

    private static Retrofit getRetrofit(final String baseUrl, final double version) {
        final Retrofit.Builder builder = PeyaKoinJavaComponent.get(Retrofit.Builder.class);
        // Read first, so that the answer is parsed with this service's version.
        builder.converterFactories().add(0, GsonConverterFactory.create(new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .setVersion(version)
                .create()));
        return builder.baseUrl(baseUrl).build();
    }
}
