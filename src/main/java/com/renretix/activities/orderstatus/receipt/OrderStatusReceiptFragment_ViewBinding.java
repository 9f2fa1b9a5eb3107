/*
 * Binds the receipt fragment's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by resource id under the given root and casts it to the field's
 * type. ButterKnife's required lookup fails when a view is absent or of another type, so the
 * layout must already hold every id. unbind nulls the same fields and may run only once.
 */
package com.renretix.activities.orderstatus.receipt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.activities.customviews.note.CustomViewNote;

public class OrderStatusReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null is the cleared state that unbind checks for.
   */
  private OrderStatusReceiptFragment target;

  /**
   * source is the root the ids are searched under. Each lookup's string names its field, so a
   * failure message points at the field that could not be filled. Nineteen fields are set, one id
   * each.
   */
  @UiThread
  public OrderStatusReceiptFragment_ViewBinding(OrderStatusReceiptFragment target, View source) {
    this.target = target;

    target.layoutRootReceipt = Utils.findRequiredViewAsType(source, R.id.layoutRootReceipt, "field 'layoutRootReceipt'", FrameLayout.class);
    target.recyclerViewReceiptItems = Utils.findRequiredViewAsType(source, R.id.recyclerViewReceiptItems, "field 'recyclerViewReceiptItems'", RecyclerView.class);
    target.recyclerViewTicket = Utils.findRequiredViewAsType(source, R.id.recyclerViewTicket, "field 'recyclerViewTicket'", RecyclerView.class);
    target.layoutReceiptNotes = Utils.findRequiredViewAsType(source, R.id.layoutReceiptNotes, "field 'layoutReceiptNotes'", RelativeLayout.class);
    target.txtReceiptNotes = Utils.findRequiredViewAsType(source, R.id.txtReceiptNotes, "field 'txtReceiptNotes'", TextView.class);
    target.txtDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.txtDeliveryTitle, "field 'txtDeliveryTitle'", TextView.class);
    target.txtDeliveryDetail = Utils.findRequiredViewAsType(source, R.id.txtDeliveryDetail, "field 'txtDeliveryDetail'", TextView.class);
    target.txtReceiptPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txtReceiptPaymentMethod, "field 'txtReceiptPaymentMethod'", TextView.class);
    target.pmReceiptDetailsContainer = Utils.findRequiredViewAsType(source, R.id.pmReceiptDetailsContainer, "field 'pmReceiptDetailsContainer'", LinearLayout.class);
    target.cashbackDetailsContainer = Utils.findRequiredViewAsType(source, R.id.cashbackDetailsContainer, "field 'cashbackDetailsContainer'", LinearLayout.class);
    target.cashbackDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.cashbackDescriptionContainer, "field 'cashbackDescriptionContainer'", LinearLayout.class);
    target.txtReceiptOrderNumber = Utils.findRequiredViewAsType(source, R.id.txtReceiptOrderNumber, "field 'txtReceiptOrderNumber'", TextView.class);
    target.txtReceiptPayIdentifier = Utils.findRequiredViewAsType(source, R.id.txtReceiptPayIdentifier, "field 'txtReceiptPayIdentifier'", TextView.class);
    target.txtReceiptWebpayApprovedDate = Utils.findRequiredViewAsType(source, R.id.txtReceiptWebpayApprovedDate, "field 'txtReceiptWebpayApprovedDate'", TextView.class);
    target.webPayConfirmationView = Utils.findRequiredViewAsType(source, R.id.webPayConfirmationView, "field 'webPayConfirmationView'", LinearLayout.class);
    // The id is spelled receipt_customVieNote while the field is customViewNoteReceipt; the lookup
    // uses the id as written.
    target.customViewNoteReceipt = Utils.findRequiredViewAsType(source, R.id.receipt_customVieNote, "field 'customViewNoteReceipt'", CustomViewNote.class);
    target.paymentDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.paymentDescriptionContainer, "field 'paymentDescriptionContainer'", LinearLayout.class);
    // These two fields take ids that differ from their names: layoutRiderTip and txtTipDetail.
    target.riderTipLayout = Utils.findRequiredViewAsType(source, R.id.layoutRiderTip, "field 'riderTipLayout'", LinearLayout.class);
    target.riderTipAmount = Utils.findRequiredViewAsType(source, R.id.txtTipDetail, "field 'riderTipAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the fragment stops holding views from
    // the layout; a field added to one list must also be added to the other.
    target.layoutRootReceipt = null;
    target.recyclerViewReceiptItems = null;
    target.recyclerViewTicket = null;
    target.layoutReceiptNotes = null;
    target.txtReceiptNotes = null;
    target.txtDeliveryTitle = null;
    target.txtDeliveryDetail = null;
    target.txtReceiptPaymentMethod = null;
    target.pmReceiptDetailsContainer = null;
    target.cashbackDetailsContainer = null;
    target.cashbackDescriptionContainer = null;
    target.txtReceiptOrderNumber = null;
    target.txtReceiptPayIdentifier = null;
    target.txtReceiptWebpayApprovedDate = null;
    target.webPayConfirmationView = null;
    target.customViewNoteReceipt = null;
    target.paymentDescriptionContainer = null;
    target.riderTipLayout = null;
    target.riderTipAmount = null;
  }
}
