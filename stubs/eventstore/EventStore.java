// Stand-in for datatransport's persistence.SQLiteEventStore (renamed package): the database, its
// load configuration, its metadata rows and its cursor helpers.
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

    // SQLiteEventStore.Metadata: one event_metadata row.
    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    private final SQLiteDatabase database;
    public final EventStoreConfig storeConfig;

    public EventStore(SQLiteDatabase database, EventStoreConfig storeConfig) {
        this.database = database;
        this.storeConfig = storeConfig;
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
