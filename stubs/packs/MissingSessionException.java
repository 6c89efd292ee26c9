// Stand-in for the asset-pack missing-session error.
package packs;

public class MissingSessionException extends RuntimeException {
    public MissingSessionException(String message) {
        super(message);
    }
}
