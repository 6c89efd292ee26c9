// Stand-in for the ads SDK's client-side registry of flags.
package client;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final FlagValues flags = new FlagValues();
}
