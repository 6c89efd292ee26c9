// Stand-in for the Play asset-delivery pack session manager.
package packs;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class SessionManager {
    public static final PackLogger logger = new PackLogger("SessionManager");

    public final Map<Integer, SessionState> sessions = new HashMap<>();
    public final Supplier<PackService> packService;
    public final PackListener packListener;

    public SessionManager(Supplier<PackService> packService, PackListener packListener) {
        this.packService = packService;
        this.packListener = packListener;
    }

    public SessionState getSession(int sessionId) {
        return sessions.get(sessionId);
    }

    public void setSessionStatus(int sessionId, int status) {
        getSession(sessionId).status = status;
    }

    public void removeSession(int sessionId) {
        sessions.remove(sessionId);
    }
}
