/*
 * Shows the user's stamp cards in a swipe-to-refresh list, grouped by whether each shop delivers
 * to the current coordinates. When the activity is created, and on each swipe,
 * prepareToInvokeSearchRestos clears the rows, reads the saved coordinates and starts a
 * UserStampsTask. The task reports back through the shared callback, which rebuilds
 * restaurantDataItems as headers plus stamp rows and hands them to the adapter. Clicking a
 * non-header row opens the shop detail flow. The host is cast to UserStampsActivity in several
 * places, so the fragment only works inside that activity.
 */
package com.renretix.activities;

import android.content.Context;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.RenreTix;
import com.renretix.R;
import com.renretix.activities.callbacks.OnRestaurantListItemClicked;
import com.renretix.activities.swipefragments.SwipeRefreshUserStampsListFragment;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseMVPFragment;
import com.renretix.commons.flows.shopping.ShopDetailFlows;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.AppboyEventHandler;
import com.renretix.listadapters.StampsAdapter;
import com.renretix.listadapters.items.RestaurantUserStampsDataItem;
import com.renretix.models.enums.ShopDetailEnumOrigin;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.stamps.Stamp;
import com.renretix.models.models.stamps.StampInactive;
import com.renretix.models.results.UserStampsResult;
import com.renretix.models.utils.Pair;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.ServiceTaskCallback;
import com.renretix.services.usermanager.UserStampsTask;
import com.renretix.utils.Preferences;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.ArrayList;

import kotlin.Lazy;

@Instrumented
public class FragmentStampsResultList extends BaseMVPFragment implements OnRestaurantListItemClicked {

