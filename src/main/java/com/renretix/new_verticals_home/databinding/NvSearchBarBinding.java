/*
 * Declares the search bar's typed view fields and the ways to get a binding for the nv_search_bar
 * layout. Callers either inflate the layout, with or without a parent, or bind a view already
 * inflated from it. The short overloads forward to the deprecated ones with DataBindingUtil's
 * default component, and those go through ViewDataBinding. Every field is final and set once in
 * the protected constructor, so a subclass must find all eight views before calling it.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.new_verticals_home.R;

public abstract class NvSearchBarBinding extends ViewDataBinding {

    public final @NonNull androidx.constraintlayout.widget.ConstraintLayout alchemistSearchBarContainer;

    public final @NonNull com.renretix.baseui.views.PeyaButton cancelCloseSearchView;

    public final @NonNull androidx.appcompat.widget.AppCompatImageView icHeaderSearchIcon;

    public final @NonNull androidx.constraintlayout.widget.ConstraintLayout mainContainer;

    public final @NonNull View searchBarClicked;

    public final @NonNull com.renretix.new_verticals_home.view.customviews.AlchemistFilterButtonView searchFiltersBarFilter;

    public final @NonNull RelativeLayout searchFiltersBarSearch;

    public final @NonNull TextView searchText;

    /**
     * The parameters follow field-name order. The two ConstraintLayout arguments share a type, so
     * swapping them still compiles but wires the wrong view.
     */
    protected NvSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout alchemistSearchBarContainer, com.renretix.baseui.views.PeyaButton cancelCloseSearchView, androidx.appcompat.widget.AppCompatImageView icHeaderSearchIcon, androidx.constraintlayout.widget.ConstraintLayout mainContainer, View searchBarClicked, com.renretix.new_verticals_home.view.customviews.AlchemistFilterButtonView searchFiltersBarFilter, RelativeLayout searchFiltersBarSearch, TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alchemistSearchBarContainer = alchemistSearchBarContainer;
        this.cancelCloseSearchView = cancelCloseSearchView;
        this.icHeaderSearchIcon = icHeaderSearchIcon;
        this.mainContainer = mainContainer;
        this.searchBarClicked = searchBarClicked;
        this.searchFiltersBarFilter = searchFiltersBarFilter;
        this.searchFiltersBarSearch = searchFiltersBarSearch;
        this.searchText = searchText;
    }

    public static @NonNull NvSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        /**
         * With attachToRoot false, a non-null root still gives the inflated view its layout
         * parameters; the cast assumes the layout id maps to this binding type.
         */
        @Deprecated
        public static @NonNull NvSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((NvSearchBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nv_search_bar, root, attachToRoot, component));
    }

    public static @NonNull NvSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        /**
         * This passes a null parent and false, so the returned root has no layout parameters from
         * a parent until it is attached.
         */
        @Deprecated
        public static @NonNull NvSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((NvSearchBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nv_search_bar, null, false, component));
    }

    public static NvSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        /**
         * Expects a view inflated from nv_search_bar, because bind picks the binding class by that
         * layout id.
         */
        @Deprecated
        public static NvSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        return ((NvSearchBarBinding)bind(component, view, R.layout.nv_search_bar));
    }

}
