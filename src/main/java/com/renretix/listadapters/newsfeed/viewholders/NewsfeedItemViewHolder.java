/*
 * Base class for newsfeed card holders. Subclasses bind a card item and accept a tracking object.
 * It also gives them two helpers that read a card's terms text from JSON stored in the extras
 * under the key "data": existTermsAndConditions says whether terms are present, and
 * getTermsAndConditions returns them. Each helper parses that JSON again with a fresh Gson.
 */
package com.renretix.listadapters.newsfeed.viewholders;

import android.view.View;

import com.appboy.models.cards.Card;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.models.models.newsfeed.NewsfeedExtraData;
import com.renretix.models.tracking.NewsfeedDataTracking;

/**
 * Abstract class of the main card to support all the different cards
 *
 */

@Instrumented
public abstract class NewsfeedItemViewHolder extends PagedViewHolder {

    /**
     * Extras key whose value is parsed as NewsfeedExtraData JSON.
     */
    public static final String EXTRA_DATA = "data";

    public NewsfeedItemViewHolder(View v) {
        super(v);
    }

    /**
     * Each subclass decides how to use pos and loaded; the caption holder ignores both.
     */
    public abstract void bindView(Object item, int pos, boolean loaded);

    public abstract void setDataTracking(NewsfeedDataTracking dataTracking);

    public boolean existTermsAndConditions(Card card) {
        // Short-circuits on empty extras or missing data JSON; unparsable content can still
        // fail or yield null before getTerms is read.
        return card.getExtras().size() > 0 && card.getExtras().get(EXTRA_DATA) != null && !Strings.isNullOrEmpty(GsonInstrumentation.fromJson(new Gson(), card.getExtras().get(EXTRA_DATA), NewsfeedExtraData.class).getTerms());
    }

    /**
     * Returns an empty string when the extras are empty, when parsing gives null, or when the
     * parsed terms are null or empty; otherwise it returns the parsed terms text.
     */
    public String getTermsAndConditions(Card card) {
        String terms = "";
        if(card.getExtras().size() > 0) {
            NewsfeedExtraData extraData = GsonInstrumentation.fromJson(new Gson(), card.getExtras().get(EXTRA_DATA), NewsfeedExtraData.class);
            if(extraData != null && !Strings.isNullOrEmpty(extraData.getTerms())){
                terms = extraData.getTerms();
            }
        }
        return terms;
    }

}
