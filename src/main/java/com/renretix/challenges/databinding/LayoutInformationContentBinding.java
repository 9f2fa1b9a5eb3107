/*
 * Exposes the eleven views of the information content screen: a toolbar with separator, title and
 * subtitle texts each followed by a separator view, a conditions RecyclerView, a
 * terms-and-conditions text, two guidelines and the ConstraintLayout that holds the content. Each
 * view is a non-null public final field set once by the protected constructor. The static
 * factories inflate R.layout.layout_information_content or attach to an existing view. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards,
 * so only the deprecated overloads hand the layout ID to ViewDataBinding.
 */
package com.renretix.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.challenges.R;

public abstract class LayoutInformationContentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final TextView infoSubtitle;

  @NonNull
  public final TextView infoTitle;

  /**
   * A RecyclerView shows nothing until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView listConditions;

  @NonNull
  public final ConstraintLayout screenContent;

  /**
   * subtitleSeparator and titleSeparator are plain Views, so only generic View methods such as
   * visibility apply to them.
   */
  @NonNull
  public final View subtitleSeparator;

  /**
   * A TextView rather than a Button, so any click handling must be attached to it directly.
   */
  @NonNull
  public final TextView termsAndConditionsLink;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Parameters are in field-name order; the Impl constructor casts array slots into exactly this
   * sequence, so reordering here would assign views to the wrong fields.
   */
  protected LayoutInformationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glEnd, Guideline glStart, TextView infoSubtitle,
      TextView infoTitle, RecyclerView listConditions, ConstraintLayout screenContent,
      View subtitleSeparator, TextView termsAndConditionsLink, View titleSeparator,
      CustomPrimaryToolbar toolbar, View toolbarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
    this.listConditions = listConditions;
    this.screenContent = screenContent;
    this.subtitleSeparator = subtitleSeparator;
    this.termsAndConditionsLink = termsAndConditionsLink;
    this.titleSeparator = titleSeparator;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @NonNull
  public static LayoutInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are left unresolved until the caller adds the view
    // to a container.
    return ViewDataBinding.<LayoutInformationContentBinding>inflateInternal(inflater, R.layout.layout_information_content, null, false, component);
  }

  @NonNull
  public static LayoutInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root immediately; false only uses root to build
    // layout params.
    return ViewDataBinding.<LayoutInformationContentBinding>inflateInternal(inflater, R.layout.layout_information_content, root, attachToRoot, component);
  }

  public static LayoutInformationContentBinding bind(@NonNull View view) {
    // Attaches to a view tree that already exists, so no inflation takes place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInformationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from layout_information_content, because the base bind
    // selects the binding class by that layout ID.
    return (LayoutInformationContentBinding)bind(component, view, R.layout.layout_information_content);
  }
}
