package com.example.walletbd2.utility;

/**
 * Holds the user last loaded from fetch_user_by_phone.php. Screens set it after each load and
 * read it directly; it is null until the first load.
 */
public class UserManager {
    public static User currentUser;
}
