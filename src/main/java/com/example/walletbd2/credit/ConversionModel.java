/*
 * Holds one credit-to-balance conversion read from conversion_list in CreditActivity's reply:
 * name, phone, credit spent, balance added and the timestamp as text, all set once in the
 * constructor.
 */
package com.example.walletbd2.credit;

public class ConversionModel {
    private String name;
    private String phone;
    private double creditAmount;
    private double balanceAdded;
    private String createdAt;

    public ConversionModel(String name, String phone, double creditAmount, double balanceAdded, String createdAt) {
        this.name = name;
        this.phone = phone;
        this.creditAmount = creditAmount;
        this.balanceAdded = balanceAdded;
        this.createdAt = createdAt;
    }

    public String getName() { return name; }
    public String getPhone() { return phone; }
    public double getCreditAmount() { return creditAmount; }
    public double getBalanceAdded() { return balanceAdded; }
    public String getCreatedAt() { return createdAt; }
}
