/*
 * Iterates a zzerq source by index over source.b, appending items taken from source.c whenever
 * position reaches the end of b, so later iterators replay the cached entries before pulling new
 * ones; remove always throws.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzerq;

import java.util.Iterator;

public final class BufferedIterator implements Iterator<Object> {

  public int position;
  public final zzerq source;

  public BufferedIterator(zzerq iterable) {
    source = iterable;
    position = 0;
  }


  @Override
  public final boolean hasNext() {
    return position < source.b.size() || source.c.hasNext();
  }

  @Override
  public final Object next() {
    while (position >= source.b.size()) {
      source.b.add(source.c.next());
    }
    return source.b.get(position++);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
