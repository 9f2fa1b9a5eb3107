package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;

/**
 * Binding for verticals_scroll_control: the verticals tab strip, a horizontal scroll holding the tab container, and the indicator view that slides under the selected tab. The layout declares no variables.
 */
public abstract class VerticalsScrollControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final View view;


  protected VerticalsScrollControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      HorizontalScrollView scroll,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scroll = scroll;
    this.view = view;
  }

  @NonNull
  public static VerticalsScrollControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalsScrollControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalsScrollControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerticalsScrollControlBinding>inflateInternal(inflater, R.layout.verticals_scroll_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerticalsScrollControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalsScrollControlBinding>inflateInternal(inflater, R.layout.verticals_scroll_control, null, false, component);
  }

  public static VerticalsScrollControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalsScrollControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerticalsScrollControlBinding)bind(component, view, R.layout.verticals_scroll_control);
  }
}
