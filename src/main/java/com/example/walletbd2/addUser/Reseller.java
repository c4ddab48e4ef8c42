/*
 * Holds one reseller from the server as six immutable strings. The constructor takes them in the
 * order ResellerListActivity reads its JSON keys, and the key commissiondrive is stored as
 * commissionDrive.
 */
package com.example.walletbd2.addUser;

/**
 * One reseller of fetch_resellers.php, in the order of its keys: name, phone, user_id, balance,
 * commission, commissiondrive.
 */
public class Reseller {
    private final String name;
    private final String phone;
    private final String user_id;
    /**
     * Balance and the two commissions are kept as text exactly as received; no field here is
     * parsed as a number.
     */
    private final String balance;
    private final String commission;
    private final String commissionDrive;

    public Reseller(String name, String phone, String user_id, String balance, String commission,
                    String commissionDrive) {
        this.name = name;
        this.phone = phone;
        this.user_id = user_id;
        this.balance = balance;
        this.commission = commission;
        this.commissionDrive = commissionDrive;
    }

    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getUser_id() { return user_id; }
    public String getBalance() { return balance; }
    public String getCommission() { return commission; }
    public String getCommissionDrive() { return commissionDrive; }
}
