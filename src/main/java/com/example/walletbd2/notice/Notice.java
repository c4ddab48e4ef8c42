/*
 * Holds one notice's id, text and creation-time string, set once in the constructor and exposed
 * only through getters.
 */
package com.example.walletbd2.notice;

public class Notice {
    private int id;
    private String notice;
    private String created_at;

    public Notice(int id, String notice, String created_at) {
        this.id = id;
        this.notice = notice;
        this.created_at = created_at;
    }

    public int getId() { return id; }
    public String getNotice() { return notice; }
    public String getCreatedAt() { return created_at; }
}
