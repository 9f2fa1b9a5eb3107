package com.renretix.detail.databinding;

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

import com.renretix.detail.R;

/**
 * Base type of one local search suggestion row: an icon and the query text, with a click target
 * over the row. It binds the icon resource, the text and the click listener.
 */
@SuppressWarnings("all")
public abstract class ItemLocalSuggestionBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView iconLocalSuggestion;

  @NonNull
  public final TextView textSearchQueryLocalSuggestion;

  @Bindable
  protected Integer mImage;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mText;

  protected ItemLocalSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLocalSuggestion, TextView textSearchQueryLocalSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLocalSuggestion = iconLocalSuggestion;
    this.textSearchQueryLocalSuggestion = textSearchQueryLocalSuggestion;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemLocalSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalSuggestionBinding>inflateInternal(inflater, R.layout.item_local_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalSuggestionBinding>inflateInternal(inflater, R.layout.item_local_suggestion, null, false, component);
  }

  @NonNull
  public static ItemLocalSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocalSuggestionBinding)bind(component, view, R.layout.item_local_suggestion);
  }
}
