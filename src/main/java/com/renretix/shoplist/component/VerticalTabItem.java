/*
 * Shows one vertical as a tab with an icon and a name, and animates between a selected and a
 * deselected look. bindView copies the vertical's name, business-type tag and selection into the
 * view and loads its icon from a URL built from the icon name. Selecting switches the font,
 * animates the text from red to white, fades a white tint onto the icon and removes the background
 * once the animations end; deselecting reverses the colors and restores the background at once.
 * Each constructor fetches the font and image helpers before init, which fetches the resource
 * helper and inflates and binds the layout.
 */
package com.renretix.shoplist.component;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.utils.ui.ResourceHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.home.network.Vertical;
import com.renretix.utils.WebValidator;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;

public class VerticalTabItem extends LinearLayout {

    /**
     * Length in ms of the text and icon color animations.
     */
    private static final int ANIM_DURATION = 200;
    /**
     * Delay before the background is removed on selection; it is longer than ANIM_DURATION, so the
     * color animations end first.
     */
    private static final int ANIM_LARGE_DURATION = 300;
    private final FontsUtil fontsUtil;
    private final ImageLoader imageLoader;
    private ResourceHelper resourceHelper;
    private Callback callback;
    /**
     * Holds the delayed background removal so that deselecting can cancel it.
     */
    private final Handler backgroundHandler = new Handler();

    @BindView(R.id.llVerticalButtonMain)
    LinearLayout mainView;

    @BindView(R.id.ivVerticalIcon)
    ImageView imageView;

    @BindView(R.id.tvVerticalName)
    TextView titleTextView;

    public VerticalTabItem(Context context) {
        super(context);

        this.fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);
        this.imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);

        init();
    }

    public VerticalTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);
        this.imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);

        init();
    }

    public VerticalTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.fontsUtil = PeyaKoinJavaComponent.get(FontsUtil.class);
        this.imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);

        init();
    }

    /**
     * Scales only the alpha channel by factor and keeps RGB; for example, opaque alpha 255 with
     * factor 0.5 gives round(127.5) = 128.
     */
    private int adjustAlpha(int color, float factor) {
        float finalFactor = factor;
        int alpha = Math.round(Color.alpha(color) * finalFactor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    private void animateImageView(@ColorInt final int color) {
        // Animates a fraction from 0 to 1 over ANIM_DURATION; each frame tints the icon with color
        // at that fraction of its alpha, so the tint fades in to full strength.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float fraction = (Float) animation.getAnimatedValue();

                int adjustColor = adjustAlpha(color, fraction);
                imageView.setColorFilter(adjustColor, PorterDuff.Mode.SRC_ATOP);
                // At fraction 0 the tint would be fully transparent, so the filter is cleared
                // instead.
                if (fraction == 0f) {
                    imageView.setColorFilter(null);
                }
            }
        });
        valueAnimator.setDuration(ANIM_DURATION);
        valueAnimator.start();
    }

    private void animateTextColor( @ColorInt  int fromColor,@ColorInt int toColor) {
        // On each frame the "textColor" property is set through setTextColor, with ArgbEvaluator
        // blending the two colors channel by channel.
        ObjectAnimator textColorIn = ObjectAnimator.ofObject(titleTextView, "textColor", new ArgbEvaluator(), fromColor, toColor);
        textColorIn
                .setDuration(ANIM_DURATION);
        textColorIn.start();
    }

    /**
     * On selection the background is removed 300 ms later, after the 200 ms color animations
     * finish; the Handler uses the Looper of the thread that created this view.
     */
    private void changeBackground(final boolean isSelected) {
        if (isSelected) {
            backgroundHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainView.setBackground(null);
                }
            }, ANIM_LARGE_DURATION);
        } else {
            // Cancels a pending removal from an earlier selection, so a quick select then deselect
            // does not strip the background restored on the next line.
            backgroundHandler.removeCallbacksAndMessages(null);
            mainView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_vertical_button_not_selected));
        }
    }

    /**
     * Creates the image callback once and reuses it for every load; it shows the icon on success
     * and hides it on error, with null checks because unbind may have cleared the bound fields.
     */
    private Callback getCallback() {
        if (callback == null) {
            callback = new Callback() {
                @Override
                public void onError() {
                    if (imageView != null) {
                        imageView.setVisibility(GONE);
                    }
                }

                @Override
                public void onSuccess() {
                    if (imageView != null) {
                        imageView.setVisibility(VISIBLE);
                    }
                }
            };
        }
        return callback;
    }
    private void init() {
        this.resourceHelper = PeyaKoinJavaComponent.get(ResourceHelper.class);
        View v = LinearLayout.inflate(getContext(), R.layout.shop_vertical_item_v2, this);
        ButterKnife.bind(this, v);
    }

    public void bindView(Vertical vertical) {
        // A null vertical leaves the view unchanged.
        if (vertical != null) {
            setTag(vertical.getBusinessType());
            setItemSelected(vertical.isSelected());

            titleTextView.setText(vertical.getName());
            // The icon URL is the fixed prefix plus the vertical's icon name; if it fails the URL
            // check, the icon is hidden instead of loaded.
            String iconUrl = "https://images.example/" + vertical.getIcon();
            if (WebValidator.isValidURL(iconUrl)) {
                imageLoader.load(iconUrl)
                        .callback(getCallback())
                        .into(imageView);
            } else {
                imageView.setVisibility(GONE);
            }
        }
    }

    public void setItemDeselected() {
        setItemSelected(false);
    }

    public void setItemSelected() {
        setItemSelected(true);
    }

    private void setItemSelected(final boolean isSelected) {
        if (isSelected) {
            fontsUtil.applyTypeFace(fontsUtil.getSemiBold(), titleTextView);
            animateTextColor(resourceHelper.getColor(R.color.red),
                    resourceHelper.getColor(R.color.white));
            animateImageView(resourceHelper.getColor(R.color.white));

        } else {
            fontsUtil.applyTypeFace(fontsUtil.getMuliRegular(), titleTextView);
            animateTextColor(resourceHelper.getColor(R.color.white),
                    resourceHelper.getColor(R.color.red));
            animateImageView(resourceHelper.getColor(R.color.red));

        }
        changeBackground(isSelected);
        // Sets the final tint at once; the icon animation frames that follow overwrite it with a
        // partly transparent tint until the fraction reaches 1 at full alpha.
        imageView.setColorFilter(!isSelected ? resourceHelper.getColor(R.color.red) : resourceHelper.getColor(R.color.white));
    }

}
