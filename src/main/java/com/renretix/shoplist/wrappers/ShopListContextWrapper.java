/*
 * Declares the shop list's access to Android resources, analytics ids, the payment method filter,
 * the sorting setup, location state and stored preferences such as coordinates and country.
 */
package com.renretix.shoplist.wrappers;

import com.renretix.managers.SortingConfiguration;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Country;

public interface ShopListContextWrapper {
    String getAllCategoriesText();

    String getGaClientId();

    String getGaDefaultTrackingId();

    String getIncludePaymentMethods(final Session session);

    SortingConfiguration getSortingConfiguration(final Session session);

    boolean hasLocationDisabled();

    void setCoordinates(final String coordinates);

    void setPreferencesCountry(final Country country);
}
