/*
 * Builds the notice endpoint URLs by appending script names to a single base URL constant.
 */
package com.example.walletbd2.network;

public class ApiConfig {
    public static final String BASE_URL = "https://app-backend.example/service";

    public static final String GET_UNREAD_NOTICES = BASE_URL + "/get_unread_notices.php";
    public static final String MARK_NOTICE_VIEWED = BASE_URL + "/mark_notice_viewed.php";
}
