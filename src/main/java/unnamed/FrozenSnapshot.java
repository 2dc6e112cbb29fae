/*
 * Read-only snapshot that counts its readers, starting at one. retain adds a reader and release
 * removes one, calling onLastRelease when the count reaches zero; dispose releases once, marks the
 * snapshot disposed and discards it under the kernel lock. Nested snapshots keep this id and
 * invalid set and combine read observers.
 */
package unnamed;

public final class FrozenSnapshot extends Task {
   public final Action readObserver;
   public int readers;

   public FrozenSnapshot(long id, ab6 invalid, Action readObserver) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.readers = 1;
   }

   @Override
   public final void dispose() {
      // The disposed flag makes repeated dispose calls do nothing, so the reader count drops only
      // once through dispose.
      if (!this.disposed) {
         this.release();
         this.disposed = true;
         synchronized (SnapshotKernel.lock) {
            this.discard();
         }
      }
   }

   @Override
   public final Action getPreviousSnapshot() {
      return null;
   }

   @Override
   public final Action getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final boolean getReadOnly() {
      return true;
   }

   @Override
   public final void notifyObjectsInitialized() {
   }

   @Override
   public final void recordModified(sj6 state) {
      TypeConverter2 converter = SnapshotKernel.converter;
      // Every modification in this snapshot fails, in line with getReadOnly returning true.
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final void release() {
      // Pre-decrement: with one reader, release takes the count to 0 and runs onLastRelease; a
      // count already at 0 goes negative and does not run it again.
      if (--this.readers == 0) {
         this.onLastRelease();
      }
   }

   @Override
   public final void retain() {
      ++this.readers;
   }

   @Override
   public final Task takeNestedSnapshot(Action observer) {
      // Registers this snapshot with the kernel before the nested one is built; the child gets a
      // merged observer of the given one and this snapshot's read observer.
      SnapshotKernel.register(this);
      return new ChainedResource(this.id, this.invalid, SnapshotKernel.mergeReadObservers(observer, this.readObserver, true), this);
   }
}
