/*
 * Lets the swimlane click manager report on a tapped partner: an empty result, a failure in either
 * of two forms, or the shop to open through one of two proceedToRestaurantDetail forms.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import androidx.annotation.Nullable;

import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.services.core.connection.ConnectionError;

public interface SwimlanesClickManagerCallback {
    void onSwimlanesClickEmptyResult();

    void onSwimlanesClickError(ConnectionError error);

    void onSwimlanesClickError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable);

    void proceedToRestaurantDetail(Shop shopSelected, long shopId);

    /**
     * trackingSwimlane may be null; SwimlaneDetailPresenter passes it to click tracking unchanged.
     */
    void proceedToRestaurantDetail(Shop shopSelected, int position, @Nullable TrackingSwimlane trackingSwimlane);

}
