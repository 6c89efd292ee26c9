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
            case 4:
                return new EmptyMessage();
            case 5:
                return new EmptyMessageWrapper(null);
            default:
                return null;
        }
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
