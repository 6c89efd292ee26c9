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
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ConfigPayload();
            case 5:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
