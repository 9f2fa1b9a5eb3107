/*
 * Shows one in-progress or just-finished order as a card in a swimlane. On each bind all three
 * layouts are hidden and exactly one is shown. A recently finished order gets a rider review or a
 * new-verticals review when the matching test flag is on; otherwise the status card shows state,
 * name and time window, with a cancel style for rejected orders. Clicks on the card and on the
 * rating buttons post ClickOrderInProgressEvent on RxBus, with the review value shifted by
 * SELECTED.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.commons.flows.reviews.ReviewFlows;
import com.renretix.handlers.gtmtracking.orderstatus.CompletionTrackingEnum;
import com.renretix.home.enums.VerticalType;
import com.renretix.listadapters.homerestaurantlistadapter.ItemDisplayUtils;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.models.utils.DateFormatter;
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState;
import com.renretix.services.core.RxBus;

public class OrderInProgressPageViewHolder extends BaseOrderInProgressViewHolder {

    /**
     * Width percentages: 90 for multi-item swimlanes and 100 for one item; see
     * getItemWidthPercentage.
     */
    private final float WIDTH_LIST_SIZE = 90;
    private final float WIDTH_SINGLE_SIZE = 100;
    /**
     * Offset added to every review state value. It is set to 10 for the new-verticals review and
     * reset to 0 on every bind.
     */
    private int SELECTED = 0;

    /**
     * Test flags fixed at construction: rider review, new-verticals review, and whether courier
     * orders may be opened.
     */
    private boolean abTestRiderReview;
    private boolean newVerticalsReview;
    private boolean courierOrderStatus;

    @BindView(R.id.orderInProgressNewDesignLayout)
    LinearLayout orderInProgressNewDesignLayout;

    @BindView(R.id.orderInProgressRiderReview)
    LinearLayout orderInProgressRiderReview;

    @BindView(R.id.orderInProgressNewVerticalsReview)
    LinearLayout orderInProgressNewVerticalsReview;

    @BindView(R.id.textViewStateNewUi)
    TextView textViewStateNewUi;
    @BindView(R.id.textViewRestaurantNameNewUi)
    TextView textViewRestaurantNameNewUi;
    @BindView(R.id.textViewTimeNewUi)
    TextView textViewTimeNewUi;
    @BindView(R.id.textViewOptionNewUi)
    TextView textViewOptionNewUi;
    @BindView(R.id.imageViewClockNewUi)
    ImageView imageViewClockNewUi;
    @BindView(R.id.imageViewAllNewUi)
    ImageView imageViewAllNewUi;

    /**
     * Set by loadViewAbTest at the start of each bind. Every click handler and helper reads it, so
     * none of them may run before the first bind.
     */
    private OrderInProgress orderInProgress;

    public OrderInProgressPageViewHolder(View itemView, DisplayMetrics metrics, int count,
                                         boolean abTestRater, boolean newVerticalsAbTest, boolean courierOrderAbTest) {
        super(itemView);
        this.abTestRiderReview = abTestRater;
        this.newVerticalsReview = newVerticalsAbTest;
        this.courierOrderStatus = courierOrderAbTest;
        // The width is set once here; for example, count 2 gives 90% of the container minus the
        // end padding for two items.
        itemView.getLayoutParams().width = ItemDisplayUtils.containerWidth(metrics, getItemWidthPercentage(count))
                - ItemDisplayUtils.getEndPadding(itemView.getContext(), count);
    }

    /**
     * Converts the from and to timestamps from the yyyy-MM-dd'T'HH:mm:ss'Z' pattern to HH:mm and
     * puts both into the from-to resource string; a time part of 14:30:00 becomes 14:30.
     */
    private String getTime(OrderInProgress orderInProgress) {
        String time;
        String beginningDate = DateFormatter.formatStrDate(orderInProgress.getFrom(),
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm");
        String endingDate = DateFormatter.formatStrDate(orderInProgress.getTo(),
                "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm");
        time = String.format(textViewTimeNewUi.getResources().getString(R.string.str_from_to_time),
                beginningDate , endingDate);
        return time;
    }

    /**
     * A non-courier order is always clickable. A courier order is clickable only when the courier
     * flag is on and the order status module reports itself enabled.
     */
    private boolean isClickEnabled() {
        return !isCourierOrder()
                || (courierOrderStatus && OrderStatusFlagState.INSTANCE.isOrderStatusModuleEnabled());
    }

    private boolean isCourierOrder(){
        return this.orderInProgress.isVerticalType(VerticalType.COURIER.name());
    }

    /**
     * Hides every layout and resets SELECTED first, so a recycled holder shows nothing left over
     * from its previous order. For example, a recently finished order of a non-RESTAURANT vertical
     * with newVerticalsReview on gets the new-verticals review and SELECTED 10. A restaurant
     * order, or any order when only the rider flag is on, gets the rider review.
     */
    private void loadViewAbTest(OrderInProgress orderInProgress) {
        this.orderInProgress = orderInProgress;
        SELECTED = 0;
        orderInProgressNewDesignLayout.setVisibility(View.GONE);
        orderInProgressRiderReview.setVisibility(View.GONE);
        orderInProgressNewVerticalsReview.setVisibility(View.GONE);
        if(orderInProgress.getRecentlyFinished() && (abTestRiderReview || newVerticalsReview)) {
            TextView textViewReviewRestaurantName;
            if(newVerticalsReview && !orderInProgress.isVerticalType("RESTAURANT")) {
                orderInProgressNewVerticalsReview.setVisibility(View.VISIBLE);
                textViewReviewRestaurantName = orderInProgressNewVerticalsReview.findViewById(R.id.textViewReviewRestaurantName);
                SELECTED = 10;
                // This survey-loaded tracking call fires on every bind that shows a review, not
                // only the first one.
                OrderInProgressTracking.surveyLoaded(orderInProgress, CompletionTrackingEnum.VERTICALS.getValue());
            } else {
                orderInProgressRiderReview.setVisibility(View.VISIBLE);
                textViewReviewRestaurantName = orderInProgressRiderReview.findViewById(R.id.textViewReviewRestaurantName);
                OrderInProgressTracking.surveyLoaded(orderInProgress, CompletionTrackingEnum.RIDER.getValue());
            }
            textViewReviewRestaurantName.setText(orderInProgress.getRestaurantName());
        } else {
            // All layouts are hidden at the start of each bind, so only the one shown here is
            // visible.
            orderInProgressNewDesignLayout.setVisibility(View.VISIBLE);
            textViewStateNewUi.setText(orderInProgress.getStateDescription());
            // Courier orders show a fixed string instead of a restaurant name.
            if (isCourierOrder()) {
                textViewRestaurantNameNewUi.setText(R.string.courier_vendor_name);
            } else {
                textViewRestaurantNameNewUi.setText(orderInProgress.getRestaurantName());
            }
            textViewTimeNewUi.setText(getTime(orderInProgress));
            validateIfOrderWasCancelNewUI();

            // INVISIBLE, unlike GONE, keeps the space of the option text and arrow in the layout.
            if (isClickEnabled()) {
                textViewOptionNewUi.setVisibility(View.VISIBLE);
                imageViewAllNewUi.setVisibility(View.VISIBLE);
            } else {
                textViewOptionNewUi.setVisibility(View.INVISIBLE);
                imageViewAllNewUi.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Swaps the clock icon for the warning icon and writes the time and state text for a rejected
     * order.
     */
    private void setCancelStyleAbTest() {
        imageViewClockNewUi.setVisibility(View.GONE);
        ImageView imageViewWarning = itemView.findViewById(R.id.imageViewWarning);
        imageViewWarning.setVisibility(View.VISIBLE);
        textViewTimeNewUi.setText(getTime(orderInProgress));
        textViewStateNewUi.setText(orderInProgress.getStateDescription());
    }

    /**
     * Only a state equal to REJECTED, ignoring case, gets the cancel style. Any other state
     * restores the clock and hides the warning, which a recycled holder needs.
     */
    private void validateIfOrderWasCancelNewUI() {
        if (orderInProgress.getState().equalsIgnoreCase("REJECTED")) {
            setCancelStyleAbTest();
        } else {
            imageViewClockNewUi.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.imageViewWarning).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layoutNewUi)
    public void onClickCardNewUI() {
        // Posts the polar NO_SELECTED value with no SELECTED offset, and only when isClickEnabled
        // allows it.
        if(isClickEnabled()) {
            RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.PolarRating.NO_SELECTED.getValue()));
        }
    }

    @OnClick(R.id.orderInProgressNewVerticalsReview)
    public void onClickCardNewVerticalsReview() {
        // Star NO_SELECTED plus SELECTED; this card is shown only when SELECTED has been set to
        // 10.
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.StarRating.NO_SELECTED.getValue() + SELECTED));
    }

    @OnClick(R.id.orderInProgressRiderReview)
    public void onClickCardReview() {
        // The rider review sends polar values plus SELECTED, which is 0 whenever the rider layout
        // was the one shown.
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.PolarRating.NO_SELECTED.getValue() + SELECTED));
    }

    @OnClick(R.id.buttonNegative)
    public void onClickNegativeReview() {
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress,ReviewFlows.PolarRating.NEGATIVE.getValue() + SELECTED));
    }

    @OnClick(R.id.buttonPositive)
    public void onClickPositiveReview() {
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.PolarRating.POSITIVE.getValue() + SELECTED));
    }

    @OnClick(R.id.buttonOneStar)
    public void onClickOneStartRating() {
        // Each star button sends its ReviewFlows star value plus the offset; the sum is not
        // range-checked here.
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.StarRating.ONE_STAR.getValue() + SELECTED));
    }

    @OnClick(R.id.buttonTwoStars)
    public void onClickTwoStartRating() {
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.StarRating.TWO_STAR.getValue() + SELECTED));
    }

    @OnClick(R.id.buttonThreeStars)
    public void onClickThreeStartRating() {
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress,ReviewFlows.StarRating.THREE_STAR.getValue() + SELECTED));
    }

    @OnClick(R.id.buttonFourStars)
    public void onClickFourStartRating() {
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.StarRating.FOUR_STAR.getValue() + SELECTED));
    }

    @OnClick(R.id.buttonFiveStars)
    public void onClickFiveStartRating() {
        RxBus.getInstance().send(new ClickOrderInProgressEvent(orderInProgress, ReviewFlows.StarRating.FIVE_STAR.getValue() + SELECTED));
    }


    @Override
    public void bindView(OrderInProgress itemData, int position, TrackingSwimlane trackingViewModel) {
        // Binding runs on each call so that the @BindView fields and @OnClick handlers point at
        // this item view before loadViewAbTest uses them. The position and tracking arguments are
        // not used.
        ButterKnife.bind(this, this.itemView);
        loadViewAbTest(itemData);
    }

    private float getItemWidthPercentage(int count) {
        // Any count above 1 gives 90; otherwise the result is 100.
        return count > 1 ? WIDTH_LIST_SIZE : WIDTH_SINGLE_SIZE;
    }
}
