/*
 * Renders one full-screen empty or error state chosen by a CustomEmptyEnum value, picking the
 * icon, its size, the title and the button text for that state. init reads the starting state from
 * the view's XML attribute, inflates the layout and binds the child views, but the texts and icon
 * are filled in only when reloadForEmptyEnum runs configureUI. reloadForChainZRP and
 * reloadForVerticalZRP instead set the ZRP state and show a chain logo or a vertical image with a
 * formatted title. Clicks go through setCustomViewEvent, which attaches to whichever of the two
 * buttons the current state shows, so it must be called after the reload method.
 */
package com.renretix.shoplist.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.presenters.base.Retriable;
import com.renretix.utils.imageloader.ImageLoader;

public class CustomEmptyView extends FrameLayout {

    /**
     * Each state keeps the integer id that init reads from the XML attribute, so these ids must
     * match the attribute's values.
     */
    public enum CustomEmptyEnum {
        NO_RESULT_HOME(0),
        ERROR(1),
        ZRP(2),
        SEARCH_ZRP(3);

        int id;

        CustomEmptyEnum(int id) {
            this.id = id;
        }

        /**
         * Linear search over the constants; an unknown id falls back to the first constant,
         * NO_RESULT_HOME, so for example fromId(7) never throws.
         */
        static CustomEmptyEnum fromId(int id) {
            for (CustomEmptyEnum type : CustomEmptyEnum.values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return CustomEmptyEnum.values()[0];
        }
    }

    /**
     * Current state: every configure and getter method branches on it, and setCustomViewEvent uses
     * it to pick the button, so it must be set before those run.
     */
    private CustomEmptyEnum customEmptyEnum;

    protected ImageLoader imageLoader;

    @BindView(R.id.buttonExitEmptyView)
    protected PeyaButton mainButton;

    @BindView(R.id.buttonZrpEmptyView)
    protected PeyaButton zrpButton;

    @BindView(R.id.empty_icon)
    protected ImageView icon;

    @BindView(R.id.shop_logo)
    protected ImageView shopLogo;

    @BindView(com.appboy.R.id.title)
    protected TextView titleTextView;

    public CustomEmptyView(Context context) {
        super(context);
        init(null);
    }

    public CustomEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * ZRP shows only the second button and every other state only the main one, so exactly one
     * button is visible after each call.
     */
    private void configureButtonVisible() {
        if (customEmptyEnum == CustomEmptyEnum.ZRP) {
            mainButton.setVisibility(GONE);
            zrpButton.setVisibility(VISIBLE);
        } else {
            mainButton.setVisibility(VISIBLE);
            zrpButton.setVisibility(GONE);
        }
    }

