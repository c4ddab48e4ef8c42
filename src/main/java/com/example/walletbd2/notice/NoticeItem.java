/*
 * Holds one notice's id, text and creation-time string as fixed values, plus a read flag that
 * setRead can change after construction, so a notice's read state can be updated without creating
 * a new object.
 */
package com.example.walletbd2.notice;

public class NoticeItem {
    private int id;
    private String notice;
    private String created_at;
    private boolean isRead;

    public NoticeItem(int id, String notice, String created_at, boolean isRead) {
        this.id = id;
        this.notice = notice;
        this.created_at = created_at;
        this.isRead = isRead;
    }

    public int getId() {
        return id;
    }

    public String getNotice() {
        return notice;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
