// Stand-in for the asset-pack state listener.
package packs;

public interface PackListener {
    void onPackChanged(String packName);
}
