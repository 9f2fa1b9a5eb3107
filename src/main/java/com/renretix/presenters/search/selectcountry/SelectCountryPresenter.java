/*
 * Serves the country-selection screen from the location data repository. loadCountries remembers
 * the country passed in and shows the repository's available countries without duplicates.
 * setCountry writes a choice back to the repository, while onFinishFragment closes the view with
 * the country remembered by loadCountries, not the one given to setCountry.
 */
package com.renretix.presenters.search.selectcountry;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.handlers.gtmtracking.location.ScreenName;
import com.renretix.handlers.gtmtracking.location.ScreenType;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Country;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SelectCountryPresenter extends BasePresenter implements SelectCountryContract.Presenter<SelectCountryContract.View> {
    private LocationDataRepository locationDataRepository;
    private SelectCountryContract.View view;
    private Country country;

    public SelectCountryPresenter(Session session, TaskScheduler taskScheduler) {
        super(session, taskScheduler);
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    }

    @Override
    public void dropView() {
        getTaskScheduler().clear();
        view = null;
    }

    @Override
    public void loadCountries(Country selectedCountry) {
        view.showLoading();
        country = selectedCountry;
        List<Country> items = new ArrayList<>();
        // A null map yields an empty list instead of an error.
        if(locationDataRepository.getAvailableCountries() != null) {
            items.addAll(locationDataRepository.getAvailableCountries().values());
        }
        // The LinkedHashSet drops countries equal to an earlier one while keeping first-seen
        // order: values [A, B, A] become [A, B].
        ArrayList<Country> uniqueCountries = new ArrayList<>(new LinkedHashSet<>(items));
        view.setCountriesAdapter(uniqueCountries);
    }

    @Override
    public void onFinishFragment() {
        // Passes null if loadCountries has not run yet.
        view.finishFragment(country);
    }

    @Override
    public void setCountry(Country selectedCountry, boolean selectCountrySource) {
        locationDataRepository.setSelectedCountry(selectedCountry);
    }

    @Override
    public void start(SelectCountryContract.View view) {
        this.view = view;
        GenericEventsGTMHandler.getInstance().screenView(getSession(), ScreenName.COUNTRIES_LIST.getValue(), ScreenType.HOME.getValue());
    }

}
