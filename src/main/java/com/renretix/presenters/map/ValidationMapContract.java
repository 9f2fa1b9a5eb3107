/*
 * Declares the contract between a map screen that confirms a street or address location and its
 * presenter. The presenter receives lifecycle and map events (creation with a MapInstanceWrapper,
 * map ready, camera idle, pin down, door-number edits, confirm and search results). It drives the
 * view through layout loaders, confirm-button toggles, camera moves, pin visibility and
 * reverse-geocoding display calls. The view also answers queries for its current camera
 * coordinates, so the presenter can read the map position on demand.
 */
package com.renretix.presenters.map;

import androidx.annotation.NonNull;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.location.validationmap.MapCameraUpdate;
import com.renretix.location.validationmap.MapInteractionCounter;
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Coordinates;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.utils.Location;
import com.renretix.presenters.map.strategies.MapInstanceWrapper;
import com.renretix.presenters.search.resultstrategies.SearchInstanceWrapper;

import java.util.List;

import javax.annotation.Nullable;

public interface ValidationMapContract {
    interface View extends BaseView {
        void loadMapLayout(final boolean isQuery, final boolean hasDoorNumberSetup);

        void loadUserAddressLayout(final Address address, final String alias);

        void loadNoteMapLayout(final String userNote);

        void loadUserMapLayout(final boolean isQuery);

        void loadSearchText(boolean showKeyboard, String referenceSuggestion, String title, boolean isPattern);

        void enabledConfirm();

        void disabledConfirm();

        void loadStreets(final List<Street> streets, final String selectedAddressText);

        void hideNote();

        void loadMenu();

        void startLocationFlow();

        void showWaterToast(final String message);

        void hideSearchText();

        void showEditDoorNumberDialog(final ReverseGeoCodedAddress reverseGeoCodedAddress);

        void moveCameraToLocation(double latitute, double longitude);

        void loadButtonText(String badgeReference);

        void setParentTitle(String title);

        void confirmLocation(boolean isQuery, boolean hasDoorNumber);

        void gotoShopList(final boolean isQuery, final boolean hasDoorNumber, final Street street);

        /**
         * The reverse-geocoded address may be null, so implementations have to handle confirming a
         * street without one.
         */
        void confirmStreet(final Street street, @Nullable final ReverseGeoCodedAddress reverseGeoCodedAddress, final boolean isQuery, final boolean hasDoorNumber);

        /**
         * Same nullable rule as confirmStreet, applied to a full address.
         */
        void confirmAddress(final Address address, @Nullable final ReverseGeoCodedAddress reverseGeoCodedAddress, final boolean isQuery, final boolean hasDoorNumber);

        void showPin();

        void hidePin();

        void setupReverseGeocodeMapObservers();

        /**
         * Two ways to read the map position, returning different model types: Coordinates here and
         * Location below.
         */
        Coordinates getCameraCoordinates();

        Location obtainCurrentMapCoordinates();

        void showReverseGeocoding(final boolean show);

        void showReverseGeocodingStartResult(final String streetName, final boolean shouldEdit);

        void showReverseGeocodingResult(ReverseGeoCodedAddress reverseGeoCodedAddress);

        void showReverseGeocodingLoading();

        void showUnavailableReverseAddress();

    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        void onCreate(final MapInstanceWrapper wrapper);

        void isClosing(MapInteractionCounter interactionCounter);

        void onMapReady();

        /**
         * The camera update must not be null.
         */
        void onCameraIdle(@NonNull MapCameraUpdate mapCameraUpdate);

        void onPinDown(double latitude, double longitude);

        void prepareDoorNumberEdition();

        void onEditNumberCanceled(Boolean hasDoorNumber);

        /**
         * The geocoded address may be null, and hasDoorNumber is a boxed Boolean, so it can be
         * null as well.
         */
        void onDoorNumberEdition(@Nullable ReverseGeoCodedAddress reverseGeoCodedAddress, Boolean hasDoorNumber);

        void onConfirm();

        void onActivityResult(SearchInstanceWrapper wrapper);
    }
}
