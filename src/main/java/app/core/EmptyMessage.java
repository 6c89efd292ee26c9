package app.core;

public final class EmptyMessage extends ProtoMessage implements ProtoReadable {
    private static final EmptyMessage DEFAULT_INSTANCE;

    static {
        EmptyMessage message = new EmptyMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage.registerDefaultInstance(EmptyMessage.class, message);
    }

    @Override
    public final Object newMessage(int method, Object arg, Object extra) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new EmptyMessage();
            case 5:
                return new EmptyMessageWrapper(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
