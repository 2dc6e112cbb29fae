/*
 * Holds a track's name, kind and output file, plus mutable progress that starts at position -1 and
 * started false until callers update it; a null kind throws in the constructor.
 */
package unnamed;

import java.io.File;

import tv.own.owntv.core.recording.DashTrackKind;

public final class DashTrackRecord {
    public final String name;
    public final DashTrackKind kind;
    public final File file;
    public long position;
    public boolean started;

    public DashTrackRecord(String str, DashTrackKind dashTrackKind, File file) {
        dashTrackKind.getClass();
        this.name = str;
        this.kind = dashTrackKind;
        this.file = file;
        this.position = -1L;
        this.started = false;
    }
}
