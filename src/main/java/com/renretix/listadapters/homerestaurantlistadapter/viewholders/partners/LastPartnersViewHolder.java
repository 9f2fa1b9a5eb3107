/*
 * Shows one shop's logo in a partner swimlane and reports taps on it. Both dependencies come
 * through the constructor, and ButterKnife binds the image view there. On bind, ShopUtils turns
 * the shop's logo into a URL that ImageLoader loads. A click listener then posts a
 * PartnerItemClick on RxBus carrying the shop, its position and the swimlane.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.services.core.RxBus;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.imageloader.ImageLoader;

public class LastPartnersViewHolder extends SwimlaneViewHolder<Shop> {
    @BindView(R.id.imageViewPartner)
    ImageView imageViewPartner;


    private ImageLoader imageLoader;
    private ShopUtils shopUtils;

    public LastPartnersViewHolder(View itemView, ImageLoader imageLoader, ShopUtils shopUtils) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.shopUtils = shopUtils;
        // Fills imageViewPartner from itemView; this has to happen before bindView, which loads
        // into that view.
        ButterKnife.bind(this, itemView);
    }

    private void loadLogo(Shop shop) {
        String logo = shopUtils.getLogoImageUrl(shop.getLogo());
        imageLoader.load(logo).into(imageViewPartner);
    }

    @Override
    public void bindView(final Shop shop, final int position, final TrackingSwimlane swimlane) {
        // A null shop leaves the view as it was, including any logo and click listener from an
        // earlier bind.
        if (shop != null) {
            loadLogo(shop);
            // Each bind replaces the listener, so the event always carries the shop, position and
            // swimlane from the latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().send(new PartnerItemClick(shop, position, swimlane));
                }
            });
        }
    }

    /**
     * Event posted on RxBus when a logo is tapped. It is a separate class from
     * PartnersViewHolder.PartnerItemClick, although the fields are the same.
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
}
