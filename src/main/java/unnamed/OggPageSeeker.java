/*
 * Finds byte positions in an Ogg stream by working in granule positions read from page headers.
 * The caller calls readSeekPosition repeatedly. Each non-negative return is a byte position to
 * move the input to; -1 means there is nothing more to do, and any other negative value carries
 * the granule that was found. Unless the payload length matches the byte range or the format is
 * streaming, the seeker first scans near the end to learn totalDurationUs. startSeek then sets up
 * a bisection (state 2) that ends in a page-by-page forward skip (state 3).
 */
package unnamed;

import java.io.EOFException;

/**
 * A {@link PageSeeker} for seeking in ogg streams.
 */
public final class OggPageSeeker implements PageSeeker {

    /**
     * Reused across calls; case 1 clears its header fields before it scans.
     */
    public final PageHeader pageReader;
    public final OggStreamSource streamSource;

    public final long startPosition;
    public final long endPosition;
    public long totalDurationUs;

    /**
     * Set by startSeek to the requested time clamped into 0 to totalDurationUs - 1.
     */
    public long targetGranule;

    // 0: seek to end, 1: read last page, 2: bisect towards the target granule,
    // 3: skip pages up to the target granule, 4: finished.
    public byte seekState;

    /**
     * Byte bounds of the bisection range; lastPageGranule and endGranule hold the granules known
     * at the start and end bounds.
     */
    public long searchStartPosition;
    public long searchEndPosition;
    public long lastPageGranule;
    public long endGranule;
    /**
     * Input position when the end scan began; after the scan it is returned so that reading
     * resumes there.
     */
    public long firstPayloadPosition;

    /**
     * Construct an {@link OggPageSeeker}.
     *
     * @param startPosition The start position (inclusive) of the stream in the underlying input
     *                      stream.
     * @param endPosition   The end position (exclusive) of the stream in the underlying input
     *                      stream.
     */
    public OggPageSeeker(
            OggStreamSource streamSource, long startPosition, long endPosition, long payloadLength, long firstPayloadPage, boolean isStreamingFormat) {
        // Requires 0 <= startPosition < endPosition.
        Dispatch.checkArgument(startPosition >= 0L && endPosition > startPosition);
        this.streamSource = streamSource;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        if (payloadLength != endPosition - startPosition && !isStreamingFormat) {
            seekState = 0;
        } else {
            // In this branch no end scan runs, and firstPayloadPage is taken directly as the
            // total.
            totalDurationUs = firstPayloadPage;
            seekState = 4;
        }
        pageReader = new PageHeader();
    }

    @Override
    public final SeekIndex createSeekMap() {
        // Stays null while totalDurationUs is 0, for example before the end scan completes.
        return totalDurationUs != 0L ? new OggSeekIndex(this) : null;
    }

    @Override
    public final void startSeek(long timeUs) {
        // Example: with a total of 48000 and a request for 60000, the target becomes 47999.
        targetGranule = AudioUtil.constrainValue(timeUs, 0L, totalDurationUs - 1L);
        seekState = 2;
        searchStartPosition = startPosition;
        searchEndPosition = endPosition;
        lastPageGranule = 0L;
        endGranule = totalDurationUs;
    }

