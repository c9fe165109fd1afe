/*
 * Opens the SQLite database of saved goals. The database field stays null until open() runs. The
 * nested helper creates the single table with the goal's inputs, results and start date.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's database of saved goals: open() gives the writable database, table tb_goals. */
public class DatabaseHelper {
    public SQLiteDatabase database;
    public SQLiteOpenHelper openHelper;

    public DatabaseHelper(Context context) {
        // Building the SQLiteOpenHelper does not touch the disk; the file is created or opened
        // only in open().
        openHelper = new Options(context);
    }

    public void open() {
        // On the first call this creates goals.db and runs onCreate; it can throw SQLiteException
        // if the database cannot be opened for writing.
        database = openHelper.getWritableDatabase();
    }

    /** Creates the goals table the first time the database is opened. */
    public static class Options extends SQLiteOpenHelper {
        public Options(Context context) {
            // Version 1 with the default cursor factory; onCreate runs only when the file does not
            // exist yet.
            super(context, "goals.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id AUTOINCREMENT gives each saved goal an id that is never reused, even after rows
            // are deleted.
            db.execSQL("CREATE TABLE tb_goals (_id INTEGER PRIMARY KEY AUTOINCREMENT, goal_name TEXT,"
                    + " present_value REAL, existing_investment REAL, age_1 INTEGER, age_2 INTEGER, age_3 INTEGER,"
                    + " rate_of_return REAL, rate_of_return_post REAL, inflation REAL, no_of_years INTEGER,"
                    + " appreciation_of_existing REAL, future_value REAL, corpus REAL, monthly_investment REAL,"
                    + " lumpsum_investment REAL, compounding INTEGER, goal_type INTEGER, start_year INTEGER,"
                    + " start_month INTEGER, start_day INTEGER, note TEXT, ror_existing_investment REAL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
