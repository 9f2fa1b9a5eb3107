/*
 * Gives typed access to four views of the see-all card layout: a RoundedImageView and three
 * FrameLayouts. An instance is created either by inflating alchemist_see_all_card_view through a
 * static inflate overload or by wrapping an existing view with bind. Overloads without a component
 * pass DataBindingUtil's default component, which can be null, to the deprecated overloads that do
 * the inflating or binding. The four fields are final and set only by the constructor, so each
 * binding keeps the same view objects for its whole life.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public abstract class AlchemistSeeAllCardViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cardRootBorderLine;

  @NonNull
  public final FrameLayout clickableFrame;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * A subclass must pass all four views in this exact order: border line, clickable frame,
   * subtitle, title. Swapping two same-typed FrameLayouts would compile but point the fields at
   * the wrong views.
   */
  protected AlchemistSeeAllCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cardRootBorderLine, FrameLayout clickableFrame,
      FrameLayout subtitleContainer, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRootBorderLine = cardRootBorderLine;
    this.clickableFrame = clickableFrame;
    this.subtitleContainer = subtitleContainer;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static AlchemistSeeAllCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the card is returned detached and has no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistSeeAllCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout params and the
    // caller must add the card itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistSeeAllCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alchemist_see_all_card_view and returns the binding the data
    // binding library creates for it.
    return ViewDataBinding.<AlchemistSeeAllCardViewBinding>inflateInternal(inflater, R.layout.alchemist_see_all_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlchemistSeeAllCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as calling the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<AlchemistSeeAllCardViewBinding>inflateInternal(inflater, R.layout.alchemist_see_all_card_view, null, false, component);
  }

  public static AlchemistSeeAllCardViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistSeeAllCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from alchemist_see_all_card_view.
    return (AlchemistSeeAllCardViewBinding)bind(component, view, R.layout.alchemist_see_all_card_view);
  }
}
