/*
 * Checks ConfigMessage as a protobuf-style message: its shared default instance, the builder it
 * hands out, its static setters, and parseFrom on both well-formed and malformed wire bytes. Every
 * parse goes through the parse helper, which wraps the raw bytes in ByteData with a fresh
 * ExtensionLookup. The builder tests read the builder's defaultInstance and instance fields
 * directly, so those fields must stay visible to this package.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConfigMessageTest {
    /**
     * Takes ints rather than bytes so literals such as 0x96 or 0xff need no cast at each call;
     * each value is narrowed to its low eight bits.
     */
    static ConfigMessage parse(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return ConfigMessage.parseFrom(new ByteData(bytes), new ExtensionLookup());
    }

    @Test
    public void defaultInstanceHasDefaultConfigAndVersion() {
        assertSame(ConfigPayload.getDefaultInstance(), ConfigMessage.getDefaultInstance().getConfig());
        assertEquals(0, ConfigMessage.getDefaultInstance().getVersion());
    }

    @Test
    public void newBuilderStartsFromNewMessage() {
        ConfigMessageBuilder builder = ConfigMessage.newBuilder();
        assertSame(ConfigMessage.getDefaultInstance(), builder.defaultInstance);
        // The builder must work on its own fresh message, never on the shared default, or edits
        // made through it would leak into every reader of the default.
        assertNotSame(builder.defaultInstance, builder.instance);
    }

    @Test
    public void staticSetters() {
        ConfigMessage message = (ConfigMessage) ConfigMessage.newBuilder().instance;
        ConfigPayload config = new ConfigPayload();
        ConfigMessage.setConfig(message, config);
        assertSame(config, message.getConfig());
        ConfigMessage.clearVersion(message);
        assertEquals(0, message.getVersion());
        assertThrows(NullPointerException.class, () -> ConfigMessage.setConfig(message, null));
    }

    @Test
    public void parseFromReadsAllWireTypesAndKeepsNoField() {
        // The tag bytes 0x08, 0x11, 0x12 and 0x1d carry wire types 0, 1, 2 and 5 in their low
        // three bits. The input therefore holds a varint, eight fixed bytes, a two-byte
        // length-delimited block and four fixed bytes. Even field 1 with varint 150 leaves version
        // at 0, so the test pins that parsing skips every field yet still returns a new object.
        ConfigMessage message = parse(0x08, 0x96, 0x01, 0x11, 1, 2, 3, 4, 5, 6, 7, 8, 0x12, 2, 0x08, 0x01, 0x1d, 1, 2, 3, 4);
        assertNotSame(ConfigMessage.getDefaultInstance(), message);
        assertEquals(0, message.getVersion());
        assertSame(ConfigPayload.getDefaultInstance(), message.getConfig());
    }

    @Test
    public void parseFromRejectsBadWireFormat() {
        // Each row breaks the format one way: a tag with no value, a length of 5 with only one
        // byte left, wire type 3, a tag with field number 0, and a varint running past ten bytes.
        int[][] bad = {{0x08}, {0x12, 5, 1}, {0x0b}, {0x00, 0x01},
                {0x08, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0x01}};
        for (int[] bytes : bad) {
            assertThrows(IllegalArgumentException.class, () -> parse(bytes));
        }
    }

    @Test
    public void buildersStartFromTheirPayloadDefaults() {
        // Each wrapper takes its defaultInstance from the payload it wraps; FallbackMessage picks
        // PrimaryPayload for argument 0 and AlternatePayload for argument 1.
        assertSame(EmptyMessage.getDefaultInstance(), new EmptyMessageWrapper().defaultInstance);
        assertSame(PrimaryPayload.getDefaultInstance(), new FallbackMessage(0).defaultInstance);
        assertSame(AlternatePayload.getDefaultInstance(), new FallbackMessage(1).defaultInstance);
    }
}
