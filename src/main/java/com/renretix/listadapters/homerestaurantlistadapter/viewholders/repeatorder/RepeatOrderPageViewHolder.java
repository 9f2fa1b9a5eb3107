/*
 * Renders one past order as a card in a horizontal swimlane. The constructor sizes the row once
 * from the screen metrics. Each bindView call binds the views, stores the order and its adapter
 * position, and fills in the products, date, restaurant name and logo. A click on the card posts a
 * ClickRepeatOrderEvent carrying that stored order and position on the RxBus, so bindView must
 * have run before a click can send useful data.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.repeatorder;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.listadapters.homerestaurantlistadapter.ItemDisplayUtils;
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.models.shopping.product.ProductWidgetOrderDetails;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.models.utils.DateFormatter;
import com.renretix.services.core.RxBus;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class RepeatOrderPageViewHolder extends SwimlaneViewHolder<RepeatOrderBasicInfo> implements View.OnClickListener {
    /**
     * Placed between consecutive products by formatBoldText, with a space on each side.
     */
    private static final String SEPARATOR_DOT_STRING = " \u0387 ";
    private static final String MULTIPLIER_STRING = "x ";
    /**
     * Width values passed to ItemDisplayUtils.containerWidth: 80 when several cards share the
     * scene, 100 for a single card.
     */
    private static final float WIDTH_LIST_SIZE = 80f;
    private static final float WIDTH_SINGLE_SIZE = 100f;
    private RepeatOrderBasicInfo orderBasicInfo;
    /**
     * Adapter position from the last bindView, sent back with the click event.
     */
    private int position;
    private final ImageLoader imageLoader;
    private final ShopUtils shopUtils;

    @BindView(R.id.order_product_names)
    TextView orderContentTextView;
    @BindView(R.id.order_date)
    TextView orderDateTextView;
    @BindView(R.id.restaurant_name)
    TextView restaurantNameTextView;
    @BindView(R.id.restaurant_logo)
    ImageView restaurantImage;
    @BindView(R.id.repeat_order_widget)
    RelativeLayout repeatOrderWidget;

    public RepeatOrderPageViewHolder(View row, ImageLoader loader, DisplayMetrics metrics, ShopUtils shopUtils,
                                     int itemsByScene) {
        super(row);
        this.imageLoader = loader;
        this.shopUtils = shopUtils;
        // With itemsByScene 3 this passes 80; with 1 it passes 100. The end padding is subtracted
        // from the result, and the row must already have layout params to take the new width.
        int widthByScene = ItemDisplayUtils.containerWidth(metrics, getItemWidthPercentage(itemsByScene));
        row.getLayoutParams().width = widthByScene - ItemDisplayUtils.getEndPadding(row.getContext(), itemsByScene,
                R.dimen.one_standard_size);
    }

    /**
     * Parses the same UTC timestamp twice with one input pattern, once to dd/MM/yy and once to
     * HH:mm, and joins them around the localized connector string.
     */
    private String concatenateDatesAndHour(String date) {
        String dateString = DateFormatter.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yy");
        String hourConnector = getContext().getString(R.string.home_repeat_order_widget_hour);
        String hourString = DateFormatter.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm");
        return dateString + " " + hourConnector + " " + hourString;
    }

    /**
     * For quantities 2 and 1 this gives "2x Pizza", then the separator, then "1x Soda". The
     * separator is added only once text is non-empty, so there is none before the first product.
     * An empty list returns "", and the result is parsed as HTML by the caller.
     */
    private String formatBoldText(ArrayList<ProductWidgetOrderDetails> details) {
        String text = "";
        for (ProductWidgetOrderDetails detail : details) {
            if (!text.isEmpty()) text += SEPARATOR_DOT_STRING;
            text += detail.getQuantity() + MULTIPLIER_STRING;
            text += detail.getProductName();
        }
        return text;
    }

    private Context getContext() {
        return this.itemView.getContext();
    }

    private void initViewStates() {
        // From API level N the overload with a mode flag is used; older levels only have the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            orderContentTextView.setText(Html.fromHtml(formatBoldText(orderBasicInfo.getProducts()), Html.FROM_HTML_MODE_LEGACY));
        } else {
            orderContentTextView.setText(Html.fromHtml(formatBoldText(orderBasicInfo.getProducts())));
        }

        orderDateTextView.setText(concatenateDatesAndHour(orderBasicInfo.getRegisterDate()));
        restaurantNameTextView.setText(orderBasicInfo.getResto().getRestaurantName());
        imageLoader.load(shopUtils.getLogoImageUrl(orderBasicInfo.getResto().getLogo())).into(restaurantImage);
        // Registered again on every bind; onClick reads the order and position stored by the
        // latest bind.
        repeatOrderWidget.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int idLayout = v.getId();
        // Filters on the card's id because this holder is the listener only for repeatOrderWidget.
        if (idLayout == R.id.repeat_order_widget) {
            RxBus.getInstance().send(new ClickRepeatOrderEvent(orderBasicInfo, position));
        }
    }

    @Override
    public void bindView(RepeatOrderBasicInfo data, int position, TrackingSwimlane tracking) {
        // Binding here, before initViewStates, ensures the view fields are non-null when they are
        // filled.
        ButterKnife.bind(this, this.itemView);
        this.orderBasicInfo = data;
        this.position = position;
        initViewStates();
    }

    /**
     * Returns 80 when more than one item shares the scene, otherwise 100; the constructor uses it.
     */
    private float getItemWidthPercentage(int itemsByScene) {
        return itemsByScene > 1 ? WIDTH_LIST_SIZE : WIDTH_SINGLE_SIZE;
    }

    /**
     * Non-static inner class, so each event also holds a reference to the holder that sent it.
     */
    public class ClickRepeatOrderEvent {
        public RepeatOrderBasicInfo orderClicked;
        public int position;

        ClickRepeatOrderEvent(RepeatOrderBasicInfo order, int position) {
            this.orderClicked = order;
            this.position = position;
        }
    }
}
