/*
 * Deprecated pair of labels showing a numeric rating and an optional description, both coloured by
 * RatingUtils according to the score. The constructor inflates rating_view_old into this view,
 * binds both labels, then reads the description and rating from XML attributes. setRating and
 * setDescription can be called later to change either value.
 */
package com.renretix.activities.customviews.ratingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.utils.RatingUtils;

@Deprecated
public class RatingView extends LinearLayout {
    @BindView(R.id.tv_rating_view_rating)
    TextView ratingTextView;
    @BindView(R.id.tv_rating_view_description)
    TextView descriptionTextView;

    protected RatingUtils ratingUtils = new RatingUtils();

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // inflate returns this view, which is then bound as its own target.
        ButterKnife.bind(LinearLayout.inflate(getContext(), R.layout.rating_view_old, this));
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0);
        try {
            initView(array);
        } finally {
            array.recycle();
        }
    }

    private void initView(TypedArray array) {
        setDescription(array.getString(0));
        // A missing rating attribute falls back to 0, which still goes through RatingUtils for its
        // text and colour.
        setRating(array.getFloat(1, 0));
    }

    private boolean isVisibleDescription(String description) {
        return !Strings.isNullOrEmpty(description);
    }

    private void setCompoundDrawablesColor(int color, TextView view) {
        // mutate keeps the colour filter from spreading to other views that share the same
        // drawable resource; null entries are empty drawable slots.
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if(drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setDescription(String description) {
        if(isVisibleDescription(description)){
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(VISIBLE);
        } else {
            // Null or empty text hides the description entirely rather than leaving a blank line.
            descriptionTextView.setVisibility(GONE);
        }
    }

    public void setRating(double score) {
        int color = ratingUtils.getColor(getContext(), score);
        String text = ratingUtils.getText(getContext(), score);
        ratingTextView.setText(text);
        ratingTextView.setTextColor(color);
        setCompoundDrawablesColor(color, ratingTextView);
        descriptionTextView.setTextColor(color);
    }

}
