package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderProvider {

    /**
     * Create a new instance of a LoaderProvider associated with the given LifecycleOwner.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner>
    LoaderProvider create(T owner) {
        // The type bound makes the owner supply both the lifecycle and the ViewModel store passed
        // to the implementation.
        return new LoaderProviderImpl(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
