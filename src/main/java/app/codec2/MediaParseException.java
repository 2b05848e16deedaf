package app.codec2;

/**
 * Carries an IllegalStateException cause and a Q9.n_2 value to the superclass.
 */
public final class MediaParseException extends Q9.l_2 {

    public MediaParseException(IllegalStateException cause, Q9.n_2 type) {
        super(cause, type);
    }
}
