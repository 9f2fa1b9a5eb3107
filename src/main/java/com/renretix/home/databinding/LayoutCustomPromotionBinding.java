package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for layout_custom_promotion: a promotion's picture and its title.
 */
public abstract class LayoutCustomPromotionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageCustomPromotion;

  @NonNull
  public final android.widget.TextView textCustomPromotionTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected boolean mShowTitle;

  @Bindable
  protected java.lang.String mTitle;

  protected LayoutCustomPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageCustomPromotion, android.widget.TextView textCustomPromotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCustomPromotion = imageCustomPromotion;
    this.textCustomPromotionTitle = textCustomPromotionTitle;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setShowTitle(@Nullable boolean showTitle);

  @Nullable
  public boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutCustomPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCustomPromotionBinding)inflateInternal(inflater, R.layout.layout_custom_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutCustomPromotionBinding)inflateInternal(inflater, R.layout.layout_custom_promotion, null, false, component);
  }

  public static LayoutCustomPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomPromotionBinding)bind(component, view, R.layout.layout_custom_promotion);
  }
}
