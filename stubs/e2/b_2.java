// Stand-in for Google Mobile Ads' InitializationStatus: each adapter's status by its class name.
package e2;

import java.util.Map;

public class b_2 {
    public final Map<String, a_2> statusMap;

    public b_2(Map<String, a_2> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, a_2> a() {
        return statusMap;
    }
}
