// Stand-in for Google Mobile Ads' AdRequest and its builder.
package a2;

public class InterstitialRequest {

    public static class InterstitialRequestBuilder {
    }

    public InterstitialRequest(InterstitialRequestBuilder builder) {
    }
}
