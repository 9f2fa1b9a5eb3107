/*
 * Data binding base type for the alchemist_card_view layout, exposing eight container views: the
 * card root, the inner constraint layouts, the start, middle, end and bottom containers. Each
 * static bind and inflate overload ends in the library's bind or inflateInternal with
 * R.layout.alchemist_card_view. When no component is given, DataBindingUtil's default component
 * fills in, and the result is cast to this type. The constructor only stores views that the
 * concrete subclass has already found in the inflated tree.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;

public abstract class AlchemistCardViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final PeyaCard cardRootContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout endContainer;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout startContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * The views must arrive in this parameter order; the subclass casts each array slot to match it.
   */
  protected AlchemistCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, PeyaCard cardRootContainer, ConstraintLayout constraintLayout,
      FrameLayout endContainer, LinearLayout middleContainer, ConstraintLayout rootContainer,
      FrameLayout startContainer, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cardRootContainer = cardRootContainer;
    this.constraintLayout = constraintLayout;
    this.endContainer = endContainer;
    this.middleContainer = middleContainer;
    this.rootContainer = rootContainer;
    this.startContainer = startContainer;
    this.topContainer = topContainer;
  }

  /**
   * Binds a view that was already inflated from alchemist_card_view, using the default binding
   * component.
   */
  public static AlchemistCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; it is passed on unchanged to the library bind.
    return (AlchemistCardViewBinding)bind(component, view, R.layout.alchemist_card_view);
  }

  @NonNull
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the card is added to root; with false, root only supplies layout
    // parameters for the card's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlchemistCardViewBinding)inflateInternal(inflater, R.layout.alchemist_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the card is neither attached nor given parent layout
    // parameters; the caller must add it to a parent.
    return (AlchemistCardViewBinding)inflateInternal(inflater, R.layout.alchemist_card_view, null, false, component);
  }
}
