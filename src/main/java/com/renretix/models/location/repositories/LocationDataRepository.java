package com.renretix.models.location.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;

import com.renretix.models.enums.LocationMethod;
import com.renretix.models.enums.SearchType;
import com.renretix.models.location.event.LocationChanged;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Coordinates;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import kotlinx.coroutines.flow.Flow;

/**
 * Read and write access to the stored location state; the notify methods are separate, so writing
 * a value here does not by itself emit a change event.
 */
public interface LocationDataRepository {
    /**
     * Clean saved locations.
     */
    void clean();

    /**
     * Return last type of search in address
     */
    @NonNull SearchType getLastSearchTpe();

    void setLastSearchTpe(@NonNull SearchType value);

    /**
     * Get selected country code.
     *
     * @returns
     * Code associated with currently selected country, or null if country is unknown.
     */
    @Nullable String getCountryCode();

    /**
     *
     * Get countryId
     * @return country id
     */
    long getCountryId();

    /**
     * Get country name
     * @return country name
     */
    @Nullable String getCountryName();

    /**
     * Set/Get selected country.
     *
     * @param value
     */
    @Nullable Country getSelectedCountry();

    void setSelectedCountry(@NonNull Country country);

    /**
     * Set/Get selected city.
     *
     * @param value
     */
    @Nullable City getSelectedCity();

    void setSelectedCity(@Nullable City value);

    /**
     * Get selected city name.
     */
    @Nullable String getCityName();

    /**
     * Set/Get list of available countries mapped by their id.
     *
     * @param value
     */
    @Nullable Map<Long, Country> getAvailableCountries();

    void setAvailableCountries(@Nullable Map<Long, Country> value);

    /**
     * Set/Get home address.
     *
     * @param value
     */
    @Nullable Address getHomeAddress();

    void setHomeAddress(@Nullable Address value);

    /**
     * Set/Get selected area.
     * Check what is [Area].
     *
     * @param value
     */
    @Nullable Area getSelectedArea();

    void setSelectedArea(@Nullable Area value);

    /**
     * Get latitude for selected area.
     */
    double getLatitude();

    void setLatitude(double value);
    /**
     * Get longitude for selected area.
     */
    double getLongitude();

    void setLongitude(double value);

    /**
     * Get current user point.
     */
    @Nullable String getCurrentPoint();

    /**
     * Check if there is a point
     */
    boolean hasPoint();

    /**
     * Get currency for currently selected country.
     */
    @NonNull String getCurrency();

    /**
     * Set/Get entered street.
     *
     * @param value
     */
    @Nullable Street getEnteredStreet();

    void setEnteredStreet(@Nullable Street value);

    /**
     * Set/Get search area.
     *
     * @param value
     */
    @Nullable Area getSearchArea();

    void setSearchArea(@Nullable Area value);

    /**
     * Set/Get countries code that are enabled for SMS.
     *
     * @param value array of countries code.
     */
    @Nullable String[] getCountriesEnableSMS();

    void setCountriesEnableSMS(@Nullable String[] value);

    /**
     * Set/Get current location method
     *
     * @param locationMethod method used to locate user.
     */
    @Nullable LocationMethod getCurrentLocationMethod();

    void setCurrentLocationMethod(@NonNull LocationMethod locationMethod);

    /**
     * Replace an address in my locations.
     * @param address new address to replace.
     */
    void replaceMyLocation(@NonNull Address address);

    /**
     * Get current coordinates.
     */
    @NonNull Coordinates getCurrentCoordinates();

    /**
     * Get current User location latitude.
     */
    double getCurrentLatitude();

    /**
     * Get current User location Longitude.
     */
    double getCurrentLongitude();

    /**
     * Set/Get previous areaId
     *
     * @param value
     */
    int getAreaId();

    void setAreaId(int value);

    /**
     * Getter / Setter for my location.
     */
    @Nullable List<Address> getMyLocations();

    void setMyLocations(@NonNull List<Address> myLocations);

    /**
     * Getter/Setter for temporary address.
     */
    @Nullable Address getTemporaryAddress();

    void setTemporaryAddress(@Nullable Address value);

    /**
     * Get flow of location changes.
     */
    @NonNull Flow<LocationChanged> getLocationChangesFlow();

    /**
     * Getter/Setter for exit poll comments.
     */
    @Nullable String[] getCountryOptionalReviewComments();

    void setCountryOptionalReviewComments(@Nullable String[] value);

    /**
     * Getter/Setter for enable countries code for exit poll.
     */
    @Nullable String[] getCountryEnableExitPoll();

    void setCountryEnableExitPoll(@Nullable String[] value);
}
