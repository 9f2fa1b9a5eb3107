package com.renretix.groceries_webview_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.groceries_webview_common.R;

/**
 * The groceries web screen's layout (groceries_webview_activity): no binding variables, only the
 * views the screen reaches.
 */
public abstract class GroceriesWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSearchContainer;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView menuItemButtonImage;

  @NonNull
  public final TextView menuItemSort;

  @NonNull
  public final PeyaLoaderSplash peyaLoader;

  @NonNull
  public final FrameLayout seeOrderButtonContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final FrameLayout topSearchContainer;

  protected GroceriesWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSearchContainer, FrameLayout fragment, ImageView menuItemButtonImage,
      TextView menuItemSort, PeyaLoaderSplash peyaLoader, FrameLayout seeOrderButtonContainer,
      Toolbar toolBar, LinearLayout toolbarContainer, FrameLayout topSearchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSearchContainer = bottomSearchContainer;
    this.fragment = fragment;
    this.menuItemButtonImage = menuItemButtonImage;
    this.menuItemSort = menuItemSort;
    this.peyaLoader = peyaLoader;
    this.seeOrderButtonContainer = seeOrderButtonContainer;
    this.toolBar = toolBar;
    this.toolbarContainer = toolbarContainer;
    this.topSearchContainer = topSearchContainer;
  }

  @NonNull
  public static GroceriesWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewActivityBinding>inflateInternal(inflater, R.layout.groceries_webview_activity, null, false, component);
  }

  @NonNull
  public static GroceriesWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroceriesWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroceriesWebviewActivityBinding>inflateInternal(inflater, R.layout.groceries_webview_activity, root, attachToRoot, component);
  }

  public static GroceriesWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroceriesWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroceriesWebviewActivityBinding)bind(component, view, R.layout.groceries_webview_activity);
  }
}
