/*
 * Holds the signed-in user's profile and balances. Every field is final except balance, which
 * setBalance can change after the object is built. The constructor takes sixteen values in the
 * server's key order and stores thirteen of them, so callers must pass arguments in exactly that
 * order.
 */
package com.example.walletbd2.utility;

/**
 * The signed-in user as fetch_user_by_phone.php returns it. The constructor takes the keys in the
 * order the server sends them; id, password and active are not read back by any screen, so they
 * are not kept.
 */
public class User {
    private final String name;
    private final String phone;
    private final String email;
    private final String pin;
    private final String userId;
    /**
     * This is the only field that is not final, because it is the one value a screen can update
     * after loading.
     */
    private double balance;
    /**
     * This is a second, separate amount, kept apart from balance and not derived from it.
     */
    private final double bkash_nagad_balance;
    private final double commission;
    private final double commissiondrive;
    private final String gender;
    private final String address;
    private final String image;
    private final String typeUser;

    /**
     * Four doubles follow one another (balance, bkash_nagad_balance, commission, commissiondrive),
     * and so do several Strings, so arguments passed in the wrong order still compile and silently
     * land in the wrong field.
     */
    public User(int id, String name, String phone, String email, String password, String pin,
                String userId, double balance, double bkash_nagad_balance, double commission,
                double commissiondrive, String active, String gender, String address, String image,
                String typeUser) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.pin = pin;
        this.userId = userId;
        this.balance = balance;
        this.bkash_nagad_balance = bkash_nagad_balance;
        this.commission = commission;
        this.commissiondrive = commissiondrive;
        this.gender = gender;
        this.address = address;
        this.image = image;
        this.typeUser = typeUser;
    }

    public String getName() { return name; }
    public String getPhone() { return phone; }
    public String getEmail() { return email; }
    public String getPin() { return pin; }
    public String getUserId() { return userId; }
    public double getBalance() { return balance; }
    public void setBalance(double balance) { this.balance = balance; }
    public double getBkash_nagad_balance() { return bkash_nagad_balance; }
    public double getCommission() { return commission; }
    public double getCommissiondrive() { return commissiondrive; }
    public String getGender() { return gender; }
    public String getAddress() { return address; }
    public String getImage() { return image; }
    public String getTypeUser() { return typeUser; }
}
