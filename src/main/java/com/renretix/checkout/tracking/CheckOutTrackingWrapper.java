/*
 * Gathers checkout-screen state into flat maps of analytics properties and sends them as named
 * events through TrackingManager, or passes the work on to GTM handler singletons and
 * Koin-provided trackers. Several public methods first copy wallet flags from the PaymentState
 * into the shared WalletTracking field and only then read its payment status and balance back, so
 * that set-then-read order matters. Private helpers turn the session cart, the voucher data and
 * the saved cards into the string values the events carry. In checkoutLoad, a missing shop,
 * session or cart is reported as NOT_SET instead of being left out.
 */
package com.renretix.checkout.tracking;

import android.util.ArrayMap;

import com.renretix.activities.coupon.CouponStateEnum;
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler;
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum;
import com.renretix.checkout.extensions.PreOrderTimesUtil;
import com.renretix.commons.flows.joker.JokerTracking;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.donation.businesslogic.tracking.DonationsTracking;
import com.renretix.handlers.gtmtracking.coupontracking.EnumTrackingVariables;
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GetCommonVariable;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.results.GetCartResult;
import com.renretix.tracking.TrackingManager;
import com.renretix.tracking.core.Events;
import com.renretix.utils.AddressExtension;
import com.renretix.utils.payment.PaymentMethodUtils;
import com.renretix.wallet.domain.tracking.WalletTracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Collaborators are resolved through Koin when the wrapper is built, except donation tracking and
 * checkout state, which are Kotlin Lazy values and are only resolved on the first getValue() call
 * in checkoutLoad or transactionClicked.
 */
@Deprecated
public class CheckOutTrackingWrapper {

    /**
     * Sent as FEATURED_PRODUCT for shops that are neither restaurants nor coffee shops when at
     * least one cart product is a premium placement; otherwise DEFAULT_FALSE is sent.
     */
    private static final String PREMIUM_PLACEMENTS = "True:premium_placements";
    private static final String DEFAULT_FALSE = "False";
    private static final String ZERO = "0";
    private static final String SEPARATOR = "|";
    private static final String COLON = ":";
    private static final String COMMA = ",";
    /**
     * Sent as ADDRESS_MATCHED_SELECTED when the caller passes null.
     */
    private static final String DEFAULT_ADDRESS = "false,false";
    private static final Integer ONE = 1;
    /**
     * Public placeholder put in any property whose source object is null, so the key is still
     * present in the event.
     */
    public static final String NOT_SET = "not_set";

    private JokerTracking jokerTracking = PeyaKoinJavaComponent.get(JokerTracking.class);
    /**
     * One instance is shared by every method here; its wallet flags are overwritten on each
     * tracking call and keep the values from the most recent call.
     */
    private WalletTracking walletTracking = PeyaKoinJavaComponent.get(WalletTracking.class);
    private Lazy<DonationsTracking> donationsTrackingLazy = PeyaKoinJavaComponent.inject(DonationsTracking.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);

    /**
     * Returns true if any cart product is an upselling item, because result is only ever set to
     * true and is never reset to false. The caller must ensure the session and its cart are
     * non-null.
     */
    private boolean contentUpsellingItem(Session session) {
        boolean result = false;
        for (MenuProduct menuProduct : session.getCart().getProducts()) {
            if (menuProduct.isUpsellingItem()) {
                result = menuProduct.isUpsellingItem();
            }
        }
        return result;
    }

    /**
     * Gives REEDEM_COUPON when the shop accepts vouchers, the voucher flag in the current state is
     * on, Joker is not available and the user has vouchers. It gives ADD_COUPON under the same
     * three conditions when the user has none, and the enum's NOT_SET value in every other case.
     * currentState is dereferenced without a null check.
     */
    private String getCouponWalletType(Session session, CurrentState currentState, Shop shop) {
        String couponWallet = CouponStateEnum.NOT_SET.getValue();
        if (shop.isAcceptingVouchers() && currentState.getFwfVoucher() && !session.isJokerAvailable()) {
            if (userHasVouchers(session)) {
                couponWallet = CouponStateEnum.REEDEM_COUPON.getValue();
            } else {
                couponWallet = CouponStateEnum.ADD_COUPON.getValue();
            }
        }
        return couponWallet;
    }

