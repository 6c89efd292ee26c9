/*
 * Builder seeded from AlternatePayload's default when variant is 1, and from PrimaryPayload's
 * default otherwise.
 */
package app.core;

public final class FallbackMessage extends ProtoBuilder implements ProtoReadable {
    public FallbackMessage(int variant) {
        super(variant != 1 ? PrimaryPayload.getDefaultInstance() : AlternatePayload.getDefaultInstance());
    }
}