    private StampsAdapter mRestaurantesAdapter;
    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private UserStampsTask mUserStampsTask;
    private String pLatitude, pLongitude;
    private Shop shopClicked;
    private ArrayList<Shop> shops;
    private ArrayList<RestaurantUserStampsDataItem> restaurantDataItems;
    private final ImageLoader imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
    private final ShopUtils shopUtils = PeyaKoinJavaComponent.get(ShopUtils.class);
    private Lazy<ShopDetailFlows> shopDetailFlowsLazy = PeyaKoinJavaComponent.inject(ShopDetailFlows.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    /**
     * Shared callback for every UserStampsTask this fragment starts. All of its branches use
     * getActivity(), and every branch except onFail casts it to UserStampsActivity.
     */
    private ServiceTaskCallback<UserStampsResult> mCallbackSearchRestaurants = new ServiceTaskCallback<UserStampsResult>() {

        @Override
        public void onFail() {
            try {
                // Any exception raised while showing the dialog, such as a null activity once the
                // fragment is detached, is only printed.
                getActivity().showDialog(59);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRefreshToken() {
            ((UserStampsActivity) getActivity()).invokeAPPInit();
        }

        @Override
        public void onSuccess(UserStampsResult result) {
            // A null result or a response code of 0 only logs and leaves the list as it is.
            if (result == null || result.responseCode == 0) {
                ((UserStampsActivity) getActivity()).invokeLog("GetUserStamps", "");
            } else {

                shops = result.getRestaurantsStamps();

                if (shops.isEmpty()) {
                    ((UserStampsActivity) getActivity()).showNoStamps();
                    // canSwipeFavorites is a static flag on the other fragment class. It is false
                    // after an empty result and true after a non-empty one.
                    SwipeRefreshUserStampsListFragment.canSwipeFavorites = false;
                } else {
                    SwipeRefreshUserStampsListFragment.canSwipeFavorites = true;
                    ((UserStampsActivity) getActivity()).hideNoStamps();
                    if (restaurantDataItems == null) {
                        restaurantDataItems = new ArrayList<RestaurantUserStampsDataItem>();
                    }
                    // Counts the shops that deliver to the coordinates, and the header stores this
                    // count. It counts shops, not rows: a shop with null stamps still adds one to
                    // the header.
                    int cantDeliverY = 0;
                    for (Shop s : shops) {
                        if (s.isDeliversToCoordinates()) {
                            cantDeliverY++;
                        }
                    }

                    // Stays true only when no shop delivers. Worked example: shop A delivers with
                    // has=2 and one inactive entry, and shop B does not deliver and has has=0 with
                    // no inactives. The rows become a delivers header(1), an A active row, an A
                    // expired row, then a not_delivers header(1), and B adds no rows. The flag
                    // ends up false.
                    boolean onlyNotDelivers = true;
                    if (cantDeliverY > 0) {
                        RestaurantUserStampsDataItem head = new RestaurantUserStampsDataItem(cantDeliverY, "delivers", true);
                        // Restaurantes que entregan en mi zona header
                        restaurantDataItems.add(head);

                        for (Shop shop : shops) {
                            if (shop.isDeliversToCoordinates()) {
                                if (shop.getStamps() != null) {
                                    addStampsItems(shop);
                                }
                            }
                        }

                        onlyNotDelivers = false;
                    }

                    int cantDeliverN = 0;
                    for (Shop s : shops) {
                        if (!s.isDeliversToCoordinates()) {
                            cantDeliverN++;
                        }
                    }

                    if (cantDeliverN > 0) {
                        RestaurantUserStampsDataItem head2 = new RestaurantUserStampsDataItem(cantDeliverN, "not_delivers", true);
                        // Restaurantes que no entregan a mi zona header
                        restaurantDataItems.add(head2);

                        for (Shop shop : shops) {
                            if (!shop.isDeliversToCoordinates()) {
                                if (shop.getStamps() != null) {
                                    addStampsItems(shop);
                                }
                            }
                        }
                    }

                    // On the usual path onViewCreated has already built the adapter, so the
                    // rebuilt list is passed to it through setData.
                    if (mRestaurantesAdapter == null) {
                        setRestoAdapter();
                    } else {
                        mRestaurantesAdapter.setData(restaurantDataItems);
                    }

                    // The flag follows each result, so it is turned off again after a later
                    // result that has delivering shops.
                    mRestaurantesAdapter.setOnlyNotDeliversHeader(onlyNotDelivers);

                    // Only the network location provider is checked. When it is disabled, the
                    // adapter is told that GPS is off.
                    LocationManager gps = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    if (!gps.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        mRestaurantesAdapter.setGpsActivated(false);
                    }
                    // The adapter is set again and the list is brought to the front and shown
                    // after each non-empty result.
                    mRecycleView.setAdapter(mRestaurantesAdapter);
                    mRecycleView.bringToFront();
                    mRecycleView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Appends rows for one shop to restaurantDataItems, which must already exist; onSuccess
     * creates it before any call. It adds one ACTIVE row with the shop's own stamps when has > 0.
     * It then adds one EXPIRATED row for each inactive entry, built from that entry's count, the
     * shop's needed count and that entry's expiration date. For example, needed=10 with inactives
     * of count 3 and 5 gives rows of 3 of 10 and 5 of 10. Exceptions are printed and swallowed, so
     * a failing shop can leave only part of its rows.
     */
    private void addStampsItems(Shop shop) {
        try {
            if (shop.getStamps() != null) {
                //if has have stamps
                if (shop.getStamps().getHas() > 0) {
                    restaurantDataItems.add(new RestaurantUserStampsDataItem(shop, shop.getStamps(), Stamp.State.ACTIVE));
                }
                //then have expired stamps
                if (shop.getStamps().getInactives() != null) {
                    for (StampInactive stampInactive : shop.getStamps().getInactives()) {
                        Stamp stamp = new Stamp(stampInactive.getCount(), shop.getStamps().getNeeded(), stampInactive.getExpirationDate());
                        restaurantDataItems.add(new RestaurantUserStampsDataItem(shop, stamp, Stamp.State.EXPIRATED));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the adapter around the current list with four section titles: delivers many, delivers
     * one, not-delivers many and not-delivers one. It also takes the image loader, fontsUtil, shop
     * utils and this fragment as the click listener, the same construction that onViewCreated
     * uses.
     */
    private void setRestoAdapter() {


        mRestaurantesAdapter = new StampsAdapter(getActivity(),
                restaurantDataItems, getString(R.string.stamps_mystamps_deliversSectionMany),
                getString(R.string.stamps_mystamps_deliversSection1),
                getString(R.string.stamps_mystamps_deliversNotSectionMany),
                getString(R.string.stamps_mystamps_deliversNotSection1),
                imageLoader, fontsUtil, shopUtils, this);
    }

    /**
     * Records the shop as last viewed when Preferences enables Appboy, then starts the shop detail
     * flow with the MY_STAMP origin.
     */
    public void goToRestaurantDetail(Shop shop, View clickedView){
        if (Preferences.getUsesAppboy()) {
            AppboyEventHandler.appLastViewedRestaurant(getActivity(), shop);
        }
        String value = ShopDetailEnumOrigin.MY_STAMP.getValue();
        shopDetailFlowsLazy.getValue().startShopDetail(requireActivity(), shop, 8,
                shopDetailsFlowScreenRequestBuilder -> shopDetailsFlowScreenRequestBuilder.withOrigin(value));
    }

    @Override
    protected PresenterContract getPresenter() {
        return null;
    }

    /**
     * Needs the fragment to be attached, and the application must be the RenreTix class because of
     * the cast.
     */
    @Override
    public void initializeInjector() {
        ((RenreTix) getActivity().getApplication()).getDaggerWrapper().getUiComponent().inject(this);

    }

    /**
     * Método para invocar servicio de busqueda de restaurantes
     *
     * @param pLatitude  latitud de la posicion actual
     * @param pLongitude longitud de la posicion actual
     */
    public void invokeSearchRestos(String pLatitude, String pLongitude) {

        ((UserStampsActivity) getActivity()).lastServiceCalled = "mUserStampsTask";
        // The fields keep the coordinates as passed in. Only the local parameters can be replaced
        // with "0" below.
        this.pLatitude = pLatitude;
        this.pLongitude = pLongitude;

        LocationManager gps = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // If the network provider is disabled or no city is selected, both coordinates become "0".
        // For example, with no city chosen the request sends ("0", "0", countryId).
        if (!gps.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationDataRepository.getSelectedCity() == null) {
            pLatitude = "0";
            pLongitude = "0";
        }
        mUserStampsTask = new UserStampsTask(getActivity(), JSONClient.DialogType.NORMAL);
        mUserStampsTask.setCallback(mCallbackSearchRestaurants);

        // Empty strings from prepareToInvokeSearchRestos stay empty here unless the check above
        // replaced them with "0".
        String strLat = pLatitude.trim();
        String strLng = pLongitude.trim();
        Long idCountry = locationDataRepository.getCountryId();

        AsyncTask mUserStampsTaskTask = mUserStampsTask;
        // The task receives its parameters in this order: latitude, longitude, country id.
        Object[] paramsExecute = new Object[]{strLat, strLng, idCountry};
        if (mUserStampsTaskTask instanceof AsyncTask) {
            AsyncTaskInstrumentation.execute(mUserStampsTaskTask, paramsExecute);
        } else {
            mUserStampsTaskTask.execute(paramsExecute);
        }
    }


    /**
     * Relies on onViewCreated having run first, which the fragment lifecycle guarantees, because
     * mRecycleView and mSwipeRefreshLayout are created there. The first load passes refresh=false.
     */
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        registerForContextMenu(mRecycleView);
        setHasOptionsMenu(false);
        prepareToInvokeSearchRestos(false);
        // All four progress colors use the same red resource.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red,
                R.color.red, R.color.red,
                R.color.red);
    }

    /**
     * Starts shops as an empty list so it is non-null before any result arrives.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shops = new ArrayList<Shop>();

    }

    /**
     * attachToRoot is false, so the fragment manager attaches the returned view itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater
                .inflate(R.layout.custom_infocard_recyclerview, container,
                        false);
        return view;
    }

    /**
     * Closes the task's dialog and cancels the latest task with interruption, so a request in
     * flight is stopped when the view goes away.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (mUserStampsTask != null) {
            mUserStampsTask.cancelDialog();
            mUserStampsTask.cancel(true);
        }
    }

    /**
     * Header rows are ignored. Any other row opens its shop, and shopClicked keeps the last shop
     * that was opened.
     */
    @Override
    public void onItemClicked(View v, int position, String listType) {
        RestaurantUserStampsDataItem dataItem = mRestaurantesAdapter.getItem(position);
        if (!dataItem.isHeader()) {
            shopClicked = dataItem.getShop();
            goToRestaurantDetail(shopClicked, v);
        }
    }

    /**
     * Looks up the recycler and the swipe layout and builds the adapter. On first creation
     * restaurantDataItems is still null, because only onSuccess creates it.
     */
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mRecycleView = (RecyclerView) view.findViewById(R.id.infocard_recycler);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecycleView.setLayoutManager(mLayoutManager);
        mRestaurantesAdapter = new StampsAdapter(getActivity(),
                restaurantDataItems, getString(R.string.stamps_mystamps_deliversSectionMany),
                getString(R.string.stamps_mystamps_deliversSection1),
                getString(R.string.stamps_mystamps_deliversNotSectionMany),
                getString(R.string.stamps_mystamps_deliversNotSection1),
                imageLoader, fontsUtil, shopUtils, this);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container_stamps);
        // The end target comes from a dimension resource, and passing true lets the indicator
        // scale as it moves.
        int endTarget = getResources().getDimensionPixelSize(R.dimen.indicator_end_target);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, endTarget);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh items
                mSwipeRefreshLayout.setRefreshing(false);
                // The swipe spinner is stopped at once rather than when the reload ends. The
                // reload passes refresh=true.
                prepareToInvokeSearchRestos(true);
            }
        });
    }

    /**
     * Sets the host's stampsLoaded to the refresh flag: false on the first load, true on a swipe.
     * It clears the old rows so the next result does not append to them. When no coordinates are
     * saved, empty strings are sent. Any exception is printed and swallowed.
     */
    public void prepareToInvokeSearchRestos(boolean refresh) {
        ((UserStampsActivity) getActivity()).stampsLoaded = refresh;
        try {
            if (restaurantDataItems != null)
                restaurantDataItems.clear();
            Pair<String, String> coordinates = Preferences.getCoordinates();
            if ((coordinates == null)) {
                invokeSearchRestos("", "");
            } else {
                invokeSearchRestos(coordinates.getFirst(), coordinates.getSecond());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
