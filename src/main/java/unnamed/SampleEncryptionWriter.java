/*
 * Writes per-sample encryption data to a SampleOutput and steps through samples grouped in runs.
 * While writing is true, flags, boxes and subsample tables come from info; otherwise flags come
 * from seekIndex. The constructor ends with reset, which clears info and the counters. writeSample
 * emits the signal byte, the IV and any subsample table for the current sample and returns how
 * many bytes it wrote.
 */
package unnamed;

public final class SampleEncryptionWriter {
    public int sampleIndex;
    public int subsampleIndex;
    public int subsampleCount;
    public int totalCount;
    public boolean writing;
    public final SampleOutput trackOutput;
    public SeekIndex seekIndex;
    public SampleDefaults sampleReader;
    public TrackFormat format;
    public final FragmentState info;
    public final BinaryInput subsampleInput;
    public final BinaryInput headerInput;
    public final BinaryInput lengthInput;
    public TrackFormat pending;

    public SampleEncryptionWriter(SampleOutput trackOutput, SeekIndex seekIndex, SampleDefaults sampleReader, TrackFormat format) {
        this.trackOutput = trackOutput;
        this.seekIndex = seekIndex;
        this.sampleReader = sampleReader;
        this.format = format;
        info = new FragmentState();
        subsampleInput = new BinaryInput();
        headerInput = new BinaryInput(1);
        lengthInput = new BinaryInput();
        // A deferred mime type keeps the format in pending and skips the writeFormat call below.
        if (MimeTypeUtils.isDeferredFormat(format.mimeType)) {
            pending = format;
        }
        this.seekIndex = seekIndex;
        this.sampleReader = sampleReader;
        if (pending == null) {
            trackOutput.writeFormat(this.format);
        }
        reset();
    }

    public final EncryptionBox getEncryption() {
        if (this.writing) {
            FragmentState info = this.info;
            SampleDefaults defaults = info.defaults;
            String label = SystemInfo.label;
            int descriptionIndex = defaults.descriptionIndex;
            EncryptionBox encryption = info.encryptionBox;
            // A box set on the fragment wins. Otherwise the track's box at the sample description
            // index is used.
            if (encryption == null) {
                EncryptionBox[] boxes = seekIndex.track.encryptionBoxes;
                if (boxes == null) {
                    encryption = null;
                } else {
                    encryption = boxes[descriptionIndex];
                }
            }
            // A box not marked encrypted counts as no encryption.
            if (encryption != null && encryption.isEncrypted) {
                return encryption;
            }
        }
        return null;
    }

    public final int getFlags() {
        int flags;
        if (!writing) {
            flags = seekIndex.flags[sampleIndex];
        } else if (info.syncFlags[sampleIndex]) {
            flags = 1;
        } else {
            flags = 0;
        }
        // For example, a sync sample while writing with an encrypted box gives 0x40000001.
        if (getEncryption() != null) {
            return 0x40000000 | flags;
        }
        return flags;
    }

    public final boolean advance() {
        sampleIndex++;
        if (!writing) {
            return false;
        }
        // With runLengths[0] = 3, the third advance returns false, moves to run 1 and resets
        // subsampleIndex. runLengths must have an entry at the current run.
        int index = ++this.subsampleIndex;
        int[] runLengths = info.runLengths;
        int run = this.subsampleCount;
        if (index == runLengths[run]) {
            this.subsampleCount = run + 1;
            this.subsampleIndex = 0;
            return false;
        }
        return true;
    }

    public final void reset() {
        FragmentState info = this.info;
        info.runCount = 0;
        info.baseTime = 0L;
        info.baseTimeSet = false;
        info.hasSubsampleData = false;
        info.dataPending = false;
        info.encryptionBox = null;
        sampleIndex = 0;
        subsampleCount = 0;
        subsampleIndex = 0;
        totalCount = 0;
        writing = false;
    }

