// Stand-in for the Google Mobile Ads initialisation status.
package c4;

public class b_2 {
}
