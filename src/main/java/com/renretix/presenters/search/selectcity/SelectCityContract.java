/*
 * Pairs the city-list screen with its presenter: the presenter loads a country's cities and
 * reports clicks, and the view shows the list, a loading state and errors.
 */
package com.renretix.presenters.search.selectcity;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

import java.util.List;

public interface SelectCityContract {
    interface View extends BaseView {
        /**
         * Receives the country along with the city, since a city is picked within the country the
         * presenter loaded.
         */
        void onCityClick(Country country, City city);

        void setAdapter(List<CityViewModel> cityViewModels);

        void showLoading();

        void hideLoading();

        /**
         * The Retriable is passed so the error handling can run the failed task again.
         */
        void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable);
    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void loadCities(Country country, City selectedCity);

        void cityClick(City city);
    }
}
