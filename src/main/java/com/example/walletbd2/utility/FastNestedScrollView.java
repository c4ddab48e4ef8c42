package com.example.walletbd2.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The NestedScrollView of activity_main. MainActivity.makeFastScroll tunes its scroller; the view
 * itself adds nothing.
 */
public class FastNestedScrollView extends NestedScrollView {

    public FastNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
