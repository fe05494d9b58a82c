/*
 * Coroutine body that serialises the given library entries to JSON and replaces the store's
 * catalog file with them. The JSON goes to a sibling file named after the catalog plus .tmp, which
 * is then renamed over the catalog, so a failed write leaves the previous catalog in place. Write
 * and rename failures are logged, the temporary file is deleted, and the outcome is returned
 * wrapped in d2.k_2 rather than thrown. invoke creates a fresh instance through create and runs it.
 */
package app.library;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;

public final class CommitCatalogFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final List entries;
    public final ResumeStore store;

    public CommitCatalogFunction(List entries, ResumeStore resumeStore, Continuation completion) {
        super(2, completion);
        this.entries = entries;
        this.store = resumeStore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // create copies the entries and store into a new instance bound to the completion, so each call
        // runs on its own frame.
        return ((CommitCatalogFunction) create(coroutineScope, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation completion) {
        CommitCatalogFunction catalogFunction = new CommitCatalogFunction(this.entries, this.store, completion);
        catalogFunction.scope = scopeArg;
        return catalogFunction;
    }

    @Override
    public final Object invokeSuspend(Object resultArg) {
        try {
            ResultKt.throwOnFailure(resultArg);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            JSONArray entriesArray = new JSONArray();
            for (LibraryEntry libraryEntry : (List<LibraryEntry>) this.entries) {
                // sentenceIndex is not written, so reloading through LoadCatalogFunction gives
                // every entry index 0.
                entriesArray.put(new JSONObject().put("uri", libraryEntry.uri).put("title", libraryEntry.title).put("format", libraryEntry.format).put("addedAt", libraryEntry.addedAt).put("lastOpened", libraryEntry.lastOpened));
            }
            String json = new JSONObject().put("entries", entriesArray).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            ResumeStore resumeStore = this.store;
            File catalogFile = resumeStore.catalogFile;
            // Only the catalog's name is used here; the directory comes from splitting the catalog
            // path below.
            String tempName = catalogFile.getName() + ".tmp";
            Intrinsics.checkNotNullParameter(tempName, "relative");
            File file = new File(tempName);
            String path = catalogFile.getPath();
            Intrinsics.checkNotNull(path);
            // The index from c0.f_2.q divides the path into rootPath and subPath; subPath is then
            // split on the separator into one File per segment.
            int rootLength = c0.f_2.q(path);
            String rootPath = path.substring(0, rootLength);
            Intrinsics.checkNotNullExpressionValue(rootPath, "substring(...)");
            String subPath = path.substring(rootLength);
            Intrinsics.checkNotNullExpressionValue(subPath, "substring(...)");
            List segments;
            if (subPath.length() == 0) {
                segments = EmptyList.INSTANCE;
            } else {
                Iterable parts = StringsKt.split(subPath, new char[]{File.separatorChar}, false, 0);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    arrayList.add(new File(part));
                }
                segments = arrayList;
            }
            File rootFile = new File(rootPath);
            File parentFile;
            int size = segments.size();
            // With no segments the parent is "..". Otherwise every segment but the last is joined
            // with the separator. For example, "/data/lib.json" with a split index of 1 gives
            // segments data and lib.json, parent "data", and temp file "/data/lib.json.tmp".
            if (size == 0) {
                parentFile = new File("..");
            } else {
                int i = size - 1;
                if (i < 0 || i > segments.size()) {
                    throw new IllegalArgumentException();
                }
                List subList = segments.subList(0, i);
                String separator = File.separator;
                Intrinsics.checkNotNullExpressionValue(separator, "separator");
                String joinedPath = CollectionsKt.joinToString(subList, separator, "", "", -1, "...", null);
                parentFile = new File(joinedPath);
            }
            // Write to a sibling temporary file, then rename it over the catalog.
            File tempFile = FilesKt.resolve(FilesKt.resolve(rootFile, parentFile), file);
            Object result;
            try {
                Charset charset = Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(charset, "charset");
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                try {
                    FilesKt.writeTextImpl(fileOutputStream, json, charset);
                } catch (Throwable writeError) {
                    // closeFinally receives the stream and the write error before the error is
                    // rethrown, and the outer catch turns it into a failed result.
                    CloseableKt.closeFinally(fileOutputStream, writeError);
                    throw writeError;
                }
                // The stream is closed before the rename, so the finished temporary file is what
                // takes the catalog's place.
                fileOutputStream.close();
                File targetFile = resumeStore.catalogFile;
                // A false return from renameTo becomes an exception, so it follows the same
                // failure path as a write error.
                if (!tempFile.renameTo(targetFile)) {
                    throw new IllegalStateException("rename " + tempFile.getName() + " -> " + targetFile.getName() + " failed");
                }
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                result = c0.f_2.k(error);
            }
            // d2.k_2.a yields the error held by a result built by c0.f_2.k, and null for success.
            Throwable failure = d2.k_2.a(result);
            if (failure != null) {
                Log.w("LectorLibrary", "library commit failed; catalog left at its previous contents", failure);
                try {
                    // An error while deleting is wrapped and dropped, so the original failure
                    // remains the returned outcome.
                    tempFile.delete();
                } catch (Throwable deleteError) {
                    c0.f_2.k(deleteError);
                }
            }
            return new d2.k_2(result);
        } catch (Throwable thrown) {
            // Anything thrown while building the JSON or splitting the path is rethrown unchanged,
            // checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave l without a throws clause; this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
