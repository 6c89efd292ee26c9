/*
 * Checks that LoaderProvider.create binds to the given owner and its ViewModelStore, and that dump
 * prints that state as one line after the prefix. Owner returns a null lifecycle and a fixed
 * toString so the dumped text is predictable.
 */
package app.loader;

import static org.junit.Assert.*;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;

public class LoaderProviderTest {
    static class Owner implements LifecycleOwner, ViewModelStoreOwner {
        final ViewModelStore store = new ViewModelStore();

        public Lifecycle getLifecycle() {
            return null;
        }

        public ViewModelStore getViewModelStore() {
            return store;
        }

        public String toString() {
            return "owner";
        }
    }

    final Owner owner = new Owner();

    @Test
    public void createBindsOwnersStore() {
        LoaderProviderImpl provider = (LoaderProviderImpl) LoaderProvider.create(owner);
        assertSame(owner, provider.owner);
        assertSame(owner.store, provider.store);
    }

    @Test
    public void dumpWritesState() {
        StringWriter out = new StringWriter();
        LoaderProvider.create(owner).dump("  ", null, new PrintWriter(out, true), new String[0]);
        // The expected output is the prefix, the provider's toString naming owner and store, and
        // one line separator, written straight into out by the autoflushing PrintWriter.
        assertEquals("  LoaderProviderImpl{owner=owner, store=" + owner.store + "}" + System.lineSeparator(), out.toString());
    }
}
