/*
 * Mutable bean holding one newsfeed tracking record: a promotion category with its index, a
 * promotion position, a deeplink and a scroll position. Each value is read and written through its
 * own getter and setter, with no other logic.
 */
package com.renretix.models.tracking;

public class NewsfeedDataTracking {
    /**
     * Ints start at 0 and Strings at null until set. The setters store any value unchanged,
     * including negatives and null.
     */
    private int promotionCategoryIndex;
    private String promotionCategory;
    private int promotionPosition;
    private String deeplink;
    private int scrollPosition;

    public String getDeeplink() {
        return deeplink;
    }

    public String getPromotionCategory() {
        return promotionCategory;
    }

    public int getPromotionCategoryIndex() {
        return promotionCategoryIndex;
    }

    public int getPromotionPosition() {
        return promotionPosition;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setPromotionCategory(String promotionCategory) {
        this.promotionCategory = promotionCategory;
    }

    public void setPromotionCategoryIndex(int promotionCategoryIndex) {
        this.promotionCategoryIndex = promotionCategoryIndex;
    }

    public void setPromotionPosition(int promotionPosition) {
        this.promotionPosition = promotionPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
