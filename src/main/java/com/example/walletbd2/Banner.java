package com.example.walletbd2;

/**
 * One banner of fetchbanner.php. Only the image path (relative to BASE_URL) is shown; the id is
 * not read back by any screen, so it is not kept.
 */
public class Banner {
    private final String image;

    public Banner(String image, String id) {
        this.image = image;
    }

    public String getImage() { return image; }
}
