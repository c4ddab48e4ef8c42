package com.example.walletbd2.mb_package;

/** The Airtel tab of MBPackageActivity. */
public class AirtelFragment extends OperatorPackageFragment {
    public AirtelFragment() {
        super("AT");
    }
}
