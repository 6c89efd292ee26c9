/*
 * One class serves several callback roles chosen by kind, with first and second holding
 * role-specific objects. processSession treats first as a SessionManager and second as a Bundle:
 * it either applies a status update to a known session or builds and registers a new session from
 * the bundle's pack data. onResult forwards only for kind 1, after finishing the LoadTracker held
 * in second. onError does the same for kind 1; for any other kind it marks the PendingRequest in
 * second as not loading and notifies the RequestObserver in first.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SessionUpdateTask implements ResultCallback, packs.UpdateCallback {
    // Selects which role this shared callback instance plays.
    public final int kind;
    /**
     * These are role-dependent payloads, and their runtime types must match what each method casts
     * them to, or a ClassCastException follows.
     */
    public Object first;
    public Object second;

    public SessionUpdateTask() {
        // Leaves first and second null; they are public and can be assigned afterwards.
        this.kind = 4;
    }

    // Applies a session update bundle; returns whether the bundle carried a session.
    @Override
    public final Object processSession() {
        packs.SessionManager sessionManager = (packs.SessionManager) this.first;
        Bundle bundle = (Bundle) this.second;
        Object result = Boolean.FALSE;
        // A missing or zero session_id means there is no session, so the method returns FALSE
        // without touching the manager.
        if (bundle.getInt("session_id") != 0) {
            int sessionId = bundle.getInt("session_id");
            // Known sessions get the update applied; unknown ones are created from the bundle in
            // the else branch.
            if (sessionManager.sessions.containsKey(Integer.valueOf(sessionId))) {
                packs.SessionState state = sessionManager.getSession(sessionId);
                int status = bundle.getInt(packs.PackUtils.packKey("status", state.pack.name));
                // The status key is scoped to the pack name; a stale status is never stored.
                if (packs.PackUtils.isStaleStatus(state.status, status)) {
                    packs.SessionManager.logger.log(Log.DEBUG, "Found stale update for session %s with status %d.", new Object[]{Integer.valueOf(sessionId), Integer.valueOf(state.status)});
                    packs.PackState packState = state.pack;
                    String packName = packState.name;
                    int currentStatus = state.status;
                    // A current status of 5 hands the whole session back to the pack service, and
                    // 6 hands back the single pack by name; any other status is only logged.
                    if (currentStatus == 5) {
                        sessionManager.packService.get().handleStaleSession(sessionId);
                    } else if (currentStatus == 6) {
                        sessionManager.packService.get().handleStalePacks(Arrays.asList(packName));
                    }
                } else {
                    state.status = status;
                    // A terminal status is recorded, the session is removed from the map, and only
                    // then is the pack listener notified.
                    if (packs.PackUtils.isTerminalStatus(status)) {
                        sessionManager.setSessionStatus(sessionId, status);
                        sessionManager.removeSession(sessionId);
                        sessionManager.packListener.onPackChanged(state.pack.name);
                    } else {
                        // Reads the same key as status above, so packStatus equals status; here it
                        // is compared with the pack's own status instead of the session's.
                        int packStatus = bundle.getInt(packs.PackUtils.packKey("status", state.pack.name));
                        if (!packs.PackUtils.isStaleStatus(state.pack.status, packStatus)) {
                            packs.PackState updatedPack = state.pack;
                            updatedPack.status = packStatus;
                            List<packs.ChunkState> chunks = updatedPack.chunks;
                            int size = chunks.size();
                            for (int chunkIndex = 0; chunkIndex < size; chunkIndex++) {
                                packs.ChunkState chunkState = chunks.get(chunkIndex);
                                // Each non-null bundle intent that has data marks the chunk intent
                                // at the same index as available, so the stored list must be at
                                // least as long as the bundle list.
                                List<Intent> intents = bundle.getParcelableArrayList(packs.PackUtils.chunkKey("chunk_intents", state.pack.name, chunkState.sliceId));
                                if (intents != null) {
                                    for (int intentIndex = 0; intentIndex < intents.size(); intentIndex++) {
                                        if (intents.get(intentIndex) != null && intents.get(intentIndex).getData() != null) {
                                            chunkState.chunkIntents.get(intentIndex).available = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            packs.PackState completedPack = state.pack;
                            // A stale update for a pack already at status 4 reports it to the pack
                            // service as completed; other stale pack statuses are ignored.
                            if (completedPack.status == 4) {
                                packs.SessionManager.logger.log(Log.DEBUG, "Found stale update for completed pack %s of session %s.", new Object[]{completedPack.name, state.sessionId});
                                sessionManager.packService.get().handleCompletedPack(state.sessionId, state.pack.name);
                            }
                        }
                    }
                }
            } else {
                // For a new session only the first pack name is used; if there is no pack name, a
                // MissingSessionException is thrown.
                List<String> packNames = bundle.getStringArrayList("pack_names");
                if (packNames != null && !packNames.isEmpty()) {
                    String packName = packNames.get(0);
                    long packVersion = bundle.getLong(packs.PackUtils.packKey("pack_version", packName));
                    int packStatus = bundle.getInt(packs.PackUtils.packKey("status", packName));
                    long totalBytes = bundle.getLong(packs.PackUtils.packKey("total_bytes_to_download", packName));
                    List<String> sliceIds = bundle.getStringArrayList(packs.PackUtils.packKey("slice_ids", packName));
                    if (sliceIds == null) {
                        // Missing slice or intent lists are treated as empty, so a pack can end up
                        // with no chunks.
                        sliceIds = Collections.emptyList();
                    }
                    ArrayList chunkStates = new ArrayList();
                    for (String sliceId : sliceIds) {
                        List<Intent> intents = bundle.getParcelableArrayList(packs.PackUtils.chunkKey("chunk_intents", packName, sliceId));
                        ArrayList chunkIntents = new ArrayList();
                        if (intents == null) {
                            intents = Collections.emptyList();
                        }
                        for (Intent intent : intents) {
                            // Only whether each intent was non-null is kept, one entry per intent
                            // in the bundle.
                            chunkIntents.add(new packs.ChunkIntent(intent != null));
                        }
                        String hash = bundle.getString(packs.PackUtils.chunkKey("uncompressed_hash_sha256", packName, sliceId));
                        long uncompressedSize = bundle.getLong(packs.PackUtils.chunkKey("uncompressed_size", packName, sliceId));
                        int patchFormat = bundle.getInt(packs.PackUtils.chunkKey("patch_format", packName, sliceId), 0);
                        // A nonzero patch_format takes precedence and stores compression as 0;
                        // with patch_format 0, compression_format (default 0) is read instead. For
                        // example, patch_format 2 gives a fifth argument of 0 and a sixth of 2.
                        chunkStates.add(patchFormat == 0 ? new packs.ChunkState(sliceId, hash, uncompressedSize, chunkIntents, bundle.getInt(packs.PackUtils.chunkKey("compression_format", packName, sliceId), 0), 0) : new packs.ChunkState(sliceId, hash, uncompressedSize, chunkIntents, 0, patchFormat));
                    }
                    packs.PackState packState = new packs.PackState(packName, packVersion, packStatus, totalBytes, chunkStates);
                    // app_version_code and the session status use unscoped keys, unlike the
                    // pack-scoped status key.
                    packs.SessionState sessionState = new packs.SessionState(sessionId, bundle.getInt("app_version_code"), bundle.getInt("status"), packState);
                    sessionManager.sessions.put(Integer.valueOf(sessionId), sessionState);
                } else {
                    throw new packs.MissingSessionException("Session without pack received.");
                }
            }
            // TRUE covers both a known session that was handled, whether stale or not, and a newly
            // registered one.
            result = Boolean.TRUE;
            return result;
        }
        return result;
    }

    @Override
    public final void onResult(Object value) {
        switch (this.kind) {
            case 1: {
                LoadResult loadResult = (LoadResult) value;
                // The tracker is finished before the delegate is called, so it is already closed
                // even if the delegate throws.
                LoadTracker.finish((LoadTracker) this.second);
                ((ResultCallback) this.first).onResult(loadResult);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 1:
                LoadTracker.finish((LoadTracker) this.second);
                ((ResultCallback) this.first).onError(error);
                return;
            default: {
                RequestObserver observer = (RequestObserver) this.first;
                PendingRequest request = (PendingRequest) this.second;
                request.setLoading(false);
                observer.onRequestDone(request);
                return;
            }
        }
    }

    /**
     * Kind 1 wraps the callback so that the tracker is finished before each outcome is passed on.
     */
    public SessionUpdateTask(LoadTracker tracker, ResultCallback callback) {
        this.kind = 1;
        this.second = tracker;
        this.first = callback;
    }

    public SessionUpdateTask(TaskSource source) {
        this.kind = 3;
        this.first = source;
        this.second = null;
    }

    public SessionUpdateTask(TaskSink sink) {
        this.kind = 3;
        this.first = null;
        this.second = sink;
    }

    /**
     * processSession ignores kind, so any instance whose first is a SessionManager and whose
     * second is a Bundle can run it.
     */
    public SessionUpdateTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
