// Stand-in for the asset-pack session state.
package packs;

public final class SessionState {
    public final int sessionId;
    public final int appVersionCode;
    public int status;
    public final PackState pack;

    public SessionState(int sessionId, int appVersionCode, int status, PackState pack) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.status = status;
        this.pack = pack;
    }
}
