/*
 * Exposes the single text view of the swimlane_text_item_v2 layout as a final field and provides
 * static ways to obtain a binding for that layout. inflate creates new views through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already holds the layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() before delegating,
 * so every path returns this abstract type.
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

public abstract class SwimlaneTextItemV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView swimlaneText;

  protected SwimlaneTextItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView swimlaneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swimlaneText = swimlaneText;
  }

  public static SwimlaneTextItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwimlaneTextItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwimlaneTextItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (SwimlaneTextItemV2Binding)bind(component, view, R.layout.swimlane_text_item_v2);
  }

  @Deprecated
  @NonNull
  public static SwimlaneTextItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwimlaneTextItemV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.swimlane_text_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SwimlaneTextItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwimlaneTextItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view is left detached, and the caller must add it to a hierarchy
    // itself.
    return (SwimlaneTextItemV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.swimlane_text_item_v2, null, false, component);
  }
}
