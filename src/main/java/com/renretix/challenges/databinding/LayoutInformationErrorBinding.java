/*
 * Exposes the seven views of the information error screen: a back button, a close image, error
 * title and content texts, an error image, a separator and the content ConstraintLayout. Each view
 * is a non-null public final field, filled through the protected constructor by a subclass that
 * supplies the resolved views. The static factories inflate R.layout.layout_information_error or
 * attach to an existing view. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards, so only the two deprecated overloads call ViewDataBinding with
 * the layout ID.
 */
package com.renretix.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.challenges.R;

public abstract class LayoutInformationErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  /**
   * Typed as ImageView although named as a button, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ConstraintLayout screenContent;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Parameters come in field-name order; a subclass must pass the views in exactly this sequence.
   */
  protected LayoutInformationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, ImageView btnClose, TextView errorContent, ImageView errorImage,
      TextView errorTitle, ConstraintLayout screenContent, View toolbarSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.errorContent = errorContent;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.screenContent = screenContent;
    this.toolbarSeparator = toolbarSeparator;
  }

  @NonNull
  public static LayoutInformationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInformationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root's layout params unresolved until the caller
    // adds it to a container.
    return ViewDataBinding.<LayoutInformationErrorBinding>inflateInternal(inflater, R.layout.layout_information_error, null, false, component);
  }

  @NonNull
  public static LayoutInformationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInformationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller still adds the
    // view.
    return ViewDataBinding.<LayoutInformationErrorBinding>inflateInternal(inflater, R.layout.layout_information_error, root, attachToRoot, component);
  }

  public static LayoutInformationErrorBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInformationErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_information_error, since the base
    // bind picks the class by that layout ID.
    return (LayoutInformationErrorBinding)bind(component, view, R.layout.layout_information_error);
  }
}
