/*
 * Drives an address search screen: it works out the selected country, city and area, loads the
 * matching search form, sends typed addresses to a locate task and routes the result to a map
 * confirmation and then to the shop list. Selection state lives in the shared SearchState and is
 * committed to LocationDataRepository only at confirmation points. Async work (feature flags, last
 * search, street types, user addresses, cities, address location) reports back through callbacks
 * and lambdas that drive the next step. A view must be attached with start before any view-facing
 * method runs, and dropView detaches it. Loading flags decide when the progress dialog can be
 * closed.
 */
package com.renretix.presenters.search;

import android.util.Log;

import com.google.common.base.Strings;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.core.CustomDisposable;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.handlers.gtmtracking.gtmconstants.FormType;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched;
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.managers.LocationTrackingManager;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.enums.LocationMethod;
import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.errors.ConnectionError;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.AddressSearch;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.location.StreetType;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.common.GetLocateAddressTask;
import com.renretix.presenters.common.SaveValidatedAddressTask;
import com.renretix.presenters.common.callback.GetLocateAddressTaskCallback;
import com.renretix.presenters.common.callback.SavedValidatedAddressTaskCallback;
import com.renretix.presenters.search.callbacks.GetUserAddressesTaskCallback;
import com.renretix.presenters.search.model.SearchState;
import com.renretix.presenters.search.resultstrategies.ActivityResultManager;
import com.renretix.presenters.search.resultstrategies.SearchInstanceWrapper;
import com.renretix.presenters.search.resultstrategies.SearchSaveInstanceWrapper;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.servicecore.repositories.LocationRepository;
import com.renretix.services.citymanager.GetStreetTypesInterface;
import com.renretix.utils.CityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter and callback target for the user-address, activity-result, save-address and
 * locate-address tasks, so results of each task come back into this one object.
 */
public class SearchPresenter extends BasePresenter implements SearchContract.Presenter<SearchContract.View>, GetUserAddressesTaskCallback, ActivityResultManager.ActivityResultManagerCallback, SavedValidatedAddressTaskCallback, GetLocateAddressTaskCallback {
    private UpdateLocationManager updateLocationManager;
    private SearchContract.View view;
    /**
     * When true, shouldShowGpsNotification returns false whatever the permission and provider
     * state.
     */
    private boolean gpsNotificationAlwaysHidden;
    private GetUserAddressesTask userAddressesTask;
    private GetLocateAddressTask locateAddressTask;
    private SaveValidatedAddressTask validatedAddressTask;
    private ActivityResultManager resultManager;
    private UserSessionManager userSessionManager;
    private LocationTrackingManager locationTrackingManager;
    private CurrentState currentState;
    private AddressSearch addressSearchData;
    private MapTrackingOrigin mapTrackingOrigin;
    private FormType formType;
    /**
     * Cache of street types for split-address cities; an empty list makes executeStreetTypesTask
     * fetch them, a non-empty one is reused.
     */
    private List<StreetType> streetTypes = new ArrayList<>();
    private GetStreetTypesInterface streetTypesApi;
    /**
     * Working selection (country, city, area, street type, searched address, GPS flag) read by
     * almost every method; it is injected, not built here.
     */
    private SearchState searchState;
    /**
     * Set in processLastSearch from the city's split-address flag; it picks the locate-result
     * handling and which loading flags hideProgressIfAllLoaded waits for.
     */
    private boolean splitSearch = false;
    /**
     * Set once the user-address step has finished, by success, failure or skipping; half of the
     * condition for closing the progress dialog.
     */
    private boolean addressesLoaded = false;
    /**
     * Set when street types arrive; only needed for closing the progress dialog in split-address
     * mode.
     */
    private boolean streetTypesLoaded = false;
    /**
     * Result of the search redesign feature flag; it picks the error shown for an invalid street
     * and is passed into the generic and area search views.
     */
    private boolean shouldShowNewSearch = false;
    private LocationDataRepository locationDataRepository;
    private FwfExecutor fwfExecutor;
    private LocationRepository locationApiService;
    private SearchContextWrapper contextWrapper;

