package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_card_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistCardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomContainer;

  @NonNull
  public final com.renretix.baseui.views.PeyaCard cardRootContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final android.widget.FrameLayout endContainer;

  @NonNull
  public final android.widget.LinearLayout middleContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

  @NonNull
  public final android.widget.FrameLayout startContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

  protected AlchemistCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bottomContainer,
      com.renretix.baseui.views.PeyaCard cardRootContainer,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      android.widget.FrameLayout endContainer,
      android.widget.LinearLayout middleContainer,
      androidx.constraintlayout.widget.ConstraintLayout rootContainer,
      android.widget.FrameLayout startContainer,
      androidx.constraintlayout.widget.ConstraintLayout topContainer) {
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

  @NonNull
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistCardViewBinding>inflateInternal(inflater, R.layout.alchemist_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistCardViewBinding>inflateInternal(inflater, R.layout.alchemist_card_view, null, false, component);
  }

  public static AlchemistCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistCardViewBinding)bind(component, view, R.layout.alchemist_card_view);
  }
}
