/*
 * Provides five pages to a ViewPager2, one operator fragment for each position from 0 to 4, and
 * builds each fragment when its page is first needed.
 */
package com.example.walletbd2.mb_package;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class OperatorAdapter extends FragmentStateAdapter {

    public OperatorAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: return new GrammenFragment();
            case 1: return new RobiFragment();
            case 2: return new AirtelFragment();
            case 3: return new BanglalinkFragment();
            case 4: return new TelitalkFragment();
            // Unreachable while getItemCount returns 5; it is only a fallback for out-of-range
            // positions.
            default: return new GrammenFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases in createFragment; raising it without adding cases would
        // repeat GrammenFragment.
        return 5;
    }
}
