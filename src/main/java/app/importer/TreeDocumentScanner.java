/*
 * Coroutine body that collects the supported files under a document-tree Uri into a sorted list of
 * LibraryItem. create copies the holder and tree Uri into a fresh instance bound to the given
 * scope, and invoke runs that copy's invokeSuspend. Each dequeued directory is listed, its
 * subdirectories are queued one level deeper and qualifying files are appended to the result. A
 * root that cannot be resolved yields an empty list, and a directory that cannot be listed counts
 * as empty.
 */
package app.importer;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import a.a_2;

import app.core.ContextHolder;

import app.reader.SupportedExtensions;

import java.util.ArrayList;
import java.util.Locale;

import sorting.SortComparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArrayDeque;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Walks the document tree breadth-first (up to 8 levels deep) and lists the supported files, sorted.
public final class TreeDocumentScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ContextHolder holder;
    public final Uri treeUri;

    public TreeDocumentScanner(ContextHolder contextHolder, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.holder = contextHolder;
        this.treeUri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((TreeDocumentScanner) create(coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        TreeDocumentScanner treeDocumentScanner = new TreeDocumentScanner(this.holder, this.treeUri, continuation);
        treeDocumentScanner.scope = scope;
        return treeDocumentScanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Uri uri = this.treeUri;
        Object rootResult;
        try {
            Context context = (Context) this.holder.context;
            String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
            // If the Uri already names a document inside the tree, that document becomes the root;
            // otherwise the tree's own root document id is used.
            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.isDocumentUri(context, uri) ? DocumentsContract.getDocumentId(uri) : treeDocumentId);
            rootResult = new Z0.a_2(context, documentUri);
        } catch (Throwable th) {
            rootResult = c0.f_2.t(th);
        }
        // A d2.j_2 result marks a caught failure; an unresolvable root returns the empty list instead of
        // throwing.
        Z0.a_2 root = (Z0.a_2) (rootResult instanceof d2.j_2 ? null : rootResult);
        if (root == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        ArrayDeque queue = new ArrayDeque();
        // The root enters at depth 0, and depth counts levels below it.
        queue.addLast(new Pair(root, Integer.valueOf(0)));
        while (!queue.isEmpty()) {
            Pair entry = (Pair) queue.removeFirst();
            Z0.a_2 directory = (Z0.a_2) entry.getFirst();
            int depth = ((Number) entry.getSecond()).intValue();
            Object listing;
            try {
                listing = directory.a();
            } catch (Throwable th2) {
                listing = c0.f_2.t(th2);
            }
            // A failed listing is treated like an empty directory, so one unreadable folder does
            // not end the scan of its siblings.
            if (listing instanceof d2.j_2) {
                listing = null;
            }
            Z0.a_2[] children = (Z0.a_2[]) listing;
            if (children == null) {
                children = new Z0.a_2[0];
            }
            for (Z0.a_2 child : children) {
                Context context2 = child.a;
                Uri uri2 = child.b;
                // Subdirectories are queued only while the current depth is below 8. A directory
                // at depth 8 is still listed for files, but its subdirectories reach the else
                // branch and are dropped there by the directory check, as are entries with no mime
                // type.
                if ("vnd.android.document/directory".equals(a_2.L(context2, uri2, "mime_type")) && depth < 8) {
                    queue.addLast(new Pair(child, Integer.valueOf(depth + 1)));
                } else {
                    String mimeType = a_2.L(child.a, child.b, "mime_type");
                    if (!"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty(mimeType)) {
                        String displayName = a_2.L(child.a, child.b, "_display_name");
                        if (displayName != null) {
                            Locale locale = Locale.ROOT;
                            // The extension is the text after the last dot, lowercased with
                            // Locale.ROOT so the result does not vary with the device language:
                            // "Notes.TXT" gives "txt", "a.tar.gz" gives "gz", and a name with no
                            // dot gives an empty string.
                            String lowerCase = StringsKt.substringAfterLast(displayName, '.', "").toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // pdf is accepted even when SupportedExtensions.extensions does not
                            // contain it.
                            if (SupportedExtensions.extensions.contains(lowerCase) || StringsKt.substringAfterLast(displayName, '.', "").toLowerCase(locale).equals("pdf")) {
                                // The display name is queried again here, and the item is added
                                // only when this second result is non-null.
                                String name = a_2.L(child.a, child.b, "_display_name");
                                if (name != null) {
                                    Intrinsics.checkNotNullExpressionValue(uri2, "getUri(...)");
                                    arrayList.add(new LibraryItem(name, uri2));
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result list is built in breadth-first order and then sorted with SortComparator(3)
        // before it is returned.
        return CollectionsKt.sortedWith(arrayList, new SortComparator(3));
    }
}
