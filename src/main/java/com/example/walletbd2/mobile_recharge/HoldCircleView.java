package com.example.walletbd2.mobile_recharge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.walletbd2.R;

/**
 * Press-and-hold confirm control of the send and verify screens. While it is held a filled sweep
 * grows inside the circle; when it is full the listener is called once. Letting go earlier resets
 * it and calls nothing. A disabled view ignores presses.
 */
public class HoldCircleView extends View {

    public interface OnHoldCompleteListener {
        void onHoldComplete();
    }

    private static final long HOLD_MILLIS = 1500;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /** A main-thread handler rather than View.post, which waits until the view is attached. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnHoldCompleteListener listener;
    /** Uptime at which the current hold began, or -1 when the view is not being held. */
    private long holdStart = -1;
    private float progress;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress = Math.min(1f, (SystemClock.uptimeMillis() - holdStart) / (float) HOLD_MILLIS);
            invalidate();
            if (progress < 1f) {
                handler.postDelayed(this, 16);
            } else {
                // The full circle stays until the finger is lifted.
                holdStart = -1;
                if (listener != null) {
                    listener.onHoldComplete();
                }
            }
        }
    };

    public HoldCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.primary);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
    }

    public void setOnHoldCompleteListener(OnHoldCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!isEnabled()) {
                    return false;
                }
                holdStart = SystemClock.uptimeMillis();
                progress = 0f;
                handler.post(tick);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled && holdStart >= 0) {
            reset();
        }
    }

    private void reset() {
        handler.removeCallbacks(tick);
        holdStart = -1;
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        canvas.drawArc(oval, -90, 360 * progress, true, fillPaint);
        canvas.drawOval(oval, ringPaint);
    }
}
