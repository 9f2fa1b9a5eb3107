/*
 * Gives typed access to the two text views of the cuisine text layout, a cuisine name and a dot
 * separator. Callers inflate layout_text_cusines with one of the inflate overloads or attach to a
 * view that already holds it with bind. Each overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding and casts its result to this type. The subclass passes both text views through
 * the protected constructor.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public abstract class LayoutTextCusinesBinding extends ViewDataBinding {
    @NonNull
    public final TextView textCuisineName;
    /**
     * Separator view that sits alongside the name view.
     */
    @NonNull
    public final TextView textDotSeparator;

    /**
     * The int goes to ViewDataBinding unchanged; the first text view becomes the name and the
     * second the separator, so swapping the arguments swaps the fields.
     */
    protected LayoutTextCusinesBinding(Object object, View view, int i, TextView textView, TextView textView2) {
        super(object, view, i);
        this.textCuisineName = textView;
        this.textDotSeparator = textView2;
    }

    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static LayoutTextCusinesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTextCusinesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTextCusinesBinding bind(@NonNull View view, @Nullable Object obj) {
        return (LayoutTextCusinesBinding) ViewDataBinding.bind(obj, view, R.layout.layout_text_cusines);
    }

    @Deprecated
    @NonNull
    public static LayoutTextCusinesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LayoutTextCusinesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_text_cusines, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutTextCusinesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTextCusinesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LayoutTextCusinesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_text_cusines, null, false, obj);
    }
}
