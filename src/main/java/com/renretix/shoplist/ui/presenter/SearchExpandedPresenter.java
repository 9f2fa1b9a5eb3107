/*
 * Drives an expanded search screen. Text can come from typing, from a recent search or from a
 * suggestion. That text is handed to a server-driven screen when a search URL was given, to a
 * vertical search screen when that flag is on, or to a SearchFilteredTask run on the task
 * scheduler. The task reports back through this presenter's callback methods, which turn shops
 * into UI models, push them to the view, store recent searches and send tracking. Callers are
 * expected to call start(view) and then initView(vertical, url), which builds the query
 * parameters, the filter preference and the flags; dropView clears queued tasks and detaches the
 * view. Paged results build up in shopList until resetSearch clears it, and a compare-and-set flag
 * blocks overlapping page requests.
 */
package com.renretix.shoplist.ui.presenter;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.detail.entities.ui.AgeValidationStatus;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.tracking.FwfEventKt;
import com.renretix.gtmtracking.shoplist.UpdateActions;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData;
import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.extensions.FwfUtilSupport;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.campaign.PickUpPointCampaign;
import com.renretix.models.models.db.RecentlySearchText;
import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Vertical;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.RefineOptions;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.models.utils.FwfUtil;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.models.utils.StringUtils;
import com.renretix.payment.utils.SpreedlyUtils;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.search.suggestions.presentation.viewmodel.SearchOrigin;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.servicecore.repositories.RecentlySearchRepository;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager;
import com.renretix.services.restaurantmanager.restaurantfilter.UserRestaurantFilterPreference;
import com.renretix.shoplist.businesslogic.entities.ShopListFlags;
import com.renretix.shoplist.converter.ShopListConverter;
import com.renretix.shoplist.converter.ShopListDataEntity;
import com.renretix.shoplist.manager.ShopListDataManager;
import com.renretix.shoplist.search.SearchExpandedContract;
import com.renretix.shoplist.search.suggestedSearch.SearchConverter;
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource;
import com.renretix.shoplist.ui.presenter.callbacks.SearchFilteredTaskCallback;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;
import com.renretix.shoplist.ui.presenter.managers.ShopListFwfManager;
import com.renretix.shoplist.ui.presenter.tasks.SearchFilteredTask;
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask;
import com.renretix.shoplist.ui.vo.VerticalUIModel;
import com.renretix.shoplist.utils.PlusDiscountsValidator;
import com.renretix.shoplist.utils.ShopListGroceriesLayout;
import com.renretix.shoplist.wrappers.SaveInstanceWrapper;
import com.renretix.shoplist.wrappers.ShopListContextWrapper;
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper;
import com.renretix.suggester.businesslogic.tracking.SuggesterTracking;
import com.renretix.suggester.services.dtos.SuggestionsItem;
import com.renretix.suggester.services.dtos.TrackingFlag;
import com.renretix.utils.StringFormatter;
import com.renretix.vertical_search.businesslogic.extensions.VerticalSearchExtensionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as both the screen presenter and the task callback, so it passes itself as the callback
 * when it runs SearchFilteredTask and UpdateFavoriteTask.
 */
public class SearchExpandedPresenter extends BasePresenter implements SearchExpandedContract.Presenter<SearchExpandedContract.View>, SearchFilteredTaskCallback {

    /**
     * Feature flag read in invokeFlags; it decides whether fallback (no-result suggestion)
     * responses are shown or treated as an empty search.
     */
    private static final String FLAG_NO_RESULT_SEARCH_VIEW = "and-rest-noresult-searchview";
    /**
     * Feature flag for autocomplete, only requested when a vertical is set and no server-driven
     * search URL was given.
     */
    private static final String FLAG_SHOP_LIST_AUTOCOMPLETE = "and-shopList-autocomplete";
    /**
     * Cap on how many shops a fallback response may show; for example a fallback of 30 shops is
     * cut to the first 12 when no-result suggestions are enabled.
     */
    private static final int LIMIT_SHOPS_BY_FALLBACK = 12;
    private static final int OFFSET_SHOPS = 0;
    /**
     * The four PARAM_ names are query parameter keys read from searchBDUIUrl.
     */
    private static final String PARAM_AUTOCOMPLETE_FLAG = "autocomplete";
    private static final String PARAM_BUSINESS_TYPE = "businessType";
    private static final String PARAM_HASH = "hash";
    private static final String PARAM_VERTICAL_SEARCH_FLAG = "nested";


    /**
     * Null before start and after dropView; some methods check for null first, while others assume
     * it is set.
     */
    private SearchExpandedContract.View view;
    private final CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    private final ShopFiltersManager shopFiltersManager = PeyaKoinJavaComponent.get(ShopFiltersManager.class);
    /**
     * The same paging manager is wrapped by filterPreference in initView and sent with every
     * search request, so page numbers and totals are shared between them.
     */
    private PagingManager pagingManager = PeyaKoinJavaComponent.inject(com.renretix.services.restaurantmanager.paging.PagingManager.class).getValue();
    private ShopListContextWrapper contextWrapper = PeyaKoinJavaComponent.inject(ShopListContextWrapper.class).getValue();
    private ShopListTrackingWrapper trackingWrapper = PeyaKoinJavaComponent.inject(ShopListTrackingWrapper.class).getValue();
    /**
     * Holds every shop received since the last resetSearch, across pages; it is used to build UI
     * models, to look up clicked shops and for tracking.
     */
    private List<Shop> shopList = new ArrayList<>();
    /**
     * Empty means the native search flow; a non-empty value sends typed text to
     * view.invokeSearchBDUI and supplies the autocomplete, nested, hash and businessType query
     * parameters.
     */
    private String searchBDUIUrl = "";
    /**
     * True while a paging request is outstanding; canRetrieveRestaurants sets it, and enablePaging
     * clears it after a success or a paged error.
     */
    private AtomicBoolean retrieveRestaurantsInProgress = new AtomicBoolean(false);
    /**
     * Non-empty only after setCurrentChannel; getTrackingOrigin then reports CHANNEL ahead of any
     * vertical.
     */
    private String channelName = "";
    private SearchConverter searchConverter = PeyaKoinJavaComponent.inject(SearchConverter.class).getValue();

