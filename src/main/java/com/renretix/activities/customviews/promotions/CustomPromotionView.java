/*
 * Banner widget that shows a promotion image and an optional title, and reports load and click
 * events to a PromotionListener. setData stores the banner and listener, which the image callback
 * and the click handler read later, so it must run before either can fire. A successful image load
 * calls onLoadPromotion, and a failed one hides the whole container. Tapping the image calls
 * onClickPromotion.
 */
package com.renretix.activities.customviews.promotions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.banner.BannerPromo;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;

public class CustomPromotionView extends LinearLayout implements View.OnClickListener {

    private PromotionListener listener;

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    @BindView(R.id.img_custom_promotion)
    ImageView img;

    @BindView(R.id.txt_custom_promotion_title)
    TextView txtTitle;

    private Callback callback;
    private BannerPromo banner;
    private final ImageLoader imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);

    public CustomPromotionView(Context context) {
        super(context);
        initUI();
    }

    public CustomPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    private void initUI() {
        // With this as root, inflate returns this view, so the 16dp padding goes on its start and
        // end sides.
        View view = inflate(getContext(), R.layout.custom_promotion, this);
        ButterKnife.bind(this, view);
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        view.setPadding(padding, 0, padding, 0);
    }

    private Callback getCallback() {

        // Created once and reused for every load; it reads the banner field at callback time.
        if (callback == null) {
            callback = new Callback() {
                @Override
                public void onSuccess() {
                    // img is null after the binding is cleared, so a success that arrives after
                    // unbind does not notify the listener.
                    if (img != null) {
                        listener.onLoadPromotion(banner);
                    }
                }

                @Override
                public void onError() {
                    layoutContainer.setVisibility(GONE);
                }
            };
        }
        return callback;
    }

    public void setData(BannerPromo banner, PromotionListener listener) {
        this.banner = banner;
        this.listener = listener;
        loadView();
    }

    private void loadView() {
        // Reset to visible because an earlier failed load may have hidden the container.
        layoutContainer.setVisibility(VISIBLE);
        loadImage(banner.getImage());
        loadTitle(banner.getTitle());
    }

    private void loadImage(String imageUrl) {

        if (!Strings.isNullOrEmpty(imageUrl)) {
            imageLoader.load(imageUrl)
                    .callback(getCallback())
                    .into(img);
            // The click handler is attached only when an image URL is present.
            img.setOnClickListener(this);
        }
    }

    private void loadTitle(String title) {

        // An empty or null title leaves txtTitle untouched.
        if (!Strings.isNullOrEmpty(title)) {
            txtTitle.setText(title);
            txtTitle.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        listener.onClickPromotion(banner);
    }
}
