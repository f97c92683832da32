/*
 * Room queries over recent_search: list all rows, delete rows by text, and a plain insert.
 */
package lorvilia.opencart.mobikul.roomdatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** Reads and writes the recent searches. */
@Dao
public interface RecentSearchDao {
    @Query("SELECT * FROM recent_search ORDER BY id DESC")
    List<RecentSearch> getAll();

    /**
     * Removes every row with exactly this text; a null word matches no row.
     */
    @Query("DELETE FROM recent_search WHERE word = :word")
    void delete(String word);

    @Insert
    void insert(RecentSearch search);
}