    private final FwfExecutor fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);

    /**
     * Set from flags in invokeFlags and retrieveVerticalSearchFlag; until those run, all three are
     * false.
     */
    private boolean isEnableNoResultSuggestions = false;
    private boolean isEnableAutocomplete = false;
    private boolean isEnableVerticalsSearch = false;
    /**
     * Each result is kept only until it has been tracked once, then set back to null so the A/B
     * event fires at most once.
     */
    private FwfResult fwfResultAutocomplete = null;
    private FwfResult fwfResultVerticalSearch = null;
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private SuggesterTracking suggesterTracking = PeyaKoinJavaComponent.get(SuggesterTracking.class);
    private ShopListFwfManager shopListFwfManager = PeyaKoinJavaComponent.get(ShopListFwfManager.class);
    private ShopListFwfCacheDataSource shopListFwfCacheDataSource = PeyaKoinJavaComponent.get(ShopListFwfCacheDataSource.class);
    private AgeValidationStatus ageValidationStatus = PeyaKoinJavaComponent.get(AgeValidationStatus.class);
    /**
     * Set by search when an origin is supplied, then consumed by the after block in invokeFlags,
     * which clears focus instead of loading recent searches.
     */
    private boolean isSearchOrigin = false;

    private SearchFilteredTask filteredTask = PeyaKoinJavaComponent.get(SearchFilteredTask.class);
    private UpdateFavoriteTask updateFavoriteTask = PeyaKoinJavaComponent.get(UpdateFavoriteTask.class);
    /**
     * Zero when the session has no user hash; recent searches are stored and read under this id.
     */
    private long userId;
    private String searchText;
    /**
     * True from the start of a native text search until its first response, so that filters are
     * rebuilt only once per new search and not on later pages or refinements.
     */
    private boolean isNewSearch;
    private List<Channel> channels;
    private List<Vertical> verticals;
    private VerticalUIModel verticalUIModel;
    private SearchInfo searchInfo;
    /**
     * selectedRecent and selectedSuggestion record how the current search started; they decide the
     * fallback tracking action and the recent-search flag in search tracking.
     */
    private RecentlySearchText selectedRecent;
    private String selectedSuggestion;
    private RecentlySearchRepository recentlySearchRepository;
    private RestaurantsForFilterQueryParameters queryParameters;
    private UserRestaurantFilterPreference filterPreference;
    private InitialDataManager initialDataManager;
    private ShopListConverter shopListConverter;
    private VerticalTextManager verticalTextManager;

    /**
     * Null means a search with no vertical; recent searches then use the GENERIC business type and
     * tracking uses the launcher-search origin.
     */
    @Nullable
    private Vertical currentVertical;

    /**
     * Some collaborators come in through the constructor and the rest come from the container;
     * queryParameters is mutated later by initView and rebuildFilters.
     */
    public SearchExpandedPresenter(final Session session,
                                   final TaskScheduler taskScheduler,
                                   final RestaurantsForFilterQueryParameters queryParameters,
                                   final ShopListConverter shopListConverter,
                                   final InitialDataManager initialDataManager) {
        super(session, taskScheduler);
        this.queryParameters = queryParameters;
        this.shopListConverter = shopListConverter;
        this.recentlySearchRepository = PeyaKoinJavaComponent.get(RecentlySearchRepository.class);
        this.initialDataManager = initialDataManager;
        this.verticalTextManager = PeyaKoinJavaComponent.get(VerticalTextManager.class);
    }

    /**
     * compareAndSet returns true only to the caller that flips false to true; if two scroll events
     * arrive before the first page comes back, the second returns false and is ignored until
     * enablePaging resets the flag.
     */
    private boolean canRetrieveRestaurants() {
        return retrieveRestaurantsInProgress.compareAndSet(false, true);
    }

    /**
     * A new record is stamped with the current time, the user id and the business type of the
     * current vertical, or the GENERIC value when there is none.
     */
    private void createSearchRecently(final String text) {
        final RecentlySearchText recentlySearchText = new RecentlySearchText(
                text,
                Calendar.getInstance().getTime(),
                userId,
                currentVertical != null ? currentVertical.getBusinessType() : BusinessType.GENERIC.getValue()
        );
        recentlySearchRepository.insertData(recentlySearchText);
    }

    private void enablePaging() {
        retrieveRestaurantsInProgress.set(false);
    }

    /**
     * Overload without an origin, used for paging and refine; the request carries a null origin.
     * Like the other overload, it adds the task to the scheduler so that dropView's clear covers
     * it.
     */
    private void executeSearchWithFiltersTask() {
        final SearchFilteredTask.RequestValues values = new SearchFilteredTask.RequestValues(
                filterPreference,
                contextWrapper.getGaDefaultTrackingId(),
                contextWrapper.getGaClientId(),
                pagingManager,
                null
        );
        getTaskScheduler().add(filteredTask.execute(values, this));
    }

    /**
     * Android's getBooleanQueryParameter returns the default false when the key is absent; for
     * example a URL ending in ?autocomplete=true yields true.
     */
    private boolean getAutocompleteFlagParamForBDUI() {
        return Uri.parse(searchBDUIUrl).getBooleanQueryParameter(PARAM_AUTOCOMPLETE_FLAG, false);
    }

    /**
     * The reduced suggested layout is used only when the response is a fallback and the no-result
     * flag is on; every other case gets the full search list.
     */
    @NonNull
    private ArrayList<Object> getComponents(final ShopListDataEntity entity, final boolean isSuggestedFallBack) {
        return
                isSuggestedFallBack && isEnableNoResultSuggestions ?
                        shopListConverter.getSuggested(entity) :
                        shopListConverter.getSearchFullUiModelList(entity);
    }

    private long getCountryId() {
        return locationDataRepository.getCountryId();
    }

    /**
     * Linear scan of the accumulated shopList; it returns null when the id is not found, and
     * gotoRestaurantDetail then does nothing.
     */
    private Shop getRestaurant(final long shopId) {
        if (shopList != null) {
            for (final Shop shop : shopList) {
                if (shop.getId() == shopId) {
                    return shop;
                }
            }
        }
        return null;
    }

    /**
     * Combines the given shops with the channels, the vertical UI model, the filter totals and the
     * layout flags read at call time; it must run after setTotal for the shop quantity to be
     * current.
     */
    private ShopListDataEntity getShopListDataEntity(final List<Shop> shopList) {

        return ShopListDataEntity.builder()
                .withShopList(shopList)
                .withChannels(this.channels)
                .withVerticalUIModel(this.verticalUIModel)
                .withShopsQuantity(shopFiltersManager.getTotalShopsQuantity())
                .withShowCategorizedLayout(showCategorizedLayout())
                .withEnablePaymentMethodInfoCard(isEnablePaymentMethodInfoCard())
                .withQuantityFilterApplied(shopFiltersManager.getSelectedQuantity(true, true))
                .withShouldShowPlusTagDeliveryFee(isPlusDeliveryTagDeliveryFeeEnabled())
                .build();
    }

    /**
     * The limit is applied before the Spreedly filtering, and the result is appended to shopList,
     * so the returned entity covers all pages loaded so far and not just this response.
     */
    @NonNull
    private ShopListDataEntity getShopListEntity(final List<? extends Shop> remoteList, final boolean isSuggestedFallBack) {
        final List<? extends Shop> listFiltered = withLimitByFallback(remoteList, isSuggestedFallBack);
        this.shopList.addAll(SpreedlyUtils.filterShopsWithSpreedlyPaymentMethod(listFiltered));
        return getShopListDataEntity(this.shopList);
    }

    /**
     * Channel wins over vertical: a non-empty channelName gives CHANNEL, no vertical gives
     * LAUNCHER_SEARCH, and anything else gives VERTICAL.
     */
    private OpenOrigin getTrackingOrigin() {
        if (!channelName.isEmpty()) {
            return OpenOrigin.CHANNEL;
        } else if (currentVertical == null) {
            return OpenOrigin.LAUNCHER_SEARCH;
        } else {
            return OpenOrigin.VERTICAL;
        }
    }

    /**
     * A fallback response never offers further pages, even when the paging manager reports more;
     * this check uses the raw response value, not the flag-gated one.
     */
    private boolean hasMorePages(final SearchFilteredTask.ResponseValue response) {
        final boolean isSuggestedFallBack = response.isSuggestedFallBack();
        final boolean hasMorePages = pagingManager.hasMorePages();
        return hasMorePages && !isSuggestedFallBack;
    }

    private void hideFilterOnFallback(final boolean isSuggestedFallBack) {
        if (isSuggestedFallBack) {
            view.hideFilter();
        }
    }

    /**
     * Only real results are stored as recent searches; fallback responses leave the history
     * unchanged.
     */
    private void insertRecentlySearch(final boolean isSuggestedFallBack) {
        if (!isSuggestedFallBack) {
            insertRecentlySearch(this.searchText);
        }
    }

    /**
     * Synchronous steps run first: the vertical search flag is read from the URL or the cache, and
     * shop-list flags are requested for the vertical. Then the executor builder requests the
     * remaining flags.
     */
    private void invokeFlags() {
        retrieveVerticalSearchFlag();
        requestFlagsForShopListSearching();
        fwfExecutor.getFeatures(false, builder ->
                {
                    builder.get(FLAG_NO_RESULT_SEARCH_VIEW, false, true, true, featureResult -> {
                        isEnableNoResultSuggestions = featureResult.isEnabled();
                        return Unit.INSTANCE;
                    });

                    // Autocomplete comes from the remote flag only for vertical searches without a
                    // server-driven URL; otherwise it comes from the URL parameter and
                    // fwfResultAutocomplete stays null, so trackAutocompleteAB has nothing to
                    // send.
                    if (currentVertical != null && searchBDUIUrl.isEmpty()) {
                        builder.get(FLAG_SHOP_LIST_AUTOCOMPLETE, false, false, false, featureResult -> {
                            isEnableAutocomplete = featureResult.isEnabled();
                            fwfResultAutocomplete = featureResult;
                            return Unit.INSTANCE;
                        });
                    } else {
                        isEnableAutocomplete = getAutocompleteFlagParamForBDUI();
                    }

                    // The view work is guarded against a dropped view. A pending search origin is
                    // consumed here by clearing focus and resetting the flag, so the next run
                    // loads recent searches instead; the text watcher always gets the current
                    // autocomplete value.
                    builder.after(() -> {
                        if (view != null) {
                            if (isSearchOrigin) {
                                isSearchOrigin = false;
                                view.clearFocusSearchOrigin();
                            } else {
                                loadRecentlySearchItems();
                            }
                            view.addTextWatcher(isEnableAutocomplete);
                        }
                        return Unit.INSTANCE;
                    });

                    return Unit.INSTANCE;
                }
        );
    }

    private boolean isEnablePaymentMethodInfoCard() {
        final FwfUtil fwfUtil = currentState.getGroceriesFlags().getFlagPaymentMethodInfoCard();
        return FwfUtilSupport.isEnable(fwfUtil);
    }

    private boolean isPlusDeliveryTagDeliveryFeeEnabled() {
        // Read from the shop-list flag cache; a missing cached result counts as disabled.
        final FwfResult fwfResult = shopListFwfCacheDataSource.findResult(ShopListFlags.AND_FOOD_SHOPLIST_PLUS.getFlagName());
        return fwfResult != null && fwfResult.isEnabled();
    }

    /**
     * A fallback counts as suggested only when the no-result suggestions flag is also on; with the
     * flag off, the same response is handled by onSearchEmpty.
     */
    private boolean isSuggestedFallBack(final SearchFilteredTask.ResponseValue response) {
        return isEnableNoResultSuggestions && response.isSuggestedFallBack();
    }

    /**
     * When vertical search is on, the recent history is replaced by an empty message. The
     * repository callback does nothing when the view has been dropped before the callback runs.
     */
    private void loadRecentlySearchItems() {
        if (isEnableVerticalsSearch) {
            view.loadEmptyMessage(isEnableAutocomplete);
        } else {
            // Recent searches are scoped by user id and by the vertical's business type, falling
            // back to GENERIC, so each vertical shows its own history.
            recentlySearchRepository.getItems(userId, this.currentVertical != null ? this.currentVertical.getBusinessType() : BusinessType.GENERIC.getValue(), list -> {
                if (view == null) {
                    return Unit.INSTANCE;
                }
                view.loadRecentSearches(new ArrayList<>(list), isEnableAutocomplete);
                trackingWrapper.trackSearchExpandedLoaded(currentVertical, list.size(), channelName,
                        getSession().getDeepLink().getCompleteUrl());
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Does nothing without a current vertical; the adult-user status is passed along with the
     * vertical's business type and name.
     */
    private void navigateToVerticalSearch(final String text) {
        if (currentVertical != null) {
            view.navigateToVerticalSearch(text, currentVertical.getBusinessType(),
                    currentVertical.getName(), ageValidationStatus.isAdultUser());
        }
    }

    /**
     * Acts only when the map holds the delivery-cost key; the view is told false when the stored
     * result is null.
     */
    private void onFwfResponse(@NotNull HashMap<String, FwfResult> fwfResultHashMap) {

        if (fwfResultHashMap.containsKey(Features.DELIVERY_COST_FILTER.getValue())) {
            final FwfResult fwfResult = fwfResultHashMap.get(Features.DELIVERY_COST_FILTER.getValue());
            tackFwfResult(fwfResult);
            if (view != null) {
                view.onDeliveryCostABReady(fwfResult != null && fwfResult.isEnabled());
            }
        }
    }

    /**
     * The total is set first because building the entity reads getTotalShopsQuantity. Filters are
     * rebuilt next, only for a new search, so the selected-filter count in the entity is current.
     * After the view shows results, paging is re-enabled, tracking runs and the text is stored
     * when the response is not a fallback.
     */
    private void onInitialSearchSuccess(final SearchFilteredTask.ResponseValue response) {
        this.shopFiltersManager.setTotal(response.getTotal());
        updateFilters(response.getRestaurantAvailableSearchFilters());
        ShopListDataManager.setLastCountryCodeSearch(locationDataRepository.getCountryCode());

        final List<Object> items = processInitialSearchResponse(response);

        final boolean isSuggestedFallBack = isSuggestedFallBack(response);
        final boolean hasMorePages = hasMorePages(response);
        view.showResults(items, shopFiltersManager.getTotalShopsQuantity(), hasMorePages, isSuggestedFallBack);
        enablePaging();
        trackSearchUpdate(response.getSearchOrigin());
        trackingWrapper.trackServerFlags(response.getInfoFlags());
        insertRecentlySearch(isSuggestedFallBack);
    }

    /**
     * Differs from processSearchResponse in that it hides the loader and may switch the tracking
     * action to SEARCH_FALLBACK; both record searchInfo for later click and search tracking.
     */
    private List<Object> processInitialSearchResponse(final SearchFilteredTask.ResponseValue response) {
        this.searchInfo = response.getSearchInfo();
        final boolean isSuggestedFallBack = response.isSuggestedFallBack();
        this.view.hideLoader();
        final ShopListDataEntity shopListEntity = getShopListEntity(response.getShops(), isSuggestedFallBack);
        updateTrackingActionByFallback(isSuggestedFallBack);
        hideFilterOnFallback(isSuggestedFallBack);
        return getComponents(shopListEntity, isSuggestedFallBack);
    }

    private ArrayList<Object> processSearchResponse(final SearchFilteredTask.ResponseValue response) {
        this.searchInfo = response.getSearchInfo();

        final boolean isSuggestedFallBack = response.isSuggestedFallBack();

        final ShopListDataEntity shopListEntity = getShopListEntity(response.getShops(), isSuggestedFallBack);
        hideFilterOnFallback(isSuggestedFallBack);

        return getComponents(shopListEntity, isSuggestedFallBack);
    }

    /**
     * Filters are reset and then seeded from the new response: search text, available filters, and
     * all available payment method ids copied into the query parameters. Refine options and widget
     * channels are set up only when canInitFilters allows it.
     */
    private void rebuildFilters(final RestaurantAvailableSearchFilters restaurantAvailableSearchFilters) {
        shopFiltersManager.resetFilterConfiguration();
        shopFiltersManager.setSelectedSearchText(this.searchText);
        shopFiltersManager.setShopAvailableSearchFilters(restaurantAvailableSearchFilters);
        queryParameters.setOnlinePaymentMethodsIdList(shopFiltersManager.getAllAvailablePaymentMethodsIdList());
        initialDataManager.calculateFilteredChannels(shopFiltersManager);
        if (shopFiltersManager.canInitFilters()) {
            shopFiltersManager.setUpFiltersForRefine(initialDataManager.getChannels(), contextWrapper.getSortingConfiguration(getSession()));
            shopFiltersManager.setUpChannelsToShowInWidget(initialDataManager.getFilteredChannels());
        }
    }

    private void requestFlagsForShopListSearching() {
        if(currentVertical != null) {
            shopListFwfManager.requestFlagsForShopListSearching(currentVertical.getBusinessType());
        }
    }

    /**
     * Clearing shopList and the page number makes the next response start a fresh list at the
     * first page; the loader is shown until a response or an error hides it.
     */
    private void resetSearch() {
        view.showLoader();
        shopList.clear();
        pagingManager.resetPageNumber();
    }

    /**
     * Applies only to verticals that isNewVerticals accepts. The URL's nested parameter takes
     * priority over the cached flag, and only the cached path keeps a result for the later A/B
     * tracking.
     */
    private void retrieveVerticalSearchFlag() {
        if (VerticalSearchExtensionsKt.isNewVerticals(currentVertical)) {
            if (!searchBDUIUrl.isEmpty()) {
                isEnableVerticalsSearch = Uri.parse(searchBDUIUrl).getBooleanQueryParameter(PARAM_VERTICAL_SEARCH_FLAG, false);
            } else {
                fwfResultVerticalSearch = shopListFwfCacheDataSource.findResult(ShopListFlags.AND_GROCERIES_VERTICAL_SEARCH.getFlagName());
                isEnableVerticalsSearch = fwfResultVerticalSearch != null && fwfResultVerticalSearch.isEnabled();
            }
            if (view != null && isEnableVerticalsSearch) {
                view.showProductsHint();
            }
        }
    }

    /**
     * The server-driven path needs an attached view, a URL and non-empty text; for example empty
     * text with a URL set still runs the native search. The native path marks a new search, clears
     * results and filters, and sends the origin with the request.
     */
    private void searchText(final String text, final String origin) {
        if (view != null && !searchBDUIUrl.isEmpty() && !text.isEmpty()) {
            this.searchText = text;
            view.invokeSearchBDUI(text);
        } else {
            this.isNewSearch = true;
            resetSearch();
            shopFiltersManager.resetFilterConfiguration();
            shopFiltersManager.setSelectedSearchText(text);
            this.searchText = text;
            executeSearchWithFiltersTask(origin);
        }
    }

    private void tackFwfResult(final FwfResult fwfResult) {
        trackingWrapper.trackFwfEvent(fwfResult);
    }

    /**
     * Reports the accumulated shop count against the paging manager's total, page size and current
     * page, with an empty business type when there is no vertical.
     */
    private void trackPaging() {
        final int shopQuantityToShow = shopList != null ? shopList.size() : 0;
        final String currentVerticalBusinessType = currentVertical == null ? "" : currentVertical.getBusinessType();
        final ShopListPageData shopListPageData = new ShopListPageData.Builder()
                .withShops(shopList)
                .withAction(UpdateActions.SEARCH.id)
                .withShopQuantityShown(shopQuantityToShow)
                .withShopQuantityTotal(pagingManager.getTotalItems())
                .withPageShopQuantity(pagingManager.getPageSize())
                .withPage(pagingManager.getCurrentPage())
                .withCurrentVertical(currentVerticalBusinessType)
                .build();
        trackingWrapper.trackPaging(shopListPageData);
    }

    private void trackRestaurantClicked(final Shop shop) {
        trackingWrapper.trackRestaurantClicked(shop);
    }

    private void trackSearchUpdate(final String origin) {
        trackSearchUpdate(false, origin);
    }

    /**
     * The business type is lowercased with Locale.ROOT so the value does not depend on the device
     * locale; it is empty when there is no vertical.
     */
    private void trackShopClicked(final Shop shop, final int position, final String sectionId,
                                  final String sectionName) {

        final ShopListCollectionsData collectionsData =
                new ShopListCollectionsData(shop, channels);

        final String businessType = currentVertical != null ? currentVertical.getBusinessType().toLowerCase(Locale.ROOT) : "";

        final ShopListEventData eventData = new ShopListEventData(
                filterPreference,
                locationDataRepository.getLastSearchTpe(),
                position,
                sectionId,
                locationDataRepository.getCurrentPoint(),
                sectionName,
                searchInfo,
                channelName,
                getSession().getDeepLink().getCompleteUrl(),
                businessType
        );

        trackingWrapper.trackShopClicked(collectionsData, eventData, new TrackingSwimlane());
    }

    /**
     * Sends the cached vertical-search result once and then drops it, so repeated searches do not
     * send the event again.
     */
    private void trackVerticalSearchAB() {
        if (fwfResultVerticalSearch != null) {
            FwfEventKt.trackFwfEvent(fwfResultVerticalSearch);
            fwfResultVerticalSearch = null;
        }
    }

    private void updateFilters(final RestaurantAvailableSearchFilters restaurantAvailableSearchFilters) {
        if (isNewSearch) {
            isNewSearch = false;
            rebuildFilters(restaurantAvailableSearchFilters);
        }
    }

    /**
     * An existing record is kept and only its updated date is refreshed, which avoids a duplicate
     * entry for the same text.
     */
    private void updateSearchRecently(final RecentlySearchText recentlySearchText) {
        recentlySearchText.setUpdatedDate(Calendar.getInstance().getTime());
        recentlySearchRepository.updateData(recentlySearchText);
    }

    /**
     * The fallback action is set only for typed searches; a search started from a recent item or a
     * suggestion keeps the action set earlier.
     */
    private void updateTrackingActionByFallback(final boolean isSuggestedFallBack) {
        if (isSuggestedFallBack && selectedRecent == null && selectedSuggestion == null) {
            trackingWrapper.setUpdateAction(UpdateActions.SEARCH_FALLBACK);
        }
    }

    /**
     * For example, 30 fallback shops with the flag on become subList(0, 12), a view of the first
     * 12; 10 shops, a non-fallback list or a disabled flag return the list unchanged.
     */
    private List<? extends Shop> withLimitByFallback(final List<? extends Shop> remoteList,
                                                     final boolean isSuggestedFallBack) {
        return (isEnableNoResultSuggestions && isSuggestedFallBack && remoteList.size() > LIMIT_SHOPS_BY_FALLBACK) ?
                remoteList.subList(OFFSET_SHOPS, LIMIT_SHOPS_BY_FALLBACK) :
                remoteList;
    }

    /**
     * Requests the delivery-cost feature on its own and routes the resulting map to onFwfResponse.
     */
    public void callDeliveryCostAB() {
        List<FwfFeature> featureList = new ArrayList<>();
        FwfFeature fwfFeature = new FwfFeature(Features.DELIVERY_COST_FILTER.getValue(), false);
        featureList.add(fwfFeature);
        fwfExecutor.getListFeatures(featureList, true, fwfResultHashMap -> {
            onFwfResponse(fwfResultHashMap);
            return null;
        });

    }

    /**
     * Tracks with a null origin, so getTrackingOrigin chooses the origin.
     */
    @Override
    public void clearSearchText() {
        trackingWrapper.setUpdateAction(UpdateActions.REMOVE_SEARCH);
        trackSearchUpdate(null);
    }

    /**
     * After deleting, the list is reloaded and tracked in the same way as loadRecentlySearchItems,
     * with a null-view guard because the callback can run after dropView.
     */
    @Override
    public void deleteRecently(final RecentlySearchText item) {
        recentlySearchRepository.deleteData(item);
        recentlySearchRepository.getItems(userId, this.currentVertical != null ? this.currentVertical.getBusinessType() : BusinessType.GENERIC.getValue(), list -> {
            if (view == null) {
                return Unit.INSTANCE;
            }
            view.loadRecentSearches(new ArrayList<>(list), isEnableAutocomplete);
            trackingWrapper.trackSearchExpandedLoaded(currentVertical, list.size(), channelName,
                    getSession().getDeepLink().getCompleteUrl());
            return Unit.INSTANCE;
        });
        trackingWrapper.trackSearchExpandedDeleted(this.currentVertical, item.getText());
    }

    /**
     * Queued tasks are cleared before the view is detached.
     */
    @Override
    public void dropView() {
        getTaskScheduler().clear();
        view = null;
    }

    /**
     * Android's getQueryParameter returns null when the key is missing, so this and
     * getHashParamForBDUI can return null.
     */
    @Override
    public String getBusinessTypeParamForBDUI() {
        return Uri.parse(searchBDUIUrl).getQueryParameter(PARAM_BUSINESS_TYPE);
    }

    @Override
    public ShopFiltersManager getFiltersConfig() {
        return shopFiltersManager;
    }

    @Override
    public String getHashParamForBDUI() {
        return Uri.parse(searchBDUIUrl).getQueryParameter(PARAM_HASH);
    }

    /**
     * A pick-up point shop gets its dialog first, then a pre-order shop gets the pre-order dialog,
     * and only other shops open directly. Restaurant-click tracking for the pre-order case happens
     * later in onFinishPreOrderDialog.
     */
    @Override
    public void gotoRestaurantDetail(final Long shopId, final int position, final String sectionId, final String sectionName) {
        final Shop restaurant = getRestaurant(shopId);
        if (restaurant != null) {
            trackShopClicked(restaurant, position, sectionId, sectionName);

            if (PickUpPointCampaign.isPickUpPoint(restaurant, currentState.getFwfPickupPoint())) {
                view.showPickUpPointDialog(restaurant);
            } else if (restaurant.isPreorderAvailable()) {
                view.showPreOrderDialog(restaurant);
            } else {
                trackRestaurantClicked(restaurant);
                view.gotoShopDetail(restaurant,
                        false,
                        filterPreference.getCategoryIdSelected(),
                        filterPreference.getSearchValue());
            }
        }
    }

    public boolean hasPlusDeliveryFeeDiscounts() {
        // True only when the plus flag is cached as enabled and some shop loaded so far has a plus
        // delivery fee discount.
        return isPlusDeliveryTagDeliveryFeeEnabled() && PlusDiscountsValidator.hasPlusDeliveryFeeDiscounts(shopList);
    }

    /**
     * The URL and vertical are stored before invokeFlags, which reads both. The query parameters
     * are built before the filter preference wraps them, so that preference is ready before any
     * search runs. The user id is 0 without a user hash.
     */
    @Override
    public void initView(@Nullable final Vertical vertical, final String searchBDUIUrl) {
        this.channels = initialDataManager.getChannels();
        this.verticals = initialDataManager.getLauncherVerticals();
        this.currentVertical = vertical;
        this.verticalUIModel = new VerticalUIModel(currentVertical, verticalTextManager);
        this.searchBDUIUrl = searchBDUIUrl;
        this.userId = getSession().hasUserHash() ? getSession().getUserId() : 0L;
        this.queryParameters.createQueryParams(locationDataRepository.getCurrentPoint(),
                getCountryId(), null,
                contextWrapper.getIncludePaymentMethods(getSession()), contextWrapper.getGaDefaultTrackingId(),
                contextWrapper.getGaClientId());
        this.queryParameters.setVertical(vertical);
        filterPreference = new UserRestaurantFilterPreference(this.queryParameters, this.pagingManager);
        this.shopFiltersManager.setFilterPreference(filterPreference);
        invokeFlags();
    }

    /**
     * Only sends tracking; the suggestions themselves are not stored.
     */
    @Override
    public void loadSuggestions(final String text, final List<SuggestionsItem> suggestionList,
                                final List<TrackingFlag> flagList) {
        final String verticalId = currentVertical != null ? currentVertical.getBusinessType() : "";
        suggesterTracking.sendSearchSuggestionsShown(verticalId, text, suggestionList, flagList);
    }

    /**
     * When shops are already listed, an error cell is appended and paging is re-enabled so that a
     * later scroll can try again; with nothing listed, the full-screen error is shown with the
     * retriable.
     */
    @Override
    public void onError(final ErrorDialogConfiguration configuration, Retriable retriable) {
        if (shopList != null && shopList.size() != 0) {
            view.showErrorCell();
            enablePaging();
        } else {
            trackingWrapper.trackConnectionErrorView(getSession());
            view.hideLoader();
            view.showError(retriable);
        }
    }

    @Override
    public void onFilteredSearchInitialDataSuccess(final SearchFilteredTask.ResponseValue response) {
        // With the no-result flag off, a fallback response is shown as zero results instead of as
        // suggestions.
        final boolean isFallbackResponseAndMustBeIgnored = response.isSuggestedFallBack() && !isEnableNoResultSuggestions;
        if (isFallbackResponseAndMustBeIgnored) {
            onSearchEmpty(response.getSearchOrigin());
        } else {
            onInitialSearchSuccess(response);
        }
    }

    @Override
    public void onFinishPreOrderDialog(final Shop shop) {
        trackRestaurantClicked(shop);
        boolean isPickUp = PickUpPointCampaign.isPickUpPoint(shop, currentState.getFwfPickupPoint());
        if (view != null) {
            view.gotoShopDetail(shop, isPickUp,
                    filterPreference.getCategoryIdSelected(),
                    filterPreference.getSearchValue());
        }
    }

    @Override
    public void onPreRetry() {
        view.showLoader();
    }

    /**
     * The search is reset before the new refine choices are applied. isNewSearch is not set here,
     * so the filters the user just picked are not rebuilt from the response.
     */
    @Override
    public void onRefineApply(final RefineOptions refineOptions) {
        resetSearch();
        trackingWrapper.setUpdateAction(UpdateActions.FILTER);
        shopFiltersManager.setSelectedPaymentMethod(refineOptions.getSelectedPaymentMethods());
        shopFiltersManager.setSelectedSortingOption(refineOptions.getSelectedSortingOption());
        shopFiltersManager.setFilterableChannels(refineOptions.getSelectedChannels());
        shopFiltersManager.setUpAllAvailablePaymentMethods();
        executeSearchWithFiltersTask();
    }

    @Override
    public SaveInstanceWrapper onSaveInstance(SaveInstanceWrapper wrapper) {
        wrapper.saveData(currentVertical);
        return wrapper;
    }

    @Override
    public void onSearchEmpty(final String searchOrigin) {
        this.view.hideLoader();
        this.view.showZeroResults();
        trackSearchUpdate(true, searchOrigin);
        this.trackingWrapper.trackFiltersErrorView(getSession());
    }

    /**
     * Used for later pages; filters are not rebuilt. The items sent to the view are built from the
     * whole accumulated shopList.
     */
    @Override
    public void onSearchSuccess(final SearchFilteredTask.ResponseValue response) {
        this.shopFiltersManager.setTotal(response.getTotal());

        final ArrayList<Object> items = processSearchResponse(response);
        final boolean hasMorePages = hasMorePages(response);
        final boolean isSuggestedFallBack = isSuggestedFallBack(response);
        this.view.updateRestaurantsList(items, hasMorePages, isSuggestedFallBack);
        enablePaging();
        trackPaging();
        trackingWrapper.trackServerFlags(response.getInfoFlags());
        // Passes the raw response value, so a fallback page is never stored even when suggestions
        // are off.
        insertRecentlySearch(response.isSuggestedFallBack());

    }

    @Override
    public void pagingInvoked() {
        if (canRetrieveRestaurants()) {
            executeSearchWithFiltersTask();
            view.showPagingCell();
        }
    }

    @Override
    public void processUnavailableError() {
        this.view.processUnavailableError();
    }

    /**
     * The origin is matched against SearchOrigin names ignoring case, so "recent_search" matches
     * RECENT_SEARCH; null, empty or unknown origins use SEARCH. Vertical search navigation gets
     * the raw text, while the native path capitalizes it first.
     */
    @Override
    public void search(final String text, final String origin) {

        if (!StringUtils.isNullOrEmptyString(origin)) {
            if (origin.equalsIgnoreCase(SearchOrigin.RECENT_SEARCH.name())) {
                trackingWrapper.setUpdateAction(UpdateActions.SEARCH_PAST_SEARCHES);
            } else if (origin.equalsIgnoreCase(SearchOrigin.TEXT.name())) {
                trackingWrapper.setUpdateAction(UpdateActions.SEARCH);
            } else if (origin.equalsIgnoreCase(SearchOrigin.SUGGESTION.name())) {
                trackingWrapper.setUpdateAction(UpdateActions.SEARCH_AUTOCOMPLETE);
            } else {
                trackingWrapper.setUpdateAction(UpdateActions.SEARCH);
            }
        } else {
            trackingWrapper.setUpdateAction(UpdateActions.SEARCH);
        }

        trackVerticalSearchAB();

        if (isEnableVerticalsSearch) {
            navigateToVerticalSearch(text);
        } else {
            selectedRecent = null;
            selectedSuggestion = null;

            //Format text to capitalize all words
            final String formattedText = StringFormatter.capitalizeAllText(text);

            // A non-empty origin marks this search so that the after block in invokeFlags clears
            // focus instead of showing recent searches.
            if (!StringUtils.isNullOrEmptyString(origin)) {
                isSearchOrigin = true;
            }
            searchText(formattedText, origin);
        }

    }

    /**
     * The search starts with a null origin; selectedRecent stays set so that search tracking
     * reports a recent-search start and the fallback action is not applied.
     */
    @Override
    public void searchRecently(final RecentlySearchText item) {
        trackingWrapper.setUpdateAction(UpdateActions.SEARCH_PAST_SEARCHES);
        view.updateSearchText(item.getText());

        trackVerticalSearchAB();

        if (isEnableVerticalsSearch) {
            navigateToVerticalSearch(item.getText());
        } else {
            selectedRecent = item;
            searchText(item.getText(), null);
        }
    }

    /**
     * The click is tracked with the old text, the chosen text and its position before the view
     * text is replaced and the search starts.
     */
    @Override
    public void searchSuggestion(final String oldText, final String newText, final int position, final List<SuggestionsItem> suggestionList) {
        trackingWrapper.setUpdateAction(UpdateActions.SEARCH_AUTOCOMPLETE);
        final String verticalId = currentVertical != null ? currentVertical.getBusinessType() : "";
        suggesterTracking.sendSearchSuggestionsClicked(verticalId, oldText, suggestionList, position, newText);
        view.updateSearchText(newText);

        trackVerticalSearchAB();

        if (isEnableVerticalsSearch) {
            navigateToVerticalSearch(newText);
        } else {
            selectedRecent = null;
            selectedSuggestion = newText;
            searchText(newText, null);
        }
    }

    @Override
    public void setChannelsIds(final String channelsIds) {
        shopFiltersManager.setChannelsIds(channelsIds);
    }

    @Override
    public void setCurrentChannel(final String channelName) {
        this.channelName = channelName;
    }

    @Override
    public void setOnlinePaymentMethodIds(String onlinePaymentMethodsIds) {
        shopFiltersManager.setOnlinePaymentMethodIds(onlinePaymentMethodsIds);
    }

    protected boolean showCategorizedLayout() {
        // Reads the vertical from the query parameters set in initView, not from currentVertical;
        // with no vertical the result is false.
        return queryParameters.getVertical() != null &&
                ShopListGroceriesLayout.haveToShowGroceriesLayout(queryParameters.getVertical().getBusinessType());
    }

    @Override
    public void trackAutocompleteAB() {
        if (fwfResultAutocomplete != null) {
            FwfEventKt.trackFwfEvent(fwfResultAutocomplete);
            fwfResultAutocomplete = null;
        }
    }

    @Override
    public void updateFavoriteByUser(final long shopId, final boolean favoriteFlag) {
        final UpdateFavoriteTask.RequestValues values = new UpdateFavoriteTask.RequestValues(
                shopId,
                favoriteFlag
        );
        getTaskScheduler().add(updateFavoriteTask.execute(values, this));
    }

    /**
     * Like loadRecentlySearchItems, but the list is matched against the current text through
     * searchConverter before the view is updated.
     */
    @Override
    public void updateRecentSearches(final String text) {
        if (isEnableVerticalsSearch) {
            view.loadEmptyMessage(isEnableAutocomplete);
        } else {
            recentlySearchRepository.getItems(userId, this.currentVertical != null ? this.currentVertical.getBusinessType() : BusinessType.GENERIC.getValue(), list -> {
                if (view == null) {
                    return Unit.INSTANCE;
                }
                view.updateRecentSearches(searchConverter.getListSuggested(list, text), isEnableAutocomplete);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The lookup is by text and user id only; a match is bumped, and no match creates a record
     * tagged with the current vertical's business type.
     */
    private void insertRecentlySearch(final String text) {
        recentlySearchRepository.getItemByText(text, this.userId, recentlySearchText -> {
            insertRecentlySearch(recentlySearchText, text);
            return Unit.INSTANCE;
        });
    }

    /**
     * The total is 0 for empty results. A non-empty origin reports HOME_SEARCH; otherwise the
     * origin comes from getTrackingOrigin.
     */
    private void trackSearchUpdate(final boolean isEmpty, final String origin) {
        final ShopListCollectionsData collectionsData = new ShopListCollectionsData(shopList,
                new ArrayList(), shopFiltersManager.getChannelsToShowInWidget(), verticals);

        final String businessType = currentVertical != null ? currentVertical.getBusinessType() : null;

        final ShopListEventData eventData = new ShopListEventData(
                filterPreference,
                isEmpty ? 0 : pagingManager.getTotalItems(),
                locationDataRepository.getLastSearchTpe(),
                selectedRecent != null,
                businessType,
                !StringUtils.isNullOrEmptyString(origin) ? OpenOrigin.HOME_SEARCH : getTrackingOrigin(),
                searchInfo,
                getSession().getDeepLink().getCompleteUrl(),
                this.channelName
        );
        trackingWrapper.trackSearchUpdate(collectionsData, eventData, new TrackingSwimlane());
    }

    @Override
    public void start(final SearchExpandedContract.View view) {
        // Must come before initView, since flag callbacks and loaders reach the view through this
        // field.
        this.view = view;
    }

    private void insertRecentlySearch(final RecentlySearchText recentlySearchText, final String text) {
        if (recentlySearchText == null) {
            createSearchRecently(text);
        } else {
            updateSearchRecently(recentlySearchText);
        }
    }

    /**
     * Same request as the overload without an origin, except that the origin of a text search is
     * sent with it.
     */
    private void executeSearchWithFiltersTask(final String origin) {
        final SearchFilteredTask.RequestValues values = new SearchFilteredTask.RequestValues(
                filterPreference,
                contextWrapper.getGaDefaultTrackingId(),
                contextWrapper.getGaClientId(),
                pagingManager,
                origin
        );
        getTaskScheduler().add(filteredTask.execute(values, this));
    }
}
