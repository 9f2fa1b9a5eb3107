/*
 * Gives typed access to the nine views of the portrait card layout: the PeyaCard at its top, a
 * LinearLayout, and seven FrameLayouts. An instance is either inflated fresh through a static
 * inflate overload or wrapped around an existing view with bind. Every overload without an
 * explicit component uses DataBindingUtil's default component and ends in one of the deprecated
 * overloads, which name the alchemist_portrait_card_view layout. The fields are final and assigned
 * once in the constructor, so the binding always points at the same view objects for its whole
 * life.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaCard;

public abstract class AlchemistPortraitCardViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard cardContainer;

  @NonNull
  public final FrameLayout clickableFrame;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FrameLayout priceBeforeContainer;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final FrameLayout pumContainer;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * The parameter order differs from the order of the lookup slots; the implementation's
   * constructor does the matching, so a new view needs both a parameter here and a matching cast
   * there.
   */
  protected AlchemistPortraitCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaCard cardContainer, FrameLayout clickableFrame,
      FrameLayout imageContainer, FrameLayout priceBeforeContainer, FrameLayout priceContainer,
      FrameLayout pumContainer, LinearLayout tagsContainer, FrameLayout titleContainer,
      FrameLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.clickableFrame = clickableFrame;
    this.imageContainer = imageContainer;
    this.priceBeforeContainer = priceBeforeContainer;
    this.priceContainer = priceContainer;
    this.pumContainer = pumContainer;
    this.tagsContainer = tagsContainer;
    this.titleContainer = titleContainer;
    this.topContainer = topContainer;
  }

  @NonNull
  public static AlchemistPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the card comes back detached and carries
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent supply layout params while
    // leaving the caller to add the card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding the data binding library
    // creates for it.
    return ViewDataBinding.<AlchemistPortraitCardViewBinding>inflateInternal(inflater, R.layout.alchemist_portrait_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlchemistPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<AlchemistPortraitCardViewBinding>inflateInternal(inflater, R.layout.alchemist_portrait_card_view, null, false, component);
  }

  public static AlchemistPortraitCardViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistPortraitCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from alchemist_portrait_card_view.
    return (AlchemistPortraitCardViewBinding)bind(component, view, R.layout.alchemist_portrait_card_view);
  }
}
