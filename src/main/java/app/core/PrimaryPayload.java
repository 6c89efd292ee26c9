package app.core;

public final class PrimaryPayload extends ProtoMessage implements ProtoReadable {
    private static final PrimaryPayload DEFAULT_INSTANCE;

    static {
        PrimaryPayload message = new PrimaryPayload();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(PrimaryPayload.class, message);
    }

    @Override
    public final Object newMessage(int method, Object arg, Object extra) {
        switch (method) {
            case 4:
                return new PrimaryPayload();
            case 5:
                return new FallbackMessage(0);
            default:
                return null;
        }
    }

    public static PrimaryPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
