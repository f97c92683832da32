/*
 * Room queries over recent_viewed: all rows by latest view time, and an insert.
 */
package lorvilia.opencart.mobikul.roomdatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** Reads and writes the recently viewed products. */
@Dao
public interface RecentViewedDao {
    @Query("SELECT * FROM recent_viewed ORDER BY viewedAt DESC")
    List<RecentViewedTable> getAll();

    /**
     * REPLACE keyed on productId overwrites the product's earlier row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentViewedTable product);
}