    /**
     * Most collaborators are resolved through PeyaKoinJavaComponent; the rest come from the
     * arguments.
     */
    public SearchPresenter(Session session, TaskScheduler taskScheduler, ActivityResultManager resultManager, GetStreetTypesInterface streetTypesApi, UserSessionManager userSessionManager, LocationTrackingManager locationTrackingManager, CurrentState currentState, FwfExecutor fwfExecutor) {
        super(session, taskScheduler);
        this.contextWrapper = PeyaKoinJavaComponent.inject(SearchContextWrapper.class).getValue();
        this.streetTypesApi = PeyaKoinJavaComponent.get(GetStreetTypesInterface.class);
        this.searchState = PeyaKoinJavaComponent.inject(SearchState.class).getValue();
        this.updateLocationManager = PeyaKoinJavaComponent.get(UpdateLocationManager.class);
        this.userAddressesTask = PeyaKoinJavaComponent.get(GetUserAddressesTask.class);
        this.locateAddressTask = PeyaKoinJavaComponent.get(GetLocateAddressTask.class);
        this.validatedAddressTask = PeyaKoinJavaComponent.get(SaveValidatedAddressTask.class);
        this.resultManager = resultManager;
        this.streetTypesApi = streetTypesApi;
        this.userSessionManager = userSessionManager;
        this.locationTrackingManager = locationTrackingManager;
        this.currentState = currentState;
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.fwfExecutor = fwfExecutor;
        this.locationApiService = PeyaKoinJavaComponent.get(LocationRepository.class);
    }

    /**
     * Restores the saved GPS flag, country, city and area into searchState; restoreData is called
     * first so the getters return the restored values.
     */
    @Override
    public void onCreate(SearchSaveInstanceWrapper wrapper) {
        wrapper.restoreData();
        searchState.setGpsNotification(wrapper.isGpsNotification());
        searchState.setCountry(wrapper.getCountry());
        searchState.setCity(wrapper.getCity());
        searchState.setArea(wrapper.getArea());
        this.formType = FormType.NOT_SET;
    }

    /**
     * Saves the same four values onCreate restores, so a rebuilt screen starts with the same
     * selection.
     */
    @Override
    public SearchSaveInstanceWrapper onSaveInstanceState(SearchSaveInstanceWrapper wrapper) {
        return wrapper.saveData(searchState.isGpsNotification(), searchState.getCountry(), searchState.getCity(), searchState.getArea());
    }

    /**
     * Clears the scheduler's tasks and then drops the view; the async callbacks here that check
     * view for null skip their work once this has run.
     */
    @Override
    public void dropView() {
        getTaskScheduler().clear();
        this.view = null;
    }

    /**
     * Attaches the view and marks the location method as manual for this search session.
     */
    @Override
    public void start(SearchContract.View view) {
        this.view = view;
        locationDataRepository.setCurrentLocationMethod(LocationMethod.MANUAL);
    }

    /**
     * Opens the street type picker with the cached types and the current choice, which may be null
     * before types have loaded.
     */
    @Override
    public void selectStreetType() {
        view.gotoSelectStreetType(streetTypes, searchState.getStreetType());
    }

    @Override
    public void selectCity() {
        view.gotoSelectCity(searchState.getCountry(), searchState.getCity(), true);
    }

    @Override
    public void selectArea() {
        view.gotoSelectArea(searchState.getCountry(), searchState.getCity(), searchState.getArea(), false);
    }

    /**
     * The last argument tells the city picker whether a country was already selected before this
     * one.
     */
    @Override
    public void onCountrySelected(Country countrySelected) {
        view.gotoSelectCity(countrySelected, searchState.getCity(), searchState.getCountry() != null);
    }

    /**
     * For countries that search by area, nothing is committed yet and the flow goes on to the area
     * picker; otherwise country and city are stored, the area cleared, and the form reloaded.
     */
    @Override
    public void onCitySelected(Country countrySelected, City citySelected) {
        if (countrySelected.hasSearchForAreas()) {
            view.gotoSelectArea(countrySelected, citySelected, searchState.getArea(), true);

        } else {
            searchState.setCountry(countrySelected);
            searchState.setCity(citySelected);
            searchState.setArea(null);
            loadSearchWidget();
        }
    }

    /**
     * Final step of the country, city and area choice: stores all three and rebuilds the search
     * form for them.
     */
    @Override
    public void onAreaSelected(Country country, City city, Area area) {
        searchState.setCountry(country);
        searchState.setCity(city);
        searchState.setArea(area);
        loadSearchWidget();
    }

    @Override
    public void onStreetTypeSelected(StreetType streetType) {
        searchState.setStreetType(streetType);
    }

    @Override
    public void onSelectCountry(Country country) {
        view.gotoSelectCountry(country, true);
    }

    @Override
    public void onSelectCity(Country country, City city) {
        view.gotoSelectCity(country, city, true);
    }

