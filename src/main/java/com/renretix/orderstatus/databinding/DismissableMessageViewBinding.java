/*
 * Exposes the views of the dismissable message layout as typed fields: the close button, the left
 * border, the title, the subtitle and the root ConstraintLayout. The bind and inflate overloads
 * without a component argument supply the default data binding component and delegate to the
 * deprecated overloads. Those overloads hand R.layout.dismissable_message_view to the base class
 * helpers, and the helpers build the concrete subclass.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

public abstract class DismissableMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout dismissableMessageLayout;

  @NonNull
  public final View messageLeftBorder;

  @NonNull
  public final TextView messageSubtitle;

  @NonNull
  public final TextView messageTitle;

  /**
   * Each field is assigned exactly once from views that the subclass extracted from the inflated
   * tree. messageLeftBorder is typed as a plain View, so no widget-specific methods are available
   * on it.
   */
  protected DismissableMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ConstraintLayout dismissableMessageLayout,
      View messageLeftBorder, TextView messageSubtitle, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dismissableMessageLayout = dismissableMessageLayout;
    this.messageLeftBorder = messageLeftBorder;
    this.messageSubtitle = messageSubtitle;
    this.messageTitle = messageTitle;
  }

  public static DismissableMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DismissableMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DismissableMessageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a dismissable_message_view inflation, otherwise the
    // cast to this type does not hold.
    return (DismissableMessageViewBinding)bind(component, view, R.layout.dismissable_message_view);
  }

  @Deprecated
  @NonNull
  public static DismissableMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DismissableMessageViewBinding>inflateInternal(inflater, R.layout.dismissable_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static DismissableMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DismissableMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root is returned unattached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DismissableMessageViewBinding>inflateInternal(inflater, R.layout.dismissable_message_view, null, false, component);
  }
}
