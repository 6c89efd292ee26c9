// Stand-in for the asset-pack bundle key and status helpers.
package packs;

public final class PackUtils {
    public static String packKey(String name, String packName) {
        return name + ":" + packName;
    }

    public static String chunkKey(String name, String packName, String sliceId) {
        return name + ":" + packName + ":" + sliceId;
    }

    public static boolean isTerminalStatus(int status) {
        return status == 4 || status == 5 || status == 6;
    }

    public static boolean isStaleStatus(int currentStatus, int newStatus) {
        return isTerminalStatus(currentStatus) && newStatus != currentStatus;
    }
}
