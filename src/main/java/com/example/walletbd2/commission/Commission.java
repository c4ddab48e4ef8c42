package com.example.walletbd2.commission;

/**
 * One row of fetch_commission_list.php: the reseller's name and user id, the commission amount and
 * when it was given (the server's created_at).
 */
public class Commission {
    private final String name;
    private final String userId;
    private final String amount;
    private final String date;

    public Commission(String name, String userId, String amount, String date) {
        this.name = name;
        this.userId = userId;
        this.amount = amount;
        this.date = date;
    }

    public String getName() { return name; }
    public String getUserId() { return userId; }
    public String getAmount() { return amount; }
    public String getDate() { return date; }
}
