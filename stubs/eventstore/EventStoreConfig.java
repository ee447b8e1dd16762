// Stand-in for datatransport's persistence.EventStoreConfig (renamed package): how many events one load reads.
package eventstore;

public class EventStoreConfig {
    private final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    public int getLoadBatchSize() {
        return loadBatchSize;
    }
}
