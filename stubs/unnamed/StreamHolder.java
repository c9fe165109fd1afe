// Stand-in declaration for Okio internals (not served under these names): only the members the copies call.
package unnamed;

import java.lang.ref.Reference;

public class StreamHolder extends CloseableWrapper {
    public Reference<StreamWriter> writerRef;
}
