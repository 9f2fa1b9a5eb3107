/*
 * Gives typed access to the rating icon, its value text and the containing constraint layout of
 * layout_rating, along with static factories that inflate or bind that layout. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a
 * component. Those call ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result to this type.
 */
package com.renretix.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.R;

public abstract class LayoutRatingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageRating;
    /**
     * The layout's root; the concrete subclass passes slot 0 of the mapped views here.
     */
    @NonNull
    public final ConstraintLayout ratingContainer;
    @NonNull
    public final TextView textRatingValue;

    /**
     * Argument order is icon, container and text, while the subclass's slots are 1, 0 and 2, so
     * the two must be kept in step.
     */
    protected LayoutRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageRating, ConstraintLayout ratingContainer, TextView textRatingValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRating = imageRating;
        this.ratingContainer = ratingContainer;
        this.textRatingValue = textRatingValue;
    }

    /**
     * The cast assumes the view came from layout_rating.
     */
    public static LayoutRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the parent only supplies layout parameters
        // and does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRatingBinding)bind(component, view, R.layout.layout_rating);
    }

    @Deprecated
    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutRatingBinding) inflateInternal(inflater, R.layout.layout_rating, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, and attachToRoot false.
        return (LayoutRatingBinding)inflateInternal(inflater, R.layout.layout_rating, (ViewGroup)null, false, component);
    }
}
