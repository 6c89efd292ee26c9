package app.core;

public final class ConfigMessageBuilder extends ProtoBuilder implements ProtoReadable {
    public ConfigMessageBuilder(ConstructorMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
