/*
 * Wraps an Android Context so order-status presenters can reach platform work and injected
 * repositories without touching them directly. The tracking service lifecycle has an order:
 * initTrackingService builds the broadcast filter and, asynchronously, the service intent.
 * registerTrackingService then uses that filter, and startTrackingService and stopTrackingService
 * both send the same intent. Payment helpers combine the injected payment and location
 * repositories with the OrderStatusHelper passed to the constructor. The remaining methods are
 * small conversions for time spans and coordinates.
 */
package com.renretix.presenters.orderstatus.detail;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.payments.repositories.PaymentMethodsRepository;
import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.presenters.orderstatus.OrderStatusHelper;
import com.renretix.services.orderstatus.tracking.ServiceTracking;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderStatusContextWrapper {
    /**
     * Assigned only inside the callback scheduled by initTrackingService, so it stays null until
     * that callback has run on the main thread.
     */
    private Intent intentService;
    /**
     * Built synchronously by initTrackingService; registerTrackingService passes it to
     * registerReceiver, so initTrackingService must run first.
     */
    private IntentFilter intentFilter;
    private PaymentMethodsRepository paymentMethodsRepository = PeyaKoinJavaComponent.inject(PaymentMethodsRepository.class).getValue();
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private OrderStatusHelper helper;
    private Context context;

    /**
     * Maps a lowercase two-letter code to a stored key by exact match, so "AR" falls to the
     * default and returns an empty string; a null code throws NullPointerException because switch
     * on a String dereferences it.
     */
    public static String getCode(String code) {
        switch (code) {
            case "ar":
                return "stored_5";
            case "bo":
                return "stored_1";
            case "cl":
                return "stored_2";
            case "pa":
                return "stored_3";
            case "uy":
                return "stored_4";
            default:
                return "";
        }
    }

    public OrderStatusContextWrapper(Context context, OrderStatusHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Elapsed whole seconds since a System.currentTimeMillis timestamp; the cast truncates toward
     * zero, e.g. 2500 ms elapsed gives 2.5, stored as 2.
     */
    public long getDifferenceSecond(long timeInMap) {
        return (long) ((System.currentTimeMillis() - timeInMap) / 1000.0);
    }

    public String getIncludePaymentMethods() {
        return (paymentMethodsRepository.getIncludePaymentMethods());
    }

    /**
     * Formats the payment method with the currency read from the location repository at call time,
     * so a currency change is picked up on the next call.
     */
    public String getPaymentMethod(PaymentMethod detail, Double total) {
        return helper.getFullPaymentMethod(detail, total, locationDataRepository.getCurrency());
    }

    @SuppressLint("CheckResult")
    public void initTrackingService() {
        // The Boolean emitted by Single.just is ignored; the Single only serves to run the intent
        // creation on the main thread.
        final Consumer<Boolean> contextBiFunction = bool -> intentService = new Intent(context, ServiceTracking.class);
        intentFilter = new IntentFilter();
        // Receivers registered with this filter only get broadcasts whose action is exactly
        // "broadcast_tracking".
        intentFilter.addAction("broadcast_tracking");
        // subscribeOn(io) with observeOn(mainThread) means the consumer runs later on the main
        // thread, not inline, even when called from the main thread.
        Single.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contextBiFunction);
    }

    public void registerTrackingService(BroadcastReceiver receiver) {
        context.registerReceiver(receiver, intentFilter);
    }

    @SuppressLint("CheckResult")
    public void startTrackingService() {
        // Relies on intentService already having been assigned by initTrackingService's
        // main-thread callback.
        final Consumer<Boolean> contextBiFunction = bool -> context.startService(intentService);
        Single.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contextBiFunction);
    }

    @SuppressLint("CheckResult")
    public void stopTrackingService() {
        final Consumer<Boolean> contextBiFunction = bool -> context.stopService(intentService);
        Single.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contextBiFunction);
    }

    /**
     * Joins latitude and longitude with a comma and no space, e.g. -34.6 and -58.4 become
     * "-34.6,-58.4".
     */
    public String trackingLocationToString(OrderStatusTracking.TrackingLocation lastPosition) {
        return lastPosition.getLat() + "," + lastPosition.getLng();
    }

    /**
     * Android throws IllegalArgumentException if this receiver is not currently registered on this
     * context.
     */
    public void unregisterTrackingService(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

}
