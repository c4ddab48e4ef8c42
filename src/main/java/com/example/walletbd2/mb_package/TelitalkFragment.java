package com.example.walletbd2.mb_package;

/** The Teletalk tab of MBPackageActivity. */
public class TelitalkFragment extends OperatorPackageFragment {
    public TelitalkFragment() {
        super("TT");
    }
}
