package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public final class LoaderProviderImpl extends LoaderProvider {
    public final LifecycleOwner owner;
    public final ViewModelStore store;

    public LoaderProviderImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println("LoaderProviderImpl{owner=" + this.owner + ", store=" + this.store + "}");
    }
}
