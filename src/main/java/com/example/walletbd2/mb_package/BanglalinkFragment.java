package com.example.walletbd2.mb_package;

/** The Banglalink tab of MBPackageActivity. */
public class BanglalinkFragment extends OperatorPackageFragment {
    public BanglalinkFragment() {
        super("BL");
    }
}
