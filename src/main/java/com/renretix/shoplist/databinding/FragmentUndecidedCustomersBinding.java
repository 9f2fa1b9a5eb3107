package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.shoplist.R;

/**
 * Typed view references for R.layout.fragment_undecided_customers: the undecided customers' screen with its back
 * button, title, list of shop cards and loader.
 */
public abstract class FragmentUndecidedCustomersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView infoCardRecyclerView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar peyaLoader;

  @NonNull
  public final TextView title;

  protected FragmentUndecidedCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RecyclerView infoCardRecyclerView, LinearLayout mainContainer,
      ProgressBar peyaLoader, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.infoCardRecyclerView = infoCardRecyclerView;
    this.mainContainer = mainContainer;
    this.peyaLoader = peyaLoader;
    this.title = title;
  }

  public static FragmentUndecidedCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUndecidedCustomersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUndecidedCustomersBinding)bind(component, view, R.layout.fragment_undecided_customers);
  }

  @NonNull
  public static FragmentUndecidedCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUndecidedCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUndecidedCustomersBinding)inflateInternal(inflater, R.layout.fragment_undecided_customers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUndecidedCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
