/*
 * Intercepts OkHttp calls and, only in the demo flavor, records each service response as an event
 * log entry. The full body is read into a string, stored with the request URL and the current
 * time, and a new response is built from that string so callers still get a readable body. In
 * other flavors the request passes straight through with nothing read or saved.
 */
package com.renretix.services.core.connection;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.activities.RenreTix;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.log.EventLogRepository;
import com.renretix.models.models.db.EventData;
import com.renretix.utils.BuildConfigUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Instrumented
public class ServiceLogInterceptor implements Interceptor {

    /**
     * First filled from the Koin component in the constructor, and used by saveData to store each
     * log entry.
     */
    protected EventLogRepository repository;

    /**
     * Kept only so that initRepo can reach the application on each demo request.
     */
    private Context context;

    public ServiceLogInterceptor(Context context) {
        this.repository = PeyaKoinJavaComponent.get(EventLogRepository.class);
        this.context = context;
    }

    private void initRepo(Context context) {
        // The cast assumes the context's application is RenreTix, and any other application type
        // throws ClassCastException.
        RenreTix app = (RenreTix) context.getApplicationContext();
        // Runs before every demo request, letting the UI component inject into this interceptor
        // ahead of saveData.
        app.getDaggerWrapper().getUiComponent().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (BuildConfigUtils.isDemoFlavor()) {
            initRepo(context);
            return processDemoRequest(chain);
        } else {
            return chain.proceed(chain.request());
        }

    }

    private Response processDemoRequest(Chain chain) throws IOException {

        // The request goes out first, and logging happens only once a response has arrived.
        Response response = chain.proceed(chain.request());

        // string() reads the whole body into memory, so the logged text and the rebuilt body are
        // the same content.
        String body = response.body().string();
        saveData(chain.request().url().toString(), body);

        // The body was consumed above, so it is rebuilt from the read string
        Response.Builder builder = response.newBuilder();
        // The new body keeps the original content type, so converters downstream still parse it
        // the same way.
        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), body);

        return builder
                .body(responseBody)
                .build();

    }

    private void saveData(String url, String response) {

        // The timestamp is taken after the response arrives, not when the request was sent.
        Date date = Calendar.getInstance().getTime();

        EventData eventData = EventData.Companion.createServiceInstance(url, date, response);
        repository.saveLog(eventData);
    }

}
