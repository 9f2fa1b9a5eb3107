/*
 * Binds the location_flow_fragment_search layout: it holds typed, non-null references to nine of
 * the layout's views and offers static inflate and bind factories for creating an instance. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.location_flow_fragment_search. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * LocationFlowFragmentSearchBindingImpl finds the views and hands them to the protected
 * constructor; no variable setter is declared here.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.location_flows.R;

public abstract class LocationFlowFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout autocompleteContent;

  @NonNull
  public final PeyaButton btnDone;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clHeaderDrag;

  @NonNull
  public final FrameLayout mapContent;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDrag;

  /**
   * Takes views the subclass already found in the inflated tree. _localFieldCount is the number of
   * observed fields and goes straight to ViewDataBinding; LocationFlowFragmentSearchBindingImpl
   * passes 0.
   */
  protected LocationFlowFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout autocompleteContent, PeyaButton btnDone, ConstraintLayout buttonContainer,
      ConstraintLayout clBottomSheet, ConstraintLayout clHeaderDrag, FrameLayout mapContent,
      View separatorLine, TextView tvTitle, View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteContent = autocompleteContent;
    this.btnDone = btnDone;
    this.buttonContainer = buttonContainer;
    this.clBottomSheet = clBottomSheet;
    this.clHeaderDrag = clHeaderDrag;
    this.mapContent = mapContent;
    this.separatorLine = separatorLine;
    this.tvTitle = tvTitle;
    this.viewDrag = viewDrag;
  }

  @NonNull
  public static LocationFlowFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout params for the
    // inflated root view, as with LayoutInflater.
    return ViewDataBinding.<LocationFlowFragmentSearchBinding>inflateInternal(inflater, R.layout.location_flow_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<LocationFlowFragmentSearchBinding>inflateInternal(inflater, R.layout.location_flow_fragment_search, null, false, component);
  }

  public static LocationFlowFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowFragmentSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the view is looked up against this layout; the cast narrows the
    // ViewDataBinding result to this type.
    return (LocationFlowFragmentSearchBinding)bind(component, view, R.layout.location_flow_fragment_search);
  }
}
