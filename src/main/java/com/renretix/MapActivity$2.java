/*
 * Builds the map info-window view for a restaurant marker. b parses the marker's a() string as an
 * index into the activity's restaurants and restaurantLogos lists, inflates list_item_map, and
 * fills in the name, logo, favourite icon, opening status, star rating, categories,
 * delivery/discount/fee text and a promotion badge. Labels, colours and badge margins are captured
 * once at construction. The lists, inflater, typefaces and session are read from the owning
 * MapActivity on every call. Any exception while building makes b return null, and a always
 * returns null.
 */
package com.renretix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.renretix.model.Restaurant;

import java.text.DecimalFormat;

class MapActivity$2 implements GoogleMap.InfoWindowAdapter {
    final MapActivity this$0;
    final String val$openAtLabel;
    final int val$closedColor;
    final String val$closedLabel;
    final String val$reviewsLabel;
    final DecimalFormat val$decimalFormat;
    /**
     * Badge and label margins used when the promotion value, as text, is longer than one
     * character; the singleDigit trio below is used when it is exactly one character.
     */
    final int val$doubleDigitBadgeLeft;
    final int val$doubleDigitBadgeTop;
    final int val$doubleDigitLabelLeft;
    final String val$currencySymbol;
    final String val$deliveryFeeUnit;
    final String val$discountUnit;
    final int val$openAtColor;
    final int val$singleDigitBadgeLeft;
    final int val$singleDigitBadgeTop;
    final int val$singleDigitLabelLeft;

    MapActivity$2(MapActivity startMapActivity, String openAtLabel, int openAtColor, String closedLabel, int closedColor, String reviewsLabel, DecimalFormat decimalFormat, String discountUnit, String currencySymbol, String deliveryFeeUnit, int singleDigitBadgeLeft, int singleDigitBadgeTop, int singleDigitLabelLeft, int doubleDigitBadgeLeft, int doubleDigitBadgeTop, int doubleDigitLabelLeft) {
        this.this$0 = startMapActivity;
        this.val$openAtLabel = openAtLabel;
        this.val$openAtColor = openAtColor;
        this.val$closedLabel = closedLabel;
        this.val$closedColor = closedColor;
        this.val$reviewsLabel = reviewsLabel;
        this.val$decimalFormat = decimalFormat;
        this.val$discountUnit = discountUnit;
        this.val$currencySymbol = currencySymbol;
        this.val$deliveryFeeUnit = deliveryFeeUnit;
        this.val$singleDigitBadgeLeft = singleDigitBadgeLeft;
        this.val$singleDigitBadgeTop = singleDigitBadgeTop;
        this.val$singleDigitLabelLeft = singleDigitLabelLeft;
        this.val$doubleDigitBadgeLeft = doubleDigitBadgeLeft;
        this.val$doubleDigitBadgeTop = doubleDigitBadgeTop;
        this.val$doubleDigitLabelLeft = doubleDigitLabelLeft;
    }

