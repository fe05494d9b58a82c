package sorting;

import app.importer.LibraryItem;
import app.library.LibraryEntry;

import java.util.Comparator;

/**
 * Mode 1 orders library entries by title, mode 2 by last opened (newest first), and any other mode
 * orders found files by name. Titles and names compare without case.
 */
public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 1:
                return String.CASE_INSENSITIVE_ORDER.compare(((LibraryEntry) a).title, ((LibraryEntry) b).title);
            case 2:
                return Long.compare(((LibraryEntry) b).lastOpened, ((LibraryEntry) a).lastOpened);
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(((LibraryItem) a).name, ((LibraryItem) b).name);
        }
    }
}
