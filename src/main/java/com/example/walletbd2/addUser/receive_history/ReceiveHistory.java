/*
 * Plain holder for one received-balance record. ReceiveHistoryActivity fills the public fields
 * straight from the server's JSON, and ReceiveHistoryAdapter reads them back through the getters.
 */
package com.example.walletbd2.addUser.receive_history;

public class ReceiveHistory {
    public String balance, post_balance, name,added_by_name,created_at,note;

    public String getBalance() {
        return balance;
    }

    public String getPost_balance() {
        return post_balance;
    }

    public String getName() {
        return name;
    }

    public String getAdded_by_name() {
        return added_by_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getNote() {
        return note;
    }
}
