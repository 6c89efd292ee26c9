// Stand-in for the asset-pack pack state.
package packs;

import java.util.List;

public final class PackState {
    public final String name;
    public final long version;
    public int status;
    public final long totalBytes;
    public final List<ChunkState> chunks;

    public PackState(String name, long version, int status, long totalBytes, List<ChunkState> chunks) {
        this.name = name;
        this.version = version;
        this.status = status;
        this.totalBytes = totalBytes;
        this.chunks = chunks;
    }
}
