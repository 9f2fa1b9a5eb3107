/*
 * Shows an empty-state view by inflating its binding layout into this LinearLayout when the view
 * is built with the two-argument constructor.
 */
package com.renretix.main.activities.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import databinding.CustomEmptyViewBinding;

import resources.R;

public class CustomEmptyView extends LinearLayout {
    public CustomEmptyView(final Context context, final AttributeSet set) {
        super(context, set);
        context.getTheme().obtainStyledAttributes(set, R.styleable.CustomEmptyView, 0, 0).recycle();
        CustomEmptyViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * This constructor inflates nothing, so a view made through it has no children.
     */
    public CustomEmptyView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
