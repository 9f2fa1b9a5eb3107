/*
 * Holds typed references to the six views of the swimlane_card_v2 layout, plus the static entry
 * points that create a binding for it. The inflate overloads build new views through
 * ViewDataBinding.inflateInternal with R.layout.swimlane_card_v2, and the bind overloads attach to
 * a view that already holds that layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the form that takes one, so every path
 * ends in one of two library calls. Callers receive this abstract type and reach the views through
 * its final fields.
 */
package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.home_bdui.R;

public abstract class SwimlaneCardV2Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout horizontalStack;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final PeyaTag tag;

  /**
   * Only subclasses call this; they pass each view already cast to its type, and because the
   * fields are final the references never change after construction.
   */
  protected SwimlaneCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView cardTitle, LinearLayout horizontalStack,
      RelativeLayout imageContainer, ImageView mainImage, PeyaTag tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardTitle = cardTitle;
    this.horizontalStack = horizontalStack;
    this.imageContainer = imageContainer;
    this.mainImage = mainImage;
    this.tag = tag;
  }

  public static SwimlaneCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwimlaneCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwimlaneCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library create the binding class for swimlane_card_v2; the
    // result is then cast down to this type.
    return (SwimlaneCardV2Binding)bind(component, view, R.layout.swimlane_card_v2);
  }

  @Deprecated
  @NonNull
  public static SwimlaneCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwimlaneCardV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.swimlane_card_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SwimlaneCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwimlaneCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no parent layout params and is left detached, so the
    // caller must add it to a hierarchy itself.
    return (SwimlaneCardV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.swimlane_card_v2, null, false, component);
  }
}
