// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package e2;

public interface c_2 {
    void a(b_2 initializationStatus);
}
