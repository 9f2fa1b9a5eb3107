package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.location_flows.R;
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel;

/**
 * Binding for new_address_home_header_fragment: the home header's new-address list (recent searches and the
 * current-location shortcut), with the screen's NewAddressHomeHeaderViewModel variable.
 */
public abstract class NewAddressHomeHeaderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView resultRecycler;

    @Nullable
    protected NewAddressHomeHeaderViewModel mViewModel;

    protected NewAddressHomeHeaderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView resultRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultRecycler = resultRecycler;
    }

    public abstract void setViewModel(@Nullable NewAddressHomeHeaderViewModel viewModel);

    @Nullable
    public NewAddressHomeHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewAddressHomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewAddressHomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewAddressHomeHeaderFragmentBinding>inflateInternal(inflater, R.layout.new_address_home_header_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NewAddressHomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewAddressHomeHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewAddressHomeHeaderFragmentBinding>inflateInternal(inflater, R.layout.new_address_home_header_fragment, null, false, component);
    }

    public static NewAddressHomeHeaderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewAddressHomeHeaderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewAddressHomeHeaderFragmentBinding)bind(component, view, R.layout.new_address_home_header_fragment);
    }
}
