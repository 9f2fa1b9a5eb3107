/*
 * Gives views an error look and takes it away again. Text and image tints use the error_text_color
 * resource, and separator backgrounds fade from white to that color, on Lollipop and newer with a
 * circular reveal on top. Restore methods reapply a text appearance, clear the image filter or set
 * a drawable background. A timer-driven scroll pushes a NestedScrollView to one end before calling
 * back, and a delay helper spaces staggered animations 300 ms apart by position.
 */
package com.renretix.baseui.utils.ui;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;

import com.renretix.baseui.R;

public class UIViewsUtil {

    /**
     * Milliseconds
     */
    private static final int ANIMATION_DURATION = 500;

    public static void animateView(final NestedScrollView nestedScrollContent, final boolean canScrollDown, @NonNull final UIErrorsCallback callback) {
        // A 300 ms timer with 100 ms ticks calls fullScroll a few times while content may still be
        // laying out, then reports the end through the callback once the timer finishes.
        final CountDownTimer countDownTimer = new CountDownTimer(300, 100) {

            public void onTick(long millisUntilFinished) {
                int direction = canScrollDown ? View.FOCUS_DOWN : View.FOCUS_UP;
                nestedScrollContent.fullScroll(direction);
            }

            public void onFinish() {
                callback.onScrollEnded();
            }

        };

        countDownTimer.start();
    }

    public static void changeSeparatorColor(final Context context, final View viewSubtitle) {
        // ViewAnimationUtils.createCircularReveal only exists from Lollipop, so older devices get
        // the color fade alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            changeColor(context, viewSubtitle);
        } else {
            supportChangeColor(context, viewSubtitle);
        }
    }

    public static void changeTextViewColor(final Context context, final TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.error_text_color));
    }

    public static void restoreTextView(final TextView textView, @StyleRes final int style) {
        TextViewCompat.setTextAppearance(textView, style);
    }

    public static void changeImageColor(final Context context, final ImageView image) {
        // SRC_ATOP draws the error color only over the image's own pixels, so its transparent
        // areas stay clear.
        image.setColorFilter(ContextCompat.getColor(context, R.color.error_text_color), PorterDuff.Mode.SRC_ATOP);
    }

    public static void restoreImageColor(final ImageView image) {
        // A null filter removes the tint that changeImageColor set.
        image.setColorFilter(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void changeColor(final Context context, final View view) {
        // The background fade is set first so the reveal, centered on the right edge at half
        // height and growing to the view's width, animates the already recolored view.
        supportChangeColor(context, view);
        // Reveal effect
        Animator anim =
                ViewAnimationUtils.createCircularReveal(
                        view,
                        view.getWidth(),
                        view.getHeight() / 2,
                        0,
                        view.getWidth());
        anim.setDuration(ANIMATION_DURATION);
        anim.start();
    }

    public static void restoreBackground(final Context context, final View view, @DrawableRes final int drawable) {
        view.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    private static void supportChangeColor(final Context context, final View view) {
        // Layer 0 is white and layer 1 the error color; startTransition cross-fades from the first
        // to the second over ANIMATION_DURATION.
        final ColorDrawable[] color = {new ColorDrawable(ContextCompat.getColor(context, R.color.white)),
                new ColorDrawable(ContextCompat.getColor(context, R.color.error_text_color))};
        // Creates a TransitionDrawable
        TransitionDrawable trans = new TransitionDrawable(color);
        // Change background of the specified view
        view.setBackground(trans);
        int duration = ANIMATION_DURATION;
        // Create the transition
        trans.startTransition(duration);
    }

    public static long getAnimationTimeValue(final long startDelay, final int position) {
        // Each position adds 300 ms to the start delay: with startDelay 200, position 0 gives 500
        // and position 2 gives 1100.
        return startDelay + ((position + 1) * 300L);
    }

    public interface UIErrorsCallback {
        void onScrollEnded();
    }
}
