/*
 * Holds references to seventeen views inside a receipt-details layout whose root is a
 * LinearLayout: six LinearLayout containers, a plain View, an ImageView and nine TextViews.
 * inflate builds the view tree without attaching it, adds the root to parent only on request, and
 * then passes the tree to bind. bind looks up each id in a fixed order and, at the first one it
 * cannot find, throws a NullPointerException naming that resource, so no partly filled binding is
 * ever returned.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ItemReceiptDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashbackDescriptionContainer;

  @NonNull
  public final LinearLayout cashbackDetailsContainer;

  @NonNull
  public final View endLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutRiderTip;

  @NonNull
  public final LinearLayout paymentDescriptionContainer;

  @NonNull
  public final LinearLayout pmReceiptDetailsContainer;

  @NonNull
  public final TextView txtDeliveryDetail;

  @NonNull
  public final TextView txtDeliveryName;

  @NonNull
  public final TextView txtDeliveryTitle;

  @NonNull
  public final TextView txtReceiptOrderNumber;

  @NonNull
  public final TextView txtReceiptPayIdentifier;

  @NonNull
  public final TextView txtReceiptPaymentMethod;

  @NonNull
  public final TextView txtReceiptWebpayApprovedDate;

  @NonNull
  public final TextView txtTipDetail;

  @NonNull
  public final TextView txtTipTitle;

  @NonNull
  public final LinearLayout webPayConfirmationView;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private ItemReceiptDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashbackDescriptionContainer,
      @NonNull LinearLayout cashbackDetailsContainer, @NonNull View endLine,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutRiderTip,
      @NonNull LinearLayout paymentDescriptionContainer,
      @NonNull LinearLayout pmReceiptDetailsContainer, @NonNull TextView txtDeliveryDetail,
      @NonNull TextView txtDeliveryName, @NonNull TextView txtDeliveryTitle,
      @NonNull TextView txtReceiptOrderNumber, @NonNull TextView txtReceiptPayIdentifier,
      @NonNull TextView txtReceiptPaymentMethod, @NonNull TextView txtReceiptWebpayApprovedDate,
      @NonNull TextView txtTipDetail, @NonNull TextView txtTipTitle,
      @NonNull LinearLayout webPayConfirmationView) {
    this.rootView = rootView;
    this.cashbackDescriptionContainer = cashbackDescriptionContainer;
    this.cashbackDetailsContainer = cashbackDetailsContainer;
    this.endLine = endLine;
    this.imageView = imageView;
    this.layoutRiderTip = layoutRiderTip;
    this.paymentDescriptionContainer = paymentDescriptionContainer;
    this.pmReceiptDetailsContainer = pmReceiptDetailsContainer;
    this.txtDeliveryDetail = txtDeliveryDetail;
    this.txtDeliveryName = txtDeliveryName;
    this.txtDeliveryTitle = txtDeliveryTitle;
    this.txtReceiptOrderNumber = txtReceiptOrderNumber;
    this.txtReceiptPayIdentifier = txtReceiptPayIdentifier;
    this.txtReceiptPaymentMethod = txtReceiptPaymentMethod;
    this.txtReceiptWebpayApprovedDate = txtReceiptWebpayApprovedDate;
    this.txtTipDetail = txtTipDetail;
    this.txtTipTitle = txtTipTitle;
    this.webPayConfirmationView = webPayConfirmationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root with no parent layout params and not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, although parent, if present, still supplies layout params.
    View root = inflater.inflate(R.layout.item_receipt_details, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, but when attachToParent is true a null parent throws a
      // NullPointerException here, so attachment needs a real parent.
      parent.addView(root);
    }
    // bind runs after the addView, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemReceiptDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Any failed lookup breaks to the throw after this block, and the return inside it runs only
    // when all seventeen views were found.
    missingId: {
      id = R.id.cashbackDescriptionContainer;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; its generic result is cast to the declared type by the assignment.
      LinearLayout cashbackDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.cashbackDetailsContainer;
      LinearLayout cashbackDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDetailsContainer == null) {
        break missingId;
      }

      id = R.id.endLine;
      // Typed as plain View, so any view class carrying this id is accepted.
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutRiderTip;
      LinearLayout layoutRiderTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutRiderTip == null) {
        break missingId;
      }

      id = R.id.paymentDescriptionContainer;
      LinearLayout paymentDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.pmReceiptDetailsContainer;
      LinearLayout pmReceiptDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmReceiptDetailsContainer == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDetail;
      TextView txtDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.txtDeliveryName;
      TextView txtDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryName == null) {
        break missingId;
      }

      id = R.id.txtDeliveryTitle;
      TextView txtDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.txtReceiptOrderNumber;
      TextView txtReceiptOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptOrderNumber == null) {
        break missingId;
      }

      id = R.id.txtReceiptPayIdentifier;
      TextView txtReceiptPayIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptPayIdentifier == null) {
        break missingId;
      }

      id = R.id.txtReceiptPaymentMethod;
      TextView txtReceiptPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtReceiptWebpayApprovedDate;
      TextView txtReceiptWebpayApprovedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptWebpayApprovedDate == null) {
        break missingId;
      }

      id = R.id.txtTipDetail;
      TextView txtTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTipDetail == null) {
        break missingId;
      }

      id = R.id.txtTipTitle;
      TextView txtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTitle == null) {
        break missingId;
      }

      id = R.id.webPayConfirmationView;
      LinearLayout webPayConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (webPayConfirmationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every lookup succeeded.
      return new ItemReceiptDetailsBinding((LinearLayout) rootView, cashbackDescriptionContainer,
          cashbackDetailsContainer, endLine, imageView, layoutRiderTip,
          paymentDescriptionContainer, pmReceiptDetailsContainer, txtDeliveryDetail, txtDeliveryName,
          txtDeliveryTitle, txtReceiptOrderNumber, txtReceiptPayIdentifier,
          txtReceiptPaymentMethod, txtReceiptWebpayApprovedDate, txtTipDetail, txtTipTitle,
          webPayConfirmationView);
    }
    // getResourceName turns the integer into its package:type/entry name. For example, if only
    // txtTipDetail were absent, the fifteen earlier lookups would pass, id would hold
    // R.id.txtTipDetail, and the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent id, so only one missing view is reported even when several
    // are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
