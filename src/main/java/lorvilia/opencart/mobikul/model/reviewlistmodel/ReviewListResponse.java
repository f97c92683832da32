/*
 * total arrives as a string even though it is a count, so it must be parsed before it is compared
 * with the number of reviews loaded, and reviews reads null when absent.
 */
package lorvilia.opencart.mobikul.model.reviewlistmodel;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** A page of a product's reviews and the number of its reviews in all. */
public class ReviewListResponse extends BaseModel {
    private ArrayList<Review> reviews;
    private String total;

    public ArrayList<Review> getReviews() { return reviews; }
    public String getTotal() { return total; }
}
