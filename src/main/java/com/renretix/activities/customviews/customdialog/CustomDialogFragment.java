/*
 * Shows a dialog whose content is built at run time from a CustomDialogConfiguration handed over
 * through newInstance. onCreate reads the configuration from the arguments, and onCreateView
 * inflates the layout and binds the views. It then applies cancelability, image, title and
 * message, prepends a cancel entry if asked, and creates one themed button per configured entry,
 * with thin separator lines between some of them. Each button tap runs its own listener through a
 * wrapper that then dismisses the dialog, and every dismissal notifies the cancel-tap listener
 * when one is set.
 */
package com.renretix.activities.customviews.customdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;

import java.util.List;

@Deprecated
public class CustomDialogFragment extends BaseDialogFragment implements CustomDialogButtonListener {
    /**
     * Being an inner class, its dismiss call closes the enclosing fragment, so every button closes
     * the dialog after its callback, even when the callback is null.
     */
    public class CustomDialogButtonListenerWrapper implements CustomDialogButtonListener {

        public CustomDialogButtonListener listener;

        public CustomDialogButtonListenerWrapper(CustomDialogButtonListener listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onDialogButtonClick() {
            if (listener != null) {
                this.listener.onDialogButtonClick();
            }
            dismiss();
        }
    }

    @Deprecated
    public interface CancelTapListener {
        void onTapOutside();
    }

    /**
     * Serves as the zero margin and padding, the zero width that lets horizontal buttons share
     * space by weight, and the first button position.
     */
    private static final int ZERO_VALUE = 0;

    private static final String PARAM_CONFIG = "custom_dialog_configuration";

    private CancelTapListener cancelTapListener;

    @BindView(R.id.relative_body)
    protected LinearLayout bodyLinearLayout;

    @BindView(R.id.relative_buttons)
    protected LinearLayout buttonsLinearLayout;

    @BindView(R.id.custom_dialog_title)
    protected TextView titleTextView;

    @BindView(R.id.custom_dialog_message)
    protected TextView messageTextView;

    @BindView(R.id.custom_dialog_image)
    protected ImageView imageView;

    @BindView(R.id.separator_view)
    protected View separator;

    /**
     * Stays null when the fragment has no arguments, in which case onCreateView inflates the
     * layout but configures nothing.
     */
    private CustomDialogConfiguration configuration;

