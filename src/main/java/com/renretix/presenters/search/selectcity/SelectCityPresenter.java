/*
 * Drives the city-selection screen. start attaches the view and logs a screen view, and loadCities
 * remembers the country, shows loading and runs GetCitiesTask with this presenter as its callback.
 * On success the cities become view models for the list, and on error loading is hidden and the
 * dialog configuration and retriable task go to the view. The task's disposable goes into the task
 * scheduler, which dropView clears after detaching the view. start must come before loadCities,
 * and loadCities before cityClick, since both read fields those calls set.
 */
package com.renretix.presenters.search.selectcity;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.converters.search.CitiesConverter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.handlers.gtmtracking.location.ScreenName;
import com.renretix.handlers.gtmtracking.location.ScreenType;
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.search.callbacks.GetCitiesTaskCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import java.util.List;

public class SelectCityPresenter extends BasePresenter implements SelectCityContract.Presenter<SelectCityContract.View>, GetCitiesTaskCallback {

    private SelectCityContract.View view;
    private GetCitiesTask citiesTask;
    private CitiesConverter citiesConverter;
    private Country country;

    public SelectCityPresenter(Session session, TaskScheduler taskScheduler, CitiesConverter citiesConverter) {
        super(session, taskScheduler);
        // One GetCitiesTask instance is fetched here and reused for every load by this presenter.
        citiesTask = PeyaKoinJavaComponent.get(GetCitiesTask.class);
        this.citiesConverter = citiesConverter;
    }

    @Override
    public void cityClick(City city) {
        view.onCityClick(country, city);
    }

    @Override
    public void dropView() {
        view = null;
        getTaskScheduler().clear();
    }

    public void executeCitiesTask(Country country) {
        GetCitiesTask.RequestValues requestValues = new GetCitiesTask.RequestValues(getSession(), country);
        // Registering the disposable with the scheduler ties it to the scheduler's clear, which
        // dropView calls.
        getTaskScheduler().add(citiesTask.execute(requestValues, this));
    }

    @Override
    public void loadCities(Country country, City selectedCity) {
        this.country = country;
        view.showLoading();
        executeCitiesTask(country);
    }

    @Override
    public void onCitiesSuccess(GetCitiesTask.ResponseValue responseValue) {
        List<CityViewModel> cityViewModels = citiesConverter.getCityViewModels(responseValue.getCountry(), responseValue.getCities());
        view.setAdapter(cityViewModels);
        view.hideLoading();
    }

    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        view.hideLoading();
        view.onError(errorDialogConfiguration, retriable);
    }

    @Override
    public void onPreRetry() {
        // A retry restarts the request, so the loading indicator hidden by onError is shown again.
        view.showLoading();
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    @Override
    public void start(SelectCityContract.View view) {
        this.view = view;
        GenericEventsGTMHandler.getInstance().screenView(getSession(), ScreenName.CITIES_LIST.getValue(), ScreenType.HOME.getValue());
    }

}
