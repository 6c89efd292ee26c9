// Stand-in for the asset-pack chunk state.
package packs;

import java.util.List;

public final class ChunkState {
    public final String sliceId;
    public final String uncompressedHash;
    public final long uncompressedSize;
    public final List<ChunkIntent> chunkIntents;
    public final int compressionFormat;
    public final int patchFormat;

    public ChunkState(String sliceId, String uncompressedHash, long uncompressedSize, List<ChunkIntent> chunkIntents, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.uncompressedHash = uncompressedHash;
        this.uncompressedSize = uncompressedSize;
        this.chunkIntents = chunkIntents;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
