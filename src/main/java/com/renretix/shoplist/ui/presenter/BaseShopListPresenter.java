/*
 * Shared presenter logic for a shop list screen: it holds the attached view, the current shop list
 * and a set of injected managers, and turns user actions (category picks, price and refine
 * filters, swipe refresh, paging, partner, product, order and swimlane clicks) into filter-state
 * changes, search requests, navigation calls on the view and tracking events. Subclasses supply
 * the actual search, loading and reset steps through the abstract hooks, and most filter handlers
 * end in resolveSearchHasFilters, which picks the filtered or the plain search. A view must be
 * attached with start before handlers that touch it run, and dropView clears scheduled tasks and
 * detaches it. Paging is guarded by an atomic flag, so a new page is requested only after
 * enablePaging resets it. onResume subscribes to the events manager and onPause unsubscribes.
 */
package com.renretix.shoplist.ui.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.cart.service.CartManager;
import com.renretix.commons.flows.donations.DonationCheckoutManager;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.gtmtracking.shoplist.ShopListTracker;
import com.renretix.gtmtracking.shoplist.SwimlaneTrackingHelper;
import com.renretix.gtmtracking.shoplist.UpdateActions;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData;
import com.renretix.home.enums.HomeTypeUI;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.enums.SearchType;
import com.renretix.models.enums.ShopDetailEnumOrigin;
import com.renretix.models.extensions.FwfUtilSupport;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.models.models.campaign.PickUpPointCampaign;
import com.renretix.models.models.filter.shops.BusinessCategory;
import com.renretix.home.model.ChannelForRefine;
import com.renretix.models.models.filter.shops.FoodCategory;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.SimpleVertical;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.RefineOptions;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.InfoFlag;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.models.utils.FwfUtil;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.payment.utils.SpreedlyUtils;
import com.renretix.presenters.FilterState;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask;
import com.renretix.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager;
import com.renretix.shoplist.converter.ShopListConverter;
import com.renretix.shoplist.manager.ShopListDataManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetOrdersTaskCallback;
import com.renretix.shoplist.ui.presenter.callbacks.ShopListRxEventsCallback;
import com.renretix.shoplist.ui.presenter.callbacks.SwimlanesClickManagerCallback;
import com.renretix.shoplist.ui.presenter.contact.ShopListContract;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;
import com.renretix.shoplist.ui.presenter.managers.OrdersManager;
import com.renretix.shoplist.ui.presenter.managers.ShopListFwfManager;
import com.renretix.shoplist.ui.presenter.managers.ShopListRxEventsManager;
import com.renretix.shoplist.ui.presenter.managers.SwimlaneClickManager;
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlaneHelper;
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesManager;
import com.renretix.shoplist.ui.presenter.tasks.GetOrdersTask;
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask;
import com.renretix.shoplist.ui.vo.VerticalUIModel;
import com.renretix.shoplist.utils.ShopListGroceriesLayout;
import com.renretix.shoplist.wrappers.ShopListContextWrapper;
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper;
import com.renretix.tracking.core.ExternalProperty;
import com.renretix.utils.TrackingJavaHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public abstract class BaseShopListPresenter extends BasePresenter implements ShopListContract.Presenter<ShopListContract.View>,
        GetOrdersTaskCallback, GetRepeatableOrderDetailsTaskCallback, ShopListRxEventsCallback, SwimlanesClickManagerCallback {

    /**
     * Labels sent with swimlane swipe tracking: getScreenType picks between shop_list and home,
     * and getBusinessType uses launcher for the launcher home type.
     */
    private static final String SHOP_LIST = "shop_list";
    private static final String SCREEN_TYPE_LAUNCHER = "home";
    private static final String BUSINESS_TYPE_LAUNCHER = "launcher";
    /**
     * Action labels passed to swimlane click tracking: item for a tapped card, see_more for the
     * other action.
     */
    private static final String ACTION_ITEM = "item";
    private static final String ACTION_SEE_MORE = "see_more";
    /**
     * The hide-verticals flag is only tracked or evaluated when more than this many verticals are
     * loaded; with exactly 6 verticals both checks return early.
     */
    private static final int LIMIT_APPLY_AB_HIDE_VERTICALS = 6;

    /**
     * Set in start and cleared in dropView. Handlers here use it directly, and only
     * onFinishPreOrderDialog checks it for null, so the others expect a view to be attached when
     * they run.
     */
    protected ShopListContract.View view;

    /**
     * Maps the home type to the tracking screen label: both vertical home types give shop_list,
     * the launcher gives home, and any other value, null included, gives an empty string.
     */
    private static String getScreenType(final HomeTypeUI homeType) {
        final String screenType;
        if (homeType == HomeTypeUI.VERTICAL || homeType == HomeTypeUI.ONLY_VERTICAL) {
            screenType = SHOP_LIST;
        } else if (homeType == HomeTypeUI.LAUNCHER) {
            screenType = SCREEN_TYPE_LAUNCHER;
        } else {
            screenType = "";
        }
        return screenType;
    }

    /**
     * Reads the first optional vararg. Calling with no arguments makes enable[0] throw an index
     * exception, which the catch turns into false, so swipeRefreshSearch() with no argument keeps
     * the deep link; a null array is caught the same way.
     */
    private static boolean extractBooleanParam(boolean... enable) {
        try {
            return enable[0];
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * These collaborators are fetched from the injection component as the object is built, right
     * after the superclass constructor and before the constructor body; inject(...).getValue()
     * resolves the lazy handle at once, while cartManager keeps its Lazy and is first resolved in
     * onResume.
     */
    protected ShopListContextWrapper contextWrapper = PeyaKoinJavaComponent.inject(ShopListContextWrapper.class).getValue();
    protected ShopListTrackingWrapper trackingWrapper = PeyaKoinJavaComponent.inject(ShopListTrackingWrapper.class).getValue();
    protected CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    protected ShopFiltersManager shopFiltersManager = PeyaKoinJavaComponent.inject(ShopFiltersManager.class).getValue();

    protected UserSessionManager userSessionManager = PeyaKoinJavaComponent.get(UserSessionManager.class);
    /**
     * Shops of the current result; resetRestaurantList replaces it with a new list. An empty list
     * is what onError and onPreRetry treat as nothing shown yet, choosing the full-screen error or
     * loading state.
     */
    protected List<Shop> shopList = new ArrayList<>();
    protected OrdersManager ordersManager = PeyaKoinJavaComponent.get(OrdersManager.class);
    protected PagingManager pagingManager = PeyaKoinJavaComponent
            .inject(com.renretix.services.restaurantmanager.paging.PagingManager.class).getValue();
    protected VerticalTextManager verticalTextManager = PeyaKoinJavaComponent.get(VerticalTextManager.class);
    /**
     * Set to true by onFilterPriceApply and onRefineApply; no method in this class sets it back to
     * false.
     */
    protected boolean comesFromFilters = false;
    protected Lazy<CartManager> cartManager = PeyaKoinJavaComponent.inject(CartManager.class);

    protected ShopListConverter shopListConverter;
    protected SwimlanesManager swimlanesManager;
    protected InitialDataManager initialDataManager;
    private SwimlaneClickManager swimlaneClickManager;
    private DonationCheckoutManager donationCheckoutManager;
    private Lazy<ReportHandlerInterface> reportHandlerInterface;
    /**
     * Query state shared with subclasses: performSearch rebuilds it from the location, while
     * gotoChanelDetails, configDeepLinkPartners and verifyVerticalData patch its area and
     * vertical.
     */
    protected RestaurantsForFilterQueryParameters queryParameters;
    private ShopListRxEventsManager shopListRxEventsManager;
    private UpdateFavoriteTask updateFavoriteTask;
    protected LocationDataRepository locationDataRepository;
    private FilterState filterState;
    private SwimlaneTrackingHelper swimlaneTrackingHelper;
    /**
     * Paging guard: false means a next page may be requested. canRetrieveRestaurants flips it to
     * true atomically and enablePaging puts it back to false.
     */
    private AtomicBoolean retrieveShopsInProgress = new AtomicBoolean(false);

    protected ShopListFwfManager shopListFwfManager;

    /**
     * Managers that vary per screen arrive as arguments, while the donation checkout manager,
     * report handler, favorite task and location repository are fetched from the injection
     * component; the report handler stays lazy and is resolved only when onError logs an
     * exception.
     */
    public BaseShopListPresenter(final Session session,
                                 final TaskScheduler taskScheduler,
                                 final ShopListConverter shopListConverter,
                                 final SwimlanesManager swimlanesManager,
                                 final InitialDataManager initialDataManager,
                                 final SwimlaneClickManager swimlaneClickManager,
                                 final RestaurantsForFilterQueryParameters queryParameters,
                                 final ShopListRxEventsManager shopListRxEventsManager,
                                 final ShopListFwfManager shopListFwfManager,
                                 final FilterState filterState,
                                 final SwimlaneTrackingHelper swimlaneTrackingHelper) {
        super(session, taskScheduler);
        this.shopListConverter = shopListConverter;
        this.swimlanesManager = swimlanesManager;
        this.initialDataManager = initialDataManager;
        this.swimlaneClickManager = swimlaneClickManager;
        this.queryParameters = queryParameters;
        this.donationCheckoutManager = PeyaKoinJavaComponent.get(DonationCheckoutManager.class);
        this.reportHandlerInterface = PeyaKoinJavaComponent.inject(ReportHandlerInterface.class);
        this.shopListRxEventsManager = shopListRxEventsManager;
        this.updateFavoriteTask = PeyaKoinJavaComponent.get(UpdateFavoriteTask.class);
        this.shopListFwfManager = shopListFwfManager;
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.filterState = filterState;
        this.swimlaneTrackingHelper = swimlaneTrackingHelper;
    }

    /**
     * Builds the search-result event. The total falls back to defaultTotalItems when the paging
     * manager reports zero or less, so a total of 0 with a default of 12 reports 12. Config name
     * and request id are null when there is no swimlane result info, and business categories are
     * sent only for the categorized layout.
     */
    @NotNull
    private ShopListEventData getShopListEventData(final boolean openSession,
                                                   final OpenOrigin openOrigin,
                                                   final int defaultTotalItems,
                                                   final int originFlow) {
        final int total = pagingManager.getTotalItems() > 0
                ? pagingManager.getTotalItems() : defaultTotalItems;
        final String configName = swimlanesManager.getSwimlaneResultInfo() != null
                ? swimlanesManager.getSwimlaneResultInfo().getConfigName() : null;
        final String requestId = swimlanesManager.getSwimlaneResultInfo() != null
                ? swimlanesManager.getSwimlaneResultInfo().getRequestId() : null;
        final List<BusinessCategory> businessCategories = showCategorizedLayout() ? initialDataManager.getBusinessCategories() : null;

        final ShopListEventData shopListEventData = new ShopListEventData(shopFiltersManager.getFilterPreference(),
                shopFiltersManager.getBusinessType(), total,
                originFlow, locationDataRepository.getLastSearchTpe(), getSession().getDeepLink().getTrackingUrl(),
                openSession, openOrigin, currentState.getSearchInfo(),
                swimlaneTrackingHelper.getSwimlaneTrackingData(swimlanesManager.getSwimlanes(),
                        shopFiltersManager.getBusinessType(), shopList, businessCategories),
                configName, requestId);

        if (getHomeType() == HomeTypeUI.LAUNCHER) {
            // On the launcher the business types of swimlane vendors are added comma-joined, so
            // two types a and b become "a,b".
            shopListEventData.setHomeVendorsType(TextUtils.join(",", swimlanesManager.getBusinessTypesOfVendors()));
        }

        return shopListEventData;
    }

    /**
     * When the shop list is empty the shops found inside the swimlanes are reported instead, so a
     * result shown only as swimlanes still carries its partners.
     */
    @NotNull
    private ShopListCollectionsData getShopListCollectionsData() {
        final List<BusinessCategory> businessCategories = showCategorizedLayout() ? initialDataManager.getBusinessCategories() : null;
        final List<Shop> shops = shopList.isEmpty() ? getSwimlanesPartners() : shopList;

        return new ShopListCollectionsData(shops, swimlanesManager.getProductSwimlane()
                , shopFiltersManager.getChannelsToShowInWidget(), getVisibleVerticals(), ordersManager.getRepeatableOrders()
                , ordersManager.getOrderInProgressList(), swimlanesManager.getTrackingSwimlanes(), businessCategories);
    }

    /**
     * True only for the VERTICAL home type on the restaurant vertical with no filter selected; the
     * && short-circuits, so the current vertical is read only for the VERTICAL home type.
     */
    boolean isRestaurantVerticalWithoutFilters() {
        return getHomeType().equals(HomeTypeUI.VERTICAL)
                && getCurrentVertical().getBusinessType().equals(BusinessType.RESTAURANT.getValue())
                && !shopFiltersManager.hasSelectedAnyFilter();
    }

    boolean isLauncherBannerEnabled() {
        return getHomeType().equals(HomeTypeUI.LAUNCHER) && currentState.getFwfShowLauncherBanner();
    }

    /**
     * The flag is a boxed Boolean; null counts as disabled.
     */
    boolean isFeatureProductNewLayoutEnabled() {
        final Boolean withNewLayout = currentState.getFwfFeatureProductNewLayout();
        return withNewLayout != null && withNewLayout;
    }

    /**
     * A flag counts as enabled only when FwfUtilSupport reports it enabled and a vertical is set
     * on the query parameters; with no vertical the flag value is not consulted for the result.
     */
    @Deprecated
    private boolean enableFlag(@Nullable final FwfUtil fwfUtil) {
        final boolean result = FwfUtilSupport.isEnable(fwfUtil);
        return queryParameters.getVertical() != null && result;
    }

    /**
     * When the flag is non-null and FwfUtilSupport.trackState reports false, marks the flag's
     * tracking state true and sends its result to tracking; a null flag sends nothing.
     */
    private void trackFlag(@Nullable final FwfUtil fwfUtil) {
        boolean trackState = FwfUtilSupport.trackState(fwfUtil);
        if (fwfUtil != null && !trackState) {
            fwfUtil.setTrackingState(true);
            trackingWrapper.trackFwfEvent(fwfUtil.getFwfResult());
        }
    }

    /**
     * Clears the category on both the filters manager and its filter preference, which this class
     * keeps in step, then re-runs the search with or without the remaining filters. The origin is
     * set first so it is in place before the search starts.
     */
    @Override
    public void onCategoryReset() {
        setOrigin(OpenOrigin.VERTICAL_CATEGORY_CHANGE_BUTTON);
        resetSearchForFilters();
        shopFiltersManager.setSelectedCategory(null);
        shopFiltersManager.getFilterPreference().setSelectedCategory(null);
        resolveSearchHasFilters();
    }

    /**
     * A null category skips tracking and selection but still resets and re-runs the search. A
     * non-null origin is mapped through getOriginExpected, so SHOPLIST becomes
     * VERTICAL_CATEGORY_SHOPLIST, and tapping a category that is already selected deselects it
     * through resolveSelectedAndDeselectedCategory.
     */
    @Override
    public void onCategorySelected(final FoodCategoryViewModel selectedCategory,
                                   final int position,
                                   final TrackingSwimlane trackingSwimlane,
                                   final OpenOrigin origin) {
        resetSearchForFilters();
        trackingWrapper.setUpdateAction(UpdateActions.FILTER);
        if (selectedCategory != null) {
            trackingWrapper.trackCategoryClicked(selectedCategory,
                    new ShopListEventData(position, shopFiltersManager.getBusinessType()), trackingSwimlane, origin);
            resolveSelectedAndDeselectedCategory(selectedCategory);
            if (origin != null) {
                setOrigin(getOriginExpected(origin));
            }
        }
        resolveSearchHasFilters();
    }

    /**
     * Same as onCategorySelected with SHOPLIST as origin, which maps to
     * VERTICAL_CATEGORY_SHOPLIST.
     */
    @Override
    public void onCuisineItemClicked(final FoodCategoryViewModel selectedCategory,
                                     final int position,
                                     final TrackingSwimlane trackingSwimlane) {
        onCategorySelected(selectedCategory, position, trackingSwimlane, OpenOrigin.SHOPLIST);
    }

    @Override
    public void onCuisineViewAllClicked(final OpenOrigin origin) {
        view.onFoodFilterClick(origin);
    }

    @Override
    public void gotoChanelDetails(final Channel channel) {
        getSession().setDeepLinkChannelSlugName("");
        // The channel screen needs an area, so a missing one (0) is filled from the current search
        // info's area id before navigating.
        if (queryParameters.getArea() == 0) {
            queryParameters.setArea((long) currentState.getSearchInfo().getAreaId());
        }
        // The channel screen gets an empty shop list, the widget verticals and the shared query
        // parameters, including the area filled in above.
        view.gotoChannelDetails(channel, Collections.emptyList(), shopFiltersManager.getVerticalsToShowInWidget(), queryParameters);
    }

    /**
     * Goes through enableFlag, so it returns false whenever no vertical is set on the query
     * parameters, whatever the flag says.
     */
    @Deprecated
    public boolean isEnablePaymentMethod() {
        return enableFlag(currentState.getGroceriesFlags().getFlagPaymentMethodInfoCard());
    }

    /**
     * With null verticals or six or fewer, returns false without tracking; with seven or more it
     * tracks the flag and returns whether it is enabled. Unlike enableFlag, no vertical on the
     * query parameters is required.
     */
    @Deprecated
    boolean isHideVerticalsBottomSheetEnabled() {
        final List<Vertical> verticals = initialDataManager.getVerticals();
        final FwfUtil hideVerticalBottomSheetFlag = currentState.getGroceriesFlags().getFlagLauncherHideVerticalsBottomSheet();

        if (verticals == null || verticals.size() <= LIMIT_APPLY_AB_HIDE_VERTICALS)
            return false;

        trackFlag(hideVerticalBottomSheetFlag);

        return FwfUtilSupport.isEnable(hideVerticalBottomSheetFlag);
    }

    /**
     * Tracks the payment method info card flag only when the categorized layout applies to the
     * current vertical.
     */
    @Deprecated
    private void trackNewVerticalsFlags() {
        if (showCategorizedLayout()) {
            trackFlag(currentState.getGroceriesFlags().getFlagPaymentMethodInfoCard());
        }
    }

    /**
     * Tracking half of isHideVerticalsBottomSheetEnabled with the same threshold: seven or more
     * verticals are needed before the flag is tracked.
     */
    private void trackFlagHideVerticalBottomSheet() {
        final List<Vertical> verticals = initialDataManager.getVerticals();

        if (verticals == null || verticals.size() <= LIMIT_APPLY_AB_HIDE_VERTICALS)
            return;

        final FwfUtil hideVerticalsBottomSheetFlag = currentState.getGroceriesFlags().getFlagLauncherHideVerticalsBottomSheet();

        trackFlag(hideVerticalsBottomSheetFlag);
    }

    /**
     * Queues the favorite update on the task scheduler with this presenter as callback, so it is
     * among the tasks dropView clears; initial data is invalidated right away, without waiting for
     * the task result.
     */
    @Override
    public void updateFavoriteByUser(long topicId, boolean add) {
        UpdateFavoriteTask.RequestValues values = new UpdateFavoriteTask.RequestValues(topicId, add);
        getTaskScheduler().add(updateFavoriteTask.execute(values, this));
        initialDataManager.invalidateData();
    }

    @Deprecated
    boolean isFpNewVerticalEnabled() {
        // Also requires a vertical on the query parameters, through enableFlag.
        return enableFlag(currentState.getGroceriesFlags().getFlagFPNewVertical());
    }

    /**
     * Same home type and restaurant checks as isRestaurantVerticalWithoutFilters, but gated by the
     * shop list banner flag instead of the filter state.
     */
    boolean isShopListBannerEnabled() {
        return getHomeType() == HomeTypeUI.VERTICAL
                && getCurrentVertical().getBusinessType().equals(BusinessType.RESTAURANT.getValue())
                && currentState.getFwfBannerShopList();
    }

    public CurrentState getCurrentState() {
        return currentState;
    }

    @Override
    public ShopFiltersManager getFiltersConfig() {
        return shopFiltersManager;
    }

    /**
     * Passes a null origin, unlike onCuisineViewAllClicked, which forwards the caller's origin.
     */
    void openFoodFilter() {
        view.onFoodFilterClick(null);
    }

    /**
     * compareAndSet succeeds only when the flag was false, so of two quick paging calls the first
     * returns true and the second false until enablePaging runs.
     */
    private boolean canRetrieveRestaurants() {
        return retrieveShopsInProgress.compareAndSet(false, true);
    }

    protected void enablePaging() {
        retrieveShopsInProgress.set(false);
    }

    /**
     * Hooks a subclass implements; this class calls them from its handlers. For example
     * resolveSearchHasFilters chooses between resolveExecuteSearchWithFilters and
     * resolveExecuteSearch, and onOrdersSuccess and onOrdersContinue both end in
     * processInitialDataSuccess.
     */
    protected abstract void processInitialDataSuccess();

    protected abstract void loadRestaurantList();

    protected abstract void updateFilterPreference();

    protected abstract void resetSearch();

    protected abstract void resetSearchForFilters();

    protected abstract void resetSearchForPreviewFilters();

    protected abstract void loadDelayMessage();

    protected abstract void showLoading();

    protected abstract void hideLoading();

    protected abstract void resolveExecuteSearchWithFilters();

    protected abstract void resolveExecuteSearch();

    protected abstract void resolveExecuteSearchNextPage();

    public abstract void resetPagingManager();

    protected abstract void tryExecuteSearchTask();

    protected abstract List<Vertical> getVisibleVerticals();

    protected abstract HomeTypeUI getHomeType();

    protected abstract Channel getDeepLinkChannel(final String filterValue);

    @Override
    public void start(final ShopListContract.View view) {
        // Only stores the view; nothing is loaded here.
        this.view = view;
    }

    @Override
    public void dropView() {
        // Clears the task scheduler before the view is detached.
        getTaskScheduler().clear();
        this.view = null;
    }

    /**
     * Does nothing unless the filters manager allows initialization. Otherwise sets up, in this
     * order, the food categories with the all-categories label, the refine filters from channels
     * and sorting configuration, the channels for the widget and the verticals to show.
     */
    protected void buildFilters(final List<FoodCategory> categories) {
        if (shopFiltersManager.canInitFilters()) {
            shopFiltersManager.setUpFoodCategories(contextWrapper.getAllCategoriesText(), categories);
            shopFiltersManager.setUpFiltersForRefine(initialDataManager.getChannels(), contextWrapper.getSortingConfiguration(getSession()));
            shopFiltersManager.setUpChannelsToShowInWidget(initialDataManager.getFilteredChannels());
            shopFiltersManager.setUpVerticalsToShow(initialDataManager.getVerticals());
        }
    }

    /**
     * Selected filters are cleared first, whatever the search type. The reset, deep-link clearing
     * and new search run only when a last search type exists; with SearchType.NONE the refresh
     * only clears filters and sets the REFRESH update action. Pass true to also clear the session
     * deep link.
     */
    @Override
    public void swipeRefreshSearch(final boolean... enableResetDeeplink) {
        shopFiltersManager.clearSelectedFilters();
        final boolean canResetDeeplink = extractBooleanParam(enableResetDeeplink);
        trackingWrapper.setUpdateAction(UpdateActions.REFRESH);
        if (locationDataRepository.getLastSearchTpe() != SearchType.NONE) {
            setOrigin(OpenOrigin.VERTICAL);
            resetSearchForFilters();
            resetDeeplink(canResetDeeplink);
            tryExecuteSearchTask();
        }
    }

    private void resetDeeplink(final boolean resetDeeplink) {
        if (resetDeeplink) {
            getSession().getDeepLink().clear();
        }
    }

    /**
     * Shows a progress dialog and hands the click to the swimlane click manager with the current
     * point, passing this presenter as the callback whose methods, such as
     * proceedToRestaurantDetail, close the dialog or hide loading.
     */
    public void onPartnerClicked(final long vendorId, final int pos, @Nullable final TrackingSwimlane trackingSwimlane) {
        view.showProgressDialog();
        swimlaneClickManager.onPartnerClicked(vendorId, locationDataRepository.getCurrentPoint(), pos, trackingSwimlane, this);
    }

    /**
     * Runs only when no page request is in flight. With any filter selected, paging goes through
     * the filtered search, otherwise the next page is fetched, and the paging cell is shown
     * afterwards. Unlike resolveSearchHasFilters, this check does not also require
     * hasShopAvailableSearchFilters.
     */
    @Override
    public void pagingInvoked() {
        if (canRetrieveRestaurants()) {
            if (shopFiltersManager.hasSelectedAnyFilter()) {
                resolveExecuteSearchWithFilters();
            } else {
                resolveExecuteSearchNextPage();
            }
            view.showPagingCell();
        }
    }

    @Override
    public void onRepeatOrderClicked(final RepeatOrderBasicInfo repeatOrderBasicInfo, int pos) {
        view.showProgressDialog();
        // This presenter is the callback; onRepeatableOrderDetailsSuccess,
        // onRepeatableOrderDetailsNotFound and onError each cancel the progress dialog shown
        // above.
        ordersManager.executeRepeatableOrderDetailsTask(repeatOrderBasicInfo, pos, shopFiltersManager.getBusinessType(), this);
    }

    @Override
    public void onOrderInProgressClicked(final OrderInProgress orderInProgress, int pos) {
        // Orders still running open the status detail by id; recently finished ones open the
        // review screen with the list position.
        if (!orderInProgress.getRecentlyFinished()) {
            view.gotoOrderStatusDetail(orderInProgress.getId());
        } else {
            view.gotoOrderStatusReview(orderInProgress, pos);
        }
    }

    @Override
    public void onSearchExpandedClick() {
        // Opens the expanded search with the shop list channels, the current vertical and the
        // widget verticals, then sends the search bar click event for that vertical.
        view.gotoSearchExpanded(initialDataManager.getShopListChannels(), shopFiltersManager.getCurrentVertical(),
                shopFiltersManager.getVerticalsToShowInWidget());
        ShopListTracker.sendSearchBarClicked(shopFiltersManager.getCurrentVertical());
    }

    @Override
    public void onFilterClick() {
        view.onFilterClick(false);
    }

    /**
     * Looks the category up by id; an id with no model changes nothing. The model is marked
     * unselected before resolveSelectedAndDeselectedCategory, so it takes the select branch rather
     * than toggling the category off.
     */
    @Override
    public void categorySelectedFromSearchActivity(final long categoryId) {
        final FoodCategoryViewModel categoryToActivate = shopFiltersManager.getFoodCategoryUiModelById(categoryId);
        if (categoryToActivate != null) {
            resetSearchForFilters();
            categoryToActivate.setSelected(false);
            resolveSelectedAndDeselectedCategory(categoryToActivate);
            resolveSearchHasFilters();
        }
    }

    /**
     * Toggles: a selected model clears the category, while an unselected model is stored as the
     * selection, and a null model also ends up as a null selection. When the filter combination
     * flag is on, the stored model is also added to the swimlanes.
     */
    public void resolveSelectedAndDeselectedCategory(final FoodCategoryViewModel model) {
        if (model != null && model.isSelected()) {
            shopFiltersManager.setSelectedCategory(null);
            shopFiltersManager.getFilterPreference().setSelectedCategory(null);
        } else {
            shopFiltersManager.setSelectedCategory(model);
            shopFiltersManager.getFilterPreference().setSelectedCategory(model);
            if (currentState.getFwfFilterCombination()) {
                swimlanesManager.addCategoryInSwimlane(model);
            }
        }
    }

    /**
     * Marks the search as coming from filters, resets, stores the min and max price, records the
     * range for tracking and then re-runs the search.
     */
    @Override
    public void onFilterPriceApply(int minPrice, int maxPrice) {
        comesFromFilters = true;
        setUpdateAction(UpdateActions.FILTER);
        resetSearchForFilters();
        shopFiltersManager.setPriceFilter(minPrice, maxPrice);
        trackingWrapper.setPriceRangeSelectedOnShopListUpdated(minPrice, maxPrice);
        resolveSearchHasFilters();
    }

    /**
     * Without selectedFSChannel it resets and stores the payment methods, sorting option and
     * channels from the refine options, then rebuilds the available payment methods. With a
     * channel it shows loading, hides the search bar and applies preview filters for that channel
     * instead. Both paths end by re-running the search.
     */
    @Override
    public void onRefineApply(final RefineOptions refineOptions, @Nullable final ChannelForRefine selectedFSChannel) {
        comesFromFilters = true;
        if (selectedFSChannel == null) {
            resetSearchForFilters();
            shopFiltersManager.setSelectedPaymentMethod(refineOptions.getSelectedPaymentMethods());
            shopFiltersManager.setSelectedSortingOption(refineOptions.getSelectedSortingOption());
            final List<ChannelForRefine> channels = refineOptions.getSelectedChannels();
            shopFiltersManager.setFilterableChannels(channels);
            shopFiltersManager.setUpAllAvailablePaymentMethods();
        } else {
            view.showLoading(false, "");
            this.view.hideSearchBar();
            resetSearchForPreviewFilters();
            filterWithPreviewFilters(selectedFSChannel);
            setOrigin(OpenOrigin.VERTICAL_SHOP_LIST_FILTERS);
        }
        resolveSearchHasFilters();
    }

    /**
     * The filtered search runs only when the manager both offers search filters and has one
     * selected; if either is false the plain search runs, so a selection the current search cannot
     * filter by falls back to the plain search.
     */
    protected void resolveSearchHasFilters() {
        if (shopFiltersManager.hasShopAvailableSearchFilters() && shopFiltersManager.hasSelectedAnyFilter()) {
            resolveExecuteSearchWithFilters();
        } else {
            resolveExecuteSearch();
        }
    }

    /**
     * Configuration and initialization of the objects needed to search for restaurants.
     */
    protected void performSearch() {
        // Sets the CHANGE_ADDRESS update action, then rebuilds the query parameters from the
        // current point, the country id (0 when none is selected), the search area id or null, the
        // payment methods and the analytics ids, tracks the last known location as strings, and
        // runs the search.
        trackingWrapper.setUpdateAction(UpdateActions.CHANGE_ADDRESS);
        queryParameters.createQueryParams(locationDataRepository.getCurrentPoint(), getCountryId(),
                locationDataRepository.getSearchArea() != null ? locationDataRepository.getSearchArea().getId() : null,
                contextWrapper.getIncludePaymentMethods(getSession()),
                contextWrapper.getGaDefaultTrackingId(), contextWrapper.getGaClientId());
        trackingWrapper.trackLastKnowLocation(getSession(), String.valueOf(locationDataRepository.getCurrentLatitude()),
                String.valueOf(locationDataRepository.getCurrentLongitude()));
        resolveSearchHasFilters();
    }

    /**
     * Returns 0 when no country is selected, so callers receive 0 rather than null.
     */
    protected long getCountryId(){
        final Country selectedCountry = locationDataRepository.getSelectedCountry();
        if(selectedCountry != null){
            return selectedCountry.getId();
        } else{
            return 0L;
        }
    }

    /**
     * Looks up the vertical matching the deep link's business type and stores it on the query
     * parameters.
     */
    protected void configDeepLinkPartners() {
        queryParameters.setVertical(verticalTextManager.getVerticalByBusinessType(getSession().getDeepLink().getBusinessType()));
    }

    /**
     * Opens the order status detail only when the orders manager holds a positive order id; the id
     * passed to the view comes from requestOrderId.
     */
    private void showOrderStatusDetailById() {
        if (ordersManager.getOrderId() > 0) {
            view.gotoOrderStatusDetail(ordersManager.requestOrderId());
        }
    }

    /**
     * Public entry for swimlane click tracking without a product: isItem true sends item, false
     * sends see_more.
     */
    public void trackSwimLaneClicked(final int adapterPosition, final TrackingSwimlane trackingSwimlane, final boolean isItem) {
        trackSwimLaneClicked(null, adapterPosition, trackingSwimlane, isItem ? ACTION_ITEM : ACTION_SEE_MORE);
    }

    private void trackSwimLaneClicked(@Nullable final FeaturedProduct featuredProduct,
                                      final int adapterPosition,
                                      final TrackingSwimlane trackingSwimlane,
                                      final String type) {
        // Partner and product ids stay null when no featured product is given.
        final Long partnerId = featuredProduct == null ? null : featuredProduct.getRestaurantId();
        final Long productId = featuredProduct == null ? null : featuredProduct.getProductId();
        trackingWrapper.trackingSwimlaneClicked(trackingSwimlane, productId, adapterPosition, getHomeType(), partnerId, type);
    }

    /**
     * Sends nothing without swimlane data; otherwise sends the swimlane code, the business type
     * and the screen type for the current home.
     */
    public void onPartnerSwimLaneSwiped(final int position, @Nullable final TrackingSwimlane swimlaneData) {
        if (swimlaneData == null) {
            return;
        }
        trackingWrapper.trackingSwimlaneSwiped(swimlaneData.getCode(), getBusinessType(), position, getScreenType(getHomeType()));
    }

    /**
     * Vertical home types give the current vertical's business type when one exists; the launcher
     * gives launcher; any other case, including a vertical home with no vertical, gives an empty
     * string.
     */
    private String getBusinessType() {
        final String businessType;
        if ((getHomeType() == HomeTypeUI.VERTICAL || getHomeType() == HomeTypeUI.ONLY_VERTICAL) && getCurrentVertical() != null) {
            businessType = getCurrentVertical().getBusinessType();
        } else if (getHomeType() == HomeTypeUI.LAUNCHER) {
            businessType = BUSINESS_TYPE_LAUNCHER;
        } else {
            businessType = "";
        }
        return businessType;
    }

    /**
     * Maps the generic category origins to their vertical-specific variants; any other origin
     * passes through unchanged, so VERTICAL stays VERTICAL.
     */
    private OpenOrigin getOriginExpected(final OpenOrigin origin) {
        switch (origin) {
            case SHOPLIST: {
                return OpenOrigin.VERTICAL_CATEGORY_SHOPLIST;
            }
            case CATEGORY_VIEW_ALL_CARD: {
                return OpenOrigin.VERTICAL_CATEGORY_VIEW_ALL_CELL;
            }
            case CATEGORY_VIEW_ALL_LINK: {
                return OpenOrigin.VERTICAL_CATEGORY_VIEW_ALL_LINK;
            }
            case CATEGORY_CHANGE_LINK: {
                return OpenOrigin.VERTICAL_CATEGORY_CHANGE_BUTTON;
            }
            default: {
                return origin;
            }
        }
    }

    /**
     * The click is always forwarded to onPartnerClicked; the extra tracking call is skipped when
     * there is no swimlane data, and this overload sends no action type.
     */
    @Override
    public void onPartnerItemClicked(final long vendorId, final int pos, @Nullable final TrackingSwimlane trackingSwimlane) {
        onPartnerClicked(vendorId, pos, trackingSwimlane);
        if (trackingSwimlane == null) {
            return;
        }
        trackingWrapper.trackingSwimlaneClicked(trackingSwimlane, null, pos, getHomeType(), vendorId);
    }

    /**
     * Tracks entering the swimlane before navigating. The vertical comes from the query parameters
     * or, when none is set, from the default vertical.
     */
    @Override
    public void onPartnerViewAllClicked(final String partnerType, final TrackingSwimlane trackingSwimlane) {
        trackEnterSwimlane(trackingSwimlane, OpenOrigin.LAUNCHER_SWIMLANE_ALL_TEXT);
        final Vertical vertical = queryParameters.getVertical() != null ? queryParameters.getVertical() : initialDataManager.getDefaultVertical();
        view.gotoSwimlaneDetails(partnerType, vertical, trackingSwimlane);
    }

    /**
     * Entering and leaving a swimlane differ only in the update action and the origin, which is
     * null when leaving.
     */
    private void trackEnterSwimlane(final TrackingSwimlane swimlaneData, final OpenOrigin origin) {
        trackingWrapper.setUpdateAction(UpdateActions.ENTER_SWIMLANE);
        trackUpdate(swimlaneData, origin);
    }

    public void trackLeaveSwimlane(final TrackingSwimlane swimlaneData) {
        trackingWrapper.setUpdateAction(UpdateActions.LEAVE_SWIMLANE);
        trackUpdate(swimlaneData, null);
    }

    /**
     * Unlike getShopListCollectionsData, this reports shopList itself even when empty, and the
     * total items come straight from the paging manager with no fallback value.
     */
    protected void trackUpdate(final TrackingSwimlane swimlaneData, final OpenOrigin origin) {
        final List<BusinessCategory> businessCategories = showCategorizedLayout() ? initialDataManager.getBusinessCategories() : null;
        trackingWrapper.trackSearchUpdate(new ShopListCollectionsData(shopList,
                        swimlanesManager.getProductSwimlane(), shopFiltersManager.getChannelsToShowInWidget(),
                        getVisibleVerticals(), ordersManager.getRepeatableOrders(),
                        ordersManager.getOrderInProgressList(), swimlanesManager.getTrackingSwimlanes(), businessCategories),
                new ShopListEventData(shopFiltersManager.getFilterPreference(),
                        shopFiltersManager.getBusinessType(), pagingManager.getTotalItems(), locationDataRepository.getLastSearchTpe(),
                        getSession().getDeepLink().getTrackingUrl(), origin, currentState.getSearchInfo(),
                        swimlaneTrackingHelper.getSwimlaneTrackingData(swimlanesManager.getSwimlanes(),
                                shopFiltersManager.getBusinessType(), shopList, businessCategories)),
                swimlaneData);
    }

    /**
     * Get Restaurant form list by id.
     *
     * @param id: shop id
     * @return Shop fin or null
     */
    protected Shop getRestaurant(final long id) {
        Shop shopFind = null;
        if (shopList != null) {
            // Scans the whole list without stopping, so if two shops share the id the later one is
            // returned; no match gives null.
            for (Shop s : shopList) {
                if (s.getId() == id) {
                    shopFind = s;
                }
            }
        }
        return shopFind;
    }

    /**
     * Get deep link vertical a verify vertical if exit in initialsa controller else set default vertical.
     *
     * @param vertical: Current Vertical
     */
    protected void verifyVerticalData(final SimpleVertical vertical) {
        // Runs only when the query or the filter preference lacks a vertical; if both are set the
        // argument is ignored. A given vertical is resolved by its id as business type, null falls
        // back to the default vertical, and the result is written to both places so they agree.
        if (queryParameters.getVertical() == null || shopFiltersManager.getFilterPreference().getSelectedVertical() == null) {
            Vertical currentVertical;
            if (vertical != null) {
                currentVertical = verticalTextManager.getVerticalByBusinessType(vertical.getId());
            } else {
                currentVertical = initialDataManager.getDefaultVertical();
            }

            queryParameters.setVertical(currentVertical);
            shopFiltersManager.getFilterPreference().setVertical(currentVertical);
        }
    }

    /**
     * Builds a fresh list instead of clearing the old one, so a reference to the previous list
     * keeps the old shops. Shops pass through the payment-method filter first. Only the VERTICAL
     * home type pushes categories and shops into ShopListDataManager, with an empty business type
     * when no vertical is set.
     */
    protected void resetRestaurantList(final List<? extends Shop> shops) {
        shopList = new ArrayList<>();
        final List<Shop> filteredShops = SpreedlyUtils.filterShopsWithSpreedlyPaymentMethod(shops);
        shopList.addAll(filteredShops);
        final Vertical vertical = shopFiltersManager.getCurrentVertical();
        if (getHomeType() == HomeTypeUI.VERTICAL) {
            final String verticalBusinessType = vertical == null ? "" : vertical.getBusinessType();
            ShopListDataManager.setData(initialDataManager.getBusinessCategories(), filteredShops, verticalBusinessType);
        }
    }

    /**
     * Writes the verticals off the main thread with AsyncTask.execute; exceptions from the update
     * are caught and dropped, so callers get no result either way.
     */
    protected void saveVerticalsOnDB(final List<Vertical> verticals) {
        AsyncTask.execute(() -> {
            try {
                verticalTextManager.update(verticals);
            } catch (Exception ignored) {
            }
        });
    }

    boolean showCategorizedLayout() {
        // Decided by the current vertical's business type; ShopListGroceriesLayout makes the call.
        return ShopListGroceriesLayout.haveToShowGroceriesLayout(getCurrentVertical().getBusinessType());
    }

    @Nullable
    protected Vertical getCurrentVertical() {
        // Prefers the filters manager's vertical and falls back to the default vertical, so it is
        // null only when both are null.
        return shopFiltersManager.getCurrentVertical() == null
                ? initialDataManager.getDefaultVertical() : shopFiltersManager.getCurrentVertical();
    }

    @Nullable
    protected VerticalUIModel getCurrentVerticalUIModel() {
        // Null when there is no current vertical; otherwise a new UI model is built on each call.
        return getCurrentVertical() == null ? null : new VerticalUIModel(getCurrentVertical(), verticalTextManager);
    }

    protected void logout() {
        userSessionManager.logout(false);
    }

    /**
     * Combines the collections data and the event data built above; the pickup-shown state is
     * added only for the vertical home types, not the launcher.
     */
    protected void trackSearchResult(final boolean openSession, final OpenOrigin openOrigin, final int defaultTotalItems, final int originFlow) {
        final ShopListCollectionsData shopListCollectionsData = getShopListCollectionsData();
        final ShopListEventData shopListEventData = getShopListEventData(openSession, openOrigin, defaultTotalItems, originFlow);
        boolean isSwimLaneTypeView = (getHomeType() == HomeTypeUI.VERTICAL || getHomeType() == HomeTypeUI.ONLY_VERTICAL);
        if (isSwimLaneTypeView) {
            shopListEventData.setPickupShown(shopListFwfManager.getPickupShown());
        }
        trackingWrapper.trackSearchResult(shopFiltersManager, shopListCollectionsData, shopListEventData);
    }

    protected void trackServerFlags(final List<InfoFlag> flags) {
        trackingWrapper.trackServerFlags(flags);
    }

    @Override
    public void onPreRetry() {
        // Hides the error view, and shows the full loading state only when no shops are listed, so
        // a retry with results on screen keeps the list visible.
        view.hideErrorView();
        if (shopList == null || shopList.size() == 0) {
            showLoading();
        }
    }

    /**
     * Function in charge to retrieve past orders.
     */
    void retrieveOrders() {
        // This presenter is the callback; onOrdersSuccess and onOrdersContinue both go on to
        // processInitialDataSuccess.
        ordersManager.executeOrdersTask(shopFiltersManager.getBusinessType(), queryParameters.getPoint(), this);
    }

    /**
     * Null when the filter preference itself is missing; getSearchValue below applies the same
     * guard.
     */
    @Nullable
    private Long getCategoryIdSelected() {
        return shopFiltersManager.getFilterPreference() != null ? shopFiltersManager.getFilterPreference().getCategoryIdSelected() : null;
    }

    @Nullable
    private String getSearchValue() {
        return shopFiltersManager.getFilterPreference() != null ? shopFiltersManager.getFilterPreference().getSearchValue() : null;
    }

    private List<Shop> getSwimlanesPartners() {
        return swimlanesManager.getShopsOfSwimLanes();
    }

    /**
     * Featured product and repeat order errors go to the feature error handler. Any other error
     * with no shops listed shows the full error view, tracks it and logs a report; with shops
     * already listed it shows an error cell and re-enables paging so another page request can
     * start.
     */
    @Override
    public void onError(final ErrorDialogConfiguration errorDialogConfiguration, final Retriable retriable) {
        view.cancelProgressDialog();
        if (errorDialogConfiguration == ErrorDialogConfiguration.FEATURED_PRODUCT_ERROR || errorDialogConfiguration == ErrorDialogConfiguration.REPEAT_ORDER_ERROR) {
            view.onFeatureError(errorDialogConfiguration, retriable);
        } else {
            if (shopList == null || shopList.size() == 0) {
                trackingWrapper.trackConnectionErrorView(getSession());
                view.hideLoadingOnError();
                view.onError(errorDialogConfiguration, retriable);
                reportHandlerInterface.getValue().logExceptionHandler(new Exception("ShopList suppressed error/exception"));
            } else {
                view.showErrorCell();
                enablePaging();
            }
        }
    }

    /**
     * After the initial data is processed, opens an order status detail if a positive order id is
     * pending.
     */
    @Override
    public void onOrdersSuccess(final GetOrdersTask.ResponseValue responseValue) {
        processInitialDataSuccess();
        showOrderStatusDetailById();
    }

    @Override
    public void onOrdersContinue() {
        processInitialDataSuccess();
    }

    @Override
    public void onRepeatableOrderDetailsNotFound(final Long orderId) {
        // Both repeat-order outcomes close the progress dialog shown in onRepeatOrderClicked
        // before navigating.
        view.cancelProgressDialog();
        view.gotoRepeatOrderDetailsNotFound(orderId);
    }

    @Override
    public void onRepeatableOrderDetailsSuccess(final GetRepeatableOrderDetailsTask.ResponseValue responseValue) {
        view.cancelProgressDialog();
        view.gotoRepeatOrderDetails(responseValue.getRepeatableOrder());
    }

    /**
     * The event data is built, but it is sent only when swimlane data exists; with null swimlane
     * data nothing is tracked. gotoShopDetail passes a new TrackingSwimlane, so list clicks are
     * tracked too. The request id falls back to the literal "(not set)" without swimlane result
     * info.
     */
    private void trackShopClicked(final Shop shop,
                                  final int pos,
                                  final String actionsOrigin,
                                  @Nullable final TrackingSwimlane swimlaneData,
                                  final ShopDetailEnumOrigin path) {
        final BusinessCategory current = ShopListDataManager.getSelectedCategories();
        final String cuisine = current == null ? "" : current.getName();

        ShopListEventData data = new ShopListEventData(shopFiltersManager.getFilterPreference(),
                locationDataRepository.getLastSearchTpe(), pos, actionsOrigin, locationDataRepository.getCurrentPoint(),
                getSession().getDeepLink().getTrackingUrl(), shopFiltersManager.getBusinessType(), path.getValue(),
                currentState.getSearchInfo());
        data.setCuisineSelected(cuisine);

        if (swimlaneData == null) {
            return;
        }
        // The swimlane receives the split partner content of all swimlanes before it is sent.
        swimlaneData.setFullContentSwimlane(SwimlaneHelper.splitContentWithSwimlane(getSwimlanesPartners()));
        data.requestId = swimlanesManager.getSwimlaneResultInfo() != null
                ? swimlanesManager.getSwimlaneResultInfo().getRequestId() : "(not set)";

        trackingWrapper.trackShopClicked(new ShopListCollectionsData(shop, initialDataManager.getShopListChannels()), data, swimlaneData);
    }

    private void trackRestaurantClicked(final Shop shop) {
        trackingWrapper.trackRestaurantClicked(shop);
    }

    /**
     * The shown quantity is the current list size, or 0 if the list is null, while total, page
     * size and page come from the paging manager; for example 40 shops listed against a reported
     * total of 120.
     */
    protected void trackPaging() {
        final int quantityShown = shopList != null ? shopList.size() : 0;
        ShopListPageData shopListPageData = new ShopListPageData.Builder()
                .withShops(shopList)
                .withShopQuantityShown(quantityShown)
                .withShopQuantityTotal(pagingManager.getTotalItems())
                .withPageShopQuantity(pagingManager.getPageSize())
                .withPage(pagingManager.getCurrentPage())
                .withCurrentVertical(getCurrentVertical() == null ? "" : getCurrentVertical().getBusinessType())
                .build();
        trackingWrapper.trackPaging(shopListPageData);
    }

    /**
     * Each of the two flag events has its own condition: the categorized layout for the payment
     * method card, and more than six verticals for the bottom sheet flag.
     */
    @Override
    public void trackResults() {
        trackNewVerticalsFlags();
        trackFlagHideVerticalBottomSheet();
    }

    /**
     * Connection errors from the click manager only hide loading, while the overload below also
     * runs onError.
     */
    @Override
    public void onSwimlanesClickError(ConnectionError connectionError) {
        hideLoading();
    }

    @Override
    public void onSwimlanesClickError(final ErrorDialogConfiguration errorDialogConfiguration, final Retriable retriable) {
        hideLoading();
        onError(errorDialogConfiguration, retriable);
    }

    @Override
    public void onSwimlanesClickEmptyResult() {
        hideLoading();
    }

    /**
     * The shop is looked up in the current list and is null when the product's restaurant is not
     * there; the click manager receives it as is. Tracking uses the item action.
     */
    @Override
    public void onAnyProductClicked(final FeaturedProduct featuredProduct,
                                    final String swimlaneName,
                                    final int position,
                                    final int adapterPosition,
                                    final TrackingSwimlane trackingSwimlane) {
        view.showProgressDialog();
        Shop shop = getRestaurant(featuredProduct.getRestaurantId());
        trackSwimLaneClicked(featuredProduct, adapterPosition, trackingSwimlane, ACTION_ITEM);
        swimlaneClickManager.resolveClickProduct(shop, featuredProduct, locationDataRepository.getCurrentPoint(), this);
    }

    /**
     * Same lookup as onAnyProductClicked, but tracking uses the overload with no action type, and
     * the click manager also gets position, swimlane name, adapter position and business type.
     */
    @Override
    public void onFeaturedProductClicked(final FeaturedProduct featuredProduct,
                                         final String swimlaneName,
                                         final int position,
                                         final int adapterPosition,
                                         final TrackingSwimlane trackingSwimlane) {
        view.showProgressDialog();
        Shop shop = getRestaurant(featuredProduct.getRestaurantId());
        trackingWrapper.trackingSwimlaneClicked(trackingSwimlane, featuredProduct.getProductId(), adapterPosition
                , getHomeType(), featuredProduct.getRestaurantId());
        swimlaneClickManager.onFeaturedProductClicked(featuredProduct, position, shop, locationDataRepository.getCurrentPoint(),
                swimlaneName, adapterPosition, shopFiltersManager.getBusinessType(), this);
    }

    /**
     * Opens the shop for the given product with origin FEATURE_PRODUCT and the pickup flag false,
     * carrying the selected category id and search value.
     */
    @Override
    public void proceedToRestaurantDetail(final Shop shop, final long productId) {
        view.cancelProgressDialog();
        view.gotoShopDetail(shop, productId, false, ShopDetailEnumOrigin.FEATURE_PRODUCT, getCategoryIdSelected(), getSearchValue());
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    /**
     * Remembers the selected category name in the filter state before leaving. An id not in the
     * current list gives a null shop, and navigateToShop then does nothing.
     */
    public void gotoShopDetail(@NotNull Long shopId, int position, @NotNull String actionsOrigin) {
        if (shopFiltersManager.getSelectedCategory() != null) {
            filterState.setKeepFilterWord(shopFiltersManager.getSelectedCategory().getName());
        }
        navigateToShop(getRestaurant(shopId), position, actionsOrigin, new TrackingSwimlane(), ShopDetailEnumOrigin.SHOP_LIST);
    }

    /**
     * Closes the progress dialog first, then navigates with the SWIMLANE origin and an empty
     * actions origin.
     */
    @Override
    public void proceedToRestaurantDetail(final Shop shop, final int position, @Nullable final TrackingSwimlane trackingSwimlane) {
        this.view.cancelProgressDialog();
        navigateToShop(shop, position, "", trackingSwimlane, ShopDetailEnumOrigin.SWIMLANE);
    }

    /**
     * A null shop does nothing. The click is tracked first, then exactly one path runs: a
     * pickup-point shop shows the pickup dialog, else a pre-order shop shows the pre-order dialog,
     * else the restaurant click is tracked and the detail opens. For the pre-order dialog,
     * onFinishPreOrderDialog later tracks the click and opens the detail.
     */
    private void navigateToShop(final Shop shop,
                                final int pos,
                                final String actionsOrigin,
                                @Nullable final TrackingSwimlane swimlaneData,
                                final ShopDetailEnumOrigin path) {
        if (shop != null) {
            trackShopClicked(shop, pos, actionsOrigin, swimlaneData, path);
            if (PickUpPointCampaign.isPickUpPoint(shop, currentState.getFwfPickupPoint())) {
                view.showPickUpPointDialog(shop, getCurrentVertical());
            } else if (shop.isPreorderAvailable()) {
                this.view.showPreOrderDialog(shop, getCurrentVertical());
            } else {
                trackRestaurantClicked(shop);
                this.view.gotoShopDetail(shop, null, false, path, getCategoryIdSelected(), getSearchValue());
            }
        }
    }

    /**
     * Computes the pickup-point state again so the detail screen receives it, and uses SHOP_LIST
     * as the origin.
     */
    @Override
    public void onFinishPreOrderDialog(@NotNull final Shop shop) {
        trackRestaurantClicked(shop);
        final ShopDetailEnumOrigin path = ShopDetailEnumOrigin.SHOP_LIST;
        final boolean isPickupPoint = PickUpPointCampaign.isPickUpPoint(shop, currentState.getFwfPickupPoint());
        if (view != null) {
            view.gotoShopDetail(shop, null, isPickupPoint, path, getCategoryIdSelected(), getSearchValue());
        }
    }

    @Override
    public void onLocationChanged() {
        // Resets first, then performSearch rebuilds the query parameters from the new location and
        // searches.
        resetSearch();
        performSearch();
    }

    @Override
    public void onLocationRequesting() {
        // Shows the loading state while a location is being obtained.
        showLoading();
    }

    @Override
    public void onResume() {
        // Clears donation checkout and cart state each time the list resumes, resolving the lazy
        // cart manager here, then subscribes to the events manager and sets the external channel
        // property to (not set).
        donationCheckoutManager.clear();
        cartManager.getValue().clear();
        shopListRxEventsManager.subscribe(this);
        TrackingJavaHelper.setExternalPropertyFromJava(ExternalProperty.CHANNEL,"(not set)","UNDEFINED");
    }

    @Override
    public void onPause() {
        // Undoes only the event subscription made in onResume; the cleared donation and cart state
        // are not restored.
        shopListRxEventsManager.unSubscribe();
    }
}
