// Stand-in for the Google Mobile Ads mediation adapter creator: the stand-in mediates nothing.
package v4;

public final class ra {
}
