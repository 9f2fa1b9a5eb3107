/*
 * Carries what one review row needs: the review itself, the image loader for the avatar and the
 * spinner color. CommentViewHolder casts its model to this type and reads those three values
 * through the getters.
 */
package com.renretix.listadapters.viewholdermodels;

import android.content.Context;
import android.util.DisplayMetrics;

import com.renretix.models.models.shopping.Review;
import com.renretix.utils.imageloader.ImageLoader;

public class CommentCard implements IViewHolderModel {
    private Context context;
    private String separator;
    private ImageLoader imageLoader;
    private int spinnerColor;
    private Review review;

    public CommentCard(final Context context, ImageLoader imageLoader, int spinnerColor, String separator, DisplayMetrics dm, Review review) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.spinnerColor = spinnerColor;
        this.separator = separator;
        this.review = review;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public Review getReview() {
        return review;
    }

    /**
     * This is a color value, not a resource id. CommentViewHolder passes it straight to the
     * progress bar's color filter, so it must already be a resolved color.
     */
    public int getSpinnerColor() {
        return spinnerColor;
    }
}
