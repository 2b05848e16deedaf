/*
 * Immutable color description of a video stream: color space, range, transfer, and an optional HDR
 * static-info byte array. equals and hashCode use the same four fields and compare the array by
 * content, so equal instances hash alike. mapColorSpace is a standalone lookup from one integer
 * code to another.
 */
package app.codec2;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Util;
import java.util.Arrays;

import app.config.ConfigFormatter;

public final class ColorInfo implements Bundleable {
	static {
		int ignored = Util.a;
	}

	/**
	 * Base-36 strings of 0 to 3, which gives the keys "0", "1", "2" and "3".
	 */
	public static final String FIELD_COLOR_SPACE = Integer.toString(0, 36);
	public static final String FIELD_COLOR_RANGE = Integer.toString(1, 36);
	public static final String FIELD_COLOR_TRANSFER = Integer.toString(2, 36);
	public static final String FIELD_HDR_STATIC_INFO = Integer.toString(3, 36);
	public static final ConfigFormatter CONFIG_FORMATTER = new ConfigFormatter(23);

	public int cachedHashCode;
	public final int colorSpace;
	public final int colorRange;
	public final int colorTransfer;
	public final byte[] hdrStaticInfo;

	public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
		this.colorSpace = colorSpace;
		this.colorRange = colorRange;
		this.colorTransfer = colorTransfer;
		this.hdrStaticInfo = hdrStaticInfo;
	}

	/**
	 * Codes 1 and 9 map to 1 and 6, and codes 4 through 7 all map to 2. Anything else, including 0
	 * or negatives, returns -1.
	 */
	public static int mapColorSpace(int value) {
		return switch (value) {
			case 1 -> 1;
			case 9 -> 6;
			default -> switch (value) {
				case 4, 5, 6, 7 -> 2;
				default -> -1;
			};
		};
	}

	@Override
	public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null || ColorInfo.class != obj.getClass()) {
            return false;
        }
        ColorInfo colorInfo = (ColorInfo) obj;
        // Arrays.equals compares the HDR bytes by content, and two null arrays count as equal.
        if (this.colorSpace == colorInfo.colorSpace && this.colorRange == colorInfo.colorRange && this.colorTransfer == colorInfo.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo)) {
            return true;
        }
        return false;
    }

	@Override
	public final int hashCode() {
        // Computed once and cached; 0 means not computed yet
        if (this.cachedHashCode == 0) {
            // Starts from 17*31 = 527 and folds in each field times 31. The array's
            // Arrays.hashCode is added last, and a null array contributes 0.
            int hashCode = (((527 + this.colorSpace) * 31) + this.colorRange) * 31;
            int transfer = this.colorTransfer;

            this.cachedHashCode = Arrays.hashCode(this.hdrStaticInfo) + ((hashCode + transfer) * 31);
        }
        return this.cachedHashCode;
    }

	@Override
	public final String toString() {
        int space = this.colorSpace;
        int range = this.colorRange;
        int transfer = this.colorTransfer;
        // Only the presence of HDR data is printed, e.g. ColorInfo(1, 2, 6, false), never its
        // bytes.
        boolean hasHdrStaticInfo = this.hdrStaticInfo != null;
        StringBuilder sb = new StringBuilder("ColorInfo(");
        sb.append(space);
        sb.append(", ");
        sb.append(range);
        sb.append(", ");
        sb.append(transfer);
        sb.append(", ");
        sb.append(hasHdrStaticInfo);
        sb.append(")");
        return sb.toString();
    }

}
