package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.R;
import com.renretix.plus.viewmodel.PlusSubscribeViewModel;

/** The binding of fragment_plus_card_list.xml (written by the pattern of the Plus screens' bindings). */
public abstract class FragmentPlusCardListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout plusCardListButtonConfirmLayout;

  @NonNull
  public final Toolbar plusCardListCustomToolbar;

  @NonNull
  public final FrameLayout plusCardListHeaderLayout;

  @NonNull
  public final RecyclerView plusCardListRecyclerView;

  @NonNull
  public final RelativeLayout plusCardListRelativeLayout;

  @Bindable
  protected PlusSubscribeViewModel mViewModel;

  protected FragmentPlusCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout plusCardListButtonConfirmLayout, Toolbar plusCardListCustomToolbar,
      FrameLayout plusCardListHeaderLayout, RecyclerView plusCardListRecyclerView,
      RelativeLayout plusCardListRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusCardListButtonConfirmLayout = plusCardListButtonConfirmLayout;
    this.plusCardListCustomToolbar = plusCardListCustomToolbar;
    this.plusCardListHeaderLayout = plusCardListHeaderLayout;
    this.plusCardListRecyclerView = plusCardListRecyclerView;
    this.plusCardListRelativeLayout = plusCardListRelativeLayout;
  }

  @Nullable
  public PlusSubscribeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PlusSubscribeViewModel viewModel);

  @NonNull
  public static FragmentPlusCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlusCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlusCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlusCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlusCardListBinding>inflateInternal(inflater, R.layout.fragment_plus_card_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlusCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlusCardListBinding>inflateInternal(inflater, R.layout.fragment_plus_card_list, null, false, component);
  }

  @Deprecated
  public static FragmentPlusCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlusCardListBinding)bind(component, view, R.layout.fragment_plus_card_list);
  }
}
