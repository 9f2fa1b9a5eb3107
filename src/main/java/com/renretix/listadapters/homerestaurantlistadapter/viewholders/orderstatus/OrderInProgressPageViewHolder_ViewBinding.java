/*
 * Binds an order-in-progress card's views to its view holder and sends taps back to it. The
 * constructor looks up nine display views by id into the holder's fields. It then finds ten
 * clickable views, keeps each one in a private field of this binding, and gives it a debouncing
 * listener that calls a no-argument method on the holder. unbind reverses this: it clears the
 * holder's fields, removes every listener and drops the view references. It can run once per
 * binding, because a second call finds target already null and throws.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;

public class OrderInProgressPageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null, which is how it detects a repeated call.
   */
  private OrderInProgressPageViewHolder target;

  /**
   * Clickable views are kept on the binding rather than the holder, so unbind can still reach them
   * to remove their listeners.
   */
  private View layoutContainerNewUi;

  private View layoutContainerReview;

  private View imageViewNegativeReview;

  private View imageViewPositiveReview;

  private View layoutContainerNewVerticalsReview;

  private View imageStarReview1;

  private View imageStarReview2;

  private View imageStarReview3;

  private View imageStarReview4;

  private View imageStarReview5;

  @UiThread
  public OrderInProgressPageViewHolder_ViewBinding(final OrderInProgressPageViewHolder target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view in turn; each view is also copied to its own
    // field before the next lookup replaces it.
    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text only labels the field in that error.
    target.orderInProgressNewDesignLayout = Utils.findRequiredViewAsType(source, R.id.orderInProgressNewDesignLayout, "field 'orderInProgressNewDesignLayout'", LinearLayout.class);
    target.orderInProgressRiderReview = Utils.findRequiredViewAsType(source, R.id.orderInProgressRiderReview, "field 'orderInProgressRiderReview'", LinearLayout.class);
    target.orderInProgressNewVerticalsReview = Utils.findRequiredViewAsType(source, R.id.orderInProgressNewVerticalsReview, "field 'orderInProgressNewVerticalsReview'", LinearLayout.class);
    target.textViewStateNewUi = Utils.findRequiredViewAsType(source, R.id.textViewStateNewUi, "field 'textViewStateNewUi'", TextView.class);
    target.textViewRestaurantNameNewUi = Utils.findRequiredViewAsType(source, R.id.textViewRestaurantNameNewUi, "field 'textViewRestaurantNameNewUi'", TextView.class);
    target.imageViewClockNewUi = Utils.findRequiredViewAsType(source, R.id.imageViewClockNewUi, "field 'imageViewClockNewUi'", ImageView.class);
    target.textViewTimeNewUi = Utils.findRequiredViewAsType(source, R.id.textViewTimeNewUi, "field 'textViewTimeNewUi'", TextView.class);
    target.textViewOptionNewUi = Utils.findRequiredViewAsType(source, R.id.textViewOptionNewUi, "field 'textViewOptionNewUi'", TextView.class);
    target.imageViewAllNewUi = Utils.findRequiredViewAsType(source, R.id.imageViewAllNewUi, "field 'imageViewAllNewUi'", ImageView.class);
    // The quoted text names the handler method that needs this view, for the error raised when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.layoutContainerNewUi, "method 'onClickCardNewUI'");
    layoutContainerNewUi = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap runs onClickCardNewUI once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so nulling this.target in
        // unbind does not affect it; removing the listener is what stops these calls.
        target.onClickCardNewUI();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContainerReview, "method 'onClickCardReview'");
    layoutContainerReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewNegativeReview, "method 'onClickNegativeReview'");
    imageViewNegativeReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegativeReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPositiveReview, "method 'onClickPositiveReview'");
    imageViewPositiveReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositiveReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContainerNewVerticalsReview, "method 'onClickCardNewVerticalsReview'");
    layoutContainerNewVerticalsReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardNewVerticalsReview();
      }
    });
    // Each of the five star views calls its own handler, so the rating given is fixed by which
    // view was tapped rather than passed as an argument.
    view = Utils.findRequiredView(source, R.id.imageStarReview1, "method 'onClickOneStartRating'");
    imageStarReview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOneStartRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageStarReview2, "method 'onClickTwoStartRating'");
    imageStarReview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwoStartRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageStarReview3, "method 'onClickThreeStartRating'");
    imageStarReview3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThreeStartRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageStarReview4, "method 'onClickFourStartRating'");
    imageStarReview4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFourStartRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageStarReview5, "method 'onClickFiveStartRating'");
    imageStarReview5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFiveStartRating();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInProgressPageViewHolder target = this.target;
    // Keeps unbind single-use: a second call throws instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so the guard above trips on any later
    // call.
    this.target = null;

    target.orderInProgressNewDesignLayout = null;
    target.orderInProgressRiderReview = null;
    target.orderInProgressNewVerticalsReview = null;
    target.textViewStateNewUi = null;
    target.textViewRestaurantNameNewUi = null;
    target.imageViewClockNewUi = null;
    target.textViewTimeNewUi = null;
    target.textViewOptionNewUi = null;
    target.imageViewAllNewUi = null;

    // Each listener holds the holder through its captured target, so it is removed from the view
    // before the reference is dropped.
    layoutContainerNewUi.setOnClickListener(null);
    layoutContainerNewUi = null;
    layoutContainerReview.setOnClickListener(null);
    layoutContainerReview = null;
    imageViewNegativeReview.setOnClickListener(null);
    imageViewNegativeReview = null;
    imageViewPositiveReview.setOnClickListener(null);
    imageViewPositiveReview = null;
    layoutContainerNewVerticalsReview.setOnClickListener(null);
    layoutContainerNewVerticalsReview = null;
    imageStarReview1.setOnClickListener(null);
    imageStarReview1 = null;
    imageStarReview2.setOnClickListener(null);
    imageStarReview2 = null;
    imageStarReview3.setOnClickListener(null);
    imageStarReview3 = null;
    imageStarReview4.setOnClickListener(null);
    imageStarReview4 = null;
    imageStarReview5.setOnClickListener(null);
    imageStarReview5 = null;
  }
}
