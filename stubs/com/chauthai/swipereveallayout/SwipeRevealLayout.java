// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry here serves: a row
// whose main view slides aside to reveal the view behind it. Own small implementation.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Two children: the first is the secondary view (revealed), the last the main view on top. Opening
 * moves the main view left by the secondary view's width; a horizontal drag opens or closes it.
 */
public class SwipeRevealLayout extends FrameLayout {
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    interface DragStateChangeListener {
        void onDragStateChanged(boolean opened);
    }

    private SwipeListener swipeListener;
    private DragStateChangeListener dragStateChangeListener;
    private boolean opened;
    private boolean lockDrag;
    private float downX;

    public SwipeRevealLayout(Context context) { super(context); }

    public SwipeRevealLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setSwipeListener(SwipeListener listener) { swipeListener = listener; }

    void setDragStateChangeListener(DragStateChangeListener listener) { dragStateChangeListener = listener; }

    public boolean isOpened() { return opened; }

    public boolean isClosed() { return !opened; }

    public void setLockDrag(boolean lock) { lockDrag = lock; }

    public boolean isDragLocked() { return lockDrag; }

    private View mainView() { return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null; }

    private int revealWidth() { return getChildCount() > 1 ? getChildAt(0).getWidth() : 0; }

    public void open(boolean animation) { setOpened(true); }

    public void close(boolean animation) { setOpened(false); }

    private void setOpened(boolean open) {
        View main = mainView();
        if (main != null) main.setTranslationX(open ? -revealWidth() : 0f);
        boolean changed = open != opened;
        opened = open;
        if (!changed) return;
        if (dragStateChangeListener != null) dragStateChangeListener.onDragStateChanged(open);
        if (swipeListener != null) {
            if (open) swipeListener.onOpened(this); else swipeListener.onClosed(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag) return super.onTouchEvent(ev);
        View main = mainView();
        int width = revealWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (main != null && width > 0) {
                    float base = opened ? -width : 0f;
                    float x = Math.max(-width, Math.min(0f, base + ev.getX() - downX));
                    main.setTranslationX(x);
                    if (swipeListener != null) swipeListener.onSlide(this, -x / width);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (main != null && width > 0) setOpened(-main.getTranslationX() > width / 2f);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
