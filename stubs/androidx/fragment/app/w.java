// Stand-in for Google Mobile Ads' FullScreenContentCallback: l() when the ad is dismissed, m() when it fails to show.
package androidx.fragment.app;

public abstract class w {
    public void l() {
    }

    public void m() {
    }
}
