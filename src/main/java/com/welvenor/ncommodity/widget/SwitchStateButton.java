/*
 * Draws a pill-shaped switch whose track colour and knob side follow mCurrentState. A finger lift
 * on an enabled view goes through performClick, which flips the state and tells the listener only
 * when useAble is true. The setters only change the state and redraw, except moveToUnSelectState.
 * With useAble false, taps can't move the switch but code still can.
 */
package com.welvenor.ncommodity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-state switch. A tap flips it and reports the new state; the setters move it silently,
 * except moveToUnSelectState, which reports too.
 */
public class SwitchStateButton extends View {

    private static final int COLOR_ON = Color.parseColor("#2E9E57");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean mCurrentState;
    /**
     * Separate from isEnabled: enabled decides whether ACTION_UP reaches performClick, and useAble
     * decides whether performClick flips the state.
     */
    private boolean useAble = true;
    private ChangeStateListener changeStateListener;

    public SwitchStateButton(Context context) {
        this(context, null);
    }

    public SwitchStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    public void setmCurrentState(boolean currentState) {
        mCurrentState = currentState;
        invalidate();
    }

    public void setUnSelect() {
        setmCurrentState(false);
    }

    public void setUseAble(boolean useAble) {
        this.useAble = useAble;
    }

    public void moveToSelectStateWithoutListener() {
        setmCurrentState(true);
    }

    public void moveToUnSelectStateWithoutListener() {
        setmCurrentState(false);
    }

    public void moveToUnSelectState() {
        setmCurrentState(false);
        if (changeStateListener != null) {
            changeStateListener.changeState(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            performClick();
        }
        // Consumes every event, including ACTION_DOWN. Without that the view would not receive the
        // later ACTION_UP.
        return true;
    }

    @Override
    public boolean performClick() {
        if (useAble) {
            setmCurrentState(!mCurrentState);
            if (changeStateListener != null) {
                changeStateListener.changeState(mCurrentState);
            }
        }
        // Runs even when useAble is false, so a plain OnClickListener and the accessibility click
        // event still fire with the state unchanged.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 x 24 dp (132 x 72 px at density 3). resolveSize uses an exact parent size as
        // given and caps this request by an at-most limit.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        paint.setColor(mCurrentState ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is h/2 minus h/12: at 72 px high, 36 - 6 = 30 px, leaving a 6 px ring of
        // track. Its centre sits one radius from the left edge when off and from the right edge
        // when on.
        float inset = h / 12;
        canvas.drawCircle(mCurrentState ? w - radius : radius, radius, radius - inset, paint);
    }

    public interface ChangeStateListener {
        void changeState(boolean change);
    }
}
