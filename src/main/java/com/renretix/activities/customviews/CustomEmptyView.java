/*
 * Shows an empty-state panel with an icon, a title and a main button whose content depends on a
 * CustomEmptyEnum, plus a second button that configureUI always hides. Each constructor inflates
 * the layout and binds the four views through setUpView. Only the XML-attribute constructor reads
 * a type, and no constructor applies one. The type takes effect when reloadForEmptyEnum stores it
 * and configureUI picks the drawable and strings through the three getter helpers. Main-button
 * clicks reach the caller through the CustomViewEvent given to setCustomViewEvent.
 */
package com.renretix.activities.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class CustomEmptyView extends LinearLayout
{
    /**
     * Stays null until the attribute constructor or reloadForEmptyEnum sets it; the three getters
     * fall through to the connection-error strings and icon for ERROR or null.
     */
    private CustomEmptyEnum customEmptyEnum;

    @BindView(R.id.buttonExitEmptyView)
    protected PeyaButton mainButton;

    @BindView(R.id.buttonZrpEmptyView)
    protected PeyaButton zrpButton;

    @BindView(R.id.empty_icon)
    protected ImageView icon;

    @BindView(R.id.title)
    protected TextView titleTextView;

    private Context context;

    public CustomEmptyView(Context context) {
        super(context);
        this.context = context;
        setUpView();
    }

    public CustomEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpView();
    }

    public CustomEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is the first attribute of the CustomEmptyView styleable; when it is absent the
        // type defaults to NO_RESULT_HOME.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEmptyView, 0, 0);

        if (array.hasValue(0))
        {
            customEmptyEnum = CustomEmptyEnum.fromId(array.getInt(0, 0));
        }
        else
        {
            customEmptyEnum = CustomEmptyEnum.NO_RESULT_HOME;
        }
        this.context = context;
        // The array is recycled once read and must not be used after this.
        array.recycle();
        setUpView();
    }

    private void configureUI() {
        this.icon.setImageDrawable(getIconForSelectedEmptyType());
        this.titleTextView.setText(getTitleForSelectedEmptyType());
        this.zrpButton.setVisibility(GONE);
        mainButton.setText(getButtonTitleForSelectedEmptyType());
    }

    private String getButtonTitleForSelectedEmptyType() {
        if(customEmptyEnum == CustomEmptyEnum.NO_RESULT_CHANNEL)
            return context.getString(R.string.no_restaurants_view_button_text_for_channels);
        else if(customEmptyEnum == CustomEmptyEnum.NO_RESULT_HOME)
            return context.getString(R.string.no_restaurants_view_button_text_for_home);
        else
            return context.getString(R.string.connection_error_button_title);
    }

    private Drawable getIconForSelectedEmptyType() {
        Drawable icon;
        // Both no-result types share one icon; ERROR gets the connection-error icon.
        if(customEmptyEnum == CustomEmptyEnum.NO_RESULT_CHANNEL || customEmptyEnum == CustomEmptyEnum.NO_RESULT_HOME)
            icon = ContextCompat.getDrawable(context, R.drawable.ic_not_found_partner);
        else
            icon = ContextCompat.getDrawable(context, R.drawable.ic_connection_error_icon);
        return icon;
    }
    private String getTitleForSelectedEmptyType() {
        String titleText;
        if(this.customEmptyEnum == CustomEmptyEnum.NO_RESULT_CHANNEL)
            titleText = context.getString(R.string.no_results_view_title_channels);
        else if(customEmptyEnum == CustomEmptyEnum.NO_RESULT_HOME)
            titleText = context.getString(R.string.no_results_view_title);
        else
            titleText = context.getString(R.string.connection_error_view_title);
        return titleText;
    }

    private void setUpView() {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the bind searches its own children.
        View view = LinearLayout.inflate(getContext(), R.layout.empty_restaurant_list, this);
        ButterKnife.bind( this,    view );
    }

    /**
     * The icon, title and button text reflect a type only after this has run at least once.
     */
    public void reloadForEmptyEnum(CustomEmptyEnum customEmptyEnum)
    {
        this.customEmptyEnum = customEmptyEnum;
        configureUI();
        invalidate();
        requestLayout();
    }

    /**
     * Relies on the constructor's bind having set mainButton; each call replaces the previous
     * listener.
     */
    public void setCustomViewEvent(final CustomViewEvent customViewEvent) {
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                customViewEvent.onMainButtonClick();
            }
        });
    }

    public interface CustomViewEvent {
        void onMainButtonClick();
    }

    public enum CustomEmptyEnum
    {
        NO_RESULT_CHANNEL(0),
        NO_RESULT_HOME(1),
        ERROR(2);

        int id;

        CustomEmptyEnum(int id)
        {
            this.id = id;
        }

        /**
         * Linear search over the constants, e.g. 1 gives NO_RESULT_HOME; an unknown id such as 7
         * falls back to values()[0], which is NO_RESULT_CHANNEL.
         */
        static CustomEmptyEnum fromId(int id)
        {
            for (CustomEmptyEnum type : CustomEmptyEnum.values())
            {
                if (type.id == id)
                {
                    return type;
                }
            }
            return CustomEmptyEnum.values()[0];
        }
    }
}
