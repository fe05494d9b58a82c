/*
 * Places a list of placeables in a scope, or reads one by index, depending on kind.
 * MaxSizeMeasurePolicy builds kind 0 from its measured children. Kinds 0 to 3 and the default all
 * put every child at offset 0, 0 in list order.
 */
package app.layout;

import java.util.ArrayList;

public final class PlaceableAction extends r2.j_2 implements q2.c_2 {
    public final int kind;
    public final ArrayList children;

    public PlaceableAction(int kind, ArrayList children) {
        super(1);
        this.kind = kind;
        this.children = children;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 uses m0.L_2.d; kinds 1, 2 and the default use m0.L_2.f and kind 3 uses
                // m0.L_2.g, with otherwise matching loops.
                m0.L_2 scope = (m0.L_2) obj;
                // The size is read once, so the list must not shrink during placement or get
                // throws IndexOutOfBoundsException.
                int size = this.children.size();
                for (int i = 0; i < size; i++) {
                    m0.M_2 placeable = (m0.M_2) this.children.get(i);
                    m0.L_2.d(scope, placeable, 0, 0);
                }
                return d2.o_2.a;
            case 1:
                m0.L_2 scope2 = (m0.L_2) obj;
                int size2 = this.children.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    m0.M_2 placeable2 = (m0.M_2) this.children.get(i2);
                    m0.L_2.f(scope2, placeable2, 0, 0);
                }
                return d2.o_2.a;
            case 2:
                m0.L_2 scope3 = (m0.L_2) obj;
                ArrayList list = this.children;
                // Unlike the size-based loops, this one runs from 0 through the value of e2.m_2.T
                // inclusive; when that value is negative nothing is placed.
                int lastIndex = e2.m_2.T(list);
                if (lastIndex >= 0) {
                    int i3 = 0;
                    while (true) {
                        m0.M_2 placeable3 = (m0.M_2) list.get(i3);
                        m0.L_2.f(scope3, placeable3, 0, 0);
                        if (i3 == lastIndex) {
                            break;
                        }
                        i3++;
                    }
                }
                return d2.o_2.a;
            case 3:
                m0.L_2 scope4 = (m0.L_2) obj;
                int size3 = this.children.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    m0.M_2 placeable4 = (m0.M_2) this.children.get(i4);
                    m0.L_2.g(scope4, placeable4, 0, 0);
                }
                return d2.o_2.a;
            case 4:
                int index = ((Number) obj).intValue();
                // The element is read and discarded, so an index outside 0 to size minus 1 throws
                // IndexOutOfBoundsException; otherwise the result is always null.
                this.children.get(index);
                return null;
            default:
                m0.L_2 scope5 = (m0.L_2) obj;
                int size4 = this.children.size();
                for (int i5 = 0; i5 < size4; i5++) {
                    m0.M_2 placeable5 = (m0.M_2) this.children.get(i5);
                    m0.L_2.f(scope5, placeable5, 0, 0);
                }
                return d2.o_2.a;
        }
    }
}
