/*
 * Suspension frame for ResumeStore.commitCatalog. It keeps a catalog and cursor, and on resume
 * stores the result, sets the top bit of state and re-enters commitCatalog with itself.
 */
package app.library;

public final class CommitCatalogContinuation extends j2.c_2 {
    public ResumeStore catalog;
    public I2.a_2 cursor;
    public Object lastResult;
    public int state;
    public final ResumeStore store;

    public CommitCatalogContinuation(ResumeStore resumeStore, j2.c_2 completion) {
        super(completion);
        this.store = resumeStore;
    }

    @Override
    public final Object l(Object result) {
        this.lastResult = result;
        this.state |= Integer.MIN_VALUE;
        return this.store.commitCatalog(this);
    }
}
