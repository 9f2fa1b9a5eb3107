/*
 * Loads drawable resources through AppCompatResources, which inflates vector drawables on all API
 * levels. It places them on image views, text views, buttons and Material buttons. The text view
 * and button overloads fill one relative compound slot chosen by the enum and pass null for the
 * other three, so any drawables already in those slots are removed. The tinted variant mutates the
 * drawable before coloring it.
 */
package com.renretix.baseui.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

public class ImageSvgUtils {

    public static Drawable getDrawable(Context context, @DrawableRes int resource) {
        return AppCompatResources.getDrawable(context, resource);
    }

    public static void loadDrawable(Context context, @DrawableRes int resource, @NonNull ImageView imageView) {
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, resource));
    }

    public static void loadDrawable(Context context, @DrawableRes int resource, @NonNull TextView textView, @NonNull ImageSvgUtilsPosition position) {
        // Each helper call returns the drawable only for the slot equal to position and null for
        // the rest.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(context, resource, position, ImageSvgUtilsPosition.START),
                getDrawable(context, resource, position, ImageSvgUtilsPosition.TOP),
                getDrawable(context, resource, position, ImageSvgUtilsPosition.END),
                getDrawable(context, resource, position, ImageSvgUtilsPosition.BOTTOM)
        );
    }

    public static void loadDrawable(Context context, @DrawableRes int resource, @NonNull Button button, @NonNull ImageSvgUtilsPosition position) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawable(context, resource, position, ImageSvgUtilsPosition.START),
                getDrawable(context, resource, position, ImageSvgUtilsPosition.TOP),
                getDrawable(context, resource, position, ImageSvgUtilsPosition.END),
                getDrawable(context, resource, position, ImageSvgUtilsPosition.BOTTOM)
        );
    }

    /**
     * Uses the same slot choice as the overloads above, but recolors the drawable with the given
     * color resource.
     */
    public static void loadDrawable(Context context, @DrawableRes int resource, @ColorRes int color, @NonNull Button button, @NonNull ImageSvgUtilsPosition position) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getDrawableWithColor(context, resource, color, position, ImageSvgUtilsPosition.START),
                getDrawableWithColor(context, resource, color, position, ImageSvgUtilsPosition.TOP),
                getDrawableWithColor(context, resource, color, position, ImageSvgUtilsPosition.END),
                getDrawableWithColor(context, resource, color, position, ImageSvgUtilsPosition.BOTTOM)
        );
    }

    /**
     * Background tint, text color and icon tint all come from color resources, and the same color
     * is used for the text and the icon.
     */
    public static void loadDrawable(@DrawableRes int drawable, @ColorRes int backgroundColor, @ColorRes int color, @NonNull MaterialButton materialButton) {
        Drawable icon = AppCompatResources.getDrawable(materialButton.getContext(), drawable);
        materialButton.setBackgroundTintList(ContextCompat.getColorStateList(materialButton.getContext(), backgroundColor));
        materialButton.setTextColor(AppCompatResources.getColorStateList(materialButton.getContext(), color));
        materialButton.setIconTint(ContextCompat.getColorStateList(materialButton.getContext(), color));
        materialButton.setIcon(icon);
    }

    private static Drawable getDrawable(Context context, @DrawableRes int resource, @NonNull ImageSvgUtilsPosition currentPosition, ImageSvgUtilsPosition expectedPosition) {
        return currentPosition == expectedPosition ? AppCompatResources.getDrawable(context, resource) : null;
    }

    private static Drawable getDrawableWithColor(Context context, @DrawableRes int resource, @ColorRes int color, @NonNull ImageSvgUtilsPosition currentPosition, ImageSvgUtilsPosition expectedPosition) {
        // mutate gives this drawable its own state, so the color filter does not recolor other
        // drawables loaded from the same resource.
        Drawable drawable = currentPosition == expectedPosition ? AppCompatResources.getDrawable(context, resource).mutate() : null;
        if (drawable != null)
            drawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Selects the compound drawable slot; START and END follow layout direction, so in
     * right-to-left layouts START is on the right.
     */
    public enum ImageSvgUtilsPosition {
        START,
        TOP,
        END,
        BOTTOM
    }

}
