// Stand-in for the SDK's wrapper that passes objects across the remote interface.
package wrappers;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public static Object unwrap(ObjectHolder holder) {
        return holder.value;
    }
}
