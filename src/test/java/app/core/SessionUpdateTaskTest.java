/*
 * Exercises SessionUpdateTask against a SessionManager whose PackService and change listener only
 * record what they receive in calls, so each test can assert on both session state and the order
 * of side effects. The process helper sends an update bundle for session 7 with one pack p and
 * slice s. The known helper seeds the manager with a matching session, so the task updates it in
 * place rather than registering a new one. The last test covers the other constructors, which wrap
 * load callbacks and pending requests.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import packs.*;

@RunWith(RobolectricTestRunner.class)
public class SessionUpdateTaskTest {
    /**
     * Shared by the stubs and by the callback test, so entries appear in the order the code under
     * test reaches them.
     */
    private final List<Object> calls = new ArrayList<>();
    private final SessionManager manager = new SessionManager(() -> new PackService() {
        public void handleStaleSession(int id) { calls.add("session " + id); }
        public void handleStalePacks(List<String> names) { calls.add("packs " + names); }
        public void handleCompletedPack(int id, String name) { calls.add("completed " + id + name); }
    }, name -> calls.add("changed " + name));

    /**
     * Pack status and chunk intents are stored under keys built by PackUtils from the pack and
     * slice names, so the task finds them only through the same key scheme; intents may be null to
     * send no list at all.
     */
    private boolean process(int status, Object intents) {
        Bundle b = new Bundle();
        b.putInt("session_id", 7);
        b.putInt("status", 1);
        b.putInt(PackUtils.packKey("status", "p"), status);
        b.putParcelableArrayList(PackUtils.chunkKey("chunk_intents", "p", "s"), (ArrayList<Intent>) intents);
        return (Boolean) new SessionUpdateTask(manager, b, 4).processSession();
    }

    /**
     * Seeds session 7 with the given status and packStatus, plus a chunk for slice s holding two
     * intents that start unavailable, and returns the stored state so tests can read it after the
     * update.
     */
    private SessionState known(int status, int packStatus) {
        ChunkState chunk = new ChunkState("s", null, 0, List.of(new ChunkIntent(false), new ChunkIntent(false)), 0, 0);
        SessionState state = new SessionState(7, 1, status, new PackState("p", 1, packStatus, 0, List.of(chunk)));
        manager.sessions.put(7, state);
        return state;
    }

    @Test
    public void updatesKnownSessionPackAndChunkIntents() {
        SessionState state = known(1, 1);
        // The first intent carries no data and the second carries a Uri; only the second ends up
        // available on a known session.
        assertTrue(process(2, new ArrayList<>(Arrays.asList(new Intent(), new Intent().setData(Uri.parse("file:x"))))));
        assertEquals(2, state.status);
        assertEquals(2, state.pack.status);
        assertFalse(state.pack.chunks.get(0).chunkIntents.get(0).available);
        assertTrue(state.pack.chunks.get(0).chunkIntents.get(1).available);
    }

    @Test
    public void registersUnknownSessionOrFailsWithoutPack() {
        // A bundle with no session id yields false, while session 7 with no stored state and no
        // pack names throws MissingSessionException.
        assertFalse((Boolean) new SessionUpdateTask(manager, new Bundle(), 4).processSession());
        assertThrows(MissingSessionException.class, () -> process(2, null));
        // With pack names and slice ids present, the unknown session is built from the bundle;
        // here a non-null intent without data counts as available and the null entry does not.
        Bundle b = new Bundle();
        b.putStringArrayList("pack_names", new ArrayList<>(List.of("p")));
        b.putStringArrayList(PackUtils.packKey("slice_ids", "p"), new ArrayList<>(List.of("s")));
        b.putParcelableArrayList(PackUtils.chunkKey("chunk_intents", "p", "s"), new ArrayList<>(Arrays.asList(new Intent(), null)));
        b.putInt("session_id", 7);
        b.putInt(PackUtils.packKey("status", "p"), 2);
        assertTrue((Boolean) new SessionUpdateTask(manager, b, 4).processSession());
        SessionState state = manager.sessions.get(7);
        assertEquals(2, state.pack.status);
        assertEquals("s", state.pack.chunks.get(0).sliceId);
        assertTrue(state.pack.chunks.get(0).chunkIntents.get(0).available);
        assertFalse(state.pack.chunks.get(0).chunkIntents.get(1).available);
    }

    @Test
    public void handsStaleUpdatesToServiceAndEndsTerminalSessions() {
        // Each pair of calls feeds status 2 into a session in a different state. The four entries
        // in calls come out in that order: a status 5 session, a status 6 session, a pack status
        // 4, then an update to status 5 that also drops session 7 from the map.
        known(5, 1);
        process(2, null);
        known(6, 1);
        process(2, null);
        known(1, 4);
        process(2, null);
        SessionState state = known(1, 1);
        process(5, null);
        assertEquals(5, state.status);
        assertNull(manager.sessions.get(7));
        assertEquals("[session 7, packs [p], completed 7p, changed p]", calls.toString());
    }

    @Test
    public void callbacksFinishTrackerOrClearRequest() {
        // With a tracker, onResult and onError both pass the value to the callback and mark the
        // tracker finished. With a RequestObserver, onError clears loading on the request and
        // hands the request itself to the observer.
        LoadTracker tracker = new LoadTracker();
        ResultCallback callback = new ResultCallback() {
            public void onResult(Object value) { calls.add(value); }
            public void onError(Throwable error) { calls.add(error); }
        };
        LoadResult result = new LoadResult();
        new SessionUpdateTask(tracker, callback).onResult(result);
        assertTrue(tracker.finished);
        LoadTracker failed = new LoadTracker();
        Exception error = new Exception();
        new SessionUpdateTask(failed, callback).onError(error);
        assertTrue(failed.finished);
        assertEquals(List.of(result, error), calls);
        PendingRequest request = new PendingRequest();
        request.loading = true;
        new SessionUpdateTask((RequestObserver) calls::add, request, 2).onError(error);
        assertFalse(request.loading);
        assertSame(request, calls.get(2));
    }
}
