/*
 * Holds the views of the product_detail_secondary layout with plain view binding: an accept button
 * inside a card, a product list card, a scrolling option container, a header container with a
 * hint, a quantity text, an options RecyclerView and a separator. inflate builds the tree and
 * passes its root to bind. bind looks up nine children by id in a fixed order and casts the root
 * for the tenth field. The constructor runs only after every lookup succeeds, so each public field
 * of a built instance refers to a view in that one tree.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class ProductDetailSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton btnAcceptDetail;

  @NonNull
  public final PeyaCard buttonAcceptContainer;

  @NonNull
  public final PeyaCard llProductList;

  @NonNull
  public final ScrollView optionContainer;

  @NonNull
  public final LinearLayout productDetailHeaderContainer;

  @NonNull
  public final TextView productDetailHeaderHint;

  @NonNull
  public final TextView quantityToSelectText;

  @NonNull
  public final RecyclerView recyclerViewProductOptions;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutProductDetailSecondaryContainer;

  @NonNull
  public final View separatorTitleAndList;

  private ProductDetailSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton btnAcceptDetail, @NonNull PeyaCard buttonAcceptContainer,
      @NonNull PeyaCard llProductList, @NonNull ScrollView optionContainer,
      @NonNull LinearLayout productDetailHeaderContainer,
      @NonNull TextView productDetailHeaderHint, @NonNull TextView quantityToSelectText,
      @NonNull RecyclerView recyclerViewProductOptions,
      @NonNull ConstraintLayout relativeLayoutProductDetailSecondaryContainer,
      @NonNull View separatorTitleAndList) {
    this.rootView = rootView;
    this.btnAcceptDetail = btnAcceptDetail;
    this.buttonAcceptContainer = buttonAcceptContainer;
    this.llProductList = llProductList;
    this.optionContainer = optionContainer;
    this.productDetailHeaderContainer = productDetailHeaderContainer;
    this.productDetailHeaderHint = productDetailHeaderHint;
    this.quantityToSelectText = quantityToSelectText;
    this.recyclerViewProductOptions = recyclerViewProductOptions;
    this.relativeLayoutProductDetailSecondaryContainer = relativeLayoutProductDetailSecondaryContainer;
    this.separatorTitleAndList = separatorTitleAndList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params apply; the tree is attached
    // below only when asked, and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.product_detail_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSecondaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first absent
    // view; later views are not checked, and at most one missing id is reported per call.
    missingId: {
      // Lookups search the root's children, so a view carrying one of these ids counts only if it
      // is inside this tree.
      id = R.id.btn_accept_detail;
      PeyaButton btnAcceptDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDetail == null) {
        break missingId;
      }

      id = R.id.button_accept_container;
      PeyaCard buttonAcceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptContainer == null) {
        break missingId;
      }

      id = R.id.ll_product_list;
      PeyaCard llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.option_container;
      ScrollView optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.product_detail_header_container;
      LinearLayout productDetailHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailHeaderContainer == null) {
        break missingId;
      }

      id = R.id.product_detail_header_hint;
      TextView productDetailHeaderHint = ViewBindings.findChildViewById(rootView, id);
      if (productDetailHeaderHint == null) {
        break missingId;
      }

      id = R.id.quantity_to_select_text;
      TextView quantityToSelectText = ViewBindings.findChildViewById(rootView, id);
      if (quantityToSelectText == null) {
        break missingId;
      }

      id = R.id.recycler_view_product_options;
      RecyclerView recyclerViewProductOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductOptions == null) {
        break missingId;
      }

      // Cast with no check: a root that is not a ConstraintLayout throws ClassCastException here,
      // and only after the eight lookups before it have succeeded.
      ConstraintLayout relativeLayoutProductDetailSecondaryContainer = (ConstraintLayout) rootView;

      // The separator is typed as a plain View, so any widget with this id satisfies it.
      id = R.id.separator_title_and_list;
      View separatorTitleAndList = ViewBindings.findChildViewById(rootView, id);
      if (separatorTitleAndList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time for rootView; it is the same object as
      // the container field passed alongside it.
      return new ProductDetailSecondaryBinding((ConstraintLayout) rootView, btnAcceptDetail,
          buttonAcceptContainer, llProductList, optionContainer, productDetailHeaderContainer,
          productDetailHeaderHint, quantityToSelectText, recyclerViewProductOptions,
          relativeLayoutProductDetailSecondaryContainer, separatorTitleAndList);
    }
    // For example, if only separator_title_and_list is absent, every earlier lookup passes, id
    // holds R.id.separator_title_and_list, and the message gives its resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
