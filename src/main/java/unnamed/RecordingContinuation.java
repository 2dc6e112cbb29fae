/*
 * Carries the state of RecordingDownloader.runRecording: z stores the resumed result, sets the
 * sign bit of stateFlags and calls runRecording again with this continuation. Apart from owner,
 * its fields are public and non-final, so runRecording can keep working values in them.
 */
package unnamed;

import tv.own.owntv.core.model.RecordingFailure;

public final class RecordingContinuation extends bn0 {
    public Object result;
    public int stateFlags;
    public j42 sourceHolder;
    public FileHandle mediaRequest;
    public RecordingEntity recordingState;
    public RecordingFailure failure;
    public Throwable error;
    public int label;
    public long pagesTotal;
    public long position;
    public final RecordingDownloader owner;

    public RecordingContinuation(RecordingDownloader recordingDownloader, bn0 completion) {
        super(completion);
        this.owner = recordingDownloader;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        int i = this.stateFlags;
        this.stateFlags = i | Integer.MIN_VALUE;
        return this.owner.runRecording(0L, null, this);
    }
}