    @Override
    public View b(Marker marker) {
        try {
            // The same parsed index is used for both restaurants and restaurantLogos, so the two
            // lists must stay aligned. A non-numeric string or an out-of-range index lands in the
            // catch and yields null.
            int position = Integer.parseInt(marker.a());
            Restaurant res = this.this$0.restaurants.get(position);
            // Inflated with no parent, so each call builds a new view tree rather than reusing an
            // earlier one.
            View row = this.this$0.inflater.inflate(R.layout.list_item_map, null);
            ((ImageView) row.findViewById(R.id.imageViewLogoResto)).setImageBitmap(this.this$0.restaurantLogos.get(Integer.parseInt(marker.a())));
            TextView TextView_Name = (TextView) row.findViewById(R.id.TextView_Name);
            TextView_Name.setText(res.getName());
            TextView_Name.setTypeface(this.this$0.titleTypeface);
            ImageView imageView_Favourite = (ImageView) row.findViewById(R.id.imageView_Favourite);
            // The favourite icon is shown only when the session has a user; with no user it is
            // GONE whatever isFavorite says.
            if (this.this$0.session.getUser() == null) {
                imageView_Favourite.setVisibility(View.GONE);
            } else {
                imageView_Favourite.setVisibility(View.VISIBLE);
                if (res.isFavorite()) {
                    imageView_Favourite.setImageResource(R.drawable.favorite_full2);
                } else {
                    imageView_Favourite.setImageResource(R.drawable.favorite_empty2);
                }
            }
            String lang;
            String[] horaOpen;
            TextView TextView_Schedule = (TextView) row.findViewById(R.id.TextView_Schedule);
            TextView_Schedule.setTypeface(this.this$0.textTypeface);
            // Open status 2 shows an open-at time, any value above 2 shows the closed label, and
            // any value below 2 hides the schedule field.
            if (res.getOpenStatus() == 2) {
                lang = res.getOpeningTime();
                // Takes the piece after the first T and splits it on colons. A value whose time
                // part is 19:30:00 gives 19 and 30, so the field reads openAtLabel followed by
                // 19:30. A value without a T throws here, and the whole view becomes null.
                horaOpen = lang.split("T")[1].split(":");
                TextView_Schedule.setText(this.val$openAtLabel + " " + horaOpen[0] + ":" + horaOpen[1]);
                TextView_Schedule.setTextColor(this.val$openAtColor);
                TextView_Schedule.setBackgroundResource(R.color.yellow_resto_open_at);
                TextView_Schedule.setVisibility(View.VISIBLE);
            } else if (res.getOpenStatus() > 2) {
                TextView_Schedule.setText(this.val$closedLabel);
                TextView_Schedule.setTextColor(this.val$closedColor);
                TextView_Schedule.setBackgroundResource(R.color.red_resto_closed);
                TextView_Schedule.setVisibility(View.VISIBLE);
            } else {
                TextView_Schedule.setVisibility(View.GONE);
            }
            ImageView imageViewStar1 = (ImageView) row.findViewById(R.id.imageViewStar_1);
            TextView TextView_Comments = (TextView) row.findViewById(R.id.TextView_Comments);
            TextView_Comments.setTypeface(this.this$0.textTypeface);
            // Stars and the review count appear only with at least one review; a count of zero
            // hides both.
            if (res.getReviewCount() >= 1) {
                String qual = res.getRating();
                Integer qualification = 0;
                // An empty rating string keeps the layout's own star image but still makes it
                // visible. A non-numeric rating throws from Integer.valueOf and nulls the whole
                // view.
                if (qual.length() > 0) {
                    qualification = Integer.valueOf(qual);
                    // Ratings map to half-star images in steps of 5. For example, 37 falls in 35
                    // to 39 and shows three and a half stars, 4 shows zero stars, and anything
                    // from 50 up shows five.
                    if (qualification < 5) {
                        imageViewStar1.setImageResource(R.drawable.zero_stars);
                    } else if (qualification >= 5 && qualification < 10) {
                        imageViewStar1.setImageResource(R.drawable.half_stars);
                    } else if (qualification >= 10 && qualification < 15) {
                        imageViewStar1.setImageResource(R.drawable.one_stars);
                    } else if (qualification >= 15 && qualification < 20) {
                        imageViewStar1.setImageResource(R.drawable.one_and_half_stars);
                    } else if (qualification >= 20 && qualification < 25) {
                        imageViewStar1.setImageResource(R.drawable.two_stars);
                    } else if (qualification >= 25 && qualification < 30) {
                        imageViewStar1.setImageResource(R.drawable.two_and_half_stars);
                    } else if (qualification >= 30 && qualification < 35) {
                        imageViewStar1.setImageResource(R.drawable.three_stars);
                    } else if (qualification >= 35 && qualification < 40) {
                        imageViewStar1.setImageResource(R.drawable.three_and_half_stars);
                    } else if (qualification >= 40 && qualification < 45) {
                        imageViewStar1.setImageResource(R.drawable.four_stars);
                    } else if (qualification >= 45 && qualification < 50) {
                        imageViewStar1.setImageResource(R.drawable.four_and_half_stars);
                    } else {
                        imageViewStar1.setImageResource(R.drawable.five_stars);
                    }
                }
                imageViewStar1.setVisibility(View.VISIBLE);
                // With 12 reviews this reads 12, a space, then reviewsLabel.
                TextView_Comments.setText(String.valueOf(res.getReviewCount() + " " + this.val$reviewsLabel));
                TextView_Comments.setVisibility(View.VISIBLE);
            } else {
                imageViewStar1.setVisibility(View.GONE);
                TextView_Comments.setVisibility(View.GONE);
            }
            TextView TextView_Category = (TextView) row.findViewById(R.id.TextView_Category);
            TextView_Category.setTypeface(this.this$0.textTypeface);
            String[] category = res.getCategories();
            // At most the first two categories are shown, each with its dots removed, joined by
            // the resto_separator string; further entries are ignored.
            if (category.length == 0) {
                TextView_Category.setVisibility(View.GONE);
            } else {
                if (category.length == 1) {
                    TextView_Category.setText(category[0].replace(".", ""));
                } else {
                    TextView_Category.setText(category[0].replace(".", "") + this.this$0.getString(R.string.resto_separator) + category[1].replace(".", ""));
                }
                TextView_Category.setVisibility(View.VISIBLE);
            }
            TextView TextView_DeliveryTime = (TextView) row.findViewById(R.id.TextView_DeliveryTime);
            TextView_DeliveryTime.setTypeface(this.this$0.textTypeface);
            boolean isOkay = false;
            if (res.hasDeliveryTime()) {
                // Text containing horas is shown as given. Anything else is reduced to a minute
                // range: Entre 30' y 45' loses its apostrophes, turns y into a dash, drops Entre
                // and all spaces, and ends as 30-45 min. Every y in the text is replaced, not only
                // the word.
                if (!res.getDeliveryTime().contains("horas")) {
                    TextView_DeliveryTime.setText(res.getDeliveryTime().replace("'", "").replace("y", "-").replace("Entre", "").replace(" ", "") + " min");
                    isOkay = true;
                } else {
                    TextView_DeliveryTime.setText(res.getDeliveryTime());
                    isOkay = true;
                }
            }
            // Discount and fee are appended to whatever the field already holds, each after the
            // separator; with no delivery time the text therefore begins with the separator.
            if (res.hasDiscount()) {
                if (res.isPercentageDiscount()) {
                    // Percentage discounts read separator, the formatted amount, %, then
                    // discountUnit. Fixed discounts put currencySymbol before the formatted amount
                    // instead.
                    TextView_DeliveryTime.setText(TextView_DeliveryTime.getText() + this.this$0.getString(R.string.resto_separator) + this.val$decimalFormat.format(res.getDiscount()) + "% " + this.val$discountUnit);
                } else {
                    TextView_DeliveryTime.setText(TextView_DeliveryTime.getText() + this.this$0.getString(R.string.resto_separator) + this.val$currencySymbol + this.val$decimalFormat.format(res.getDiscount()) + " " + this.val$discountUnit);
                }
            }
            if (res.hasDeliveryFee()) {
                TextView_DeliveryTime.setText(TextView_DeliveryTime.getText() + this.this$0.getString(R.string.resto_separator) + this.val$currencySymbol + this.val$decimalFormat.format(res.getDeliveryFee()) + " " + this.val$deliveryFeeUnit);
            }
            // Visibility depends only on whether a delivery time was written, so discount and fee
            // text appended above stays hidden when the restaurant has no delivery time.
            if (isOkay) {
                TextView_DeliveryTime.setVisibility(View.VISIBLE);
            } else {
                TextView_DeliveryTime.setVisibility(View.GONE);
            }
            ImageView imageViewBadge = (ImageView) row.findViewById(R.id.imageViewBadge);
            TextView TextView_Discount_Percentage = (TextView) row.findViewById(R.id.TextView_Discount_Percentage);
            TextView TextView_Discount_Label = (TextView) row.findViewById(R.id.TextView_Discount_Label);
            TextView TextView_Discount_Badge = (TextView) row.findViewById(R.id.TextView_Discount_Badge);
            TextView_Discount_Percentage.setTypeface(this.this$0.discountTypeface);
            TextView_Discount_Label.setTypeface(this.this$0.discountTypeface);
            TextView_Discount_Badge.setTypeface(this.this$0.titleTypeface);
            if (res.hasPromotion()) {
                imageViewBadge.setVisibility(View.VISIBLE);
                TextView_Discount_Percentage.setVisibility(View.VISIBLE);
                TextView_Discount_Label.setVisibility(View.VISIBLE);
                TextView_Discount_Badge.setVisibility(View.VISIBLE);
                // lang is reused here for the promotion value as text, and its length picks the
                // margin set. A value of 5 gives one character and the single-digit margins; 20 or
                // 100 both use the double-digit margins.
                lang = String.valueOf(res.getPromotionValue());
                TextView_Discount_Badge.setText(lang);
                android.widget.RelativeLayout.LayoutParams params;
                android.widget.RelativeLayout.LayoutParams params2;
                if (lang.length() == 1) {
                    params = (android.widget.RelativeLayout.LayoutParams) TextView_Discount_Badge.getLayoutParams();
                    params2 = (android.widget.RelativeLayout.LayoutParams) TextView_Discount_Label.getLayoutParams();
                    params.setMargins(this.val$singleDigitBadgeLeft, this.val$singleDigitBadgeTop, 0, 0);
                    params2.setMargins(this.val$singleDigitLabelLeft, 0, 0, 0);
                } else {
                    params = (android.widget.RelativeLayout.LayoutParams) TextView_Discount_Badge.getLayoutParams();
                    params2 = (android.widget.RelativeLayout.LayoutParams) TextView_Discount_Label.getLayoutParams();
                    params.setMargins(this.val$doubleDigitBadgeLeft, this.val$doubleDigitBadgeTop, 0, 0);
                    params2.setMargins(this.val$doubleDigitLabelLeft, 0, 0, 0);
                }
                // Setting the params back on the views applies the changed margins to the next
                // layout.
                TextView_Discount_Badge.setLayoutParams(params);
                TextView_Discount_Label.setLayoutParams(params2);
            } else {
                imageViewBadge.setVisibility(View.GONE);
                TextView_Discount_Percentage.setVisibility(View.GONE);
                TextView_Discount_Label.setVisibility(View.GONE);
                TextView_Discount_Badge.setVisibility(View.GONE);
            }
            return row;
        } catch (Exception e) {
            // Every failure, from parsing and indexing to a view id not found in the layout, ends
            // here and returns null instead of a view.
            System.out.println(e);
            return null;
        }
    }

    @Override
    public View a(Marker marker) {
        // Always null; all the content is built in b.
        return null;
    }
}
