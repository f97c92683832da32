/*
 * rating is a boxed Integer that reads null when unset; author, text and date stay as plain
 * strings.
 */
package lorvilia.opencart.mobikul.model.reviewlistmodel;

/** One review of a product. */
public class Review {
    private String author;
    private String text;
    private Integer rating;
    private String date;

    public String getAuthor() { return author; }
    public String getText() { return text; }
    public Integer getRating() { return rating; }
    public String getDate() { return date; }
}