    /**
     * Builds "<total>:<type>,<count>|<type>,<count>…". For example, two VISA cards and one MASTER
     * card give "3:" followed by "VISA,2" and "MASTER,1" joined by "|". A null or empty list gives
     * "0".
     */
    private String getUserCreditCardAvailableForShop(List<CreditCard> creditCards) {
        Map<String, Integer> mMap = new ArrayMap<>();
        String userCreditCardAvailable = ZERO;
        if (creditCards != null && !creditCards.isEmpty()) {
            userCreditCardAvailable = creditCards.size() + COLON;
            String creditCardType;
            for (CreditCard creditCard : creditCards) {
                // Counts cards per card type. A type seen again is incremented; the first
                // occurrence is stored as 1.
                if (mMap.containsKey(creditCard.getCardType())) {
                    int qty = mMap.get(creditCard.getCardType());
                    mMap.put(creditCard.getCardType(), ++qty);
                } else {
                    mMap.put(creditCard.getCardType(), ONE);
                }
            }
            // Entries come out in ArrayMap's iteration order, which is not the order of the input
            // cards.
            Iterator iterator = mMap.keySet().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                creditCardType = (String) iterator.next();
                // Only the last entry is written without the trailing separator, so the string
                // never ends in "|".
                if (i == mMap.size() - 1) {
                    userCreditCardAvailable = userCreditCardAvailable + creditCardType + COMMA + mMap.get(creditCardType);
                } else {
                    userCreditCardAvailable = userCreditCardAvailable + creditCardType + COMMA + mMap.get(creditCardType) + SEPARATOR;
                }
                i++;
            }
        }
        return userCreditCardAvailable;
    }

    /**
     * Stops at the first premium-placement product. An empty product list gives DEFAULT_FALSE.
     */
    private String hasFPNewVerticals(ArrayList<MenuProduct> products) {
        String hasFeaturedProducts = DEFAULT_FALSE;
        MenuProduct product;
        Iterator<MenuProduct> iterator = products.iterator();
        while (iterator.hasNext()) {
            product = iterator.next();
            if (product.isPremiumPlacement()) {
                hasFeaturedProducts = PREMIUM_PLACEMENTS;
                break;
            }
        }
        return hasFeaturedProducts;
    }

    private boolean userHasVouchers(Session session) {
        // Each link of the chain is null-checked, but the list returned by getAvailables() is
        // assumed to be non-null.
        return session.getCouponSessionData() != null && session.getCouponSessionData().getVoucherSessionResult() != null && !session.getCouponSessionData().getVoucherSessionResult().getAvailables().isEmpty();
    }

    public void addOnlinePaymentClicked(List<CreditCard> creditCards, Shop shop) {
        CheckoutGtmHandler.getInstance().addOnlinePaymentClicked(creditCards, shop);
    }

    /**
     * Passes the shared walletTracking along, so the handler sees the wallet state left by the
     * most recent call that set it.
     */
    public void checkoutClickedFailed(Shop selectedShop, String paymentActionTracking, String cardId, PaymentState paymentState, DeliveryDate selectedDate) {
        CheckoutGtmHandler.getInstance().checkoutClickedFailed(selectedShop, paymentActionTracking, cardId, paymentState, walletTracking, selectedDate);
    }

    /**
     * paymentState and its wallet data are dereferenced without null checks and must be present.
     * The map holds mixed value types (String, Boolean, numbers), so the same key may carry a
     * boolean or NOT_SET depending on the input.
     */
    public void checkoutLoad(Session session, Shop selectedShop, String addressMatchedSelected, boolean couponWallet, ArrayList<CreditCard> creditCards, PaymentState paymentState, String orderPaymentMethod, CurrentState currentState, GetCartResult cartResult) {
        // Must run before walletTracking's status and balance are read further down, or the event
        // would report the availability left by an earlier call.
        walletTracking.setWalletAvailable(paymentState.getPaymentWalletData().getWalletEnabled());

        Map<String, Object> values = new HashMap<>();
        values.put(CheckoutTrackingEnum.LOCATION_AREA_ADDRESS.getValue(), BaseGTMHandler.getAddressArea());
        values.put(CheckoutTrackingEnum.SHOP_ID.getValue(), selectedShop != null ? String.valueOf(selectedShop.getId()) : NOT_SET);
        values.put(CheckoutTrackingEnum.SHOP_NAME.getValue(), selectedShop != null ? String.valueOf(selectedShop.getName()) : NOT_SET);
        values.put(CheckoutTrackingEnum.USER_ONLINE_PAYMENT_METHODS.getValue(), getUserCreditCardAvailableForShop(creditCards));
        values.put(CheckoutTrackingEnum.SHOP_STATUS.getValue(), selectedShop != null ? GetCommonVariable.getRestaurantStatus(selectedShop) : NOT_SET);
        values.put(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.getValue(), selectedShop != null ? BaseGTMHandler.getPaymentMethods(selectedShop) : NOT_SET);
        values.put(CheckoutTrackingEnum.ADDRESS_MATCHED_SELECTED.getValue(), addressMatchedSelected == null ? DEFAULT_ADDRESS : addressMatchedSelected);
        values.put(CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.getValue(), PaymentMethodUtils.createPaymentInfo(paymentState.getSelectedPaymentMethod(), paymentState.getSelectedCreditCard(),       paymentState.getPaymentWalletData().getUseWalletBalance()));
        // String.valueOf is applied to either the food-items amount or NOT_SET, so CART_VALUE is
        // always sent as a string.
        values.put(CheckoutTrackingEnum.CART_VALUE.getValue(), String.valueOf(cartResult != null ? cartResult.getFoodItemsAmount() : NOT_SET));
        // Restaurants and coffee shops send the cart's own featured-product flag as "true" or
        // "false". Every other business type sends PREMIUM_PLACEMENTS or DEFAULT_FALSE from
        // hasFPNewVerticals. If the shop, the session or the cart is null, NOT_SET is sent.
        values.put(CheckoutTrackingEnum.FEATURED_PRODUCT.getValue(), selectedShop != null && session != null && session.getCart() != null ? ((!selectedShop.isBusinessType(BusinessType.RESTAURANT.getValue()) && !selectedShop.isBusinessType(BusinessType.COFFEE.getValue())) ? hasFPNewVerticals(session.getCart().getProducts()) : String.valueOf(session.getCart().hasFeaturedProducts())) : NOT_SET);
        values.put(CheckoutTrackingEnum.ADDRESS_MATCHED_QUANTITY.getValue(), AddressExtension.getQuantityMatchedAddress(locationDataRepository.getMyLocations()));
        values.put(CheckoutTrackingEnum.CART_GUID.getValue(), session != null && session.getCart() != null ? session.getCart().getClientGuid() : NOT_SET);
        values.put(CheckoutTrackingEnum.USER_HAS_VOUCHER.getValue(), session != null ? userHasVouchers(session) : NOT_SET);
        values.put(CheckoutTrackingEnum.COUPON_WALLET.getValue(), couponWallet);
        values.put(CheckoutTrackingEnum.SHOP_HAS_VOUCHERS.getValue(), selectedShop != null ? selectedShop.isAcceptingVouchers() : NOT_SET);
        values.put(CheckoutTrackingEnum.UPSELLING_ITEM.getValue(), session != null && session.getCart() != null ? contentUpsellingItem(session) : NOT_SET);
        values.put(CheckoutTrackingEnum.SCREEN_TYPE.getValue(), orderPaymentMethod);
        // Needs both the shop and the session; currentState is passed through without a null
        // check.
        values.put(CheckoutTrackingEnum.COUPON_WALLET_TYPE.getValue(),  selectedShop != null && session != null ? getCouponWalletType(session, currentState, selectedShop) : NOT_SET);
        values.put(EnumTrackingVariables.TAG_CITY_ID.getValue(), locationDataRepository.getSelectedCity() != null ? locationDataRepository.getSelectedCity().getId() : NOT_SET);
        values.put(EnumTrackingVariables.TAG_BUSINESS_TYPE.getValue(), selectedShop != null ? CheckoutTrackingHandler.getBusinessTypeString(selectedShop) : NOT_SET);
        values.put("paymentWalletStatus", walletTracking.getPaymentStatus());
        values.put("paymentWalletBalance", walletTracking.getBalance());
        // Only an online payment method resolves the lazy donations tracker and sends its
        // notifications. Offline or missing methods send NOT_SET, so the tracker is not created
        // for them.
        if (paymentState.getSelectedPaymentMethod() != null && paymentState.getSelectedPaymentMethod().isOnline()) {
            values.put("checkoutNotifications", donationsTrackingLazy.getValue().donationNotifications());
        } else {
            values.put("checkoutNotifications", NOT_SET);
        }
        TrackingManager.createEvent(Events.CHECKOUT_LOAD).addProperties(values).send();
    }

    public void trackEventFwf(FwfResult fwfResult) {
        // Sends the feature-flag result with an empty string as the handler's second argument.
        GenericEventsGTMHandler.getInstance().fwfEvent(fwfResult, "");
    }

    public void trackJokerCheckOutLoaded(Long merchantId) {
        jokerTracking.sendCheckOutLoaded(merchantId);
    }

    public void trackOnlinePaymentModalClosed(Shop shop, String paymentActionTracking, String paymentMethodSelectedTracking, String orderSchedule, PaymentState paymentState, GetCartResult getCartResult) {
        // Refreshes wallet availability first so that the status and balance handed to the modal
        // handler match the current payment state.
        walletTracking.setWalletAvailable(paymentState.getPaymentWalletData().getWalletEnabled());
        ModalsGTMHandler.getInstance().onlinePaymentModalClosed(getCartResult, shop, paymentActionTracking, paymentMethodSelectedTracking, orderSchedule, paymentState, walletTracking.getPaymentStatus(), walletTracking.getBalance());
    }

    /**
     * The parameter has the same name as the lazy field and shadows it here; the caller's
     * repository is what gets passed on.
     */
    public void trackPickUpSelected(CheckoutStateRepository checkoutStateRepository, boolean pickUpByCustomer) {
        CheckoutGtmHandler.getInstance().trackPickUpSelected(checkoutStateRepository, pickUpByCustomer);
    }

    /**
     * shop is dereferenced directly and must be non-null. The screen type and screen name are
     * fixed values, not read from state.
     */
    public void trackQrCodeClickedEvent(Shop shop, ArrayList<CreditCard> creditCards) {
        Map<String, Object> values = new HashMap<>();
        values.put(CheckoutTrackingEnum.SHOP_ID.getValue(), String.valueOf(shop.getId()));
        values.put(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.getValue(), BaseGTMHandler.getPaymentMethods(shop));
        values.put(CheckoutTrackingEnum.USER_ONLINE_PAYMENT_METHODS.getValue(), getUserCreditCardAvailableForShop(creditCards));
        values.put(CheckoutTrackingEnum.SCREEN_TYPE.getValue(), "checkout");
        values.put("screenName", "PaymentMethods");
        values.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), shop.getBusinessType());
        TrackingManager.createEvent("wallet_qr_scanner_clicked").addProperties(values).send();
    }

    /**
     * Both wallet flags are set before getCheckoutAction and getOrderPaymentMethod run, because
     * both receive walletTracking and derive their results from its current state. The repository
     * parameter shadows the lazy field.
     */
    public void trackWalletPaymentChosen(CheckoutStateRepository checkoutStateRepository, PaymentState paymentState) {

        walletTracking.setWalletAvailable(paymentState.getPaymentWalletData().getWalletEnabled());
        walletTracking.setUseWalletBalance(paymentState.getPaymentWalletData().getUseWalletBalance());

        Map<String, Object> values = new HashMap<>();
        String paymentAction = walletTracking.getCheckoutAction(paymentState.getSelectedPaymentMethod(), paymentState.getSelectedCreditCard());
        values.put(CheckoutTrackingEnum.ACTION.getValue(), paymentAction);
        // The selected shop in the repository must be non-null, because this line and the later
        // shop lines dereference it.
        values.put(CheckoutTrackingEnum.SHOP_ID.getValue(), checkoutStateRepository.getSelectedShop().getId());
        values.put(CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.getValue(), PaymentMethodUtils.getOrderPaymentMethod(paymentState, walletTracking));
        values.put(CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.getValue(), PaymentMethodUtils.createPaymentInfo(paymentState.getSelectedPaymentMethod(), paymentState.getSelectedCreditCard(), paymentState.getPaymentWalletData().getUseWalletBalance()));
        values.put(CheckoutTrackingEnum.CART_VALUE.getValue(), String.valueOf(checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getFoodItemsAmount() : NOT_SET));
        values.put(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.getValue(), BaseGTMHandler.getPaymentMethods(checkoutStateRepository.getSelectedShop()));
        // The business type is sent in lower case; the shop's business type must be non-null.
        values.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), checkoutStateRepository.getSelectedShop().getBusinessType().getValue().toLowerCase());
        values.put(CheckoutTrackingEnum.CURRENCY_CODE.getValue(), locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getCurrencyIsoCode(): NOT_SET);
        values.put("paymentWalletBalance", walletTracking.getBalance());

        TrackingManager.createEvent("payment_wallet_chosen").addProperties(values).send();
    }

    /**
     * selectedShop and paymentState are dereferenced without null checks, unlike in checkoutLoad.
     */
    public void transactionClicked(Shop selectedShop, int errorsQuantityTotal, int errorsQuantityNoAddress, String couponCode, double couponValue, boolean orderScheduled, String selectedAddressType, PaymentState paymentState) {
        // Set before getOrderPaymentMethod and the status and balance reads below, all of which
        // depend on the wallet state.
        walletTracking.setWalletAvailable(paymentState.getPaymentWalletData().getWalletEnabled());
        Map<String, Object> values = new HashMap<>();
        String coupon = couponCode == null ? NOT_SET : couponCode;
        // A double is sent in its Java string form; for example, 50 gives "50.0".
        String couponVal = String.valueOf(couponValue);
        String orderPaymentMethod = PaymentMethodUtils.getOrderPaymentMethod(paymentState, walletTracking);

        values.put(CheckoutTrackingEnum.LOCATION_AREA_ADDRESS.getValue(), BaseGTMHandler.getAddressArea());
        values.put(CheckoutTrackingEnum.ADDRESS_VALIDATED.getValue(), BaseGTMHandler.isAddressValidated());
        values.put(CheckoutTrackingEnum.SHOP_ID.getValue(), String.valueOf(selectedShop.getId()));
        values.put(CheckoutTrackingEnum.SHOP_NAME.getValue(), String.valueOf(selectedShop.getName()));
        values.put(CheckoutTrackingEnum.SHOP_STATUS.getValue(), GetCommonVariable.getRestaurantStatus(selectedShop));
        values.put(CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.getValue(), PaymentMethodUtils.createPaymentInfo(paymentState.getSelectedPaymentMethod(), paymentState.getSelectedCreditCard(), paymentState.getPaymentWalletData().getUseWalletBalance()));
        values.put(CheckoutTrackingEnum.ERRORS_QUANTITY_TOTAL.getValue(), errorsQuantityTotal);
        values.put(CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.getValue(), orderPaymentMethod);
        values.put(CheckoutTrackingEnum.ERRORS_QUANTITY_NO_ADDRESS_SELECTED.getValue(), errorsQuantityNoAddress);
        values.put(CheckoutTrackingEnum.ERRORS_QUANTITY_PAYMENT_METHOD.getValue(), orderScheduled);
        values.put(CheckoutTrackingEnum.COUPON.getValue(), coupon);
        // Resolves the lazy checkout repository here and maps its preorder-times result to a
        // tracking string; the orderScheduled parameter does not feed this key.
        values.put(CheckoutTrackingEnum.ORDER_SCHEDULED.getValue(), PreOrderTimesUtil.mapToTrackingString(checkoutStateRepository.getValue().getCartPreorderTimesResult()));
        values.put(CheckoutTrackingEnum.COUPON_VALUE.getValue(), couponVal);
        values.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), CheckoutTrackingHandler.getBusinessTypeString(selectedShop));
        values.put(CheckoutTrackingEnum.DELIVERY_ADDRESS_TYPE.getValue(), selectedAddressType);
        values.put("paymentWalletStatus", walletTracking.getPaymentStatus());
        values.put("paymentWalletBalance", walletTracking.getBalance());
        // Same online-payment rule as in checkoutLoad, but this event uses the key
        // "donationNotifications" where checkoutLoad uses "checkoutNotifications".
        if (paymentState.getSelectedPaymentMethod() != null && paymentState.getSelectedPaymentMethod().isOnline()) {
            values.put("donationNotifications", donationsTrackingLazy.getValue().donationNotifications());
        } else {
            values.put("donationNotifications", NOT_SET);
        }

        TrackingManager.createEvent(Events.TRANSACTION_CLICKED).addProperties(values).send();
    }
}
