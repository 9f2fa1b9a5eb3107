/*
 * Shared base for tracking handlers, providing property-key constants, one location repository
 * used by every subclass, and helpers that derive tracking values. The helpers read the session
 * cart, screen metrics, location permission, the stored address and a shop's payment methods. The
 * address and payment helpers are static, so they need no handler instance. The cart helpers
 * re-read the session's cart on each loop step and throw if the session or its cart is null.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.GtmPusher;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.shopping.Shop;

public abstract class BaseGTMHandler extends GtmPusher {

    protected static final String CHANNEL = "channel";
    protected static final String FALSE = "FALSE";
    public static final String DEEPLINK = "deeplink";
    public static final String ORGANIC = "organic";
    public static final String DEEPLINK_EVENT = "DEEPLINK";
    @Deprecated
    public static final String NOT_SET = "(not set)";
    private static final String LOCATION_GEO = "geo_location";
    protected static final String LOCATION_MANUAL = "manual";
    private static final String COMMA = ",";


    /**
     * Resolved once, through PeyaKoinJavaComponent, when the class is initialised, and shared by
     * all subclasses and the static helpers.
     */
    protected static final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    @Deprecated
    protected double calculateCartTotal(Session session) {
        double total = 0;
        for (int i = 0; i < session.getCart().getProducts().size(); i++) {
            total = total + session.getCart().getProducts().get(i).calculateMenuProductTotal();
        }
        return total;
    }

    @Deprecated
    protected double calculateCartTotalWithoutDiscount(Session session) {
        double total = 0;
        for (int i = 0; i < session.getCart().getProducts().size(); i++) {
            total = total + session.getCart().getProducts().get(i).calculateMenuProductTotal(false);
        }
        return total;
    }

    @Deprecated
    protected String getCartStatus(Session session, Shop shop) {
        double total = 0;
        for (int i = 0; i < session.getCart().getProducts().size(); i++) {
            // A product's promoPrice counts when it is non-null and non-zero, otherwise its
            // computed total does. For example, promo prices 60 and 0, with a computed 40 for the
            // second product, give 100, which against a minimum of 100 returns completed.
            total += session.getCart().getProducts().get(i).promoPrice != null && session.getCart().getProducts().get(i).promoPrice != 0
                    ? session.getCart().getProducts().get(i).promoPrice
                    : session.getCart().getProducts().get(i).calculateMenuProductTotal();
        }
        if (total >= shop.getMinDeliveryAmount()) {
            return "completed";
        }
        return "minOrderValue";
    }

    @Deprecated
    protected double getDisplaySizeInches(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        double widthDpi = dm.densityDpi;
        double heightDpi = dm.densityDpi;

        double widthInches = widthPixels / widthDpi;//horizontal
        double heightInches = heightPixels / heightDpi;//vertical
        return Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
    }

    public static String getAddressArea() {
        final Address temp = locationDataRepository.getTemporaryAddress();
        // Returns an empty string when there is no temporary address or the address has no area.
        return (temp == null || temp.getArea() == null) ? "" : String.valueOf(temp.getArea().getId());
    }

    public static String getEnteredAddress() {
        return locationDataRepository.getEnteredStreet() != null
                ? locationDataRepository.getEnteredStreet().toString()
                : "";
    }

    protected String getLocationMethod(Context context) {
        // Only the coarse location permission is checked; granted gives geo_location, and anything
        // else gives manual.
        final int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return LOCATION_GEO;
        } else {
            return LOCATION_MANUAL;
        }
    }

    public static boolean isAddressValidated() {
        final Address temp = locationDataRepository.getTemporaryAddress();
        return temp != null && temp.isValidated();
    }

    /**
     * Produces "true-" or "false-" for whether any offline method exists, followed by the
     * comma-joined ids of the online methods, or "false" when there are none. Online ids 3 and 5
     * plus one offline method give true-3,5, and a shop with no methods gives false-false.
     */
    public static String getPaymentMethods(Shop shop) {
        String battle;
        boolean onlineMethod = false;
        boolean offlineMethod = false;
        String onlineString = "";
        for (PaymentMethod paymentMethod : shop.getPaymentMethods()) {
            if (paymentMethod.isOnline()) {
                onlineString += onlineString.isEmpty() ? paymentMethod.getId() : COMMA + paymentMethod.getId();
                onlineMethod = true;
            } else {
                offlineMethod = true;
            }
        }
        battle = offlineMethod ? "true-" : "false-";
        battle += onlineMethod ? onlineString : "false";
        return battle;
    }
}
