/*
 * Reads shop-detail screen settings from the saved-state Bundle and the launching Intent, either
 * of which may be null. Most getters check the Bundle first and fall back to the Intent, so a
 * restored value wins over the launch extra, while some getters read only one source.
 * onSaveInstanceState writes several of these keys back into the same Bundle the constructor
 * received. Several getters catch exceptions, log them, and return null or false.
 */
package com.renretix.shopdetail.wrappers;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renretix.models.models.Session;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public class ShopDetailSavedInstanceWrapper {
    /**
     * Default for the intent's featured product id, returned boxed as 0L.
     */
    private static final int DEFAULT_ID = 0;

    @Nullable
    private Bundle bundle;
    private Intent intent;

    public ShopDetailSavedInstanceWrapper(@Nullable Bundle bundle, Intent intent) {
        this.bundle = bundle;
        this.intent = intent;
    }

    /**
     * True only when the intent carries "fromreorder" set to true; the Bundle is not consulted.
     */
    public boolean fromReorder() {
        if (intent != null && intent.hasExtra("fromreorder"))
            return intent.getBooleanExtra("fromreorder", false);
        else
            return false;
    }

    @Nullable
    public String getBannerId() {
        // Example: the Bundle holds "b1" and the intent holds "b2", so "b1" is returned; with
        // neither key present the result is null.
        if (bundle != null && bundle.containsKey("banner_id"))
            return bundle.getString("banner_id");
        else if (intent != null && intent.hasExtra("banner_id"))
            return intent.getStringExtra("banner_id");
        else
            return null;
    }

    @Nullable
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Never null, because getString turns a missing extra into an empty string.
     */
    public String getBusinessType() {
        return getString("extra_business_type");
    }

    public Calendar getCalendar() {
        try {
            // With a Bundle present, a missing "calendar_timeout" yields null rather than the
            // current time; only a launch with no Bundle gets Calendar.getInstance(). A stored
            // value that is not a Calendar fails the cast and also ends in null.
            if (bundle != null)
                return (Calendar) bundle.getSerializable("calendar_timeout");
            else
                return Calendar.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public String getCampaignsJson() {
        try {
            // The saved state is used when it holds a featured product id
            if (bundle != null && bundle.containsKey("featured_product_id")) {
                // If this key is absent from the Bundle, null is returned and the intent is not
                // tried.
                return bundle.getString("campaigns");

            } else if (intent != null && intent.hasExtra("campaigns")) {
                return intent.getStringExtra("campaigns");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public Long getFeaturedProductId(Session session) {
        // Lookup order is the saved id, then the session's deep link when the feature deep-link
        // flag is set, then the intent extra. A null session or deep link throws inside the try
        // and yields null.
        try {
            if (bundle != null && bundle.containsKey("featured_product_id")) {
                return bundle.getLong("featured_product_id");

            } else if (intent != null) {
                if (isFeatureProductDeepLinking()) {
                    return session.getDeepLink().getFeaturedProductId();

                } else if (intent.hasExtra("featured_product_id")) {
                    return intent.getLongExtra("featured_product_id", DEFAULT_ID);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads only the intent, so an "origin" put into the Bundle by onSaveInstanceState is not read
     * here.
     */
    public String getOrigin() {
        if (intent != null && intent.hasExtra("origin")) {
            return intent.getStringExtra("origin");

        } else
            return null;
    }

    @Nullable
    public String getRestaurantName(Session session) {
        // Falls back from Bundle to Intent to the session's deep-link name, with null session and
        // deep link checked first instead of throwing.
        if (bundle != null && bundle.containsKey("restaurant_name_deeplinking"))
            return bundle.getString("restaurant_name_deeplinking");

        else if (intent != null && intent.hasExtra("restaurant_name_deeplinking"))
            return intent.getStringExtra("restaurant_name_deeplinking");

        else if (session != null && session.getDeepLink() != null)
            return session.getDeepLink().getRestaurantName();

        else
            return null;
    }

    @SuppressWarnings("ConstantConditions")
    public long getShopId() {
        // Reads only the intent, giving 0L when there is no intent or no "extra_shop_id" extra.
        if (intent == null)
            return 0L;
        else
            return intent.getLongExtra("extra_shop_id", 0L);
    }

    @NotNull
    public String getString(String val) {
        // Returns an empty string for a null intent or for a missing or null extra.
        if (intent == null)
            return "";
        else {
            final String value = intent.getStringExtra(val);
            if (value != null)
                return value;

            else
                return "";
        }
    }

    /**
     * Reads the Bundle only; onSaveInstanceState writes this flag, and it is false on a launch
     * without a Bundle.
     */
    public boolean isAlreadyEnteredReOrder() {
        if (bundle != null && bundle.containsKey("alreadyEnteredReOrder"))
            return bundle.getBoolean("alreadyEnteredReOrder", false);

        else
            return false;
    }

    /**
     * Decides the deep-link branch of getFeaturedProductId; a saved false in the Bundle overrides
     * a true in the Intent, since the Bundle key is checked first.
     */
    public boolean isFeatureProductDeepLinking() {
        if (bundle != null && bundle.containsKey("feature_product_deeplinking"))
            return bundle.getBoolean("feature_product_deeplinking", false);

        else if (intent != null && intent.hasExtra("feature_product_deeplinking"))
            return intent.getBooleanExtra("feature_product_deeplinking", false);

        else
            return false;
    }

    public boolean isInfoRestaurantDeepLinking() {
        if (bundle != null && bundle.containsKey("info_restaurant_deeplinking"))
            return bundle.getBoolean("info_restaurant_deeplinking", false);

        else if (intent != null && intent.hasExtra("info_restaurant_deeplinking"))
            return intent.getBooleanExtra("info_restaurant_deeplinking", false);

        else
            return false;
    }

    public boolean isOnlyPickup() {
        if (bundle != null && bundle.containsKey("is_only_for_pickup"))
            return bundle.getBoolean("is_only_for_pickup", false);

        else if (intent != null && intent.hasExtra("is_only_for_pickup"))
            return intent.getBooleanExtra("is_only_for_pickup", false);

        else
            return false;
    }

    /**
     * Reads only the intent; a missing extra gives false, and any exception while reading is
     * logged and also gives false.
     */
    public boolean isPickupPoint() {
        try {
            if (intent != null) {
                return intent.getBooleanExtra("pickup_point", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isReorder() {
        if (intent != null && intent.hasExtra("reorder"))
            return intent.getBooleanExtra("reorder", false);

        else
            return false;
    }

    /**
     * Bundle-only as well, written by onSaveInstanceState.
     */
    public boolean isRequestedResultFromActivity() {
        if (bundle != null && bundle.containsKey("requestedResultFromActivity"))
            return bundle.getBoolean("requestedResultFromActivity", false);

        else
            return false;
    }

    public boolean isReviewsRestaurantDeepLinking() {
        if (bundle != null && bundle.containsKey("reviews_restaurant_deeplinking"))
            return bundle.getBoolean("reviews_restaurant_deeplinking", false);

        else if (intent != null && intent.hasExtra("reviews_restaurant_deeplinking"))
            return intent.getBooleanExtra("reviews_restaurant_deeplinking", false);

        else
            return false;
    }

    /**
     * onSaveInstanceState stores its isDeepLinking argument under this key, so after a restore the
     * Bundle value replaces the intent's.
     */
    public boolean isShopDeepLinking() {
        if (bundle != null && bundle.containsKey("restaurant_menu_deeplinking"))
            return bundle.getBoolean("restaurant_menu_deeplinking", false);

        else if (intent != null && intent.hasExtra("restaurant_menu_deeplinking"))
            return intent.getBooleanExtra("restaurant_menu_deeplinking", false);

        else
            return false;
    }

    /**
     * Writes seven values into the constructor's Bundle and returns it; when no Bundle was given,
     * nothing is saved and null is returned. Example: shopId 42 is stored under "extra_shop_id".
     */
    public Bundle onSaveInstanceState(boolean alreadyEnteredReOrder, boolean requestedResultFromActivity,
                                      boolean isDeepLinking, String restaurantName, Calendar calendarTimeOut,
                                      String origin, long shopId) {
        if (bundle != null) {
            bundle.putBoolean("alreadyEnteredReOrder", alreadyEnteredReOrder);
            bundle.putBoolean("requestedResultFromActivity", requestedResultFromActivity);
            bundle.putBoolean("restaurant_menu_deeplinking", isDeepLinking);
            bundle.putString("restaurant_name_deeplinking", restaurantName);
            bundle.putSerializable("calendar_timeout", calendarTimeOut);
            bundle.putString("origin", origin);
            bundle.putLong("extra_shop_id", shopId);

        }
        return bundle;
    }
}
