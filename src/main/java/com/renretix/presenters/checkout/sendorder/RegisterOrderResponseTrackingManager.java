/*
 * Holds the tracking state for one order attempt and sends the related analytics events. The
 * presenter feeds it voucher failures through the count and list accessors. On success,
 * handleOrderSuccessFulTracking sends a transaction-complete event carrying those values together
 * with the repository's shop, order, cart and voucher data. It then clears the first-order
 * preference and notifies joker tracking. It also reports the online-payment error modal being
 * opened and closed, with the wallet's payment status and balance.
 */
package com.renretix.presenters.checkout.sendorder;

import android.content.Context;

import com.renretix.BuildConfig;
import com.renretix.commons.flows.joker.JokerTracking;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.TransactionGTMHandler;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.utils.Preferences;
import com.renretix.wallet.domain.tracking.WalletTracking;

import java.util.ArrayList;

public class RegisterOrderResponseTrackingManager {
    private CheckoutStateRepository checkoutStateRepository;
    private Context context;
    /**
     * Created empty in the constructor and handed out mutably by getRejectedVoucherList; callers
     * add to it directly, and nothing in this class clears it.
     */
    private ArrayList<String> rejectedVoucherList;
    /**
     * Starts at 0 and changes only through setVoucherErrorCount.
     */
    private int voucherErrorCount;
    private Session session;
    private WalletTracking walletTracking;
    private PaymentState paymentState;
    private JokerTracking jokerTracking = PeyaKoinJavaComponent.get(JokerTracking.class);
    private LocationDataRepository locationDataRepository;

    public RegisterOrderResponseTrackingManager(Context context, Session session, CheckoutStateRepository checkoutStateRepository, WalletTracking walletTracking, PaymentState paymentState, LocationDataRepository locationDataRepository) {
        this.context = context;
        this.session = session;
        this.rejectedVoucherList = new ArrayList<>();
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
        this.walletTracking = walletTracking;
        this.paymentState = paymentState;
        // Sets the wallet flag on the shared WalletTracking once, when the manager is built.
        this.walletTracking.setWalletAvailable(paymentState.getPaymentWalletData().getWalletEnabled());
        this.locationDataRepository = locationDataRepository;
    }

    private void hasToShowPoll(boolean didSharePersonalData) {
        if (didSharePersonalData && locationDataRepository.getCountryEnableExitPoll() != null) {
            for (int i = 0; i < locationDataRepository.getCountryEnableExitPoll().length; i++) {
                if (locationDataRepository.getCountryCode() != null) {
                    locationDataRepository.getCountryCode().equals(locationDataRepository.getCountryEnableExitPoll()[i]);
                }
            }
        }
    }


    public void trackOnlineErrorOpened(Shop selectedShop, String errorCategory, String errorDetail) {
        // Passes the stored payment state and the wallet's payment status and balance, read at
        // call time.
        ModalsGTMHandler.getInstance().onlinePaymentModalLoaded(
                selectedShop,
                errorCategory,
                errorDetail,
                paymentState,
                walletTracking.getPaymentStatus(),
                walletTracking.getBalance(),
                checkoutStateRepository);
    }

    public void trackOnlinePaymentModalClosed(Shop selectedShop, String errorCategory, String errorDetail, String action) {
        // Unlike the opened event, this one also sends the repository's cart result and the action
        // that closed the modal.
        ModalsGTMHandler.getInstance().onlinePaymentModalClosed(checkoutStateRepository.getCartResult(), selectedShop, errorCategory, errorDetail, action, paymentState, walletTracking.getPaymentStatus(), walletTracking.getBalance());
    }

    private void trackingTransactionComplete(Long orderId, boolean didSharePersonalData) {
        String versionName;
        try {
            // Reads the installed package's version name; flag 0 requests no extra package
            // details.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            // The build's own version name when the package info cannot be read.
            versionName = BuildConfig.VERSION_NAME;
        }

        // Reads getSaveOrderDT().order and getCartResult() without null checks, so both have to be
        // set in the repository before success tracking runs.
        TransactionGTMHandler.getInstance().transactionComplete(
                context,
                session,
                checkoutStateRepository.getSelectedShop(),
                checkoutStateRepository.getSaveOrderDT().order,
                checkoutStateRepository.isPreOrder(),
                didSharePersonalData,
                orderId, Preferences.getUserFirstOrderOnApp(),
                versionName,
                checkoutStateRepository.getCartResult().getVoucher(),
                checkoutStateRepository.getVoucherDiscount(),
                rejectedVoucherList,
                voucherErrorCount,
                checkoutStateRepository.isCameFromOnlinePaymentError(),
                checkoutStateRepository.getDeliveryAddressType(),
                checkoutStateRepository,
                walletTracking,
                paymentState
        );
        // Cleared after the event, so the event still carries the first-order value, and any later
        // order reports false.
        Preferences.setUserFirstOrderOnApp(false);
        // Sent after the GTM event, with the same order id.
        jokerTracking.sendOrderComplete(orderId);
    }

    public ArrayList<String> getRejectedVoucherList() {
        return rejectedVoucherList;
    }

    /**
     * The presenter increments the count through a get followed by this set; no range is checked.
     */
    public void setVoucherErrorCount(int voucherErrorCount) {
        this.voucherErrorCount = voucherErrorCount;
    }

    public int getVoucherErrorCount() {
        return voucherErrorCount;
    }

    public void handleOrderSuccessFulTracking(Long orderId, boolean didSharePersonalData) {
        hasToShowPoll(didSharePersonalData);
        trackingTransactionComplete(orderId, didSharePersonalData);
    }
}