    /**
     * Stores the entered address first so the locate callbacks can read it, then picks a route in
     * this order: split-address city, street-plus-number text, odd city with any non-empty text,
     * else an error. Example: "Main Street 12" in a non-split city matches the number pattern and
     * is located as typed.
     */
    @Override
    public void search(String street, String number, String complement) {
        updateSearchedAddress(street, number, complement);

        // Split-address cities let the selected street type format street, number and complement
        // into one string, so a street type must already be selected.
        if (searchState.getCity().getHasSplitAddress()) {
            executeLocationAddressTask(searchState.getStreetType().getFormattedAddress(street, number, complement));
        } else if (checkOtherCountriesFields(street)) {
            executeLocationAddressTask(street);
        } else if (checkOddCityFields(street)) {
            executeOddLocationAddressTask(street);
        } else {
            // When no route applies, the redesigned search shows a format error and the older one
            // shows the generic address warning.
            if (shouldShowNewSearch) {
                view.showInvalidStreetFormatError();
            } else {
                view.showWarningAddress();
            }
        }
    }

    /**
     * Requires a selected country and city; a null complement is stored as an empty string.
     */
    private void updateSearchedAddress(String street, String number, String complement) {
        this.searchState.setSearchedAddress(new AddressSearch(searchState.getCountry().getId(),
                searchState.getCity().getHasSplitAddress(), street, number, complement == null ? "" : complement, searchState.getStreetType()));
    }

    /**
     * Single-field entry: the text is cleaned and passed on with null number and complement.
     */
    @Override
    public void search(String street) {
        search(sanitizeStreetAddress(street), null, null);
    }

    /**
     * Removes every '#' and trims the ends, e.g. "  #Main 12 " becomes "Main 12".
     */
    private String sanitizeStreetAddress(String streetAddress) {
        return streetAddress.replace("#", "").trim();
    }

    /**
     * Search button entry: area-based countries go straight to the map, split-address and generic
     * cities ask the view to collect their fields, and with no country the user is sent to the
     * country picker.
     */
    @Override
    public void search() {
        view.showProgressDialog();
        if (searchState.getCountry() != null) {
            if (searchState.getCountry().hasSearchForAreas()) {
                searchArea();
            } else if (searchState.getCity().getHasSplitAddress()) {
                view.searchSplit();
            } else {
                view.searchGeneric();
            }
        } else {
            view.cancelProgressDialog();
            view.gotoSelectCountry(searchState.getCountry(), false);
        }
    }

    /**
     * Closes the progress dialog opened by search(); without an area only the warning dialog is
     * shown.
     */
    private void searchArea() {
        view.cancelProgressDialog();
        if (searchState.getArea() != null) {
            locationTrackingManager.trackAddressSubmittedStarted(searchState.getArea(), searchState.getCity(), searchState.getCountry());
            view.gotoMapConfirm(searchState.getArea(), searchState.getCity(), searchState.getCountry());
        } else {
            view.showWarningAreaDialog();
        }
    }

    /**
     * Tracks the tapped saved address with its list position, then opens map confirmation for it
     * in the current country and city.
     */
    @Override
    public void addressClick(Address address, int position) {
        contextWrapper.trackAddressSelected(getSession(), address, position, locationDataRepository.getMyLocations() );
        view.gotoMapConfirm(searchState.getCountry(), searchState.getCity(), address);
    }

    @Override
    public void onConfirmMapStreet(Street street) {
        processStreet(street);
    }

    /**
     * Stores the confirmed map coordinates on the current area before committing it, then
     * continues with setArea true and no address from the API.
     */
    @Override
    public void onConfirmMapArea(String latitude, String longitude) {
        searchState.getArea().setSelectedLatitude(latitude);
        searchState.getArea().setSelectedLongitude(longitude);
        locationDataRepository.setSelectedArea(searchState.getArea());
        saveSelectionAndGoToShopList(false, true, null);
    }

    /**
     * Continues to the shop list with addresFromApi true, so the home address city is resolved
     * first.
     */
    @Override
    public void onConfirmMapAddress(Address address, String radius, String lastMarkerRadius) {
        saveSelectionAndGoToShopList(true, false, null);
    }

    @Override
    public void resultGotoUser() {
        this.view.loadMenu();
        executeUserAddressesTask();
    }

    @Override
    public void resultChangedData() {
        this.view.loadMenu();
    }

