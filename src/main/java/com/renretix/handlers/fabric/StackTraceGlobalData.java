/*
 * Captures location, session, checkout and payment state as plain strings so the whole object can
 * be serialized for crash reports. The constructor calls one setter per field, once each. Each
 * setter reads its source and stores a readable form, or a `no_...` placeholder when the source
 * object it checks is null. Four setters switch on the last search type, so the search type
 * decides which address object supplies location and address. The fields have no getters and are
 * read only through serialization by field name.
 */
package com.renretix.handlers.fabric;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.SearchType;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.results.GetCartResult;

@Instrumented
public class StackTraceGlobalData {

    // Region Constants
    private static final String NO_ADDRESS = "no_address";
    /**
     * Placeholders keep a key present in the JSON, because Gson omits null fields by default, so a
     * report shows that a value was missing.
     */
    private static final String NO_ADDRESSES = "no_addresses";
    private static final String NO_AREA = "no_area";
    private static final String NO_CHECKOUTADDRESS = "no_checkoutAddress";
    private static final String NO_CITY = "no_city";
    private static final String NO_CLIENTGUID = "no_clientGuid";
    private static final String NO_COUNTRY = "no_country";
    private static final String NO_DEEPLINK = "no_deeplink";
    private static final String NO_DELIVERTYPE = "no_deliverType";
    private static final String NO_DELIVERYDATE = "no_deliveryDate";
    private static final String NO_LOCATION = "no_location";
    private static final String NO_PAYMENTMETHOD = "no_paymentMethod";
    private static final String NO_PRODUCTS = "no_products";
    private static final String NO_RESTAURANT = "no_restaurant";
    private static final String NO_SAVEORDERDT = "no_saveOrderDT";
    private static final String NO_SEARCH = "no_search";
    // Endregion

    // Region Fields
    private String searchType;
    /**
     * Field names become the JSON keys, so renaming a field changes the keys in reports.
     */
    private String location;
    /**
     * Holds the address for whichever search type was used, not only a saved home address.
     */
    private String homeAddress;
    private String country;
    private String city;
    private String area;
    private String deepLink;
    private String restaurant;
    private String products;
    private String checkoutAddress;
    private String addresses;
    private String paymentMethod;
    private String deliveryDate;
    private String deliveryType;
    private String clientGuid;
    private String saveOrderDT;
    // Endregion

    public StackTraceGlobalData(Session session, CheckoutStateRepository checkoutStateRepository, PaymentState paymentState, LocationDataRepository locationDataRepository) {
        // The setters are independent; each writes one field from its own sources, so their order
        // does not change the result.
        setSearchType(locationDataRepository);
        setLocation(locationDataRepository);
        setAddress(locationDataRepository);
        setCountry(locationDataRepository);
        setCity(locationDataRepository);
        setArea(locationDataRepository);
        setDeepLink(session);
        setRestaurant(checkoutStateRepository);
        setProducts(checkoutStateRepository);
        setCheckoutAddress(locationDataRepository, checkoutStateRepository);
        setAddresses(locationDataRepository);
        setPaymentMethod(paymentState);
        setDeliveryDate(checkoutStateRepository);
        setDeliveryType(checkoutStateRepository);
        setClientGuid(session, checkoutStateRepository);
        setSaveOrderDT(checkoutStateRepository);
    }

    // Region Setter
    private void setSearchType(LocationDataRepository locationDataRepository) {
        String searchType;
        // Maps the four known search types to their enum names, e.g. `ENTERED_STREET` becomes
        // "ENTERED_STREET"; any other value becomes `NO_SEARCH`.
        switch (locationDataRepository.getLastSearchTpe()) {
            case CURRENT_LOCATION:
                searchType = SearchType.CURRENT_LOCATION.name();
                break;

            case SAVED_ADDRESS:
                searchType = SearchType.SAVED_ADDRESS.name();
                break;

            case ENTERED_STREET:
                searchType = SearchType.ENTERED_STREET.name();
                break;

            case AREA:
                searchType = SearchType.AREA.name();
                break;

            default:
                searchType = NO_SEARCH;
                break;
        }

        this.searchType = searchType;
    }

    private void setLocation(LocationDataRepository locationDataRepository) {
        String location;
        switch (locationDataRepository.getLastSearchTpe()) {
            case CURRENT_LOCATION:
                // Current-location searches have no address object, so raw coordinates are joined,
                // e.g. latitude -34.9 and longitude -56.2 give "-34.9,-56.2".
                location = locationDataRepository.getLatitude() + "," + locationDataRepository.getLongitude();
                break;

            case SAVED_ADDRESS:
                // Saved-address, entered-street and area searches take the point of their own
                // object, or `NO_LOCATION` when that object is null.
                location = locationDataRepository.getHomeAddress() != null ? locationDataRepository.getHomeAddress().getPoint() : NO_LOCATION;
                break;

            case ENTERED_STREET:
                location = locationDataRepository.getEnteredStreet() != null ? locationDataRepository.getEnteredStreet().getPoint() : NO_LOCATION;
                break;

            case AREA:
                location = locationDataRepository.getSearchArea() != null ? locationDataRepository.getSearchArea().getPoint() : NO_LOCATION;
                break;

            default:
                location = NO_LOCATION;
                break;
        }

        this.location = location;
    }

