/*
 * Wraps the views of the R.layout.cart layout in one object so callers can reach each one through
 * a typed, non-null field instead of repeated lookups. The static inflate methods build the view
 * tree and pass its root to bind, which finds every required child by id in a fixed order, stops
 * at the first one it cannot find, and otherwise hands all of them to the private constructor.
 * Apart from the root, every view is found under it, and the root itself must be a RelativeLayout.
 * A missing view is reported as a NullPointerException naming the resource id, so a layout that
 * lacks any listed id cannot produce a binding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.food_cart.view.customviews.CrossSellingSectionView;
import com.renretix.food_cart.view.customviews.GreenComponentView;
import com.renretix.food_cart.view.customviews.PriceBoxView;
import com.renretix.groceries_shops_cart.view.customviews.GroceriesCrossSellingComponent;
import com.renretix.orderui.view.customviews.PartnerInfoCard;
import com.renretix.upselling.UpsellingSwimlaneView;

/**
 * Instances exist only through bind, so holding a CartBinding means every field below was found
 * and matched its declared type at bind time; the fields are final and keep pointing at those same
 * view objects for the life of the binding.
 */
public final class CartBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object as the public cartContainer field,
   * because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by bind from a child lookup with the matching R.id, except
   * cartContainer, which is the root; none of them can be null after construction.
   */
  @NonNull
  public final PeyaButton btnCartDeleteSelected;

  @NonNull
  public final PeyaButton buttonAddMoreFood;

  @NonNull
  public final PeyaButton buttonCartCheckout;

  @NonNull
  public final CardView cardViewTop;

  /**
   * Not looked up by id: bind assigns the root view here, so cartContainer == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final RelativeLayout cartContainer;

  @NonNull
  public final FrameLayout cartListContainer;

  @NonNull
  public final TextView cartProductsTitle;

  @NonNull
  public final CustomPrimaryToolbar cartToolbar;

  @NonNull
  public final View cartViewSeparator;

  @NonNull
  public final ConstraintLayout cartWarning;

  @NonNull
  public final TextView cartWarningText;

  @NonNull
  public final LinearLayout containerDeleteElements;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final CrossSellingSectionView crossSellingSwimlane;

  @NonNull
  public final PeyaButton foodMovButton;

  @NonNull
  public final PriceBoxView foodPriceBox;

  @NonNull
  public final GreenComponentView greenWidget;

  @NonNull
  public final GroceriesCrossSellingComponent groceriesCrossSelling;

  @NonNull
  public final PartnerInfoCard infoCardView;

  @NonNull
  public final LinearLayout jokerTierBarContainer;

  @NonNull
  public final LinearLayout jokerTimeBarContainer;

  @NonNull
  public final LinearLayout layoutVoucherProduct;

  @NonNull
  public final View lineSeparatorBottom;

  @NonNull
  public final View lineToolbarCollapsed;

  @NonNull
  public final LinearLayout linearLayoutCartStamp;

  @NonNull
  public final CardView llFooter;

  @NonNull
  public final LinearLayout llSendOrder;

  @NonNull
  public final LinearLayout missingProductContainer;

  @NonNull
  public final RecyclerView paymentDescription;

  @NonNull
  public final View paymentDescriptionSeparator;

  @NonNull
  public final RelativeLayout relativeLayoutCartTotal;

  @NonNull
  public final RelativeLayout relativeLayoutPizzaPizzaHappyHour;

  @NonNull
  public final RelativeLayout relativeLayoutPizzaPizzaPromotions;

  @NonNull
  public final RelativeLayout relativeLayoutPizzaPizzaTwoForOne;

  @NonNull
  public final RecyclerView rvCarProducts;

  @NonNull
  public final NestedScrollView scrollViewCart;

  @NonNull
  public final TextView textViewCartFooter;

  @NonNull
  public final TextView textViewCartFooterStampLabel;

  @NonNull
  public final TextView textViewCartFooterStampTotal;

  @NonNull
  public final TextView textViewCartFooterSubtotalLabel;

  @NonNull
  public final TextView textViewCartFooterSubtotalTotal;

  @NonNull
  public final TextView textViewCartFooterTotal;

  @NonNull
  public final TextView textViewCartFooterTotalHeader;

  @NonNull
  public final TextView textViewCartPrice;

  @NonNull
  public final TextView textViewCartPromotion;

  @NonNull
  public final TextView textViewCartStamp;

  @NonNull
  public final TextView textViewCartStampOverLimit;

  @NonNull
  public final TextView textViewHappyHourDescription;

  @NonNull
  public final TextView textViewHappyHourPrice;

  @NonNull
  public final TextView textViewMinimumNotReached;

  @NonNull
  public final TextView textViewTwoForOneDescription;

  @NonNull
  public final TextView textViewTwoForOnePrice;

  @NonNull
  public final UpsellingSwimlaneView upsellingSwimlane;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private so that bind is the only way to create a binding and its lookups cannot be skipped;
   * the constructor performs no checks of its own. Many parameters share a type, so two TextView
   * or RelativeLayout arguments swapped at the call in bind would still compile and silently bind
   * the wrong views; the argument order there must match this parameter list exactly.
   */
  private CartBinding(@NonNull RelativeLayout rootView, @NonNull PeyaButton btnCartDeleteSelected,
      @NonNull PeyaButton buttonAddMoreFood, @NonNull PeyaButton buttonCartCheckout,
      @NonNull CardView cardViewTop, @NonNull RelativeLayout cartContainer,
      @NonNull FrameLayout cartListContainer, @NonNull TextView cartProductsTitle,
      @NonNull CustomPrimaryToolbar cartToolbar, @NonNull View cartViewSeparator,
      @NonNull ConstraintLayout cartWarning, @NonNull TextView cartWarningText,
      @NonNull LinearLayout containerDeleteElements, @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull CrossSellingSectionView crossSellingSwimlane, @NonNull PeyaButton foodMovButton,
      @NonNull PriceBoxView foodPriceBox, @NonNull GreenComponentView greenWidget,
      @NonNull GroceriesCrossSellingComponent groceriesCrossSelling,
      @NonNull PartnerInfoCard infoCardView, @NonNull LinearLayout jokerTierBarContainer,
      @NonNull LinearLayout jokerTimeBarContainer, @NonNull LinearLayout layoutVoucherProduct,
      @NonNull View lineSeparatorBottom, @NonNull View lineToolbarCollapsed,
      @NonNull LinearLayout linearLayoutCartStamp, @NonNull CardView llFooter,
      @NonNull LinearLayout llSendOrder, @NonNull LinearLayout missingProductContainer,
      @NonNull RecyclerView paymentDescription, @NonNull View paymentDescriptionSeparator,
      @NonNull RelativeLayout relativeLayoutCartTotal,
      @NonNull RelativeLayout relativeLayoutPizzaPizzaHappyHour,
      @NonNull RelativeLayout relativeLayoutPizzaPizzaPromotions,
      @NonNull RelativeLayout relativeLayoutPizzaPizzaTwoForOne,
      @NonNull RecyclerView rvCarProducts, @NonNull NestedScrollView scrollViewCart,
      @NonNull TextView textViewCartFooter, @NonNull TextView textViewCartFooterStampLabel,
      @NonNull TextView textViewCartFooterStampTotal,
      @NonNull TextView textViewCartFooterSubtotalLabel,
      @NonNull TextView textViewCartFooterSubtotalTotal, @NonNull TextView textViewCartFooterTotal,
      @NonNull TextView textViewCartFooterTotalHeader, @NonNull TextView textViewCartPrice,
      @NonNull TextView textViewCartPromotion, @NonNull TextView textViewCartStamp,
      @NonNull TextView textViewCartStampOverLimit,
      @NonNull TextView textViewHappyHourDescription, @NonNull TextView textViewHappyHourPrice,
      @NonNull TextView textViewMinimumNotReached,
      @NonNull TextView textViewTwoForOneDescription, @NonNull TextView textViewTwoForOnePrice,
      @NonNull UpsellingSwimlaneView upsellingSwimlane, @NonNull View viewShadow,
      @NonNull ImageView warningIcon) {
    // Stores the root as given; bind passes this same object again as cartContainer.
    this.rootView = rootView;
    this.btnCartDeleteSelected = btnCartDeleteSelected;
    this.buttonAddMoreFood = buttonAddMoreFood;
    this.buttonCartCheckout = buttonCartCheckout;
    this.cardViewTop = cardViewTop;
    this.cartContainer = cartContainer;
    this.cartListContainer = cartListContainer;
    this.cartProductsTitle = cartProductsTitle;
    this.cartToolbar = cartToolbar;
    this.cartViewSeparator = cartViewSeparator;
    this.cartWarning = cartWarning;
    this.cartWarningText = cartWarningText;
    this.containerDeleteElements = containerDeleteElements;
    this.coordinatorContainer = coordinatorContainer;
    this.crossSellingSwimlane = crossSellingSwimlane;
    this.foodMovButton = foodMovButton;
    this.foodPriceBox = foodPriceBox;
    this.greenWidget = greenWidget;
    this.groceriesCrossSelling = groceriesCrossSelling;
    this.infoCardView = infoCardView;
    this.jokerTierBarContainer = jokerTierBarContainer;
    this.jokerTimeBarContainer = jokerTimeBarContainer;
    this.layoutVoucherProduct = layoutVoucherProduct;
    this.lineSeparatorBottom = lineSeparatorBottom;
    this.lineToolbarCollapsed = lineToolbarCollapsed;
    this.linearLayoutCartStamp = linearLayoutCartStamp;
    this.llFooter = llFooter;
    this.llSendOrder = llSendOrder;
    this.missingProductContainer = missingProductContainer;
    this.paymentDescription = paymentDescription;
    this.paymentDescriptionSeparator = paymentDescriptionSeparator;
    this.relativeLayoutCartTotal = relativeLayoutCartTotal;
    this.relativeLayoutPizzaPizzaHappyHour = relativeLayoutPizzaPizzaHappyHour;
    this.relativeLayoutPizzaPizzaPromotions = relativeLayoutPizzaPizzaPromotions;
    this.relativeLayoutPizzaPizzaTwoForOne = relativeLayoutPizzaPizzaTwoForOne;
    this.rvCarProducts = rvCarProducts;
    this.scrollViewCart = scrollViewCart;
    this.textViewCartFooter = textViewCartFooter;
    this.textViewCartFooterStampLabel = textViewCartFooterStampLabel;
    this.textViewCartFooterStampTotal = textViewCartFooterStampTotal;
    this.textViewCartFooterSubtotalLabel = textViewCartFooterSubtotalLabel;
    this.textViewCartFooterSubtotalTotal = textViewCartFooterSubtotalTotal;
    this.textViewCartFooterTotal = textViewCartFooterTotal;
    this.textViewCartFooterTotalHeader = textViewCartFooterTotalHeader;
    this.textViewCartPrice = textViewCartPrice;
    this.textViewCartPromotion = textViewCartPromotion;
    this.textViewCartStamp = textViewCartStamp;
    this.textViewCartStampOverLimit = textViewCartStampOverLimit;
    this.textViewHappyHourDescription = textViewHappyHourDescription;
    this.textViewHappyHourPrice = textViewHappyHourPrice;
    this.textViewMinimumNotReached = textViewMinimumNotReached;
    this.textViewTwoForOneDescription = textViewTwoForOneDescription;
    this.textViewTwoForOnePrice = textViewTwoForOnePrice;
    this.upsellingSwimlane = upsellingSwimlane;
    this.viewShadow = viewShadow;
    this.warningIcon = warningIcon;
  }

  /**
   * Satisfies ViewBinding by returning the top of the inflated tree, typed as RelativeLayout
   * because bind only succeeds when the root is one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * parent and the caller must add it to a hierarchy itself, for example by passing getRoot() to
   * setContentView.
   */
  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When parent is non-null it
   * is used only to resolve the root's layout params, even if attachToParent is false.
   */
  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below so that the
    // inflated layout's root, not the parent, comes back from inflate and is handed to bind.
    View root = inflater.inflate(R.layout.cart, parent, false);
    // With attachToParent true, parent must be non-null; a null parent here fails with a
    // NullPointerException at addView after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind then throws for a missing view, the
    // incomplete layout stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as its root is a
   * RelativeLayout and every required id exists below it with a compatible view type. It either
   * returns a fully populated binding or throws; a partly filled binding is never returned.
   */
  @NonNull
  public static CartBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this labeled block when the view is not found,
    // so control reaches the error code below only through a break and id always names the view
    // that was missing. Only the first missing view in this order is reported, even if several are
    // absent.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when no view has the id. Its generic return type is cast
      // to the local variable's type on assignment, so a view that exists but has an incompatible
      // class fails with a ClassCastException rather than a missing-view error.
      id = R.id.btnCartDeleteSelected;
      PeyaButton btnCartDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnCartDeleteSelected == null) {
        break missingId;
      }

      id = R.id.buttonAddMoreFood;
      PeyaButton buttonAddMoreFood = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoreFood == null) {
        break missingId;
      }

      id = R.id.buttonCartCheckout;
      PeyaButton buttonCartCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCartCheckout == null) {
        break missingId;
      }

      id = R.id.cardViewTop;
      CardView cardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTop == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById because only its children are searched,
      // so it is cast directly. A root that is not a RelativeLayout throws ClassCastException
      // here, after the first four lookups, so a missing btnCartDeleteSelected, buttonAddMoreFood,
      // buttonCartCheckout or cardViewTop is reported before a wrong root type.
      RelativeLayout cartContainer = (RelativeLayout) rootView;

      id = R.id.cartListContainer;
      FrameLayout cartListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartListContainer == null) {
        break missingId;
      }

      id = R.id.cartProductsTitle;
      TextView cartProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartProductsTitle == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      CustomPrimaryToolbar cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      // The resource names mix styles (cart_view_separator beside cartWarning); each local and
      // field name is matched to its id only by these pairs of lines, so renaming an id in the
      // layout means changing it here.
      id = R.id.cart_view_separator;
      View cartViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cartViewSeparator == null) {
        break missingId;
      }

      id = R.id.cartWarning;
      ConstraintLayout cartWarning = ViewBindings.findChildViewById(rootView, id);
      if (cartWarning == null) {
        break missingId;
      }

      id = R.id.cartWarningText;
      TextView cartWarningText = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningText == null) {
        break missingId;
      }

      id = R.id.container_delete_elements;
      LinearLayout containerDeleteElements = ViewBindings.findChildViewById(rootView, id);
      if (containerDeleteElements == null) {
        break missingId;
      }

      id = R.id.coordinatorContainer;
      CoordinatorLayout coordinatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainer == null) {
        break missingId;
      }

      id = R.id.crossSellingSwimlane;
      CrossSellingSectionView crossSellingSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (crossSellingSwimlane == null) {
        break missingId;
      }

      // Like every lookup here, the field name does not have to match the resource name: the id
      // food_mov_button fills the foodMovButton field.
      id = R.id.food_mov_button;
      PeyaButton foodMovButton = ViewBindings.findChildViewById(rootView, id);
      if (foodMovButton == null) {
        break missingId;
      }

      id = R.id.food_price_box;
      PriceBoxView foodPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (foodPriceBox == null) {
        break missingId;
      }

      id = R.id.greenWidget;
      GreenComponentView greenWidget = ViewBindings.findChildViewById(rootView, id);
      if (greenWidget == null) {
        break missingId;
      }

      id = R.id.groceriesCrossSelling;
      GroceriesCrossSellingComponent groceriesCrossSelling = ViewBindings.findChildViewById(rootView, id);
      if (groceriesCrossSelling == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      PartnerInfoCard infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.jokerTierBarContainer;
      LinearLayout jokerTierBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (jokerTierBarContainer == null) {
        break missingId;
      }

      id = R.id.jokerTimeBarContainer;
      LinearLayout jokerTimeBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (jokerTimeBarContainer == null) {
        break missingId;
      }

      id = R.id.layoutVoucherProduct;
      LinearLayout layoutVoucherProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherProduct == null) {
        break missingId;
      }

      id = R.id.lineSeparatorBottom;
      View lineSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.line_toolbar_collapsed;
      View lineToolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbarCollapsed == null) {
        break missingId;
      }

      id = R.id.linearLayoutCartStamp;
      LinearLayout linearLayoutCartStamp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCartStamp == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      CardView llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_send_order;
      LinearLayout llSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSendOrder == null) {
        break missingId;
      }

      id = R.id.missingProductContainer;
      LinearLayout missingProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (missingProductContainer == null) {
        break missingId;
      }

      id = R.id.payment_description;
      RecyclerView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentDescriptionSeparator;
      View paymentDescriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionSeparator == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCartTotal;
      RelativeLayout relativeLayoutCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCartTotal == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPizzaPizzaHappyHour;
      RelativeLayout relativeLayoutPizzaPizzaHappyHour = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPizzaPizzaHappyHour == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPizzaPizzaPromotions;
      RelativeLayout relativeLayoutPizzaPizzaPromotions = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPizzaPizzaPromotions == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPizzaPizzaTwoForOne;
      RelativeLayout relativeLayoutPizzaPizzaTwoForOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPizzaPizzaTwoForOne == null) {
        break missingId;
      }

      // The RecyclerView fields are only located here; no adapter or layout manager is set by this
      // class, so the code that owns the binding must configure them before they can show items.
      id = R.id.rvCarProducts;
      RecyclerView rvCarProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvCarProducts == null) {
        break missingId;
      }

      // The lookups do not depend on one another and could run in any order; the order only
      // decides which missing id is reported first and how many lookups run before a failure.
      id = R.id.scrollViewCart;
      NestedScrollView scrollViewCart = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCart == null) {
        break missingId;
      }

      id = R.id.textViewCartFooter;
      TextView textViewCartFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartFooter == null) {
        break missingId;
      }

      id = R.id.textViewCartFooterStampLabel;
      TextView textViewCartFooterStampLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartFooterStampLabel == null) {
        break missingId;
      }

      id = R.id.textViewCartFooterStampTotal;
      TextView textViewCartFooterStampTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartFooterStampTotal == null) {
        break missingId;
      }

      id = R.id.textViewCartFooterSubtotalLabel;
      TextView textViewCartFooterSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartFooterSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.textViewCartFooterSubtotalTotal;
      TextView textViewCartFooterSubtotalTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartFooterSubtotalTotal == null) {
        break missingId;
      }

      id = R.id.textViewCartFooterTotal;
      TextView textViewCartFooterTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartFooterTotal == null) {
        break missingId;
      }

      id = R.id.textViewCartFooterTotalHeader;
      TextView textViewCartFooterTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartFooterTotalHeader == null) {
        break missingId;
      }

      id = R.id.textViewCartPrice;
      TextView textViewCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartPrice == null) {
        break missingId;
      }

      id = R.id.textViewCartPromotion;
      TextView textViewCartPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartPromotion == null) {
        break missingId;
      }

      id = R.id.textViewCartStamp;
      TextView textViewCartStamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartStamp == null) {
        break missingId;
      }

      id = R.id.textViewCartStampOverLimit;
      TextView textViewCartStampOverLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartStampOverLimit == null) {
        break missingId;
      }

      id = R.id.textViewHappyHourDescription;
      TextView textViewHappyHourDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHappyHourDescription == null) {
        break missingId;
      }

      id = R.id.textViewHappyHourPrice;
      TextView textViewHappyHourPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewHappyHourPrice == null) {
        break missingId;
      }

      id = R.id.textViewMinimumNotReached;
      TextView textViewMinimumNotReached = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumNotReached == null) {
        break missingId;
      }

      id = R.id.textViewTwoForOneDescription;
      TextView textViewTwoForOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwoForOneDescription == null) {
        break missingId;
      }

      id = R.id.textViewTwoForOnePrice;
      TextView textViewTwoForOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwoForOnePrice == null) {
        break missingId;
      }

      id = R.id.upsellingSwimlane;
      UpsellingSwimlaneView upsellingSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (upsellingSwimlane == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Last required lookup; passing it means all of the ids in this block were found, and no
      // further checks remain before construction.
      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to RelativeLayout here as well
      // as for cartContainer; both casts see the same object, so this one cannot fail once the
      // earlier cast passed.
      return new CartBinding((RelativeLayout) rootView, btnCartDeleteSelected, buttonAddMoreFood,
          buttonCartCheckout, cardViewTop, cartContainer, cartListContainer, cartProductsTitle,
          cartToolbar, cartViewSeparator, cartWarning, cartWarningText, containerDeleteElements,
          coordinatorContainer, crossSellingSwimlane, foodMovButton, foodPriceBox, greenWidget,
          groceriesCrossSelling, infoCardView, jokerTierBarContainer, jokerTimeBarContainer,
          layoutVoucherProduct, lineSeparatorBottom, lineToolbarCollapsed, linearLayoutCartStamp,
          llFooter, llSendOrder, missingProductContainer, paymentDescription,
          paymentDescriptionSeparator, relativeLayoutCartTotal, relativeLayoutPizzaPizzaHappyHour,
          relativeLayoutPizzaPizzaPromotions, relativeLayoutPizzaPizzaTwoForOne, rvCarProducts,
          scrollViewCart, textViewCartFooter, textViewCartFooterStampLabel,
          textViewCartFooterStampTotal, textViewCartFooterSubtotalLabel,
          textViewCartFooterSubtotalTotal, textViewCartFooterTotal, textViewCartFooterTotalHeader,
          textViewCartPrice, textViewCartPromotion, textViewCartStamp, textViewCartStampOverLimit,
          textViewHappyHourDescription, textViewHappyHourPrice, textViewMinimumNotReached,
          textViewTwoForOneDescription, textViewTwoForOnePrice, upsellingSwimlane, viewShadow,
          warningIcon);
    }
    // Reached only through a break, with id holding the failed lookup.
    // getResources().getResourceName returns the full name in package:type/entry form, so a layout
    // lacking cartWarningText, the tenth lookup, yields a name ending in id/cartWarningText after
    // nine successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing view surfaces as an unchecked exception
    // from inflate or bind, and the message carries the resource name from the line above to show
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
