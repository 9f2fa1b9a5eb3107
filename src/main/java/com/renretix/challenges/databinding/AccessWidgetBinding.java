package com.renretix.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.challenges.R;

/**
 * Binding for the challenges entry point widget: its clickable layout with the entry's title and
 * content (written after its siblings: the widget and the module's mapper name it).
 */
public abstract class AccessWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessContent;

  @NonNull
  public final TextView accessTitle;

  @NonNull
  public final ConstraintLayout widgetLayout;

  protected AccessWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessContent, TextView accessTitle, ConstraintLayout widgetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessContent = accessContent;
    this.accessTitle = accessTitle;
    this.widgetLayout = widgetLayout;
  }

  @NonNull
  public static AccessWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccessWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessWidgetBinding>inflateInternal(inflater, R.layout.access_widget, root, attachToRoot, component);
  }

  public static AccessWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessWidgetBinding)bind(component, view, R.layout.access_widget);
  }
}
