/*
 * Builds key/value maps that describe checkout actions, such as cart and checkout taps, failed
 * transactions, address changes, card scans and the pickup toggle, and hands each map with its
 * event to the inherited pushData. Exceptions raised inside the try blocks are caught and passed
 * to logException with the same event, so a tracking failure does not reach the caller there.
 * Private helpers turn a shop's payment options, the user's saved cards, the selected payment and
 * a failure code into compact strings. The location repository is fetched when the single shared
 * instance is built, while donation tracking and checkout state are injected lazily and resolved
 * only when a failed transaction is tracked.
 */
package com.renretix.checkout.tracking;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler;
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum;
import com.renretix.checkout.extensions.PreOrderTimesUtil;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.donation.businesslogic.tracking.DonationsTracking;
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GetCommonVariable;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.ProductClickedSection;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.GetCartResult;
import com.renretix.ncr_banners.extensions.TrackingExtensionsKt;
import com.renretix.tracking.core.Events;
import com.renretix.utils.payment.PaymentMethodUtils;
import com.renretix.wallet.domain.tracking.WalletTracking;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Callers reach the handler through getInstance rather than the private constructor.
 */
@Deprecated
public final class CheckoutGtmHandler extends BaseGTMHandler {

    /**
     * Stays null until the first getInstance call, then holds the one instance reused by every
     * later call.
     */
    private static CheckoutGtmHandler instance = null;

    private static final String FALSE = "false";
    private static final String TRUE = "true";
    private static final String COMMA = ",";
    /**
     * Goes between card-type entries in the saved-card summary, while COMMA separates a type from
     * its count or one payment method id from the next.
     */
    private static final String SEPARATOR = "|";
    /**
     * Joins the two halves of the shop payment string and the Delivery or Online label to a method
     * id.
     */
    private static final String SCRIPT = "-";
    private static final String CHECKOUT = "checkout";
    private static final String MENU = "menu";
    private static final String UNAVAILABLE_DELIVERY_TIME = "unavailable_delivery_time";
    private static final String ACTION = "action";
    private static final String SHOP_ID = "shopId";
    private static final String SHOP_PAYMENT_METHODS = "shopPaymentMethods";
    public static final String CARD_SCAN_ACTION_ACCEPT = "accept";
    public static final String CARD_SCAN_ACTION_CANCEL = "cancel";
    private static final String CASH = "CASH";
    private static final String DELIVERY = "Delivery";
    private static final String ONLINE = "Online";
    private static final String BALANCE = "Balance";
    private static final String COLON = ":";
    private static final String ZERO = "0";
    /**
     * Boxed so it can be stored directly as a card-type count in the Integer-valued map and added
     * to existing counts.
     */
    private static final Integer ONE = 1;
    /**
     * Sentinel for "no cart result", replaced by NOT_SET before it is pushed.
     */
    private static final double INVALID_VALUE = -1;
    /**
     * Placeholder pushed wherever a value is unknown or does not apply.
     */
    private static final String NOT_SET = "not_set";
    private static final String ORDER_PICKUP = "orderPickup";
    private static final String CART_VALUE = "cartValue";
    private static final String CURRENCY_CODE = "currencyCode";
    private static final String ON_DELIVERY = "on_delivery";

