/*
 * One recently viewed product per row, holding the texts a product card needs; viewedAt drives the
 * newest-first order, so a row left at 0 sorts last.
 */
package lorvilia.opencart.mobikul.roomdatabase;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recently viewed product, one row per product. The fields are public (Room and property-style
 * callers use them); the x() methods serve the callers that read a row through functions.
 */
@Entity(tableName = "recent_viewed")
public class RecentViewedTable {
    /**
     * Defaults to an empty string so the non-null key always has a value; with the DAO's REPLACE
     * insert, rows sharing a productId overwrite each other.
     */
    @PrimaryKey
    @NonNull
    public String productId = "";
    public String productName;
    public String image;
    public String price;
    public String specialPrice;
    public String rating;
    /**
     * Boxed, so these flags can be null when never set.
     */
    public Boolean hasDiscount;
    public Boolean isWishListed;
    public String description;
    /** When the product was last viewed (ms), for the newest-first order. */
    public long viewedAt;

    public String productId() { return productId; }

    public String productName() { return productName; }

    public String image() { return image; }

    public String price() { return price; }

    public String specialPrice() { return specialPrice; }

    public String rating() { return rating; }

    public Boolean hasDiscount() { return hasDiscount; }

    public Boolean isWishListed() { return isWishListed; }

    public String description() { return description; }
}
