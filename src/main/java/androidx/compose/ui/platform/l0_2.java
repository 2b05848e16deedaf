package androidx.compose.ui.platform;

/** Bridge for InspectableValueKt under its obfuscated name: {@link #a_5} is NoInspectorInfo. */
public final class l0_2 {
    private l0_2() {
    }

    public static final l0_2$a a_5 = info -> InspectableValueKt.getNoInspectorInfo().invoke(info);
}
