/*
 * Declares the data-binding contract for a walkthrough page: five view fields, a bindable
 * WalkthroughViewModel and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this page's layout, and bind goes through
 * ViewDataBinding.bind. In both cases the concrete instance is chosen by the data-binding library
 * and the result is cast back to this type. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.access.walkthrough.WalkthroughViewModel;
import com.renretix.baseui.views.PeyaButton;

public abstract class FragmentWalktroughPageBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton btnAction;

  @NonNull
  public final PeyaButton btnSkip;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel is called; subclasses write it, and getViewModel returns it as is.
   */
  @Bindable
  protected WalkthroughViewModel mViewModel;

  /**
   * Protected, so instances are built by subclasses, which pass the binding component, root and
   * local field count straight to ViewDataBinding.
   */
  protected FragmentWalktroughPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton btnAction, PeyaButton btnSkip, ImageView ivIllustration, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnSkip = btnSkip;
    this.ivIllustration = ivIllustration;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which stores the model in mViewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WalkthroughViewModel viewModel);

  @Nullable
  public WalkthroughViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalktroughPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalktroughPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentWalktroughPageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_walktrough_page, null, false, component);
  }

  @NonNull
  public static FragmentWalktroughPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalktroughPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWalktroughPageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_walktrough_page, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWalktroughPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library finds for this view belongs to this layout.
    return (FragmentWalktroughPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_walktrough_page);
  }

  public static FragmentWalktroughPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
