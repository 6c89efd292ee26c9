/*
 * Holds a fixed triple of an adapter object, its event dispatcher and a tag, which the load and
 * render steps read together.
 */
package app.core;

public final class ValueHolder {
    public final Object value;
    public final EventDispatcher dispatcher;
    public final String tag;

    public ValueHolder(Object value, EventDispatcher dispatcher, String tag) {
        this.value = value;
        this.dispatcher = dispatcher;
        this.tag = tag;
    }
}
