/*
 * Renders one partner card in a horizontal swimlane: header image, logo, name, discount badge,
 * rating and delivery time. Tapping the card posts a PartnerItemClick on RxBus. The card width is
 * set once at construction from the screen metrics and the item count, so a lone card is wider
 * than cards in a longer row. bindView fills each part through small load methods that set or hide
 * their views on every call, so a recycled card does not show an earlier shop's state.
 * PartnerViewAllClick is declared here as an event type but is not posted by this class.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.renretix.R;
import com.renretix.baseui.extensions.ImageViewExtensionsKt;
import com.renretix.databinding.PartnerSwimlaneItemBinding;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.dx.view.utils.DeliveryInfoUtilsKt;
import com.renretix.listadapters.homerestaurantlistadapter.ItemDisplayUtils;
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.services.core.RxBus;

@Deprecated
public class PartnersViewHolder extends SwimlaneViewHolder<Shop> {
    /**
     * Values returned by getItemWidthPercentage: 80 when the swimlane has more than one item, 100
     * otherwise.
     */
    private static final float ITEM_WIDTH = 80;
    private static final float SINGLE_ITEM_WIDTH = 100;
    private PartnerSwimlaneItemBinding binding;
    private ImageUrlProvider imageUrlProvider;

    public PartnersViewHolder(PartnerSwimlaneItemBinding binding, DisplayMetrics displayMetrics, int itemCount) {
        super(binding.getRoot());
        // The URL provider comes from the dependency-injection component, not from the caller.
        imageUrlProvider = PeyaKoinJavaComponent.get(ImageUrlProvider.class);
        this.binding = binding;
        // The width is set on the existing layout params, which from() supplies by inflating with
        // the parent as root. Example: itemCount 3 uses 80, itemCount 1 or 0 uses 100, and the end
        // padding that ItemDisplayUtils computes for that count is then subtracted.
        itemView.getLayoutParams().width = ItemDisplayUtils.containerWidth(displayMetrics, getItemWidthPercentage(itemCount))
                - ItemDisplayUtils.getEndPadding(itemView.getContext(), itemCount, R.dimen.one_standard_size);
    }

    public static PartnersViewHolder from(ViewGroup parent, DisplayMetrics displayMetrics, int itemCount) {
        PartnerSwimlaneItemBinding binding = PartnerSwimlaneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PartnersViewHolder(binding, displayMetrics, itemCount);
    }

    private void loadDiscount(Shop shop) {
        // The discount text is set even when the badge is hidden, so it is current whenever the
        // badge shows again.
        boolean showDiscount = shop.isDiscountEnabled();
        binding.partnerDiscount.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
        binding.partnerDiscount.setText(itemView.getContext().getResources()
                .getString(R.string.discount_string, Integer.toString(shop.getDiscount())));
    }

    private void loadHeader(Shop shop) {
        // Both URLs come from the same header image value; only the provider method differs,
        // chosen by whether the header is custom.
        String url = shop.isHeaderCustom() ? imageUrlProvider.getDHHeaderProfile(shop.getHeaderImage()) : imageUrlProvider.getDHHeaderBackground(shop.getHeaderImage());
        ImageViewExtensionsKt.setImage(
                binding.partnerHeaderImage,
                url,
                R.drawable.popular_dishes_restaurant,
                R.drawable.popular_dishes_restaurant);
    }

    private void loadLogo(Shop shop) {
        // The logo URL is a plain concatenation of the base URL and the shop's logo value.
        String url = imageUrlProvider.getS3BaseUrlImage() + shop.getLogo();
        ImageViewExtensionsKt.setImage(
                binding.partnerLogo,
                url,
                R.drawable.no_photo_placeholder,
                R.drawable.no_photo_placeholder);
    }

    private void loadRating(Shop shop) {
        // The rating and its separator show only for restaurants; for other business types both
        // are hidden and the rating value is left as it was.
        if (shop.getBusinessType() == BusinessType.RESTAURANT) {
            binding.partnerRating.setVisibility(View.VISIBLE);
            binding.textViewSeparator.setVisibility(View.VISIBLE);
            binding.partnerRating.setRating(shop.getGeneralScore());
        } else {
            binding.partnerRating.setVisibility(View.GONE);
            binding.textViewSeparator.setVisibility(View.GONE);
        }
    }

    private void loadTime(Shop shop) {
        // With no delivery time the text is cleared, so a recycled view never shows another
        // shop's time. The icon below is always reset, and passing null removes it.
        if (shop.getDeliveryTime() != null) {
            String deliveryTime = DeliveryInfoUtilsKt.rebuildDeliveryTime(shop);
            binding.partnerDeliveryTime.setText(deliveryTime);
        } else {
            binding.partnerDeliveryTime.setText("");
        }
        // A non-express shop gets a null start drawable, which clears an express icon left by an
        // earlier bind.
        Drawable drawable = shop.isExpress() ? ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_express) : null;
        binding.partnerDeliveryTime.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void bindView(final Shop shop, final int position, final TrackingSwimlane swimlane) {
        // A null shop skips every step, leaving the card and its listener from the previous bind.
        if (shop != null) {
            loadHeader(shop);
            loadLogo(shop);
            binding.textViewName.setText(shop.getName());
            loadDiscount(shop);
            loadRating(shop);
            loadTime(shop);
            // Each bind replaces the listener, so the event carries the values from the latest
            // bind.
            itemView.setOnClickListener(view -> RxBus.getInstance().send(new PartnerItemClick(shop, position, swimlane)));
        }
    }

    private float getItemWidthPercentage(int itemCount) {
        // Any count of 1 or less, including 0, gets the single-item width.
        return itemCount > 1 ? ITEM_WIDTH : SINGLE_ITEM_WIDTH;
    }

    /**
     * Event posted on RxBus when a card is tapped, carrying the shop, its position and the
     * swimlane.
     */
    public static class PartnerItemClick {
        Shop shop;
        int position;
        TrackingSwimlane swimlane;

        public PartnerItemClick(Shop shop, int position, TrackingSwimlane swimlane) {
            this.shop = shop;
            this.position = position;
            this.swimlane = swimlane;
        }

        public int getPosition() {
            return position;
        }

        public Shop getShop() {
            return shop;
        }

        public TrackingSwimlane getSwimlane() {
            return swimlane;
        }

    }

    /**
     * Event carrying a code and a tracking swimlane; nothing in this class creates it.
     */
    public static class PartnerViewAllClick {
        String code;
        TrackingSwimlane trackingSwimlane;

        public PartnerViewAllClick(String code, TrackingSwimlane trackingSwimlane) {
            this.code = code;
            this.trackingSwimlane = trackingSwimlane;
        }

        public String getCode() {
            return code;
        }

        public TrackingSwimlane getTrackingSwimlane() {
            return trackingSwimlane;
        }
    }
}
