package com.example.walletbd2.mb_package;

/** The Grameenphone tab of MBPackageActivity. */
public class GrammenFragment extends OperatorPackageFragment {
    public GrammenFragment() {
        super("GP");
    }
}
