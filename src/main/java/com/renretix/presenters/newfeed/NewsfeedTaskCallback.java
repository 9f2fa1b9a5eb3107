/*
 * Extends the retriable task callback with the hook NewsfeedTask calls when its category request
 * succeeds.
 */
package com.renretix.presenters.newfeed;

import com.renretix.models.models.newsfeed.NewsFeedCategory;
import com.renretix.presenters.base.RetriableTask;

import java.util.List;

public interface NewsfeedTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onLoadNewsfeedCategory(List<NewsFeedCategory> categories);
}
