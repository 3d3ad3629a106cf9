package e.f;

import androidx.collection.LongSparseArray;

/** Stands for androidx.collection.LongSparseArray. */
public class e_2<E> extends LongSparseArray<E> {
  public e_2(int initialCapacity) {
    super(initialCapacity);
  }

  /** get */
  public E e(long key) {
    return get(key);
  }

  /** put */
  public void i(long key, E value) {
    put(key, value);
  }

  /** size */
  public int j() {
    return size();
  }

  /** keyAt */
  public long h(int index) {
    return keyAt(index);
  }

  /** valueAt */
  public E k(int index) {
    return valueAt(index);
  }
}