    private void setAddress(LocationDataRepository locationDataRepository) {
        String address;
        // A current-location search falls through to `default` and records `NO_ADDRESS`. The area
        // case uses `getName()`, while the other two use `toString()`.
        switch (locationDataRepository.getLastSearchTpe()) {
            case SAVED_ADDRESS:
                address = locationDataRepository.getHomeAddress() != null ? locationDataRepository.getHomeAddress().toString() : NO_ADDRESS;
                break;

            case ENTERED_STREET:
                address = locationDataRepository.getEnteredStreet() != null ? locationDataRepository.getEnteredStreet().toString() : NO_ADDRESS;
                break;

            case AREA:
                address = locationDataRepository.getSearchArea() != null ? locationDataRepository.getSearchArea().getName() : NO_ADDRESS;
                break;

            default:
                address = NO_ADDRESS;
                break;
        }

        this.homeAddress = address;
    }

    private void setCountry(LocationDataRepository locationDataRepository) {
        // Country, city and area come from the user's selection regardless of search type.
        this.country = locationDataRepository.getSelectedCountry() != null ? locationDataRepository.getSelectedCountry().getName() : NO_COUNTRY;
    }

    private void setCity(LocationDataRepository locationDataRepository) {
        this.city = locationDataRepository.getSelectedCity() != null ? locationDataRepository.getSelectedCity().getName() : NO_CITY;
    }

    private void setArea(LocationDataRepository locationDataRepository) {
        this.area = locationDataRepository.getSelectedArea() != null ? locationDataRepository.getSelectedArea().getName() : NO_AREA;
    }

    private void setDeepLink(Session session) {
        // Stores the complete URL of the session's deep link, if one is set.
        this.deepLink = session.getDeepLink() != null ? session.getDeepLink().getCompleteUrl() : NO_DEEPLINK;
    }

    private void setRestaurant(CheckoutStateRepository checkoutStateRepository) {
        this.restaurant = checkoutStateRepository.getSelectedShop() != null ? checkoutStateRepository.getSelectedShop().getName() : NO_RESTAURANT;
    }

    private void setProducts(CheckoutStateRepository checkoutStateRepository) {
        GetCartResult getCartResult = checkoutStateRepository.getCartResult();
        // `TextUtils.join` uses each item's `toString()` with comma separators. An empty item list
        // yields "", not `NO_PRODUCTS`.
        this.products = (getCartResult != null && getCartResult.getItems() != null) ? TextUtils.join(",", getCartResult.getItems()) : NO_PRODUCTS;
    }

    private void setCheckoutAddress(LocationDataRepository locationDataRepository, CheckoutStateRepository checkoutStateRepository) {
        // Prefers the checkout's selected address, then the location repository's temporary
        // address, then the placeholder.
        this.checkoutAddress = checkoutStateRepository.getSelectedAddress() != null ?
                checkoutStateRepository.getSelectedAddress().toString() :
                locationDataRepository.getTemporaryAddress() != null ? locationDataRepository.getTemporaryAddress().toString() : NO_CHECKOUTADDRESS;
    }

    private void setAddresses(LocationDataRepository locationDataRepository) {
        // An empty locations list joins to "", while a null list gives `NO_ADDRESSES`.
        this.addresses = locationDataRepository.getMyLocations() != null ? TextUtils.join(",", locationDataRepository.getMyLocations()) : NO_ADDRESSES;
    }

    private void setPaymentMethod(PaymentState paymentState) {
        // Relies on the payment method's `toString()` for its readable form.
        this.paymentMethod = paymentState.getSelectedPaymentMethod() != null ? paymentState.getSelectedPaymentMethod().toString() : NO_PAYMENTMETHOD;
    }

    private void setDeliveryDate(CheckoutStateRepository checkoutStateRepository) {
        // Records the selected delivery time as its complete date string.
        this.deliveryDate = checkoutStateRepository.getSelectedDeliveryTime() != null ? checkoutStateRepository.getSelectedDeliveryTime().getCompleteDate() : NO_DELIVERYDATE;
    }

    private void setDeliveryType(CheckoutStateRepository checkoutStateRepository) {
        // Stores the enum constant name of the selected delivery type.
        this.deliveryType = checkoutStateRepository.getSelectedDeliveryType() != null ? checkoutStateRepository.getSelectedDeliveryType().name() : NO_DELIVERTYPE;
    }

    private void setClientGuid(Session session, CheckoutStateRepository checkoutStateRepository) {
        // The client GUID comes from the session's cart.
        this.clientGuid = session.getCart() != null ? session.getCart().getClientGuid() : NO_CLIENTGUID;
    }

    private void setSaveOrderDT(CheckoutStateRepository checkoutStateRepository) {
        // Serialized to its own JSON string, which is escaped again when the snapshot and then the
        // outer object are serialized in `CrashLogHelper.log`.
        this.saveOrderDT = checkoutStateRepository.getSaveOrderDT() != null ? GsonInstrumentation.toJson(new Gson(), checkoutStateRepository.getSaveOrderDT()) : NO_SAVEORDERDT;
    }
    // Endregion
}
