/*
 * Protobuf-style message holding an int version and a ConfigPayload, backed by a shared default
 * instance that is registered with ProtoMessage when the class loads. newMessage is the dispatch
 * point the base class uses to obtain a marker byte, schema info, a fresh instance, a builder or
 * the default. The static helpers change fields on a given instance, and getConfig falls back to
 * the payload's default when none is set.
 */
package app.core;

import java.util.Objects;

public final class ConfigMessage extends ProtoMessage implements ProtoReadable {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int version;
    private ConfigPayload config;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object newMessage(int method, Object arg, Object extra) {
        // Method 1 returns the byte 1, method 3 the schema info, 4 a fresh instance, 5 a builder
        // and 6 the default instance; any other value, including 2, yields null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new ConfigMessageBuilder(null);
                    }
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ConfigMessage();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static void clearVersion(ConfigMessage configMessage) {
        configMessage.version = 0;
    }

    public static void setConfig(ConfigMessage configMessage, ConfigPayload config) {
        // A null payload throws NullPointerException before anything is stored, so the field is
        // null only when it was never set.
        Objects.requireNonNull(config);
        configMessage.config = config;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage parseFrom(ByteData data, ExtensionLookup extensions) {
        return (ConfigMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public final ConfigPayload getConfig() {
        ConfigPayload config = this.config;
        return config == null ? ConfigPayload.getDefaultInstance() : config;
    }

    public final int getVersion() {
        return this.version;
    }
}
