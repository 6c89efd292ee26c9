// Stand-in for AndroidX's ArraySet collection.
package androidx.collection;

import java.util.HashSet;

public class ArraySet<E> extends HashSet<E> {
}
