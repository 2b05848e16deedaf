package app.codec2;

/**
 * Carries an IllegalStateException cause and a Q9.n_2 value to the superclass.
 * (Q9 is R8's name of ExoPlayer's mediacodec package: l_2 is MediaCodecDecoderException, n_2 MediaCodecInfo.)
 */
public final class MediaParseException extends com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException {

    public MediaParseException(IllegalStateException cause, com.google.android.exoplayer2.mediacodec.MediaCodecInfo type) {
        super(cause, type);
    }
}
