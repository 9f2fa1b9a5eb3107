/*
 * Pairs the country-list screen with its presenter: the presenter supplies the countries and
 * records the chosen one, and the view shows the list and closes with a country.
 */
package com.renretix.presenters.search.selectcountry;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.location.Country;

import java.util.List;

public interface SelectCountryContract {
    interface View extends BaseView {
        void setCountriesAdapter(List<Country> countries);
        void showLoading();
        void finishFragment(Country selectedCountry);
    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        void loadCountries(Country selectedCountry);

        void setCountry(Country selectedCountry, boolean selectCountrySource);
        
        void onFinishFragment();
    }
}
