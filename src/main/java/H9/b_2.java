/*
 * Extends BinarySearchSeeker, forwarding every constructor argument unchanged, while the nested
 * a_2 does the timestamp search. a_2.a calls c twice, once where input stands and once after
 * input.m(Math.max(6, ...)), and picks its result from how the two timestamps compare with the
 * target. c looks for two bytes equal to the sync word b and confirms each hit through l_2.a,
 * which fills the single shared l_2.a_2 holder whose a field c returns.
 */
package H9;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.util.ParsableByteArray;
import E9.l_2;
/**
 * Binary search seeker that locates frames by their sync code.
 */
public final class b_2 extends BinarySearchSeeker {
    public b_2(
            BinarySearchSeeker.SeekTimestampConverter converter,
            BinarySearchSeeker.TimestampSeeker seeker,
            long timeUs,
            long durationUs,
            long position,
            long length,
            long maxBytesToRead,
            int minGopSize
    ) {
        super(
                converter,
                seeker,
                timeUs,
                durationUs,
                position,
                length,
                maxBytesToRead,
                minGopSize
        );
    }

    public static final class a_2 implements BinarySearchSeeker.TimestampSeeker {

        public final FlacStreamMetadata a;

        public final int b;

        /**
         * Shared by every call to c, so the second call in a overwrites what the first left here;
         * a copies each return into a local before calling c again.
         */
        public final l_2.a_2 c;

        public a_2(FlacStreamMetadata config, int syncWord) {
            this.a = config;
            this.b = syncWord;
            this.c = new l_2.a_2();
        }

        @Override
        public final BinarySearchSeeker.TimestampSearchResult a(E9.e_2 input, long target) {
            long position = input.d;
            long previousTimestamp = c(input);
            long previousPosition = input.d();
            input.m(Math.max(6, this.a.c), false);
            long nextTimestamp = c(input);
            long nextPosition = input.d();
            return previousTimestamp <= target && nextTimestamp > target
                    ? new BinarySearchSeeker.TimestampSearchResult(-9223372036854775807L, previousPosition, 0)
                    : nextTimestamp <= target ? new BinarySearchSeeker.TimestampSearchResult(nextTimestamp, nextPosition, -2) : new BinarySearchSeeker.TimestampSearchResult(previousTimestamp, position, -1);
        }


        public final long c(E9.e_2 input) {
            boolean found;
            while (input.d() < input.c - 6) {
                long framePosition = input.d();
                byte[] header = new byte[2];
                input.c(header, 0, 2, false);
                // Big-endian join: bytes 0xFF and 0xF8 give 0xFFF8, which is then compared with
                // the sync word b.
                int syncCode = (header[0] & 255) << 8 | header[1] & 255;
                if (syncCode == this.b) {
                    ParsableByteArray scratch = new ParsableByteArray(16);
                    System.arraycopy(header, 0, scratch.a, 0, 2);

                    byte[] data = scratch.a;
                    int bytesRead = 0;
                    // Adds up to 14 bytes after the two sync bytes, 16 in all to fill the scratch
                    // buffer; a -1 from input.o stops early, leaving bytesRead short.
                    while (bytesRead < 14) {
                        int count = input.o(data, 2 + bytesRead, 14 - bytesRead);
                        if (count == -1) {
                            break;
                        }
                        bytesRead += count;
                    }
                    scratch.C(bytesRead);
                    input.f = 0;
                    // Same two steps as the non-matching branch, zeroing input.f and passing
                    // framePosition - input.d to input.m, so both outcomes continue from the
                    // candidate's framePosition.
                    input.m((int) (framePosition - input.d), false);

                    found = l_2.a(scratch, this.a, this.b, this.c);
                } else {
                    input.f = 0;
                    input.m((int) (framePosition - input.d), false);
                    found = false;
                }
                if (found) {
                    return this.c.a;
                }
                input.m(1, false);
            }
            // Getting within 6 bytes of input.c without a confirmed frame passes the rest, input.c
            // - input.d(), to input.m and returns this.a.j instead of a frame value.
            if (input.d() >= input.c - 6) {
                input.m((int) (input.c - input.d()), false);
                return this.a.j;
            }
            return this.c.a;
        }

    }
}
