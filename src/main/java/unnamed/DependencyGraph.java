package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Graph whose depth-first visit places each node after everything it depends on.
 */
public final class DependencyGraph<T> {
    /**
     * Pool holding up to 10 reusable dependency lists.
     */
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    /*
     * Maps each node to the nodes it depends on
     */
    public final SimpleArrayMap<T, ArrayList<T>> dependencies = new SimpleArrayMap<>();

    public final ArrayList<T> sortedResult = new ArrayList<>();

    public final HashSet<T> nodes = new HashSet<>();

    /**
     * Adds a new node to the graph if it does not exist.
     *
     * @param node  The node value to add.
     */
    public void addNode(T node) {
        // An existing node keeps its dependency list; a new node starts with none.
        final boolean contains = dependencies.indexOfKey(node) >= 0;
        if (!contains) {
            dependencies.put(node, null);
        }
    }
 /**
     * Performs a depth-first visit of the given node: its edges are visited first,
     * then the node is appended to the result. Nodes already in the result are skipped.
     *
     * @param node The node to visit
     * @param result The result list to which results should be appended
     * @param visited The nodes on the current path, used to detect cycles
     */
    public final void visit(T node, ArrayList<T> result, HashSet<T> visited) {
        // Nodes already in the result are finished, so shared dependencies are added once.
        if (result.contains(node)) {
            return;
        }

        // a temp marker to find cyclic dependencies
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);

        final ArrayList<T> edges = dependencies.getOrDefault(node, null);

        if (edges != null) {
            // visit each edges and resolve them
            for (int i = 0, size = edges.size(); i < size; i++) {
                visit(edges.get(i), result, visited);
            }
        }
        // Removed after its edges so that a node reached on two separate paths is not taken for a
        // cycle.
        visited.remove(node);
        result.add(node);
    }
}
