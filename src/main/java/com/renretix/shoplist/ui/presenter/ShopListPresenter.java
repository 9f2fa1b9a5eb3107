/*
 * Runs the shop list screen. It picks a chain (group) search, a filtered search or the launcher
 * search, queues the chosen task on the task scheduler, and gets the results back through the task
 * callback methods. The initial-search callbacks store the response in shared state: homeType, the
 * swimlanes and filters managers, initialDataManager and currentState. They then call
 * processInitialDataSuccess or retrieveOrders. processInitialDataSuccess waits for business-type
 * flags and branded banners, and then loadView builds the items with getFullList, whose layout
 * depends on homeType. The homeType and origin left by earlier calls decide what later paging,
 * tooltip and tracking calls render and report.
 */
package com.renretix.shoplist.ui.presenter;

import android.app.Activity;
import android.util.ArrayMap;
import android.util.Pair;

import com.renretix.baseui.models.BannerSlot;
import com.renretix.commons.flows.joker.JokerHelper;
import com.renretix.commons.properties.AppProperties;
import com.renretix.customercomms.BannersManager;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.funwithflags.FwfUtilsMethods;
import com.renretix.fwf.businesslogic.config.FwfContextAttributes;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.gtmtracking.shoplist.SwimlaneTrackingHelper;
import com.renretix.gtmtracking.shoplist.UpdateActions;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.home.enums.HomeTypeUI;
import com.renretix.home.enums.VerticalType;
import com.renretix.home.ui.component.renderer.DelayMessageUIModel;
import com.renretix.launcher.businesslogic.managers.LauncherSupportFlagManager;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.enums.SearchType;
import com.renretix.models.enums.SwimlaneViewModelType;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.Session;
import com.renretix.models.models.banner.BannerPromo;
import com.renretix.models.models.deeplinks.DeepLinkType;
import com.renretix.home.model.ChannelForRefine;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.SimpleVertical;
import com.renretix.home.model.SortingOption;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.joker.JokerOffersRequest;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.RefineOptions;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.EventDelay;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.models.shopping.shop.Swimlane;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.models.utils.FwfUtil;
import com.renretix.models.results.GroupsResultNode;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner;
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking;
import com.renretix.ncr_banners.deeplinks.BrandedSectionDeeplinkHandler;
import com.renretix.ncr_banners.view.wrappers.BrandedBannerWrapper;
import com.renretix.payment.utils.SpreedlyUtils;
import com.renretix.plus.PlusServiceHelper;
import com.renretix.presenters.FilterState;
import com.renretix.presenters.checkout.timerange.DateHelper;
import com.renretix.routing.businesslogic.DeeplinkRouter;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.shoplist.businesslogic.entities.ShopListFlags;
import com.renretix.shoplist.businesslogic.managers.PickupManager;
import com.renretix.shoplist.cells.bannerpromo.BannerPromoViewModel;
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerModel;
import com.renretix.shoplist.converter.ShopListConverter;
import com.renretix.shoplist.converter.ShopListDataEntity;
import com.renretix.shoplist.manager.ShopListDataManager;
import com.renretix.shoplist.services.ShopListFilterPreference;
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource;
import com.renretix.shoplist.ui.presenter.callbacks.GroupTaskCallback;
import com.renretix.shoplist.ui.presenter.callbacks.ShopListFilteredTaskCallback;
import com.renretix.shoplist.ui.presenter.callbacks.ShopListTaskCallback;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;
import com.renretix.shoplist.ui.presenter.managers.LauncherFlag;
import com.renretix.shoplist.ui.presenter.managers.ShopListFwfManager;
import com.renretix.shoplist.ui.presenter.managers.ShopListRxEventsManager;
import com.renretix.shoplist.ui.presenter.managers.SwimlaneClickManager;
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesEnumCode;
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesManager;
import com.renretix.shoplist.ui.presenter.tasks.GroupTask;
import com.renretix.shoplist.ui.presenter.tasks.LauncherTask;
import com.renretix.shoplist.ui.presenter.tasks.ShopListFilteredTask;
import com.renretix.shoplist.utils.PickUpChannelValidator;
import com.renretix.shoplist.utils.PlusDiscountsValidator;
import com.renretix.shoplist.utils.ShopListGroceriesLayout;
import com.renretix.shoplist.view.uimodels.SearchFiltersBarUiModel;
import com.renretix.shoplist.view.uimodels.ShopListAppBarUiModel;
import com.renretix.utils.Preferences;
import com.renretix.vertical_search.businesslogic.extensions.VerticalSearchExtensionsKt;
import com.renretix.vertical_search.utils.VerticalSearchPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the callback for all three search tasks and for the banners manager, so results from
 * LauncherTask, ShopListFilteredTask, GroupTask and BannersManager all arrive through the
 * overridden methods below.
 */
