package com.example.walletbd2.drive_offer;

/**
 * One offer of get_regular_packages_for_app.php: title, price, validity ("time"; the list sends
 * "0"), the server's commission and the package id.
 */
public class DriveOffer {
    private final String name;
    private final String price;
    private final String time;
    private final String offerId;

    /** The server's commission is not shown; MBOfferAdapter works it out from the user's rate. */
    public DriveOffer(String name, String price, String time, String commission, String offerId) {
        this.name = name;
        this.price = price;
        this.time = time;
        this.offerId = offerId;
    }

    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getTime() { return time; }
    public String getOfferId() { return offerId; }
}
