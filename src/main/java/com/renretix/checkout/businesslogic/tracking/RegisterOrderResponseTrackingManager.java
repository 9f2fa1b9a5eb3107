/*
 * Records analytics once an order has registered successfully. handleOrderSuccessFulTracking first
 * runs the exit-poll country check and then trackingTransactionComplete. That method reports the
 * purchase to checkOutTracking, passing this manager along, sets the first-order preference to
 * false and sends the order-complete event to jokerTracking. Both steps sit inside try/catch
 * blocks that print the stack trace, so an Exception from a tracker or repository is logged rather
 * than thrown to the caller. The rejected-voucher list and voucher error count are state that
 * callers read and update through the accessors.
 */
package com.renretix.checkout.businesslogic.tracking;

import android.content.Context;

import com.renretix.commons.flows.joker.JokerTracking;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.servicecore.internal.localstorage.Preferences;

import java.util.ArrayList;
import java.util.Objects;

public class RegisterOrderResponseTrackingManager {
    private Context context;
    private Session session;
    private ArrayList<String> rejectedVoucherList;
    private int voucherErrorCount;
    private LocationDataRepository locationDataRepository;
    private CheckoutStateRepository checkoutStateRepository;
    private PaymentState paymentState;
    private JokerTracking jokerTracking;
    private CheckOutTracking checkOutTracking;
    private Preferences preferences;

    /**
     * No argument is null-checked here; a null collaborator only shows up later, as an exception
     * that the tracking catch blocks print.
     */
    public RegisterOrderResponseTrackingManager(Context context, Session session, CheckoutStateRepository checkoutStateRepository, PaymentState paymentState, JokerTracking jokerTracking, CheckOutTracking checkOutTracking, Preferences preferences, LocationDataRepository locationDataRepository) {
        this.context = context;
        this.session = session;
        rejectedVoucherList = new ArrayList<>();
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
        this.paymentState = paymentState;
        this.jokerTracking = jokerTracking;
        this.checkOutTracking = checkOutTracking;
        this.preferences = preferences;
        this.locationDataRepository = locationDataRepository;
    }

    /**
     * Runs its loop only for a confirmed order whose repository returns a non-null country list,
     * comparing each entry with the current country code.
     */
    private void hasToShowPoll(boolean isConfirmed) {
        if (isConfirmed && locationDataRepository.getCountryEnableExitPoll() != null) {
            for (int i = 0; i < locationDataRepository.getCountryEnableExitPoll().length; i++) {
                String country = locationDataRepository.getCountryEnableExitPoll()[i];
                Objects.equals(locationDataRepository.getCountryCode(), country);
            }
        }
    }

    /**
     * All three calls share one catch, so if trackEcommercePurchase throws, the preference update
     * and the order-complete event are skipped as well.
     */
    private void trackingTransactionComplete(Long totalCore) {
        try {
            //Registro de eventos
            checkOutTracking.trackEcommercePurchase(this, totalCore);

            //indicamos que el usuario hizo al menos una orden
            preferences.setUserFirstOrderOnApp(false);

            //trackeamos el evento de orden completa
            jokerTracking.sendOrderComplete(totalCore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<String> getRejectedVoucherList() {
        // Returns the manager's own list rather than a copy, so anything a caller adds changes
        // this manager's state.
        return rejectedVoucherList;
    }

    public int getVoucherErrorCount() {
        // Stays 0 until setVoucherErrorCount is called.
        return voucherErrorCount;
    }

    public void handleOrderSuccessFulTracking(Long totalCore, boolean isConfirmed) {
        try {
            hasToShowPoll(isConfirmed);

            //ejecuta tracking de compra completada
            trackingTransactionComplete(totalCore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVoucherErrorCount(int voucherErrorCount) {
        this.voucherErrorCount = voucherErrorCount;
    }
}
