package app.core;

public final class LoadResult {
}
