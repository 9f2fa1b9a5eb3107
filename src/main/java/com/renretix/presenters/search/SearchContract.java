/*
 * Defines the contract between the address search screen and its presenter. View covers error
 * display, the area, generic and split search forms, the saved-address list, warnings, and
 * navigation to map confirmation, to the country, city, area and street-type pickers, and to the
 * shop list. Presenter receives selection results, lifecycle events (create, save instance state,
 * activity result, back press), search requests in three forms, and GPS notification settings.
 */
package com.renretix.presenters.search;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.AddressSearch;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.location.StreetType;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.search.resultstrategies.SearchInstanceWrapper;
import com.renretix.presenters.search.resultstrategies.SearchSaveInstanceWrapper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchContract {

    interface View extends BaseView {

        void onError(ErrorDialogConfiguration errorConfiguration, Retriable retriable);

        /**
         * allows_free_search is a boxed Boolean, so implementations can receive null as well as
         * true or false.
         */
        void loadAreaSearch(String city, String area, String countryId, String cityId, Boolean allows_free_search);

        void loadGenericSearch(Country country, String city, String area, AddressSearch addressResult, boolean fromGps);

        void loadSplitSearch(String addressName, StreetType streetType, AddressSearch addressResult);

        void loadAddresses(List<Address> addressResults, String searchText);

        void hideAddresses();

        void showWarningAddress();

        void showWarningAreaDialog();

        void clearAddressInputError();

        void removeCountryIfNecessary();

        void updateABTestingDependantStrings();

        void searchGeneric();

        void searchSplit();

        void prepareSearchComponent();

        void loadMenu();

        /**
         * Carries the chosen Street together with flags for a cached restaurant and a GPS origin.
         */
        void gotoShopList(boolean isBackCachedRestaurant, boolean fromGPS, Street street);

        void gotoShopListAfterLocationEnabled();

        /**
         * The gotoMapConfirm overloads start confirmation from a saved Address, a single Street,
         * free text, a street list with its text, or an Area.
         */
        void gotoMapConfirm(Country country, City city, Address address);

        void gotoMapConfirm(Country country, City city, Street street);

        void gotoMapConfirm(Country country, City city, String addressText);

        void gotoMapConfirm(Country country, City city, List<Street> streets, String addressText);

        void gotoMapConfirm(Area area, City city, Country country);

        void gotoSelectCountry(Country country, boolean fromGps);

        void gotoSelectCity(Country country, City city, boolean fromGps);

        void gotoSelectArea(Country country, City city, Area area, boolean fromGps);

        void gotoSelectStreetType(List<StreetType> streetTypeList, StreetType streetType);

        void onStreetTypeSelected(StreetType streetType);

        void showInvalidStreetFormatError();

    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void onSelectCountry(Country country);

        void onSelectCity(Country country, City city);

        void onCountrySelected(Country country);

        void onCitySelected(Country country, City city);

        void onAreaSelected(Country country, City city, final Area area);

        void onStreetTypeSelected(StreetType streetType);

        void onCreate(SearchSaveInstanceWrapper saveInstanceWrapper);

        SearchSaveInstanceWrapper onSaveInstanceState(final SearchSaveInstanceWrapper searchInstanceWrapper);

        void onUpdatedAddresses();

        void loadComponents(boolean isFirstTime);

        /**
         * Marked NotNull, so callers must always supply an origin.
         */
        void setMapTrackingOrigin(@NotNull MapTrackingOrigin mapTrackingOrigin);

        void addressClick(Address address, int addrPosistion);

        void requestCommitSessionDataForOption();

        void onBackPressed();

        void selectCity();

        void selectArea();

        void selectStreetType();

        /**
         * search has three overloads: no arguments, city and area names with an area id, or a
         * single address string.
         */
        void search();

        void search(String cityName, String areaName, String areaId);

        void search(String address);

        void onActivityResult(SearchInstanceWrapper searchInstanceWrapper);

        void onGPSActivationFail();

        void onLocationActivationClicked();

        boolean shouldShowGpsNotification();

        void setGpsNotificationAlwaysHidden(final boolean isGpsNotificationAlwaysHidden);
    }
}
