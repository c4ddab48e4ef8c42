package com.example.walletbd2.utility;

/**
 * Declared as a field type by MainActivity, which never creates or uses it. The session itself
 * lives in SharedPreferences "myApp".
 */
public class SessionManager {
}
