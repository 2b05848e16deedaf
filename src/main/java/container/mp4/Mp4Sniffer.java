/*
 * Decides, by peeking without consuming the input, whether a stream starts like an MP4-family
 * file. sniff walks atom headers within a search window of up to 4096 bytes, or the known length
 * if that is smaller. For one atom type it grows the window and reads that atom's payload as
 * further headers; for another it checks the brand list against COMPATIBLE_BRANDS; other payloads
 * it skips. Two further types mark the stream as fragmented and end the search. The result is true
 * only when a compatible brand was found and the fragmentation seen matches the caller's flag.
 */
package container.mp4;

import extractor.PeekableInput;

import util.ByteParser;

public final class Mp4Sniffer
{
    /**
     * Brands are matched by exact equality on whole 32-bit values; the loop below hard-codes the
     * count of 29, so the array and that count must change together.
     */
    public static final int[] COMPATIBLE_BRANDS = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686};

    // Peeks through the leading atoms, looking for a compatible brand and for fragmentation atoms.
    public static boolean sniff(PeekableInput input, boolean fragmented, boolean acceptHeic)
    {
        long length = input.getLength();
        // lengthSign is 0 only for an unknown length of -1, so the checks below cap the window
        // only when a length is known.
        int lengthSign = length < -1L ? -1 : length == -1L ? 0 : 1;
        // A 1000-byte input searches 1000 bytes, while a 10000-byte input or one of unknown length
        // searches 4096.
        int bytesToSearch = (int) (lengthSign != 0 && length <= 4096L ? length : 4096L);
        ByteParser buffer = new ByteParser(64);
        int bytesSearched = 0;
        int foundGoodFileType = 0;
        boolean result;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                buffer.reset(8);
                // A false return ends the loop with result true, so the outcome then rests on
                // whether a brand was already found.
                if (input.tryPeek(buffer.data, 0, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    int atomType = buffer.readInt();
                    int headerSize;
                    if (atomSize == 1L) {
                        // A 64-bit size follows the type.
                        input.peek(buffer.data, 8, 8);
                        buffer.setLimit(16);
                        atomSize = buffer.readUnsignedLong();
                        headerSize = 16;
                    } else {
                        if (atomSize == 0L) {
                            // The atom extends to the end of the input.
                            long inputLength = input.getLength();
                            if (inputLength != -1L) {
                                // The 8 is added back because the peek position is already past
                                // the header; a 500-byte input with this header at offset 100
                                // gives 500 - 108 + 8 = 400.
                                atomSize = inputLength - input.getPeekPosition() + 8;
                            }
                        }
                        headerSize = 8;
                    }
                    long headerLength = headerSize;
                    // Rejects any size smaller than its header, including a zero size whose extent
                    // could not be worked out because the length is unknown.
                    if (atomSize < headerLength) {
                        return false;
                    }
                    bytesSearched += headerSize;
                    // Only the header is counted for this type, so its payload is read as more
                    // atoms; a 3000-byte atom turns a 4096 window into 7096, capped at a known
                    // length.
                    if (atomType == 1836019574) {
                        bytesToSearch += (int) atomSize;
                        if (lengthSign != 0 && bytesToSearch > length) {
                            bytesToSearch = (int) length;
                        }
                        continue;
                    }
                    // Either of these types stops the search at once; the final check still needs
                    // a brand found earlier.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        result = true;
                        isFragmented = true;
                        break;
                    }
                    // Only atoms that end inside the window are parsed or skipped; an atom that
                    // runs past the window ends the search as if the window were used up.
                    if (bytesSearched + atomSize - headerLength < bytesToSearch) {
                        int atomDataSize = (int) (atomSize - headerLength);
                        bytesSearched += atomDataSize;
                        if (atomType == 1718909296) {
                            // Fewer than 8 bytes cannot hold the first brand plus the second entry
                            // that is skipped.
                            if (atomDataSize < 8) {
                                return false;
                            }
                            buffer.reset(atomDataSize);
                            input.peek(buffer.data, 0, atomDataSize);
                            // Trailing bytes beyond a multiple of 4 are ignored.
                            int brandCount = atomDataSize / 4;
                            brandLoop: for (int brandIndex = 0; brandIndex < brandCount; brandIndex++) {
                                if (brandIndex != 1) {
                                    int brand = buffer.readInt();
                                    // A brand passes if its top three bytes match a fixed prefix,
                                    // if it equals the one extra brand while acceptHeic is set, or
                                    // if it appears in COMPATIBLE_BRANDS; a miss moves on to the
                                    // next brand through the labelled continue.
                                    if (brand >>> 8 != 3368816 && (brand != 1751476579 || !acceptHeic)) {
                                        int[] brands = Mp4Sniffer.COMPATIBLE_BRANDS;
                                        int index = 0;
                                        while (true) {
                                            if (index >= 29) {
                                                continue brandLoop;
                                            }
                                            if (brands[index] == brand) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    // The first passing brand is enough, and the rest of the list
                                    // is not read.
                                    foundGoodFileType = 1;
                                    break;
                                }
                                // The second entry is not a brand.
                                buffer.skip(4);
                            }
                            if (foundGoodFileType == 0) {
                                return false;
                            }
                        } else if (atomDataSize != 0) {
                            input.skipPeek(atomDataSize);
                        }
                        continue;
                    }
                    result = true;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
            isFragmented = false;
            break;
        }
        // A fragmented stream sniffed with fragmented false returns false, and so does any stream
        // with no compatible brand.
        return foundGoodFileType == 0 || fragmented != isFragmented ? false : result;
    }
}
