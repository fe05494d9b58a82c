/*
 * Suspension frame for ResumeStore.updateEntry. It keeps the entry, list, cursor and offset across
 * suspensions. On resume it records the result, sets the top bit of state and calls updateEntry
 * again with itself as the continuation.
 */
package app.library;

import java.util.List;

public final class LibraryAddContinuation extends j2.c_2 {
    public Object entry;
    public List entries;
    public I2.a_2 cursor;
    public long offset;
    public Object lastResult;
    public int state;
    public final ResumeStore store;

    public LibraryAddContinuation(ResumeStore resumeStore, j2.c_2 completion) {
        super(completion);
        this.store = resumeStore;
    }

    @Override
    public final Object l(Object result) {
        this.lastResult = result;
        this.state |= Integer.MIN_VALUE;
        return this.store.updateEntry(null, 0L, this);
    }
}
