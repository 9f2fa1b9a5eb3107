/*
 * Binds the views of the repeat-order detail layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each of twenty required children by id, stops at the first one that is missing and throws
 * naming it. Otherwise it builds the binding through the private constructor. The resulting object
 * holds only view references: it keeps no other state, and each field is set once and never
 * changes.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.infocard.InfoCardView;
import com.renretix.baseui.components.views.error.CustomErrorView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class FragmentRepeatOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it is
   * given to CoordinatorLayout, so a root of another type fails there with ClassCastException,
   * after all the child lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is a child found by its id in bind. Each is non-null once construction
   * succeeds, so callers need no null checks.
   */
  @NonNull
  public final View infoCardSeparatorBottom;

  @NonNull
  public final View listSeparatorBottom;

  @NonNull
  public final PeyaCard llOrderButtonContainer;

  @NonNull
  public final CustomErrorView noDetailError;

  @NonNull
  public final View noteSeparatorBottom;

  @NonNull
  public final ImageView notificationCloseImage;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationRelative;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final NestedScrollView nsvMainContent;

  @NonNull
  public final PeyaButton orderButton;

  @NonNull
  public final RelativeLayout orderNotesRelative;

  @NonNull
  public final TextView orderNotesTextView;

  @NonNull
  public final TextView orderRegisterDate;

  @NonNull
  public final View orderRegisterDateSeparatorBottom;

  @NonNull
  public final RelativeLayout orderTotalRelative;

  @NonNull
  public final TextView orderTotalTextView;

  @NonNull
  public final TextView orderTotalValueTextView;

  /**
   * Only the list view is held here; bind sets no adapter or layout manager on it, so the caller
   * has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final InfoCardView restaurantCard;

  /**
   * Private, so instances come only from bind, which has already made sure every argument was
   * found; the constructor stores references and performs no checks of its own.
   */
  private FragmentRepeatOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View infoCardSeparatorBottom, @NonNull View listSeparatorBottom,
      @NonNull PeyaCard llOrderButtonContainer, @NonNull CustomErrorView noDetailError,
      @NonNull View noteSeparatorBottom, @NonNull ImageView notificationCloseImage,
      @NonNull ImageView notificationIcon, @NonNull RelativeLayout notificationRelative,
      @NonNull TextView notificationTextView, @NonNull NestedScrollView nsvMainContent,
      @NonNull PeyaButton orderButton, @NonNull RelativeLayout orderNotesRelative,
      @NonNull TextView orderNotesTextView, @NonNull TextView orderRegisterDate,
      @NonNull View orderRegisterDateSeparatorBottom, @NonNull RelativeLayout orderTotalRelative,
      @NonNull TextView orderTotalTextView, @NonNull TextView orderTotalValueTextView,
      @NonNull RecyclerView recyclerViewItems, @NonNull InfoCardView restaurantCard) {
    this.rootView = rootView;
    this.infoCardSeparatorBottom = infoCardSeparatorBottom;
    this.listSeparatorBottom = listSeparatorBottom;
    this.llOrderButtonContainer = llOrderButtonContainer;
    this.noDetailError = noDetailError;
    this.noteSeparatorBottom = noteSeparatorBottom;
    this.notificationCloseImage = notificationCloseImage;
    this.notificationIcon = notificationIcon;
    this.notificationRelative = notificationRelative;
    this.notificationTextView = notificationTextView;
    this.nsvMainContent = nsvMainContent;
    this.orderButton = orderButton;
    this.orderNotesRelative = orderNotesRelative;
    this.orderNotesTextView = orderNotesTextView;
    this.orderRegisterDate = orderRegisterDate;
    this.orderRegisterDateSeparatorBottom = orderRegisterDateSeparatorBottom;
    this.orderTotalRelative = orderTotalRelative;
    this.orderTotalTextView = orderTotalTextView;
    this.orderTotalValueTextView = orderTotalValueTextView;
    this.recyclerViewItems = recyclerViewItems;
    this.restaurantCard = restaurantCard;
  }

  /**
   * Returns the same root bind received, already cast to CoordinatorLayout, so callers get the
   * concrete type without casting again.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to parent,
    // while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.fragment_repeat_order_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported after the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check breaks out of the block it still
    // names the view that was not found.
    int id;
    // Labelled block: a break from any check skips the return and falls through to the throw
    // below.
    missingId: {
      id = R.id.info_card_separator_bottom;
      // findChildViewById returns null when no view under rootView carries the id. The checks run
      // in field order, so the first absent view is the one reported.
      View infoCardSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoCardSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.list_separator_bottom;
      View listSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (listSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.ll_order_button_container;
      PeyaCard llOrderButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderButtonContainer == null) {
        break missingId;
      }

      id = R.id.no_detail_error;
      CustomErrorView noDetailError = ViewBindings.findChildViewById(rootView, id);
      if (noDetailError == null) {
        break missingId;
      }

      id = R.id.note_separator_bottom;
      View noteSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (noteSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.notification_close_image;
      ImageView notificationCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationCloseImage == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_relative;
      RelativeLayout notificationRelative = ViewBindings.findChildViewById(rootView, id);
      if (notificationRelative == null) {
        break missingId;
      }

      id = R.id.notification_text_view;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.nsv_main_content;
      NestedScrollView nsvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainContent == null) {
        break missingId;
      }

      id = R.id.order_button;
      PeyaButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_notes_relative;
      RelativeLayout orderNotesRelative = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesRelative == null) {
        break missingId;
      }

      id = R.id.order_notes_text_view;
      TextView orderNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesTextView == null) {
        break missingId;
      }

      id = R.id.order_register_date;
      TextView orderRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (orderRegisterDate == null) {
        break missingId;
      }

      id = R.id.order_register_date_separator_bottom;
      View orderRegisterDateSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderRegisterDateSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.order_total_relative;
      RelativeLayout orderTotalRelative = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalRelative == null) {
        break missingId;
      }

      id = R.id.order_total_text_view;
      TextView orderTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalTextView == null) {
        break missingId;
      }

      id = R.id.order_total_value_text_view;
      TextView orderTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalValueTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_items;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.restaurant_card;
      InfoCardView restaurantCard = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCard == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new FragmentRepeatOrderDetailBinding((CoordinatorLayout) rootView,
          infoCardSeparatorBottom, listSeparatorBottom, llOrderButtonContainer, noDetailError,
          noteSeparatorBottom, notificationCloseImage, notificationIcon, notificationRelative,
          notificationTextView, nsvMainContent, orderButton, orderNotesRelative, orderNotesTextView,
          orderRegisterDate, orderRegisterDateSeparatorBottom, orderTotalRelative, orderTotalTextView,
          orderTotalValueTextView, recyclerViewItems, restaurantCard);
    }
    // Example: if info_card_separator_bottom is found but list_separator_bottom is not, id here is
    // R.id.list_separator_bottom, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
