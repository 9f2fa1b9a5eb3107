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
 * Binding for layout_empty_suggestion_view: the empty search message, a title over a description.
 */
public abstract class LayoutEmptySuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textTitleEmptySearchWithSuggestion;

  @NonNull
  public final android.widget.TextView textDescriptionEmptySearchWithSuggestion;

  protected LayoutEmptySuggestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textTitleEmptySearchWithSuggestion, android.widget.TextView textDescriptionEmptySearchWithSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitleEmptySearchWithSuggestion = textTitleEmptySearchWithSuggestion;
    this.textDescriptionEmptySearchWithSuggestion = textDescriptionEmptySearchWithSuggestion;
  }

  @NonNull
  public static LayoutEmptySuggestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptySuggestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEmptySuggestionViewBinding)inflateInternal(inflater, R.layout.layout_empty_suggestion_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptySuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptySuggestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutEmptySuggestionViewBinding)inflateInternal(inflater, R.layout.layout_empty_suggestion_view, null, false, component);
  }

  public static LayoutEmptySuggestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptySuggestionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptySuggestionViewBinding)bind(component, view, R.layout.layout_empty_suggestion_view);
  }
}
