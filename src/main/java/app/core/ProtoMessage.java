package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    private static final Map<Class, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object newMessage(int method, Object arg, Object extra);

    public static void registerDefaultInstance(Class type, ProtoMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) newMessage(5, null, null);
    }

    public static ProtoMessage parseMessage(ProtoMessage defaultInstance, ByteData data, ExtensionLookup extensions) {
        ProtoMessage message = (ProtoMessage) defaultInstance.newMessage(4, null, null);
        byte[] bytes = data.bytes;
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            if ((tag >>> 3) == 0 || (tag >>> 32) != 0) {
                throw new IllegalArgumentException("Invalid tag");
            }
            long length;
            switch ((int) tag & 7) {
                case 0:
                    readVarint(bytes, pos);
                    length = 0;
                    break;
                case 1:
                    length = 8;
                    break;
                case 2:
                    length = readVarint(bytes, pos);
                    break;
                case 5:
                    length = 4;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid wire type");
            }
            if (length < 0 || length > bytes.length - pos[0]) {
                throw new IllegalArgumentException("Truncated message");
            }
            pos[0] += (int) length;
        }
        return message;
    }

    private static long readVarint(byte[] bytes, int[] pos) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new IllegalArgumentException("Truncated message");
            }
            byte b = bytes[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }
}
