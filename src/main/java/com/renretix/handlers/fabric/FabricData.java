/*
 * Takes a flat snapshot of session, checkout, payment and location state. Every value is stored as
 * a String. The constructor runs one private setter per field. Each setter reads only the
 * repositories passed to it and writes a single field. A null source value gives the field its
 * matching "no_..." marker string instead of null, so after construction every field holds either
 * real data or a marker. The address, location and search-type fields all depend on the
 * repository's last search type.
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
public class FabricData {

    /**
     * Each of these fields is filled once, by the constructor, and no later code shown here
     * changes it.
     */
    private String clientGuid;
    private String deepLink;
    private String searchType;
    private String paymentMethod;
    private String homeAddress;
    private String addresses;
    private String country;
    private String city;
    private String area;
    private String deliveryDate;
    private String deliveryType;
    private String location;
    private String restaurant;
    private String products;
    private String checkoutAddress;
    private String saveOrderDT;

    /**
     * These marker values stand in for missing data. Each one names the field it replaces, so an
     * absent value can be told apart from an empty one.
     */
    private static final String NO_CLIENTGUID = "no_clientGuid";
    private static final String NO_ADDRESS = "no_address";
    private static final String NO_PAYMENTMETHOD = "no_paymentMethod";
    private static final String NO_ADDRESSES = "no_addresses";
    private static final String NO_COUNTRY = "no_country";
    private static final String NO_CITY = "no_city";
    private static final String NO_AREA = "no_area";
    private static final String NO_DELIVERYDATE = "no_deliveryDate";
    private static final String NO_DELIVERTYPE = "no_deliverType";
    private static final String NO_LOCATION = "no_location";
    private static final String NO_DEEPLINK = "no_deeplink";
    private static final String NO_SEARCH = "no_search";
    private static final String NO_RESTAURANT = "no_restaurant";
    private static final String NO_PRODUCTS = "no_products";
    private static final String NO_CHECKOUTADDRESS = "no_checkoutAddress";
    private static final String NO_SAVEORDERDT = "no_saveOrderDT";

    /**
     * The setters are independent, so the order of these calls does not affect the result. All
     * four arguments must be non-null, since every setter dereferences its argument without
     * checking. The address, location and search-type setters switch on
     * Repository.getLastSearchTpe(), and switching on a null enum throws NullPointerException.
     */
    public FabricData(Session session, CheckoutStateRepository checkoutStateRepository, PaymentState paymentState, LocationDataRepository Repository) {

        setSearchType(Repository);
        setLocation(Repository);
        setAddress(Repository);
        setCountry(Repository);
        setCity(Repository);
        setArea(Repository);
        setDeepLink(session);
        setRestaurant(checkoutStateRepository);
        setProducts(checkoutStateRepository);
        setCheckoutAddress(Repository, checkoutStateRepository);
        setAddresses(Repository);
        setPaymentMethod(paymentState);
        setDeliveryDate(checkoutStateRepository);
        setDeliveryType(checkoutStateRepository);
        setClientGuid(session, checkoutStateRepository);
        setSaveOrderDT(checkoutStateRepository);

    }

    private void setAddress(LocationDataRepository Repository) {
        String address = NO_ADDRESS;

        // Only saved-address, entered-street and area searches produce an address. A
        // current-location search, or any other value, leaves NO_ADDRESS. An area search records
        // the area's name rather than its toString form.
        switch (Repository.getLastSearchTpe()) {
            case SAVED_ADDRESS:
                address = null != Repository.getHomeAddress() ? Repository.getHomeAddress().toString() : NO_ADDRESS;
                break;
            case ENTERED_STREET:
                address = null != Repository.getEnteredStreet() ? Repository.getEnteredStreet().toString() : NO_ADDRESS;
                break;
            case AREA:
                address = null != Repository.getSearchArea() ? Repository.getSearchArea().getName() : NO_ADDRESS;
                break;
        }

        this.homeAddress = address;
    }

    private void setAddresses(LocationDataRepository Repository) {
        // TextUtils.join uses each element's toString. Two saved locations A and B give "A,B". An
        // empty list gives an empty string, not NO_ADDRESSES.
        this.addresses = null != Repository.getMyLocations() ? TextUtils.join(",", Repository.getMyLocations()) : NO_ADDRESSES;
    }

    private void setArea(LocationDataRepository Repository) {
        this.area = null != Repository.getSelectedArea() ? Repository.getSelectedArea().getName() : NO_AREA;
    }

    private void setCheckoutAddress(LocationDataRepository Repository, CheckoutStateRepository checkoutStateRepository) {
        // Falls back in order: first the address chosen in checkout, then the location
        // repository's temporary address, then the marker.
        this.checkoutAddress = null != checkoutStateRepository.getSelectedAddress() ? checkoutStateRepository.getSelectedAddress().toString() :
                (null != Repository.getTemporaryAddress() ? Repository.getTemporaryAddress().toString() : NO_CHECKOUTADDRESS);
    }

    private void setCity(LocationDataRepository Repository) {
        this.city = null != Repository.getSelectedCity() ? Repository.getSelectedCity().getName() : NO_CITY;
    }

    private void setClientGuid(Session session, CheckoutStateRepository checkoutStateRepository) {
        // The GUID comes from the session's cart. A cart that exists but holds a null GUID leaves
        // this field null rather than NO_CLIENTGUID.
        this.clientGuid = null != session.getCart() ? session.getCart().getClientGuid() : NO_CLIENTGUID;
    }

    private void setCountry(LocationDataRepository Repository) {
        this.country = null != Repository.getSelectedCountry() ? Repository.getSelectedCountry().getName() : NO_COUNTRY;
    }

    private void setDeepLink(Session session) {
        this.deepLink = null != session.getDeepLink() ? session.getDeepLink().getCompleteUrl() : NO_DEEPLINK;
    }

    private void setDeliveryDate(CheckoutStateRepository checkoutStateRepository) {
        this.deliveryDate = null != checkoutStateRepository.getSelectedDeliveryTime() ? checkoutStateRepository.getSelectedDeliveryTime().getCompleteDate() : NO_DELIVERYDATE;
    }

    private void setDeliveryType(CheckoutStateRepository checkoutStateRepository) {
        // Stores the enum constant's name, so the value matches the constant's declared
        // identifier.
        this.deliveryType = null != checkoutStateRepository.getSelectedDeliveryType() ? checkoutStateRepository.getSelectedDeliveryType().name() : NO_DELIVERTYPE;
    }

    private void setLocation(LocationDataRepository Repository) {
        String location = NO_LOCATION;
        // Each search type reads its point from a different source. A search type with no case
        // leaves NO_LOCATION.
        switch (Repository.getLastSearchTpe()) {
            case CURRENT_LOCATION:
                // Current location is the only case that needs no null check. It concatenates the
                // raw coordinates with a comma, so latitude -34.9 and longitude -56.2 become
                // "-34.9,-56.2".
                location = Repository.getLatitude() + "," + Repository.getLongitude();
                break;
            case SAVED_ADDRESS:
                location = null != Repository.getHomeAddress() ? Repository.getHomeAddress().getPoint() : NO_LOCATION;
                break;
            case ENTERED_STREET:
                location = null != Repository.getEnteredStreet() ? Repository.getEnteredStreet().getPoint() : NO_LOCATION;
                break;
            case AREA:
                location = null != Repository.getSearchArea() ? Repository.getSearchArea().getPoint() : NO_LOCATION;
                break;
        }
        this.location = location;
    }

    private void setPaymentMethod(PaymentState paymentState) {
        // Stored through toString, so the exact text depends on the payment method type.
        this.paymentMethod = null != paymentState.getSelectedPaymentMethod() ? paymentState.getSelectedPaymentMethod().toString() : NO_PAYMENTMETHOD;
    }

    private void setProducts(CheckoutStateRepository checkoutStateRepository) {
        GetCartResult cartResult = checkoutStateRepository.getCartResult();
        // Both the cart result and its item list must be non-null. Otherwise the field gets
        // NO_PRODUCTS. Items are joined with commas, using each item's toString.
        this.products = null != cartResult && null != cartResult.getItems() ? TextUtils.join(",", cartResult.getItems()) : NO_PRODUCTS;
    }

    private void setRestaurant(CheckoutStateRepository checkoutStateRepository) {
        this.restaurant = null != checkoutStateRepository.getSelectedShop() ? checkoutStateRepository.getSelectedShop().getName() : NO_RESTAURANT;
    }

    private void setSaveOrderDT(CheckoutStateRepository checkoutStateRepository) {
        // Serializes the value to JSON with a fresh Gson instance. The GsonInstrumentation wrapper
        // lets the New Relic agent observe the call.
        this.saveOrderDT = null != checkoutStateRepository.getSaveOrderDT() ? GsonInstrumentation.toJson(new Gson(), checkoutStateRepository.getSaveOrderDT()) : NO_SAVEORDERDT;
    }

    private void setSearchType(LocationDataRepository Repository) {
        String type = NO_SEARCH;
        // Records the name of the SearchType constant matching the last search. A value outside
        // these four cases keeps NO_SEARCH.
        switch (Repository.getLastSearchTpe()) {
            case CURRENT_LOCATION:
                type = SearchType.CURRENT_LOCATION.name();
                break;
            case SAVED_ADDRESS:
                type = SearchType.SAVED_ADDRESS.name();
                break;
            case ENTERED_STREET:
                type = SearchType.ENTERED_STREET.name();
                break;
            case AREA:
                type = SearchType.AREA.name();
                break;
        }
        this.searchType = type;
    }

}
