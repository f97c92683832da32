/*
 * Keeps one text answer per name in offline.db's offline_data table: insertData writes a name's
 * row, and query returns a cursor over that row's data column.
 */
package lorvilia.opencart.mobikul.offline.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The offline cache: the last answer of a server call, stored under the call's name. */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "offline.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE offline_data (name TEXT PRIMARY KEY, data TEXT, param TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insertData(name: String, data: String, param: String?) {
        val values = ContentValues()
        values.put("name", name)
        values.put("data", data)
        values.put("param", param)
        // CONFLICT_REPLACE with name as the primary key means a second insert under the same name
        // replaces the row, so each name holds only its latest data.
        writableDatabase.insertWithOnConflict("offline_data", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun query(name: String, param: String?): Cursor? =
        readableDatabase.rawQuery("SELECT data FROM offline_data WHERE name = ?", arrayOf(name))
}
