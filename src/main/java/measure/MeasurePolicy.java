package measure;

/** Bridge for MeasurePolicy under a made-up name: the bridge measure policy (o0.E_2). */
public interface MeasurePolicy extends o0.MeasurePolicy {
}
