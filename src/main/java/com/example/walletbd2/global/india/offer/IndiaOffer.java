package com.example.walletbd2.global.india.offer;

/**
 * One offer of fetch_indian_drive_offers.php: name, price (INR), validity, type and the price in
 * BDT. The type is what the list was asked for, so it is not kept.
 */
public class IndiaOffer {
    private final String name;
    private final String price;
    private final String validity;
    private final String pricebd;

    public IndiaOffer(String name, String price, String validity, String type, String pricebd) {
        this.name = name;
        this.price = price;
        this.validity = validity;
        this.pricebd = pricebd;
    }

    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getValidity() { return validity; }
    public String getPricebd() { return pricebd; }
}
