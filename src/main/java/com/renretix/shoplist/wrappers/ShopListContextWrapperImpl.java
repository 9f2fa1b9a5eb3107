/*
 * Implements the shop list hooks over an Android Context and a payment methods repository, with
 * the location repository and feature flag manager taken from the Koin component at construction.
 * Resource strings and arrays feed the sorting configuration, and Google Analytics calls go
 * through the handler singleton. The setters write coordinates to Preferences and the country code
 * to the feature flag user attributes.
 */
package com.renretix.shoplist.wrappers;

import android.content.Context;
import android.content.res.Resources;

import com.google.common.base.Strings;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fwf.businesslogic.config.FwfContextAttributes;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.handlers.GoogleAnalyticsHandler;
import com.renretix.location.LocationUtils;
import com.renretix.managers.SortingConfiguration;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Country;
import com.renretix.models.payments.repositories.PaymentMethodsRepository;
import com.renretix.shoplist.R;
import com.renretix.utils.LocaleUtil;
import com.renretix.utils.Preferences;

public class ShopListContextWrapperImpl implements ShopListContextWrapper {

    private Context context;
    private PaymentMethodsRepository paymentMethodsRepository;
    /**
     * Looked up once when the wrapper is built, not on each call.
     */
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private FwfManagerInterface fwfManager = PeyaKoinJavaComponent.get(FwfManagerInterface.class);


    public ShopListContextWrapperImpl(
            final Context context,
            final PaymentMethodsRepository paymentMethodsRepository) {
        this.context = context;
        this.paymentMethodsRepository = paymentMethodsRepository;
    }

    /**
     * A session counts as a chain landing only when it has a deep link whose chain name is
     * non-null and non-empty; a missing deep link gives false.
     */
    private boolean isRestaurantChain(final Session session) {
        if (null != session.getDeepLink()) {
            return !Strings.isNullOrEmpty(session.getDeepLink().getChainName());
        }
        return false;
    }

    /**
     * Passes the country code to the feature flag manager as the country user attribute.
     */
    private void setCountryCode(final String countryCode) {
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_COUNTRY.getValue(), countryCode);
    }

    @Override
    public String getAllCategoriesText() {
        return context.getString(R.string.restaurant_category_all);
    }

    @Override
    public String getGaClientId() {
        return GoogleAnalyticsHandler.getInstance().getClientId(context);
    }

    @Override
    public String getGaDefaultTrackingId() {
        return GoogleAnalyticsHandler.getInstance().getGaDefaultTrackingId();
    }

    @Override
    public String getIncludePaymentMethods(final Session session) {
        return paymentMethodsRepository.getIncludePaymentMethods();
    }

    @Override
    public SortingConfiguration getSortingConfiguration(final Session session) {
        final Resources resources = context.getResources();
        // Chain landings switch only the array of option labels; the keys array is the same in
        // both cases.
        final String[] hrefKeys = resources.getStringArray(R.array.sort_options_key);
        final String[] sortOptions;
        if (isRestaurantChain(session)) {
            sortOptions = resources.getStringArray(R.array.home_filter_sort_options_landing_cadenas);
        } else {
            sortOptions = resources.getStringArray(R.array.home_filter_sort_options);
        }

        final String defaultRecommended = resources.getString(R.string.results_filter_order_recomended);
        final String defaultLessShipping = resources.getString(R.string.results_filter_order_less_shipping_amount);
        final String defaultClosest = resources.getString(R.string.results_filter_order_closest);
        // Areas count as enabled only when a country is selected and it supports search for areas;
        // with no selected country the flag is false.
        final boolean haveAreasEnabled = locationDataRepository.getSelectedCountry() != null
                && locationDataRepository.getSelectedCountry().hasSearchForAreas();

        return new SortingConfiguration(sortOptions, hrefKeys, defaultRecommended, defaultLessShipping, defaultClosest, haveAreasEnabled);
    }

    @Override
    public boolean hasLocationDisabled() {
        return LocationUtils.hasLocationProviderDisabled(context);
    }

    @Override
    public void setCoordinates(final String coordinates) {
        // Expects "lat,long", so "-34.9,-56.1" stores "-34.9" and "-56.1". A value with no comma
        // splits into one element and is ignored, as is null or empty input, and parts after the
        // second are dropped.
        if (!Strings.isNullOrEmpty(coordinates)) {
            final String[] latLong = coordinates.split(",");
            if (latLong != null && latLong.length > 1) {
                Preferences.setCoordinates(latLong[0], latLong[1]);
            }
        }
    }

    @Override
    public void setPreferencesCountry(final Country country) {
        // The current locale is invalidated on every call, even when country is null; only a
        // non-null country updates the feature flag country attribute.
        LocaleUtil.getInstance().invalidateCurrentLocale(context);
        if (country != null) {
            setCountryCode(country.getCode());
        }
    }

}
