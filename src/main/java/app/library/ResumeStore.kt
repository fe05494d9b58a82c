package app.library

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext

/**
 * The library catalog (a JSON file read by LoadCatalogFunction and written by
 * CommitCatalogFunction) and the "resume:"+uri positions kept in preferences.
 */
class ResumeStore(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("lector_prefs", Context.MODE_PRIVATE)
    @JvmField val catalogFile = File(context.filesDir, "library.json")
    @JvmField val documents = MutableStateFlow<List<LibraryEntry>>(emptyList())

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        val loaded = withContext(Dispatchers.IO) { LoadCatalogFunction(this@ResumeStore, null).invoke(null, null) as List<LibraryEntry> }
        // Entries added while the file was read stay in front of the loaded ones.
        commit(documents.updateAndGet { added -> added + loaded.filter { entry -> added.none { it.uri == entry.uri } } })
    }

    // An opened document is added, or its entry marked opened now.
    suspend fun addDocument(uri: String, title: String, format: String, now: Long) {
        commit(documents.updateAndGet { list ->
            val old = list.firstOrNull { it.uri == uri }
            list.filter { it.uri != uri } + LibraryEntry(uri, title, format, old?.addedAt ?: now, now, 0)
        })
    }

    // Scanned documents (uri, title, format) not in the library yet are added, never opened.
    suspend fun addDocuments(docs: List<Triple<String, String, String>>, now: Long) {
        commit(documents.updateAndGet { list ->
            list + docs.filter { doc -> list.none { it.uri == doc.first } }.distinctBy { it.first }
                .map { (uri, title, format) -> LibraryEntry(uri, title, format, now, 0L, 0) }
        })
    }

    fun position(uri: String): Int = prefs.getInt("resume:$uri", 0)

    fun putPosition(uri: String, index: Int) {
        prefs.edit().putInt("resume:$uri", index).apply()
    }

    private suspend fun commit(entries: List<LibraryEntry>) {
        withContext(Dispatchers.IO) { CommitCatalogFunction(entries, this@ResumeStore, null).invoke(null, null) }
    }
}
