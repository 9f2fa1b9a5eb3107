/*
 * Drives the newsfeed screen in two stages: NewsfeedTask first fetches the categories for the
 * current country id, then the success callback subscribes to Appboy feed updates and requests a
 * refresh. The feed subscriber converts the Appboy cards into per-category lists, numbers them and
 * hands them to the view. It then removes its own subscription, so each load consumes one feed
 * event. All stages share the view field, which dropView nulls, so the subscriber checks it.
 * Loaded tracking reports the unread flag and card list left by the last event.
 */
package com.renretix.presenters.newfeed;

import com.appboy.Appboy;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.converters.newsfeed.NewsfeedConverter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.newsfeed.NewsFeedCategory;
import com.renretix.models.models.newsfeed.NewsFeedItemWrapper;
import com.renretix.models.models.newsfeed.NewsfeedListCard;
import com.renretix.models.tracking.NewsfeedDataTracking;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import java.util.ArrayList;
import java.util.List;

public class NewsfeedPresenter extends BasePresenter implements NewsfeedInterface.Presenter<NewsfeedInterface.View>, NewsfeedTaskCallback {

    private NewsfeedInterface.View view;
    /**
     * Each task response appends its categories here, and the converter reads them when a feed
     * event arrives.
     */
    private List<NewsFeedCategory> categoryList = new ArrayList<>();
    private ArrayList<NewsfeedListCard> cardList = new ArrayList<>();
    /**
     * True when the last feed event held at least one unread card; it is sent with loaded
     * tracking.
     */
    private boolean newsfeedUnread = false;
    private boolean isFromDeeplink = false;

    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    private NewsfeedTask newsfeedTask;
    private NewsfeedContextWrapper contextWrapper;
    private NewsfeedConverter converter;

    /**
     * Single-shot subscriber: it unsubscribes itself after one event, even when the view is
     * already gone.
     */
    private IEventSubscriber<FeedUpdatedEvent> getAllNewsfeed = new IEventSubscriber<FeedUpdatedEvent>() {

        @Override
        public void trigger(FeedUpdatedEvent event) {
            if (view != null) {
                newsfeedUnread = setReadAllNewsfeed(event);
                cardList = converter.getAllNewsFeed(categoryList, event.getFeedCards());
                setBannerPositions(cardList);
                if (!cardList.isEmpty()) {
                    view.onNewsfeedLoaded(cardList);
                } else {
                    view.loadEmptyResult();
                }
            }
            unSubscribeToFeedUpdates();
        }
    };

    public NewsfeedPresenter(Session session, TaskScheduler taskScheduler, NewsfeedContextWrapper contextWrapper, NewsfeedConverter converter) {
        super(session, taskScheduler);
        newsfeedTask = PeyaKoinJavaComponent.get(NewsfeedTask.class);
        this.contextWrapper = contextWrapper;
        this.converter = converter;
    }

    private void executeNewsfeedTask(Long countryId) {
        // Unboxes the Long country id, so a null id from the repository throws
        // NullPointerException. The Disposable goes to the task scheduler, which dropView clears.
        NewsfeedTask.RequestValue requestValue = new NewsfeedTask.RequestValue(countryId);
        getTaskScheduler().add(newsfeedTask.execute(requestValue, this));
    }

    /**
     * Gives each card its index within its own category and resets its viewed flag; categories
     * with 3 and 2 cards get positions 0,1,2 and 0,1.
     */
    private void setBannerPositions(ArrayList<NewsfeedListCard> list) {
        for (NewsfeedListCard banner : list) {
            for (int position = 0; position < banner.getCardList().size(); position++) {
                banner.getCardList().get(position).setTrackingPosition(position);
                banner.getCardList().get(position).setViewed(false);
            }
        }
    }

