package app.core;

public final class AlternatePayload extends ProtoMessage implements ProtoReadable {
    private static final AlternatePayload DEFAULT_INSTANCE;

    static {
        AlternatePayload message = new AlternatePayload();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(AlternatePayload.class, message);
    }

    @Override
    public final Object newMessage(int method, Object arg, Object extra) {
        switch (method) {
            case 4:
                return new AlternatePayload();
            case 5:
                return new FallbackMessage(1);
            default:
                return null;
        }
    }

    public static AlternatePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
