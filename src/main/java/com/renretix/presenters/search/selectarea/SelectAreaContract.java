/*
 * Declares the presenter and view sides of the area selection screen. The presenter loads the
 * areas for a country and city, and handles a selection or a close. The view shows and hides
 * loading and receives either the converted area view models or an error with a Retriable. It is
 * also told the chosen area, or told of the close, together with the country and city.
 */
package com.renretix.presenters.search.selectarea;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

import java.util.List;

public interface SelectAreaContract {

    public interface Presenter<T extends BaseView> extends PresenterContract<T> {
        void closeFragment();

        void loadAreas(Country country, City city);

        void selectArea(Area area);
    }

    public interface View extends BaseView {
        void hideLoading();

        void onAreaSelected(Country country, City city, Area area);

        void onCloseFragment(Country country, City city);

        void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable);

        void setAdapter(List<AreaViewModel> list);

        void showLoading();
    }
}
