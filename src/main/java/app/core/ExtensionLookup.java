package app.core;

public final class ExtensionLookup {
}