    /**
     * Marks every unread card viewed and returns true if any card was unread; for cards read,
     * unread, read it marks only the second card and returns true.
     */
    private boolean setReadAllNewsfeed(FeedUpdatedEvent event) {
        boolean isUnread = false;
        for (Card card : event.getFeedCards()) {
            if (!card.isRead()) {
                card.setViewed(true);
                isUnread = true;
            }
        }
        return isUnread;
    }

    private void unSubscribeToFeedUpdates() {
        Appboy.getInstance(contextWrapper.getContext()).removeSingleSubscription(getAllNewsfeed, FeedUpdatedEvent.class);
    }

    @Override
    public void buildDeeplink(String deeplink) {
        view.openDeeplink(contextWrapper.getStartActivityIntent(deeplink));
    }

    @Override
    public void dropView() {
        // Sent before the view is nulled, using whatever cards and unread flag the last feed event
        // produced.
        sendTrackEventLoaded();
        view = null;
        getTaskScheduler().clear();
    }

    @Override
    public void getAllNewsfeed() {
        // Needs initPresenter or start to have set the view; a null view throws here.
        view.showLoading();
        executeNewsfeedTask(locationDataRepository.getCountryId());
        // Removes any subscription still open from an earlier load before the new category
        // response subscribes again.
        unSubscribeToFeedUpdates();
    }

    /**
     * Flattens category lists into rows: a header row with the title before each non-empty
     * category, then one row per card. Each card row carries tracking data: the list's promotion
     * category, the category index and the card's index. Lists of 2 and 1 cards give header,
     * (0,0), (0,1), header, (1,0), five rows; an empty list adds nothing.
     */
    public ArrayList<NewsFeedItemWrapper> getItemsWrapped(ArrayList<NewsfeedListCard> arrayLists) {

        ArrayList<NewsFeedItemWrapper> itemsNewsfeed = new ArrayList<>();
        NewsFeedItemWrapper itemWrapper;
        NewsfeedDataTracking data;
        for (int pos = 0; pos < arrayLists.size(); pos++) {
            NewsfeedListCard list = arrayLists.get(pos);

            for (int position = 0; position < list.getCardList().size(); position++) {
                if (position == 0) {
                    itemWrapper = new NewsFeedItemWrapper(null, true, list.getTitle(), null);
                    itemsNewsfeed.add(itemWrapper);
                }
                data = new NewsfeedDataTracking();
                data.setPromotionCategory(list.getDataTracking().getPromotionCategory());
                data.setPromotionCategoryIndex(pos);
                data.setPromotionPosition(position);

                itemWrapper = new NewsFeedItemWrapper(list.getCardList().get(position), false, "", data);
                itemsNewsfeed.add(itemWrapper);
            }
        }

        return itemsNewsfeed;
    }

    @Override
    public void initPresenter(NewsfeedInterface.View view) {
        this.view = view;
    }

    @Override
    public void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable) {

    }

    @Override
    public void onLoadNewsfeedCategory(List<NewsFeedCategory> categories) {
        // Categories are appended before subscribing, so the feed subscriber can convert against
        // them.
        categoryList.addAll(categories);
        Appboy.getInstance(contextWrapper.getContext()).subscribeToFeedUpdates(getAllNewsfeed);
        // The resulting FeedUpdatedEvent reaches the subscriber registered just above.
        Appboy.getInstance(contextWrapper.getContext()).requestFeedRefresh();
    }

    @Override
    public void onPreRetry() {

    }

    @Override
    public void processUnavailableError() {

    }

    @Override
    public void sendTrackEventClick(NewsfeedDataTracking data) {
        contextWrapper.sendTrackEventClick(data, isFromDeeplink);
    }

    @Override
    public void sendTrackEventLoaded() {
        contextWrapper.sendTrackEventLoaded(newsfeedUnread, cardList, isFromDeeplink);
    }

    /**
     * Forwarded with both click and loaded tracking.
     */
    public void setIsFromDeeplink(boolean isFromDeeplink) {
        this.isFromDeeplink = isFromDeeplink;
    }

    @Override
    public void start(NewsfeedInterface.View view) {
        this.view = view;
    }
}
