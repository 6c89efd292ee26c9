// Stand-in for the ads SDK's store of flag values.
package client;

import java.util.HashMap;
import java.util.Map;

public final class FlagValues {
    public final Map<Flag, Object> values = new HashMap<>();

    public Object getValue(Flag flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }
}