    /**
     * Commits the working city and country to the repository so another screen can read them.
     */
    @Override
    public void requestCommitSessionDataForOption() {
        this.locationDataRepository.setSelectedCity(searchState.getCity());
        this.locationDataRepository.setSelectedCountry(searchState.getCountry());
    }

    /**
     * Logs out, then refreshes the menu and hides the saved addresses.
     */
    @Override
    public void resultGotoAccountLogout() {
        this.logout();
        this.view.loadMenu();
        this.view.hideAddresses();
    }

    @Override
    public void resultGotoAddresses() {
        this.saveSelectionAndGoToShopList(true, false, null);
    }

    /**
     * Hands the activity result to ActivityResultManager, which calls back into this presenter's
     * result methods.
     */
    @Override
    public void onActivityResult(SearchInstanceWrapper wrapper) {
        resultManager.manageResult(wrapper, this);
    }

    /**
     * When the committed country differs from the one being browsed, the saved location list is
     * replaced by just the temporary address, or by an empty list if there is none; the comparison
     * expects searchState to hold a country.
     */
    @Override
    public void onBackPressed() {
        if (locationDataRepository.getSelectedCountry() != null && locationDataRepository.getSelectedCountry().getId() != searchState.getCountry().getId()) {
            ArrayList<Address> temporaryList = new ArrayList<>();
            if (locationDataRepository.getTemporaryAddress() != null)
                temporaryList.add(locationDataRepository.getTemporaryAddress());

            locationDataRepository.setMyLocations(temporaryList);
        }
    }

    /**
     * Saved addresses are shown only when the GPS flag is set; in every case the load is tracked
     * and the progress dialog may close.
     */
    @Override
    public void onAddressesSuccess() {
        addressesLoaded = true;

        if (searchState.isGpsNotification()) {
            updateAddressesView();
        } else {
            view.hideAddresses();
        }

        trackAddressSubmissionLoaded();
        hideProgressIfAllLoaded();
    }

    /**
     * The address step counts as finished even on failure, so the progress check can still pass.
     */
    @Override
    public void onAddressesFail() {
        addressesLoaded = true;

        if (mustShowAddresses()) {
            view.hideAddresses();
            hideProgressIfAllLoaded();
        }

        trackAddressSubmissionLoaded();
    }

    @Override
    public void onUpdatedAddresses() {
        updateAddressesView();
    }

    @Override
    public void onPreRetry() {
        view.showProgressDialog();
    }

    /**
     * Entry point after location setup: records whether the location came from GPS, then reloads
     * the selection from the repository.
     */
    @Override
    public void loadComponents(boolean isGpsLocation) {
        searchState.setGpsNotification(isGpsLocation);
        loadComponents();
    }

    /**
     * Takes country, city and area from the repository; the form loads only with both country and
     * city, otherwise the user goes to the country picker.
     */
    private void loadComponents() {
        searchState.setCountry(locationDataRepository.getSelectedCountry());
        searchState.setCity(locationDataRepository.getSelectedCity());
        searchState.setArea(locationDataRepository.getSearchArea());

        if (searchState.getCountry() != null && searchState.getCity() != null) {
            loadSearchWidget();
        } else {
            view.cancelProgressDialog();
            view.gotoSelectCountry(searchState.getCountry(), false);
        }
    }

    /**
     * Generic path after the last search is known: prepares the component, refreshes A/B test
     * strings, then loads the form with addressSearchData.
     */
    private void loadGenericSearch() {
        view.prepareSearchComponent();
        view.updateABTestingDependantStrings();
        proceedWithGenericSearchLoading();
    }

    /**
     * True only when not forced hidden, location permission is granted and the location provider
     * is off, i.e. when turning on GPS would help.
     */
    @Override
    public boolean shouldShowGpsNotification() {
        return !gpsNotificationAlwaysHidden && contextWrapper.hasLocationPermissionsGranted() && !contextWrapper.hasLocationProviderEnabled();
    }

    @Override
    public void onLocationActivationClicked() {
        // A null location list counts as zero locations in the tracking event.
        int locationCount = locationDataRepository.getMyLocations() != null ? locationDataRepository.getMyLocations().size() : 0;
        locationTrackingManager.trackLocationActivationClicked(mustShowAddresses(), locationCount, searchState.getCountry(), searchState.getCity());
    }

    @Override
    public void onGPSActivationFail() {
        // Tracks a failed activation with the repository's stored coordinates and the current
        // selection.
        locationTrackingManager.trackLocationActivationSuccess(false, locationDataRepository.getLatitude(), locationDataRepository.getLongitude(), searchState.getCountry(), searchState.getCity());
    }

