package com.example.walletbd2.mb_package;

/** The Robi tab of MBPackageActivity. */
public class RobiFragment extends OperatorPackageFragment {
    public RobiFragment() {
        super("RB");
    }
}
