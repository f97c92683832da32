/*
 * One searched text per row, in the recent_search table.
 */
package lorvilia.opencart.mobikul.roomdatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A search the customer ran (Kotlin callers also name it RecentSearchTable). */
@Entity(tableName = "recent_search")
public class RecentSearch {
    /**
     * Room assigns a new, larger id on each insert, and the newest-first order relies on it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String word;

    /** The searched text, as the recent-search row shows it. */
    public String getQuery() { return word; }
}
