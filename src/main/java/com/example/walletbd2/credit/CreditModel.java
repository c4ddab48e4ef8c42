/*
 * Holds one credit entry from credit_list in CreditActivity's reply: name, phone, amount paid,
 * credits earned, a type text that CreditListAdapter matches for the icon, and the creation time
 * as text, all set once.
 */
package com.example.walletbd2.credit;

public class CreditModel {
    private String name;
    private String phone;
    private double amount;
    private double credit;
    private String type;
    private String createdAt;

    public CreditModel(String name, String phone, double amount, double credit, String type, String createdAt) {
        this.name = name;
        this.phone = phone;
        this.amount = amount;
        this.credit = credit;
        this.type = type;
        this.createdAt = createdAt;
    }

    public String getName() { return name; }
    public String getPhone() { return phone; }
    public double getAmount() { return amount; }
    public double getCredit() { return credit; }
    public String getType() { return type; }
    public String getCreatedAt() { return createdAt; }
}
