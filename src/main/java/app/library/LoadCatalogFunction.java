/*
 * Coroutine body that reads the store's catalog file and turns its JSON entries array into
 * LibraryEntry objects. A missing file yields the empty list at once. An unreadable or
 * malformed file is logged and also yields that empty list, so callers always receive a list.
 */
package app.library;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class LoadCatalogFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ResumeStore store;

    public LoadCatalogFunction(ResumeStore resumeStore, Continuation completion) {
        super(2, completion);
        this.store = resumeStore;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        return ((LoadCatalogFunction) create(coroutineScope, (Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation completion) {
        LoadCatalogFunction catalogFunction = new LoadCatalogFunction(this.store, completion);
        catalogFunction.scope = scopeArg;
        return catalogFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        File file = this.store.catalogFile;
        List list = EmptyList.INSTANCE;
        if (!file.exists()) {
            return list;
        }
        try {
            // A missing entries key is treated as an empty array, so such a file loads as no
            // entries.
            JSONArray entriesArray = new JSONObject(FilesKt.readText(file, Charsets.UTF_8)).optJSONArray("entries");
            if (entriesArray == null) {
                entriesArray = new JSONArray();
            }
            IntRange indices = RangesKt.until(0, entriesArray.length());
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            result = arrayList;
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                JSONObject entryObject = entriesArray.getJSONObject(((IntIterator) it).nextInt());
                // uri and title are required, and a missing one makes getString throw, which fails
                // the whole load; format and both timestamps fall back to the opt readers'
                // defaults.
                String uri = entryObject.getString("uri");
                Intrinsics.checkNotNullExpressionValue(uri, "getString(...)");
                String title = entryObject.getString("title");
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String format = entryObject.optString("format");
                Intrinsics.checkNotNullExpressionValue(format, "optString(...)");
                // Mask 32 keeps lastOpened and sets sentenceIndex to 0, matching a file that never
                // stores the index.
                arrayList.add(new LibraryEntry(uri, title, format, entryObject.optLong("addedAt"), entryObject.optLong("lastOpened"), 32, 0));
            }
        } catch (Throwable error) {
            result = c0.f_2.k(error);
        }
        Throwable failure = d2.k_2.a(result);
        if (failure != null) {
            Log.w("LectorLibrary", "library catalog unreadable — starting from empty", failure);
        }
        // A d2.j_2 result marks failure and maps to null, which falls back to the empty list.
        List loaded = (List) (result instanceof d2.j_2 ? null : result);
        return loaded != null ? loaded : list;
    }
}
