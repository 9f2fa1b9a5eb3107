/*
 * Builds analytics events about address entry and shipping-cost lookups and hands them to
 * AddressSubmissionGTMHandler. For the address events, each field is resolved by a private getter
 * that tries its sources in priority order and falls back to "(not set)". The order is the
 * explicit address first, then the separate area, city, country or street objects, then the
 * repository's current selection. The getters and the handler calls sit in catch blocks that print
 * the exception and carry on. The shipping-cost event is sent from inside the cart manager's cost
 * callback.
 */
package com.renretix.managers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.contract.CartCostInfo;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmconstants.FormType;
import com.renretix.handlers.gtmtracking.location.AddressNotifications;
import com.renretix.handlers.gtmtracking.location.AddressSubmissionGTMHandler;
import com.renretix.models.apidata.ShippingCostRequest;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.utils.Location;
import com.renretix.models.tracking.ShippingInfoCostTracking;
import com.renretix.models.utils.StringUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Deprecated
public class LocationTrackingManager {

    private final StringUtils stringUtils;
    private Context context;
    /**
     * Held as a kotlin.Lazy, so the CartManager is looked up only at the first getValue() call in
     * trackShippingInfoCost. The repository on the next line, by contrast, is fetched when the
     * object is constructed.
     */
    private Lazy<CartManager> cartManager = PeyaKoinJavaComponent.inject(CartManager.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    public LocationTrackingManager(Context context) {
        this.context = context;
        stringUtils = new StringUtils();
    }

    private String getAddressNotificationPlacements(boolean isLocationShippingAvailable) {
        String result = "(not set)";
        if (isLocationShippingAvailable) {
            result = (AddressNotifications.Type.ACTIVE_LOCATION.getValue() + ","
                    + AddressNotifications.Placement.HEADER.getValue());
        }
        return result;
    }

    /**
     * Takes the first non-empty name from the address's own area, then the area argument, then the
     * repository's selected area. The session is only checked for null to allow that last step and
     * is not otherwise read. Example: an address with no area plus an area named "Centro" gives
     * "Centro". If all three are empty, or any lookup throws, the result is "(not set)".
     */
    private String getAreaString(Address address, Area area, Session session) {
        String areaString = "(not set)";
        try {
            if (address != null && address.getArea() != null && !StringUtils.isNullOrEmptyString(address.getArea().getName())) {
                areaString = address.getArea().getName();
            } else if (area != null && !StringUtils.isNullOrEmptyString(area.getName())) {
                areaString = area.getName();
            } else if (session != null && locationDataRepository.getSelectedArea() != null && !StringUtils.isNullOrEmptyString(locationDataRepository.getSelectedArea().getName())) {
                areaString = locationDataRepository.getSelectedArea().getName();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return areaString;

    }

    /**
     * Returns b as "true" or "false" only when validResponse holds, otherwise "(not set)". For
     * example, delivers=true with a failed response gives "(not set)", so a failed lookup reads as
     * unknown rather than false.
     */
    private String getBoolStringValue(boolean b, boolean validResponse) {
        String result = "(not set)";
        if (validResponse) {
            try {
                result = String.valueOf(b);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Uses the same priority scheme as getAreaString. The address's city name comes first and is
     * checked with isEmpty rather than StringUtils. Next comes the city argument, then the
     * repository's selected city, which is used only when the session is non-null.
     */
    private String getCityString(City city, Address address, Session session) {
        String cityString = "(not set)";
        try {
            if (address != null && address.getCityName() != null && !address.getCityName().isEmpty()) {
                cityString = address.getCityName();
            } else if (city != null && !StringUtils.isNullOrEmptyString(city.getName())) {
                cityString = city.getName();
            } else if (session != null && locationDataRepository.getSelectedCity() != null && !StringUtils.isNullOrEmptyString(locationDataRepository.getSelectedCity().getName())) {
                cityString = locationDataRepository.getSelectedCity().getName();
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cityString;

    }

    /**
     * Country has no address source, so this goes straight to the country-argument and repository
     * fallback chain.
     */
    private String getCountryString(Session session) {
        return getCountryString(null, session);

    }

    /**
     * Latitude comes from an address with a point, then a street with a point, then a raw Location
     * whose double is turned into text. Example: a null address, a street without a point and a
     * location latitude of -34.9 give "-34.9"; all null gives "(not set)".
     */
    private String getLatString(Address address, Street street, Location location) {
        String result = "(not set)";

        try {
            if (address != null && address.hasPoint()) {
                result = address.getLatitude();
            } else if (street != null && street.hasPoint()) {
                result = street.getLatitude();
            } else if (location != null) {
                result = String.valueOf(location.getLatitude());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Joins the given address text with the city and country resolved from the session fallbacks.
     * The "(not set)" default is kept only if the joined text is null or empty, or if the join
     * throws.
     */
    private String getLocationAddressString(Session session, String locationAddress) {
        String address = "(not set)";
        try {
            String street = null;
            String addressConcat = stringUtils.appendStrings(street, locationAddress, getCityString(session), getCountryString(session));
            if (!Strings.isNullOrEmpty(addressConcat)) {
                address = addressConcat;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return address;
    }

    /**
     * Mirrors getLatString for longitude, with the same address, street, location priority and the
     * same default.
     */
    private String getLonString(Address address, Street street, Location location) {
        String result = "(not set)";

        try {
            if (address != null && address.hasPoint()) {
                result = address.getLongitude();
            } else if (street != null && street.hasPoint()) {
                result = street.getLongitude();
            } else if (location != null) {
                result = String.valueOf(location.getLongitude());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Turns an empty zip code into null, so the event carries null instead of an empty string; a
     * non-empty value is returned unchanged.
     */
    private String getZipString(String zipCode) {
        try {
            if (StringUtils.isNullOrEmptyString(zipCode)) {
                zipCode = null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return zipCode;
    }

    /**
     * The address text is address.toString() joined with the City and Country names exactly as
     * passed; a null city or country makes that join throw, and its field becomes "(not set)".
     * Area, city and country fields still fall back to the repository when the arguments are
     * empty.
     */
    public void trackAddressSubmittedFinished(Session session, @NonNull Address address, Area area, City city, Country country) {
        try {
            AddressSubmissionGTMHandler.getInstance().addressSubmittedFinish(
                    getLocationAddressString(country, city, address, null),
                    getLatString(address, null, null),
                    getLonString(address, null, null),
                    getAreaString(address, area, session),
                    getCityString(city, address, session),
                    getCountryString(country, session),
                    true, false,
                    false, false, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses only the address and session: area, city and country come from the address or from the
     * repository selection. A null form is sent as FormType.NOT_SET. The zip code is read from the
     * address and normalised by getZipString. An exception while building the arguments is
     * printed, and the event is not sent.
     */
    public void trackAddressSubmittedStarted(Session session, Address address, FormType form) {
        try {
            AddressSubmissionGTMHandler.getInstance().addressSubmittedStarted(
                    context,
                    getLocationAddressString(session, address, null),
                    getLatString(address, null, null),
                    getLonString(address, null, null),
                    getAreaString(session),
                    getCityString(address, session),
                    getCountryString(session),
                    false, form != null ? form :FormType.NOT_SET, null,
                    getZipString(address.getZipCode()), false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The event combines the request's shop id, the lookup results and the cart's total and
     * shipping amount from the delivered CartCostInfo. Boolean lookup results go through
     * getBoolStringValue, so they read "(not set)" whenever isSuccess() is false.
     */
    public void trackShippingInfoCost(ShippingCostRequest request, @Nullable ShippingInfoCostTracking shippingCostInfoTracking) {
        cartManager.getValue().getCartCostInfo(new Function1<CartCostInfo, Unit>() {
            @Override
            public Unit invoke(CartCostInfo cartCostInfo) {
                try {
                    AddressSubmissionGTMHandler.getInstance().trackShippingInfoLocationSent(
                            request.getShopId(),
                            getBoolStringValue(shippingCostInfoTracking.isDelivers(), shippingCostInfoTracking.isSuccess()),
                            shippingCostInfoTracking.getShippingAmount(),
                            getBoolStringValue(shippingCostInfoTracking.isPercentage(), shippingCostInfoTracking.isSuccess()),
                            shippingCostInfoTracking.getMinDeliveryAmount(),
                            shippingCostInfoTracking.getDeliveryTimeId(),
                            shippingCostInfoTracking.getDeliveryZoneId(),
                            cartCostInfo.cartTotal(),
                            cartCostInfo.shippingAmount());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A Kotlin Function1 must return Unit, so Unit.INSTANCE is returned whether or not
                // the event was sent.
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Uses the country argument's name if it is non-empty. Otherwise it uses the repository's
     * selected country when a session is present, and otherwise "(not set)".
     */
    private String getCountryString(Country country, Session session) {
        String countryString = "(not set)";
        try {
            if (country != null && !StringUtils.isNullOrEmptyString(country.getName())) {
                countryString = country.getName();
            } else if (session != null && locationDataRepository.getSelectedCountry() != null && !StringUtils.isNullOrEmptyString(locationDataRepository.getSelectedCountry().getName())) {
                countryString = locationDataRepository.getSelectedCountry().getName();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return countryString;

    }

    private String getLatString(Street street, List<Street> streets) {
        String result = "(not set)";

        try {
            if (street != null && !StringUtils.isNullOrEmptyString(street.getLatitude())) {
                if (streets == null || streets.size() < 2) {
                    result = street.getLatitude();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Joins the address text with the names of the city and country as given, with no repository
     * fallback.
     */
    private String getLocationAddressString(Country country, City city, String locationAddress) {
        String address = "(not set)";
        try {
            String street = null;
            String addressConcat = stringUtils.appendStrings(street, locationAddress, city.getName(), country.getName());
            if (!Strings.isNullOrEmpty(addressConcat)) {
                address = addressConcat;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return address;
    }

    private String getLonString(Street street, List<Street> streets) {
        String result = "(not set)";

        try {
            if (street != null && !StringUtils.isNullOrEmptyString(street.getLongitude())) {
                if (streets == null || streets.size() < 2) {
                    result = street.getLongitude();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    private String getCityString(Session session) {
        return getCityString(null, null, session);
    }

    private String getCityString(Address address, Session session) {
        return getCityString(null, address, session);
    }

    /**
     * Public entry points that resolve the area from the session alone, or from an area plus
     * session, through the three-argument getAreaString.
     */
    public String getAreaString(Session session) {
        return getAreaString(null, null, session);
    }

    private String getCityString(City city, Session session) {
        return getCityString(city, null, session);
    }

    public String getAreaString(Area area, Session session) {
        return getAreaString(null, area, session);
    }

    private String getCityString(City city) {
        return getCityString(city, null, null);
    }

    /**
     * Uses the address's toString() when an address is given, otherwise the street's, and returns
     * "(not set)" when both are null.
     */
    private String getLocationAddressString(Session session, Address address, Street street) {
        String locationAddress = "(not set)";
        try {
            if (address != null) {
                locationAddress = getLocationAddressString(session, address.toString());
            } else if (street != null) {
                locationAddress = getLocationAddressString(session, street.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return locationAddress;
    }

    /**
     * Makes the same choice between address and street text as the session overload, but city and
     * country come from the explicit objects.
     */
    private String getLocationAddressString(Country country, City city, Address address, Street street) {
        String locationAddress = "(not set)";
        try {
            if (address != null) {
                locationAddress = getLocationAddressString(country, city, address.toString());
            } else if (street != null) {
                locationAddress = getLocationAddressString(country, city, street.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return locationAddress;
    }
}
