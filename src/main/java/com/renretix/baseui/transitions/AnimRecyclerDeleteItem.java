/*
 * Slides a view to the right by its own width over 250 ms, then reports the end of the slide
 * through a listener.
 */
package com.renretix.baseui.transitions;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimRecyclerDeleteItem {

    public static void slideToRight(View view, final AnimationEndListener animationEndListener) {
        // The width is read at call time, so a view that has not been laid out has width 0 and
        // does not move.
        TranslateAnimation animate = new TranslateAnimation(0, view.getWidth(), 0, 0);
        animate.setDuration(250);

        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationEndListener.onAnimationEnd();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animate);
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
