/*
 * Holds one transaction row as eleven strings taken from the server JSON, all set by the
 * constructor in a fixed argument order. The activity stores created_at already converted by
 * DateConverter, and the adapter sets status to Cancelled after a cancel reply. The adapter reads
 * extra, extra1 and extra2 differently per type: extra is the cost; extra1 is the last digits,
 * offer or card user; extra2 is the operator, AED value, card password or bill PDF path.
 */
package com.example.walletbd2.transaction;

public class TransactionRequestModel {

    private String transaction_id;
    private String name;
    private String phone;
    private String extra;
    private String amount;
    private String status;
    private String created_at;
    private String transaction_type;
    private String extra1;
    private String cur_bal;

    private String extra2;

    /**
     * All eleven parameters are Strings, so swapping two still compiles; the activity passes them
     * in exactly this order.
     */
    public TransactionRequestModel(String transaction_id, String name, String phone, String extra, String amount, String status, String created_at, String transaction_type, String extra1,String cur_bal,String extra2) {
        this.transaction_id = transaction_id;
        this.name = name;
        this.phone = phone;
        this.extra = extra;
        this.amount = amount;
        this.status = status;
        this.created_at = created_at;
        this.transaction_type = transaction_type;
        this.extra1 = extra1;
        this.cur_bal = cur_bal;
        this.extra2 = extra2;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra1() {
        return extra1;
    }

    // Getters
    public String getTransaction_id() { return transaction_id; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getExtra() { return extra; }
    public String getAmount() { return amount; }
    public String getStatus() { return status; }
    public String getCreated_at() { return created_at; }
    public String getTransaction_type() { return transaction_type; }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The adapter calls this after a cancel reply, setting Cancelled, which its bind code shows as
     * Failed.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getCur_bal() {
        return cur_bal;
    }

    public void setCur_bal(String cur_bal) {
        this.cur_bal = cur_bal;
    }
}
