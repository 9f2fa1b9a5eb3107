/*
 * Sends a review-loaded event carrying one shop id through the BaseGTMHandler pushData call, using
 * one lazily created shared instance.
 */
package com.renretix.reviewtracking;

import android.content.Context;

import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler;
import com.renretix.tracking.core.Events;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ReviewGTMHandler extends BaseGTMHandler {

    public static final String SHOP_ID = "shopId";
    private static ReviewGTMHandler instance;

    private ReviewGTMHandler() {
        super();
    }

    public static ReviewGTMHandler getInstance() {
        // Created on the first getInstance call and reused afterwards; the private constructor
        // blocks other instances.
        if (instance == null) {
            instance = new ReviewGTMHandler();
        }
        return instance;
    }

    public void reviewLoaded(Context context, String shopId) {
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put(SHOP_ID, shopId);
            pushData(paramsMap, Events.REVIEW_LOADED);
        } catch (Exception e) {
            logException(e, Events.REVIEW_LOADED);
        }
    }
}
