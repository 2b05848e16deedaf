package K0;

/** Bridge for Density under another obfuscated name (K0.Density): the bridge density. */
public interface Density extends c_2 {
}
