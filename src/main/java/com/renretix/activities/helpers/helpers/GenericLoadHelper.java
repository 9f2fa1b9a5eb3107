package com.renretix.activities.helpers.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renretix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The full-screen loader shown while a list loads: a spinner with the loading text and the address
 * being searched. It starts hidden; animateLoader shows it and cancelLoader hides it again.
 */
public class GenericLoadHelper extends FrameLayout {

    @BindView(R.id.textViewLoaderShop)
    protected TextView loaderTextView;

    @BindView(R.id.textViewLoaderAddress)
    protected TextView addressTextView;

    public GenericLoadHelper(Context context) {
        this(context, null);
    }

    public GenericLoadHelper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenericLoadHelper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GenericLoadHelper(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.generic_load_helper, this, true);
        ButterKnife.bind(this);
        setVisibility(GONE);
    }

    public void animateLoader() {
        setVisibility(VISIBLE);
    }

    public void cancelLoader() {
        setVisibility(GONE);
    }
}
