/*
 * Drives a screen that lists the shops of one swimlane, loads them page by page and sends the user
 * to a shop's detail. The view is attached with start and released with dropView. init stores the
 * swimlane code, vertical and tracking data, resets paging and runs GetSwimlaneTask with this
 * presenter as its callback. Results return through onSwimlaneSuccess, onSwimlaneEmpty or onError,
 * which replace or extend shopList and update the view. A shop tap goes through
 * SwimlaneClickManager, whose answer arrives at proceedToRestaurantDetail and reuses the zone
 * saved in touchedZone. The retrieveShopsInProgress flag stops pagingInvoked from starting another
 * request until the previous one reports success or a later-page error.
 */
package com.renretix.shoplist.ui.presenter;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.gtmtracking.shoplist.UpdateActions;
import com.renretix.gtmtracking.shoplist.datamodels.ShopClickOrigin;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.restaurantmanager.paging.PagingManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetSwimlaneTaskCallback;
import com.renretix.shoplist.ui.presenter.callbacks.SwimlanesClickManagerCallback;
import com.renretix.shoplist.ui.presenter.contact.SwimlaneDetailContract;
import com.renretix.shoplist.ui.presenter.managers.SwimlaneClickManager;
import com.renretix.shoplist.ui.presenter.tasks.GetSwimlaneTask;
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask;
import com.renretix.shoplist.ui.vo.PartnersViewModel;
import com.renretix.shoplist.utils.SwimlanePartnerConverter;
import com.renretix.shoplist.wrappers.ShopListContextWrapper;
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SwimlaneDetailPresenter extends BasePresenter implements SwimlaneDetailContract.Presenter<SwimlaneDetailContract
        .View>, GetSwimlaneTaskCallback, SwimlanesClickManagerCallback {

    /**
     * One task instance serves every page; each executeTask call hands it new RequestValues built
     * from the current state.
     */
    private GetSwimlaneTask swimlaneTask;
    private UpdateFavoriteTask updateFavoriteTask;
    private CurrentState currentState;
    private SwimlaneDetailContract.View view;
    /**
     * Swimlane code set by init; it is sent with every page request and reported in paging
     * tracking.
     */
    private String code;
    private SwimlanePartnerConverter converter;

    private PagingManager pagingManager;
    private ShopListContextWrapper contextWrapper;
    private ShopListTrackingWrapper trackingWrapper;
    /**
     * Set by canRetrieveRestaurants and cleared by enablePaging; while it is true, pagingInvoked
     * does nothing.
     */
    private AtomicBoolean retrieveShopsInProgress;
    private RestaurantsForFilterQueryParameters queryParameters;
    private LocationDataRepository locationDataRepository;
    /**
     * Shops shown so far. The first page's result replaces it and later pages append to it, so its
     * size is the count on screen.
     */
    private List<Shop> shopList;
    private TrackingSwimlane trackingSwimlane;
    private SwimlaneClickManager swimlaneClickManager;
    /**
     * Zone of the last tapped partner, kept from gotoRestaurantDetail until the click manager
     * answers with proceedToRestaurantDetail.
     */
    private String touchedZone;
    /**
     * May be null; the request's business type is then null, and the pre-order dialog receives
     * null.
     */
    private Vertical vertical;

    /**
     * Only the query parameters, converter and click manager come from the caller. The rest are
     * looked up through PeyaKoinJavaComponent, either with get or with inject(...).getValue(). The
     * view is not set here, so start must run before init.
     */
    public SwimlaneDetailPresenter(Session session, TaskScheduler taskScheduler, RestaurantsForFilterQueryParameters
            restaurantQueryParameters, SwimlanePartnerConverter converter, SwimlaneClickManager swimlaneClickManager) {
        super(session, taskScheduler);
        this.currentState = PeyaKoinJavaComponent.get(CurrentState.class);
        this.pagingManager = PeyaKoinJavaComponent.inject(PagingManager.class).getValue();
        this.contextWrapper = PeyaKoinJavaComponent.inject(ShopListContextWrapper.class).getValue();
        this.trackingWrapper = PeyaKoinJavaComponent.inject(ShopListTrackingWrapper.class).getValue();
        this.retrieveShopsInProgress = new AtomicBoolean(false);
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.queryParameters = restaurantQueryParameters;
        this.swimlaneTask = PeyaKoinJavaComponent.get(GetSwimlaneTask.class);
        this.updateFavoriteTask = PeyaKoinJavaComponent.get(UpdateFavoriteTask.class);
        this.swimlaneClickManager = swimlaneClickManager;
        this.converter = converter;
    }

    /**
     * Atomically flips the flag from false to true and reports whether it did, so of two
     * overlapping calls only the first gets true.
     */
    private boolean canRetrieveRestaurants() {
        return this.retrieveShopsInProgress.compareAndSet(false, true);
    }

    /**
     * Reopens paging; it is called after a successful page and after a failed later page.
     */
    private void enablePaging() {
        this.retrieveShopsInProgress.set(false);
    }

    /**
     * Builds the request from the swimlane code, current point, payment-method setting, country,
     * paging manager and business type. It then queues the task on the scheduler, with this
     * presenter receiving the results.
     */
    private void executeTask() {
        GetSwimlaneTask.RequestValues requestValues = new GetSwimlaneTask.RequestValues(code, getCurrentStatePoint(),
                contextWrapper.getIncludePaymentMethods(getSession()),
                getCountryId(), pagingManager, getVerticalBusinessType());
        getTaskScheduler().add(swimlaneTask.execute(requestValues, this));
    }

    private long getCountryId() {
        return locationDataRepository.getCountryId();
    }

    private String getCurrentStatePoint() {
        return locationDataRepository.getCurrentPoint();
    }

    private String getVerticalBusinessType() {
        return vertical != null ? vertical.getBusinessType() : null;
    }

    /**
     * A null shop is ignored. Otherwise the shop click is always tracked. A pre-order shop opens a
     * dialog first, and its restaurant click is tracked and navigation done only when
     * onFinishPreOrderDialog runs.
     */
    private void navigateToShop(Shop shop, int position, String zone, TrackingSwimlane trackingSwimlane) {
        if (shop != null) {
            trackShopClicked(shop, position, zone, trackingSwimlane);
            if (shop.isPreorderAvailable()) {
                view.showPreOrderDialog(shop, vertical);
            } else {
                trackRestaurantClicked(shop);
                view.gotoRestaurantDetail(shop);
            }
        }
    }

    /**
     * Reports a later page. The shown count is the size of the accumulated list: 20 shops from
     * page one plus 20 from page two gives 40. It is sent along with the manager's total, page
     * size and current page.
     */
    private void trackPaging() {
        int shopQuantityShown = (shopList != null) ? shopList.size() : 0;
        ShopListPageData shopListPageData =
                new ShopListPageData.Builder()
                        .withShops(shopList)
                        .withShopQuantityShown(shopQuantityShown)
                        .withShopQuantityTotal(pagingManager.getTotalItems())
                        .withPageShopQuantity(pagingManager.getPageSize())
                        .withPage(pagingManager.getCurrentPage())
                        .withCurrentSwimLane(code)
                        .build();
        trackingWrapper.trackPaging(shopListPageData);
    }

    private void trackRestaurantClicked(Shop shop) {
        trackingWrapper.trackRestaurantClicked(shop);
    }

    /**
     * Builds the event from the tap position and zone, the last search type, the current point,
     * the swimlane origin and the shared search info.
     */
    private void trackShopClicked(Shop shop, int position, String zone, TrackingSwimlane trackingSwimlane) {
        ShopListCollectionsData shopListCollectionsData = new ShopListCollectionsData(shop, null);
        ShopListEventData shopListEventData = new ShopListEventData(null, locationDataRepository.getLastSearchTpe(), position, zone,
                locationDataRepository.getCurrentPoint(), ShopClickOrigin.SWIMLANE.getValue(), currentState.getSearchInfo());

        trackingWrapper.trackShopClicked(shopListCollectionsData, shopListEventData, trackingSwimlane);
    }

    /**
     * Releases the view and clears the task scheduler. Every other method calls the view without a
     * null check, so none of them should run between this and the next start.
     */
    @Override
    public void dropView() {
        this.view = null;
        getTaskScheduler().clear();
    }

    /**
     * Shows progress and stores the zone, then asks the click manager to resolve the shop by id.
     * Its answer comes back through this presenter's SwimlanesClickManagerCallback methods. Any
     * exception, such as one from a null item or shop, is caught and printed.
     */
    @Override
    public void gotoRestaurantDetail(PartnersViewModel item, int position, String zone) {
        try {
            view.showProgressDialog();
            Shop shop = item.getShop();
            this.touchedZone = zone;
            swimlaneClickManager.onPartnerClicked(shop.getId(), locationDataRepository.getCurrentPoint(), position, trackingSwimlane,
                    this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets paging to the first page before building the query parameters and loading, so
     * onSwimlaneSuccess treats the reply as the first page. trackingSwimlane must be non-null
     * because its view is set here.
     */
    @Override
    public void init(String code, Vertical vertical, TrackingSwimlane trackingSwimlane) {
        view.showProgressDialog();
        this.code = code;
        this.vertical = vertical;
        this.trackingSwimlane = trackingSwimlane;
        this.shopList = new ArrayList<>();
        trackingSwimlane.setView("swimlane");
        pagingManager.resetPageNumber();
        queryParameters.createQueryParams(getCurrentStatePoint(), getCountryId(), null,
                contextWrapper.getIncludePaymentMethods(getSession()),
                contextWrapper.getGaDefaultTrackingId(), contextWrapper.getGaClientId());
        executeTask();
    }

    /**
     * On page 1 the view shows the full error with its retry. On a later page only an error cell
     * is shown, and paging is reopened so the next pagingInvoked can try again.
     */
    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        view.cancelProgressDialog();
        if (pagingManager.getCurrentPage() == 1) {
            view.onError(errorDialogConfiguration, retriable);
        } else {
            view.showErrorCell();
            enablePaging();
        }
    }

    @Override
    public void onFinishPreOrderDialog(Shop shop) {
        trackRestaurantClicked(shop);
        view.gotoRestaurantDetail(shop);
    }

    @Override
    public void onPreRetry() {
        view.hideErrorView();
        view.showProgressDialog();
    }

    /**
     * Cancels progress and hands the swimlane task to the empty-result view.
     */
    @Override
    public void onSwimlaneEmpty() {
        view.cancelProgressDialog();
        view.loadEmptyResultView(swimlaneTask);
    }

    /**
     * The first page replaces shopList and loads the converted list into the view. Later pages
     * append, track the paging and update the existing items. In both cases the converter receives
     * hasMorePages, and paging is reopened last.
     */
    @Override
    public void onSwimlaneSuccess(GetSwimlaneTask.ResponseValue responseValue) {
        if (pagingManager.isShowingFirstPage()) {
            shopList = responseValue.getSwimlanePartnerResult().getShops();
            trackingWrapper.setUpdateAction(UpdateActions.ENTER_SWIMLANE);
            view.loadItems(converter.getFullList(shopList, pagingManager.hasMorePages()), trackingSwimlane);
            view.cancelProgressDialog();
        } else {
            shopList.addAll(responseValue.getSwimlanePartnerResult().getShops());
            trackPaging();
            view.updateItems(converter.getFullList(shopList, pagingManager.hasMorePages()));
        }
        enablePaging();
    }

    /**
     * This and both onSwimlanesClickError variants only cancel progress; nothing else is shown to
     * the user.
     */
    @Override
    public void onSwimlanesClickEmptyResult() {
        view.cancelProgressDialog();
    }

    @Override
    public void onSwimlanesClickError(ConnectionError connectionError) {
        view.cancelProgressDialog();
    }

    /**
     * Runs only when no paging request is pending; the paging cell is shown after the task has
     * been queued.
     */
    @Override
    public void pagingInvoked() {
        if (canRetrieveRestaurants()) {
            executeTask();
            view.showPagingCell();
        }
    }

    @Override
    public void proceedToRestaurantDetail(Shop shopSelected, long shopId) {
    }

    /**
     * Called by the click manager once the shop is resolved. It cancels progress and navigates
     * using the zone saved by gotoRestaurantDetail.
     */
    @Override
    public void proceedToRestaurantDetail(Shop shopSelected, int position, TrackingSwimlane swimlane) {
        view.cancelProgressDialog();
        navigateToShop(shopSelected, position, touchedZone, swimlane);
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    /**
     * Queues the favorite update with this presenter as callback. It marks the change in the
     * shared CurrentState right away, without waiting for the task's result.
     */
    @Override
    public void updateFavoriteByUser(long id, boolean isFavorite) {
        UpdateFavoriteTask.RequestValues requestValues = new UpdateFavoriteTask.RequestValues(id, isFavorite);
        getTaskScheduler().add(updateFavoriteTask.execute(requestValues, this));
        currentState.setChangeFavorites(true);
    }

    @Override
    public void onSwimlanesClickError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {
        view.cancelProgressDialog();
    }

    @Override
    public void start(SwimlaneDetailContract.View view) {
        this.view = view;
    }
}
