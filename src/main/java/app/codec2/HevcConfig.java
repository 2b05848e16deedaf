/*
 * Parses an HEVC decoder configuration record into one contiguous buffer holding every NAL unit
 * behind the 4 bytes of NalUnitUtil.a, plus the length size, pixel ratio and codecs string. It
 * walks the unit arrays twice. The first pass sizes the buffer, and the second, started from the
 * saved position, copies the units and parses the first unit of arrays of type 33.
 */
package app.codec2;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.Collections;
import java.util.List;

public final class HevcConfig {

    public final List<byte[]> nalUnits;
    public final int nalUnitLengthSize;
    public final float pixelAspectRatio;
    public final String codecs;

    public HevcConfig(List nalUnits, int nalUnitLengthSize, float pixelAspectRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            data.E(21);
            // The stored value plus one is passed to the constructor, so 3 becomes 4.
            int lengthSizeMinusOne = data.s() & 3;
            int arrayCount = data.s();
            int startPosition = data.b;
            int totalLength = 0;
            // First pass: measure the size of all units including their start codes
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                data.E(1);
                int unitCount = data.x();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = data.x();
                    // Each unit needs its length plus 4 bytes, so units of 24 and 8 bytes give a
                    // totalLength of 40.
                    totalLength += unitLength + 4;
                    data.E(unitLength);
                }
            }
            data.D(startPosition);
            byte[] buffer = new byte[totalLength];
            float pixelAspectRatio = 1.0f;
            String codecs = null;
            int bufferPosition = 0;
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                int unitType = data.s() & 63;
                int unitCount = data.x();
                for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                    int unitLength = data.x();
                    System.arraycopy(NalUnitUtil.a, 0, buffer, bufferPosition, 4);
                    int unitStart = bufferPosition + 4;
                    System.arraycopy(data.a, data.b, buffer, unitStart, unitLength);
                    // Only the first unit of an array of type 33 is parsed. If several such arrays
                    // occur, the last one sets codecs and ratio; with none, the ratio stays 1.0
                    // and codecs null.
                    if (unitType == 33 && unitIndex == 0) {
                        NalUnitUtil.H265SpsData spsData = NalUnitUtil.c(buffer, unitStart, unitStart + unitLength);
                        float ratio = spsData.g;
                        codecs = CodecSpecificDataUtil.a(spsData.a, spsData.b, spsData.c, spsData.d, spsData.e, spsData.f);
                        pixelAspectRatio = ratio;
                    }
                    // With units of 24 and 8 bytes, the first occupies 4..27 and the second's
                    // header starts at 28 with its bytes at 32..39, filling the 40-byte buffer
                    // exactly.
                    bufferPosition = unitStart + unitLength;
                    data.E(unitLength);
                }
            }
            // All units come back as a single-element list holding the whole buffer, or as an
            // empty list when no units were present.
            return new HevcConfig(totalLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer), lengthSizeMinusOne + 1, pixelAspectRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a(e, "Error parsing HEVC config");
        }
    }
}
