package app.core;

public final class ConfigPayload extends ProtoMessage implements ProtoReadable {
    private static final ConfigPayload DEFAULT_INSTANCE;

    static {
        ConfigPayload message = new ConfigPayload();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(ConfigPayload.class, message);
    }

    @Override
    public final Object newMessage(int method, Object arg, Object extra) {
        switch (method) {
            case 4:
                return new ConfigPayload();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static ConfigPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
