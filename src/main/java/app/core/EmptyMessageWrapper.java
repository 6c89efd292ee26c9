/*
 * Builder seeded from EmptyMessage's default instance; both constructors behave the same and
 * ignore the marker argument.
 */
package app.core;

public final class EmptyMessageWrapper extends ProtoBuilder implements ProtoReadable {
    public EmptyMessageWrapper() {
        super(EmptyMessage.getDefaultInstance());
    }

    public EmptyMessageWrapper(ConstructorMarker marker) {
        super(EmptyMessage.getDefaultInstance());
    }
}
