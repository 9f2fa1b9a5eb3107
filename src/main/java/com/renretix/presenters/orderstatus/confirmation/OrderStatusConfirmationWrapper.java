/*
 * Resets location, cart, session and checkout state after an order is confirmed, and reads a few
 * checkout values for the confirmation screen. Its collaborators come from the Koin container when
 * the object is built; the free delivery bar tracker is resolved lazily on first use. It also
 * parses a cross-selling banner from JSON and discards it when the banner falls outside its date
 * window.
 */
package com.renretix.presenters.orderstatus.confirmation;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.cart.service.CartManager;
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.SearchType;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.banner.BannerPromo;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.shopping.CurrentState;

import java.util.Date;

import kotlin.Lazy;

@Instrumented
public class OrderStatusConfirmationWrapper {

    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private final Session session = PeyaKoinJavaComponent.get(Session.class);
    private final CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private final CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    private final CartManager cartManager = PeyaKoinJavaComponent.get(CartManager.class);
    private Lazy<FreeDeliveryBarTrackingManager> freeDeliveryBarTrackingManager = PeyaKoinJavaComponent.inject(FreeDeliveryBarTrackingManager.class);

    public OrderStatusConfirmationWrapper() {
    }

    /**
     * Both bounds are exclusive: today must be strictly after start and strictly before end, and
     * both are epoch milliseconds passed to new Date(long).
     */
    private boolean checkDate(final Long startDate, final Long endDate) {
        final Date startDateSelected = new Date(startDate);
        final Date endDateSelected = new Date(endDate);
        final Date today = new Date();

        return today.after(startDateSelected) && today.before(endDateSelected);
    }

    private void clearSession() {
        // The home address is replaced when any one of these holds: the temporary address has a
        // point, the selected country searches by areas, or the selected city is not an odd city.
        if (hasAddressPoint(locationDataRepository.getTemporaryAddress()) || hasCountrySearchForAreas() || hasOddCityAddress()) {
            setNewHomeAddress();
        }
        // Runs every time, and after setNewHomeAddress, so the temporary address is read before it
        // is set to null.
        resetSession();
    }

    private boolean hasAddressPoint(final Address address) {
        return address != null && address.hasPoint();
    }

    private boolean hasCountrySearchForAreas() {
        return locationDataRepository.getSelectedCountry() != null && locationDataRepository.getSelectedCountry().hasSearchForAreas();
    }

    private boolean hasOddCityAddress() {
        return locationDataRepository.getSelectedCity() != null && !locationDataRepository.getSelectedCity().isOddCity();
    }

    private void resetSession() {
        locationDataRepository.setTemporaryAddress(null);
        cartManager.clear();
        session.setContactPhone("");
        session.setDeepLinkRestaurant("");
        session.setDeepLinkChain("");
        session.setDeepLinkS2criteria(false);
    }

    private void setNewHomeAddress() {
        // Only delivery orders qualify: a selected shop must exist, must not be pick-up, and the
        // delivery type must not be PICK_UP.
        if (checkoutStateRepository.getSelectedShop() != null && !checkoutStateRepository.getSelectedShop().isPickUp() && checkoutStateRepository.getSelectedDeliveryType() != DeliveryType.PICK_UP) {
            final Address tempAddress = locationDataRepository.getTemporaryAddress();
            locationDataRepository.setHomeAddress(tempAddress);
            locationDataRepository.setLastSearchTpe(SearchType.SAVED_ADDRESS);
        }
    }

    private boolean validateBannerDate(final BannerPromo bannerDTO) {
        // A missing start or end date counts as valid, so a banner without dates is always kept.
        return ((null == bannerDTO.getStartDate() || null == bannerDTO.getEndDate()) || checkDate(bannerDTO.getStartDate(), bannerDTO.getEndDate()));
    }

    public void clearData() {
        clearSession();
        // This comes after clearSession because setNewHomeAddress reads the selected shop and
        // delivery type from this repository.
        checkoutStateRepository.clear();
        freeDeliveryBarTrackingManager.getValue().resetFDFProgressBar();
    }

    public String getAddressArea() {
        String addressArea = "";
        final Address tempAddress = locationDataRepository.getTemporaryAddress();
        // Returns the area id as text, or an empty string when there is no temporary address or it
        // has no area.
        if (tempAddress != null && tempAddress.getArea() != null) {
            addressArea = String.valueOf(tempAddress.getArea().getId());
        }
        return addressArea;
    }

    public BannerPromo getCrossSellingBanner(final String bannerDTOString) {
        BannerPromo banner = null;
        try {
            banner = GsonInstrumentation.fromJson(new Gson(), bannerDTOString, BannerPromo.class);
            // A parsed banner with invalid dates gives null. If anything throws, the message is
            // printed and the method returns whatever banner holds at that point, which is null
            // when parsing failed.
            return validateBannerDate(banner) ? banner : null;
        } catch (final Exception ex) {
            System.err.println(ex.getMessage());
        }
        return banner;
    }

    public Long getShopId() {
        return checkoutStateRepository.getShopId();
    }

    public boolean hasShopId() {
        // True only when a selected shop exists and the repository reports a non-null shop id.
        return null != checkoutStateRepository && checkoutStateRepository.getSelectedShop() != null && checkoutStateRepository.getShopId() != null;
    }
}
