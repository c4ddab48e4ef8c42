/*
 * Holds one transaction's six fields as plain strings, with no parsing; NotificationAdapter reads
 * them through the getters when it binds a row.
 */
package com.example.walletbd2.notifications;

/**
 * One transaction of get_transaction.php as MainActivity's transaction dialog lists it.
 */
public class NotificationModel {
    private final String transactionId;
    private final String transactionType;
    private final String phone;
    private final String amount;
    private final String status;
    private final String createdAt;

    /**
     * Every field is final and set only here, so a model never changes after it is built; the
     * amount and date stay text for the adapter to format.
     */
    public NotificationModel(String transactionId, String transactionType, String phone,
                             String amount, String status, String createdAt) {
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        this.phone = phone;
        this.amount = amount;
        this.status = status;
        this.createdAt = createdAt;
    }

    public String getTransactionId() { return transactionId; }
    public String getTransactionType() { return transactionType; }
    public String getPhone() { return phone; }
    public String getAmount() { return amount; }
    public String getStatus() { return status; }
    public String getCreatedAt() { return createdAt; }
}