    private void logout() {
        this.userSessionManager.logout(false);
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    @Override
    public void onError(ErrorDialogConfiguration config, Retriable retriable) {
        view.cancelProgressDialog();
        view.onError(config, retriable);
    }

    /**
     * Looks up a city by name within the current country's cities; with no match the selected city
     * is left unchanged.
     */
    private void setHomeAddressCity(String cityName) {
        City city = CityUtils.getCityFromAddress(searchState.getCountry().getCities(), cityName);

        if (city != null) {
            searchState.setCity(city);
            locationDataRepository.setSelectedCity(city);
        }
    }

    /**
     * Stores the types and, if none is chosen yet, asks the view to select the first; this reads
     * index 0, so the list must not be empty.
     */
    public void onStreetTypesSuccess(List<StreetType> streetTypes) {
        streetTypesLoaded = true;
        this.streetTypes = streetTypes;

        if (searchState.getStreetType() == null) {
            view.onStreetTypeSelected(streetTypes.get(0));
        }

        hideProgressIfAllLoaded();
    }

    /**
     * Shows the progress dialog, then for non-split cities waits for the redesign feature flag
     * before continuing; split cities continue at once and keep the earlier shouldShowNewSearch
     * value, false at start.
     */
    private void loadSearchWidget() {
        view.removeCountryIfNecessary();
        view.showProgressDialog();
        if (!searchState.getCity().getHasSplitAddress()) {
            ArrayList<FwfFeature> fwfFeatures = new ArrayList<>();
            fwfFeatures.add(new FwfFeature(Features.AB_AND_SEARCH_ADDRESS_REDESIGN.getValue(), false));
            // The lambda returns null to satisfy the Kotlin callback's return type; onFwfResponse
            // does the work.
            fwfExecutor.getListFeatures(fwfFeatures, true, (hashMap -> {
                onFwfResponse(hashMap);
                return null;
            }));
        } else {
            continueWithLoadSearchWidget();
        }
    }

    /**
     * Loads either the area form, with the chosen area name or a prompt, or the last-search path;
     * split cities then load street types, and the user address step always runs last.
     */
    private void continueWithLoadSearchWidget() {
        String country = searchState.getCountry().getCode();
        if (this.searchState.getCountry().hasSearchForAreas()) {
            view.loadAreaSearch(
                    searchState.getCity().toString(),
                    searchState.getArea() != null ? searchState.getArea().getName() : this.contextWrapper.getSelectAreaText(country),
                    this.contextWrapper.getSelectAreaSubtitleText(country),
                    this.contextWrapper.getAreaSelectorHint(country),
                    this.shouldShowNewSearch);
        } else {
            processLastSearch(this.searchState.getCity().getHasSplitAddress());
        }

        if (searchState.getCity().getHasSplitAddress()) {
            executeStreetTypesTask();
        }

        // Closes the dialog opened in loadSearchWidget; executeStreetTypesTask may open it again
        // while types are fetched.
        view.cancelProgressDialog();
        executeUserAddressesTask();
    }

    /**
     * Continues only if the view is still attached and the flag is present in the response;
     * otherwise loading stops here and continueWithLoadSearchWidget never runs.
     */
    private void onFwfResponse(@NotNull HashMap<String, FwfResult> hashMap) {
        if (this.view != null) {
            if (hashMap.containsKey(Features.AB_AND_SEARCH_ADDRESS_REDESIGN.getValue())) {
                FwfResult fwfResult = hashMap.get(Features.AB_AND_SEARCH_ADDRESS_REDESIGN.getValue());
                // Reports the flag result to the tracking handler before the flag value is used.
                GenericEventsGTMHandler.getInstance().fwfEvent(fwfResult, "");
                this.shouldShowNewSearch = fwfResult.isEnabled();
                continueWithLoadSearchWidget();
            }
        }
    }

    /**
     * Records the split mode, then asks for the last saved search for this country and city type;
     * the callback fills the split form, taking its street type if present, or keeps the address
     * for the generic form.
     */
    private void processLastSearch(boolean hasSplitAddress) {
        splitSearch = hasSplitAddress;
        this.contextWrapper.getLastSearch(
                searchState.getCountry().getId(),
                searchState.getCity().getHasSplitAddress(),
                (searchedAddress) -> {
                    // The callback may come after dropView, so it does nothing without a view.
                    if (view != null) {
                        if (hasSplitAddress) {
                            view.prepareSearchComponent();
                            if (searchedAddress != null && searchedAddress.getStreetType() != null) {
                                searchState.setStreetType(searchedAddress.getStreetType());
                            }
                            view.loadSplitSearch(searchState.getCity().toString(), searchState.getStreetType(), searchedAddress);
                        } else {
                            addressSearchData = searchedAddress;
                            loadGenericSearch();
                        }
                    }
                    return null;
                }
        );
    }

    private void proceedWithGenericSearchLoading() {
        view.loadGenericSearch(
                searchState.getCountry(),
                searchState.getCity().toString(),
                contextWrapper.getPlaceholder(searchState.getCountry()), addressSearchData,
                this.shouldShowNewSearch);
    }

    /**
     * In split mode the street is rebuilt from the user's structured input and only the
     * coordinates come from the response; otherwise the response street is used, filled with the
     * typed name and number when its name is empty.
     */
    @Override
    public void onLocateAddressSuccess(GetLocateAddressTask.ResponseValue responseValue) {
        view.cancelProgressDialog();
        AddressSearch searchedAddress = searchState.getSearchedAddress();
        Street selectedStreet = responseValue.getStreet();
        if (splitSearch) {
            selectedStreet = searchedAddress.getStreetObject();
            selectedStreet.setLatitude(responseValue.getStreet().getLatitude());
            selectedStreet.setLongitude(responseValue.getStreet().getLongitude());
        } else if (Strings.isNullOrEmpty(selectedStreet.getName())) {
            selectedStreet.setName(responseValue.getEnteredStreetName());
            selectedStreet.setNumber(responseValue.getEnteredNumber());
        }
        // The search is saved only after a successful locate, so later visits prefill the form
        // through getLastSearch.
        contextWrapper.saveSearch(searchedAddress);
        trackLocateAddressStart(responseValue);
        view.gotoMapConfirm(searchState.getCountry(), searchState.getCity(), selectedStreet);
    }

    /**
     * Several matches: the map confirmation gets the whole list plus the entered text so the user
     * can choose, and the search is still saved.
     */
    @Override
    public void onLocateMultipleAddressSuccess(GetLocateAddressTask.ResponseValue responseValue) {
        view.cancelProgressDialog();
        view.gotoMapConfirm(searchState.getCountry(), searchState.getCity(), responseValue.getStreets(), responseValue.getEnteredStreet());
        contextWrapper.saveSearch(searchState.getSearchedAddress());
        trackLocateAddressStart(responseValue);
    }

    /**
     * No match: the map opens with a text address, from the structured street in split mode or the
     * typed name and number joined by a space, e.g. "Main" and "12" give "Main 12".
     */
    @Override
    public void onLocateZeroAddressSuccess(GetLocateAddressTask.ResponseValue responseValue) {
        view.cancelProgressDialog();
        String address;
        contextWrapper.saveSearch(searchState.getSearchedAddress());
        if (splitSearch) {
            address = searchState.getSearchedAddress().getStreetObject().toString();
        } else {
            address = responseValue.getEnteredStreetName() + " " + responseValue.getEnteredNumber();
        }
        view.gotoMapConfirm(searchState.getCountry(), searchState.getCity(), address);
        trackLocateAddressStart(responseValue);
    }

    /**
     * A saved address becomes the home address and the flow continues to the shop list.
     */
    @Override
    public void onSaveAddressSuccess(SaveValidatedAddressTask.ResponseValue responseValue) {
        searchAddress(responseValue.getAddress());
    }

    @Override
    public void onSaveAddressError() {
        view.showWarningAddress();
    }

    private void executeSaveAddressTask(Address address, String firstName, String lastName) {
        SaveValidatedAddressTask.RequestValues requestValues = new SaveValidatedAddressTask.RequestValues(getSession(),
                address.getId(), address, firstName, lastName);
        getTaskScheduler().add(validatedAddressTask.execute(requestValues, this));
    }

    /**
     * Addresses are fetched only when the session has a user hash; otherwise the step is marked
     * done at once, the list hidden, and the load tracked just as after a fetch.
     */
    private void executeUserAddressesTask() {
        if (mustShowAddresses()) {
            GetUserAddressesTask.RequestValues requestValues = new GetUserAddressesTask.RequestValues(getSession(), searchState.getCountry());
            getTaskScheduler().add(userAddressesTask.execute(requestValues, this));
        } else {
            addressesLoaded = true;
            view.hideAddresses();
            hideProgressIfAllLoaded();
            trackAddressSubmissionLoaded();
        }
    }

    /**
     * Sends country name, city text and the address string to the locate task; its result arrives
     * in one of the three onLocate callbacks.
     */
    private void executeLocationAddressTask(String address) {
        this.formType = FormType.NOT_SET;

        GetLocateAddressTask.RequestValues requestValues = new GetLocateAddressTask.RequestValues(searchState.getCountry().getName(),
                searchState.getCity().toString(), address);
        getTaskScheduler().add(locateAddressTask.execute(requestValues, this));
    }

    @SuppressWarnings("SameParameterValue")
    private void executeOddLocationAddressTask(String address) {
        this.formType = FormType.NOT_SET;

        GetLocateAddressTask.RequestValues requestValues = new GetLocateAddressTask.RequestValues(searchState.getCountry().getName(),
                searchState.getCity().toString(), address);
        getTaskScheduler().add(locateAddressTask.execute(requestValues, this));
    }

    /**
     * Reuses cached types when present, calling the success handler directly; otherwise shows
     * progress and fetches types for the country id.
     */
    private void executeStreetTypesTask() {
        if (streetTypes.isEmpty()) {
            view.showProgressDialog();
            getTaskScheduler().add(new CustomDisposable<>(streetTypesApi.getStreetTypes(searchState.getCountry().getId())).run(null, (this::relayStreetTypesSuccess)));
        } else {
            onStreetTypesSuccess(streetTypes);
        }
    }

    /**
     * Adapter that lets the fetch callback return Kotlin's Unit while reusing
     * onStreetTypesSuccess.
     */
    private Unit relayStreetTypesSuccess(List<StreetType> streetTypes) {
        onStreetTypesSuccess(streetTypes);
        return Unit.INSTANCE;
    }

    /**
     * Sends the response's street, entered text and street list with the current selection and
     * form type to tracking.
     */
    private void trackLocateAddressStart(GetLocateAddressTask.ResponseValue responseValue) {
        locationTrackingManager.trackAddressSubmittedStarted(getSession(), responseValue.getStreet(), responseValue.getEnteredStreetName(),
                responseValue.getEnteredNumber(), searchState.getCountry(), searchState.getCity(), searchState.getArea(), formType, responseValue.getStreets(), null);
    }

    /**
     * Aligns the selected city with the saved home address's city, when one exists, before going
     * to the shop list.
     */
    private void placeHomeAddressCityAndContinueToShopList(boolean addresFromApi, boolean setArea, Street street) {
        if (locationDataRepository.getHomeAddress() != null) {
            setHomeAddressCity(locationDataRepository.getHomeAddress().getCityName());
        }

        gotoShopList(addresFromApi, setArea, street);
    }

    /**
     * API addresses need the country's cities to resolve the home address city, fetching them when
     * the list is empty; other paths commit the working city directly.
     */
    private void saveSelectionAndGoToShopList(boolean addresFromApi, boolean setArea, Street street) {
        if (addresFromApi) {
            if (!searchState.getCountry().getCities().isEmpty()) {
                placeHomeAddressCityAndContinueToShopList(addresFromApi, setArea, street);
            } else {
                fetchCitiesAndSetHomeAddress(addresFromApi, setArea, street);
            }
        } else {
            locationDataRepository.setSelectedCity(searchState.getCity());
            gotoShopList(addresFromApi, setArea, street);
        }
    }

    /**
     * Shows progress while cities are fetched; success stores them on the country and continues,
     * failure only logs and closes the dialog, so the flow stops there.
     */
    private void fetchCitiesAndSetHomeAddress(boolean addresFromApi, boolean setArea, Street street) {
        view.showProgressDialog();

        locationApiService.getCities(searchState.getCountry().getId(),
                (cities -> setCitiesAndPlaceHomeAddress(addresFromApi, setArea, street, cities)),
                ((throwable, connectionError, message) -> handleCitiesError(throwable, connectionError, message))
        );
    }

    /**
     * Skips everything if the view was dropped while the request ran; returns Unit for the Kotlin
     * callback.
     */
    private Unit setCitiesAndPlaceHomeAddress(boolean addresFromApi, boolean setArea, Street street, List<City> cities) {
        if (view != null) {
            searchState.getCountry().setCities(cities);
            placeHomeAddressCityAndContinueToShopList(addresFromApi, setArea, street);
            view.cancelProgressDialog();
        }
        return Unit.INSTANCE;
    }

    /**
     * The error only goes to the log; the user stays on the search screen with the dialog closed.
     */
    private Unit handleCitiesError(Throwable throwable, ConnectionError connectionError, Boolean message) {
        Log.e(SearchPresenter.class.getSimpleName(), throwable.getMessage(), throwable);
        if (view != null) {
            view.cancelProgressDialog();
        }
        return Unit.INSTANCE;
    }

    /**
     * Commits country and area, and for area searches also records the area as the searched
     * location before the view goes to the shop list.
     */
    private void gotoShopList(boolean addresFromApi, boolean setArea, Street street) {
        locationDataRepository.setSelectedCountry(searchState.getCountry());
        locationDataRepository.setSelectedArea(searchState.getArea());

        if (setArea) {
            updateLocationManager.updateUserLocationSearchedNotNearLocation(new LocationSearched.AreaSearched(searchState.getArea(), null, searchState.getCity(), searchState.getCountry()));
        }
        view.gotoShopList(addresFromApi, setArea, street);
    }

    private boolean mustShowAddresses() {
        return getSession().hasUserHash();
    }

    /**
     * Odd cities accept any non-empty street text, without the street-plus-number check.
     */
    private boolean checkOddCityFields(String street) {
        return !Strings.isNullOrEmpty(street) && searchState.getCity().isOddCity();
    }

    /**
     * Whole-string match: "Main Street 12" and "Main Street 12 apt 4" pass; "Main Street", "12
     * Main" and "Main 12b" fail because a number must follow a space and end the text or be
     * followed by another space.
     */
    private boolean checkOtherCountriesFields(String street) {
        // street name, whitespace, street number, optionally followed by more text
        String otherCountriesRegex = "(.*)\\s(\\d+)(\\s(.*))?";
        Pattern pattern = Pattern.compile(otherCountriesRegex);
        if (!Strings.isNullOrEmpty(street)) {
            return pattern.matcher(street).matches();
        }
        return false;
    }

    /**
     * Shows saved locations with the country code only when the list is non-empty; null or empty
     * hides the section.
     */
    private void updateAddressesView() {
        if (locationDataRepository.getMyLocations() != null && locationDataRepository.getMyLocations().size() > 0) {
            view.loadAddresses(locationDataRepository.getMyLocations(), searchState.getCountry().getCode());
        } else {
            view.hideAddresses();
        }
    }

    /**
     * Split searches wait for both street types and addresses; other searches only for addresses.
     * Example: splitSearch true with addresses loaded but types pending keeps the dialog open.
     */
    private void hideProgressIfAllLoaded() {
        if ((splitSearch && streetTypesLoaded && addressesLoaded) || (!splitSearch && addressesLoaded)) {
            view.cancelProgressDialog();
        }
    }

    /**
     * Commits the confirmed street and continues without API address or area.
     */
    private void processStreet(Street street) {
        view.cancelProgressDialog();
        locationDataRepository.setEnteredStreet(street);
        saveSelectionAndGoToShopList(false, false, street);
    }

    @Override
    public void setGpsNotificationAlwaysHidden(boolean gpsNotificationAlwaysHidden) {
        this.gpsNotificationAlwaysHidden = gpsNotificationAlwaysHidden;
    }

    @Override
    public void setMapTrackingOrigin(@NotNull MapTrackingOrigin mapTrackingOrigin) {
        this.mapTrackingOrigin = mapTrackingOrigin;
    }

    /**
     * Makes the saved address the home address and clears any typed street so the address path is
     * used, then continues with addresFromApi true.
     */
    private void searchAddress(Address address) {
        locationDataRepository.setHomeAddress(address);
        locationDataRepository.setEnteredStreet(null);
        resultGotoAddresses();
    }

    /**
     * The header flag is true only when the screen was opened with
     * MapTrackingOrigin.HEADER_LOCATION; a null location list counts as zero.
     */
    private void trackAddressSubmissionLoaded() {
        locationTrackingManager.trackAddressSubmissionLoaded(mustShowAddresses(),
                locationDataRepository.getMyLocations() != null ? locationDataRepository.getMyLocations().size() : 0,
                mapTrackingOrigin == MapTrackingOrigin.HEADER_LOCATION,
                shouldShowGpsNotification(),
                searchState.getCountry(), searchState.getCity());
    }

    /**
     * Exposes the redesign flag read in onFwfResponse; false until that response arrives.
     */
    public boolean isShouldShowNewSearch() {
        return shouldShowNewSearch;
    }
}
