// Stand-in for AndroidX's ArraySet collection.
package p;

import java.util.HashSet;

public class c_2<E> extends HashSet<E> {
}
