/*
 * Sends analytics events for address flows: deleting addresses, selecting one, starting and
 * finishing an address search, loading the saved-address list, closing delivery notes and sending
 * a shop's shipping info. Each public method builds a single event with TrackingManager.getEvent,
 * adds key/value properties and calls send, turning missing inputs into the placeholder "(not
 * set)" (the area id uses "0" instead). One shared instance comes from getInstance, and its
 * constructor fetches the LocationDataRepository, which is used only to add the selected country's
 * name to a formatted address. A static counter is raised by addressSubmittedStarted and sent as
 * the search id on both the started and finished events, so a finish sent before the next start
 * carries the same id as its start.
 */
package com.renretix.handlers.gtmtracking.location;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmconstants.DeliveryNotesOutcome;
import com.renretix.handlers.gtmtracking.gtmconstants.DeliveryNotesState;
import com.renretix.handlers.gtmtracking.gtmconstants.FormType;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.shopping.Shop;
import com.renretix.tracking.TrackingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking calls are made on the object from getInstance, because the constructor is private.
 */
public final class AddressSubmissionGTMHandler {
    /**
     * Public string values for callers to pass in. Of these, only CHECKOUT is used inside this
     * class, as the fixed screen type of the delivery-notes event.
     */
    public static final String MY_DATA = "my_data";
    public static final String HEADER_LOCATION = "header_location";
    public static final String SEARCH = "search";
    public static final String CHECKOUT = "checkout";
    public static final String ACCOUNT = "account";
    private static final String CHANGE = "change";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static AddressSubmissionGTMHandler instance = null;
    /**
     * Search id shared by all instances and calls. It starts at 0 and is only ever raised, by one
     * per addressSubmittedStarted call. So the first search is sent as 1, the second as 2, and so
     * on.
     */
    private static int searchedAddressQuantity;
    /**
     * Raw property key sent as is, not taken from the key constants enum.
     */
    private static final String CART_VALUE = "cartValue";
    /**
     * Resolved once, in the constructor. It is read each time getAddressLocation formats an
     * address, so the country name reflects the selection at event time.
     */
    private final LocationDataRepository locationDataRepository;

    /**
     * Raw property key for the computed delivery fee, also sent as is.
     */
    private static final String CALCULATED_SHIPPING_COST = "calculatedShopDeliveryFee";


    private AddressSubmissionGTMHandler() {
        // The Koin lookup runs only when getInstance first builds the object, so the repository
        // must be registered before the first tracking call.
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    }