    /**
     * Builds one button in a theme wrapper for full-width buttons and appends it to the button
     * row. Red buttons become primary with one_standard_size margins, and non-red vertical buttons
     * become secondary with the same margins. Non-red buttons in any other orientation, null
     * included, stay tertiary with no margin and the theme's selectable background. Margins go on
     * the left, right and bottom only; the top is always zero.
     */
    private void addButton(String text, CustomDialogButtonListener listener, CustomDialogButtonOrientation orientation, boolean redStyle, float weight) {
        PeyaButton button;
        LinearLayout.LayoutParams buttonParams;
        int margin = 0;
        Context contextWrapper = new ContextThemeWrapper(getContext(), R.style.PeyaButton_FullWidth);
        button = new PeyaButton(contextWrapper);

        button.setButtonType(redStyle ? PeyaButton.ButtonType.PRIMARY : PeyaButton.ButtonType.TERTIARY);

        margin = redStyle ? getResources().getDimensionPixelSize(R.dimen.one_standard_size) : ZERO_VALUE;
        // Height is the default button size. Width comes from getButtonWidth, which is zero in a
        // horizontal row so the weight alone sets each button's share.
        buttonParams = new LinearLayout.LayoutParams(
                getButtonWidth(orientation),
                getResources().getDimensionPixelSize(R.dimen.button_default_size));
        buttonParams.weight = weight;
        button.setPadding(ZERO_VALUE, ZERO_VALUE, ZERO_VALUE, ZERO_VALUE);

        if (redStyle) {
            button.setButtonType(PeyaButton.ButtonType.PRIMARY);
        } else {
            if (CustomDialogButtonOrientation.VERTICAL.equals(orientation)) {
                margin = getResources().getDimensionPixelSize(R.dimen.one_standard_size);
                button.setButtonType(PeyaButton.ButtonType.SECONDARY);
            } else {
                // The ripple replaces the background; if the theme lacks the attribute the
                // resource is 0, which removes the background instead.
                button.setBackgroundResource(backgroundRippleButton(getContext()));
            }
        }

        buttonParams.setMargins(margin, ZERO_VALUE, margin, margin);
        button.setText(text);
        button.setMaxLines(1);
        button.setEllipsize(TextUtils.TruncateAt.END);

        button.setTypeface(fontsUtil.getSemiBold());

        // A new wrapper is made on each tap, wrapping the listener captured for this button.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialogButtonListenerWrapper(listener).onDialogButtonClick();
            }
        });
        button.setLayoutParams(buttonParams);
        // Every button gets this same id, so a lookup by it returns just the first match.
        button.setId(R.id.custom_dialog_button);
        buttonsLinearLayout.addView(button);
    }

    /**
     * A null orientation gets the horizontal-row separator.
     */
    private void addSeparator(CustomDialogButtonOrientation orientation) {
        if (orientation != null) {
            switch (orientation) {
                case VERTICAL:
                    addSeparatorVertical();
                    break;
                case HORIZONTAL:
                default:
                    addSeparatorHorizontal();
                    break;
            }
        } else {
            addSeparatorHorizontal();
        }
    }

    /**
     * Despite the name, this draws a vertical line between side-by-side buttons: one dp wide, full
     * height, inset top and bottom. The width is truncated to whole pixels, so a density of 2.75
     * gives 2 px.
     */
    private void addSeparatorHorizontal() {
        Context contextWrapper = new ContextThemeWrapper(getContext(), R.style.separator_vertical_gray_view);
        View separatorView = new View(contextWrapper);
        LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(
                (int) (getResources().getDisplayMetrics().density * 1),
                LinearLayout.LayoutParams.MATCH_PARENT);
        separatorParams.setMargins(ZERO_VALUE, getResources().getDimensionPixelSize(R.dimen.half_bit_standard_size), ZERO_VALUE, getResources().getDimensionPixelSize(R.dimen.half_bit_standard_size));
        separatorView.setLayoutParams(separatorParams);
        separatorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line));
        separatorView.bringToFront();
        buttonsLinearLayout.addView(separatorView);
    }

    /**
     * Draws a full-width horizontal line one dp tall between stacked buttons, inset by
     * one_standard_size at each side.
     */
    private void addSeparatorVertical() {
        Context contextWrapper = new ContextThemeWrapper(getContext(), R.style.separator_gray_view);
        View separatorView = new View(contextWrapper);
        LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (getResources().getDisplayMetrics().density * 1));
        separatorParams.setMargins(getResources().getDimensionPixelSize(R.dimen.one_standard_size), 0, getResources().getDimensionPixelSize(R.dimen.one_standard_size), 0);
        separatorView.setLayoutParams(separatorParams);
        separatorView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line));
        separatorView.bringToFront();
        buttonsLinearLayout.addView(separatorView);
    }

    private int backgroundRippleButton(Context context) {
        // The styled attribute array is recycled after reading; 0 is returned when the theme
        // has no such attribute.
        TypedArray outValue = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
        int resourceId = outValue.getResourceId(0, 0);
        outValue.recycle();
        return resourceId;
    }

    /**
     * Vertical and null orientations fill the width; horizontal returns zero so that LinearLayout
     * divides the row by weight.
     */
    private int getButtonWidth(CustomDialogButtonOrientation orientation) {
        if (orientation != null) {
            switch (orientation) {
                case VERTICAL:
                    return LinearLayout.LayoutParams.MATCH_PARENT;
                case HORIZONTAL:
                default:
                    return ZERO_VALUE;
            }
        }
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    /**
     * In a horizontal row each button gets 1/size, so 3 buttons get 1/3 each and share the row
     * equally. An empty list would give infinity, but then no button uses it.
     */
    private float getWeightButton(int size, CustomDialogButtonOrientation orientation) {
        if (orientation != null) {
            switch (orientation) {
                case VERTICAL:
                    return 1f;
                case HORIZONTAL:
                default:
                    return 1f / (float) size;
            }
        }
        return 1f;
    }

    /**
     * A null list leaves the button row as the layout defines it. The separator view is shown for
     * horizontal rows and hidden whenever the first button is red. A separator follows each
     * non-red button except the last. For example, a horizontal list of Cancel then a red OK adds
     * Cancel, then a vertical line, then OK, with nothing after OK.
     */
    private void loadButtons(List<CustomDialogButton> buttons, CustomDialogButtonOrientation orientation) {
        if (buttons != null) {
            buttonsLinearLayout.setVisibility(View.VISIBLE);
            if (CustomDialogButtonOrientation.HORIZONTAL.equals(orientation)) {
                separator.setVisibility(View.VISIBLE);
            }
            int position = ZERO_VALUE;
            float weight = getWeightButton(buttons.size(), orientation);
            for (CustomDialogButton button : buttons) {
                if ((position == ZERO_VALUE) && button.hasRedStyle()) {
                    separator.setVisibility(View.GONE);
                }
                addButton(button.getText(), button.getListener(), orientation, button.hasRedStyle(), weight);
                position++;

                if (position < buttons.size() && !button.hasRedStyle()) {
                    addSeparator(orientation);
                }
            }
            // Orientation is set after the children are added, and a null orientation keeps the
            // layout's own setting.
            loadButtonsOrientation(orientation);
        }
    }

    private void loadButtonsOrientation(CustomDialogButtonOrientation orientation) {
        if (orientation != null) {
            switch (orientation) {
                case VERTICAL:
                    buttonsLinearLayout.setOrientation(LinearLayout.VERTICAL);
                    break;
                case HORIZONTAL:
                default:
                    buttonsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    break;
            }
        }
    }

    /**
     * The cancel entry goes into the configuration's own list at index 0, so it is laid out first;
     * this needs a non-null, modifiable button list. Its listener is this fragment, so tapping it
     * only dismisses.
     */
    private void loadCancelButton(CustomDialogConfiguration config) {
        if (config.hasCancelButton()) {
            config.getButtons().add(0, new CustomDialogButton(getString(R.string.dialog_cancel), this));
        }
    }

    private void loadDrawable(int imageResource) {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), imageResource);
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * A resource id of 0 hides the image and pads the body instead: three_half_standard_size on
     * top and one_standard_size on the other sides.
     */
    private void loadImageDrawable(int imageResource, boolean hasPadding) {
        if (!(imageResource == 0)) {
            loadDrawable(imageResource);
            loadImagePadding(hasPadding);
        } else {
            imageView.setVisibility(View.GONE);
            bodyLinearLayout.setPadding(
                    getContext().getResources().getDimensionPixelSize(R.dimen.one_standard_size),
                    getContext().getResources().getDimensionPixelSize(R.dimen.three_half_standard_size),
                    getContext().getResources().getDimensionPixelSize(R.dimen.one_standard_size),
                    getContext().getResources().getDimensionPixelSize(R.dimen.one_standard_size)
            );
        }
    }

    /**
     * Without padding requested, the image view keeps the padding it has from the layout.
     */
    private void loadImagePadding(boolean hasPadding) {
        if (hasPadding) {
            imageView.setPadding(ZERO_VALUE, getContext().getResources().getDimensionPixelSize(R.dimen.six_standard_size), ZERO_VALUE, ZERO_VALUE);
        }
    }

    /**
     * Null and empty strings both hide the view, as in loadTitle.
     */
    private void loadMessage(String message) {
        if (Strings.isNullOrEmpty(message)) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setText(message);
            messageTextView.setVisibility(View.VISIBLE);
        }
    }

    private void loadTitle(String title) {
        if (Strings.isNullOrEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The configuration travels in the arguments bundle so the fragment can obtain it again in
     * onCreate.
     */
    public static CustomDialogFragment newInstance(@NonNull CustomDialogConfiguration configuration) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_CONFIG, configuration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.configuration = getArguments().getParcelable(PARAM_CONFIG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog loses its title bar and gets a transparent window background, so only the
        // inflated layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(STYLE_NO_FRAME, android.R.style.Theme);

        View view = inflater.inflate(R.layout.custom_dialog, container);
        ButterKnife.bind(this, view);

        // The cancel entry must be inserted before loadButtons reads the list, or it would not be
        // drawn.
        if (configuration != null) {
            setCancelable(configuration.isCancelable());

            loadImageDrawable(configuration.getImageResource(), configuration.hasPaddingAroundImage());

            loadTitle(configuration.getTitle());
            loadMessage(configuration.getMessage());
            loadCancelButton(configuration);

            loadButtons(configuration.getButtons(), configuration.getOrientation());
        }
        return view;
    }

    /**
     * Serves as the cancel entry's listener, and the wrapper around it dismisses as well.
     */
    @Override
    public void onDialogButtonClick() {
        this.dismiss();
    }

    /**
     * Runs on every dismissal, including button taps, not only taps outside the dialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (cancelTapListener != null) {
            cancelTapListener.onTapOutside();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
