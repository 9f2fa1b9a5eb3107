/*
 * Assembles the purchase-complete analytics event as one large map and sends it to pushData as
 * Events.TRANSACTION. The map combines commerce totals, per-item product data, shop and address
 * details, device information, coupon and error counters, payment and wallet details, and donation
 * state. transactionComplete is the only public entry point besides getInstance. It calls
 * getProducts first so the item list can be embedded by getCommerce, and that map then receives
 * every further key. Cart contents come from CheckoutStateRepository's cart result, while the
 * featured-product and upselling flags come from the Session cart. Missing values are mostly
 * replaced with "not_set" rather than omitted.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler;
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum;
import com.renretix.checkout.extensions.PreOrderTimesUtil;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.donation.businesslogic.tracking.DonationsTracking;
import com.renretix.handlers.gtmtracking.coupontracking.EnumTrackingVariables;
import com.renretix.models.apidata.OrderDT;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.shop.MenuSection;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.results.CartItemsResult;
import com.renretix.models.results.GetCartResult;
import com.renretix.tracking.core.Events;
import com.renretix.tracking.core.Global;
import com.renretix.utils.ShopExtension;
import com.renretix.utils.payment.PaymentMethodUtils;
import com.renretix.wallet.domain.tracking.WalletTracking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Created once through getInstance; that single object also holds the lazily injected donations
 * tracker.
 */
@Instrumented
@Deprecated
public final class TransactionGTMHandler extends BaseGTMHandler {

    private static final String AVG_VENDOR_RATING = "avg_vendor_rating";
    private static final String VENDOR_REVIEWS = "vendor_reviews";
    private static final String CHECKOUT_SCREEN_KEY = "checkout";
    /**
     * Placeholder used when a value is absent: no currency, section name, cart result, rejected
     * coupons, cart items or online payment. It is distinct from "none", which marks an empty
     * coupon.
     */
    private static final String NOT_SET = "not_set";
    private static final String DEVICE_PHONE = "Phone";
    /**
     * Values of the featuredProduct key for verticals other than restaurant and coffee. They are
     * capitalised, unlike the "true"/"false" that String.valueOf produces for those two types.
     */
    private static final String DEFAULT_FALSE = "False";
    private static final String PREMIUM_PLACEMENTS = "True:premium_placements";
    private static final String ITEM_PRICE = "item_price";

    private static final String DEAL = "deal";
    private static final String UPSELLING_ITEM = "upsellingItem";
    private static final String FEATURED_PRODUCT = "featuredProduct";
    private static final String COUPON_VALUE = "couponValue";
    private static final String COUPON_REJECTED = "couponRejected";
    private static final String ERRORS_QUANTITY_COUPON = "errorsQuantityCoupon";
    private static final String ERRORS_QUANTITY_TOTAL = "errorsQuantityTotal";
    private static final String ERRORS_QUANTITY_ONLINE_PAYMENT = "errorsQuantityOnlinePayment";
    private static final String DELIVERY_ADDRESS_TYPE = "deliveryAddressType";
    private static final String CAME_FROM_ONLINE_PAYMENT_ERROR = "cameFromOnlinePaymentError";
    private static final String CART_GUID = "cartGuid";
    private static final String ORDER_PREORDER = "orderPreorder";
    private static final String ORDER_SCHEDULED = "orderScheduled";
    private static final String ORDER_PAYMENT_METHODS = "orderPaymentMethod";
    private static final String ORDER_PICKUP = "orderPickup";
    private static final String SHOP_PAYMENT_METHODS = "shopPaymentMethods";
    private static final String SHOP_NAME = "shopName";
    private static final String SHOP_ID = "shopId";
    private static final String SHOP_STATUS = "shopStatus";
    private static final String CART_VALUE = "cartValue";
    private static final String USER_ID = "user_id";
    private static final String DISPLAY_SIZE = "display_size";
    private static final String DEVICE_MANUFACTURER = "device_manufacturer";
    private static final String DEVICE_MODEL = "device_model";
    private static final String DEVICE = "device";
    private static String ID = "id";
    private static final String FB_CONTENT_ORDER = "fbContentOrder";
    private static final String LOCATION_AREA_ADDRESS = "locationAreaAddress";
    private static final String ADDRESS_VALIDATED = "addressValidated";
    private static final String LOCATION_ADDRESS = "locationAddress";
    private static final String TRANSACTION_TYPE = "transactionType";
    private static final String IN_APP_ACQUISITION = "in_app_acquisition";
    private static final String APP_VERSION = "app_version";
    private static final String DEVICE_ID = "deviceID";
    private static final String ORDER_ID = "orderId";
    private static final String UNDERSCORE = "_";
    private static final String PAYMENT_METHOD_SELECTED = "paymentMethodSelected";

