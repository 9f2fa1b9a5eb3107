/*
 * Connects SelectCountryFragment's three view fields to views found by id inside a given root, and
 * routes header clicks to onCloseHeaderClick. unbind reverses all of this and can run only once
 * per binding.
 */
package com.renretix.activities.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

public class SelectCountryFragment_ViewBinding implements Unbinder {
    private SelectCountryFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View closeHeaderView;

    @UiThread
    public SelectCountryFragment_ViewBinding(final SelectCountryFragment fragment, View source) {
        this.target = fragment;

        fragment.countriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'countriesRecyclerView'", RecyclerView.class);
        View view;
        // Looked up as a plain View first, so the one view can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.close_fragment_header, "field 'closeHeaderTextView' and method 'onCloseHeaderClick'");
        fragment.closeHeaderTextView = Utils.castView(view, R.id.close_fragment_header, "field 'closeHeaderTextView'", TextView.class);
        closeHeaderView = view;
        // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onCloseHeaderClick();
            }
        });
        // This id comes from the fintech_checkout module's R class rather than this app's.
        fragment.customPrimaryToolbar = Utils.findRequiredViewAsType(source, com.renretix.fintech_checkout.R.id.custom_primary_toolbar, "field 'customPrimaryToolbar'", CustomPrimaryToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCountryFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countriesRecyclerView = null;
        target.closeHeaderTextView = null;
        target.customPrimaryToolbar = null;


        // Removing the listener means the header view no longer refers to the fragment.
        closeHeaderView.setOnClickListener(null);
        closeHeaderView = null;
    }
}
