/*
 * Parses an AVC decoder configuration record into an AvcConfig holding the NAL units, each copied
 * behind the bytes of CodecSpecificDataUtil.a, plus the length size and picture data. parse reads
 * two counted unit lists in order. If the first list was nonempty, it then derives size, ratio and
 * codecs from its first unit. Index overruns become ParserException.
 */
package app.codec2;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

    public final List<byte[]> nalUnits;
    public final int nalUnitLengthSize;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(ArrayList nalUnits, int nalUnitLengthSize, int width, int height, float pixelWidthHeightRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            data.E(4);
            // Low two bits plus one, so 0b11 gives 4 and 0b01 gives 2. A result of 3 throws
            // IllegalStateException, which the catch below lets through unwrapped.
            int nalUnitLengthSize = (data.s() & 3) + 1;
            if (nalUnitLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Masked to five bits, so at most 31 units are read here. The first unit read lands at
            // index 0, which the size parsing below relies on.
            int spsCount = data.s() & 31;
            for (int i = 0; i < spsCount; i++) {
                int length = data.x();
                // data.b is captured before data.E(length) runs, and that captured value is where
                // the copy from data.a starts.
                int offset = data.b;
                data.E(length);
                // Each unit is stored behind a 4-byte start code
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(CodecSpecificDataUtil.a, 0, nalUnit, 0, 4);
                System.arraycopy(data.a, offset, nalUnit, 4, length);
                arrayList.add(nalUnit);
            }
            int ppsCount = data.s();
            for (int i = 0; i < ppsCount; i++) {
                int length = data.x();
                int offset = data.b;
                data.E(length);
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(CodecSpecificDataUtil.a, 0, nalUnit, 0, 4);
                System.arraycopy(data.a, offset, nalUnit, 4, length);
                arrayList.add(nalUnit);
            }
            int width;
            int height;
            float pixelWidthHeightRatio;
            String codecs;
            // With an empty first list, width and height are -1, the ratio is 1.0 and codecs is
            // null. Otherwise the three fields are formatted as two-digit hex, so 100, 0, 31 gives
            // avc1.64001F.
            if (spsCount > 0) {
                byte[] sps = (byte[]) arrayList.get(0);
                NalUnitUtil.SpsData spsData = NalUnitUtil.d((byte[]) arrayList.get(0), nalUnitLengthSize, sps.length);
                width = spsData.e;
                height = spsData.f;
                pixelWidthHeightRatio = spsData.g;
                codecs = String.format("avc1.%02X%02X%02X", spsData.a, spsData.b, spsData.c);
            } else {
                width = -1;
                height = -1;
                pixelWidthHeightRatio = 1.0F;
                codecs = null;
            }
            return new AvcConfig(arrayList, nalUnitLengthSize, width, height, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a(e, "Error parsing AVC config");
        }
    }
}
