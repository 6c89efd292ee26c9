package app.core;

public final class ConstructorMarker {
}
