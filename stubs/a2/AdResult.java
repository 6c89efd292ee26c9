// Stand-in for Google Mobile Ads' LoadAdError.
package a2;

public class AdResult {
    public final int code;
    public final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