    @Override
    public final long readSeekPosition(RandomAccessInput input) throws EOFException, MalformedDataException {
        PageHeader pageReader = this.pageReader;

        switch (seekState) {
            case 0: {
                long limit = input.getPosition();
                firstPayloadPosition = limit;
                seekState = 1;
                // Example: with endPosition 1000000 and the input at 100, the caller is sent to
                // 934693.
                long inputLimit = endPosition - 65307L;
                if (inputLimit > limit) {
                    return inputLimit;
                }
                // Close enough to the end: read the last page right away.
            }
            case 1: {
                // Clears the previous header so that a stale granule or size is not read as this
                // page's.
                pageReader.headerType = 0;
                pageReader.granulePosition = 0L;
                pageReader.pageSegmentCount = 0;
                pageReader.headerSize = 0;
                pageReader.payloadSize = 0;
                // If no page is found at all, EOFException is thrown.
                if (!pageReader.seekNextPage(input, -1L)) {
                    throw new EOFException();
                }
                pageReader.readHeader(input, false);
                input.advancePeekPosition(pageReader.headerSize + pageReader.payloadSize);
                long pageGranulePosition = pageReader.granulePosition;
                // Header type bit 0x04 is the Ogg end-of-stream flag. The scan stops there, when
                // no further page exists, when endPosition is reached, or when a header fails to
                // read. The granule kept is the one from the last page that was fully peeked.
                while ((pageReader.headerType & 0x04) != 0x04
                        && pageReader.seekNextPage(input, -1L)
                        && input.getPosition() < endPosition
                        && pageReader.readHeader(input, true)) {
                    int pageSize = pageReader.headerSize + pageReader.payloadSize;
                    try {
                        input.advancePeekPosition(pageSize);
                    } catch (Exception e) {
                        // A truncated page ends the scan.
                        if (e instanceof EOFException) {
                            break;
                        }
                        throw e;
                    }
                    pageGranulePosition = pageReader.granulePosition;
                }
                totalDurationUs = pageGranulePosition;
                seekState = 4;
                return firstPayloadPosition;
            }
            case 2: {
                long position;
                // An empty range ends the bisection, and control falls into the linear skip.
                if (searchStartPosition == searchEndPosition) {
                    position = -1L;
                } else {
                    long currentPosition = input.getPosition();
                    if (!pageReader.seekNextPage(input, searchEndPosition)) {
                        position = searchStartPosition;
                        // No page exists before the end bound and the input already sits at the
                        // range start, so there is no position left to try.
                        if (position == currentPosition) {
                            Logger2.fail("No ogg page can be found.");
                            return 0L;
                        }
                    } else {
                        pageReader.readHeader(input, false);
                        // The header was only peeked, so the peek is reset to leave the input
                        // where it was.
                        input.resetPeekPosition();
                        long pageGranule = pageReader.granulePosition;
                        long granuleDistance = targetGranule - pageGranule;
                        int pageSize = pageReader.headerSize + pageReader.payloadSize;
                        // Example: target 100000 and page granule 50000 give a distance of 50000,
                        // which is under 72000, so the bisection stops and the linear skip begins.
                        if (0L <= granuleDistance && granuleDistance < 72000L) {
                            position = -1L;
                        } else {
                            // A page past the target pulls the end bound back to this page.
                            // Otherwise the start bound moves just past the page.
                            if (granuleDistance < 0L) {
                                searchEndPosition = currentPosition;
                                endGranule = pageGranule;
                            } else {
                                searchStartPosition = input.getPosition() + pageSize;
                                lastPageGranule = pageReader.granulePosition;
                            }
                            position = searchStartPosition;
                            // Once fewer than 100000 bytes remain, the range collapses to its
                            // start, so the next call finds it empty and switches to state 3.
                            if (searchEndPosition - position < 100000L) {
                                searchEndPosition = position;
                            } else {
                                // The estimate backs up by one page size, or two when the page
                                // lies past the target, then steps forward in proportion to the
                                // granule distance over the granule span of the range. Example: a
                                // range of 1000000 bytes, distance 20000, span 200000, input at
                                // 500000 and a page size of 4000 give 496000 + 100000 = 596000,
                                // clamped to the range.
                                long backtrack = pageSize * (granuleDistance <= 0L ? 2L : 1L);
                                long nextSearchPos = input.getPosition() - backtrack;
                                long reducedSearchRange = searchEndPosition - searchStartPosition;
                                long stepDistance = reducedSearchRange * granuleDistance
                                        / (endGranule - lastPageGranule);
                                position = AudioUtil.constrainValue(
                                        stepDistance + nextSearchPos, searchStartPosition, searchEndPosition - 1L);
                            }
                        }
                    }
                }
                // Any non-negative position is handed back for the caller to move to. -1 falls
                // through to the skip in this same call.
                if (position != -1L) {
                    return position;
                }
                seekState = 3;
            }
            case 3: {
                while (true) {
                    // Peeks pages one after another, recording each one's input position and
                    // granule, until a page passes the target. Example: a lastPageGranule of 47000
                    // returns -47002.
                    pageReader.seekNextPage(input, -1L);
                    pageReader.readHeader(input, false);
                    if (pageReader.granulePosition > targetGranule) {
                        input.resetPeekPosition();
                        seekState = 4;
                        return -(lastPageGranule + 2L);
                    }
                    input.advancePeekPosition(pageReader.headerSize + pageReader.payloadSize);
                    searchStartPosition = input.getPosition();
                    lastPageGranule = pageReader.granulePosition;
                }
            }
            case 4:
                // Seeking is finished, or was never needed.
                return -1L;
            default:
                Preconditions2.failIllegalState();
                return 0L;
        }
    }
}
