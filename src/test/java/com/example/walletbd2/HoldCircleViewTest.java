/*
 * Checks HoldCircleView's press-and-hold rule by sending synthetic touch events and moving the
 * paused main looper forward by set amounts. One test runs three presses in order on a shared view
 * and counter: a full hold, an early release, and a press while disabled. Because the counter
 * carries over, each later step asserts that the count is still 1.
 */
package com.example.walletbd2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.example.walletbd2.mobile_recharge.HoldCircleView;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The press-and-hold confirm rule of the send and verify screens. */
@RunWith(RobolectricTestRunner.class)
public class HoldCircleViewTest {
    /**
     * The view is built from code with no attributes and is never attached to a window, so touches
     * reach it only through dispatchTouchEvent.
     */
    private final HoldCircleView circle = new HoldCircleView(RuntimeEnvironment.getApplication(), null);

    @Test
    public void onlyACompletedHoldOfAnEnabledViewConfirmsOnce() {
        AtomicInteger confirmed = new AtomicInteger();
        circle.setOnHoldCompleteListener(confirmed::incrementAndGet);

        touch(MotionEvent.ACTION_DOWN);                      // held to the end, then kept down
        idle(1600);
        assertEquals(1, confirmed.get());
        // The hold keeps going long past its end and is then released. The count staying at 1
        // shows that neither the extra time nor the release fires again.
        idle(2000);
        touch(MotionEvent.ACTION_UP);
        assertEquals(1, confirmed.get());

        touch(MotionEvent.ACTION_DOWN);                      // let go early
        idle(1000);
        touch(MotionEvent.ACTION_UP);
        idle(2000);
        assertEquals(1, confirmed.get());

        circle.setEnabled(false);                            // disabled: the press is ignored
        // A disabled view does not consume the press, so dispatchTouchEvent returns false.
        assertFalse(touch(MotionEvent.ACTION_DOWN));
        idle(2000);
        assertEquals(1, confirmed.get());
    }

    /**
     * The down time and event time are both now, so each event stands alone at point (10, 10) with
     * no modifier keys.
     */
    private boolean touch(int action) {
        long now = SystemClock.uptimeMillis();
        return circle.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    /**
     * idleFor moves the looper's clock forward and runs every message due in that span, so the
     * hold timing is tested without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
