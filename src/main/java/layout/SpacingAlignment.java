package layout;

/**
 * The alignment a spaced arrangement places its leftover space by, under the name the voice-note
 * editor reads it by: none (the spacedBy bridge ignores it; the row's children then start at its
 * start).
 */
public final class SpacingAlignment {
    private SpacingAlignment() {
    }

    public static final Object alignment = null;
}
