/*
 * Image view that recolours both its image and its background from a fixed colour-state selector
 * whenever its drawable state changes. The constructors read a tint attribute from the XML
 * attributes. Touch down and up events run the same recolouring, and the public pressed flag makes
 * each of those transitions run once.
 */
package com.renretix.baseui.components.views.imageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.renretix.baseui.R;

public class TintableImageView extends AppCompatImageView {
    /**
     * Set on touch down and cleared on touch up by onTouchEvent; drawableStateChanged does not
     * read it.
     */
    public boolean pressed = false;

    public TintableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        final TypedArray attr = context.obtainStyledAttributes(attributeSet, R.styleable.TintableImageView, 0, 0);
        final int id = R.styleable.TintableImageView_tint;
        final ColorStateList color = attr.getColorStateList(id);
        // A TypedArray must be recycled once its values are read, so that the shared array can be
        // reused.
        attr.recycle();
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyleAttr, 0);
        final int id = R.styleable.TintableImageView_tint;
        final ColorStateList color = attr.getColorStateList(id);
        attr.recycle();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        ColorStateList redTint = getResources().getColorStateList(R.color.spinner_common_selector);
        int[] drawableState = getDrawableState();
        // Picks the selector colour that matches the current state set, or 0 when no entry
        // matches.
        int color = redTint.getColorForState(drawableState, 0);
        Drawable initial = getBackground();
        // getBackground() is null for a view declared without a background: then only the image
        // filter is recoloured.
        if (initial != null) {
            initial.setTintList(redTint);
        }
        setColorFilter(color);
        setBackgroundDrawable(initial);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A DOWN changes the flag only when it is clear, and an UP only when it is set, so
        // repeated events of one kind trigger one recolour. Other actions, such as MOVE, go
        // straight to the superclass.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !pressed) {
            pressed = true;
            drawableStateChanged();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && pressed) {
            pressed = false;
            drawableStateChanged();
        }
        // Returning the superclass result keeps the normal click and press handling.
        return super.onTouchEvent(motionEvent);

    }
}
