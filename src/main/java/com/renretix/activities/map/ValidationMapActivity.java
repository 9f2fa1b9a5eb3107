/*
 * Screen that builds Intents carrying location data as extras, then on creation reads those extras
 * back and hands them to a ValidationMapFragment placed in the content container, along with a
 * chosen MapType. After recreation the extras come from the saved bundle, which
 * onSaveInstanceState fills with the Intent extras under the same keys. The fragment drives the
 * toolbar title through the listener callback, and the toolbar navigation button goes back.
 */
package com.renretix.activities.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseMVPActivity;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.fwf.R;
import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.location.Street;
import com.renretix.models.models.utils.Location;
import com.renretix.presenters.map.strategies.MapType;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the ValidationMapFragment. The map type passed to the fragment is chosen
 * from the suggested streets, address, location or area received as extras.
 */
public class ValidationMapActivity extends BaseMVPActivity implements ValidationMapFragment.ValidationMapFragmentListener {

    /**
     * Bound when ButterKnife.bind runs in onCreate, so it is null before that call; used for the
     * title and the back navigation.
     */
    @BindView(R.id.toolbar)
    CustomPrimaryToolbar headerToolbarTextView;

    /**
     * Used as the toolbar navigation listener and delegates to the superclass back handling.
     */
    private void goBack() {
        super.onBackPressed();
    }

    /**
     * Intent for a single coordinate; with no street list or address set, getMapType resolves it
     * to LOCATION_VALIDATION.
     */
    public static Intent getIntent(final Activity activity, final Location location,
                                   final MapTrackingOrigin mapTrackingOrigin) {
        final Intent i = new Intent(activity, ValidationMapActivity.class);
        i.putExtra("coordinates", location);
        i.putExtra("MAP_TRACKING_ORIGIN", mapTrackingOrigin);
        return i;
    }

    /**
     * Intent for an area only; getMapType yields LOCATION_AREA_VALIDATION because no streets,
     * address or location are set.
     */
    public static Intent getIntent(final Activity activity, final Area area, final MapTrackingOrigin mapTrackingOrigin) {
        final Intent i = new Intent(activity, ValidationMapActivity.class);
        i.putExtra("area", area);
        i.putExtra("MAP_TRACKING_ORIGIN", mapTrackingOrigin);
        return i;
    }

    /**
     * A null street list is left out of the extras, so the map type falls through to the later
     * checks; an empty list gives ZERO_STREETS, one street gives ONE_STREET and more give
     * MANY_STREETS.
     */
    public static Intent getIntent(final Activity activity, final Country country, final City city, final Area area,
                                   final ArrayList<Street> street, final MapTrackingOrigin mapTrackingOrigin) {
        final Intent i = new Intent(activity, ValidationMapActivity.class);
        if (street != null) {
            i.putExtra("extra_street", street);
        }
        i.putExtra("extra_country", country);
        i.putExtra("extra_city", city);
        i.putExtra("area", area);
        i.putExtra("MAP_TRACKING_ORIGIN", mapTrackingOrigin);
        return i;
    }

    /**
     * An empty street list is always added here, so getMapType returns ZERO_STREETS, and the typed
     * text reaches the fragment as its own argument.
     */
    public static Intent getIntent(final Activity activity, final Country country, final City city, final String address, final MapTrackingOrigin mapTrackingOrigin) {
        final Intent i = new Intent(activity, ValidationMapActivity.class);
        i.putExtra("extra_street", new ArrayList<Street>());
        i.putExtra("address_typed", address);
        i.putExtra("extra_country", country);
        i.putExtra("extra_city", city);
        i.putExtra("MAP_TRACKING_ORIGIN", mapTrackingOrigin);
        return i;
    }

    /**
     * With an Address and no street list, the type becomes ADDRESS_CHECKOUT_VALIDATION when the
     * origin is CHECKOUT and ADDRESS_HOME_VALIDATION otherwise.
     */
    public static Intent getIntent(final Activity activity, final Country country, final City city, final Address address,
                                   final MapTrackingOrigin mapTrackingOrigin) {
        final Intent i = new Intent(activity, ValidationMapActivity.class);
        i.putExtra("extra_address", address);
        i.putExtra("extra_country", country);
        i.putExtra("extra_city", city);
        i.putExtra("MAP_TRACKING_ORIGIN", mapTrackingOrigin);
        return i;
    }

