package app.accessibility;

import android.net.Uri;

import app.functions.Function1;
import app.library.LibraryEntry;
import app.library.ReaderViewModel;

import kotlin.Unit;

/**
 * Opens a library entry in the reader; mode 2 serves the library list, mode 3 the recents.
 */
public final class ViewModelCallback implements Function1 {
    public final ReaderViewModel viewModel;
    public final int mode;

    public ViewModelCallback(ReaderViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object entry) {
        this.viewModel.openBook(Uri.parse(((LibraryEntry) entry).uri));
        return Unit.INSTANCE;
    }
}
