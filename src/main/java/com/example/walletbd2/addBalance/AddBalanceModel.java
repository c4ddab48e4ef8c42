/*
 * Immutable record of one balance addition, with every field held as a String. The adapter shows
 * balance, postBalance, createdAt and note exactly as they are stored.
 */
package com.example.walletbd2.addBalance;

public class AddBalanceModel {
    /**
     * All seven fields are set only by the constructor, and no setters exist.
     */
    private String id, name, phone, balance, postBalance, createdAt, note;

    public AddBalanceModel(String id, String name, String phone, String balance,
                           String postBalance, String createdAt, String note) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.balance = balance;
        this.postBalance = postBalance;
        this.createdAt = createdAt;
        this.note = note;
    }

    // Getters
    public String getId() { return id; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getBalance() { return balance; }
    public String getPostBalance() { return postBalance; }
    public String getCreatedAt() { return createdAt; }
    public String getNote() { return note; }
}
