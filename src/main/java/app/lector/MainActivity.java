/*
 * Starts the app. onCreate builds the file and folder result launchers (with 1 and 2, the codes
 * onActivityResult tells apart) and sets the composable content. onActivityResult sends a chosen
 * file to openBook and a chosen folder to scanFolder on the view model. The view model is created
 * on first use and registered in this activity's ViewModelStore, which onDestroy clears only when
 * the activity is finishing.
 */
package app.lector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStore;

import activity.ResultLauncher;

import app.library.ReaderComposable;
import app.library.ReaderViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import runtime.ComposerHost;

/**
 * The start: the view model, the document and folder pickers, and the screens as content.
 */
public final class MainActivity extends Activity {
    public final ViewModelStore viewModelStore = new ViewModelStore();
    /**
     * Lazy, so the view model is built on the first getValue and stored under the key "reader".
     * Later calls return that same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> {
        ReaderViewModel viewModel = new ReaderViewModel(getApplication(), new SavedStateHandle());
        this.viewModelStore.put("reader", viewModel);
        return viewModel;
    });
    public ResultLauncher fileLauncher;
    public ResultLauncher folderLauncher;
    public ComposerHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fileLauncher = new ResultLauncher(this, 1);
        this.folderLauncher = new ResultLauncher(this, 2);
        this.host = ComposerHost.setContent(this, new ReaderComposable(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example when a picker is cancelled, so the URI is read only when
        // there is an intent.
        Uri uri = data != null ? data.getData() : null;
        // A cancelled result or one without a URI is ignored, and the view model is not created
        // for it.
        if (resultCode != RESULT_OK || uri == null) {
            return;
        }
        ReaderViewModel viewModel = (ReaderViewModel) this.viewModelLazy.getValue();
        // Any request code other than 1 is handled as the folder picker.
        if (requestCode == 1) {
            viewModel.openBook(uri);
        } else {
            viewModel.scanFolder(uri);
        }
    }

    @Override
    protected void onDestroy() {
        // The content host is disposed on every destroy, whether or not the activity is finishing.
        this.host.dispose();
        // Clearing the view model stops speech and saves the position.
        if (isFinishing()) {
            this.viewModelStore.clear();
        }
        super.onDestroy();
    }
}
