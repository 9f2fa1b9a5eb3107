/*
 * Formats a rating as one-decimal text and picks a color band from the same rounded value, so the
 * text and the color agree. Zero or negative ratings show the "no rating" string and color.
 */
package com.renretix.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.renretix.R;

import java.util.Locale;

import javax.inject.Inject;

public class RatingUtils {

    private static final String DECIMAL_FORMAT = "%.1f ";

    @Inject
    public RatingUtils() {
    }

    public int getColor(Context context, double rating) {
        double parseRating = 0.0;
        if (rating > 0.0) {
            // Parsing the formatted text rounds to one decimal: 4.66 becomes "4.7 " and so falls
            // in the top band; parseDouble ignores the trailing space.
            parseRating = Double.parseDouble(getText(context, rating));
        }
        if (parseRating >= 4.7) {
            return ContextCompat.getColor(context, R.color.rating_5);
        } else if ((parseRating >= 4.3) && (parseRating < 4.7)) {
            return ContextCompat.getColor(context, R.color.rating_4);
        } else if ((parseRating >= 3.7) && (parseRating < 4.3)) {
            return ContextCompat.getColor(context, R.color.rating_3);
        } else if ((parseRating >= 2.7) && (parseRating < 3.7)) {
            return ContextCompat.getColor(context, R.color.rating_2);
        } else if ((parseRating > 0.0) && (parseRating <= 2.6)) {
            return ContextCompat.getColor(context, R.color.rating_1);
        } else {
            return ContextCompat.getColor(context, R.color.no_rating);
        }
    }


    public String getText(Context context, double rating) {
        if (rating > 0.0) {
            // Locale.US keeps the decimal separator a dot, which parseDouble in getColor needs.
            return String.format(Locale.US, DECIMAL_FORMAT, rating);
        } else {
            return context.getString(R.string.rating_view_no_rating);
        }
    }

}
