// Stand-in for the asset-pack chunk intent state.
package packs;

public final class ChunkIntent {
    public boolean available;

    public ChunkIntent(boolean available) {
        this.available = available;
    }
}
