package app.core;

import client.Flag;

public final class Flags {
    public static final Flag INTERSCROLLER_ENABLED = new Flag(Boolean.FALSE);
}
