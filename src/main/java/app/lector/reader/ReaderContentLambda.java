/*
 * Two-way callback selected by $id: id 0 calls ReaderScreen with the activity's view model, and
 * any other id calls AppTheme around an id-0 instance built for the same activity. Both call
 * composer.L() instead when the low two bits of the second argument equal 2 and composer.x()
 * returns true.
 */
package app.lector.reader;

import app.lector.MainActivity;

import ui.ReaderScreenKt;
import ui.ThemeKt;

public final class ReaderContentLambda implements q2.e_2 {
    public final MainActivity activity;

    public final int $id;


    public ReaderContentLambda(MainActivity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch ($id) {
            case 0: {
                G.p_2 composer = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    int stable = MainActivity.stable;
                    ReaderViewModel vModel = (ReaderViewModel)
                        activity.viewModel.getValue();
                    ReaderScreenKt.ReaderScreen(vModel, composer, 0);
                } else {
                    composer.L();
                }

                return d2.o_2.a;
            }
            default: {
                G.p_2 composer = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // The nested instance must carry id 0; with any other id, AppTheme's content
                    // would call AppTheme again instead of calling ReaderScreen.
                    ThemeKt.AppTheme(O.f_2.b(-1407073927, new ReaderContentLambda(this.activity, 0), composer), composer, 6);
                } else {
                    composer.L();
                }

                return d2.o_2.a;
            }
        }
    }
}
