/*
 * Abstract binding for the swimlane text item layout that exposes its single text view and offers
 * static factories. Each overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the matching deprecated overload. That overload hands
 * R.layout.swimlane_text_item to ViewDataBinding, so the library creates the layout's concrete
 * binding, which is then cast back to this type. bind wraps an already inflated view, while
 * inflate builds the view tree first.
 */
package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

public abstract class SwimlaneTextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView swimlaneText;
    /**
     * Receives views that the subclass has already located; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected SwimlaneTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView swimlaneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swimlaneText = swimlaneText;
    }
    public static SwimlaneTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SwimlaneTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwimlaneTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching binding; the cast only holds when the
        // view was inflated from that layout.
        return (SwimlaneTextItemBinding)bind(component, view, R.layout.swimlane_text_item);
    }
    @Deprecated
    @NonNull
    public static SwimlaneTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (SwimlaneTextItemBinding)inflateInternal(inflater, R.layout.swimlane_text_item, root, attachToRoot, component);
    }
    @NonNull
    public static SwimlaneTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SwimlaneTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is not yet in any
        // container.
        return (SwimlaneTextItemBinding)inflateInternal(inflater, R.layout.swimlane_text_item, null, false, component);
    }
}
