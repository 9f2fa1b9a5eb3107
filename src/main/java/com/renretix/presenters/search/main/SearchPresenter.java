/*
 * Drives the main search screen. start attaches the view, loads its menu, requests one feature
 * flag and sends a screen-view event; dropView clears scheduled tasks and detaches the view. The
 * flag result is copied into the shared CurrentState, which also holds the pending
 * email-validation result that this presenter reads and clears. Location choices are written to
 * LocationDataRepository. Methods that use view assume start has run and dropView has not.
 */
package com.renretix.presenters.search.main;

import android.text.TextUtils;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.handlers.gtmtracking.location.ScreenName;
import com.renretix.handlers.gtmtracking.location.ScreenType;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.servicecore.internal.providers.MWebUrlProvider;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.shoplist.wrappers.HomeViewContextWrapper;
import com.renretix.useraccount.v1.domain.model.EmailValidationResult;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nullable;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public class SearchPresenter extends BasePresenter implements SearchContract.Presenter<SearchContract.View> {

    private SearchContract.View view;

    private final CurrentState currentState;

    private final FwfExecutor fwfExecutor;

    private HomeViewContextWrapper contextWrapper;

    Lazy<MWebUrlProvider> webUrlProvider;

    private final LocationDataRepository locationDataRepository;

    /**
     * Dependencies come from the Koin component: webUrlProvider is kept as an unresolved Lazy,
     * while the context wrapper is resolved at once via getValue().
     */
    public SearchPresenter(Session session, TaskScheduler taskScheduler) {
        super(session, taskScheduler);
        this.currentState = PeyaKoinJavaComponent.get(CurrentState.class);
        this.fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);
        this.contextWrapper = PeyaKoinJavaComponent.inject(HomeViewContextWrapper.class).getValue();
        this.webUrlProvider = PeyaKoinJavaComponent.inject(MWebUrlProvider.class);
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    }

    @Override
    public void start(SearchContract.View view) {
        this.view = view;
        loadMenu();
        executeFwfTask();
        GenericEventsGTMHandler.getInstance().screenView(getSession(), ScreenName.SEARCH_BY_ADDRESS.getValue(), ScreenType.HOME.getValue());
    }

    private void loadMenu() {
        view.loadMenu();
    }

    /**
     * Builds a one-element feature list holding ORDER_STATUS_USER_ORDERS and passes the resulting
     * map to onFwfResponse.
     */
    private void executeFwfTask() {
        final ArrayList<FwfFeature> fwfFeatures = new ArrayList<>();

        fwfFeatures.add(new FwfFeature(Features.ORDER_STATUS_USER_ORDERS.getValue(), false));

        // The lambda returns null because, seen from Java, a Kotlin function returning Unit must
        // still return a value.
        fwfExecutor.getListFeatures(fwfFeatures, true, map -> {
            onFwfResponse(map);
            return null;
        });
    }

    private void onFwfResponse(@NotNull HashMap<String, FwfResult> map) {
        // If the flag is absent from the map, CurrentState keeps its previous value.
        if (map.containsKey(Features.ORDER_STATUS_USER_ORDERS.getValue())) {
            currentState.setOrderStatusUserOrders(map.get(Features.ORDER_STATUS_USER_ORDERS.getValue()).isEnabled());
        }
    }

    @Override
    public void dropView() {
        // Once view is set to null, methods that use the view need start to be called again first.
        getTaskScheduler().clear();
        view = null;
    }

    @Override
    public void saveInfoLocation(@Nullable Country country, @Nullable City city, @Nullable Area area) {
        // A null country leaves the stored country unchanged, but city and area are always
        // written, so null values are passed on to the repository.
        if (country != null) {
            locationDataRepository.setSelectedCountry(country);
        }
        locationDataRepository.setSelectedCity(city);
        locationDataRepository.setSelectedArea(area);
    }

    @Override
    public void handleEmailValidationWelcomeMessage() {
        // The result is compared with EmailValidationResult names: SUCCESS shows the success
        // message and reloads the menu, ERROR shows the error message, and any other non-empty
        // value shows nothing.
        String result = currentState.getEmailValidationResult();
        if (result != null && !TextUtils.isEmpty(result)) {
            if (EmailValidationResult.SUCCESS.name().equals(result)) {
                view.showEmailValidationSuccessMessage();
                view.loadMenu();
            } else if (EmailValidationResult.ERROR.name().equals(result)) {
                view.showEmailValidationErrorMessage();
            }
            // Reset after any non-empty value, so each stored result is handled only once.
            currentState.setEmailValidationResult(null);
        }
    }
}
