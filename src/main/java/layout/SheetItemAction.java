package layout;

/** A step of a generated hashCode that R8 pulled out under this name: (hash + value's hash) * multiplier. */
public final class SheetItemAction {
    private SheetItemAction() {
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