public class ShopListPresenter extends BaseShopListPresenter implements ShopListTaskCallback,
        ShopListFilteredTaskCallback,
        GroupTaskCallback,
        BannersManager.BannersListener {
    /**
     * Filter help is offered only when a restaurant list holds more than this many shops: 16
     * qualifies, 15 does not (see isConditionFwfFilterHelp).
     */
    private static final int MIN_SHOPS_FOR_AB_TEST_FWF_HELPER = 15;
    /**
     * Minimum number of recent-partner swimlanes, inclusive, for the last-shop flag to be tracked
     * and applied: 5 qualifies, 4 does not.
     */
    private static final int MIN_SWIMNLANE_RECENT_PARTNERS = 5;
    /**
     * The courier tooltip and highlight stop once Preferences reports this many showings; stored
     * counts 0, 1 and 2 still qualify.
     */
    private static final int MAX_INFORMATION_VIEWS_FOR_COURIER = 3;
    /**
     * Static, so every presenter instance in the process shares it. The first loadRestaurantList
     * clears it and nothing here sets it back, which limits the courier highlight to the first
     * list built.
     */
    private static boolean isFirstLoad = true;

    /**
     * Pages the launcher's swimlanes, separately from the inherited pagingManager that pages plain
     * shop lists. hasMorePages and resolveExecuteSearchNextPage choose between the two by
     * homeType.
     */
    private PagingManager swimlanesPagingManager;
    private Vertical vertical;
    private String chain;
    private GroupsResultNode groupResult;
    private LauncherBannerModel launcherBannerModel;
    private ShopListFilterPreference filterPreference;
    private OpenOrigin origin;
    /**
     * Preview channels the user has switched on. It is replaced by a fresh empty list whenever
     * filters are reset or a new shop list or vertical result arrives.
     */
    private List<ChannelForRefine> selectedPreviewChannels = new ArrayList<>();
    /**
     * Result of the last filter-preview flag check. previewFlagWasConsulted turns true after the
     * first answer reaches a live view. searchFiltersBarUiModelWithPreview keeps the bar model
     * that carried the preview filters, so later list rebuilds can put it back in the app bar.
     */
    private boolean previewFlagStatus = false;
    private boolean previewFlagWasConsulted = false;
    private ShopListAppBarUiModel searchFiltersBarUiModelWithPreview = null;

    private final BannersManager bannersManager;
    private Lazy<DateHelper> dateHelper;

    /**
     * Counts passed to search-result tracking. Each is taken from the open figure of the
     * response's search result summary and falls back to 0 when there is none.
     */
    private int availableShops = 0;
    private int availableOpenShops = 0;
    /**
     * Last available-filters payload from a search response. getFullList reads its delivery types
     * in the vertical layout, so a vertical list relies on a search callback having stored it
     * first.
     */
    public RestaurantAvailableSearchFilters restaurantAvailableSearchFilters = null;

    private final FwfExecutor fwfExecutor;

    private LauncherSupportFlagManager launcherSupportFlagManager;

    private BrandedBannerWrapper brandedBannerWrapper;
    private BrandedBannerTracking brandedBannerTracking;
    private DeeplinkRouter deeplinkRouter;

    private ShopListFwfCacheDataSource shopListFwfCacheDataSource;

    private VerticalSearchPreferences verticalSearchPreferences;

    /**
     * Per business type, the vertical search tooltip is shown only while its stored count is below
     * this, so at most three times.
     */
    private static final int VERTICAL_SEARCH_TOOLTIP_MAX_TIMES = 3;

    private PickupManager pickupManager;

    private FwfManagerInterface fwfManager;

    private AppProperties appProperties;

    public boolean isLauncher = true;

    /**
     * Key name of the pickup channel, compared against the selected filterable channels in
     * shouldShowPickupInInfoCards.
     */
    private String PICKUP_CHANNEL_KEY = "pickup";

    private LauncherTask launcherTask;
    private ShopListFilteredTask shopListFilteredTask;
    private GroupTask groupTask;

    /**
     * Current layout type. It starts as EMPTY, is replaced by each search callback, and then
     * drives getFullList, paging, tracking origin and tooltip choices.
     */
    public HomeTypeUI homeType = HomeTypeUI.EMPTY;

    private PlusServiceHelper plusServiceHelper;

    public ShopListPresenter(final Session session,
                             final TaskScheduler taskScheduler,
                             final SwimlanesManager swimlanesManager,
                             final ShopListConverter shopListConverter,
                             final InitialDataManager initialDataManager,
                             final ShopListRxEventsManager shopListRxEventsManager,
                             final SwimlaneClickManager swimlaneClickManager,
                             final RestaurantsForFilterQueryParameters restaurantsForFilterQueryParameters,
                             final ShopListFwfManager shopListFwfManager,
                             final FilterState filterState,
                             final SwimlaneTrackingHelper swimlaneTrackingHelper) {
        super(session,
                taskScheduler,
                shopListConverter,
                swimlanesManager,
                initialDataManager,
                swimlaneClickManager,
                restaurantsForFilterQueryParameters,
                shopListRxEventsManager,
                shopListFwfManager,
                filterState,
                swimlaneTrackingHelper);
        // The paging manager is injected lazily from the dependency container and resolved at
        // once. Swimlanes are then paged ten at a time.
        swimlanesPagingManager = PeyaKoinJavaComponent.inject(com.renretix.services.restaurantmanager.paging.PagingManager.class)
                .getValue();
        swimlanesPagingManager.setPageSize(10);

        // The other collaborators are fetched eagerly from the container, except DateHelper. It
        // stays lazy and is resolved only when a joker request needs the current date.
        bannersManager = PeyaKoinJavaComponent.get(BannersManager.class);
        dateHelper = PeyaKoinJavaComponent.inject(DateHelper.class);

        fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);

        launcherSupportFlagManager = PeyaKoinJavaComponent.get(LauncherSupportFlagManager.class);

        brandedBannerWrapper = PeyaKoinJavaComponent.get(BrandedBannerWrapper.class);

        brandedBannerTracking = PeyaKoinJavaComponent.get(BrandedBannerTracking.class);

        deeplinkRouter = PeyaKoinJavaComponent.get(DeeplinkRouter.class);

        shopListFwfCacheDataSource = PeyaKoinJavaComponent.get(ShopListFwfCacheDataSource.class);

        verticalSearchPreferences = PeyaKoinJavaComponent.get(VerticalSearchPreferences.class);

        pickupManager = PeyaKoinJavaComponent.get(PickupManager.class);

        fwfManager = PeyaKoinJavaComponent.get(FwfManagerInterface.class);

        appProperties = PeyaKoinJavaComponent.get(AppProperties.class);

        launcherTask = PeyaKoinJavaComponent.get(LauncherTask.class);

        shopListFilteredTask = PeyaKoinJavaComponent.get(ShopListFilteredTask.class);

        groupTask = PeyaKoinJavaComponent.get(GroupTask.class);

        plusServiceHelper = PeyaKoinJavaComponent.get(PlusServiceHelper.class);
    }

    /**
     * If the cached bottom-sheet flag is already true, banners are requested directly. Otherwise,
     * including while the flag is still null, the flag is requested and re-checked in its
     * callback. Either way, banners are requested at most once per call.
     */
    private void checkFwfBottomSheet() {
        if(currentState.getFwfShopListBottomSheet() != null && currentState.getFwfShopListBottomSheet()) {
            getBannersBSShopList();
        } else {
            shopListFwfManager.requestBSShopListFlag(() -> {

                if(currentState.getFwfShopListBottomSheet() != null && currentState.getFwfShopListBottomSheet()) {
                    getBannersBSShopList();
                }

                return Unit.INSTANCE;
            });
        }

    }

    private void getBannersBSShopList() {
        // Registers this presenter as listener before requesting, so the response reaches
        // onBannersSuccess with the bottom-sheet slot id.
        bannersManager.setBannersListener(this);
        bannersManager.getBanners(
                currentState.getSearchInfo().getAreaId(),
                BannerSlot.BOTTOM_SHEET_BANNER.getValue());
    }

    /**
     * Empty-search handling used when the filter-combination flag is off. A nonzero paging total
     * is handled as a filter miss: the filters error is tracked and the empty-result view is
     * shown. A zero total gets the zero-results view instead.
     */
    private void emptyResultForControl() {
        homeType = HomeTypeUI.EMPTY;
        view.hideLoadingOnError();
        if (pagingManager.getTotalItems() != 0) {
            trackingWrapper.trackFiltersErrorView(getSession());
            view.loadEmptyResultView(launcherTask, queryParameters.getVertical());
            trackSearchResult(false, getAndResetOrigin(), availableOpenShops, 0);
            if (homeType == HomeTypeUI.ONLY_VERTICAL) {
                queryParameters.setVertical(null);
            }
        } else {
            trackingWrapper.trackZrpErrorView(getSession());
            view.loadZrpView(launcherTask);
        }
    }

    /**
     * Variant used when the filter-combination flag is on. With a nonzero total, homeType stays
     * NOT_RESULT and the screen is rebuilt through processInitialDataSuccess, so getFullList
     * renders the vertical no-result layout in place of a separate empty view. A zero total still
     * gets the zero-results view.
     */
    private void emptyResultForVariation() {
        homeType = HomeTypeUI.NOT_RESULT;
        view.hideLoadingOnError();
        if (pagingManager.getTotalItems() != 0) {
            trackingWrapper.trackFiltersErrorView(getSession());
            processInitialDataSuccess();
            trackSearchResult(false, getAndResetOrigin(), availableOpenShops, 0);
            if (homeType == HomeTypeUI.ONLY_VERTICAL) {
                queryParameters.setVertical(null);
            }
        } else {
            trackingWrapper.trackZrpErrorView(getSession());
            view.loadZrpView(launcherTask);
        }
    }

    private void executeFlagFeedbackOptions() {
        // Feedback button options are requested only inside a restaurant vertical, for a session
        // with a user hash.
        if (vertical != null && vertical.isBusinessType(BusinessType.RESTAURANT.getValue()) && getSession().hasUserHash()) {
            shopListFwfManager.requestFeedbackButtonOptions();
        }
    }

    private void executeGroupTask() {
        // The chain name travels with the query so the group task searches that chain. Its results
        // come back through onGroupSuccess or onGroupEmpty.
        GroupTask.RequestValues requestValues = new GroupTask.RequestValues(queryParameters, chain);
        getTaskScheduler().add(groupTask.execute(requestValues, this));
    }

    private void executeLauncherTask() {
        // The last argument tells the task whether to refresh initial data. It is true when the
        // country differs from the last searched one or the initial-data manager asks for an
        // update. onSearchLauncherSuccess repeats the same test to decide whether to store
        // channels, verticals and categories.
        LauncherTask.RequestValues requestValues = new LauncherTask.RequestValues(queryParameters,
                pagingManager,
                swimlanesPagingManager,
                ShopListDataManager.countryHasChange(locationDataRepository.getCountryCode())
                        || initialDataManager.shouldUpdateData());
        getTaskScheduler().add(launcherTask.execute(requestValues, this));
    }

    private void executeSearchTask() {
        // The channel part of the deep link is handled first. setupDeeplinkForShoplist then
        // examines the same deep link, after clearChannel may already have run on it.
        setupChannelDeeplinkPreSearch();
        boolean hasFilters = setupDeeplinkForShoplist();
        queryParameters.setVertical(vertical);
        updateFilterPreference();
        contextWrapper.setCoordinates(queryParameters.getPoint());
        // Dispatch order: a chain always wins, then deep-link filters, then the plain launcher
        // search. For example, a chain opened through a filtering deep link still runs the group
        // task, although the deep-link filters have already been applied to the filters manager.
        if (chain != null) {
            executeGroupTask();
        } else if (hasFilters) {
            resolveSearchHasFilters();
        } else {
            executeLauncherTask();
        }
        // Subscription plans are refreshed on every search path, whichever task was queued.
        updatePlusPlans();
    }

    private boolean filterIsEmpty() {
        // Needs a filters config: with none this returns false, so filter help is not offered.
        return getFiltersConfig() != null && getFiltersConfig().getSelectedCategory() == null;
    }

    /**
     * When the on-time-or-free flag is on, every swimlane with that code gets fixed replacement
     * name and description text. The same list instance is modified in place and returned. Null,
     * empty or flag-off input comes back untouched.
     */
    private List<Swimlane> filterOnTimeOrFree(List<Swimlane> swimlanes) {
        if (currentState.isFwfOnTimeOrFree() && swimlanes != null && !swimlanes.isEmpty()) {
            for (int i = 0; i < swimlanes.size(); i++) {
                if (swimlanes.get(i).getCode().equals("on_time_or_free")) {
                    Swimlane onTimeFree = swimlanes.get(i);
                    String nameLabel = "Los más rápidos de la ciudad";
                    String description = "Corren por llegar a ti";
                    onTimeFree.setName(nameLabel);
                    onTimeFree.setDescription(description);
                    swimlanes.set(i, onTimeFree);
                }
            }
        }

        return swimlanes;
    }

    /**
     * Returns the origin stored so far and replaces it with the one implied by the current
     * homeType, so each tracking call uses up the pending origin once. For example, after init
     * with a deep-link origin on the launcher, the first call returns that origin and later calls
     * return LAUNCHER. Home types without a case leave origin null.
     */
    private OpenOrigin getAndResetOrigin() {
        OpenOrigin oldOrigin = origin;
        switch (homeType) {
            case LAUNCHER: {
                origin = OpenOrigin.LAUNCHER;
                break;
            }
            case VERTICAL: {
                origin = OpenOrigin.VERTICAL;
                break;
            }
            case ONLY_VERTICAL: {
                origin = OpenOrigin.ONE_VERTICAL;
                break;
            }
            case CHAIN: {
                origin = OpenOrigin.DEEPLINK;
                break;
            }
            default:
                origin = null;
        }
        return oldOrigin;
    }

    private int getAvailableShops(@Nullable RestaurantAvailableSearchFilters restaurantAvailableSearchFilters) {
        // Null-safe: a missing payload or summary yields 0; otherwise the summary's open count is
        // returned.
        RestaurantAvailableSearchFilters.SearchResultSummary searchResultSummary = restaurantAvailableSearchFilters == null ? null : restaurantAvailableSearchFilters.getSearchResultSummary();
        return searchResultSummary != null ? searchResultSummary.getOpen() : 0;
    }

    private String getBusinessTypeToSetHighlightToVerticalItem() {
        // The courier vertical is highlighted only while the tooltip flag is on, fewer than three
        // showings are recorded, and no list has yet been built in this process.
        if (showLauncherCourierTooltipIsEnabled() && Preferences.getCourierInfoTimesShown() < MAX_INFORMATION_VIEWS_FOR_COURIER && isFirstLoad) {
            return VerticalType.COURIER.name();
        }
        return null;
    }

    /**
     * Encodes local time as hour times 100 plus minute. For example, 14:05 becomes 1405 and 09:30
     * becomes 930. The value is put into the local-time attribute for flag evaluation.
     */
    private int getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        return hour * 100 + minute;
    }

    private ArrayList<?> getFullList() {
        // Builds the renderable item list and tracks results on every call, so each rebuild
        // (paging, back press, vertical animation) tracks again. Fields every layout needs go into
        // the shared builder. Each homeType branch then adds its own fields and picks the
        // converter method.
        trackResults();
        ShopListDataEntity.Builder builder = ShopListDataEntity.builder()
                .withShopList(shopList)
                .withChannels(initialDataManager.getShopListChannels())
                .withSwimlanes(getSwimlanes())
                .withShopFiltersManager(shopFiltersManager)
                .withVertical(queryParameters.getVertical())
                .withVerticalUIModel(getCurrentVerticalUIModel())
                .withFeatureProductNewLayout(isFeatureProductNewLayoutEnabled());
        // Java matches case labels wherever default sits, so CHAIN and NOT_RESULT below are still
        // reached by their own branches.
        switch (homeType) {
            case VERTICAL:
                // Filter help needs both the restaurant, more-than-15-shops, no-category condition
                // and an enabled flag. The flag is checked second, so its tracking event fires
                // only when the condition already holds.
                boolean withFwfFilterHelp = isConditionFwfFilterHelp(shopList) && isFilterHelpEnabled();
                // Dereferences restaurantAvailableSearchFilters, so this branch relies on a prior
                // search callback having stored it.
                boolean shouldShowPickUpChannel = PickUpChannelValidator.shouldShowPickUpChannel(
                        restaurantAvailableSearchFilters.getDeliveryTypes(),
                        getChannelsToShow()
                );
                boolean showPlusTagFeeDelivery = shopListConverter.getFwfResultPlusTagDeliveryFee().isEnabled();
                ShopListDataEntity shopListDataEntity = builder
                        .withShopsQuantity(shopFiltersManager.getTotalShopsQuantity())
                        .withBusinessCategories(initialDataManager.getBusinessCategories(getBusinessType()))
                        .withShowCategorizedLayout(showCategorizedLayout())
                        .withEnableFeatureProductNewVertical(isFpNewVerticalEnabled())
                        .withEnablePaymentMethodInfoCard(isEnablePaymentMethod())
                        .withFwfFilterHelp(withFwfFilterHelp)
                        .withSelectedCountry(locationDataRepository.getSelectedCountry() != null ?
                                locationDataRepository.getSelectedCountry().getId() : 0)
                        .withShopperMessageEnabled(isShopperMessageEnabled())
                        .withShowRestaurantFeaturedProduct(currentState.getFwfRestaurantFeaturedProduct())
                        .withQuantityFilterApplied(shopFiltersManager.getSelectedQuantity(true, true))
                        .withPickUp(isNearByPickup())
                        .withBrandedBanners(brandedBannerWrapper.getShopListBanners())
                        .withShouldShowDistance(shouldShowDistanceInInfoCards())
                        .withShouldShowPickup(shouldShowPickupInInfoCards())
                        .withShouldReviewsCount(shouldShowReviewsCount())
                        .withShouldShowPickUpChannel(shouldShowPickUpChannel)
                        .withShouldUndecidedCustomerBanner(verticalIsBuissinesType(BusinessType.RESTAURANT))
                        .withShouldShowPlusTagDeliveryFee(showPlusTagFeeDelivery)
                        .build();
                return shopListConverter.getVerticalFullList(shopListDataEntity);
            case ONLY_VERTICAL:
                shopListDataEntity = builder
                        .withRepeatableOrders(ordersManager.getRepeatableOrders())
                        .withOrderInProgressList(ordersManager.getOrderInProgressList())
                        .withShopsQuantity(shopFiltersManager.getTotalShopsQuantity())
                        .withIsLauncher(true)
                        .withShowRestaurantFeaturedProduct(currentState.getFwfRestaurantFeaturedProduct())
                        .withQuantityFilterApplied(shopFiltersManager.getSelectedQuantity(true, true))
                        .withBrandedBanners(brandedBannerWrapper.getShopListBanners())
                        .withShouldShowPickup(shouldShowPickupInInfoCards())
                        .withShouldShowDistance(shouldShowDistanceInInfoCards())
                        .build();
                return shopListConverter.getOnlyVerticalFullList(shopListDataEntity);
            default: {
                // Launcher layout, also used for any other home type
                trackingWrapper.trackLauncherLoaded(initialDataManager.getLauncherVerticals(), ordersManager.getOrderInProgressList(), getSwimlanes(), shopFiltersManager);
                // Last-partner mode needs at least five recent-partner swimlanes and a true
                // last-shop flag.
                boolean hasInfiniteLastPartner = this.validateFlagAndQuantitySwimnlaneRecentPartners() && FwfUtilsMethods.getFlagValue(currentState.getFwfLastShop());
                shopListDataEntity = builder
                        .withRepeatableOrders(ordersManager.getRepeatableOrders())
                        .withOrderInProgressList(ordersManager.getOrderInProgressList())
                        .withVerticals(initialDataManager.getLauncherVerticals())
                        .withUserAlias(getSession().getUserNickname())
                        .withShowButtonGotoRestaurant(currentState.getFwfLauncherButtonGotoRestaurant().isEnabled())
                        .withCountRestaurant(currentState.getCountRestaurantVertical())
                        .withFwfLastPartner(hasInfiniteLastPartner)
                        .withCourierRollOut(currentState.isFwfCourierRollout())
                        .withVerticalBottomSheet(isHideVerticalsBottomSheetEnabled())
                        .withShowLauncherFeaturedProduct(currentState.getFwfLauncherFeaturedProduct())
                        .withProductList(currentState.isFwfProductListEnable())
                        .withBusinessTypeToHighlightItem(getBusinessTypeToSetHighlightToVerticalItem())
                        .build();
                return shopListConverter.getLauncherFullList(shopListDataEntity);
            }
            case CHAIN: {
                shopListDataEntity = builder
                        .withShouldShowDistance(shouldShowDistanceInInfoCards())
                        .build();
                return shopListConverter.getChainFullList(shopListDataEntity);
            }
            case NOT_RESULT: {
                shopListDataEntity = builder
                        .withShopsQuantity(shopFiltersManager.getTotalShopsQuantity())
                        .withBusinessCategories(initialDataManager.getBusinessCategories())
                        .withShowCategorizedLayout(showCategorizedLayout())
                        .withEnablePaymentMethodInfoCard(isEnablePaymentMethod())
                        .withEnableFeatureProductNewVertical(isFpNewVerticalEnabled())
                        .build();
                return shopListConverter.getVerticalNotResult(shopListDataEntity);
            }
        }
    }

    private Map<String, Object> getPropertiesForPromo() {
        // Context attributes for flag evaluation: the area id, the selected city's name (or an
        // empty string without a city), and local time from getCurrentTime.
        Map<String, Object> map = new ArrayMap<>();
        map.put(FwfContextAttributes.ATTR_LOCATION_AREA_ADDRESS.getValue(), locationDataRepository.getAreaId());
        map.put(FwfContextAttributes.ATTR_CITY.getValue(), locationDataRepository.getSelectedCity() != null ?
                locationDataRepository.getSelectedCity().getName() : "");
        map.put(FwfContextAttributes.ATTR_LOCAL_TIME.getValue(), getCurrentTime());
        return map;
    }

    private JokerOffersRequest getRequestForJoker(String coordinates) {
        // Falls back to today's server-formatted date when the session has no registration date,
        // and to an empty email when none is set.
        String currentDate = getSession().getUserRegisteredDate() != null
                ? getSession().getUserRegisteredDate()
                : dateHelper.getValue().getCurrentDateFormatServer();
        // The point must contain a comma. The text before the first comma and the text after it
        // (up to any next comma) become the two coordinate fields; for example, "1.5,2.5" gives
        // "1.5" and "2.5". Without a comma, the index 1 access throws.
        return new JokerOffersRequest(
                getSession().getUserEmail() != null ? getSession().getUserEmail() : "",
                currentDate,
                appProperties.appParamId(),
                locationDataRepository.getSelectedCountry().getId(),
                coordinates.split(",")[0],
                coordinates.split(",")[1]);
    }

    private List<Swimlane> getSwimlanes() {
        // Tracks the last-shop and favorites flags as side effects. A favorites flag that is
        // present but disabled removes the favorites swimlane from the manager itself, so the
        // removal lasts for later calls. A null favorites flag leaves the swimlane in place and
        // untracked.
        boolean containsFavoritesSwimlane = swimlanesManager.containsSwimlane(SwimlanesEnumCode.USER_FAVORITES);

        if (validateFlagAndQuantitySwimnlaneRecentPartners()) {
            trackingWrapper.trackFwfEvent(currentState.getFwfLastShop());
        }

        if (containsFavoritesSwimlane && currentState.getFwfSwimlaneFavorite() != null) {
            trackingWrapper.trackFwfEvent(currentState.getFwfSwimlaneFavorite());
            if (!currentState.getFwfSwimlaneFavorite().isEnabled()) {
                swimlanesManager.removeSwimlane(SwimlanesEnumCode.USER_FAVORITES);
            }
        }
        return swimlanesManager.getSwimlanes();
    }

    private int getTotalRestaurant(List<SimpleVertical> verticalList) {
        // Returns the total of the first vertical whose id equals the restaurant business type
        // value, or 0 when none matches.
        for (SimpleVertical v : verticalList) {
            if (v.getId().equals(BusinessType.RESTAURANT.getValue())) {
                return v.getTotal();
            }
        }
        return 0;
    }

    private Boolean hasMorePages() {
        // Launcher screens page swimlanes, NOT_RESULT never offers more, and every other type
        // pages shops.
        if (homeType == HomeTypeUI.LAUNCHER) {
            return swimlanesPagingManager.hasMorePages();
        } else if (homeType == HomeTypeUI.NOT_RESULT) {
            return false;
        } else {
            return pagingManager.hasMorePages();
        }
    }

    private boolean haveOrderInProgress() {
        // False without an orders manager; otherwise true only for a non-empty in-progress list.
        return ordersManager != null && ordersManager.getOrderInProgressList().size() > 0;
    }

    private boolean isConditionFwfFilterHelp(List<Shop> shops) {
        // Strictly more than 15 shops: 16 qualifies and 15 does not. A null list never qualifies.
        return verticalIsBuissinesType(BusinessType.RESTAURANT) && shops != null && shops.size() > MIN_SHOPS_FOR_AB_TEST_FWF_HELPER
                && filterIsEmpty();
    }

    private boolean isFilterHelpEnabled() {
        boolean isFilterHelpEnabled = false;
        // A null flag counts as disabled and is not tracked.
        if (currentState.getFwfFilterHelp() != null) {
            trackingWrapper.trackFwfEvent(currentState.getFwfFilterHelp());
            isFilterHelpEnabled = currentState.getFwfFilterHelp().isEnabled();
        }

        return isFilterHelpEnabled;
    }

    private boolean isNearByPickup() {
        SearchInfo searchInfo = currentState.getSearchInfo();

        return searchInfo != null && searchInfo.getNearByPickup();
    }

    private boolean isShopperMessageEnabled() {
        // A null shopper-message flag counts as disabled.
        if (currentState.getGroceriesFlags().getFlagShopperMessage() != null) {
            return currentState.getGroceriesFlags().getFlagShopperMessage().isEnabled();
        }

        return false;
    }

    private void loadView() {
        // Runs only with an attached view. The list is built before the search-result event, and
        // that event uses up the pending origin through getAndResetOrigin. Paging is enabled only
        // after the items are loaded.
        if (view != null) {
            loadRestaurantList();
            trackSearchResult(homeType == HomeTypeUI.CHAIN, getAndResetOrigin(), availableShops, availableOpenShops);
            enablePaging();
            hideLoading();
            loadDelayMessage();
            checkShowVerticalSearchTooltip();
        }
    }

    private void onSuccessPaged() {
        // Paging handler shared by the list and filtered paths. The new shops are already appended
        // to shopList, so the whole list is rebuilt and re-sent, not only the new page.
        updateRestaurantList();
        trackPaging();
        enablePaging();
    }

    private void removeVerticalsAnimation() {
        for (Vertical v : initialDataManager.getLauncherVerticals()) {
            v.setAnimate(false);
        }
    }

    private void resolveButtonGotoRestaurant(List<SimpleVertical> availableVerticals) {
        // Null or empty input keeps the previously stored restaurant count.
        if (availableVerticals != null && availableVerticals.size() > 0) {
            currentState.setCountRestaurantVertical(getTotalRestaurant(availableVerticals));
        }
    }

    private void resolveShowBanners() {
        // Branded banners are only filtered by business type inside a vertical
        String businessType = (homeType == HomeTypeUI.VERTICAL || homeType == HomeTypeUI.ONLY_VERTICAL)
                && queryParameters.getVertical() != null ? queryParameters.getVertical().getBusinessType() : null;
        // loadView runs only from the wrapper's callback, so nothing is rendered until branded
        // banners are resolved.
        brandedBannerWrapper.resolveShowShopListBanners(businessType, () -> {
            loadView();
            return Unit.INSTANCE;
        });
    }

    private void savePreviewFilterFlagStatus(ShopListAppBarUiModel searchFiltersBarUiModelWithPreview,
                                             boolean previewFlagStatus) {
        // The flag is always stored. The model is kept, and tagged with the flag, only when it has
        // a filters bar with a filters configuration.
        this.previewFlagStatus = previewFlagStatus;
        if (searchFiltersBarUiModelWithPreview.getSearchFiltersBarUiModel() != null
                && searchFiltersBarUiModelWithPreview.getSearchFiltersBarUiModel().getFiltersConfiguration() != null) {
            this.searchFiltersBarUiModelWithPreview = searchFiltersBarUiModelWithPreview;
            searchFiltersBarUiModelWithPreview.getSearchFiltersBarUiModel().getFiltersConfiguration()
                    .setFilterPreviewFlagStatus(previewFlagStatus);
        }
    }

    private boolean selectedRefineOptionsQtyNotChanged(Pair<SearchFiltersBarUiModel, ArrayList<?>> content) {
        // Compares the incoming bar's selected refine options with the saved preview model's using
        // ==. Returns false when the saved model has no filters bar.
        return searchFiltersBarUiModelWithPreview.getSearchFiltersBarUiModel() != null
                && content.first.getSelectedRefineOptions()
                == searchFiltersBarUiModelWithPreview.getSearchFiltersBarUiModel().getSelectedRefineOptions();
    }

    private void setupChannelDeeplinkPreSearch() {
        // A pending channel-activity request from user data is just cleared. Otherwise, a channel
        // slug in the deep link configures partners only if initialDataManager knows that channel,
        // and clearChannel runs either way.
        if (getSession().getChannelFromMyData().hasToGoToChannelActivity()) {
            getSession().getChannelFromMyData().clear();
        } else if (getSession().getDeepLink().getChannelSlugName() != null) {
            if (getDeepLinkChannel(getSession().getDeepLink().getChannelSlugName()) != null) {
                configDeepLinkPartners();
            }
            getSession().getDeepLink().clearChannel();
        }
    }

    /**
     * Applies the filters carried by a deep link; returns true when the search has to run with filters.
     */
    private boolean setupDeeplinkForShoplist() {
        // Qualifies when the deep link has a non-empty business type, food category or channel
        // slug. && binds tighter than ||, so each null check pairs with its own isEmpty check.
        if (getSession().getDeepLink() != null
                && (getSession().getDeepLink().getBusinessType() != null && !getSession().getDeepLink().getBusinessType().isEmpty()
                || getSession().getDeepLink().getFoodCategory() != null && !getSession().getDeepLink().getFoodCategory().isEmpty()
                || getSession().getDeepLink().getChannelSlugName() != null && !getSession().getDeepLink().getChannelSlugName().isEmpty())) {
            // Deep links other than filter-results and food-category return false here. A plain
            // food deep link still gets its category applied and its type reset to default; any
            // other type is left untouched.
            if (!DeepLinkType.DEEPLINK_FILTER_RESULTS.equals(getSession().getDeepLink().getType())
                    && !DeepLinkType.DEEPLINK_CATEGORY_FOOD.equals(getSession().getDeepLink().getType())) {
                if (DeepLinkType.DEEPLINK_FOOD.equals(getSession().getDeepLink().getType())) {
                    // updateFilterPreference runs first so filterPreference exists before
                    // applyFoodDeepLink reads its selected category.
                    updateFilterPreference();
                    applyFoodDeepLink();
                    getSession().getDeepLink().setType(DeepLinkType.DEEPLINK_DEFAULT);
                }
                return false;
            }
            // Filter path: resets paging and the shop list, marks the update as a filter action,
            // then applies category, channels, payment methods and sorting from the deep link.
            // Resetting the type to default afterwards means a later search leaves this method
            // through the non-filter branch.
            updateFilterPreference();
            resetSearchForFilters();
            trackingWrapper.setUpdateAction(UpdateActions.FILTER);
            if (getSession().getDeepLink().getFoodCategory() != null) {
                String foodCategory = getSession().getDeepLink().getFoodCategory();
                shopFiltersManager.setFoodCategoryViewModel(foodCategory);
                resolveSelectedAndDeselectedCategory(filterPreference.getSelectedCategory());
            }
            shopFiltersManager.setChannelsForRefine(getSession().getDeepLink().getChannels());
            // An online-payments channel selects every online payment method; otherwise the deep
            // link's own payment methods are applied.
            if (shopFiltersManager.hasOnlinePaymentsChannel(getSession().getDeepLink().getChannels())) {
                shopFiltersManager.setSelectedPaymentMethod(shopFiltersManager.getOnlinePaymentMethods());
            } else {
                shopFiltersManager.setPaymentMethodForRefine(getSession().getDeepLink().getPaymentMethods());
            }
            shopFiltersManager.setSortingOptionForRefine(getSession().getDeepLink().getSortingOption());
            getSession().getDeepLink().setType(DeepLinkType.DEEPLINK_DEFAULT);
            return true;
        }
        return false;
    }

    /**
     * Selects the food category a food deep link names, as a filtered deep link does.
     */
    private void applyFoodDeepLink() {
        String foodCategory = getSession().getDeepLink().getFoodCategory();
        // Does nothing for a food deep link that carries no category.
        if (foodCategory != null) {
            shopFiltersManager.setFoodCategoryViewModel(foodCategory);
            resolveSelectedAndDeselectedCategory(filterPreference.getSelectedCategory());
        }
    }

    private boolean shouldShowDistanceInInfoCards() {
        // Only for restaurant verticals with a converter. Distance shows when the distance flag's
        // variation is exactly "Variation1". It stays hidden for a null result, a null variation
        // or any other variation name.
        if (vertical != null && vertical.isBusinessType(BusinessType.RESTAURANT.getValue()) && shopListConverter != null) {
            FwfResult fwfResultShowDistance = shopListConverter.getFwfResultShowDistanceInInfoCards();
            String variation = fwfResultShowDistance == null ? null : fwfResultShowDistance.getVariation();
            return variation != null && variation.equals("Variation1");
        }
        return false;
    }

    private boolean shouldShowPickupInInfoCards() {
        if (vertical != null && vertical.isBusinessType(BusinessType.RESTAURANT.getValue()) && shopListConverter != null) {
            // Pickup info depends on the pickup channel being among the selected channels. The
            // first match returns the pickup manager's static flag.
            for (ChannelForRefine channel : getSelectedChannels()) {
                if (channel.getKeyName().equals(PICKUP_CHANNEL_KEY)) {
                    return pickupManager.getStaticFeatureEnabled();
                }
            }
        }
        return false;
    }

    private boolean shouldShowReviewsCount() {
        if (vertical != null && vertical.isBusinessType(BusinessType.RESTAURANT.getValue()) && shopListConverter != null) {
            // A null reviews-count result counts as disabled.
            FwfResult fwfResultShowReviewsCount = shopListConverter.getFwfResultShowReviewsCount();
            return fwfResultShowReviewsCount != null && fwfResultShowReviewsCount.isEnabled();
        }
        return false;
    }

    private void showCourierTooltipInformation(int sizeVerticals) {
        // Stops once three showings are recorded. The view is told to show courier information
        // when the courier vertical is missing or the rollout flag is off.
        if (Preferences.getCourierInfoTimesShown() >= MAX_INFORMATION_VIEWS_FOR_COURIER) {
            return;
        }

        boolean showCourierInfo = initialDataManager.getVertical(VerticalType.COURIER.name()) == null || !currentState.isFwfCourierRollout();
        view.showTooltipForCourier(homeType, sizeVerticals, showCourierInfo);
    }

    @SuppressWarnings("ConstantConditions")
    private void updateStaticSearchBar(Pair<SearchFiltersBarUiModel, ArrayList<?>> content) {
        Vertical vertical = getCurrentVertical();

        // Needs a view, a filters bar from applyAbSearchBar and a current vertical. Non-restaurant
        // verticals yield no bar, so the app bar is left as it is.
        if (view != null && content.first != null && vertical != null) {
            // While preview filters are on and the selected refine options match the saved preview
            // model, an incoming bar without a filters configuration is swapped for the saved
            // preview bar. Otherwise the new bar is shown.
            if (previewFlagStatus && selectedRefineOptionsQtyNotChanged(content)
                    && content.first.getFiltersConfiguration() == null) {
                ShopListAppBarUiModel appBar = new ShopListAppBarUiModel(vertical.getName(),
                        searchFiltersBarUiModelWithPreview.getSearchFiltersBarUiModel());
                view.updateSearchBar(appBar, true);
            } else {
                ShopListAppBarUiModel appBar = new ShopListAppBarUiModel(vertical.getName(),
                        content.first);
                view.updateSearchBar(appBar, true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void updateRestaurantList() {
        // Rebuilds the entire list, moves the filters bar to the app bar and replaces the view's
        // items. Used after paging and after vertical animation changes.
        Pair<SearchFiltersBarUiModel, ArrayList<?>> content = applyAbSearchBar(getFullList());
        updateStaticSearchBar(content);
        ArrayList<Object> list = (ArrayList<Object>) content.second;

        view.hideLoading();
        view.updateItems(list, hasMorePages());
    }

    private boolean showLauncherCourierTooltipIsEnabled() {
        return LauncherFlag.INSTANCE.isLauncherCourierTooltipEnable();
    }

    private void trackLeaveVertical() {
        // Leaving a vertical is tracked with an empty swimlane and uses up the pending origin.
        trackingWrapper.setUpdateAction(UpdateActions.LEAVE_VERTICAL);
        trackUpdate(new TrackingSwimlane(), getAndResetOrigin());
    }

    private void updatePlusPlans() {
        plusServiceHelper.getSubscription(getSession().getUserId(), locationDataRepository.getCountryId(), false);
    }

    private boolean validateFlagAndQuantitySwimnlaneRecentPartners() {
        // Counts swimlanes coded as recent partners; true from five upward.
        return swimlanesManager.countSwimlaneByCode(SwimlanesEnumCode.RECENT_PARTNERS) >= MIN_SWIMNLANE_RECENT_PARTNERS;
    }

    private boolean verticalIsBuissinesType(BusinessType businessType) {
        // Compares against the enum constant's name; a null vertical gives false.
        return vertical != null && vertical.getBusinessType().equals(businessType.name());
    }

    @Override
    public void bannerPromoClick(BannerPromo bp) {
        trackingWrapper.trackBannerPromoClicked(bp, getSession());
    }

    @Override
    public void bannerPromoLoaded(BannerPromo bp) {
        trackingWrapper.trackBannerPromoLoaded(bp, getSession());
    }

    @Override
    public void buttonGotoRestaurantClicked() {
        Vertical vertical = verticalTextManager.getVerticalByBusinessType(BusinessType.RESTAURANT.getValue());
        if (vertical != null) {
            view.gotoVertical(vertical, OpenOrigin.LAUNCHER_RESTAURANT_BUTTON);
        }
    }

    public void callDeliveryCostAB(Boolean showHighlight) {
        // Requests only the delivery-cost filter feature. The callback acts only when the result
        // map holds that key: it tracks the flag, closes the progress dialog and opens the refine
        // screen.
        ArrayList<FwfFeature> listFeatures = new ArrayList<>();
        listFeatures.add(new FwfFeature(Features.DELIVERY_COST_FILTER.getValue(), false));
        fwfExecutor.getListFeatures(listFeatures, true, listFeaturesResultMap -> {
            if (listFeaturesResultMap.containsKey(Features.DELIVERY_COST_FILTER.getValue())) {
                FwfResult deliveryProductFwfResult = listFeaturesResultMap.get(Features.DELIVERY_COST_FILTER.getValue());
                GenericEventsGTMHandler.getInstance().fwfEvent(deliveryProductFwfResult,"");
                view.cancelProgressDialog();

                String businessType = "";
                if (vertical != null && vertical.getBusinessType() != null){
                    businessType = vertical.getBusinessType();
                }

                ShopListGroceriesLayout shopListGroceriesLayout = ShopListGroceriesLayout.INSTANCE;

                // The second argument is true when the groceries layout does not apply to the
                // current business type, which is an empty string without a vertical.
                view.loadFilterForRefineFragment(
                        deliveryProductFwfResult.isEnabled(),
                        !shopListGroceriesLayout.haveToShowGroceriesLayout(
                                businessType),
                        showHighlight);
            }
            return null;
        });
    }

    @Override
    public void callbackAnimateVertical() {
        // Stops every launcher vertical animation, clears the onboarding selection and rebuilds
        // the list. Skipped while launcher verticals are not loaded.
        if (initialDataManager.getLauncherVerticals() != null) {
            removeVerticalsAnimation();
            currentState.setVarticalNameSelectedOnboarding(null);
            updateRestaurantList();
        }
    }

    @Override
    public void checkJoker(@NotNull JokerHelper.JokerHelperCallback callback, @NotNull JokerHelper jokerHelper, @NotNull String point) {
        // Offers are loaded only for a logged-in user with no order in progress; otherwise the
        // view is told not to load the joker.
        if (getSession().isLogged() && !haveOrderInProgress()) {
            jokerHelper.loadOffers(callback, getRequestForJoker(point));
        } else {
            view.notLoadJoker();
        }
    }

    /**
     * Channels shown in the preview row. They are captured the first time the preview flag answers
     * enabled and reused for tracking in filterWithPreviewFilters.
     */
    ChannelForRefine firstPreviewChannel;
    ChannelForRefine secondPreviewChannel;
    ChannelForRefine thirdPreviewChannel;

    @Override
    public void checkShowTooltip() {
        // The courier tooltip takes precedence while its flag is on. The generic launcher tooltip
        // is shown only otherwise, and only when its own flag is true.
        int sizeVerticals = initialDataManager.getVerticals() != null ? initialDataManager.getVerticals().size() : 0;

        if (showLauncherCourierTooltipIsEnabled()) {
            showCourierTooltipInformation(sizeVerticals);
        } else {
            if (currentState.getFwfLauncherTooltip()) {
                view.showTooltipLauncher(homeType, sizeVerticals);
            }
        }
    }

    public void checkShowVerticalSearchTooltip() {
        // All four conditions must hold. The count is kept per business type and incremented right
        // after showing, so the fourth qualifying visit to the same vertical shows nothing.
        if (homeType == HomeTypeUI.VERTICAL &&
                shopListFwfCacheDataSource.isEnableFlag(ShopListFlags.AND_GROCERIES_VERTICAL_SEARCH.getFlagName()) &&
                VerticalSearchExtensionsKt.isNewVerticals(vertical) && verticalSearchPreferences.getTooltipTimesShown(vertical.getBusinessType()) < VERTICAL_SEARCH_TOOLTIP_MAX_TIMES) {
            view.showTooltipForVerticalSearch();
            verticalSearchPreferences.updateTooltipTimesShown(vertical.getBusinessType());
        }
    }

    @Override
    public void clearFilter() {
        // The category is cleared in both the filters manager and its preference. An empty refine
        // is then applied through onRefineApply, and the change is tracked with the pending
        // origin.
        shopFiltersManager.setSelectedCategory(null);
        shopFiltersManager.getFilterPreference().setSelectedCategory(null);

        if (!selectedPreviewChannels.isEmpty()) {
            selectedPreviewChannels = new ArrayList<>();
        }

        onRefineApply(new RefineOptions(new ArrayList<>(), null, new ArrayList<>()), null);
        trackUpdate(new TrackingSwimlane(), getAndResetOrigin());
    }

    @Override
    public void filterWithPreviewFilters(@NotNull ChannelForRefine refine) {
        // Tracks with the preview channels captured by flagFilterPreviewEnabled; they are null
        // until that flag has first answered enabled.
        trackingWrapper.trackPreviewFiltersShown(firstPreviewChannel, secondPreviewChannel, thirdPreviewChannel, getFiltersConfig());

        List<PaymentMethodForRefine> paymentMethodsForRefine = shopFiltersManager.getPaymentMethodSorted();
        List<ChannelForRefine> filterableChannelsForRefine = shopFiltersManager.getFilterPreference().getSelectedFilterableChannels();

        // Only a selected refine is appended; deselecting does not remove it from this list.
        if (refine.isSelected()) {
            filterableChannelsForRefine.add(refine);
        }

        SortingOption sortingSelected = shopFiltersManager.getFilterPreference().getSelectedSort();
        List<PaymentMethodForRefine> selectedPaymentMethods = shopFiltersManager.getFilterPreference().getSelectedPaymentMethods();

        // Selected payment methods are filtered through SpreedlyUtils against the sorted available
        // methods before being applied.
        selectedPaymentMethods = SpreedlyUtils.selectedFilterSpreedly(selectedPaymentMethods, paymentMethodsForRefine);

        shopFiltersManager.setSelectedPaymentMethod(selectedPaymentMethods);
        shopFiltersManager.setSelectedSortingOption(sortingSelected);
        shopFiltersManager.setFilterableChannels(filterableChannelsForRefine);

        shopFiltersManager.setUpAllAvailablePaymentMethods();
    }

    public void flagFilterPreviewEnabled(@Nullable ChannelForRefine firstChannel,
                                         @Nullable ChannelForRefine secondChannel,
                                         ChannelForRefine thirdChannel,
                                         ShopListAppBarUiModel searchFiltersUiModelWithPreview) {
        // Asks for the filters-below-search flag. If no view is attached when the answer arrives,
        // nothing is saved and the flag does not count as consulted.
        fwfExecutor.getFeature(Features.SHOPLIST_SHOW_FILTERS_BELOW_SEARCH_VIEW.getValue(), false, true, false, result -> {
            if (view != null) {
                if (result.isEnabled()) {
                    savePreviewFilterFlagStatus(searchFiltersUiModelWithPreview, true);
                    // The first enabled answer captures the three preview channels and tracks them
                    // once. Later answers only update the stored status and model.
                    if (!previewFlagWasConsulted) {
                        firstPreviewChannel = firstChannel;
                        secondPreviewChannel = secondChannel;
                        thirdPreviewChannel = thirdChannel;
                        trackingWrapper.trackPreviewFiltersShown(firstChannel, secondChannel, thirdChannel, getFiltersConfig());
                    }
                } else {
                    savePreviewFilterFlagStatus(searchFiltersUiModelWithPreview, false);
                }

                previewFlagWasConsulted = true;
                view.updateSearchBar(searchFiltersUiModelWithPreview, false);
            }
            return Unit.INSTANCE;
        });
    }

    public boolean getAbTestRiderReview() {
        return currentState.isFwfOrderStatusRiderReview();
    }

    @Nullable
    public String getBusinessType() {
        // Returns an empty string without a vertical; a vertical whose business type is null still
        // yields null.
        return vertical == null ? "" : vertical.getBusinessType();
    }

    @Nullable
    public List<ChannelForRefine> getChannelsToShow() {
        return shopFiltersManager.getChannelsToShowInFilters();
    }

    @Override
    protected Channel getDeepLinkChannel(String deepLinkChannel) {
        return initialDataManager.getDeepLinkChannel(deepLinkChannel);
    }

    @Override
    protected HomeTypeUI getHomeType() {
        return homeType;
    }

    public LauncherBannerModel getLauncherBannerModel() {
        return launcherBannerModel;
    }

    @Nullable
    public List<ChannelForRefine> getSelectedChannels() {
        return shopFiltersManager.getFilterPreference().getSelectedFilterableChannels();
    }

    @Override
    public List<ChannelForRefine> getSelectedPreviewChannels() {
        return selectedPreviewChannels;
    }

    public Vertical getVertical() {
        return vertical;
    }

    @Override
    protected List<Vertical> getVisibleVerticals() {
        // The launcher shows all launcher verticals. Any other type yields a one-element list
        // holding the current vertical, which may be null.
        List<Vertical> verticals = new ArrayList<>();

        if (homeType == HomeTypeUI.LAUNCHER) {
            verticals = initialDataManager.getLauncherVerticals();
        } else {
            verticals.add(getCurrentVertical());
        }

        return verticals;
    }

    public boolean hasPlusDeliveryFeeDiscounts(){
        // Needs both the plus flag and delivery-fee discounts among the shops in shopList.
        return shopListFwfCacheDataSource.isEnableFlag(ShopListFlags.AND_FOOD_SHOPLIST_PLUS.getFlagName())
                && PlusDiscountsValidator.hasPlusDeliveryFeeDiscounts(shopList);
    }

    @Override
    public void hideLoading() {
        // Outside the launcher, including when homeType is null, the search bar is shown only when
        // the vertical's business type is "LAUNCHER". The view's loading is hidden in every case.
        if (homeType == null || !homeType.equals(HomeTypeUI.LAUNCHER)) {
            if (vertical != null && vertical.isBusinessType("LAUNCHER")) {
                view.showSearchBar();
            }
        } else {
            view.showSearchBar();
        }

        view.hideLoading();
    }

    @Override
    public void init(Vertical vertical, String chain, OpenOrigin origin) {
        // Stores the entry vertical, chain and origin, which executeSearchTask and
        // getAndResetOrigin read later.
        this.vertical = vertical;
        this.chain = chain;
        this.origin = origin;

        // Without a location point, no query is built, no loading is shown and no search runs. The
        // update action, country code and feedback options are still set up.
        if (locationDataRepository.hasPoint()) {
            queryParameters.createQueryParams(locationDataRepository.getCurrentPoint(),
                    getCountryId(),
                    (long) locationDataRepository.getAreaId(),
                    contextWrapper.getIncludePaymentMethods(getSession()),
                    contextWrapper.getGaDefaultTrackingId(),
                    contextWrapper.getGaClientId());

            // Loading is shown before the flag wait in tryExecuteSearchTask, so the spinner covers
            // both the wait and the search.
            showLoading();
            tryExecuteSearchTask();
        }

        if (vertical != null)
            trackingWrapper.setUpdateAction(UpdateActions.ENTER_VERTICAL);

        view.setCountryCode(locationDataRepository.getCountryId());

        executeFlagFeedbackOptions();
    }

    @Override
    protected void loadDelayMessage() {
        // Shows a delay message only in a restaurant vertical with the delay flag on and at least
        // one search event. The first event is cast to EventDelay, so it has to be one.
        if (homeType == HomeTypeUI.VERTICAL
                && vertical.isBusinessType("RESTAURANT")
                && currentState.isFwfOrderStatusDelayMessage()
                && !currentState.getSearchInfo().getEvents().isEmpty()) {
            EventDelay eventDelay = (EventDelay) currentState.getSearchInfo().getEvents().get(0);
            view.loadDelayMessage(new DelayMessageUIModel(eventDelay.getType(),
                    eventDelay.getTitle(),
                    eventDelay.getText()));
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void loadRestaurantList() {
        // getFullList runs before isFirstLoad is cleared, so the first build can still highlight
        // the courier vertical.
        ArrayList<?> fullList = getFullList();
        isFirstLoad = false;

        // An empty vertical list shows the empty-result view. Its action tags the update as a
        // restore and clears filters through clearFilter.
        if (getHomeType() == HomeTypeUI.VERTICAL && fullList.isEmpty()) {
            view.loadEmptyResultView(() -> {

                setUpdateAction(UpdateActions.RESTORE);
                clearFilter();
            }, vertical);
        } else {
            Pair<SearchFiltersBarUiModel, ArrayList<?>> content = applyAbSearchBar(fullList);
            updateStaticSearchBar(content);
            ArrayList<Object> list = (ArrayList<Object>) content.second;
            FwfResult fwfShowAllCategories = null;
            boolean fwfAllCategoriesEnabled = false;
            if (shopListConverter != null) {
                fwfAllCategoriesEnabled = shopListConverter.getFwfShowAllCardInCategories();
                fwfShowAllCategories = shopListConverter.getFwfResultShowAllCardInCategories();
            }

            // The selected category name comes from filterPreference, which executeSearchTask
            // creates through updateFilterPreference before any result arrives.
            view.loadItems(list, homeType,
                    initialDataManager.getVerticals() != null ? initialDataManager.getVerticals().size() : 0,
                    hasMorePages(),
                    filterPreference.getSelectedCategoryName(),
                    currentState.getFwfFilterCombination(),
                    currentState.isFwfJoker(),
                    locationDataRepository.getCurrentPoint(),
                    fwfAllCategoriesEnabled,
                    fwfShowAllCategories);
        }

        // User attributes for area, city and local time are set before the promo flag is
        // requested.
        fwfManager.setUserAttributes(getPropertiesForPromo());

        // The shop-list promo and the launcher banner are alternatives. The promo result is cached
        // in currentState and becomes a banner only when the view is still attached and
        // BannerPromo yields one.
        if (isShopListBannerEnabled()) {
            fwfExecutor.getFeature(Features.SHOPLIST_PROMO.getValue(), false, false, false, result -> {
                currentState.setFwfShoplistPromo(result);
                if (view != null) {
                    BannerPromo bp = BannerPromo.getBanner(currentState.getFwfShoplistPromo());
                    if (bp != null) {
                        view.loadBannerPromo(new BannerPromoViewModel(bp));
                    }
                }
                return Unit.INSTANCE;
            });
        } else if (isLauncherBannerEnabled()) {
            bannersManager.setBannersListener(this);
            bannersManager.getBanners(
                    currentState.getSearchInfo().getAreaId(),
                    BannerSlot.LAUNCHER_BANNER.getValue());
        }

        // The bottom sheet banner is considered only for a restaurant vertical without filters;
        // every other list hides it.
        if(isRestaurantVerticalWithoutFilters()) {
            checkFwfBottomSheet();
        } else {
            view.hideBottomSheetBanner();
        }

    }

    @Override
    public void onBackPressed() {
        // Only leaving a vertical is tracked on back press.
        if (homeType == HomeTypeUI.VERTICAL) {
            trackLeaveVertical();
        }
    }

    @Override
    public void onBannersSuccess(@NotNull List<? extends BannerPromo> bannerPromoList, int slotId) {
        // An empty response is ignored. Any non-empty result first replaces the stored model. The
        // launcher slot is shown only without an order in progress, and the bottom-sheet slot
        // needs at least three banners.
        if (bannerPromoList.size() > 0) {
            setLauncherBannerModel(new LauncherBannerModel(bannerPromoList, null));
            if (slotId == BannerSlot.LAUNCHER_BANNER.getValue() && !haveOrderInProgress()) {
                view.loadLauncherBanner(getLauncherBannerModel());
            } else if (slotId == BannerSlot.BOTTOM_SHEET_BANNER.getValue() && bannerPromoList.size() > 2) {
                view.loadBottomSheetBanner(getLauncherBannerModel());
            }
        }
    }

    public void onClickBrandedBanner(Activity activity, BrandedBanner brandedBanner, int position) {
        // Banners without a shop id are ignored. Others are tracked as a shop_list click and
        // routed through a branded-section deep link built from the shop id and banner id.
        if (brandedBanner.getShopId() != null) {
            brandedBannerTracking.sendBannerClick(brandedBanner.getShopId(), position, "shop_list", brandedBanner);
            String deepLink = BrandedSectionDeeplinkHandler.Companion.assembleUrl(brandedBanner.getShopId(), brandedBanner.getBannerId(), "shop_list");
            this.deeplinkRouter.resolveDeeplink(activity, deepLink, false);
        }
    }

    @Override
    public void onClickFilterHelper() {
        view.onFoodFilterClick(OpenOrigin.CATEGORY_FILTER_HELP);
    }

    /**
     * First page of a filtered search. The filters manager's available search filters are set only
     * if it has none yet, while the field below always takes the new ones.
     */
    @Override
    public void onFilteredSearchInitialDataSuccess(ShopListFilteredTask.ResponseValue response) {
        hideLoading();
        currentState.setSearchInfo(response.getInfo());
        shopFiltersManager.setTotal(response.getTotal());

        if (!shopFiltersManager.hasShopAvailableSearchFilters()) {
            shopFiltersManager.setShopAvailableSearchFilters(response.getRestaurantAvailableSearchFilters());
        }
        // With the filter-combination flag, only the categories swimlane survives, and categories
        // are narrowed to the response's food categories once per filter action before
        // comesFromFilters is cleared. Without the flag, all swimlanes are cleared.
        if (currentState.getFwfFilterCombination()) {
            swimlanesManager.removeEverythingSwimlanesExcept(SwimlanesEnumCode.CATEGORIES);
            if (comesFromFilters) {
                shopFiltersManager.filterCategories(response.getRestaurantAvailableSearchFilters().getFoodCategories());
                swimlanesManager.filterCategory(response.getRestaurantAvailableSearchFilters().getFoodCategories());
                comesFromFilters = false;
            }
        } else {
            swimlanesManager.clearSwimlanes();
        }
        ordersManager.clear();

        resetRestaurantList(response.getShops());
        // Only the open count is refreshed here; availableShops keeps its last launcher value.
        availableOpenShops = getAvailableShops(response.getRestaurantAvailableSearchFilters());
        restaurantAvailableSearchFilters = response.getRestaurantAvailableSearchFilters();

        processInitialDataSuccess();
    }

    @Override
    public void onGroupEmpty(GroupsResultNode group) {
        homeType = HomeTypeUI.CHAIN;
        groupResult = group;
        view.hideLoadingOnError();

        if (groupResult != null) {
            view.setTitle(groupResult.getName());
            view.loadChainZrpView(groupResult);
        } else {
            view.gotoHome();
        }

        trackingWrapper.trackZrpErrorView(getSession());
    }

    @Override
    public void onGroupSuccess(GroupsResultNode group) {
        // Marks the screen as a chain, so getFullList picks the chain layout and paging goes to
        // the group task. The group's name is read directly, so the group must be non-null.
        homeType = HomeTypeUI.CHAIN;
        groupResult = group;
        view.setTitle(groupResult.getName());
        resetRestaurantList(group.getShops());

        processInitialDataSuccess();
    }

    @Override
    public void onSearchEmpty() {
        // The filter-combination flag chooses between keeping the list with a no-result layout and
        // the plain empty views.
        if (currentState.getFwfFilterCombination()) {
            emptyResultForVariation();
        } else {
            emptyResultForControl();
        }
    }

    @Override
    public void onSearchLauncherSuccess(LauncherTask.ResponseValue response) {
        // Launcher result: stores homeType, swimlanes (after the on-time-or-free rename), search
        // info and area id. Flow continues through retrieveOrders rather than
        // processInitialDataSuccess.
        homeType = response.getHomeTypeUi();
        availableShops = response.getSwimlaneResultInfo().getTotalRestaurants();
        currentState.setSearchInfo(response.getInfo());
        locationDataRepository.setAreaId(currentState.getSearchInfo().getAreaId().intValue());
        swimlanesManager.setSwimlanes(filterOnTimeOrFree(response.getSwimlanes()));
        swimlanesManager.setSwimlaneResultInfo(response.getSwimlaneResultInfo());
        this.restaurantAvailableSearchFilters = response.getRestaurantAvailableSearchFilters();
        // availableShops ends up as the summary's open count, the same value assigned to
        // availableOpenShops below, or 0 without a summary.
        availableShops = getAvailableShops(response.getRestaurantAvailableSearchFilters());
        RestaurantAvailableSearchFilters.SearchResultSummary searchResultSummary = response.getRestaurantAvailableSearchFilters()
                == null ? null : response.getRestaurantAvailableSearchFilters().getSearchResultSummary();
        availableOpenShops = searchResultSummary != null ? searchResultSummary.getOpen() : 0;
        // Initial data is replaced only on a country change or when the manager asks for an
        // update, matching the flag sent in executeLauncherTask.
        if (ShopListDataManager.countryHasChange(locationDataRepository.getCountryCode())
                || initialDataManager.shouldUpdateData()) {
            initialDataManager.setChannels(response.getChannels());
            initialDataManager.setFoodCategoryImages(response.getFoodCategories());
            initialDataManager.setVerticals(response.getVerticals());
            initialDataManager.setBusinessCategories(response.getBusinessCategories());
            initialDataManager.setSwimlaneCuisine(swimlanesManager.getSwimlaneBySwimlaneUiModelType(SwimlaneViewModelType.CATEGORIES));
            saveVerticalsOnDB(response.getVerticals());
        }
        // Vertical filter counts and the restaurant count for the go-to-restaurant button are
        // refreshed on every launcher result.
        initialDataManager.calculateVerticalInFilters(response.getAvailableVerticals());
        resolveButtonGotoRestaurant(response.getAvailableVerticals());
        ShopListDataManager.setLastCountryCodeSearch(locationDataRepository.getCountryCode());
        trackServerFlags(response.getServerFlags());
        retrieveOrders();
    }

    @Override
    public void onSearchPagingSuccess(LauncherTask.ResponseValue response) {
        // Swimlanes are appended only for a launcher page; shops are appended for every page
        // before the list is rebuilt.
        if (response.getHomeTypeUi() == HomeTypeUI.LAUNCHER) {
            swimlanesManager.addSwimlanes(response.getSwimlanes());
        }

        shopList.addAll(response.getShops());
        onSuccessPaged();
    }

    @Override
    public void onSearchShopListSuccess(LauncherTask.ResponseValue response) {
        // Shop list result: resets filter configuration and preview channels, stores the new
        // filters and totals, and limits the query's online payment methods to those now
        // available.
        homeType = response.getHomeTypeUi();
        shopFiltersManager.resetFilterConfiguration();
        selectedPreviewChannels = new ArrayList<>();
        shopFiltersManager.setShopAvailableSearchFilters(response.getRestaurantAvailableSearchFilters());
        restaurantAvailableSearchFilters = response.getRestaurantAvailableSearchFilters();
        shopFiltersManager.setTotal(response.getTotal());
        queryParameters.setOnlinePaymentMethodsIdList(shopFiltersManager.getAllAvailablePaymentMethodsIdList());
        currentState.setSearchInfo(response.getInfo());
        locationDataRepository.setAreaId(currentState.getSearchInfo().getAreaId().intValue());
        swimlanesManager.setSwimlanes(response.getSwimlanes());
        swimlanesManager.setSwimlaneResultInfo(response.getSwimlaneResultInfo());
        availableOpenShops = getAvailableShops(response.getRestaurantAvailableSearchFilters());
        // && binds tighter than ||, so a country change alone replaces initial data, while an
        // update request also needs the response to carry initial data.
        if (ShopListDataManager.countryHasChange(locationDataRepository.getCountryCode())
                || initialDataManager.shouldUpdateData() && response.hasInitialData()) {
            initialDataManager.setChannels(response.getChannels());
            initialDataManager.setFoodCategoryImages(response.getFoodCategories());
            initialDataManager.setVerticals(response.getVerticals());
            initialDataManager.setBusinessCategories(response.getBusinessCategories());
            saveVerticalsOnDB(response.getVerticals());
        }
        // Unlike the launcher and vertical callbacks, the cuisine swimlane is refreshed here on
        // every result.
        initialDataManager.setSwimlaneCuisine(swimlanesManager.getSwimlaneBySwimlaneUiModelType(SwimlaneViewModelType.CATEGORIES));
        ShopListDataManager.setLastCountryCodeSearch(locationDataRepository.getCountryCode());
        trackServerFlags(response.getServerFlags());
        verifyVerticalData(verticalTextManager.getVerticalBySimpleList(response.getAvailableVerticals()));

        resetRestaurantList(response.getShops());
        processInitialDataSuccess();
    }

    @Override
    public void onSearchSuccess(ShopListFilteredTask.ResponseValue response) {
        // Later pages of a filtered search are appended and the list is rebuilt.
        shopList.addAll(response.getShops());
        onSuccessPaged();
    }

    @Override
    public void onSearchVerticalSuccess(LauncherTask.ResponseValue response) {
        // Vertical result: the same state updates as the shop list result, but availableOpenShops
        // is not refreshed. Flow continues through retrieveOrders rather than
        // processInitialDataSuccess.
        homeType = response.getHomeTypeUi();
        shopFiltersManager.resetFilterConfiguration();
        selectedPreviewChannels = new ArrayList<>();
        shopFiltersManager.setShopAvailableSearchFilters(response.getRestaurantAvailableSearchFilters());
        restaurantAvailableSearchFilters = response.getRestaurantAvailableSearchFilters();
        shopFiltersManager.setTotal(response.getTotal());
        queryParameters.setOnlinePaymentMethodsIdList(shopFiltersManager.getAllAvailablePaymentMethodsIdList());
        currentState.setSearchInfo(response.getInfo());
        locationDataRepository.setAreaId(currentState.getSearchInfo().getAreaId().intValue());
        swimlanesManager.setSwimlanes(response.getSwimlanes());
        swimlanesManager.setSwimlaneResultInfo(response.getSwimlaneResultInfo());
        if (ShopListDataManager.countryHasChange(locationDataRepository.getCountryCode())
                || initialDataManager.shouldUpdateData()) {
            initialDataManager.setChannels(response.getChannels());
            initialDataManager.setFoodCategoryImages(response.getFoodCategories());
            initialDataManager.setVerticals(response.getVerticals());
            initialDataManager.setSwimlaneCuisine(swimlanesManager.getSwimlaneBySwimlaneUiModelType(SwimlaneViewModelType.CATEGORIES));
            initialDataManager.setBusinessCategories(response.getBusinessCategories());
            saveVerticalsOnDB(response.getVerticals());
        }
        ShopListDataManager.setLastCountryCodeSearch(locationDataRepository.getCountryCode());
        trackServerFlags(response.getServerFlags());
        verifyVerticalData(verticalTextManager.getVerticalBySimpleList(response.getAvailableVerticals()));

        resetRestaurantList(response.getShops());
        retrieveOrders();
    }

    @Override
    public void onTooltipDismissed(boolean clickOnDismiss) {
        trackingWrapper.trackTooltipDismissed(clickOnDismiss);
    }

    @Override
    public void onTooltipShown() {
        trackingWrapper.trackTooltipOpened();
    }

    @Override
    public void onVerticalClicked(@NotNull Vertical vertical) {
        if (view != null) {
            view.gotoVertical(vertical, OpenOrigin.LAUNCHER_VERTICAL_LOGO);
        }
    }

    @Override
    protected void processInitialDataSuccess() {
        // Non-launcher screens rebuild channel and category filters first. Vertical and
        // only-vertical screens then wait for their business-type flags before resolving banners;
        // the rest go straight to banners, which in turn trigger loadView.
        if (homeType != HomeTypeUI.LAUNCHER) {
            initialDataManager.calculateFilteredChannels(shopFiltersManager);
            buildFilters(initialDataManager.getFoodCategoryImages());
        }

        if (homeType == HomeTypeUI.VERTICAL) {
            shopListFwfManager.requestFwfCurrentBusinessType(vertical.getBusinessType(), () -> {
                resolveShowBanners();
                return Unit.INSTANCE;
            });
        } else if (homeType == HomeTypeUI.ONLY_VERTICAL) {
            // Uses an empty business type when the query carries no vertical.
            String businessType = queryParameters.getVertical() != null ? queryParameters.getVertical().getBusinessType() : "";

            shopListFwfManager.requestFwfOnlyVerticalCurrentBusinessType(businessType, () -> {
                resolveShowBanners();
                return Unit.INSTANCE;
            });
        } else {
            resolveShowBanners();
        }
    }

    @Override
    public void resetPagingManager() {
        pagingManager.resetPageNumber();
        swimlanesPagingManager.resetPageNumber();
    }

    @Override
    protected void resetSearch() {
        showLoading();
        pagingManager.resetPageNumber();
        swimlanesPagingManager.resetPageNumber();
        shopList = new ArrayList<>();
        shopFiltersManager.resetFilterConfiguration();
        selectedPreviewChannels = new ArrayList<>();
    }

    @Override
    protected void resetSearchForFilters() {
        pagingManager.resetPageNumber();
        swimlanesPagingManager.resetPageNumber();
        shopList = new ArrayList<>();

        boolean hasUsedAddressSearch = currentState.getFwfLastAddressSearch() && !currentState.getFwfSearchedByLastAddressUsed();
        String homeAddress = "";
        // The home address is passed only when the last search used a saved address under the
        // address-search flags and an address exists; otherwise an empty string is passed.
        if (locationDataRepository.getLastSearchTpe() == SearchType.SAVED_ADDRESS && hasUsedAddressSearch) {
            if (locationDataRepository.getHomeAddress() != null) {
                homeAddress = locationDataRepository.getHomeAddress().toString();
            }
        }

        if (view != null) {
            view.showLoadingFilter(hasUsedAddressSearch, homeAddress);
        }
    }

    @Override
    protected void resetSearchForPreviewFilters() {
        // Preview filters only rewind paging; the shop list and filters stay as they are.
        pagingManager.resetPageNumber();
        swimlanesPagingManager.resetPageNumber();
    }

    @Override
    protected void resolveExecuteSearch() {
        tryExecuteSearchTask();
    }

    @Override
    protected void resolveExecuteSearchNextPage() {
        // The next page goes to the group task for chains, the swimlane pager for the launcher,
        // and the list pager for every other type.
        if (homeType == HomeTypeUI.CHAIN) {
            getTaskScheduler().add(groupTask.executeNextPage());
        } else if (homeType == HomeTypeUI.LAUNCHER) {
            getTaskScheduler().add(launcherTask.executeSwimlanesNextPage());
        } else {
            getTaskScheduler().add(launcherTask.executeListNextPage());
        }
    }

    @Override
    protected void resolveExecuteSearchWithFilters() {
        // The filtered search uses the current filterPreference and the shop pager. Results come
        // back through the ShopListFilteredTaskCallback methods.
        ShopListFilteredTask.RequestValues requestValues = new ShopListFilteredTask.RequestValues(filterPreference, pagingManager,
                contextWrapper.getGaDefaultTrackingId(), contextWrapper.getGaClientId());
        getTaskScheduler().add(shopListFilteredTask.execute(requestValues, this));
    }

    public void setLauncherBannerModel(LauncherBannerModel launcherBannerModel) {
        this.launcherBannerModel = launcherBannerModel;
    }

    @Override
    public void setOrigin(@NotNull OpenOrigin openOrigin) {
        this.origin = openOrigin;
    }

    @Override
    public void setSelectedPreviewChannels(@NotNull ChannelForRefine channel) {
        // Keeps the list free of duplicates: a selected channel is added once, and an unselected
        // one already in the list is removed.
        if (!selectedPreviewChannels.contains(channel) && channel.isSelected()) {
            selectedPreviewChannels.add(channel);
        }

        if (selectedPreviewChannels.contains(channel) && !channel.isSelected()) {
            selectedPreviewChannels.remove(channel);
        }
    }

    @Override
    public void setUpdateAction(@NotNull UpdateActions updateAction) {
        trackingWrapper.setUpdateAction(updateAction);
    }

    @Override
    protected void showLoading() {
        if (view != null) {
            // Same address rule as resetSearchForFilters: an address string is passed only for a
            // saved-address search under the address-search flags with a home address present.
            boolean hasUsedAddressSearch = currentState.getFwfLastAddressSearch() && !currentState.getFwfSearchedByLastAddressUsed();
            view.showLoading(hasUsedAddressSearch, (locationDataRepository.getLastSearchTpe() == SearchType.SAVED_ADDRESS && hasUsedAddressSearch && locationDataRepository.getHomeAddress() != null) ? locationDataRepository.getHomeAddress().toString() : "");
        }
    }

    public void trackDelayModalClose() {
        trackingWrapper.trackDelayModalClose();
    }

    public void trackDelayModalOpen() {
        trackingWrapper.trackDelayModalOpen();
    }

    public void trackFiltersScreenShownWhenExistsPreview(List<ChannelForRefine> selectedPreviewChannels, List<SortingOption> sortingOptionsToPreview, boolean previewCtaPressed) {
        // The origin is set for the filter page in every case, but the event is tracked only after
        // the preview flag has been consulted.
        origin = OpenOrigin.VERTICAL_FILTER_PAGE;
        if (previewFlagWasConsulted) {
            trackingWrapper.trackFiltersPageShownWhenPreviewExists(selectedPreviewChannels, sortingOptionsToPreview, getFiltersConfig(), previewCtaPressed);
        }
    }

    public void trackFixedFooterClosedEvent(ArrayList<OrderInProgress> ordersInProgress) {
        GenericEventsGTMHandler.getInstance().trackFixedFooterClosedEvent(ordersInProgress);
    }

    public void trackFixedFooterExpandedEvent(ArrayList<OrderInProgress> ordersInProgress) {
        GenericEventsGTMHandler.getInstance().trackFixedFooterExpandedEvent(ordersInProgress);
    }

    @Override
    protected void tryExecuteSearchTask() {
        // The search runs only inside the flag manager's callback, so the flags are requested
        // before executeSearchTask and the list building read them.
        shopListFwfManager.requestFeatures(2, () -> {
            executeSearchTask();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void updateFilterPreference() {
        // Created once; later calls reset and refresh it with the current query and pagers, and
        // only refreshes clear the preview channels. The filters manager is pointed at it in both
        // cases.
        if (filterPreference == null) {
            filterPreference = new ShopListFilterPreference(queryParameters, pagingManager, swimlanesPagingManager);
        } else {
            filterPreference.resetFilterConfiguration();
            selectedPreviewChannels = new ArrayList<>();
            filterPreference.update(queryParameters, pagingManager, swimlanesPagingManager);
        }
        shopFiltersManager.setFilterPreference(filterPreference);
    }

    @Override
    public void updateFromBackPress() {
        // Nothing changes without launcher verticals, or when the courier tooltip is on or no
        // onboarding vertical is selected. Otherwise only the vertical whose name matches the
        // selection ignoring case animates (for example "Market" matches "market"), and the list
        // is rebuilt.
        if (initialDataManager.getLauncherVerticals() == null) return;
        if (!showLauncherCourierTooltipIsEnabled() && currentState.getVarticalNameSelectedOnboarding() != null) {
            for (Vertical v : initialDataManager.getLauncherVerticals()) {
                boolean shouldBeAnimated = currentState.getVarticalNameSelectedOnboarding() != null &&
                        v.getName().toLowerCase().equals(currentState.getVarticalNameSelectedOnboarding().toLowerCase());
                v.setAnimate(shouldBeAnimated);
            }
            updateRestaurantList();
        }
    }

    public void updateSearchBarUiModel(ShopListAppBarUiModel searchbarModelUpdated) {
        this.searchFiltersBarUiModelWithPreview = searchbarModelUpdated;
    }

    @Override
    public void validateDataChange() {
        // A favorites change invalidates initial data and refreshes the search. The flag is
        // cleared afterwards, so the refresh happens once per change.
        if (currentState != null && currentState.isChangeFavorites()) {
            initialDataManager.invalidateData();
            swipeRefreshSearch();
            currentState.setChangeFavorites(false);
        }
    }

    /**
     * For restaurant verticals the search filters bar is taken out of the list to be shown in the app bar.
     */
    private Pair<SearchFiltersBarUiModel, ArrayList<?>> applyAbSearchBar(ArrayList<?> fullList) {
        ArrayList<Object> mapSearchBar = new ArrayList<>();
        SearchFiltersBarUiModel topBarModel = null;

        // Only restaurant verticals split the list. If several bars are present the last one wins,
        // and with none the pair's first element is null. Other verticals get a null bar together
        // with the original list unchanged.
        Vertical currentVertical = getCurrentVertical();
        boolean haveAb = currentVertical != null && currentVertical.getBusinessType().equals(BusinessType.RESTAURANT.getValue());

        if (haveAb) {
            for (Object el : fullList) {
                if (el instanceof SearchFiltersBarUiModel) {
                    topBarModel = ((SearchFiltersBarUiModel) el);
                } else {
                    mapSearchBar.add(el);
                }
            }

            return Pair.create(topBarModel, mapSearchBar);
        }
        return Pair.create(null, fullList);
    }
}
