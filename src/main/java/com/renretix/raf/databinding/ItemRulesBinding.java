package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.raf.R;

/**
 * Binding for R.layout.item_rules, one row of refer-a-friend's rules: its icon and text.
 */
public abstract class ItemRulesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewRuleIcon;

    @NonNull
    public final TextView textViewRuleDescription;

    protected ItemRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewRuleIcon, TextView textViewRuleDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRuleIcon = imageViewRuleIcon;
        this.textViewRuleDescription = textViewRuleDescription;
    }

    @NonNull
    public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, R.layout.item_rules, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, R.layout.item_rules, null, false, component);
    }

    public static ItemRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRulesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_rules.
        return (ItemRulesBinding)bind(component, view, R.layout.item_rules);
    }
}
