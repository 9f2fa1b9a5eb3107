/*
 * Builds the terms-and-conditions address for the user's location and hands it to the view.
 * getTermsURL takes a format template from GenericUrlProvider and fills it with the country id and
 * the selected city id from the location repository. Either initPresenter or start attaches the
 * view, and one of them must run before getTermsURL.
 */
package com.renretix.presenters.terms;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider;

public class TermsAndConditionsPresenter extends BasePresenter implements TermsAndConditionsInterface.Presenter<TermsAndConditionsInterface.View> {

    private TermsAndConditionsInterface.View view;
    LocationDataRepository locationDataRepository;

    public TermsAndConditionsPresenter(Session session, TaskScheduler taskScheduler) {
        super(session, taskScheduler);
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    }

    @Override
    public void dropView() {
        view = null;
        getTaskScheduler().clear();
    }

    @Override
    public void getTermsURL() {
        GenericUrlProvider genericUrlProvider = PeyaKoinJavaComponent.get(GenericUrlProvider.class);

        String rawURL = genericUrlProvider.getTermsOTF();
        // The template is filled in order with the country id, then the city id; with country 3
        // and no selected city the arguments are 3 and 0, so a missing city is sent as 0.
        String finalURL = String.format(rawURL,
                Long.valueOf(locationDataRepository.getCountryId()),
                Long.valueOf((locationDataRepository.getSelectedCity() != null) ? locationDataRepository.getSelectedCity().getId() : 0L));

        view.setTermsURL(finalURL);
    }

    @Override
    public void initPresenter(TermsAndConditionsInterface.View view) {
        this.view = view;
    }

    @Override
    public void start(TermsAndConditionsInterface.View view) {
        this.view = view;
    }

}
