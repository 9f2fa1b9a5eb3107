/*
 * Binds one featured product into a card in a horizontal swimlane. It sizes the card from the
 * screen width and the item count, fills in title, shop, price and delivery time, and loads the
 * product picture. For products on channel 2 it also loads an express-channel icon tinted with the
 * channel colour. The constructor fixes the width and parses the icon colour once, and bindView
 * stores the item, binds the card and wires listeners. A touch reaches onTouch first, which
 * records the touched zone; the click listener then packs that zone into a ClickFPEvent or
 * ClickAnyProductEvent and sends it on RxBus.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct;

import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.activities.customviews.cardview.CardViewGeneric;
import com.renretix.listadapters.homerestaurantlistadapter.ItemDisplayUtils;
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder;
import com.renretix.models.enums.SwimlaneViewModelType;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.home.network.Channel;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.services.core.RxBus;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;

import java.text.DecimalFormat;

@Deprecated
public class FeatureProductItemViewHolder extends SwimlaneViewHolder<FeaturedProduct>
        implements View.OnTouchListener {

    /**
     * Percentages of the container width passed to ItemDisplayUtils.containerWidth: 65 when the
     * swimlane holds several items, 100 for a lone item.
     */
    private static final float WIDTH_LIST_SIZE = 65;
    private static final float WIDTH_SINGLE_SIZE = 100;

    /**
     * Zone labels stored in touchedZone and carried by the click event.
     */
    private static final String IMAGE = "image";
    private static final String NAME = "name";
    private static final String INFO_CARD = "infocard";
    /**
     * Width in pixels requested from imageUrlProvider for the background photo.
     */
    private static final int IMAGE_WIDTH_PIXELS = 750;
    private final ImageLoader imageLoader;
    private final ImageUrlProvider imageUrlProvider;
    private final boolean isSingleItem;
    private final int count;
    private final String currencySymbol;
    private final Channel expressChannel;
    /**
     * Card width in pixels, computed once in the constructor and reapplied to the card on every
     * bind.
     */
    private final int itemWidth;

    @BindView(R.id.cvFeaturedProductItem)
    CardViewGeneric cvFeaturedProductItem;

    /**
     * Channel tint parsed in the constructor. It stays 0 when there is no express channel or
     * parsing fails, and 0 means no colour filter is applied.
     */
    private int iconColor;
    private ImageView ivChannelIcon;
    private FeaturedProduct featuredProduct;
    private TrackingSwimlane swimlane;
    private int position;
    private String touchedZone;
    private Callback callback;

    /**
     * Creates the image callback once and reuses it. On failure the channel icon is hidden; on
     * success it is shown and tinted. Both branches check ivChannelIcon, which is set only after
     * initViewStates has run.
     */
    private Callback getCallback() {
        if (callback == null) {
            callback = new Callback() {
                @Override
                public void onError() {
                    if (ivChannelIcon != null) {
                        ivChannelIcon.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess() {
                    if (ivChannelIcon != null) {
                        ivChannelIcon.setVisibility(View.VISIBLE);
                        setChannelIconColor();
                    }
                }
            };
        }
        return callback;
    }

    public FeatureProductItemViewHolder(View itemView, ImageLoader imageLoader, ImageUrlProvider imageUrlProvider,
                                        DisplayMetrics metrics, int count, String currencySymbol, Channel expressChannel) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.imageUrlProvider = imageUrlProvider;
        this.isSingleItem = count == 1;
        this.count = count;
        this.currencySymbol = currencySymbol;
        this.expressChannel = expressChannel;
        // For example, count 3 uses 65% of the container width and count 1 uses 100%; the end
        // padding for that count is then subtracted. The result is written into the item view's
        // layout params before any bind.
        itemWidth = ItemDisplayUtils.containerWidth(metrics, getItemWidthPercentage(count))
                - ItemDisplayUtils.getEndPadding(itemView.getContext(), count, R.dimen.margin_three_standardization);
        itemView.getLayoutParams().width = itemWidth;

        if (expressChannel != null) {
            try {
                // The leading '#' is stripped and added back so parseColor always gets it; for
                // example "#FF0000" parses to 0xFFFF0000. A colour without alpha is fully opaque.
                String cleanIconColor = expressChannel.getIconColor().replaceFirst("^#", "");
                iconColor = Color.parseColor("#" + cleanIconColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        handleFeaturedProductTouch(event);
        return false;
    }

    @Override
    public void bindView(FeaturedProduct itemData, int position, TrackingSwimlane trackingSwimlane) {
        this.featuredProduct = itemData;
        this.swimlane = trackingSwimlane;
        this.position = position;
        // cvFeaturedProductItem is only filled by this call, so nothing above it may touch the
        // card.
        ButterKnife.bind(this, itemView);
        cvFeaturedProductItem.getLayoutParams().width = itemWidth;
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) cvFeaturedProductItem.getCardView().getLayoutParams();
        // Margins of the inner card view are zeroed so the card fills the width set above.
        params.rightMargin = 0;
        params.topMargin = 0;
        // With null data nothing is rebound, so a recycled card keeps its earlier content and
        // listeners.
        if(itemData != null) {
            initViewStates();
            loadFeaturedProductData();
        }
    }

    /**
     * Builds the click event from the fields set by bindView and from the last touch. A swimlane
     * type equal to the PRODUCTS value gives a ClickFPEvent, and any other type gives a
     * ClickAnyProductEvent; both carry the swimlane for tracking. bindView must have run first,
     * since swimlane is dereferenced here.
     */
    private Object getClickEvent() {
        if (swimlane.getType().equals(SwimlaneViewModelType.PRODUCTS.getValue())) {
            ClickFPEvent event = new ClickFPEvent(featuredProduct, count, position, touchedZone);
            event.setTrackingSwimlane(swimlane);
            return event;
        } else {
            ClickAnyProductEvent event = new ClickAnyProductEvent(featuredProduct, count, position, touchedZone);
            event.setTrackingSwimlane(swimlane);
            return event;
        }
    }

    /**
     * Validating which click has been trigger on the current CardView
     *
     * @param event MotionEvent from the onTouch event.
     */
    private void handleFeaturedProductTouch(MotionEvent event) {
        // The image rect is tested first, so a point inside both rects counts as image, and a
        // point in neither counts as infocard.
        Rect productImageRect = new Rect();
        Rect productInfoRect = new Rect();
        RelativeLayout productInfoLayout = cvFeaturedProductItem.getProductInfoLayout();
        cvFeaturedProductItem.getProductImage().getHitRect(productImageRect);
        productInfoLayout.getHitRect(productInfoRect);
        if (productImageRect.contains((int) event.getX(), (int) event.getY())) {
            touchedZone = IMAGE;
        } else if (productInfoRect.contains((int) event.getX(), (int) event.getY())) {
            touchedZone = NAME;
        } else {
            touchedZone = INFO_CARD;
        }
    }

    private void initViewStates() {
        // Only a swimlane of exactly one item switches the card to its single-item layout.
        if (isSingleItem) {
            cvFeaturedProductItem.setCardViewType(CardViewGeneric.CardViewType.FEATURE_PRODUCTS_SINGLE_ITEM);
        }
        cvFeaturedProductItem.setOnTouchListener(this);
        cvFeaturedProductItem.setOnClickListener(v -> {
            Object event = getClickEvent();
            RxBus.getInstance().send(event);
        });

        // Kept for the image callback, which shows or hides this icon and tints it.
        ivChannelIcon = cvFeaturedProductItem.getThunderIcon();
    }

    private void loadExpressChannelImage() {
        if (expressChannel != null) {
            // The channel's icon path is appended to a fixed image host.
            String url = "https://img.pystatic.com/" + expressChannel.getIconCard();
            cvFeaturedProductItem.getProductImage().setVisibility(View.VISIBLE);
            // The load uses the shared callback, so the icon's visibility follows the result of
            // the load.
            imageLoader.load(url).callback(getCallback()).into(ivChannelIcon);
        }
    }

    private void loadFeatureProductImage() {
        String urlBackground = featuredProduct.getUrlBackground();
        // The provider rewrites the background URL to request a 750-pixel-wide photo.
        urlBackground = imageUrlProvider.getCustomPhotosWithParams(urlBackground, IMAGE_WIDTH_PIXELS);
        cvFeaturedProductItem.getProductImage().setVisibility(View.VISIBLE);
        // A local drawable is shown while loading and when the load fails.
        imageLoader.load(urlBackground)
                .placeholderAndError(R.drawable.popular_dishes_restaurant)
                .into(cvFeaturedProductItem.getProductImage());
    }

    /**
     * Fills the card's texts and images. Any exception in here is printed and the rest of the
     * filling is skipped, so a failure midway leaves later fields with their previous values.
     */
    private void loadFeaturedProductData() {
        try {
            cvFeaturedProductItem.getProductNameTextView().setText(featuredProduct.getTitle());
            cvFeaturedProductItem.setShopName(featuredProduct.getRestauranteName());

            // '#.##' keeps at most two decimals and drops trailing zeros: 12.5 formats as 12.5 and
            // 12.0 as 12, with the decimal separator of the default locale. The currency symbol is
            // then put in front.
            String priceFormatted = new DecimalFormat("#.##").format(featuredProduct.getPrice());
            String price = currencySymbol + priceFormatted;
            cvFeaturedProductItem.getPriceTextView().setText(price);
            ViewGroup.LayoutParams layoutParams = cvFeaturedProductItem.getProductInfoLayout().getLayoutParams();

            // The info area height is fixed from a dimension resource.
            layoutParams.height = itemView.getResources().
                    getDimensionPixelSize(R.dimen.feature_products_info_height);

            // Channel id 2 is the express channel
            if (featuredProduct.getChannels() != null && featuredProduct.getChannels().contains(2)) {
                cvFeaturedProductItem.getThunderIcon().setVisibility(View.VISIBLE);

                // The thunder icon is made visible even without an express channel; only the icon
                // image and the text colour need the channel.
                if (expressChannel != null) {
                    loadExpressChannelImage();
                    // Color.parseColor needs the leading '#'. An invalid value throws, and only
                    // the text colour is skipped.
                    try {
                        cvFeaturedProductItem.getTimeTextView().setTextColor(
                                Color.parseColor(expressChannel.getIconColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                cvFeaturedProductItem.getThunderIcon().setVisibility(View.GONE);
            }
            // The resource string receives the minimum and maximum minutes, in that order.
            String deliveryTimeMinMinutes = String
                    .format(itemView.getContext().getResources().getString(R.string.delivery_time_formatted),
                            featuredProduct.getDeliveryTimeMinMinutes(), featuredProduct.getDeliveryTimeMaxMinutes());
            cvFeaturedProductItem.getTimeTextView().setText(deliveryTimeMinMinutes);

            loadFeatureProductImage();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs from the image success callback; a zero colour leaves the icon untinted.
     */
    private void setChannelIconColor() {
        try {
            if (iconColor != 0) {
                ivChannelIcon.setColorFilter(iconColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any count above 1 gives 65; a count of 1, 0 or less gives 100.
     */
    private float getItemWidthPercentage(int count) {
        if (count > 1) {
            return WIDTH_LIST_SIZE;
        } else {
            return WIDTH_SINGLE_SIZE;
        }
    }
}
