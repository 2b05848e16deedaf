package o0;

/** Bridge for MeasurePolicy under another obfuscated name (o0.MeasurePolicy): the bridge measure policy. */
public interface MeasurePolicy extends E_2 {
}