    private void configureUI() {

        // The cast needs the icon's parent to supply margin-capable layout params; they are
        // changed in place, which is why reloadForEmptyEnum requests a new layout afterwards.
        ViewGroup.MarginLayoutParams iconLayoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        // SEARCH_ZRP gets a taller 172 by 207 dp icon, and every other state uses a 120 dp square.
        if (customEmptyEnum == CustomEmptyEnum.SEARCH_ZRP) {
            iconLayoutParams.width = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_172dp);
            iconLayoutParams.height = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_207dp);
        } else {
            iconLayoutParams.width = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_120dp);
            iconLayoutParams.height = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_120dp);
        }
        iconLayoutParams.bottomMargin = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_20dp);
        // Undoes the icon and logo swap that an earlier reloadForChainZRP may have made, so the
        // state icon shows and the logo is gone.
        showIconAsLogo(false);

        icon.setImageDrawable(getIconForSelectedEmptyType());
        titleTextView.setText(getTitleForSelectedEmptyType());
        configureButtonVisible();
        mainButton.setText(getButtonTitleForSelectedEmptyType());
        // Both buttons get the same text, because configureButtonVisible has already hidden the
        // one this state does not use.
        zrpButton.setText(getButtonTitleForSelectedEmptyType());
    }

    /**
     * NO_RESULT_HOME and SEARCH_ZRP share one label, ZRP has its own, and ERROR falls through to
     * the connection error label.
     */
    private String getButtonTitleForSelectedEmptyType() {
        if (customEmptyEnum == CustomEmptyEnum.NO_RESULT_HOME || customEmptyEnum == CustomEmptyEnum.SEARCH_ZRP) {
            return getContext().getString(com.renretix.shoplist.R.string.no_restaurants_view_button_text_for_home);
        } else if (customEmptyEnum == CustomEmptyEnum.ZRP) {
            return getContext().getString(com.renretix.shoplist.R.string.zrp_button_text);
        }
        return getContext().getString(com.renretix.shoplist.R.string.connection_error_button_title);
    }

    /**
     * Each non-ERROR state has its own drawable, and ERROR, the remaining case, gets the
     * connection error icon.
     */
    private Drawable getIconForSelectedEmptyType() {
        if (customEmptyEnum == CustomEmptyEnum.NO_RESULT_HOME) {
            return ContextCompat.getDrawable(getContext(), R.drawable.empty_restaurant_icon);
        } else if (customEmptyEnum == CustomEmptyEnum.ZRP) {
            return ContextCompat.getDrawable(getContext(), R.drawable.ic_zrp_by_location);
        } else if (customEmptyEnum == CustomEmptyEnum.SEARCH_ZRP) {
            return ContextCompat.getDrawable(getContext(), R.drawable.ic_not_search_result);
        }
        return ContextCompat.getDrawable(getContext(), com.renretix.shoplist.R.drawable.ic_connection_error_icon);
    }

    /**
     * Same branching as the icon: three named states, with ERROR as the fallthrough.
     */
    private String getTitleForSelectedEmptyType() {
        if (customEmptyEnum == CustomEmptyEnum.NO_RESULT_HOME) {
            return getContext().getString(com.renretix.shoplist.R.string.no_results_view_title);
        } else if (customEmptyEnum == CustomEmptyEnum.ZRP) {
            return getContext().getString(com.renretix.shoplist.R.string.zrp_location_view_title);
        } else if (customEmptyEnum == CustomEmptyEnum.SEARCH_ZRP) {
            return getContext().getString(com.renretix.shoplist.R.string.search_no_results_text);
        }
        return getContext().getString(com.renretix.shoplist.R.string.connection_error_view_title);
    }

    private void init(AttributeSet attrs) {
        this.imageLoader = PeyaKoinJavaComponent.get(ImageLoader.class);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomEmptyView,
                0, 0);
        // Unless the first styleable attribute is present, the state defaults to NO_RESULT_HOME.
        if (a.hasValue(0)) {
            customEmptyEnum = CustomEmptyEnum.fromId(a.getInt(0, 0));
        } else {
            customEmptyEnum = CustomEmptyEnum.NO_RESULT_HOME;
        }
        // The TypedArray must be recycled after the last read; by now the state is already copied
        // into customEmptyEnum.
        a.recycle();
        setUpView();
    }

    private void setUpView() {
        // Inflating with this view as root attaches the layout's views directly under this
        // FrameLayout, where binding then looks them up.
        View v = FrameLayout.inflate(getContext(), R.layout.empty_restaurant_list, this);
        ButterKnife.bind(this, v);
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space in the layout while the logo shows.
     */
    private void showIconAsLogo(boolean show) {
        if (show) {
            shopLogo.setVisibility(VISIBLE);
            icon.setVisibility(View.INVISIBLE);
        } else {
            shopLogo.setVisibility(GONE);
            icon.setVisibility(VISIBLE);
        }
    }

    /**
     * Chain variant of the ZRP state: the title is formatted with chainName, and the logo is
     * loaded from chainLogoUrl into shopLogo while the state icon is hidden but keeps its space.
     */
    public void reloadForChainZRP(String chainName, String chainLogoUrl) {
        customEmptyEnum = CustomEmptyEnum.ZRP;

        showIconAsLogo(true);

        String title = getResources().getString(com.renretix.shoplist.R.string.no_chain_results_view_title, chainName);
        titleTextView.setText(title);
        zrpButton.setText(com.renretix.shoplist.R.string.no_chain_results_view_button);
        // Called after ZRP is set, this shows the zrp button whose text was just set; the main
        // button keeps whatever text it had.
        configureButtonVisible();

        ViewGroup.MarginLayoutParams iconLayoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        // The hidden icon still takes layout space, so it is resized to a 100 dp square with a 25
        // dp bottom margin.
        iconLayoutParams.width = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_100dp);
        iconLayoutParams.height = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_100dp);
        iconLayoutParams.bottomMargin = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_25dp);
        imageLoader.load(chainLogoUrl)
                .into(shopLogo);
    }

    /**
     * Stores the state, reapplies the whole UI through configureUI, then redraws and relayouts so
     * the changed icon size takes effect.
     */
    public void reloadForEmptyEnum(CustomEmptyEnum customEmptyEnum) {
        this.customEmptyEnum = customEmptyEnum;
        configureUI();
        invalidate();
        requestLayout();
    }

    /**
     * Vertical variant of ZRP: the title uses the lower-cased verticalName, so that name must not
     * be null, and the image is loaded into the icon itself, with a placeholder shown while
     * loading and on error.
     */
    public void reloadForVerticalZRP(String verticalName, String chainLogoUrl) {
        customEmptyEnum = CustomEmptyEnum.ZRP;

        configureButtonVisible();

        showIconAsLogo(false);

        String title = getResources().getString(com.renretix.shoplist.R.string.no_vertical_results_view_title, verticalName.toLowerCase());
        titleTextView.setText(title);
        zrpButton.setText(com.renretix.shoplist.R.string.no_restaurants_view_button_text_for_home);

        ViewGroup.MarginLayoutParams iconLayoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        iconLayoutParams.width = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_100dp);
        iconLayoutParams.height = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_100dp);
        iconLayoutParams.bottomMargin = getResources().getDimensionPixelSize(com.renretix.shoplist.R.dimen.dimen_25dp);

        imageLoader.load(chainLogoUrl)
                .placeholderAndError(R.drawable.vertical_placeholder)
                .into(icon);
    }

    /**
     * Wraps the Retriable in a click listener that calls retry, then attaches it through the
     * listener overload.
     */
    public void setCustomViewEvent(final Retriable retriable) {
        setCustomViewEvent(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retriable.retry();
            }
        });
    }

    /**
     * Only the button visible in the current state receives the listener; if a later reload
     * switches into or out of ZRP, the listener stays on the button that then gets hidden.
     */
    public void setCustomViewEvent(OnClickListener clickListener) {
        if (customEmptyEnum == CustomEmptyEnum.ZRP) {
            zrpButton.setOnClickListener(clickListener);
        } else {
            mainButton.setOnClickListener(clickListener);
        }
    }

}