    private static TransactionGTMHandler instance;

    /**
     * Resolved only when a transaction uses an online payment method; other orders never call
     * getValue.
     */
    private Lazy<DonationsTracking> donationsTrackingLazy = PeyaKoinJavaComponent.inject(DonationsTracking.class);

    private TransactionGTMHandler() {
        super();
    }

    /**
     * Joins rejected coupon codes with commas, e.g. ["A","B"] becomes "A,B"; null or an empty list
     * gives "not_set".
     */
    private String getRejectedCouponsString(List<String> couponRejectedship) {
        return couponRejectedship != null && !couponRejectedship.isEmpty() ?
                TextUtils.join(",", couponRejectedship) : NOT_SET;
    }

    /**
     * Returns true if at least one product in the session cart is an upselling item, and false for
     * an empty cart. The flag is only ever set to true, so later non-upselling products do not
     * clear it.
     */
    private boolean contentUpsellingItem(Session session) {
        boolean upselling = false;
        for (MenuProduct menuProduct : session.getCart().getProducts()) {
            if (menuProduct.isUpsellingItem()) {
                upselling = menuProduct.isUpsellingItem();
            }
        }
        return upselling;
    }

    /**
     * Stops at the first premium-placement product and returns "True:premium_placements";
     * otherwise, including for an empty list, returns "False".
     */
    private String hasFPNewVerticals(ArrayList<MenuProduct> products) {
        for (MenuProduct product : products) {
            if (product.isPremiumPlacement()) {
                return PREMIUM_PLACEMENTS;
            }
        }
        return DEFAULT_FALSE;
    }

    /**
     * Builds the base ecommerce map that later receives all other transaction keys. With no
     * OrderDT, the value, tax and shipping fields fall back to 0.0, and shipping uses the amount
     * before discount. Currency is the selected country's ISO code, or "not_set" when no country
     * is selected.
     */
    private Map<String, Object> getCommerce(Session session, Long orderId,
                                            OrderDT orderDt, List<Map<String, Object>> products, String coupon) {
        Map<String, Object> commerce = new ArrayMap<>();
        commerce.put("items", products);
        commerce.put("transaction_id", String.valueOf(orderId));
        commerce.put("value", orderDt != null ? orderDt.totalAmount.doubleValue() : 0.0);
        commerce.put("tax", orderDt != null ? orderDt.taxAmount.doubleValue() : 0.0);
        commerce.put("shipping", orderDt != null ? orderDt.shippingAmountNoDiscount.doubleValue() : 0.0);
        commerce.put("currency", locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getCurrencyIsoCode() : NOT_SET);
        commerce.put("coupon", coupon);
        return commerce;
    }

    /**
     * Turns each item of the repository's cart result into an item map; without a cart result or
     * item list the result is an empty list.
     */
    private List<Map<String, Object>> getProducts(Session session, Shop shop, CheckoutStateRepository checkoutStateRepository) {
        List<Map<String, Object>> allProducts = new ArrayList<>();
        if (checkoutStateRepository.getCartResult() != null && checkoutStateRepository.getCartResult().getItems() != null) {
            for (CartItemsResult cartItemResult : checkoutStateRepository.getCartResult().getItems()) {
                MenuProduct menuProduct = ShopExtension.convertToMenuProduct(cartItemResult);
                MenuSection section = menuProduct.getSection();
                String category = section != null && menuProduct.getSection().getSectionName() != null ? menuProduct.getSection().getSectionName() : NOT_SET;
                Map<String, Object> purchaseData = new ArrayMap<>();
                // The item id joins product and shop id with an underscore, e.g. product 42 in
                // shop 7 gives "42_7".
                purchaseData.put("item_id", String.valueOf(cartItemResult.getProduct()) + UNDERSCORE + String.valueOf(shop.getId()));
                purchaseData.put("item_name", menuProduct.getName());
                // The price is the line subtotal before discount, not a unit price.
                purchaseData.put(ITEM_PRICE, cartItemResult.getSubtotalNoDiscount());
                purchaseData.put("item_category", category);
                purchaseData.put("item_variant", NOT_SET);
                purchaseData.put("item_brand", shop.getName());
                purchaseData.put("currency", locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getCurrencyIsoCode() : NOT_SET);
                purchaseData.put("quantity", cartItemResult.getQuantity());
                allProducts.add(purchaseData);
            }
        }
        return allProducts;
    }

