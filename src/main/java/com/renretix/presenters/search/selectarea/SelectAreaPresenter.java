/*
 * Drives the area selection screen. start attaches the view and reports a screen view. loadAreas
 * shows loading, stores the country and city, and schedules GetAreasTask, whose callbacks fill the
 * view's list or show an error. selectArea and closeFragment pass the stored country and city back
 * to the view, so they carry null until loadAreas has run. dropView clears the scheduler and
 * detaches the view.
 */
package com.renretix.presenters.search.selectarea;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.converters.search.AreasConverter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.handlers.gtmtracking.location.ScreenName;
import com.renretix.handlers.gtmtracking.location.ScreenType;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.search.callbacks.GetAreasTaskCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

public class SelectAreaPresenter extends BasePresenter implements SelectAreaContract.Presenter<SelectAreaContract.View>, GetAreasTaskCallback {
    private AreasConverter converter;
    private GetAreasTask areasTask;
    private City city;
    private Country country;
    private SelectAreaContract.View view;

    public SelectAreaPresenter(Session session, TaskScheduler scheduler, AreasConverter converter) {
        super(session, scheduler);
        this.converter = converter;
        this.areasTask = PeyaKoinJavaComponent.get(GetAreasTask.class);
    }

    public void start(SelectAreaContract.View view) {
        this.view = view;
        GenericEventsGTMHandler.getInstance().screenView(getSession(), ScreenName.AREAS_LIST.getValue(), ScreenType.HOME.getValue());
    }

    public void dropView() {
        // Scheduled tasks are cleared before the view is set to null, because the callbacks below
        // use the view without a null check.
        getTaskScheduler().clear();
        this.view = null;
    }

    public void closeFragment() {
        this.view.onCloseFragment(this.country, this.city);
    }

    public void loadAreas(Country country, City city) {
        this.view.showLoading();
        this.country = country;
        this.city = city;
        executeAreasTask();
    }

    public void selectArea(Area area) {
        this.view.onAreaSelected(this.country, this.city, area);
    }

    private void executeAreasTask() {
        // Always sends true as the flag. The city is read here, so loadAreas must have stored a
        // non-null city.
        getTaskScheduler().add(this.areasTask.execute(new GetAreasTask.RequestValues(this.city.getId(), true), this));
    }

    public void onAreasSuccess(GetAreasTask.ResponseValue responseValue) {
        // The converter receives the city along with the areas. Loading is hidden only after the
        // adapter has been set.
        this.view.setAdapter(this.converter.getAreaViewModels(this.city, responseValue.getAreas()));
        this.view.hideLoading();
    }

    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        this.view.hideLoading();
        this.view.onError(errorDialogConfiguration, retriable);
    }

    public void processUnavailableError() {
        this.view.processUnavailableError();
    }

    /**
     * Runs before a retry, so the loading indicator hidden in onError is shown again while the
     * request repeats.
     */
    public void onPreRetry() {
        this.view.showLoading();
    }
}
