/*
 * Shows a live map for tracking one order, with the order id, shop id and business type read from
 * the fragment arguments or from saved state. The avatar load reports back through target, and
 * only then is the map requested; with no avatar it is requested at once. onMapReady centres the
 * camera, inflates the marker views, gives the map to trackingWrapper and asks the presenter for
 * tracking. The presenter then calls the view methods here, which hand marker icons, positions and
 * animations to the wrapper. Pause and resume are passed to the presenter as hideMap and viewMap.
 */
package com.renretix.activities.orderstatus.tracking;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.activities.dialogs.FragmentWithLoading;
import com.renretix.activities.dialogs.RetriableErrorDialog;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.orderstatusnew.detail.fragments.MapCreationInterface;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.orderstatus.tracking.OrderStatusTrackingInterface;
import com.renretix.presenters.orderstatus.tracking.OrderStatusTrackingPresenter;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.utils.imageloader.Target;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderStatusTrackingFragment extends FragmentWithLoading implements OrderStatusTrackingInterface.View, OnMapReadyCallback, MapCreationInterface {

    /**
     * getInstancePresenter returns this same instance, so every presenter call in the fragment
     * reaches one object.
     */
    private final OrderStatusTrackingPresenter orderStatusTrackingPresenter = PeyaKoinJavaComponent.get(OrderStatusTrackingPresenter.class);
    /**
     * Null until onMapReady assigns it.
     */
    protected GoogleMap mMap;
    protected Session session = PeyaKoinJavaComponent.get(Session.class);
    private SupportMapFragment mapFragment;
    private final ImageLoader imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
    /**
     * Stays null when the session has no avatar or the load has not finished, and loadImageMarker
     * then sets null on the home marker.
     */
    private Bitmap imgAvatar;
    private long orderId;
    private long shopId;
    private String businessType;
    /**
     * Reset in onCreateView, so each new view requests the map exactly once through initMap.
     */
    private boolean mapRequested;

    /**
     * Receives the map in onMapReady through setData, and draws and animates all markers after
     * that.
     */
    private final OrderStatusMapTrackingWrapper trackingWrapper = PeyaKoinJavaComponent.get(OrderStatusMapTrackingWrapper.class);

    /**
     * The three marker views are inflated only in setViewMarkers, so they are null before the map
     * is ready; setMarker*, createAnimation* and loadImageMarker depend on them.
     */
    private View viewHome;
    private View viewRestaurant;
    private View viewRider;
    public LayoutInflaterHelper inflaterHelper = PeyaKoinJavaComponent.get(LayoutInflaterHelper.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    private void initMap() {
        if (mapRequested) {
            return;
        }
        mapRequested = true;
        // mapFragment comes from onCreateView, so this must run after that lookup; the map arrives
        // later in onMapReady.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void initializeInjectorFragment() {
    }

    private void initUI() {
        loadImgAvatar();
    }

    /**
     * Called from onMarkLoaded, which needs viewHome already inflated by setViewMarkers.
     */
    private void loadImageMarker() {
        ((RoundedImageView) viewHome.findViewById(R.id.imgUser)).setImageBitmap(imgAvatar);
    }

    private void loadImgAvatar() {
        if (!Strings.isNullOrEmpty(session.getUserAvatar())) {
            // Both target callbacks call initMap, so the map request waits for the loader to
            // report back.
            imageLoader.load(session.getUserAvatar()).into(target);
        } else {
            initMap();
        }
    }

    /**
     * The keys written here are the same ones onCreateView and onSaveInstanceState use.
     */
    public static OrderStatusTrackingFragment newInstance(long orderId, long shopId, String businessType) {
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId);
        bundle.putLong("extra_shop_id", shopId);
        bundle.putString("extra_business_type", businessType);
        OrderStatusTrackingFragment orderStatusTrackingFragment = new OrderStatusTrackingFragment();
        orderStatusTrackingFragment.setArguments(bundle);
        return orderStatusTrackingFragment;
    }

    /**
     * Runs inside onMapReady, before setData and getTracking, so the marker views exist when the
     * presenter first asks for icons.
     */
    private void setViewMarkers() {
        viewHome = inflaterHelper.inflate(R.layout.marker_home, getActivity());
        viewRestaurant = inflaterHelper.inflate(R.layout.marker_restaurant, getActivity());
        viewRider = inflaterHelper.inflate(R.layout.marker_rider, getActivity());
    }

    @Override
    public void animateRider(List<OrderStatusTracking.Points> pointsList) {
        // The rider's movement along the given points is handled entirely by the wrapper.
        trackingWrapper.animateMarkers(pointsList);
    }

    @Override
    public void createAnimationRestaurant() {
        trackingWrapper.createAnimatorMarker(viewRestaurant);
    }

    @Override
    public void createAnimationRider() {
        trackingWrapper.createAnimatorMarker(viewRider);
    }

    /**
     * Both callbacks call initMap, which requests the map only once per view. A load that never
     * reaches either callback leaves the map unrequested.
     */
    private Target target = new Target() {
        @Override
        public void onLoaded(Bitmap bitmap) {
            // Stored before initMap so that a later onMarkLoaded can put it on the home marker.
            imgAvatar = bitmap;
            initMap();
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
            // Requesting at the placeholder stage means the map does not wait for the download;
            // the initMap call from onLoaded then returns at the guard.
            initMap();
        }

    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_status_tracking, container, false);
        ButterKnife.bind(this, view);
        // The map is a child fragment declared in the layout under tracking_map, so it is looked
        // up through the child fragment manager.
        mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.tracking_map));
        // Restored state is read with the same keys newInstance writes, saved in
        // onSaveInstanceState. A restored bundle without them gives 0 and null.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getLong("order_id");
            shopId =  savedInstanceState.getLong("extra_shop_id");
            businessType = savedInstanceState.getString("extra_business_type");
        } else {
            // getArguments() is null unless the fragment was built through newInstance or given
            // arguments another way.
            orderId = getArguments().getLong("order_id");
            shopId = getArguments().getLong("extra_shop_id");
            businessType = getArguments().getString("extra_business_type");
        }
        // Cleared before initUI so the new view's avatar path can request the map again.
        mapRequested = false;
        initUI();
        // The presenter is set up before the map is ready; tracking is first requested from
        // onMapReady.
        getInstancePresenter().initPresenter(this, orderId, shopId, businessType);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("order_id", orderId);
        outState.putLong("extra_shop_id", shopId);
        outState.putString("extra_business_type", businessType);
    }

    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        final RetriableErrorDialog dialog = RetriableErrorDialog.newInstance(errorDialogConfiguration);
        dialog.setRetriable(retriable);
        // The dialog is attached to the child fragment manager, and the retriable it carries
        // repeats the failed request.
        dialog.show(getChildFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        // A latitude or longitude of exactly 0.0 counts as no stored location. For example, lat
        // -34.9 with lon 0.0 is skipped and the camera keeps its default; otherwise it moves to
        // the point at zoom 11.
        if (locationDataRepository.getLatitude() != 0.0 && locationDataRepository.getLongitude() != 0.0) {
            LatLng disposable = new LatLng(locationDataRepository.getLatitude(), locationDataRepository.getLongitude());
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(disposable, 11.0F));
        }
        setViewMarkers();
        trackingWrapper.setData(mMap, this);
        // The first request passes null because there is no previous rider location yet;
        // reloadTracking passes the wrapper's last location.
        getInstancePresenter().getTracking(null);
    }

    @Override
    public void onMarkLoaded() {
        loadImageMarker();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with onResume this keeps the presenter informed of whether the map is on
        // screen.
        getInstancePresenter().hideMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        getInstancePresenter().viewMap();
    }

    @Override
    public void reloadTracking() {
        getInstancePresenter().getTracking(trackingWrapper.getLastLocationGoogle());
    }

    @Override
    public void setMarkerHome(@NotNull Marker home) {
        // The icon is a bitmap descriptor the wrapper builds from the inflated marker view; the
        // restaurant and rider markers below work the same way.
        home.setIcon(trackingWrapper.getBitmapDescriptor(viewHome));
    }

    @Override
    public void setMarkerRestaurant(@NotNull Marker restaurant) {
        restaurant.setIcon(trackingWrapper.getBitmapDescriptor(viewRestaurant));
    }

    @Override
    public void setMarkerRider(@NotNull Marker rider) {
        rider.setIcon(trackingWrapper.getBitmapDescriptor(viewRider));
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getContext());
    }

    @Override
    public void showTracking(OrderStatusTracking orderStatusTracking) {
        // The user's current point comes from the location repository, not from the tracking
        // response.
        trackingWrapper.initMarkers(orderStatusTracking, locationDataRepository.getCurrentPoint(), false);
    }

    @Override
    public OrderStatusTrackingInterface.Presenter getInstancePresenter() {
        return orderStatusTrackingPresenter;
    }

}
