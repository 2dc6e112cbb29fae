/*
 * Stores sample bytes in a chain of allocation nodes that cover absolute stream positions, each
 * node allocationLength bytes long, and reads them back into sample buffers. Writers call
 * ensureWriteSpace so the tail node gets pool memory and to learn how many bytes fit in it. The
 * static readTo helpers walk forward from any node to a position and return the node where they
 * stopped, so the caller can resume without scanning again. readEncryptionData parses a sample's
 * encryption header and supplemental-data prefix before copying the payload. discardTo hands fully
 * read allocations back to the pool and advances readNode, pulling writeNode along with it when
 * needed.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleDataQueue {
    public final ScheduleRepository allocator;
    /**
     * The span in bytes of each node; every new AllocationNode is created with this length.
     */
    public final int allocationLength;
    public final BitReader scratch;
    /**
     * Tail of the chain. ensureWriteSpace gives it memory when it has none and links a fresh node
     * after it.
     */
    public AllocationNode lastAllocationNode;
    /**
     * Oldest node still held. discardTo releases nodes from here forward.
     */
    public AllocationNode readNode;
    public AllocationNode writeNode;
    /**
     * Absolute number of bytes written. It is compared with the tail's end position to size the
     * next write.
     */
    public long totalBytesWritten;

    public SampleDataQueue(ScheduleRepository scheduleRepository) {
        this.allocator = scheduleRepository;
        // getClass() on the pool allocator throws if it is null, so construction fails early when
        // the repository has none. The lock is held while reading it.
        synchronized (scheduleRepository) {
            ((LoadController) scheduleRepository.loadControl).allocator.getClass();
        }
        this.allocationLength = 65536;
        this.scratch = new BitReader(32);
        // Read, write and tail start on one node at position 0 that has no memory until
        // ensureWriteSpace runs.
        AllocationNode node = new AllocationNode(0L, 65536);
        this.readNode = node;
        this.writeNode = node;
        this.lastAllocationNode = node;
    }

    /**
     * Copies length bytes starting at the absolute position into target, advancing target's
     * position. It returns the node where reading stopped. The start node must lie at or before
     * position, and the first loop skips forward to the node that contains it.
     */
    public static AllocationNode readToBuffer(AllocationNode node, long position, ByteBuffer target, int length) {
        while (position >= node.endPosition) {
            node = (AllocationNode) node.next;
        }
        while (length > 0) {
            // Each pass copies only up to the end of the current node. For example, reading 100
            // bytes at 65500 from a node ending at 65536 copies 36 bytes and then 64 from the next
            // node.
            int min = Math.min(length, (int) (node.endPosition - position));
            Allocation allocation = (Allocation) node.allocation;
            // The index into the backing array is the distance from the node's start plus the
            // allocation's own offset within that array.
            target.put(allocation.data, (int) (position - node.startPosition) + allocation.offset, min);
            length -= min;
            position += min;
            // The reader moves on only when the current node is used up, so a read ending mid-node
            // returns that same node for the next call.
            if (position == node.endPosition) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as readToBuffer, but into a byte array filled from index 0. The expression length
     * - remaining gives the next write index.
     */
    public static AllocationNode readToArray(AllocationNode node, long position, byte[] target, int length) {
        while (position >= node.endPosition) {
            node = (AllocationNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (node.endPosition - position));
            Allocation allocation = (Allocation) node.allocation;
            System.arraycopy(allocation.data, (int) (position - node.startPosition) + allocation.offset, target, length - remaining, min);
            remaining -= min;
            position += min;
            if (position == node.endPosition) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    /**
     * Fills the buffer from the sample window described by extras.offset and extras.size. Any
     * encryption header and supplemental-data size prefix are consumed first, and extras moves
     * past them so it describes what is left. Returns the node where reading ended.
     */
    public static AllocationNode readEncryptionData(AllocationNode node, SampleBuffer buffer, SampleExtras extras, BitReader scratch) {
        // Encrypted sample: the signal byte, IV and optional subsample layout precede the sample data.
        if (buffer.hasFlag(1073741824)) {
            long offset = extras.offset;
            int subsampleCount = 1;
            scratch.reset(1);
            AllocationNode signalNode = readToArray(node, offset, scratch.data, 1);
            long position = offset + 1L;
            byte[] signalData = scratch.data;
            int index = 0;
            byte signalByte = signalData[0];
            // The top bit of the signal byte flags subsample encryption, and the low 7 bits give
            // the IV size. For example, 0x88 means subsample encryption with an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;
            SampleCryptoInfo cryptoInfo = buffer.cryptoInfo;
            byte[] iv = cryptoInfo.iv;
            // The IV array is reused and zeroed, or else created at 16 bytes, so an IV shorter
            // than the array leaves zero bytes after it.
            if (iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            node = readToArray(signalNode, position, cryptoInfo.iv, ivSize);
            position += ivSize;
            if (subsampleEncryption) {
                // With subsample encryption, a 2-byte unsigned count follows the IV; otherwise the
                // sample counts as a single subsample.
                scratch.reset(2);
                node = readToArray(node, position, scratch.data, 2);
                position += 2L;
                subsampleCount = scratch.readUnsignedShort();
            }
            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            // Arrays that are already long enough are reused, so they may hold more entries than
            // subsampleCount; numSubSamples says how many are valid.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample entry takes 6 bytes: a 2-byte clear length followed by a 4-byte
                // encrypted length. Three subsamples therefore read 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                scratch.reset(subsampleDataLength);
                node = readToArray(node, position, scratch.data, subsampleDataLength);
                position += subsampleDataLength;
                scratch.setPosition(0);
                for (; index < subsampleCount; index++) {
                    clearDataSizes[index] = scratch.readUnsignedShort();
                    encryptedDataSizes[index] = scratch.readInt();
                }
            } else {
                // Without a subsample table, everything after the header is encrypted. For
                // example, a 1000-byte sample with a 1-byte signal and an 8-byte IV gives 1000 - 9
                // = 991 encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = extras.size - (int) (position - extras.offset);
            }
            EncryptionData encryptionData = (EncryptionData) extras.cryptoData;
            String info = AudioUtil.INFO;
            byte[] key = encryptionData.encryptionKey;
            byte[] sampleIv = cryptoInfo.iv;
            int mode = encryptionData.cryptoMode;
            int encryptedBlocks = encryptionData.encryptedBlocks;
            int clearBlocks = encryptionData.clearBlocks;
            // The parsed layout goes both onto the wrapper and onto the framework
            // MediaCodec.CryptoInfo. They are given the same array and key references.
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = sampleIv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.frameworkInfo;
            frameworkInfo.numSubSamples = subsampleCount;
            frameworkInfo.numBytesOfClearData = clearDataSizes;
            frameworkInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkInfo.key = key;
            frameworkInfo.iv = sampleIv;
            frameworkInfo.mode = mode;
            ObjectPair patternHolder = cryptoInfo.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.second;
            // The encrypted and clear block counts are set on the pattern, and that pattern is
            // then applied to the CryptoInfo held in the pattern holder.
            pattern.set(encryptedBlocks, clearBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.first).setPattern(pattern);
            long startOffset = extras.offset;
            // The header bytes read are removed from the sample window, so the later steps start
            // at the payload.
            int bytesRead = (int) (position - startOffset);
            extras.offset = startOffset + bytesRead;
            extras.size -= bytesRead;
        }
        // Sample with supplemental data: a 4-byte length prefix, the sample data, then the supplemental bytes.
        if (buffer.hasFlag(268435456)) {
            // The first 4 bytes give the main sample's size. They are taken out of the window
            // before the payload is read.
            scratch.reset(4);
            AllocationNode sizeNode = readToArray(node, extras.offset, scratch.data, 4);
            int sampleSize = scratch.readInt();
            extras.offset += 4L;
            extras.size -= 4;
            buffer.ensureCapacity(sampleSize);
            AllocationNode dataNode = readToBuffer(sizeNode, extras.offset, buffer.data, sampleSize);
            extras.offset += sampleSize;
            // Whatever follows the main sample is supplemental data. For example, a window of 500
            // bytes after the prefix with a sampleSize of 400 leaves 100 supplemental bytes.
            int remaining = extras.size - sampleSize;
            extras.size = remaining;
            Buffer supplemental = buffer.supplementalData;
            // The existing supplemental buffer is cleared and reused when its capacity is enough;
            // otherwise a buffer of exactly the remaining size replaces it.
            if (supplemental != null && supplemental.capacity() >= remaining) {
                ((Buffer) buffer.supplementalData).clear();
            } else {
                buffer.supplementalData = ByteBuffer.allocate(remaining);
            }
            return readToBuffer(dataNode, extras.offset, buffer.supplementalData, extras.size);
        }
        // This covers a plain sample, or an encrypted one without supplemental data: the rest of
        // the window goes straight into buffer.data.
        buffer.ensureCapacity(extras.size);
        return readToBuffer(node, extras.offset, buffer.data, extras.size);
    }

    /**
     * Releases, in order from readNode, every node whose end is at or before position, and leaves
     * readNode on the node that contains position. A position of -1 skips all of this.
     */
    public final void discardTo(long position) {
        if (position != -1) {
            AllocationNode node;
            while (true) {
                node = this.readNode;
                if (position < node.endPosition) {
                    break;
                }
                ScheduleRepository scheduleRepository = this.allocator;
                Allocation allocation = (Allocation) node.allocation;
                // The repository lock is held around the whole release, with the pool's own lock
                // inside it. Returning the allocation to availableAllocations and decrementing
                // allocatedCount therefore happen together.
                synchronized (scheduleRepository) {
                    PooledAllocator pool = ((LoadController) scheduleRepository.loadControl).allocator;
                    synchronized (pool) {
                        Allocation[] available = (Allocation[]) pool.availableAllocations;
                        int index = pool.availableCount;
                        pool.availableCount = index + 1;
                        available[index] = allocation;
                        pool.allocatedCount--;
                    }
                    scheduleRepository.release(allocation);
                }
                AllocationNode first = this.readNode;
                // Clearing allocation and next detaches the released node from both the pool
                // memory and the chain.
                first.allocation = null;
                AllocationNode next = (AllocationNode) first.next;
                first.next = null;
                this.readNode = next;
            }
            // If writeNode lay before the new readNode, it jumps forward so it never points at a
            // released node.
            if (this.writeNode.startPosition < node.startPosition) {
                this.writeNode = node;
            }
        }
    }

    /**
     * Makes sure the tail node has memory and returns how many of the requested bytes fit before
     * the tail's end. For example, asking for 1000 bytes with 300 left in the node returns 300.
     */
    public final int ensureWriteSpace(int length) {
        AllocationNode node = this.lastAllocationNode;
        // Memory is obtained only when the tail has none; a new empty node at the tail's end
        // position is then linked after it.
        if (((Allocation) node.allocation) == null) {
            ScheduleRepository scheduleRepository = this.allocator;
            Allocation allocation;
            synchronized (scheduleRepository) {
                allocation = ((LoadController) scheduleRepository.loadControl).allocator.allocate();
                ((HashMap) scheduleRepository.allocationOwners).put(allocation, (PlayerId) scheduleRepository.playerId);
                PlayerLoadState loadState = (PlayerLoadState) ((LoadController) scheduleRepository.loadControl).playerStates.get((PlayerId) scheduleRepository.playerId);
                if (loadState != null) {
                    synchronized (loadState) {
                        loadState.allocationCount++;
                    }
                }
            }
            AllocationNode next = new AllocationNode(this.lastAllocationNode.endPosition, this.allocationLength);
            node.allocation = allocation;
            node.next = next;
        }
        return Math.min(length, (int) (this.lastAllocationNode.endPosition - this.totalBytesWritten));
    }
}
