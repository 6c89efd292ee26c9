package app.core;

public interface ProtoReadable {
}
