// Stand-in for the asset-pack service that handles stale updates.
package packs;

import java.util.List;

public interface PackService {
    void handleStaleSession(int sessionId);

    void handleStalePacks(List<String> packNames);

    void handleCompletedPack(int sessionId, String packName);
}
