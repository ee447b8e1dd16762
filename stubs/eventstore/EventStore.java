// Stand-in for datatransport's persistence.SQLiteEventStore (renamed package): the database and its cursor helpers.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.Encoding;

import transport.TransportContext;

public class EventStore {
    // SQLiteEventStore.Function: runs on a database or a cursor.
    public interface Operation {
        Object apply(Object input);
    }

    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    // tryWithCursor: applies the operation (an Operation) to the cursor, then closes it.
    public static Object readCursor(Cursor cursor, Object operation) {
        try {
            return ((Operation) operation).apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // The stand-in TransportContext carries no backend name or priority, so no stored context row matches it.
    public static Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        return null;
    }
}
