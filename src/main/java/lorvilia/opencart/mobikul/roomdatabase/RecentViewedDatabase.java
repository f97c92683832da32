/*
 * One shared Room database holds both the recently viewed and the recent search tables, and static
 * helpers route each call to the right DAO. Every helper goes through get(), so the first call
 * builds the instance and later calls reuse it. insertRecentSearch deletes the rows with the same
 * word before inserting, so the new row's fresh id puts it first in the id-descending list.
 */
package lorvilia.opencart.mobikul.roomdatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

/** The app's Room database: recently viewed products and recent searches. */
@Database(entities = {RecentViewedTable.class, RecentSearch.class}, version = 1, exportSchema = false)
public abstract class RecentViewedDatabase extends RoomDatabase {
    // Built once in get() and never cleared.
    private static RecentViewedDatabase sInstance;

    public abstract RecentViewedDao recentViewedDao();

    public abstract RecentSearchDao recentSearchDao();

    // synchronized keeps two threads from building two instances, and the application context
    // means the cached instance holds no screen's context. allowMainThreadQueries lets these
    // helpers run on the calling thread, the main thread included.
    public static synchronized RecentViewedDatabase get(Context context) {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(context.getApplicationContext(), RecentViewedDatabase.class, "recent_viewed.db")
                    .allowMainThreadQueries().build();
        }
        return sInstance;
    }

    /** The recently viewed products, newest first. */
    public static List<RecentViewedTable> getRecentViewedProducts(Context context) {
        return get(context).recentViewedDao().getAll();
    }

    /** Stores a viewed product; viewing it again replaces its row (and its time). */
    public static void insertRecentViewed(Context context, RecentViewedTable product) {
        get(context).recentViewedDao().insert(product);
    }

    /** The recent searches, newest first. */
    public static List<RecentSearch> getRecentSearches(Context context) {
        return get(context).recentSearchDao().getAll();
    }

    /** Stores a search; searching the same text again moves it to the top. */
    public static void insertRecentSearch(Context context, RecentSearch search) {
        get(context).recentSearchDao().delete(search.word);
        get(context).recentSearchDao().insert(search);
    }
}
