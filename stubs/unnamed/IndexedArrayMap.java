// The copies' name for androidx.collection's SimpleArrayMap (served): the real map under that name.
package unnamed;

import androidx.collection.SimpleArrayMap;

public class IndexedArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
