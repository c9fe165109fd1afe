package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Pool of connections. The cleanup task evicts the connection that has been idle the longest once
 * it has exceeded the keep-alive duration or the pool holds too many idle connections.
 */
public final class ConnectionPool {
    /**
     * Shared thread pool.
     */
    public static final Executor executor;

    static {
        // reading a static of Util initialises that class
        byte[] utilBytes = Util.EMPTY_BYTE_ARRAY;
        // With a core size of 0, an unbounded maximum and a SynchronousQueue, every submitted task
        // gets a thread at once. Threads exit after 60 seconds idle.
        executor = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory("OkHttp ConnectionPool", true)
        );
    }

    /**
     * The maximum number of idle connections.
     */
    public final int maxIdleConnections;
    /**
     * Compared against differences of System.nanoTime values, never against wall-clock time.
     */
    public final long keepAliveNanos;

    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public final RouteDatabase routeDatabase = new RouteDatabase();
    /**
     * Guarded by the pool lock. The cleanup loop clears it when the pool is empty, just before it
     * returns.
     */
    public boolean cleanupRunning;

    /**
     * Repeatedly evicts the longest idle connection when it exceeds the keep-alive duration or the
     * idle limit, and otherwise waits until the next eviction may be due. Stops when the pool is empty.
     */
    public final Runnable cleanupRunnable = new Runnable() {
        @Override
        public void run() {
            while (true) {
                // Read once per pass so that every idle duration in the scan uses the same
                // instant.
                long now = System.nanoTime();
                long waitNanos;
                cleanup:
                {
                    PooledConnection evictConnection;
                    synchronized (ConnectionPool.this) {
                        evictConnection = null;
                        // Starting at MIN_VALUE makes the first idle connection always become the
                        // candidate.
                        long longestIdleDuration = Long.MIN_VALUE;
                        int idleConnectionCount = 0;
                        int inUseConnectionCount = 0;
                        for (PooledConnection connection : connections) {
                            // If the connection is in use, keep searching.
                            if (pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseConnectionCount++;
                                continue;
                            }

                            idleConnectionCount++;

                            // Track the connection that has been idle the longest.
                            long idleDurationNanos = now - connection.idleAtNanos;
                            if (idleDurationNanos > longestIdleDuration) {
                                evictConnection = connection;
                                longestIdleDuration = idleDurationNanos;
                            }
                        }

                        waitNanos = keepAliveNanos;
                        // Nothing is evicted while the longest idle time is under the keep-alive
                        // duration and the idle count is within the limit.
                        if (longestIdleDuration < waitNanos && idleConnectionCount <= maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                // A connection will be ready to evict soon.
                                waitNanos -= longestIdleDuration;
                                break cleanup;
                            }
                            if (inUseConnectionCount > 0) {
                                // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                                break cleanup;
                            }
                            // No connections, idle or in use.
                            cleanupRunning = false;
                            // A value of -1 tells the loop below to return.
                            waitNanos = -1L;
                            break cleanup;
                        }
                        // Remove the connection from the backing deque; it is closed outside the lock.
                        connections.remove(evictConnection);
                    }
                    // Closed outside the lock so that a slow close does not block other pool
                    // users. evictConnection is non-null here because the branch above catches the
                    // case of no idle connections.
                    Util.closeQuietly(evictConnection.socket);
                    // A wait of zero rescans at once, in case more connections are due for
                    // eviction.
                    waitNanos = 0L;
                }
                if (waitNanos == -1L) return;
                if (waitNanos > 0L) {
                    // Splits the wait for Object.wait(long, int). For example, 1,500,000 ns
                    // becomes 1 ms plus 500,000 ns, and the remainder always stays below
                    // 1,000,000.
                    long waitMillis = waitNanos / 1000000L;
                    waitNanos -= (waitMillis * 1000000L);

                    synchronized (ConnectionPool.this) {
                        try {
                            // Waiting releases the lock. An interruption just starts the next
                            // pass.
                            ConnectionPool.this.wait(waitMillis, (int) waitNanos);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
        }
    };


    /**
     * Holds up to 5 idle connections, which are evicted after 5 minutes of inactivity.
     */
    public ConnectionPool() {
        this.maxIdleConnections = 5;
        this.keepAliveNanos = TimeUnit.MINUTES.toNanos(5L);
    }

    /**
     * Prunes any leaked allocations and then returns the number of remaining live allocations on {@code
     * connection}. Allocations are leaked if the connection is tracking them but the application code
     * has abandoned them. Leak detection is imprecise and relies on garbage collection.
     */
    public final int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        List<Reference<Allocation>> references = connection.allocations;
        // i advances only past live references. A removal shifts the next element into slot i.
        for (int i = 0; i < references.size(); ) {
            Reference<Allocation> reference = references.get(i);

            if (reference.get() != null) {
                i++;
                continue;
            }

            // We've discovered a leaked allocation.
            Allocation.AllocationReference allocationRef = (Allocation.AllocationReference) reference;
            String message = "A connection to " + connection.route.address.url
                    + " was leaked. Did you forget to close a response body?";
            Platform.get().logCloseableLeak(message, allocationRef.stackTrace);

            references.remove(i);
            // A connection with a leaked allocation accepts no new allocations.
            connection.noNewAllocations = true;

            // If this was the last allocation, mark the connection as idle long enough to be evicted.
            if (references.isEmpty()) {
                // Backdating by the keep-alive makes this connection's idle time at least the
                // keep-alive, so the next cleanup pass evicts it.
                connection.idleAtNanos = now - keepAliveNanos;
                return 0;
            }
        }

        return references.size();
    }
}
