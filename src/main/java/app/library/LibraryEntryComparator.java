/*
 * A single Comparator whose rule is chosen by kind. Kind 0 applies an ordering and breaks ties by
 * lastOpened, newest first. Kinds 1 and 2 wrap another comparator and break ties on v0.m_2 items
 * by layout node order or by the int g. Kind 3 orders keyed items by their position in a list. Any
 * other kind, including the default 4, compares int arrays element by element on their first two
 * entries.
 */
package app.library;

import java.util.Comparator;
import java.util.List;

public final class LibraryEntryComparator implements Comparator {
    public final int kind;
    /**
     * Holds the ordering, comparator, list or nothing, depending on kind; a mismatch fails at the
     * cast inside compare.
     */
    public Object target;

    public LibraryEntryComparator() {
        this.kind = 4;
    }

    public LibraryEntryComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public LibraryEntryComparator(Comparator comparator) {
        this.kind = 1;
        this.target = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                b2.g_2 ordering = (b2.g_2) this.target;
                int result = ordering.compare(a, b);
                if (result != 0) {
                    return result;
                } else {
                    // b is passed before a, which reverses the order, so entries opened at 200 and
                    // 100 that tie on the ordering put 200 first.
                    long lastOpenedB = ((LibraryEntry) b).lastOpened;
                    long lastOpenedA = ((LibraryEntry) a).lastOpened;
                    return d2.c_2.y(Long.valueOf(lastOpenedB), Long.valueOf(lastOpenedA));
                }
            }
            case 1: {
                Comparator comparator = (Comparator) this.target;
                int result = comparator.compare(a, b);
                if (result != 0) {
                    return result;
                } else {
                    o0.D_2 nodeA = ((v0.m_2) a).c;
                    o0.D_2 nodeB = ((v0.m_2) b).c;
                    return o0.D_2.P.compare(nodeA, nodeB);
                }
            }
            case 2: {
                LibraryEntryComparator libraryEntryComparator = (LibraryEntryComparator) this.target;
                int result = libraryEntryComparator.compare(a, b);
                if (result != 0) {
                    return result;
                } else {
                    // Case 2 wraps another LibraryEntryComparator, so tie-breaks compose: the
                    // inner rule first, then g ascending.
                    return d2.c_2.y(Integer.valueOf(((v0.m_2) a).g), Integer.valueOf(((v0.m_2) b).g));
                }
            }
            case 3: {
                x1.h_2 keyedA = (x1.h_2) a;
                x1.h_2 keyedB = (x1.h_2) b;
                String keyA = keyedA.a;
                List order = (List) this.target;
                // indexOf gives -1 for keys not in the list, so unlisted keys sort before listed
                // ones; with order [x, y], the keys z, y and x sort as z, x, y.
                int indexA = order.indexOf(keyA);
                int indexB = order.indexOf(keyedB.a);
                return indexA < indexB ? -1 : (indexA == indexB ? 0 : 1);
            }
            default: {
                // The first element decides and the second only breaks ties, so [1,5] sorts before
                // [2,0] and [1,3] before [1,5].
                int[] pairA = (int[]) a;
                int[] pairB = (int[]) b;
                int result;
                result = 0;

                int firstA = pairA[0];
                int firstB = pairB[0];
                if (firstA < firstB) {
                    result = -1;
                    return result;
                } else if (firstA > firstB) {
                    result = 1;
                    return result;
                } else {
                    int secondA = pairA[1];
                    int secondB = pairB[1];
                    if (secondA < secondB) {
                        result = -1;
                        return result;
                    } else if (secondA > secondB) {
                        result = 1;
                        return result;
                    } else {
                        return result;
                    }
                }
            }
        }
    }
}
