/*
 * Receives a request along with its transport event and callback, and queues the work for it on an
 * executor, so onResponse() returns before that work runs. The backend registry, work storage,
 * event store and guard are kept in final fields, and the queued task receives this object along
 * with the request, state and callback. CallbackExecutorFactory builds instances from providers.
 */
package scheduling;

import com.applovin.exoplayer2.a0_2;
import com.applovin.exoplayer2.h.g0_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import backend.BackendRegistry;
import guard.Guard;
import jobs.WorkStorage;
import store.Store;
import transport.TransportCallback;
import transport.TransportEvent;
import transport.TransportRuntime;

/**
 * Runs the work for each request on the given executor.
 */
public final class CallbackExecutor implements ResponseCallback {
    /**
     * The logger is named after TransportRuntime, not after this class.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final BackendRegistry delegate;
    public final WorkStorage storage;

    public final Store eventStore;
    public final Guard guard;

    public CallbackExecutor(
            Executor executor,
            BackendRegistry delegate,
            WorkStorage storage,
            Store eventStore,
            Guard guard
    ) {
        this.executor = executor;
        this.delegate = delegate;
        this.storage = storage;

        this.eventStore = eventStore;
        this.guard = guard;
    }

    /**
     * Hands the work for the request off to the executor.
     */
    @Override
    public final void onResponse(a0_2 request, TransportEvent state, TransportCallback callback) {
        executor.execute(new g0_2(this, callback, request, state, 1));
    }
}
