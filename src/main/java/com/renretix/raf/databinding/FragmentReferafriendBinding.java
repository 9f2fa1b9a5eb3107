/*
 * Gives typed access to the views of the fragment_referafriend layout and holds a bindable
 * ReferAFriendViewModel slot. Overloads that take no component argument pass DataBindingUtil's
 * default component to the matching overload that does. Those overloads then inflate or bind that
 * one layout through ViewDataBinding. A concrete subclass must supply setViewModel, while
 * getViewModel only returns whatever mViewModel holds, which is null until a subclass stores a
 * model.
 */
package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.raf.R;
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel;

/**
 * Every view field is final and set once in the constructor, so a binding instance stays tied to
 * the one view tree it was built from.
 */
public abstract class FragmentReferafriendBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonCopyCode;

  @NonNull
  public final PeyaButton buttonShare;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final View noTermsConditionsAndNoRulesSpace;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final ConstraintLayout viewCodeContainer;

  @NonNull
  public final LinearLayout viewRules;

  @NonNull
  public final LinearLayout viewTermsConditions;

  /**
   * Subclasses write this field; it is protected so they can store the model without going through
   * the getter.
   */
  @Bindable
  protected ReferAFriendViewModel mViewModel;

  /**
   * Takes views already found by the caller and stores each in its field. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected FragmentReferafriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonCopyCode, PeyaButton buttonShare, ConstraintLayout buttonsContainer,
      View headerContainer, View noTermsConditionsAndNoRulesSpace, TextView textCode,
      TextView textDescription, ConstraintLayout viewCodeContainer, LinearLayout viewRules,
      LinearLayout viewTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCopyCode = buttonCopyCode;
    this.buttonShare = buttonShare;
    this.buttonsContainer = buttonsContainer;
    this.headerContainer = headerContainer;
    this.noTermsConditionsAndNoRulesSpace = noTermsConditionsAndNoRulesSpace;
    this.textCode = textCode;
    this.textDescription = textDescription;
    this.viewCodeContainer = viewCodeContainer;
    this.viewRules = viewRules;
    this.viewTermsConditions = viewTermsConditions;
  }

  /**
   * Left abstract so each implementation decides how storing a model affects the bound views.
   */
  public abstract void setViewModel(@Nullable ReferAFriendViewModel viewModel);

  @Nullable
  public ReferAFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReferafriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component, so callers need not pick
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferafriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory can only produce bindings for
    // fragment_referafriend. attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentReferafriendBinding>inflateInternal(inflater, R.layout.fragment_referafriend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferafriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferafriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot always false, so the caller must add the
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<FragmentReferafriendBinding>inflateInternal(inflater, R.layout.fragment_referafriend, null, false, component);
  }

  public static FragmentReferafriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferafriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, and the cast narrows it to
    // this type.
    return (FragmentReferafriendBinding)bind(component, view, R.layout.fragment_referafriend);
  }
}
