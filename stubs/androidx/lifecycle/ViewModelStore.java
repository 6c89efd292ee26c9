// Stand-in for androidx.lifecycle's store of ViewModels.
package androidx.lifecycle;

/**
 * Empty in this stub, unlike androidx.lifecycle's store, which keeps ViewModels and clears them.
 */
public class ViewModelStore {
}