    /**
     * Lazy, so the donations tracker is resolved only when a failed transaction with an online
     * method is tracked.
     */
    private Lazy<DonationsTracking> donationsTrackingLazy = PeyaKoinJavaComponent.inject(DonationsTracking.class);
    /**
     * Fetched eagerly, which happens on the first getInstance call.
     */
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    /**
     * Lazy, read only for the scheduled-order value in checkoutClickedFailed.
     */
    private Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);

    private CheckoutGtmHandler() {
        super();
    }

    public static CheckoutGtmHandler getInstance() {
        if (instance == null) {
            instance = new CheckoutGtmHandler();
        }
        return instance;
    }

    /**
     * Produces "<offline flag>-<online part>": the flag is "false" when the shop has only online
     * payment and "true" otherwise; the online part is "false" for a cash-only shop, else its
     * online method ids joined by commas. For a shop with cash plus online methods 3 and 7 this
     * gives "true-3,7"; an online-only shop with method 5 gives "false-5". An empty online list
     * leaves nothing after the dash.
     */
    private String getPaymentMethodForTracking(final Shop shop) {
        String paymentMethodString;
        if (shop.hasOnlyOnlinePayment()) {
            paymentMethodString = FALSE + SCRIPT;
        } else {
            paymentMethodString = TRUE + SCRIPT;
        }
        if (shop.hasCashPaymentMethodOnly()) {
            paymentMethodString += (FALSE);
        } else {
            List<PaymentMethod> onlinePaymentMethods = PaymentMethodUtils.getOnlinePaymentMethods(shop);
            for (int i = 0; i < onlinePaymentMethods.size(); i++) {
                // The last id gets no trailing comma, so "3,7" rather than "3,7,".
                if (i == onlinePaymentMethods.size() - 1) {
                    paymentMethodString += String.valueOf(onlinePaymentMethods.get(i).getId());
                } else {
                    paymentMethodString += (onlinePaymentMethods.get(i).getId() + COMMA);
                }
            }
        }
        return paymentMethodString;
    }

    /**
     * Summarises saved cards as "<count>:<type>,<n>|<type>,<n>", counting cards per card type.
     * Cards VISA, VISA, AMEX give "3:" followed by "VISA,2" and "AMEX,1" joined by "|"; entry
     * order follows the map's key iteration, not the list order. A null or empty list returns "0"
     * with no colon.
     */
    private String getUserCreditCardAvailableForShop(final List<CreditCard> creditCards) {
        String paymentMethodString = "";
        Map<String, Integer> map = new ArrayMap<>();

        if (creditCards != null && !creditCards.isEmpty()) {
            paymentMethodString += (creditCards.size() + COLON);
        } else {
            paymentMethodString = ZERO;
            return paymentMethodString;
        }

        for (CreditCard creditCard : creditCards) {
            // First sighting of a type stores 1; later ones add 1 to the stored count.
            if (map.containsKey(creditCard.getCardType())) {
                Integer value = map.get(creditCard.getCardType());
                map.put(creditCard.getCardType(), value + ONE);
            } else {
                map.put(creditCard.getCardType(), ONE);
            }
        }

        int i = 0;
        for (final String iterator : map.keySet()) {
            // Only the last entry omits the "|" separator.
            if (i == map.size() - 1) {
                paymentMethodString += (iterator + COMMA + map.get(iterator));
            } else {
                paymentMethodString += (iterator + COMMA + map.get(iterator) + SEPARATOR);
            }
            i++;
        }

        return paymentMethodString;
    }

    /**
     * The shop id is stored as returned by getId, whereas checkoutClicked converts it with
     * String.valueOf.
     */
    public void addOnlinePaymentClicked(final List<CreditCard> creditCards, final Shop shop) {
        Map<String, Object> params = new ArrayMap<>();
        try {
            params.put(CheckoutTrackingEnum.SHOP_ID.getValue(), shop.getId());
            params.put(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.getValue(), getPaymentMethodForTracking(shop));
            params.put(CheckoutTrackingEnum.USER_ONLINE_PAYMENT_METHODS.getValue(), getUserCreditCardAvailableForShop(creditCards));
            pushData(params, com.renretix.tracking.core.Events.ADD_ONLINE_PAYMENT_CLICKED);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.ADD_ONLINE_PAYMENT_CLICKED);
        }
    }

    /**
     * Pickup state is stored as the boxed Boolean, not as a string.
     */
    public void cartClicked(@NonNull final Shop shop, @NonNull ProductClickedSection productClickedSection, @NonNull Boolean isOrderPickup) {
        Map<String, Object> params = new ArrayMap<>();
        try {
            params.put(CheckoutTrackingEnum.SHOP_ID.getValue(), shop.getId());
            params.put(CheckoutTrackingEnum.MENU_SECTION.getValue(), productClickedSection.getValue());
            params.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), TrackingExtensionsKt.getTrackingBusinessType(shop));
            params.put(ORDER_PICKUP, isOrderPickup);
            pushData(params, com.renretix.tracking.core.Events.CART_CLICKED);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.CART_CLICKED);
        }
    }

    /**
     * Address and cart status come from inherited helpers on the base handler. A null cart result
     * is allowed and yields "not_set" as the cart value; otherwise the food items amount is
     * converted to a string.
     */
    public void checkoutClicked(@NonNull final Session session, @NonNull final Shop shop, @Nullable final GetCartResult getCartResult) {
        Map<String, Object> params = new ArrayMap<>();
        try {
            String address = getEnteredAddress();
            params.put(CheckoutTrackingEnum.LOCATION_ADDRESS.getValue(), address);
            params.put(CheckoutTrackingEnum.LOCATION_LAT.getValue(), session.getLatitudeForGoogleTracking());
            params.put(CheckoutTrackingEnum.LOCATION_LON.getValue(), session.getLongitudeForGoogleTracking());
            params.put(CheckoutTrackingEnum.SHOP_ID.getValue(), String.valueOf(shop.getId()));
            params.put(CheckoutTrackingEnum.SHOP_NAME.getValue(), String.valueOf(shop.getName()));
            params.put(CheckoutTrackingEnum.SHOP_STATUS.getValue(), GetCommonVariable.getRestaurantStatus(shop));
            params.put(CheckoutTrackingEnum.CART_STATUS.getValue(), getCartStatus(session, shop));
            params.put(CheckoutTrackingEnum.CART_VALUE.getValue(), String.valueOf(getCartResult != null ? getCartResult.getFoodItemsAmount() : NOT_SET));
            params.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), TrackingExtensionsKt.getTrackingBusinessType(shop));
            pushData(params, com.renretix.tracking.core.Events.CHECKOUT_CLICKED);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.CHECKOUT_CLICKED);
        }
    }

    /**
     * Several arguments and lookups are dereferenced without checks, such as the selected country,
     * walletTracking and deliveryDate; a null there throws inside the try, so the exception is
     * logged and no event is pushed. Resolving checkoutStateRepository here triggers its lazy
     * injection.
     */
    public void checkoutClickedFailed(final Shop shop, final String order, final String transactionId, @NonNull final PaymentState paymentState, WalletTracking walletTracking, DeliveryDate deliveryDate) {
        Map<String, Object> params = new ArrayMap<>();
        try {
            String orderPaymentMethod = PaymentMethodUtils.getOrderPaymentMethod(paymentState, walletTracking);
            params.put(CheckoutTrackingEnum.ORDER_PAYMENT_METHOD.getValue(), orderPaymentMethod);
            params.put(CheckoutTrackingEnum.TRANSACTION_ID.getValue(), transactionId);
            params.put(CheckoutTrackingEnum.LOCATION_COUNTRY.getValue(), locationDataRepository.getSelectedCountry().getName());
            params.put(CheckoutTrackingEnum.SHOP_ID.getValue(), String.valueOf(shop.getId()));
            params.put(CheckoutTrackingEnum.SHOP_NAME.getValue(), String.valueOf(shop.getName()));
            params.put(CheckoutTrackingEnum.TRANSACTION_FAIL_REASON.getValue(), getTransactionFailedReason(order));
            params.put(CheckoutTrackingEnum.SHOP_PAYMENT_METHODS.getValue(), getPaymentMethods(shop));
            params.put(CheckoutTrackingEnum.PAYMENT_METHOD_SELECTED.getValue(), getSelectedPaymentMethod(paymentState));
            params.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), CheckoutTrackingHandler.getBusinessTypeString(shop));
            params.put(CheckoutTrackingEnum.ORDER_SCHEDULED.getValue(), PreOrderTimesUtil.mapToTrackingString(checkoutStateRepository.getValue().getCartPreorderTimesResult()));
            params.put("paymentWalletStatus", walletTracking.getPaymentStatus());
            params.put("paymentWalletBalance", walletTracking.getBalance());
            // Donation notification data is read only when the selected method is online; offline
            // or missing methods push "not_set".
            if (paymentState.getSelectedPaymentMethod() != null && paymentState.getSelectedPaymentMethod().isOnline()) {
                params.put("donationNotifications", donationsTrackingLazy.getValue().donationNotifications());
            } else {
                params.put("donationNotifications", NOT_SET);
            }
            params.put(CheckoutTrackingEnum.ORDER_PREORDER.getValue(), deliveryDate.isPreOrder());
            pushData(params, com.renretix.tracking.core.Events.TRANSACTION_FAILED);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.TRANSACTION_FAILED);
        }
    }

    /**
     * Labels the chosen payment as "Delivery-<id>" when the method's UI type is "CASH",
     * "Online-<id>" otherwise, or "Balance". A cash method with id 1 gives "Delivery-1".
     */
    private String getSelectedPaymentMethod(final PaymentState paymentState) {
        final PaymentMethod selectedPaymentMethod = paymentState.getSelectedPaymentMethod();
        final CreditCard selectedCreditCard = paymentState.getSelectedCreditCard();
        // True when a method is selected and is either offline or has a card chosen, or when
        // wallet balance is not in use; so "Balance" is returned only when the wallet balance is
        // used and no complete method was chosen.
        boolean hasPaymentMethodSelected = (selectedPaymentMethod != null && (!selectedPaymentMethod.isOnline() || selectedCreditCard != null)) || !paymentState.getPaymentWalletData().getUseWalletBalance();

        if (!hasPaymentMethodSelected) {
            //wallet balance only payment -> no payment method was selected
            return BALANCE;
        }

        return (paymentState.getSelectedPaymentMethod().getUiType().equals(CASH) ? DELIVERY : ONLINE) + SCRIPT + paymentState.getSelectedPaymentMethod().getId();
    }

    /**
     * The type is fixed to "checkout"; address id and validation flag are pushed as strings, and
     * screenStatus is passed through unchanged.
     */
    public void deliveryAddressChanged(final Shop shop, Address address, String screenStatus) {

        Map<String, Object> params = new ArrayMap<>();
        try {

            params.put(CheckoutTrackingEnum.TYPE.getValue(), CHECKOUT);
            params.put(CheckoutTrackingEnum.SHOP_ID.getValue(), String.valueOf(shop.getId()));
            params.put(CheckoutTrackingEnum.ADDRESS_ID.getValue(), String.valueOf(address.getId()));
            params.put(CheckoutTrackingEnum.ADDRESS_VALIDATED.getValue(), String.valueOf(address.isValidated()));
            params.put(CheckoutTrackingEnum.STATUS.getValue(), screenStatus);

            pushData(params, com.renretix.tracking.core.Events.DELIVERY_ADDRESS_CHANGE);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.DELIVERY_ADDRESS_CHANGE);
        }
    }

    /**
     * The only handler here that tolerates a null shop: the id falls back to the Long 0 (not a
     * string) and the name to "not_set".
     */
    public void deliveryAddressLoaded(final Shop shop, final String type) {
        Map<String, Object> params = new ArrayMap<>();

        try {
            params.put(CheckoutTrackingEnum.SHOP_ID.getValue(), shop != null ? String.valueOf(shop.getId()) : 0L);
            params.put(CheckoutTrackingEnum.SHOP_NAME.getValue(), shop != null ? String.valueOf(shop.getName()) : NOT_SET);
            params.put(CheckoutTrackingEnum.TYPE.getValue(), type);
            pushData(params, com.renretix.tracking.core.Events.DELIVERY_ADDRESS_LOAD);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.DELIVERY_ADDRESS_LOAD);
        }
    }

    /**
     * Search is always reported from the menu section; item quantity and category fields are not
     * known here and are pushed as "not_set".
     */
    public void productSearchClicked(@NonNull final Shop shop) {
        Map<String, Object> params = new ArrayMap<>();
        try {
            params.put(CheckoutTrackingEnum.SHOP_ID.getValue(), String.valueOf(shop.getId()));
            params.put(CheckoutTrackingEnum.MENU_SECTION.getValue(), MENU);
            params.put(CheckoutTrackingEnum.BUSINESS_TYPE.getValue(), CheckoutTrackingHandler.getBusinessTypeString(shop));
            params.put(CheckoutTrackingEnum.SHOP_ITEMS_QUANTITY.getValue(), NOT_SET);
            params.put(CheckoutTrackingEnum.PRODUCT_CATEGORY.getValue(), NOT_SET);
            params.put(CheckoutTrackingEnum.PRODUCT_CATEGORY_INDEX.getValue(), NOT_SET);
            pushData(params, com.renretix.tracking.core.Events.PRODUCT_SEARCH_CLICKED);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.PRODUCT_SEARCH_CLICKED);
        }
    }

    /**
     * The caller picks the event, typically with CARD_SCAN_ACTION_ACCEPT or
     * CARD_SCAN_ACTION_CANCEL as the action, which is left out of the map when null. Keys are
     * plain literals, not the enum values used elsewhere. The map is built before the try, so only
     * pushData is covered by the catch.
     */
    public void trackCardScanAction(@NonNull final Events event, @NonNull final Shop shop, @Nullable final String action) {
        Map<String, Object> eventData = new ArrayMap<>();
        if (action != null) {
            eventData.put(ACTION, action);
        }
        eventData.put(SHOP_ID, shop.getId());
        eventData.put(SHOP_PAYMENT_METHODS, getPaymentMethods(shop));

        try {
            pushData(eventData, event);
        } catch (Exception e) {
            logException(e, event);
        }
    }

    /**
     * Uses the repository passed in, not the lazily injected field of the same name.
     */
    public void trackPickUpSelected(CheckoutStateRepository checkoutStateRepository, boolean isSwitchTurnedOn) {
        try {
            Map<String, Object> eventData = new ArrayMap<>();

            // The cart total replaces the sentinel only when a cart result exists; otherwise
            // CART_VALUE is pushed as "not_set". The currency code is added only when a country is
            // selected.
            double cartValue = INVALID_VALUE;
            if (checkoutStateRepository.getCartResult() != null) {
                cartValue = checkoutStateRepository.getCartResult().getTotal();
            }

            eventData.put(SHOP_ID, checkoutStateRepository.getSelectedShop().getId());
            eventData.put(ORDER_PICKUP, isSwitchTurnedOn);
            eventData.put(CART_VALUE, cartValue != INVALID_VALUE ? cartValue : NOT_SET);
            if (locationDataRepository.getSelectedCountry() != null) {
                eventData.put(CURRENCY_CODE, locationDataRepository.getSelectedCountry().getCurrencyIsoCode());
            }

            pushData(eventData, com.renretix.tracking.core.Events.PICK_UP_SELECTED);
        } catch (Exception e) {
            logException(e, com.renretix.tracking.core.Events.PICK_UP_SELECTED);
        }
    }

    /**
     * Maps the full-time-slot error code to "unavailable_delivery_time" and returns any other code
     * unchanged, so "ERROR_ORDER_TIME_SLOT_FULL" becomes "unavailable_delivery_time".
     */
    private String getTransactionFailedReason(@NonNull String order) {
        if ("ERROR_ORDER_TIME_SLOT_FULL".equals(order)) {
            return UNAVAILABLE_DELIVERY_TIME;
        }
        return order;
    }
}
