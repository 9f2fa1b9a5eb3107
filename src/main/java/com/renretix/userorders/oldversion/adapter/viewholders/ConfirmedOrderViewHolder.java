/*
 * Draws the action buttons for a confirmed order row on top of the shared order content that the
 * parent holder binds. bindView first lets the parent fill the shop, date, payment, status and
 * product lines. Then, for a ConfirmedOrderViewModel only, it shows the buttons container and
 * chooses between a single track button or the pair of review and repeat buttons. Every click goes
 * to the OrderItemCallback given at construction, which receives the order and, for repeat, the
 * position taken from the view model. Rows are recycled, so each branch sets the visibility of all
 * three buttons and the listener of each button it shows.
 */
package com.renretix.userorders.oldversion.adapter.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.baseui.utils.ImageSvgUtils;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.utils.PizzaPizzaHelper;
import com.renretix.userorders.oldversion.adapter.viewmodels.ConfirmedOrderViewModel;
import com.renretix.userorders.oldversion.callbacks.OrderItemCallback;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

public class ConfirmedOrderViewHolder extends OrderViewHolder {

    @BindView(R.id.review_button)
    protected Button reviewButton;

    @BindView(R.id.repeat_button)
    protected Button repeatButton;

    @BindView(R.id.track_button)
    protected Button trackButton;

    /**
     * The button lambdas call this directly and it is not null-checked.
     */
    private OrderItemCallback callback;

    public ConfirmedOrderViewHolder(View itemView, ImageLoader imageLoader, FontsUtil fontsUtil, ShopUtils shopUtils, OrderItemCallback callback) {
        // The argument order differs from the parent: this constructor takes fontsUtil before
        // shopUtils, and they are swapped here to match the parent's order.
        super(itemView, imageLoader, shopUtils, fontsUtil);
        this.callback = callback;
    }

    /**
     * Chooses which buttons to show; position is only passed through to the repeat callback.
     */
    private void loadButtons(OrdersListData order, int position) {
        buttonsContainer.setVisibility(View.VISIBLE);

        // A trackable order shows only the track button. For example, an active order with
        // logistics and a non-empty code hides repeat and review.
        if (isTrackeable(order)) {
            ImageSvgUtils.loadDrawable(itemView.getContext(), R.drawable.ic_track_order, R.color.red, trackButton, ImageSvgUtils.ImageSvgUtilsPosition.START);
            trackButton.setVisibility(View.VISIBLE);
            repeatButton.setVisibility(View.GONE);
            reviewButton.setVisibility(View.GONE);

            // The lambda captures this bind's order and replaces any listener left from an earlier
            // bind of the recycled row.
            trackButton.setOnClickListener(v -> callback.onTrackOrderClick(order));
        } else {
            trackButton.setVisibility(View.GONE);
            repeatButton.setVisibility(View.VISIBLE);
            reviewButton.setVisibility(View.VISIBLE);

            loadCommentButton(order);
            loadRepeatButton(order, position);
        }
    }

    /**
     * All three conditions must hold, so a null or empty code turns tracking off even for an
     * active order with logistics.
     */
    private boolean isTrackeable(OrdersListData order) {
        return order.isOrderWithLogistics() && order.isActive() && !Strings.isNullOrEmpty(order.getCode());
    }

    /**
     * The three branches cover every review state; an existing review can always be seen,
     * whether or not the order still accepts reviews.
     */
    private void loadCommentButton(OrdersListData order) {
        // The order rejects reviews and has none. The button is drawn in the faded color with the
        // add-comment text, and its listener is cleared so a press does nothing.
        if (!order.isAcceptsReview() && order.getReview() == null) {
            ImageSvgUtils.loadDrawable(itemView.getContext(), R.drawable.ic_review, R.color.light_red_alpha_forty, reviewButton, ImageSvgUtils.ImageSvgUtilsPosition.START);
            reviewButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_red_alpha_forty));
            reviewButton.setText(itemView.getContext().getString(R.string.my_orders_add_comment));

            reviewButton.setOnClickListener(null);
        } else if (order.isAcceptsReview() && order.getReview() == null) {
            ImageSvgUtils.loadDrawable(itemView.getContext(), R.drawable.ic_review, R.color.red, reviewButton, ImageSvgUtils.ImageSvgUtilsPosition.START);
            reviewButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
            reviewButton.setText(itemView.getContext().getString(R.string.my_orders_add_comment));

            reviewButton.setOnClickListener(v -> callback.onSendReviewClick(order));
        } else if (order.getReview() != null) {
            ImageSvgUtils.loadDrawable(itemView.getContext(), R.drawable.ic_review, R.color.red, reviewButton, ImageSvgUtils.ImageSvgUtilsPosition.START);
            reviewButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
            reviewButton.setText(itemView.getContext().getString(R.string.my_orders_see_comment));

            reviewButton.setOnClickListener(v -> callback.onSeeReviewClick(order));
        }
    }

    /**
     * Repeat is active only when the shop accepts new orders and PizzaPizzaHelper does not
     * recognise it. Otherwise the button is faded and has no listener.
     */
    private void loadRepeatButton(OrdersListData order, int position) {
        PizzaPizzaHelper pizzaHelper = PizzaPizzaHelper.getPizzaPizzaHelper();
        // order.getShop() is dereferenced without a check, so a confirmed order needs a shop.
        boolean isPizzaPizza = pizzaHelper.isPizzaPizza(order.getShop());

        if (order.getShop().acceptsNewOrders() && !isPizzaPizza) {
            ImageSvgUtils.loadDrawable(itemView.getContext(), R.drawable.ic_order, R.color.red, repeatButton, ImageSvgUtils.ImageSvgUtilsPosition.START);
            repeatButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));

            // The adapter position stored in the view model at bind time goes to the callback
            // together with the order.
            repeatButton.setOnClickListener(v -> callback.onRepeatOrderClick(order, position));
        } else {
            ImageSvgUtils.loadDrawable(itemView.getContext(), R.drawable.ic_order, R.color.light_red_alpha_forty, repeatButton, ImageSvgUtils.ImageSvgUtilsPosition.START);
            repeatButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_red_alpha_forty));

            repeatButton.setOnClickListener(null);
        }
    }

    @Override
    public void bindView(Object viewModel) {
        // The parent binds the common order content first, and the buttons are then set on top of
        // it.
        super.bindView(viewModel);
        // Any other view model type gets only the parent's binding and leaves the buttons
        // container as it was.
        if (viewModel instanceof ConfirmedOrderViewModel) {
            loadButtons(((ConfirmedOrderViewModel) viewModel).getOrdersListData(), ((ConfirmedOrderViewModel) viewModel).getPosition());
        }
    }
}
