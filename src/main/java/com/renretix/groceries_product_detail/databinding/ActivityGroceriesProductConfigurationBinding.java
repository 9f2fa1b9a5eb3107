/*
 * Declares the typed binding for the activity_groceries_product_configuration layout. It exposes
 * the layout's views as final fields and holds the five data-binding variables that the layout's
 * expressions read. Every static inflate and bind method ends in ViewDataBinding, which creates
 * the concrete subclass for this layout and passes the resolved views to the constructor. That
 * subclass implements the abstract setters that store each variable, while the getters here only
 * return the stored value.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.groceries_product_detail.R;
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel;
import com.renretix.groceries_product_detail.view.customviews.xxyprogressbar.XxYProgressView;
import com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel;
import com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState;
import com.renretix.groceries_product_detail.view.uimodels.NotesUiModel;
import com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel;

public abstract class ActivityGroceriesProductConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarGroceriesProductDetailBinding appBarContainer;

  @NonNull
  public final PeyaButton buttonUpsertToCart;

  @NonNull
  public final ContentFullScreenErrorBinding contentError;

  @NonNull
  public final View contentLoader;

  @NonNull
  public final ContentGroceriesProductDetailBinding contentProductDetailContainer;

  @NonNull
  public final CoordinatorLayout coordinatorProductDetailContainer;

  @NonNull
  public final LinearLayout productDetailContainer;

  @NonNull
  public final XxYProgressView xxyProgressView;

  /**
   * These variables are written by the subclass setters and read back by the getters below. Each
   * one stays null until its setter runs, so a getter called before setup returns null.
   */
  @Bindable
  protected DynamicInformationUiModel mDynamicInformation;

  @Bindable
  protected NotesUiModel mNotesData;

  @Bindable
  protected StaticInformationUiModel mStaticInformation;

  @Bindable
  protected GroceriesProductConfigurationViewModel mViewModel;

  @Bindable
  protected InitialUiLoadState mUiLoadState;

  /**
   * Receives views the framework has already located. _localFieldCount goes to ViewDataBinding for
   * the observable fields the subclass tracks. Each view field is assigned once here and never
   * changes afterward. Included layouts such as appBarContainer and contentError arrive as nested
   * bindings rather than plain views.
   */
  protected ActivityGroceriesProductConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarGroceriesProductDetailBinding appBarContainer,
      PeyaButton buttonUpsertToCart, ContentFullScreenErrorBinding contentError,
      View contentLoader, ContentGroceriesProductDetailBinding contentProductDetailContainer,
      CoordinatorLayout coordinatorProductDetailContainer, LinearLayout productDetailContainer,
      XxYProgressView xxyProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.buttonUpsertToCart = buttonUpsertToCart;
    this.contentError = contentError;
    this.contentLoader = contentLoader;
    this.contentProductDetailContainer = contentProductDetailContainer;
    this.coordinatorProductDetailContainer = coordinatorProductDetailContainer;
    this.productDetailContainer = productDetailContainer;
    this.xxyProgressView = xxyProgressView;
  }

  public abstract void setDynamicInformation(
      @Nullable DynamicInformationUiModel dynamicInformation);

  @Nullable
  public DynamicInformationUiModel getDynamicInformation() {
    return mDynamicInformation;
  }

  public abstract void setNotesData(@Nullable NotesUiModel notesData);

  @Nullable
  public NotesUiModel getNotesData() {
    return mNotesData;
  }

  public abstract void setStaticInformation(@Nullable StaticInformationUiModel staticInformation);

  @Nullable
  public StaticInformationUiModel getStaticInformation() {
    return mStaticInformation;
  }

  public abstract void setViewModel(
      @Nullable GroceriesProductConfigurationViewModel viewModel);

  @Nullable
  public GroceriesProductConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUiLoadState(@Nullable InitialUiLoadState uiLoadState);

  @Nullable
  public InitialUiLoadState getUiLoadState() {
    return mUiLoadState;
  }

  /**
   * Convenience form that uses the default binding component. With attachToRoot true, the inflated
   * layout is added to root. With a null root and false, the result is a detached view.
   */
  @NonNull
  public static ActivityGroceriesProductConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroceriesProductConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroceriesProductConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both component-taking inflate forms pass this layout's resource id, so any binding returned
    // by inflate always belongs to that layout.
    return ViewDataBinding.<ActivityGroceriesProductConfigurationBinding>inflateInternal(inflater, R.layout.activity_groceries_product_configuration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroceriesProductConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but without a parent, so the new root is never attached and no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<ActivityGroceriesProductConfigurationBinding>inflateInternal(inflater, R.layout.activity_groceries_product_configuration, null, false, component);
  }

  public static ActivityGroceriesProductConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroceriesProductConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a hierarchy inflated from this layout.
    return (ActivityGroceriesProductConfigurationBinding)bind(component, view, R.layout.activity_groceries_product_configuration);
  }
}