    public final int writeSample(int sampleSize, int clearSize) {
        EncryptionBox encryption = getEncryption();
        if (encryption == null) {
            return 0;
        }
        int ivSize = encryption.ivSize;
        FragmentState info = this.info;
        BinaryInput ivData;
        // A zero IV size means the box's constant IV is written from lengthInput, and its length
        // becomes ivSize.
        if (ivSize != 0) {
            ivData = info.encryptionData;
        } else {
            byte[] constantIv = encryption.constantIv;
            String label = SystemInfo.label;
            int length = constantIv.length;
            ivData = lengthInput;
            ivData.resetWith(length, constantIv);
            ivSize = constantIv.length;
        }
        int sampleIndex = this.sampleIndex;
        int hasSubsamples;
        if (info.hasSubsampleData && info.subsampleFlags[sampleIndex]) {
            hasSubsamples = 1;
        } else {
            hasSubsamples = 0;
        }
        int writeSubsamples;
        if (hasSubsamples == 0 && clearSize == 0) {
            writeSubsamples = 0;
        } else {
            writeSubsamples = 1;
        }
        BinaryInput headerInput = this.headerInput;
        // Bit 7 marks that a subsample table follows and the low bits hold ivSize, so ivSize 8
        // with a table gives 0x88.
        headerInput.data[0] = (byte) ((writeSubsamples != 0 ? 128 : 0) | ivSize);
        headerInput.setPosition(0);
        SampleOutput trackOutput = this.trackOutput;
        trackOutput.writeData(headerInput, 1, 1);
        trackOutput.writeData(ivData, ivSize, 1);
        if (writeSubsamples == 0) {
            // The signal byte plus the IV, for example 17 bytes for a 16-byte IV.
            return ivSize + 1;
        }
        BinaryInput subsampleInput = this.subsampleInput;
        if (hasSubsamples == 0) {
            // A single subsample entry: clear size, then the sample size.
            subsampleInput.reset(8);
            byte[] data = subsampleInput.data;
            // Bytes 0 and 1 hold the entry count, 1, as a big-endian short.
            data[0] = 0;
            data[1] = 1;
            data[2] = (byte) (clearSize >> 8 & 0xff);
            // The clear size is written as two big-endian bytes.
            data[3] = (byte) (clearSize & 0xff);
            // Only the low 16 bits of clearSize are kept, and sampleSize takes four bytes.
            data[4] = (byte) (sampleSize >> 24 & 0xff);
            data[5] = (byte) (sampleSize >> 16 & 0xff);
            data[6] = (byte) (sampleSize >> 8 & 0xff);
            data[7] = (byte) (sampleSize & 0xff);
            trackOutput.writeData(subsampleInput, 8, 1);
            // The signal byte plus the 8-byte table, so ivSize 16 returns 25.
            ivSize += 9;
            return ivSize;
        }
        BinaryInput encryptionData = info.encryptionData;
        int entryCount = encryptionData.readUnsignedShort();
        // The count is peeked and then rewound so that the table copied below includes it.
        encryptionData.skipBytes(-2);
        // Two count bytes plus 6 bytes per entry, so 3 entries give 20.
        int subsampleLength = entryCount * 6 + 2;
        if (clearSize != 0) {
            // Add the extra clear bytes to the first subsample entry.
            subsampleInput.reset(subsampleLength);
            byte[] data = subsampleInput.data;
            encryptionData.readBytes(data, 0, subsampleLength);
            int firstClear = ((data[2] & 0xff) << 8 | data[3] & 0xff) + clearSize;
            data[2] = (byte) (firstClear >> 8 & 0xff);
            data[3] = (byte) (firstClear & 0xff);
        } else {
            subsampleInput = encryptionData;
        }
        trackOutput.writeData(subsampleInput, subsampleLength, 1);
        // For example, ivSize 8 with 3 entries returns 29.
        return ivSize + 1 + subsampleLength;
    }
}
