/*
 * Places order markers on a Google map, fits the camera to them and moves a rider marker along a
 * route. setData must run first to supply the map and the listener that receives each marker and
 * animation request. createAnimatorMarker must run before animateMarkers. initMarkers picks which
 * points to show from the tracking data and the pick-up flag, adds markers and animates the camera
 * to their bounds. animateMarkers turns route segments into a point list, replaces the static
 * rider marker with the animated one and records the route's last point.
 */
package com.renretix.activities.orderstatus.tracking;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.orderstatusnew.detail.fragments.MapCreationInterface;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusMapTrackingWrapper {

    /**
     * Padding in pixels between the fitted bounds and the map edges; static, so every instance
     * shares it.
     */
    private static int paddingMapZoom = 200;
    private GoogleMap mMap;

    private LatLng lastLocationGoogle;

    private AnimatorMarker animatorMarker;

    private MapCreationInterface listener;

    private Marker mkrRider;
    private Marker mkrRestaurant;
    private Marker mkrHome;

    /**
     * True only when the home, restaurant and driver coordinates are all present.
     */
    private boolean checkPointsMap(OrderStatusTracking order) {
        return order.getAddressCoordinates() != null && order.getRestaurantCoordinates() != null && order.getDriverLocation() != null;
    }

    /**
     * True when the home and restaurant coordinates are present and the driver location is absent.
     */
    private boolean checkPointsMapWhenOrderIsNotPickUp(OrderStatusTracking order) {
        return order.getAddressCoordinates() != null && order.getRestaurantCoordinates() != null && order.getDriverLocation() == null;
    }

    /**
     * Frames home and driver; passing true makes the second point a rider marker.
     */
    private LatLngBounds.Builder createBuilderOrderPickUp(OrderStatusTracking orderStatusTracking) {
        return setLocationOnOrderReceive(getLatLng(orderStatusTracking.getAddressCoordinates().getLat(), orderStatusTracking.getAddressCoordinates().getLng()), getLatLng(orderStatusTracking.getDriverLocation().getLat(), orderStatusTracking.getDriverLocation().getLng()), true);
    }

    /**
     * Frames home and restaurant; passing false makes the second point a restaurant marker.
     */
    private LatLngBounds.Builder createBuilderOrderReceive(OrderStatusTracking orderStatusTracking) {
        return setLocationOnOrderReceive(getLatLng(orderStatusTracking.getAddressCoordinates().getLat(), orderStatusTracking.getAddressCoordinates().getLng()), getLatLng(orderStatusTracking.getRestaurantCoordinates().getLat(), orderStatusTracking.getRestaurantCoordinates().getLng()), false);
    }

    private LatLng getLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    /**
     * Renders a view that need not be on screen. Measuring with UNSPECIFIED lets it take its
     * natural size, and it is then laid out at the origin. Next it is drawn into the drawing
     * cache, which is copied into a new bitmap before the cache is disabled, because disabling the
     * cache discards the cached bitmap.
     */
    public static Bitmap getLayoutBitmap(View viewLayout) {

        viewLayout.setDrawingCacheEnabled(true);
        viewLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        viewLayout.layout(0, 0, viewLayout.getMeasuredWidth(), viewLayout.getMeasuredHeight());

        viewLayout.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(viewLayout.getDrawingCache());
        viewLayout.setDrawingCacheEnabled(false);

        return b;

    }

    private MarkerOptions getMarkerOption(LatLng location) {
        return new MarkerOptions().position(location);
    }

    /**
     * The origin becomes the home marker and the destination the restaurant marker. The rider
     * marker is kept in mkrRider, which animateMarkers later removes. The listener gets all three
     * markers before the rider animation is requested.
     */
    private void setDataMarkers(LatLng originLocation, LatLng driverLocation, LatLng destinationLocation) {
        mkrHome = mMap.addMarker(getMarkerOption(originLocation));
        mkrRestaurant = mMap.addMarker(getMarkerOption(destinationLocation));
        mkrRider = mMap.addMarker(getMarkerOption(driverLocation));
        listener.setMarkerHome(mkrHome);
        listener.setMarkerRestaurant(mkrRestaurant);
        listener.setMarkerRider(mkrRider);
        listener.createAnimationRider();
    }

    /**
     * The home marker is always added. The second point becomes either the restaurant or the rider
     * marker, and the listener gets the matching animation request. The home marker reaches the
     * listener last, after that request.
     */
    private void setDataMarkersOnOrderReceive(LatLng originLocation, LatLng destinationLocation, boolean orderIsPickUp) {
        mkrHome = mMap.addMarker(getMarkerOption(originLocation));
        if (!orderIsPickUp) {
            mkrRestaurant = mMap.addMarker(getMarkerOption(destinationLocation));
            listener.setMarkerRestaurant(mkrRestaurant);
            listener.createAnimationRestaurant();
        } else {
            mkrRider = mMap.addMarker(getMarkerOption(destinationLocation));
            listener.setMarkerRider(mkrRider);
            listener.createAnimationRider();
        }
        listener.setMarkerHome(mkrHome);
    }

    /**
     * Used for a delivery with all three points known. onMarkLoaded fires before the markers are
     * added, and the bounds include all three.
     */
    private LatLngBounds.Builder setLocationDefault(OrderStatusTracking orderStatusTracking) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        listener.onMarkLoaded();
        LatLng originLocation = getLatLng(orderStatusTracking.getAddressCoordinates().getLat(), orderStatusTracking.getAddressCoordinates().getLng());
        LatLng destinationLocation = getLatLng(orderStatusTracking.getRestaurantCoordinates().getLat(), orderStatusTracking.getRestaurantCoordinates().getLng());
        LatLng driverLocation = getLatLng(orderStatusTracking.getDriverLocation().getLat(), orderStatusTracking.getDriverLocation().getLng());
        setDataMarkers(originLocation, driverLocation, destinationLocation);
        builder.include(originLocation);
        builder.include(destinationLocation);
        builder.include(driverLocation);
        return builder;
    }

    /**
     * Parses a "lat,lng" string into one point; for "10.5,20.25" that gives latitude 10.5 and
     * longitude 20.25. The bounds cover only that point and no marker is added. A string without a
     * comma, or with a part that is not a number, throws.
     */
    private LatLngBounds.Builder setLocationDefaultInfo(String pickUpLocation) {
        double latitude = Double.parseDouble(pickUpLocation.split(",")[0]);
        double longitude = Double.parseDouble(pickUpLocation.split(",")[1]);
        LatLng pickUpLatLng = new LatLng(latitude, longitude);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(pickUpLatLng);
        return builder;
    }

    /**
     * Shared by both two-point cases: onMarkLoaded fires, the two markers are added, and the
     * bounds include both points.
     */
    private LatLngBounds.Builder setLocationOnOrderReceive(LatLng originLocation, LatLng destinationLocation, boolean orderIsPickUp) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        listener.onMarkLoaded();
        setDataMarkersOnOrderReceive(originLocation, destinationLocation, orderIsPickUp);
        builder.include(originLocation);
        builder.include(destinationLocation);
        return builder;
    }

    /**
     * Chains segments into points: the start of the first segment, then the end of each. Three
     * segments A→B, B→C, C→D give [A, B, C, D]; starts of later segments are not used.
     */
    public void animateMarkers(List<OrderStatusTracking.Points> points) {
        List<LatLng> listLocation = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            OrderStatusTracking.Points path = points.get(i);
            LatLng puntoInicial = new LatLng(path.getStartLocation().getLat(), path.getStartLocation().getLng());
            LatLng puntoFinal = new LatLng(path.getEndLocation().getLat(), path.getEndLocation().getLng());
            if (i == 0) {
                listLocation.add(puntoInicial);
            }
            listLocation.add(puntoFinal);
        }
        // mkrRider must already be set by initMarkers when points are given. It is removed only
        // for a non-empty route, where the animated marker takes its place.
        if (points.size() > 0) {
            mkrRider.remove();
        }
        if (points.isEmpty()) {
            return;
        }
        animatorMarker.setData(listLocation);
        animatorMarker.initialize();
        // An empty list never gets here; AnimatorMarker.initialize fails with fewer than two
        // locations.
        OrderStatusTracking.Points lastPoint = points.get(points.size() - 1);
        // Read through getLastLocationGoogle; keeps its previous value, null at first, when points
        // is empty.
        lastLocationGoogle = new LatLng(lastPoint.getEndLocation().getLat(), lastPoint.getEndLocation().getLng());
    }

    public void createAnimatorMarker(View markerLayout) {
        animatorMarker = new AnimatorMarker(mMap, getBitmapDescriptor(markerLayout));
    }

    public BitmapDescriptor getBitmapDescriptor(View markerLayout) {
        return BitmapDescriptorFactory.fromBitmap(getLayoutBitmap(markerLayout));
    }

    public LatLng getLastLocationGoogle() {
        return lastLocationGoogle;
    }

    /**
     * For a delivery with all three points, all three are shown. For a pick-up with home and
     * restaurant but no driver, those two are framed. For a pick-up with all three, home and
     * driver are framed. Anything else falls back to the parsed pickUpLocation alone, with no
     * markers and no listener calls.
     */
    public void initMarkers(OrderStatusTracking orderStatusTracking, String pickUpLocation, boolean orderIsPickUp) {
        LatLngBounds.Builder builder;
        if (checkPointsMap(orderStatusTracking) && !orderIsPickUp) {
            builder = setLocationDefault(orderStatusTracking);
        } else if (orderIsPickUp) {
            if (checkPointsMapWhenOrderIsNotPickUp(orderStatusTracking)) {
                builder = createBuilderOrderReceive(orderStatusTracking);
            } else if (checkPointsMap(orderStatusTracking)) {
                builder = createBuilderOrderPickUp(orderStatusTracking);
            } else {
                builder = setLocationDefaultInfo(pickUpLocation);
            }
        } else {
            builder = setLocationDefaultInfo(pickUpLocation);
        }
        // build fails on an empty builder; every branch above includes at least one point.
        LatLngBounds bounds = builder.build();
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, paddingMapZoom));
    }

    public void setData(GoogleMap gMap, MapCreationInterface listener) {
        mMap = gMap;
        this.listener = listener;
    }
}
