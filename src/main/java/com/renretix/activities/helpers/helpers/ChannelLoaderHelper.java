/*
 * Subclass of GenericLoadHelper that adds no behaviour of its own. Its three constructors follow
 * the usual Android custom-view signatures and pass straight to the parent, and both loader
 * overrides only call the parent's version.
 */
package com.renretix.activities.helpers.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class ChannelLoaderHelper extends GenericLoadHelper {

    public ChannelLoaderHelper(Context context) {
        super(context);
    }

    public ChannelLoaderHelper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelLoaderHelper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void cancelLoader() {
        super.cancelLoader();
    }

    @Override
    public void animateLoader() {
        super.animateLoader();
    }
}