    /**
     * The ids are joined with commas, so [3, 7] is sent as "3,7". Both counts are sent as decimal
     * strings. The list must be non-null, since it goes straight to TextUtils.join.
     */
    public void addressDeleted(List<Long> deletedAddressesIds, int totalQuantityOfAddressesHintTextLabelView, int totalDeletedAddresses) {
        TrackingManager.getEvent(LocationTrackingEvents.ADDRESS_DELETED.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_ID.getValue(), TextUtils.join(",", deletedAddressesIds))
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_REMAINING_QTY.getValue(), String.valueOf(totalQuantityOfAddressesHintTextLabelView))
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_DELETED_QTY.getValue(), String.valueOf(totalDeletedAddresses))
                .send()
                ;
    }

    public void addressSelected(@NonNull Address address, Shop shop, boolean isAddressValid, int position, String origin, List<Address> myAddresses) {
        // A null shop is allowed and sends "(not set)" for both shop id and name. The address, by
        // contrast, is read directly and must be non-null.
        String shopIdUI = shop != null ? String.valueOf(shop.getId()) : "(not set)";
        String shopNameUI = shop != null ? shop.getName() : "(not set)";
        TrackingManager.getEvent(LocationTrackingEvents.ADDRESS_FORM_SELECTED.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_SHOP_ID.getValue(), shopIdUI)
                .addProperty(LocationTrackingKeyConstants.KEY_SHOP_NAME.getValue(), shopNameUI)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_AREA_ADDRESS.getValue(), getAddressArea(address))
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_ADDRESS.getValue(), getAddressLocation(address))
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LAT.getValue(), address.getLatitude() != null ? address.getLatitude() : "(not set)")
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LON.getValue(), address.getLongitude() != null ? address.getLongitude() : "(not set)")
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESSES_QUANTITY.getValue(), String.valueOf(getAddressesSize(myAddresses)))
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_MATCHED.getValue(), String.valueOf(isAddressValid))
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_POSITION.getValue(), String.valueOf(position))
                .addProperty(LocationTrackingKeyConstants.KEY_TYPE.getValue(), origin)
                .send()
        ;
    }

    /**
     * This overload also sends the acceptAddress flag under the address-submission key. The
     * ten-argument overload below omits that property.
     */
    public void addressSubmittedFinish(String streetName, String latitude, String longitude, String areaName, String cityName, String countryName, boolean serverResults, boolean acceptAddress, boolean addressSearched, boolean isKeyboardDoneButtonSelected, boolean hasGooglePlacesResult) {
        TrackingManager.getEvent(LocationTrackingEvents.ADDRESS_SUBMITTED_FINISHED.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_ADDRESS.getValue(), streetName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LAT.getValue(), latitude)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LON.getValue(), longitude)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_AREA_NAME.getValue(), areaName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_CITY.getValue(), cityName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_COUNTRY.getValue(), countryName)
                .addProperty(LocationTrackingKeyConstants.KEY_SEARCH_SUCCESS.getValue(), serverResults)
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_IS_ADDRESS_SUBMISSION.getValue(), acceptAddress)
                .addProperty(LocationTrackingKeyConstants.KEY_MAP_SHOWN.getValue(), addressSearched)
                .addProperty(LocationTrackingKeyConstants.KEY_MAP_CLICK.getValue(), isKeyboardDoneButtonSelected)
                .addProperty(LocationTrackingKeyConstants.KEY_OPTION_CLICK.getValue(), hasGooglePlacesResult)
                .addProperty(LocationTrackingKeyConstants.KEY_SEARCH_ID.getValue(), searchedAddressQuantity)
                .send()
        ;
    }

    public void addressSubmittedStarted(Context context, String streetName, String latitude, String longitude, String areaName, String cityName, String countryName, boolean hasAddressPreferences, FormType formType, List<Street> streets, String zipCode, boolean isFromGooglePlacesSubmission) {
        // Number of street results to report. It stays 0 when streets is null.
        int ourResult = 0;
        if (streets != null) {
            ourResult = streets.size();
        }
        // Raised before the event is built, so this start and any finish sent after it report the
        // new value.
        searchedAddressQuantity++;
        TrackingManager.getEvent(LocationTrackingEvents.ADDRESS_SUBMITTED_STARTED.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_SEARCH_BAR_TYPE.getValue(), CHANGE)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_ADDRESS.getValue(), streetName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LAT.getValue(), latitude)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LON.getValue(), longitude)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_AREA_NAME.getValue(), areaName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_CITY.getValue(), cityName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_COUNTRY.getValue(), countryName)
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_PREFERENCES.getValue(), hasAddressPreferences)
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_GPS.getValue(), isGPSActive(context))
                .addProperty(LocationTrackingKeyConstants.KEY_FORM_TYPE.getValue(), formType != null ? formType.getValue() : "(not set)")
                .addProperty(LocationTrackingKeyConstants.KEY_GEO_CODING_RESULTS.getValue(), "(not set)")
                .addProperty(LocationTrackingKeyConstants.KEY_OUR_RESULT.getValue(), ourResult)
                .addProperty(LocationTrackingKeyConstants.KEY_ZIP.getValue(), zipCode == null ? "(not set)" : zipCode)
                .addProperty(LocationTrackingKeyConstants.KEY_ZIP_FOUND.getValue(), zipCode != null)
                .addProperty(LocationTrackingKeyConstants.KEY_SEARCH_ID.getValue(), searchedAddressQuantity)
                .addProperty(LocationTrackingKeyConstants.KEY_DB_SEARCH_ID.getValue(), "(not set)")
                .send()
        ;
        // When the submission is flagged this way, a finished event is sent right away through the
        // ten-argument overload. All four flags are false, and the event carries the same location
        // fields and search id as this start, with no address-submission property.
        if (isFromGooglePlacesSubmission) {
            this.addressSubmittedFinish(streetName, latitude, longitude, areaName, cityName, countryName, false, false, false, false);
        }
    }

    /**
     * The list must be non-null: its size is read directly, and getAddressesIds iterates it.
     */
    public void addressesSectionLoad(List<Address> myAddresses, String addressesSectionLoadOrigin) {
        TrackingManager.getEvent(LocationTrackingEvents.MY_ADDRESSES_LOADED.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_MY_ADDRESSES_QUANTITY.getValue(), String.valueOf(myAddresses.size()))
                .addProperty(LocationTrackingKeyConstants.KEY_ORIGIN.getValue(), addressesSectionLoadOrigin)
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_ID.getValue(), getAddressesIds(myAddresses))
                .send()
        ;
    }

    public void deliveryNotesClosed(Shop shopUI, Address address, Country country, DeliveryNotesState requestState, DeliveryNotesOutcome outcome) {
        // Shop and address may be null and fall back to placeholders. requestState and outcome
        // must be non-null, since getValue is called on each.
        String shopId = shopUI != null ? String.valueOf(shopUI.getId()) : "(not set)";
        TrackingManager.getEvent(LocationTrackingEvents.ORDER_DELIVERY_NOTES_CLOSED.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_SHOP_ID.getValue(), shopId)
                .addProperty(LocationTrackingKeyConstants.KEY_ADDRESS_VALIDATED.getValue(), address != null ? Boolean.toString(address.isValidated()) : "(not set)")
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_ADDRESS.getValue(), getAddressLocation(address))
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_AREA_ADDRESS.getValue(), getAddressArea(address))
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_CITY.getValue(), getAddressCity(address))
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_COUNTRY.getValue(), country != null ? country.getName() : "(not set)")
                .addProperty(LocationTrackingKeyConstants.KEY_SCREEN_TYPE.getValue(), CHECKOUT)
                .addProperty(LocationTrackingKeyConstants.KEY_DELIVERY_NOTES_STATE.getValue(), requestState.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_DELIVERY_NOTES_OUTCOME.getValue(), outcome.getValue())
                .send();
    }

    /**
     * Exposes the shared search counter, for example so callers can match their own data to the
     * last search id sent.
     */
    public int getSearchedAddressQuantity() {
        return searchedAddressQuantity;
    }

    /**
     * Numeric fields are sent as decimal strings, so a fee of 2.5 becomes "2.5" and zone id 12
     * becomes "12". The two boxed Doubles are sent as objects when present and as "(not set)" when
     * null.
     */
    public void trackShippingInfoLocationSent(long shopId, String deliveryLocation, double deliveryFee, String deliveryFeeIsAPercentage,
                                              double minimumOrderValue, int deliveryTimeId, int deliveryZoneId,
                                              Double cartValue, Double calculatedShippingCost) {
        TrackingManager.getEvent(LocationTrackingEvents.SHIPPING_INFO_FOR_LOCATION_SENT.getValue())
            .addProperty(LocationTrackingKeyConstants.KEY_SHOP_ID.getValue(), String.valueOf(shopId))
            .addProperty(LocationTrackingKeyConstants.KEY_SHOP_DELIVERS_TO_LOCATION.getValue(), deliveryLocation)
            .addProperty(LocationTrackingKeyConstants.KEY_SHOP_DELIVERY_FEE.getValue(), getStringDoubleValue(deliveryFee))
            .addProperty(LocationTrackingKeyConstants.KEY_SHOP_DELIVERY_FEE_IS_PERCENTAGE.getValue(), deliveryFeeIsAPercentage)
            .addProperty(LocationTrackingKeyConstants.KEY_SHOP_MINIMUM_ORDER_VALUE.getValue(), getStringDoubleValue(minimumOrderValue))
            .addProperty(LocationTrackingKeyConstants.KEY_SHOP_DELIVERY_TIME_ID.getValue(), getStringIntValue(deliveryTimeId))
            .addProperty(LocationTrackingKeyConstants.KEY_SHOP_DELIVERY_ZONE_ID.getValue(), getStringIntValue(deliveryZoneId))
            .addProperty(CART_VALUE, cartValue == null ? "(not set)" : cartValue)
            .addProperty(CALCULATED_SHIPPING_COST, calculatedShippingCost == null ? "(not set)" : calculatedShippingCost)
            .send();
    }

    /**
     * Converts with String.valueOf, and returns "0" after printing the stack trace if that
     * conversion throws.
     */
    private String getStringDoubleValue(double doubleValue) {
        try {
            return String.valueOf(doubleValue);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Same conversion and "0" fallback as getStringDoubleValue, for int values.
     */
    private String getStringIntValue(int intValue) {
        try {
            return String.valueOf(intValue);
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Lazily creates the instance on first call and returns that same object afterward.
     */
    public static AddressSubmissionGTMHandler getInstance() {
        if (instance == null) {
            instance = new AddressSubmissionGTMHandler();
        }
        return instance;
    }


    /**
     * The area is reported by numeric id, not by name. For example, an address whose area id is 42
     * gives "42", while a null address or area gives "0".
     */
    private String getAddressArea(Address address) {
        String addressArea = "0";
        if (address != null && address.getArea() != null) {
            addressArea = String.valueOf(address.getArea().getId());
        }
        return addressArea;
    }

    /**
     * Returns the address's city name, or "(not set)" when the address or its city is null.
     */
    private String getAddressCity(Address address) {
        String addressCity = "(not set)";
        if (address != null && address.getCityName() != null) {
            addressCity = address.getCityName();
        }
        return addressCity;
    }

    /**
     * Formats "street door, city, country". For example, street "Main", door "12", city
     * "Springfield" and a selected country "Freedonia" give "Main 12, Springfield, Freedonia".
     * With no selected country, the last part is empty and the text ends in ", ". A null street,
     * door or city prints as "null" through %s.
     */
    private String getAddressLocation(Address address) {
        String addressUI = "(not set)";
        if (address != null) {
            String countryName = "";
            // The repository is queried twice, once for the null check and once for the name.
            if (locationDataRepository.getSelectedCountry() != null) {
                countryName = locationDataRepository.getSelectedCountry().getName();
            }
            addressUI = String.format("%s %s, %s, %s", address.getStreet(), address.getDoorNumber(), address.getCityName(), countryName);
        }
        return addressUI;
    }

    /**
     * Collects each address id in list order and joins them with commas. An empty list gives an
     * empty string.
     */
    private String getAddressesIds(List<Address> myAddresses) {
        List<Long> ids = new ArrayList<>();
        for (Address address : myAddresses) {
            ids.add(address.getId());
        }
        return TextUtils.join(",", ids);
    }

    /**
     * Null-safe count: a null list counts as 0.
     */
    private int getAddressesSize(List<Address> myAddresses) {
        int addressesSize = 0;
        if (myAddresses != null) {
            addressesSize = myAddresses.size();
        }
        return addressesSize;
    }

    /**
     * This reports whether the GPS provider is enabled in the device settings, not whether a
     * location fix is available.
     */
    private boolean isGPSActive(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Variant without the acceptAddress flag, which addressSubmittedStarted uses for its immediate
     * finish. It sends every other property of the eleven-argument overload, under the same keys
     * and with the same search id.
     */
    public void addressSubmittedFinish(String streetName, String latitude, String longitude, String areaName, String cityName, String countryName, boolean serverResults, boolean addressSearched, boolean isKeyboardDoneButtonSelected, boolean hasGooglePlacesResult) {
        TrackingManager.getEvent(LocationTrackingEvents.ADDRESS_SUBMITTED_FINISHED.getValue())
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_ADDRESS.getValue(), streetName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LAT.getValue(), latitude)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_LON.getValue(), longitude)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_AREA_NAME.getValue(), areaName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_CITY.getValue(), cityName)
                .addProperty(LocationTrackingKeyConstants.KEY_LOCATION_COUNTRY.getValue(), countryName)
                .addProperty(LocationTrackingKeyConstants.KEY_SEARCH_SUCCESS.getValue(), serverResults)
                .addProperty(LocationTrackingKeyConstants.KEY_MAP_SHOWN.getValue(), addressSearched)
                .addProperty(LocationTrackingKeyConstants.KEY_MAP_CLICK.getValue(), isKeyboardDoneButtonSelected)
                .addProperty(LocationTrackingKeyConstants.KEY_OPTION_CLICK.getValue(), hasGooglePlacesResult)
                .addProperty(LocationTrackingKeyConstants.KEY_SEARCH_ID.getValue(), searchedAddressQuantity)
                .send()
        ;
    }
}
