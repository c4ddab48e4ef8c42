package com.example.walletbd2.packageHome;

/**
 * One package of get_packages.php, in the order of its keys: id, name, price, validity, operator,
 * type ("MB Package" or "Bundle") and offer_id. The id is not read back, so it is not kept.
 */
public class PackageModel {
    private final String name;
    private final String price;
    private final String validity;
    private final String operator;
    private final String type;
    private final String offerId;

    public PackageModel(String id, String name, String price, String validity, String operator,
                        String type, String offerId) {
        this.name = name;
        this.price = price;
        this.validity = validity;
        this.operator = operator;
        this.type = type;
        this.offerId = offerId;
    }

    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getValidity() { return validity; }
    public String getOperator() { return operator; }
    public String getType() { return type; }
    public String getOfferId() { return offerId; }
}
