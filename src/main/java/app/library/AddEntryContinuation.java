/*
 * Suspension frame for ResumeStore.addEntry. It keeps the uri, title, format, addedAt and cursor
 * across suspensions. On resume it stores the result, sets the top bit of state and re-enters
 * addEntry with itself.
 */
package app.library;

public final class AddEntryContinuation extends j2.c_2 {
    public Object result;
    public String uri;
    public String title;
    public String format;
    public I2.a_2 cursor;
    public long addedAt;
    public Object lastResult;
    public int state;
    public final ResumeStore store;

    public AddEntryContinuation(ResumeStore resumeStore, j2.c_2 completion) {
        super(completion);
        this.store = resumeStore;
    }

    @Override
    public final Object l(Object result) {
        this.lastResult = result;
        this.state |= Integer.MIN_VALUE;
        return this.store.addEntry(null, null, null, 0L, this);
    }
}
