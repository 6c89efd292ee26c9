package app.core;

public final class SignalValue {
}
