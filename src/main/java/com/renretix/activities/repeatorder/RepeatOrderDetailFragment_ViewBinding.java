package com.renretix.activities.repeatorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.activities.customviews.infocard.InfoCardView;
import com.renretix.baseui.components.views.error.CustomErrorView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

/**
 * ButterKnife binding (the generated form, written from the fragment's @BindView fields): it sets each bound view from
 * the fragment's view tree and clears them on unbind.
 */
public class RepeatOrderDetailFragment_ViewBinding implements Unbinder {
  private RepeatOrderDetailFragment target;

  @UiThread
  public RepeatOrderDetailFragment_ViewBinding(RepeatOrderDetailFragment target, View source) {
    this.target = target;

    target.notificationRelative = Utils.findRequiredViewAsType(source, R.id.notification_relative, "field 'notificationRelative'", RelativeLayout.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
    target.notificationCloseImage = Utils.findRequiredViewAsType(source, R.id.notification_close_image, "field 'notificationCloseImage'", ImageView.class);
    target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notification_text_view, "field 'notificationTextView'", TextView.class);
    target.orderRegisterDateTextView = Utils.findRequiredViewAsType(source, R.id.order_register_date, "field 'orderRegisterDateTextView'", TextView.class);
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_items, "field 'detailsRecyclerView'", RecyclerView.class);
    target.orderNotesRelative = Utils.findRequiredViewAsType(source, R.id.order_notes_relative, "field 'orderNotesRelative'", RelativeLayout.class);
    target.orderNotesTextView = Utils.findRequiredViewAsType(source, R.id.order_notes_text_view, "field 'orderNotesTextView'", TextView.class);
    target.noteSeparator = Utils.findRequiredView(source, R.id.note_separator_bottom, "field 'noteSeparator'");
    target.orderTotalRelative = Utils.findRequiredViewAsType(source, R.id.order_total_relative, "field 'orderTotalRelative'", RelativeLayout.class);
    target.orderTotalTextView = Utils.findRequiredViewAsType(source, R.id.order_total_text_view, "field 'orderTotalTextView'", TextView.class);
    target.orderTotalValueTextView = Utils.findRequiredViewAsType(source, R.id.order_total_value_text_view, "field 'orderTotalValueTextView'", TextView.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", PeyaButton.class);
    target.infoCardView = Utils.findRequiredViewAsType(source, R.id.restaurant_card, "field 'infoCardView'", InfoCardView.class);
    target.infoCardSeparatorView = Utils.findRequiredView(source, R.id.info_card_separator_bottom, "field 'infoCardSeparatorView'");
    target.noDetailError = Utils.findRequiredViewAsType(source, R.id.no_detail_error, "field 'noDetailError'", CustomErrorView.class);
    target.nsvMainContent = Utils.findRequiredViewAsType(source, R.id.nsv_main_content, "field 'nsvMainContent'", NestedScrollView.class);
    target.llOrderButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_button_container, "field 'llOrderButtonContainer'", PeyaCard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatOrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRelative = null;
    target.notificationIcon = null;
    target.notificationCloseImage = null;
    target.notificationTextView = null;
    target.orderRegisterDateTextView = null;
    target.detailsRecyclerView = null;
    target.orderNotesRelative = null;
    target.orderNotesTextView = null;
    target.noteSeparator = null;
    target.orderTotalRelative = null;
    target.orderTotalTextView = null;
    target.orderTotalValueTextView = null;
    target.orderButton = null;
    target.infoCardView = null;
    target.infoCardSeparatorView = null;
    target.noDetailError = null;
    target.nsvMainContent = null;
    target.llOrderButtonContainer = null;
  }
}
