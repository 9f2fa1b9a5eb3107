/*
 * Declares the product-suggestions layout binding: a RecyclerView list and a title TextView as
 * final fields, plus two bindable values, the list adapter and a show flag. The values are read
 * through getters and set through setters the subclass implements. Static inflate and bind
 * overloads pass DataBindingUtil's default component to deprecated overloads that name
 * R.layout.layout_suggestions_products. The two-argument inflate uses no parent and does not
 * attach.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.detail.R;
import com.renretix.detail.views.adapter.NoResultsSuggestionAdapter;

@SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable", "WeakerAccess"})
public abstract class LayoutSuggestionsProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listSuggestionProduct;
  @NonNull
  public final TextView textTitleSuggestionProduct;
  // Protected so the subclass setter can store the adapter; it is null until set, and the getter
  // returns it as stored.
  @Bindable
  protected NoResultsSuggestionAdapter mSuggestionProductAdapter;
  // A nullable Boolean, so callers of getShowSuggestion can see null as distinct from false.
  @Bindable
  protected Boolean mShowSuggestion;

  // The views come from the subclass's mapped bindings; _localFieldCount is passed straight to the
  // base class.
  protected LayoutSuggestionsProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSuggestionProduct, TextView textTitleSuggestionProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSuggestionProduct = listSuggestionProduct;
    this.textTitleSuggestionProduct = textTitleSuggestionProduct;
  }

  public abstract void setSuggestionProductAdapter(@Nullable NoResultsSuggestionAdapter suggestionProductAdapter);

  @Nullable
  public NoResultsSuggestionAdapter getSuggestionProductAdapter() {
    return mSuggestionProductAdapter;
  }

  public abstract void setShowSuggestion(@Nullable Boolean showSuggestion);

  @Nullable
  public Boolean getShowSuggestion() {
    return mShowSuggestion;
  }

  @NonNull
  public static LayoutSuggestionsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated root is added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuggestionsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuggestionsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The type argument on inflateInternal yields this type directly, while bind below needs an
    // explicit cast.
    return ViewDataBinding.<LayoutSuggestionsProductsBinding>inflateInternal(inflater, R.layout.layout_suggestions_products, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSuggestionsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<LayoutSuggestionsProductsBinding>inflateInternal(inflater, R.layout.layout_suggestions_products, null, false, _bindingComponent);
  }

  public static LayoutSuggestionsProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuggestionsProductsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view's layout is layout_suggestions_products.
    return (LayoutSuggestionsProductsBinding)bind(_bindingComponent, view, R.layout.layout_suggestions_products);
  }
}
