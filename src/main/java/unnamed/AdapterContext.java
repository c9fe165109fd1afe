package unnamed;

/** The adapter a binder works for, handed to the binder's calls. */
public interface AdapterContext {
}
