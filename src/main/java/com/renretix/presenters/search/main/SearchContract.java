/*
 * Contract for the main search screen. The View closes the navigation menu, loads the menu, starts
 * new-partner registration with a user email and an experiment key, and shows email-validation
 * outcomes. The Presenter stores a chosen country, city and area, any of which may be null, and
 * handles the welcome message after validation.
 */
package com.renretix.presenters.search.main;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;

import javax.annotation.Nullable;

public interface SearchContract {

    interface View extends BaseView {

        void closeNavigationMenu();

        void loadMenu();

        void menuClickRegisterNewPartner(String userEmail, String experimentKey);

        void showEmailValidationSuccessMessage();

        void showEmailValidationErrorMessage();
    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void saveInfoLocation(@Nullable Country country, @Nullable City city, @Nullable Area area);

        void handleEmailValidationWelcomeMessage();
    }

}