    /**
     * Serialises a JSON array whose first entry carries the given id with quantity 1, followed by
     * one entry per cart item holding "productId_id", its quantity and item_price. LinkedHashMap
     * keeps the keys in insertion order in the JSON. Example: id 7 and one item of product 42 with
     * quantity 2 gives [{"id":"7","quantity":1},{"id":"42_7","quantity":2,"item_price":...}]. Both
     * the id and the item list must be non-null.
     */
    private String getFbContent(Long orderId, GetCartResult cartResult) {
        List<Map<String, Object>> listContent = new ArrayList<>();
        Map<String, Object> itemMain = new LinkedHashMap<>();
        itemMain.put(ID, orderId.toString());
        itemMain.put("quantity", 1);
        listContent.add(itemMain);
        for (int i = 0; i < cartResult.getItems().size(); i++) {
            Map<String, Object> items = new LinkedHashMap<>();
            items.put(ID, cartResult.getItems().get(i).getProduct() + UNDERSCORE + orderId);
            items.put("quantity", cartResult.getItems().get(i).getQuantity());
            items.put(ITEM_PRICE, cartResult.getItems().get(i).getSubtotalNoDiscount());
            listContent.add(items);
        }
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, listContent);
    }

    public static TransactionGTMHandler getInstance() {
        if (instance == null) {
            instance = new TransactionGTMHandler();
        }
        return instance;
    }

    public void transactionComplete(Context context, Session session, Shop selectedShop,
                                    OrderDT orderDt, boolean isPreorder, boolean isAcquisition,
                                    Long orderId, boolean inAppAcquisition, String inAppVersion,
                                    String coupon, double value, List<String> rejectedCoupons,
                                    int errorsCoupon, boolean cameFromOnlinePayment, String addressType,
                                    CheckoutStateRepository checkoutStateRepository, WalletTracking walletTracking, PaymentState paymentState) {
        // Reads the entered address, the transaction type and the device's ANDROID_ID before
        // building the map; isAcquisition picks "acquisition", otherwise "reorder".
        String locationAddress = BaseGTMHandler.getEnteredAddress();
        String transactionType = isAcquisition ? "acquisition" : "reorder";
        String deviceID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // A null or empty coupon is reported as "none", while getRejectedCouponsString uses
        // "not_set" for its own empty case.
        String selectedCoupon = Strings.isNullOrEmpty(coupon) ? "none" : coupon;

        List<Map<String, Object>> items = getProducts(session, selectedShop, checkoutStateRepository);

        String paymentMethod = PaymentMethodUtils.getOrderPaymentMethod(paymentState, walletTracking);

        // getCommerce returns the map that every following put extends, so these keys share one
        // payload with the commerce fields.
        Map<String, Object> chargedEvent = getCommerce(session, orderId, orderDt, items, selectedCoupon);

        chargedEvent.put(Global.SCREEN_TYPE.getValue(), CHECKOUT_SCREEN_KEY);
        chargedEvent.put(ORDER_ID, String.valueOf(orderId));
        chargedEvent.put(USER_ID, String.valueOf(session.getUserId()));
        // The business type comes from the repository's selected shop, not the selectedShop
        // parameter, and is "not_set" when the repository has none.
        chargedEvent.put(EnumTrackingVariables.TAG_BUSINESS_TYPE.getValue(), checkoutStateRepository.getSelectedShop() != null ? CheckoutTrackingHandler.getBusinessTypeString(checkoutStateRepository.getSelectedShop()) : NOT_SET);
        chargedEvent.put(LOCATION_AREA_ADDRESS, BaseGTMHandler.getAddressArea());
        chargedEvent.put(ADDRESS_VALIDATED, BaseGTMHandler.isAddressValidated());
        chargedEvent.put(LOCATION_ADDRESS, locationAddress);
        chargedEvent.put(SHOP_ID, String.valueOf(selectedShop.getId()));
        chargedEvent.put(SHOP_NAME, String.valueOf(selectedShop.getName()));
        chargedEvent.put(SHOP_STATUS, GetCommonVariable.getRestaurantStatus(selectedShop));
        chargedEvent.put(SHOP_PAYMENT_METHODS, getPaymentMethods(selectedShop));
        chargedEvent.put(ORDER_PAYMENT_METHODS, paymentMethod);
        // A null pickup flag is reported as false. At this point orderDt must be non-null,
        // although getCommerce accepts null.
        chargedEvent.put(ORDER_PICKUP, orderDt.pickup != null ? orderDt.pickup : false);
        chargedEvent.put(ORDER_PREORDER, isPreorder);
        chargedEvent.put(TRANSACTION_TYPE, transactionType);
        chargedEvent.put(APP_VERSION, inAppVersion);
        chargedEvent.put(IN_APP_ACQUISITION, inAppAcquisition);
        chargedEvent.put(DISPLAY_SIZE, getDisplaySizeInches(context));
        chargedEvent.put(DEVICE_MANUFACTURER, Build.MANUFACTURER);
        chargedEvent.put(DEVICE_MODEL, Build.MODEL);
        chargedEvent.put(DEVICE, DEVICE_PHONE);
        // The cart value is the food-items amount from the repository's cart result, or "not_set"
        // when there is no cart result.
        chargedEvent.put(CART_VALUE, checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getFoodItemsAmount() : NOT_SET);
        chargedEvent.put(DEAL, String.valueOf(orderDt.discount));
        chargedEvent.put(ERRORS_QUANTITY_TOTAL, checkoutStateRepository.getErrorCount());
        chargedEvent.put(ERRORS_QUANTITY_ONLINE_PAYMENT, checkoutStateRepository.getErrorCategoryPaymentCount());
        chargedEvent.put(CAME_FROM_ONLINE_PAYMENT_ERROR, cameFromOnlinePayment);
        chargedEvent.put(AVG_VENDOR_RATING, selectedShop.getAvgRating());
        chargedEvent.put(VENDOR_REVIEWS, selectedShop.getValidReviewsCount());
        chargedEvent.put(DEVICE_ID, deviceID);

        // Restaurant and coffee shops report the cart's own featured-product flag as
        // "true"/"false". Other verticals scan the cart products for premium placements instead.
        boolean shopHasFeatureProduct = selectedShop.isBusinessType(BusinessType.RESTAURANT.getValue())
                || selectedShop.isBusinessType(BusinessType.COFFEE.getValue());
        String featuredProduct = shopHasFeatureProduct ?
                String.valueOf(session.getCart().hasFeaturedProducts()) : hasFPNewVerticals(session.getCart().getProducts());

        chargedEvent.put(FEATURED_PRODUCT, featuredProduct);
        chargedEvent.put(COUPON_VALUE, value);
        chargedEvent.put(COUPON_REJECTED, getRejectedCouponsString(rejectedCoupons));
        chargedEvent.put(ERRORS_QUANTITY_COUPON, errorsCoupon);
        chargedEvent.put(DELIVERY_ADDRESS_TYPE, addressType);
        chargedEvent.put(UPSELLING_ITEM, contentUpsellingItem(session));
        chargedEvent.put(CART_GUID, session.getCart().getClientGuid());

        // The shop id is passed as getFbContent's id argument, so the first entry and every item
        // suffix carry the shop id; without cart items the key is "not_set".
        if (checkoutStateRepository.getCartResult() != null && checkoutStateRepository.getCartResult().getItems() != null)
            chargedEvent.put(FB_CONTENT_ORDER, getFbContent(selectedShop.getId(), checkoutStateRepository.getCartResult()));
        else
            chargedEvent.put(FB_CONTENT_ORDER, NOT_SET);

        // The payment method here comes from getSelectedPaymentMethod, while the modal handler
        // takes it from the selected card.
        chargedEvent.put(PAYMENT_METHOD_SELECTED, PaymentMethodUtils.createPaymentInfo(paymentState.getSelectedPaymentMethod(),
                paymentState.getSelectedCreditCard(), paymentState.getPaymentWalletData().getUseWalletBalance()));

        chargedEvent.put(ORDER_SCHEDULED, PreOrderTimesUtil.mapToTrackingString(checkoutStateRepository.getCartPreorderTimesResult()));

        // Donation notifications are looked up only for an online selected payment method; a
        // missing or offline method gives "not_set".
        if (paymentState.getSelectedPaymentMethod() != null && paymentState.getSelectedPaymentMethod().isOnline()) {
            chargedEvent.put("donationNotifications", donationsTrackingLazy.getValue().donationNotifications());
        } else {
            chargedEvent.put("donationNotifications", NOT_SET);
        }

        //Set walletTracking
        chargedEvent.put("paymentWalletStatus", walletTracking.getPaymentStatus());
        chargedEvent.put("paymentWalletBalance", walletTracking.getBalance());

        // The preorder detail key is added only when a delivery time was selected, so it is absent
        // from the payload otherwise.
        if (checkoutStateRepository.getSelectedDeliveryTime() != null)
            chargedEvent.put(CheckoutTrackingEnum.ORDER_PREORDER_DETAIL.getValue(), checkoutStateRepository.getSelectedDeliveryTime().getScheduleToShow());

        // No exception handling surrounds this method, so any failure while building the map
        // reaches the caller and no event is sent.
        pushData(chargedEvent, Events.TRANSACTION);
    }
}
