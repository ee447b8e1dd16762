// Stand-in for datatransport's persistence.SQLiteEventStore under a second renamed package (the same store as eventstore.EventStore).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.EventContext;

public class EventStore extends eventstore.EventStore {
    // SQLiteEventStore.Function, under this package's name.
    public interface StoreFunction extends eventstore.EventStore.Operation {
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

    public final EventStoreConfig storeConfig;

    public EventStore(SQLiteDatabase database, EventStoreConfig storeConfig) {
        super(database);
        this.storeConfig = storeConfig;
    }

    public static Long getContextId(SQLiteDatabase database, EventContext context) {
        return getTransportContextId(database, context);
    }

    public static Object withCursor(Cursor cursor, eventstore.EventStore.Operation function) {
        return readCursor(cursor, function);
    }
}
