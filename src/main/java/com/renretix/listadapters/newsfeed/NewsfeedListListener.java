/*
 * Callbacks for a tapped newsfeed card, which arrives with its tracking data, and for a
 * terms-and-conditions tap, which receives the terms text.
 */
package com.renretix.listadapters.newsfeed;

import com.renretix.models.models.newsfeed.NewsfeedCard;
import com.renretix.models.tracking.NewsfeedDataTracking;

public interface NewsfeedListListener {
        void onItemClicked(NewsfeedCard newsfeedCard, NewsfeedDataTracking dataTracking);
        void onItemTermsAndCondClicked(String termsAndConditions);
}