    /**
     * Checks run in a fixed order, street list first, then address, location and area, and the
     * first non-null value decides. Example: a list of two streets plus an area gives
     * MANY_STREETS, and when all four are null the result is ADDRESS_HOME_VALIDATION.
     */
    private MapType getMapType(final List<Street> streetList, final Address address, final Location location,
                               final Area area, final MapTrackingOrigin mapTrackingOrigin) {

        if (streetList != null) {
            switch (streetList.size()) {
                case 0:
                    return MapType.ZERO_STREETS;
                case 1:
                    return MapType.ONE_STREET;
                default:
                    return MapType.MANY_STREETS;
            }
        } else if (address != null) {
            if (mapTrackingOrigin == MapTrackingOrigin.CHECKOUT) {
                return MapType.ADDRESS_CHECKOUT_VALIDATION;
            }
            return MapType.ADDRESS_HOME_VALIDATION;
        } else if (location != null) {
            return MapType.LOCATION_VALIDATION;
        } else if (area != null) {
            return MapType.LOCATION_AREA_VALIDATION;
        } else {
            return MapType.ADDRESS_HOME_VALIDATION;
        }
    }

    /**
     * The unchecked cast is for reading the street list back from a Serializable.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renretix.R.layout.odd_cities_map);
        ButterKnife.bind(this);

        final List<Street> streetList;
        final Location location;
        final Address address;
        final Country country;
        final City city;
        final Area area;
        final String addressTyped;

        // After recreation the values come from the saved bundle, whose keys match the Intent
        // extras copied into it.
        if (savedInstanceState != null) {
            streetList = (List<Street>) savedInstanceState.getSerializable("extra_street");
            location = savedInstanceState.getParcelable("coordinates");
            address = (Address) savedInstanceState.getSerializable("extra_address");
            country = (Country) savedInstanceState.getSerializable("extra_country");
            city = (City) savedInstanceState.getSerializable("extra_city");
            area = (Area) savedInstanceState.getSerializable("area");
            addressTyped = (String) savedInstanceState.getSerializable("address_typed");
        } else {
            streetList = (List<Street>) getIntent().getSerializableExtra("extra_street");
            location = getIntent().getParcelableExtra("coordinates");
            address = (Address) getIntent().getSerializableExtra("extra_address");
            country = (Country) getIntent().getSerializableExtra("extra_country");
            city = (City) getIntent().getSerializableExtra("extra_city");
            area = (Area) getIntent().getSerializableExtra("area");
            addressTyped = (String) getIntent().getSerializableExtra("address_typed");
        }

        // The origin is always read from the Intent, not from the saved bundle.
        final MapTrackingOrigin mapTrackingOrigin = (MapTrackingOrigin) getIntent().getSerializableExtra("MAP_TRACKING_ORIGIN");
        // A fragment is built on every creation, but it is attached only if the container is still
        // empty.
        final ValidationMapFragment validationMapFragment = ValidationMapFragment.newInstance(country,
                city, area, streetList, address, location, addressTyped, mapTrackingOrigin,
                getMapType(streetList, address, location, area, mapTrackingOrigin), false);

        // A new fragment is added only when none was restored into the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), validationMapFragment, R.id.fragment_content);
        }
        // Despite its name, this call registers the back navigation listener rather than reacting
        // to a click.
        onToolbarClicked();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Copying the Intent extras keeps the street, address, location and area keys available to
        // onCreate when the activity is recreated.
        super.onSaveInstanceState(outState);
        if (getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
    }

    @Override
    protected PresenterContract getPresenter() {
        // No presenter is supplied to the base activity.
        return null;
    }

    @Override
    public void changeParentTitle(final String title) {
        // Called by the fragment through its listener interface to set the toolbar title.
        headerToolbarTextView.setTitle(title);
    }

    @Override
    public void openUserAddresses() {
        //EMPTY METHOD
    }

    public void onToolbarClicked() {
        headerToolbarTextView.setNavigationClickListener(this::goBack);
    }
}
