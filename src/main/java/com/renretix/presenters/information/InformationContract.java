/*
 * Contract for the shop information screen. The presenter starts with a country id and reacts to
 * map readiness, resume and visibility changes. The view receives a possibly null shop, its
 * description, the user's location for the map, and error signals.
 */
package com.renretix.presenters.information;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.utils.Location;

import javax.annotation.Nullable;

public interface InformationContract {

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void addRestaurantToMap();

        void init(long countryId);

        void onMapReady();

        void resumeRestaurantInfo();

        void setFragmentVisible();
    }

    interface View extends BaseView {

        void addRestaurantToMap(@Nullable Shop shop);

        void loadDescription(String description);

        void loadMap(@Nullable Shop shop, Location userLocation);

        void onShopError();

        void resumeRestaurantInfo(@Nullable Shop shop, String cashString);
    }
}
