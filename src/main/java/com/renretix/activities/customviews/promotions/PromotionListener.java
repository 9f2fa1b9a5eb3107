/*
 * Receiver for a promotion banner's image-loaded and clicked events.
 */
package com.renretix.activities.customviews.promotions;

import com.renretix.models.models.banner.BannerPromo;

public interface PromotionListener {
    void onLoadPromotion(BannerPromo banner);
    void onClickPromotion(BannerPromo banner);
}
