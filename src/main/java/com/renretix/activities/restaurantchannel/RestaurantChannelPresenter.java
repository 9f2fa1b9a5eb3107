/*
 * Shows one channel's shop list. It fetches pages of shops through RestaurantsForChannelManager,
 * adds them to restaurantsOfChannelsList, converts the whole list into view models for the view,
 * and records a screen state that start() redraws from. Every page request is built by
 * getRestaurantsChannelDisposable; its callback updates the paging counters and releases the
 * in-progress flag. A refresh resets the page number and the list before it fetches. A shop tap
 * opens a pick-up-point dialog, a pre-order dialog or the shop detail, and tracking goes to
 * RestaurantChannelTrackingWrapper. Rx subscriptions are kept in one CompositeDisposable that
 * unsubscribe() clears.
 */
package com.renretix.activities.restaurantchannel;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.campaign.PickUpPointCampaign;
import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Vertical;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.presenters.base.Task;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.restaurantmanager.paging.PagingManager;
import com.renretix.services.restaurantmanager.restaurantforchannelmanager.RestaurantsForChannelManager;
import com.renretix.shoplist.converter.ShopListConverter;
import com.renretix.shoplist.converter.ShopListDataEntity;
import com.renretix.shoplist.ui.presenter.tasks.UpdateFavoriteTask;
import com.renretix.shoplist.ui.vo.VerticalUIModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class RestaurantChannelPresenter implements RestaurantChannelContract.Presenter, Task.TaskCallback {
    /**
     * Codes for currentScreenState, which starts at LOADING. start() redraws only from
     * RESTAURANTS_LOADED or EMPTY_RESULT, and onEmptyButtonTapped acts only on ERROR or
     * EMPTY_RESULT.
     */
    private static final int LOADING = 0;
    private static final int RESTAURANTS_LOADED = 1;
    private static final int EMPTY_RESULT = 2;
    private static final int ERROR = 3;

    private RestaurantChannelContract.View channelView;
    /**
     * Grows by one page per successful response and is cleared only in needRefreshRestaurants.
     * Conversion, tracking and lookup by id all read it.
     */
    private List<Shop> restaurantsOfChannelsList;
    private RestaurantAvailableSearchFilters filtersAvailable;
    private List<Channel> channelList;
    private RestaurantsForFilterQueryParameters queryParameters;
    private RestaurantsForChannelManager restaurantsForChannelManager;
    /**
     * Set only when a tap opens shop detail directly. The next start() resets it and sends the
     * come-back tracking event once.
     */
    private boolean comeFromDetail = false;
    private CompositeDisposable subscriptions;
    /**
     * Stops retrieveNextPage from starting a second page request. It is claimed by compareAndSet
     * and released in each of the three callback paths through retrieveDidFinish.
     */
    private AtomicBoolean retrieveRestaurantsInProgress = new AtomicBoolean(false);
    /**
     * Holds the latest request so that a refresh can take it out of the subscriptions before
     * starting over.
     */
    private Disposable pendingRestaurantsRequest;
    private PagingManager pagingManager;
    private Channel channelSelected;
    private UpdateFavoriteTask updateFavoriteTask;
    private Session session;
    private RestaurantChannelTrackingWrapper trackingWrapper;
    private int currentScreenState = LOADING;
    private List<Vertical> verticalsList;
    private ShopListConverter shopListConverter;
    /**
     * onFinishPreOrderDialog receives no position, so the position of the tap that opened the
     * pre-order dialog is kept here.
     */
    private int lastSelectedPosition = 0;
    private CurrentState currentState;
    private VerticalTextManager verticalTextManager;
    /**
     * Taken from the DI container instead of the constructor. It supplies the current point for
     * click tracking.
     */
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    public RestaurantChannelPresenter(Session session, RestaurantChannelTrackingWrapper trackingWrapper,
                                      UpdateFavoriteTask updateFavoriteTask,
                                      List<Channel> channelList, List<Vertical> verticalsList,
                                      RestaurantsForChannelManager restaurantsForChannelManager,
                                      RestaurantsForFilterQueryParameters queryParameters,
                                      RestaurantChannelContract.View channelView,
                                      ShopListConverter shopListConverter,
                                      PagingManager pagingManager, Channel channelSelected,
                                      CurrentState currentState,
                                      VerticalTextManager verticalTextManager) {
        this.session = session;
        this.trackingWrapper = trackingWrapper;
        this.shopListConverter = shopListConverter;
        this.updateFavoriteTask = updateFavoriteTask;
        this.channelList = channelList;
        this.channelView = channelView;
        this.restaurantsForChannelManager = restaurantsForChannelManager;
        this.queryParameters = queryParameters;
        this.pagingManager = pagingManager;
        restaurantsOfChannelsList = new ArrayList<>();
        filtersAvailable = new RestaurantAvailableSearchFilters();
        subscriptions = new CompositeDisposable();
        // At this point channelSelected, verticalsList, currentState and verticalTextManager are
        // still null.
        this.channelView.setPresenter(this);
        this.channelSelected = channelSelected;
        this.verticalsList = verticalsList;
        // Every request of this presenter asks for pages of 50 shops.
        this.pagingManager.setPageSize(50);
        this.currentState = currentState;
        this.verticalTextManager = verticalTextManager;
    }

    private boolean canRetrieveRestaurants() {
        // Returns true only to the caller that switches the flag from false to true. A second call
        // before retrieveDidFinish returns false, so a scroll event that fires twice starts one
        // request.
        return retrieveRestaurantsInProgress.compareAndSet(false, true);
    }

    /**
     * Scans the list without breaking, so if ids repeat the last match wins. Returns null when no
     * shop has the id.
     */
    private Shop getRestaurant(long shopId) {
        Shop shopResp = null;

        if (restaurantsOfChannelsList != null) {
            for (Shop shop : restaurantsOfChannelsList) {
                if (shop.getId() == shopId) {
                    shopResp = shop;
                }
            }
        }
        return shopResp;
    }

    /**
     * Sends the current queryParameters. Each callback ends in retrieveDidFinish, so the flag is
     * freed after success, failure or an unavailable service.
     */
    private Disposable getRestaurantsChannelDisposable() {
        return restaurantsForChannelManager.retrieveRestaurants(queryParameters,
                new RestaurantsForChannelManager.RestaurantsForChannelCallback() {
                    @Override
                    public void processUnavailableError() {
                        // An unavailable service hides the loading indicator and leaves the
                        // screen. A plain failure only shows the error message, and the empty
                        // button then retries through onEmptyButtonTapped.
                        currentScreenState = ERROR;
                        channelView.hideLoadingIndicator();
                        channelView.goToUnavailableService();
                        retrieveDidFinish();
                    }

                    @Override
                    public void restaurantsForChannelDidFail(ConnectionError connectionError) {
                        currentScreenState = ERROR;
                        channelView.showErrorMessage();
                        retrieveDidFinish();
                    }

                    @Override
                    public void restaurantsForChannelDidSuccess(List<? extends Shop> shopList, RestaurantAvailableSearchFilters filters, int totalItems) {
                        // Tracking runs before the page number is incremented and before the shops
                        // are appended. For the first page it therefore reports a list size of 0.
                        trackPaging(shopList);
                        // The counters are updated before processRestaurantsRetrieveDidSuccess, so
                        // its isShowingFirstPage and hasMorePages checks read them after this
                        // page.
                        pagingManager.incrementPageNumber();
                        pagingManager.setTotalItems(totalItems);
                        processRestaurantsRetrieveDidSuccess(shopList, filters);
                        retrieveDidFinish();
                    }
                });
    }

    /**
     * Looks for a vertical whose business type equals the channel's. If the vertical list is null
     * or empty, it asks verticalTextManager only when the deep link has the same business type. In
     * every other case, for example an empty list and a deep link of another type, it returns the
     * fake vertical.
     */
    private Vertical getVertical() {
        if (channelSelected != null) {
            if (verticalsList != null && !verticalsList.isEmpty()) {
                for (Vertical vertical : verticalsList) {
                    if (vertical.getBusinessType().equals(channelSelected.getBusinessType().getValue())) {
                        return vertical;
                    }
                }
            } else if (session.getDeepLink() != null && session.getDeepLink().getBusinessType().equals(channelSelected.getBusinessType().getValue())) {
                return verticalTextManager.getVerticalByBusinessType(channelSelected.getBusinessType().getValue());
            }
        }
        return Vertical.getFakeVertical();
    }

    private VerticalUIModel getVerticalUIModel() {
        return new VerticalUIModel(getVertical(), verticalTextManager);
    }

    /**
     * The shops are appended first and the check covers the whole list, so an empty later page
     * after full ones still counts as loaded. On the first page showRestaurants draws everything
     * together with the filters. Later pages call loadRestaurants with the full list, not only the
     * new shops.
     */
    private void processRestaurantsRetrieveDidSuccess(List<? extends Shop> shopList, RestaurantAvailableSearchFilters filters) {
        restaurantsOfChannelsList.addAll(shopList);
        filtersAvailable = filters;
        if (restaurantsOfChannelsList.size() > 0) {
            currentScreenState = RESTAURANTS_LOADED;
            if (pagingManager.isShowingFirstPage()) {
                channelView.showRestaurants(shopListConverter.getChannelsFullViewModelList(new ShopListDataEntity(restaurantsOfChannelsList, channelList, getVerticalUIModel(), pagingManager.getTotalItems())), filtersAvailable, getVerticalUIModel(), pagingManager.hasMorePages());
            } else {
                channelView.loadRestaurants(shopListConverter.getChannelsFullViewModelList(new ShopListDataEntity(restaurantsOfChannelsList, channelList, getVerticalUIModel(), pagingManager.getTotalItems())), pagingManager.hasMorePages());
            }
        } else {
            // Reached only when no shop has arrived on any page since the last reset.
            currentScreenState = EMPTY_RESULT;
            channelView.showNoRestaurantMessage();
        }
    }

    private void retrieveDidFinish() {
        retrieveRestaurantsInProgress.set(false);
    }

    /**
     * Unlike retrieveNextPage, this path does not claim the in-progress flag. A refresh cancels
     * any pending page request and starts at once.
     */
    private void retrieveRestaurants() {
        channelView.showLoadingIndicator();
        // remove() on a CompositeDisposable also disposes the request. The flag is freed here
        // because that request's callback may never run.
        if (pendingRestaurantsRequest != null) {
            subscriptions.remove(pendingRestaurantsRequest);
            retrieveDidFinish();
        }
        pendingRestaurantsRequest = getRestaurantsChannelDisposable();
        subscriptions.add(pendingRestaurantsRequest);
    }

    private void trackPaging(List<? extends Shop> shops) {
        int shopsCount = 0;
        int restaurantOfChannelSize = 0;
        String selectedChannelName = null;
        if (restaurantsOfChannelsList != null) {
            restaurantOfChannelSize = restaurantsOfChannelsList.size();
        }
        if (shops != null) {
            shopsCount = shops.size();
        }
        if (channelSelected != null) {
            selectedChannelName = channelSelected.getShortName();
        }

        trackingWrapper.trackPaging(restaurantsOfChannelsList, restaurantOfChannelSize, pagingManager.getTotalItems(), selectedChannelName, shopsCount, pagingManager.getCurrentPage());
    }

    /***************************************************************************************************************************************************************
     ****************************************************
     ****************************************************
     ***************************************************Public Methods**********************************************************************************************
     ****************************************************
     ****************************************************
     ***************************************************************************************************************************************************************/

    @Override
    public BusinessType getBusinessType() {
        // Requires channelSelected to be non-null.
        return channelSelected.getBusinessType();
    }

    @Override
    public List<Channel> getChannels() {
        return channelList;
    }

    @Override
    public Session getSession() {
        return session;
    }

    @Override
    public boolean hasMorePages() {
        return pagingManager.hasMorePages();
    }

    @Override
    public void needRefreshRestaurants() {
        // The page number is reset and the list cleared before the fetch, so the response is
        // handled as the first page and replaces what the view shows.
        pagingManager.resetPageNumber();
        restaurantsOfChannelsList.clear();
        retrieveRestaurants();
    }

    @Override
    public void onEmptyButtonTapped() {
        // The two checks are independent. In LOADING or RESTAURANTS_LOADED a tap does nothing.
        if (currentScreenState == ERROR) {
            needRefreshRestaurants();
        }
        if (currentScreenState == EMPTY_RESULT) {
            channelView.goBack();
        }
    }

    @Override
    public void onFinishPreOrderDialog(Shop shop) {
        // Uses the position saved when the pre-order dialog opened. Whether the shop is a pick-up
        // point is checked again here. Requires a non-null deep link on the session.
        trackingWrapper.trackInfoCardClickEvent(shop, lastSelectedPosition, channelList, locationDataRepository.getCurrentPoint(), session.getDeepLink().getCompleteUrl());
        boolean isPickupPoint = PickUpPointCampaign.isPickUpPoint(shop, currentState.getFwfPickupPoint());
        channelView.showShopDetail(shop, isPickupPoint);
    }

    @Override
    public void onRecyclerViewListClicked(Long shopId, int shopListPosition) {
        // The id must belong to a loaded shop, because the branches below call methods on the
        // result.
        Shop shop = getRestaurant(shopId);

        trackingWrapper.trackInfoCardClickEvent(shop, shopListPosition, channelList, locationDataRepository.getCurrentPoint(), session.getDeepLink().getCompleteUrl());

        // The pick-up-point check comes first, so a pick-up-point shop that also allows pre-order
        // gets the pick-up dialog. The position is saved only for pre-order, and comeFromDetail is
        // set only for direct detail.
        if (PickUpPointCampaign.isPickUpPoint(shop, currentState.getFwfPickupPoint())) {
            channelView.showPickUpPointDialog(shop, getVertical());
        } else if (shop.isPreorderAvailable()) {
            this.lastSelectedPosition = shopListPosition;
            channelView.showPreorderAdviceDialog(shop, getVertical());
        } else {
            comeFromDetail = true;
            channelView.showShopDetail(shop, false);
        }
    }

    @Override
    public void processUnavailableError() {
        channelView.goToUnavailableService();
    }

    @Override
    public void retrieveNextPage() {
        // Does nothing while another claimed page request is running.
        if (canRetrieveRestaurants()) {
            pendingRestaurantsRequest = getRestaurantsChannelDisposable();
            subscriptions.add(pendingRestaurantsRequest);
        }
    }

    @Override
    public void start() {

        // The current point is passed as null for this event.
        if (comeFromDetail) {
            comeFromDetail = false;
            trackingWrapper.trackRestaurantChannelComeFromRestaurantDetail(restaurantsOfChannelsList, channelList, verticalsList, null, pagingManager.getTotalItems());
        }

        // Redraws from the cached list without fetching again. LOADING and ERROR redraw nothing.
        // Here the data entity is built without the vertical model, unlike on the success path.
        if (currentScreenState == RESTAURANTS_LOADED) {
            channelView.showRestaurants(shopListConverter.getChannelsFullViewModelList(new ShopListDataEntity(restaurantsOfChannelsList, channelList, pagingManager.getTotalItems())), filtersAvailable, getVerticalUIModel(), pagingManager.hasMorePages());
        } else if (currentScreenState == EMPTY_RESULT) {
            channelView.showNoRestaurantMessage();
        }
    }

    @Override
    public void unsubscribe() {
        // clear() disposes running requests and favorite updates but keeps the container usable
        // for later additions.
        subscriptions.clear();
    }

    @Override
    public void updateFavoriteByUser(long shopId, boolean is_favorite) {
        final UpdateFavoriteTask.RequestValues requestValues = new UpdateFavoriteTask.RequestValues(shopId, is_favorite);
        // Passes this as the task callback. The disposable is kept so that unsubscribe cancels the
        // update.
        subscriptions.add(updateFavoriteTask.execute(requestValues, this));
    }

    @Override
    public void userDidEnterToChannel() {
        // Channels that are not RESTAURANT send their key name as the filter name, and the
        // restaurant channel sends null. Requires channelSelected and the session deep link to be
        // non-null.
        String filterChannelName = channelSelected.getBusinessType() != BusinessType.RESTAURANT ? channelSelected.getKeyName() : null;
        trackingWrapper.trackEnterChannel(restaurantsOfChannelsList, channelList, verticalsList, filterChannelName, session.getDeepLink().getCompleteUrl(), pagingManager.getTotalItems());
    }

    @Override
    public void userWillLeaveChannel() {
        trackingWrapper.trackLeaveChannel(restaurantsOfChannelsList, channelList, verticalsList, pagingManager.getTotalItems(), session.getDeepLink().getCompleteUrl());
    }
}
