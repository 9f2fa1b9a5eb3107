/*
 * Inflates layout resources, either through the inflater of the parent's context, which can attach
 * the view to that parent, or through the activity's inflater service with no parent.
 */
package com.renretix.baseui.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class LayoutInflaterHelper {

    public View inflate(@LayoutRes final int resId, final ViewGroup parent, boolean attachToRoot) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(resId, parent, attachToRoot);
    }

    public View inflate(@LayoutRes final int resId, Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // With a null root, the inflated root gets no layout params from a parent, so its layout_
        // attributes are not applied until it is added somewhere.
        return inflater.inflate(resId, null);
    }
}
