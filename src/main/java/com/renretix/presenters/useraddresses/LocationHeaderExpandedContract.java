/*
 * Pairs the presenter and view roles of the expanded location header. The presenter receives user
 * choices (a saved address, a new address, cancel, manual entry, GPS) plus an init call. It
 * answers by calling back into the view: filling or hiding the saved-address list, setting the
 * search text, routing to area or address search, returning home, or showing error dialogs.
 */
package com.renretix.presenters.useraddresses;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;

public interface LocationHeaderExpandedContract {
    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        /**
         * The int is forwarded to tracking as the clicked item's position.
         */
        void onAddressClick(Address address, int location);

        void onNewAddress();

        void onCancelOptionClick();

        void onManualAddressOptionClick();

        void onGpsOptionClick();

        void init();
    }

    interface View extends BaseView {
        void onGpsOptionClick();

        void onCancelOptionClick();

        void returnToHome();

        void onSearchByAreaClick(Country country, City city);

        void onSearchByAddressClick();

        void setListAdapter(Session session);

        void hideAddressesList();

        void loadSearchNewAddressText(String text);

        void showDialogError();

        void showAddressNotFoundDialog();

    }
}
