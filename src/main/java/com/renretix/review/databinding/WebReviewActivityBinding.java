/*
 * Declares the three views of the web review layout and the static factories that inflate that
 * layout or attach a binding to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads resolve the
 * binding through R.layout.web_review_activity. No variables are declared, so the class exposes
 * only the views.
 */
package com.renretix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.review.R;

public abstract class WebReviewActivityBinding extends ViewDataBinding  {

    @NonNull
    public final com.renretix.baseui.components.views.error.CustomErrorView reviewError;
    @NonNull
    public final com.renretix.activities.helpers.helpers.PeyaLoaderSplash reviewLoader;
    @NonNull
    public final android.webkit.WebView wvReview;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * WebReviewActivityBindingImpl passes 0.
     */
    protected WebReviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renretix.baseui.components.views.error.CustomErrorView reviewError, com.renretix.activities.helpers.helpers.PeyaLoaderSplash reviewLoader, android.webkit.WebView wvReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewError = reviewError;
        this.reviewLoader = reviewLoader;
        this.wvReview = wvReview;
    }

    public static WebReviewActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebReviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebReviewActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the web_review_activity layout on view. The cast relies on view
        // having been built from that layout.
        return (WebReviewActivityBinding)bind(bindingComponent, view, R.layout.web_review_activity);
    }

    @NonNull
    @Deprecated
    public static WebReviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<WebReviewActivityBinding>inflateInternal(inflater, R.layout.web_review_activity, root, attachToRoot, bindingComponent
);
    }

    @NonNull
    public static WebReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebReviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the view is inflated with no parent and is not attached
        // anywhere.
        return ViewDataBinding.<WebReviewActivityBinding>inflateInternal(inflater, R.layout.web_review_activity, null, false, bindingComponent);
    }

}
