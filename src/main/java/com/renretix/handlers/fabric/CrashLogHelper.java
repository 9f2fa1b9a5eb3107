/*
 * Reports diagnostic messages and wrapped exceptions to a report handler. `updateContext` posts a
 * task that finds the class name of the top activity and hands it to `log`. `log` captures current
 * session, checkout, payment and location state in a `StackTraceGlobalData` snapshot and sends it
 * as JSON alongside the message. `setDeepLinkFail` and the static `setServiceErrorLog` each build
 * a new `Exception` whose message carries the context and whose cause is the original error. Any
 * failure while reporting is caught and printed, so it does not propagate to the caller.
 */
package com.renretix.handlers.fabric;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.baseui.deprecated.interfaces.FabricLogHelperI;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.logger.businesslogic.report.ReportHandler;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.results.WSResult;

import javax.inject.Inject;

import kotlin.Lazy;

@Instrumented
public class CrashLogHelper implements FabricLogHelperI {

    Context context;
    Session session;
    ReportHandlerInterface reportHandler;
    LocationDataRepository locationDataRepository;
    PaymentState paymentState;

    /**
     * Resolved lazily through the DI component rather than the constructor; the first `getValue()`
     * in `log` performs the lookup.
     */
    private Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);

    @Inject
    public CrashLogHelper(Context context, Session session, ReportHandlerInterface reportHandler, LocationDataRepository locationDataRepository, PaymentState paymentState) {
        this.context = context;
        this.session = session;
        this.reportHandler = reportHandler;
        this.locationDataRepository = locationDataRepository;
        this.paymentState = paymentState;
    }

    /**
     * The snapshot is built on each call, so it reflects state at the time of logging. It is
     * serialized to a string first and stored as a string property, so the payload nests escaped
     * JSON, e.g.
     * `{"com.renretix.handlers.fabric.StackTraceGlobalData":"{\"searchType\":\"AREA\",...}"}`.
     */
    private void log(String data) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        StackTraceGlobalData logData = new StackTraceGlobalData(session, this.checkoutStateRepository.getValue(), paymentState, locationDataRepository);
        jsonObject.addProperty(StackTraceGlobalData.class.getName(), GsonInstrumentation.toJson(gson, logData));

        reportHandler.logMessageHandler(data, GsonInstrumentation.toJson(gson, jsonObject));
    }

    /**
     * Static, so it reports through `ReportHandler.INSTANCE` instead of the injected handler.
     * Example: message "Timeout", url "/cart", code 500 and a null msg give "Timeout URL: [/cart]
     * CODE: [500] ERROR: [not set]"; with a null `ws`, only the URL part is added.
     */
    public static void setServiceErrorLog(WSResult ws, Exception exception, String url, String message) {
        try {
            String exceptionError = message + " URL: [" + url + "] ";
            if (ws != null) {
                exceptionError += " CODE: [" + ws.responseCode + "] ERROR: [" + (ws.msg != null ? ws.msg : "not set") + "]";
            }
            // Keeps the original exception as the cause, so its stack trace travels with the added
            // context.
            Exception ex = new Exception(exceptionError, exception);
            ReportHandler.INSTANCE.logExceptionHandler(ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDeepLinkFail(String url, String message, Exception exception) {
        try {
            String exceptionError = message + " DeepLink: (" + url + ") ";
            Exception ex = new Exception(exceptionError, exception);
            reportHandler.logExceptionHandler(ex);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void updateContext() {
        // The lookup runs later on the handler's looper, not during this call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    String topActivity;
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    // Uses the app's own first task on Android M and later, and the single most
                    // recent running task otherwise. If the list is empty, `get(0)` throws, and
                    // the catch below prints it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        topActivity = am.getAppTasks().get(0).getTaskInfo().topActivity.getClassName();
                    } else {
                        topActivity = am.getRunningTasks(1).get(0).topActivity.getClassName();
                    }

                    log(topActivity);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
