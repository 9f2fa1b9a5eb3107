/*
 * Declares the newsfeed screen contract. The View shows loading, errors, the loaded card lists or
 * an empty state, and opens deep-link intents. The Presenter binds a view, loads the feed, turns
 * deep links into intents and sends click and loaded tracking.
 */
package com.renretix.presenters.newfeed;

import android.content.Intent;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.newsfeed.NewsfeedListCard;
import com.renretix.models.tracking.NewsfeedDataTracking;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

import java.util.ArrayList;

public interface NewsfeedInterface {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(ErrorDialogConfiguration configuration, Retriable task);

        void onNewsfeedLoaded(ArrayList<NewsfeedListCard> list);

        void loadEmptyResult();

        void openDeeplink(Intent intent);
    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        /**
         * NewsfeedPresenter assigns the view both here and in start.
         */
        void initPresenter(View view);

        void getAllNewsfeed();

        void buildDeeplink(String deeplink);

        void sendTrackEventClick(NewsfeedDataTracking data);

        void sendTrackEventLoaded();
    }
}
