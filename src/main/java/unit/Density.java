package unit;

/** Bridge for Density under a made-up name: the bridge density (K0.c_2). */
public interface Density extends K0.Density {
}
