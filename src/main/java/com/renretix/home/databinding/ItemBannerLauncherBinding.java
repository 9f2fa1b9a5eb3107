/*
 * Binds the banner-launcher item layout. It holds final references to the banner image, its
 * RelativeLayout and a shimmer view, plus two bindable variables: a Boolean shimmer flag and a
 * click listener. Subclasses must implement the setters for both. The static inflate methods
 * create an instance by inflating R.layout.item_banner_launcher through
 * ViewDataBinding.inflateInternal, and bind attaches one to a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;

public abstract class ItemBannerLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLauncherBanner;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final View shimmer;

  /**
   * Holds the last value passed to setShowShimmer. It may be null, and the subclass treats null as
   * false when it turns the value into the shimmer's visibility.
   */
  @Bindable
  protected Boolean mShowShimmer;

  @Bindable
  protected View.OnClickListener mOnAction;

  protected ItemBannerLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLauncherBanner, RelativeLayout relativeImage, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLauncherBanner = imageLauncherBanner;
    this.relativeImage = relativeImage;
    this.shimmer = shimmer;
  }

  /**
   * The implementation stores the value in mShowShimmer, marks it dirty and requests a rebind, so
   * the view changes on the next binding pass rather than at once.
   */
  public abstract void setShowShimmer(@Nullable Boolean showShimmer);

  /**
   * Returns the stored field only; it does not read the shimmer view's current visibility.
   */
  @Nullable
  public Boolean getShowShimmer() {
    return mShowShimmer;
  }

  public abstract void setOnAction(@Nullable View.OnClickListener onAction);

  @Nullable
  public View.OnClickListener getOnAction() {
    return mOnAction;
  }

  @NonNull
  public static ItemBannerLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of this overload need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as passing a null parent with attachToRoot false: the layout is inflated but
    // added to no view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // nothing is to be attached.
    return ViewDataBinding.<ItemBannerLauncherBinding>inflateInternal(inflater, R.layout.item_banner_launcher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerLauncherBinding>inflateInternal(inflater, R.layout.item_banner_launcher, null, false, component);
  }

  public static ItemBannerLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding against the item_banner_launcher layout id and casts the result to this
    // type.
    return (ItemBannerLauncherBinding)bind(component, view, R.layout.item_banner_launcher);
  }
}
