/*
 * Drives the expanded location header: it loads the header text, fetches the country's cities, and
 * shows the user's saved addresses, fetching them first when none are cached. Work runs as tasks
 * whose disposables go into the inherited task scheduler, and the tasks report back through the
 * two callback interfaces this class implements. Address and option clicks are tracked, then
 * either update the searched location or hand navigation to the view. start must come before init,
 * since init writes to the view at once, and dropView clears the scheduler before releasing the
 * view.
 */
package com.renretix.presenters.useraddresses;

import com.google.common.base.Strings;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmconstants.FormType;
import com.renretix.handlers.gtmtracking.gtmconstants.HeaderLocationActions;
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched;
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager;
import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.location_core.utils.AddressUtilities;
import com.renretix.managers.LocationTrackingManager;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.presenters.useraddresses.callbacks.UserAddressesCitiesTaskCallback;
import com.renretix.presenters.useraddresses.callbacks.UserAddressesLocationsTaskCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import java.util.ArrayList;

public class LocationHeaderExpandedPresenter extends BasePresenter implements
        LocationHeaderExpandedContract.Presenter<LocationHeaderExpandedContract.View>,
        UserAddressesCitiesTaskCallback,
        UserAddressesLocationsTaskCallback {

    private LocationHeaderExpandedContract.View view;
    private LocationDataRepository locationDataRepository;
    private UpdateLocationManager locationManager;
    private CountryRepository countryRepository;
    private TrackingUserAddressesWrapper trackingUserAddressesWrapper;
    private ResourcesUserAddressesWrapper resourcesUserAddressesWrapper;
    private UserAddressesCitiesTask userAddressesCitiesTask;
    private UserAddressesLocationsTask userAddressesLocationsTask;
    private LocationTrackingManager locationTrackingManager;

    /**
     * Repositories, the location manager and both tasks are looked up from the Koin component;
     * only the session, scheduler, the two wrappers and the tracking manager come from the caller.
     */
    public LocationHeaderExpandedPresenter(Session session,
                                           TaskScheduler taskScheduler,
                                           TrackingUserAddressesWrapper trackingUserAddressesWrapper,
                                           ResourcesUserAddressesWrapper resourcesUserAddressesWrapper,
                                           LocationTrackingManager locationTrackingManager) {
        super(session, taskScheduler);
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        locationManager = PeyaKoinJavaComponent.get(UpdateLocationManager.class);
        countryRepository = PeyaKoinJavaComponent.get(CountryRepository.class);
        userAddressesCitiesTask = PeyaKoinJavaComponent.get(UserAddressesCitiesTask.class);
        userAddressesLocationsTask = PeyaKoinJavaComponent.get(UserAddressesLocationsTask.class);
        this.trackingUserAddressesWrapper = trackingUserAddressesWrapper;
        this.resourcesUserAddressesWrapper = resourcesUserAddressesWrapper;
        this.locationTrackingManager = locationTrackingManager;
    }

    @Override
    public void start(LocationHeaderExpandedContract.View view) {
        // Only stores the view; loading waits for init.
        this.view = view;
    }

    @Override
    public void dropView() {
        // Clears the scheduler that holds both request disposables before the view reference is
        // dropped, since every callback below writes to the view.
        getTaskScheduler().clear();
        view = null;
    }

    @Override
    public void init() {
        // Runs first and touches the view, so start must already have been called.
        loadSearchNewAddressText();

        // Cities are fetched on every init, whether or not addresses are cached.
        executeCitiesTask();

        // Cached addresses are shown straight away; otherwise the list waits for the locations
        // request, which also fills the cache.
        if (userHasAddresses()) {
            setAddressAdapter();
        } else {
            executeLocationsTask();
        }
    }

    @Override
    public void onAddressClick(Address address, int position) {
        trackingUserAddressesWrapper.trackAddressSelected(getSession(), address, position);
        // Marks an address submission as started when the address is not validated or lacks a
        // usable latitude or longitude; for example a latitude of "0.0" fails hasAddressLatitude
        // and triggers it.
        if ((address != null && !address.isValidated()) || !hasAddressLatitude(address) || !hasAddressLongitude(address)) {
            locationTrackingManager.trackAddressSubmittedStarted(getSession(), address, FormType.NOT_SET);
        }
        // Selection tracking and the submit-started event both happen before the location update.
        addressClick(address);
    }

    @Override
    public void onNewAddress() {
        // Re-reads the cached addresses rather than fetching them again.
        setAddressAdapter();
    }

    @Override
    public void onCancelOptionClick() {
        trackingUserAddressesWrapper.headerLocationOptionClicked(HeaderLocationActions.CANCEL);
        view.onCancelOptionClick();
    }

    @Override
    public void onManualAddressOptionClick() {
        trackingUserAddressesWrapper.headerLocationOptionClicked(HeaderLocationActions.MANUAL_ADDRESS);
        // A stored preference picks the flow: area search gets the currently selected country and
        // city, while address search takes no arguments.
        if (resourcesUserAddressesWrapper.getPreferencesSearchForArea()) {
            view.onSearchByAreaClick(locationDataRepository.getSelectedCountry(), locationDataRepository.getSelectedCity());
        } else {
            view.onSearchByAddressClick();
        }
    }

    @Override
    public void onGpsOptionClick() {
        trackingUserAddressesWrapper.headerLocationOptionClicked(HeaderLocationActions.GPS);
        view.onGpsOptionClick();
    }

    private void loadSearchNewAddressText() {
        // A null country code is passed as an empty string rather than null.
        String text = resourcesUserAddressesWrapper.getHeaderText(locationDataRepository.getCountryCode() != null ? locationDataRepository.getCountryCode() : "");
        view.loadSearchNewAddressText(text);
    }

    private void addressClick(Address address) {
        // Both a selected country and city are needed to build the searched location; if either is
        // missing no update is made and the not-found dialog is shown instead.
        if (locationDataRepository.getSelectedCountry() != null && locationDataRepository.getSelectedCity() != null) {
            locationManager.updateUserLocationSearchedNotNearLocation(new LocationSearched.AddressSearched(address, locationDataRepository.getSelectedCity(), locationDataRepository.getSelectedCountry()));
            view.returnToHome();
        } else {
            view.showAddressNotFoundDialog();
        }
    }

    private void setAddressAdapter() {
        // Checked again because this also runs after the locations response, when the cache has
        // just been replaced.
        if (userHasAddresses()) {
            view.setListAdapter(getSession());
        } else {
            view.hideAddressesList();
        }
    }

    private boolean userHasAddresses() {
        // A null list and an empty list both count as no addresses.
        return locationDataRepository.getMyLocations() != null && !locationDataRepository.getMyLocations().isEmpty();
    }

    private void executeCitiesTask() {
        // Uses the country id currently held by the location repository.
        UserAddressesCitiesTask.RequestValues requestValues = new UserAddressesCitiesTask.RequestValues(getSession(), locationDataRepository.getCountryId());
        getTaskScheduler().add(userAddressesCitiesTask.execute(requestValues, this));
    }

    private void executeLocationsTask() {
        // Sessions with a null or empty user hash skip the request, so in that case init neither
        // fills nor hides the list.
        if (!Strings.isNullOrEmpty(getSession().getUserHash())) {
            UserAddressesLocationsTask.RequestValues requestValues = new UserAddressesLocationsTask.RequestValues(locationDataRepository.getCountryId());
            getTaskScheduler().add(userAddressesLocationsTask.execute(requestValues, this));
        }
    }

    @Override
    public void onSuccessCities(UserAddressesCitiesTask.ResponseValue response) {
        // The same city list is saved twice: once under the current country id among available
        // countries, once for the selected country.
        countryRepository.saveCitiesWithinAvailableCountry(locationDataRepository.getCountryId(), response.getCities());
        countryRepository.saveCitiesWithinSelectedCountry(response.getCities());
    }

    @Override
    public void onSuccessLocations(UserAddressesLocationsTask.ResponseValue response) {
        // The response list is copied into a new ArrayList before caching, then the adapter is
        // refreshed from the cache.
        locationDataRepository.setMyLocations(new ArrayList<Address>(response.getAddresses()));
        setAddressAdapter();
    }

    @Override
    public void onErrorCities() {
        // Both request failures show the same generic dialog.
        view.showDialogError();
    }

    @Override
    public void onErrorLocations() {
        view.showDialogError();
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    /**
     * True only for a non-null value that parses to a nonzero number. A non-numeric string counts
     * as absent. The string checks against "0" and "0.0" add nothing once the parsed
     * value is nonzero.
     */
    private boolean hasAddressLatitude(Address address) {
        return address.getLatitude() != null
                && AddressUtilities.isAPoint(address.getLatitude())
                && !address.getLatitude().equals("0")
                && !address.getLatitude().equals("0.0");
    }

    /**
     * Same rule as the latitude check, applied to the longitude: null, "0" or "0.0" all count as
     * no longitude.
     */
    private boolean hasAddressLongitude(Address address) {
        return address.getLongitude() != null &&
                AddressUtilities.isAPoint(address.getLongitude()) &&
                !address.getLongitude().equals("0") &&
                !address.getLongitude().equals("0.0");
    }
}
