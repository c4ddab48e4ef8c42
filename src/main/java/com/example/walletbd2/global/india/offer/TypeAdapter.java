/*
 * Supplies the two pages of a ViewPager2: position 0 builds a DataFragment and every other
 * position a ComboFragment. Each fragment gets the operator and sim passed to the constructor as
 * its arguments.
 */
package com.example.walletbd2.global.india.offer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TypeAdapter extends FragmentStateAdapter {
    private String operator, sim;

    public TypeAdapter(@NonNull FragmentActivity fragmentActivity, String operator, String sim) {
        super(fragmentActivity);
        this.operator = operator;
        this.sim = sim;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A fresh bundle per call, so no two fragments share an arguments object.
        Bundle bundle = new Bundle();
        bundle.putString("operator", operator);
        bundle.putString("sim", sim);

        Fragment fragment;

        switch (position) {
            case 0:
                fragment = new DataFragment();
                break;
            default:
                fragment = new ComboFragment();
        }

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getItemCount() {
        // Fixed at two, so only positions 0 and 1 are ever requested.
        return 2;
    }
}
