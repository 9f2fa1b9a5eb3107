/*
 * Shows one image-banner newsfeed card in a list row. Both bindView overloads store the card, load
 * its image through one shared callback, log an impression, and show a terms link only when the
 * card's extra data holds terms text. The callback fades the image in over 700 ms on success; when
 * the current bind passed loaded as false, it also records on the card whether the banner is on
 * screen. On failure it hides the image. A tap on the image logs a click, puts the card URL and,
 * outside list mode, the adapter position into the tracking object, then hands card and tracking
 * to the listener.
 */
package com.renretix.listadapters.newsfeed.viewholders;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.appboy.models.cards.BannerImageCard;
import com.renretix.R;
import com.renretix.listadapters.homerestaurantlistadapter.ItemDisplayUtils;
import com.renretix.listadapters.newsfeed.NewsfeedListListener;
import com.renretix.models.models.newsfeed.NewsfeedCard;
import com.renretix.models.tracking.NewsfeedDataTracking;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;

public class NewsfeedBannerViewHolder extends NewsfeedItemViewHolder implements View.OnClickListener {

    private NewsfeedListListener itemClickListener;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.tv_terms_and_cond)
    TextView tvTermsAndCond;
    private ImageLoader imageLoader;
    private Callback callback;
    private NewsfeedDataTracking dataTracking;
    private NewsfeedCard card;
    /**
     * When true, onClick skips recording the promotion position; only the second constructor can
     * set it.
     */
    private boolean isListMode = false;
    /**
     * Set only by the three-argument bindView; the one-argument overload keeps whatever the last
     * call stored.
     */
    private boolean loaded;

    /**
     * Feed-mode constructor: tracking is supplied here and isListMode stays false.
     */
    public NewsfeedBannerViewHolder(View itemView, ImageLoader imageLoader, NewsfeedDataTracking dataTracking, NewsfeedListListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        this.imageLoader = imageLoader;
        this.dataTracking = dataTracking;
    }

    /**
     * List-mode constructor: no tracking is given, yet onClick writes the deeplink into
     * dataTracking, so setDataTracking must run before any click.
     */
    public NewsfeedBannerViewHolder(View itemView, ImageLoader imageLoader, boolean isListMode, NewsfeedListListener itemClickListener) {
        super(itemView);
        this.isListMode = isListMode;
        this.itemClickListener = itemClickListener;
        this.imageLoader = imageLoader;
    }

    private void onTermsAndConditionsClick(View view) {
        itemClickListener.onItemTermsAndCondClicked(getTermsAndConditions(card.getCard()));
    }

    /**
     * Built once and reused for every later load; it reads the card, loaded and imgBanner fields
     * when it fires, so it always acts on the most recent bind.
     */
    private Callback getCallback() {
        if (callback == null) {
            callback = new Callback() {

                @Override
                public void onSuccess() {
                    if (imgBanner != null) {
                        if(!loaded) {
                            card.setTrackingCreative(ItemDisplayUtils.isVisibleOnScreen(imgBanner));
                        }
                        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                        alpha.setDuration(700);
                        alpha.setStartOffset(0);
                        alpha.setFillAfter(true);
                        imgBanner.startAnimation(alpha);
                    }
                }

                @Override
                public void onError() {
                    if (imgBanner != null) {
                        imgBanner.setVisibility(View.GONE);
                    }
                }

            };
        }
        return callback;
    }

    private void intUI(Object item) {
        this.card = (NewsfeedCard) item;
        // The local shadows the field and throws ClassCastException if the wrapped card is not an
        // image-banner card.
        BannerImageCard card = (BannerImageCard) this.card.getCard();
        // A recycled holder may still be hidden by an earlier failed load.
        imgBanner.setVisibility(View.VISIBLE);
        // The card field is already set at this point, which the callback's success path relies
        // on.
        imageLoader.load(card.getImageUrl()).callback(getCallback()).into(imgBanner);
        this.card.getCard().logImpression();
        imgBanner.setOnClickListener(this);
        if(existTermsAndConditions(this.card.getCard())) {
            tvTermsAndCond.setVisibility(View.VISIBLE);
            tvTermsAndCond.setOnClickListener( view -> onTermsAndConditionsClick(view));
        } else {
            tvTermsAndCond.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(Object item, int pos, boolean loaded) {
        this.loaded = loaded;
        intUI(item);
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            card.getCard().logClick();
            dataTracking.setDeeplink(card.getCard().getUrl());
            if(!isListMode) {
                dataTracking.setPromotionPosition(getAdapterPosition());
            }
            itemClickListener.onItemClicked(card, dataTracking);
        }
    }

    @Override
    public void setDataTracking(NewsfeedDataTracking dataTracking) {
        this.dataTracking = dataTracking;
    }

    @Override
    public void bindView(Object item) {
        intUI(item);
    }
}
