/*
 * Declares the typed binding for the fragment_search_auto_complete layout. It holds public final
 * references to the header texts, close button, empty note, search box and its TextInputLayout,
 * results RecyclerView and container layouts, plus a bindable AutoCompleteViewModel. A subclass
 * builds it from the inflated views and implements setViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout ID, using
 * DataBindingUtil's default component when none is given.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.location_flows.R;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel;

public abstract class FragmentSearchAutoCompleteBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView autocompleteHeaderSubtitle;
    @NonNull
    public final AppCompatTextView autocompleteTitle;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatTextView emptyNote;
    @NonNull
    public final ConstraintLayout parentConstraint;
    @NonNull
    public final RecyclerView resultRecycler;
    @NonNull
    public final PeyaSearchView searchBox;
    @NonNull
    public final TextInputLayout searchBoxInputLayout;
    @NonNull
    public final LinearLayout searchContent;
    @NonNull
    public final ConstraintLayout topBar;
    /**
     * Holds the view model last passed to the subclass setViewModel; getViewModel returns it, and
     * it is null until set.
     */
    @Bindable
    protected AutoCompleteViewModel mViewModel;

    /**
     * Assigns each view argument to the field of the same name. The fields are final, so they keep
     * these references for the binding's lifetime, while _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected FragmentSearchAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView autocompleteHeaderSubtitle, AppCompatTextView autocompleteTitle, AppCompatImageView btnClose, AppCompatTextView emptyNote, ConstraintLayout parentConstraint, RecyclerView resultRecycler, PeyaSearchView searchBox, TextInputLayout searchBoxInputLayout, LinearLayout searchContent, ConstraintLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompleteHeaderSubtitle = autocompleteHeaderSubtitle;
        this.autocompleteTitle = autocompleteTitle;
        this.btnClose = btnClose;
        this.emptyNote = emptyNote;
        this.parentConstraint = parentConstraint;
        this.resultRecycler = resultRecycler;
        this.searchBox = searchBox;
        this.searchBoxInputLayout = searchBoxInputLayout;
        this.searchContent = searchContent;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable AutoCompleteViewModel viewModel);

    @Nullable
    public AutoCompleteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot controls whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID selects fragment_search_auto_complete, and the binding returned is the one
        // built for that layout.
        return ViewDataBinding.<FragmentSearchAutoCompleteBinding>inflateInternal(inflater, R.layout.fragment_search_auto_complete, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the view to a
        // container.
        return ViewDataBinding.<FragmentSearchAutoCompleteBinding>inflateInternal(inflater, R.layout.fragment_search_auto_complete, null, false, component);
    }

    public static FragmentSearchAutoCompleteBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchAutoCompleteBinding)bind(component, view, R.layout.fragment_search_auto_complete);
    }
}
