// Stand-in for the SmoothBottomBar library view (me.ibrahimsn:SmoothBottomBar), which is served
// only from JitPack and cannot be fetched here. A plain View with the layout constructor is all the
// app needs: only ActivityMobileRechargeHoistoryBinding names it, as a view to find.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmoothBottomBar extends View {
    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
