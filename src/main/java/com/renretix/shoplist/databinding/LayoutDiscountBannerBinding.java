package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;

/**
 * Typed view references for R.layout.layout_discount_banner: the card the shop list's discount banner
 * shows its title and message on.
 */
public abstract class LayoutDiscountBannerBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard card;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected LayoutDiscountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard card, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.message = message;
    this.title = title;
  }

  public static LayoutDiscountBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDiscountBannerBinding)bind(component, view, R.layout.layout_discount_banner);
  }

  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDiscountBannerBinding)inflateInternal(inflater, R.layout.layout_discount_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
