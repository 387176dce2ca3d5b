// Stand-in for the Google Mobile Ads initialisation listener.
package c4;

public interface c_2 {
    void a(b_2 status);
}
