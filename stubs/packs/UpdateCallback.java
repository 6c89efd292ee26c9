// Stand-in for the asset-pack session update callback.
package packs;

public interface UpdateCallback {
    Object processSession();
}
