/*
 * Declares the typed handle for the empty search result layout. It holds a restore button, an
 * image and a description text as final view references, plus a message string and a click
 * listener as bindable variables. The setters are abstract and left to a subclass, and the getters
 * return the stored field, which is null until it is set. Static factories either inflate the
 * layout, with or without a parent, or bind a view that is already inflated, and all of them use
 * the same layout resource.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.home.R;

public abstract class LayoutEmptyResultBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonRestore;

  @NonNull
  public final ImageView imageViewSearchEmpty;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Both variables start as null and stay so until their abstract setters are run by a subclass.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected View.OnClickListener mOnAction;

  protected LayoutEmptyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonRestore, ImageView imageViewSearchEmpty, TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRestore = buttonRestore;
    this.imageViewSearchEmpty = imageViewSearchEmpty;
    this.textViewDescription = textViewDescription;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setOnAction(@Nullable View.OnClickListener onAction);

  @Nullable
  public View.OnClickListener getOnAction() {
    return mOnAction;
  }

  @NonNull
  public static LayoutEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; when attachToRoot is false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyResultBinding>inflateInternal(inflater, R.layout.layout_empty_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyResultBinding>inflateInternal(inflater, R.layout.layout_empty_result, root, attachToRoot, component);
  }

  public static LayoutEmptyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID ties the existing view to this binding type, and the result is cast to it.
    return (LayoutEmptyResultBinding)bind(component, view, R.layout.layout_empty_result);
  }
}
