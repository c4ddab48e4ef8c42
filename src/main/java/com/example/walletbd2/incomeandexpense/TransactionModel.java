/*
 * Holds one report row as display-ready strings, with a type tag the adapter uses to choose which
 * fields to show. Each of the three constructors fills only the fields its kind of row uses and
 * leaves the rest null. The adapter reads only the fields of the matching type, so a new type
 * needs both a constructor here and a branch there.
 */
package com.example.walletbd2.incomeandexpense;

public class TransactionModel {
    private String name, phone, rechargeNumber, amount, myCommission, userCommission, date, addedBy, priceBD, type;

    public TransactionModel(String name, String phone, String rechargeNumber,
                            String amount, String myCommission, String userCommission, String date) {
        this.name = name;
        this.phone = phone;
        this.rechargeNumber = rechargeNumber;
        this.amount = amount;
        this.myCommission = myCommission;
        this.userCommission = userCommission;
        this.date = date;
        // Type is fixed to normal, which the adapter handles in its fallback branch.
        this.type = "normal";
    }

    /**
     * The balance goes into amount so the adapter's single amount view can show it; the type comes
     * from the caller, e.g. add_balance.
     */
    public TransactionModel(String name, String phone, String addedBy, String balance,
                            String date, String type) {
        this.name = name;
        this.phone = phone;
        this.addedBy = addedBy;
        this.amount = balance;
        this.date = date;
        this.type = type;
    }

    /**
     * The trailing boolean makes this signature differ from the seven-string constructor; the
     * price is stored in amount.
     */
    public TransactionModel(String name, String phone, String rechargeNumber,
                            String price, String priceBD, String date, String type, boolean isIndia) {
        this.name = name;
        this.phone = phone;
        this.rechargeNumber = rechargeNumber;
        this.amount = price;
        this.priceBD = priceBD;
        this.date = date;
        this.type = type;
    }

    // ✅ Getter Methods
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getRechargeNumber() { return rechargeNumber; }
    public String getAmount() { return amount; }
    public String getMyCommission() { return myCommission; }
    public String getUserCommission() { return userCommission; }
    public String getDate() { return date; }
    public String getAddedBy() { return addedBy; }
    public String getPriceBD() { return priceBD; }
    public String getType() { return type; }
}
