/*
 * Moves one marker along a list of map points by linear interpolation, one segment at a time.
 * setData stores the points; startAnimation, or initialize directly, removes markers from any
 * earlier run, adds the moving marker at the first point and posts run on the Handler. run then
 * reposts itself every 16 ms until the last segment ends. Segment index, segment ends and start
 * time are shared fields that reset sets and run advances.
 */
package com.renretix.activities.orderstatus.tracking;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AnimatorMarker implements Runnable 
{

    /**
     * Each segment lasts this many milliseconds whatever its length, so the marker moves faster on
     * long segments than on short ones.
     */
    private static final int ANIMATE_SPEEED = 4500;
    /**
     * Fewest points that form a segment; run also uses it to tell whether another segment follows.
     */
    private static final int MIN_POINT = 2;
    private final Interpolator interpolator = new LinearInterpolator();
    int segmentIndex = 0;
    long animationStartTime = SystemClock.uptimeMillis();
    LatLng segmentEnd = null;
    LatLng segmentStart = null;
    private List<LatLng> markers = new ArrayList<>();
    private Handler mHandler = new Handler();
    private GoogleMap googleMap;
    private BitmapDescriptor icon;
    private Marker trackingMarker;
    /**
     * Every marker this object has added; cleared on each setup, so only the moving marker stays
     * on the map.
     */
    private List<Marker> mapMarkers = new ArrayList<>();

    public AnimatorMarker(GoogleMap googleMap, BitmapDescriptor icon) {
        this.googleMap = googleMap;
        this.icon = icon;
    }

    private Marker addMarker(LatLng position) {
        Marker marker = googleMap.addMarker(new MarkerOptions().position(position).icon(icon));
        mapMarkers.add(marker);

        return marker;
    }

    private LatLng getBeginLatLng() {
        return this.markers.get(segmentIndex);
    }

    private LatLng getEndLatLng() {
        return this.markers.get(segmentIndex + 1);
    }

    private void setupCameraPositionForMovement(LatLng position) {
        for (Marker marker : mapMarkers) {
            marker.remove();
        }
        mapMarkers.clear();

        trackingMarker = addMarker(position);
        // initialize already called reset; calling it again here restarts the clock just before
        // the first frame is posted.
        reset();
        // All frames are posted on mHandler, so stop() can cancel any pending frame.
        mHandler.removeCallbacks(AnimatorMarker.this);
        mHandler.post(AnimatorMarker.this);
    }

    public void initialize(){
        reset();
        // Precondition: at least two points, since reset reads the second point.
        setupCameraPositionForMovement(markers.get(0));
    }
    public void reset(){
        animationStartTime = SystemClock.uptimeMillis();
        segmentIndex = 0;
        segmentEnd = getEndLatLng();
        segmentStart = getBeginLatLng();
    }
    @Override
    public void run() {
        long elapsed = SystemClock.uptimeMillis() - animationStartTime;
        // Linear progress; for example 2250 ms elapsed gives t = 0.5, halfway along the segment.
        // Later frames are capped at t = 1, the segment's end, and the else branch runs.
        double t = interpolator.getInterpolation(Math.min((float) elapsed / ANIMATE_SPEEED, 1f));
        // A weighted average of the segment ends; at t = 0.25 from (0, 0) to (4, 8) the marker
        // sits at (1, 2).
        double lat = t * segmentEnd.latitude + (1 - t) * segmentStart.latitude;
        double lng = t * segmentEnd.longitude + (1 - t) * segmentStart.longitude;
        LatLng newPosition = new LatLng(lat, lng);
        trackingMarker.setPosition(newPosition);
        if (t < 1) {
            mHandler.postDelayed(this, 16);
        } else {
            // With 4 points there are 3 segments, indices 0 to 2. On index 2 the check 2 < 4 - 2
            // fails, so the end of the third segment ends the animation.
            if (segmentIndex < (markers.size() - MIN_POINT)) {
                segmentIndex++;
                segmentEnd = getEndLatLng();
                segmentStart = getBeginLatLng();
                animationStartTime = SystemClock.uptimeMillis();
                mHandler.postDelayed(this, 16);
            } else {
                // The index ends one past the last segment; reset sets it back to 0 before any new
                // run.
                segmentIndex++;
                stopAnimation();
            }
        }
    }
    /**
     * Copies the points into the existing list, so later changes to the caller's list have no
     * effect; a running animation is not restarted.
     */
    public void setData(List<LatLng> coordinates){
        markers.clear();
        markers.addAll(coordinates);
    }
    public void startAnimation() {
        // Only starts with two or more points; two points form a single segment.
        if (markers.size() >= MIN_POINT) {
             initialize();
        }
    }
    public void stop() {
        mHandler.removeCallbacks(this);
    }
    /**
     * Same as stop: pending frames are removed and the marker stays where it last was drawn.
     */
    public void stopAnimation() {
        stop();
    }
}
