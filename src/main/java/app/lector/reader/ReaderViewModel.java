/*
 * Holds the reader screen's state in a MutableState exposed through a read-only wrapper, and owns
 * the AudioPlayer, book storage and preferences it works with. The constructor restores the
 * current sentence from SavedStateHandle and the speed and library sort from SharedPreferences. It
 * then builds the initial state on the home screen and launches eight startup tasks in the view
 * model scope. Every state change is a compareAndSet loop over a copy of the current value. The
 * current sentence is kept in the state, the saved-state handle and a per-book "resume:"
 * preference.
 */
package app.lector.reader;

import app.lector.data.BookStore;
import app.lector.playback.AudioPlayer;
import app.lector.playback.PlaybackStatus;
import app.lector.text.ParsedText;
import app.lector.text.SegmenterConfig;
import app.library.LibrarySort;
import app.library.ResumeStore;

import basics.Utils;
import collections.EmptyItems;
import collections.ListUtils;
import launch.LaunchedJob;
import launch.Launcher;
import state.MutableState;
import state.ReadOnlyState;
import state.StateFactory;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ReaderViewModel extends ViewModel {
   /**
    * Key of the open book; while it is null, no resume position is saved.
    */
   public String bookKey;

   /**
    * Last sentence position written by seekToSentence or onCleared.
    */
   public int lastSentence;

   public LaunchedJob job;

   public final SavedStateHandle savedState;

   public final SegmenterConfig segmenter;

   public final AudioPlayer player;

   public final BookStore bookStore;

   public final ResumeStore prefs;

   public final SharedPreferences preferences;

   public final MutableState _uiState;

   public final ReadOnlyState uiState;

   public ReaderViewModel(Application application, SavedStateHandle savedState) {
      super();
      this.savedState = savedState;
      this.segmenter = new SegmenterConfig();
      this.player = new AudioPlayer(application);
      this.bookStore = new BookStore(application);
      this.prefs = new ResumeStore(application);
      int fallbackSentence = 0;
      this.preferences = application.getSharedPreferences("lector_prefs", 0);
      LinkedHashMap regular = savedState.a;
      Object stored;
      // A stored value of an unexpected type is discarded.
      try {
         stored = regular.get("lector.currentSentence");
      } catch (ClassCastException exception) {
         regular.remove("lector.currentSentence");
         if (savedState.c.remove("lector.currentSentence") != null) {
            throw new ClassCastException();
         }

         savedState.d.remove("lector.currentSentence");
         stored = null;
      }

      Integer storedSentence = (Integer) stored;
      // A missing stored value starts at sentence 0.
      int sentence = storedSentence != null ? storedSentence.intValue() : fallbackSentence;
      // Speed defaults to 1.0 and is held within 0.5 to 3.0, so a stored 5.0 loads as 3.0.
      float speed = Utils.clampFloat(this.preferences.getFloat("lector.speed", 1.0F), 0.5F, 3.0F);
      String sortName = this.preferences.getString("lector.librarySort", null);
      // The stored sort name is matched against each LibrarySort name, and a missing or unknown
      // name falls back to TITLE.
      Iterator sorts = LibrarySort.entries.iterator();

      Object candidate;
      do {
         if (!sorts.hasNext()) {
            candidate = null;
            break;
         }

         candidate = sorts.next();
      } while (!Objects.equals(((LibrarySort) candidate).name(), sortName));

      LibrarySort savedSort = (LibrarySort) candidate;
      LibrarySort sort = savedSort == null ? LibrarySort.TITLE : savedSort;
      Screen screen = Screen.HOME;
      PlaybackStatus status = PlaybackStatus.INITIALIZING;
      EmptyItems empty = EmptyItems.INSTANCE;
      // The initial state holds empty lists plus the restored sentence, speed and sort, and it is
      // built before the tasks launch, since each task receives this view model.
      this._uiState = StateFactory.create(new ReaderUiState(screen, null, null, status, false, sentence, -1, -1, speed, empty, null, empty, empty, false, null, false, null, 0, sort, ""));
      this.uiState = new ReadOnlyState(this._uiState);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new FirstStartupTask(this, null), 3);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new SecondStartupTask(this, null), 3);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new ThirdStartupTask(this, null), 3);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new FourthStartupTask(this, null), 3);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new FifthStartupTask(this, null), 3);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new SixthStartupTask(this, null), 3);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new SeventhStartupTask(this, null), 3);
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new EighthStartupTask(this, null), 3);
   }

   @Override
   public final void onCleared() {
      // The position is saved with commit, which writes synchronously, so it is stored before the
      // player is torn down.
      int sentence = this.lastSentence = ((ReaderUiState) this._uiState.getValue()).currentSentence;
      String key = this.bookKey;
      if (key != null) {
         ResumeStore store = this.prefs;
         store.sharedPreferences.edit().putInt("resume:".concat(key), sentence).commit();
      }

      // Shuts down speech and audio, then publishes a FAILED, not-playing, error-free status to
      // anything still observing the player.
      AudioPlayer audio = this.player;
      audio.generation++;
      audio.textToSpeech.stop();
      audio.textToSpeech.shutdown();
      audio.stop();
      audio.release();
      MutableState status = audio._status;
      PlaybackStatus failed = PlaybackStatus.FAILED;
      status.updateState(null, failed);
      MutableState playing = audio._playing;
      Boolean notPlaying = Boolean.FALSE;
      playing.updateState(null, notPlaying);
      audio._error.setValue(null);
   }

   public final void resetState() {
      MutableState state;
      Object value;
      // compareAndSet fails if another writer changed the state after getValue, so the loop
      // rereads it and rebuilds the copy from the newest value.
      do {
         state = this._uiState;
      } while (!state.compareAndSet(value = state.getValue(), ReaderUiState.copy((ReaderUiState) value, null, null, null, null, false, 0, 0, 0, 0.0F, null, null, null, null, false, null, false, null, 0, null, null, 983039)));
   }

   public final void importBook(Uri uri) {
      // Playback stops before the new book is opened, so the old document is not read on.
      this.player.stopPlayback();
      Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new OpenBookTask(this, uri, null), 3);
   }

   public final void seekToSentence(int index) {
      MutableState state = this._uiState;
      ReaderUiState current = (ReaderUiState) state.getValue();
      ParsedText document = current.document;
      // With no loaded document or no chunks, there is nothing to seek to.
      if (document == null) {
         return;
      }

      ArrayList chunks = document.chunks;
      if (chunks.isEmpty()) {
         return;
      }

      // Clamps into the chunk range, so with 10 chunks 42 becomes 9 and -3 becomes 0.
      int target = Utils.clampInt(index, 0, ListUtils.lastIndex(chunks));
      // Only a playing player is restarted at the target, keeping the current speed; otherwise
      // only the position moves.
      if (current.isPlaying) {
         float speed = current.speed;
         this.player.playFrom(document, target, speed);
      }

      Integer boxed = target;
      // Stored under the key the constructor reads back, so the position survives recreation of
      // the view model.
      this.savedState.b(boxed, "lector.currentSentence");
      Object value;
      while (!state.compareAndSet(value = state.getValue(), ReaderUiState.copy((ReaderUiState) value, null, null, null, null, false, target, -1, -1, 0.0F, null, null, null, null, false, null, false, null, 0, null, null, 1048351))) {
      }

      this.lastSentence = target;
      String key = this.bookKey;
      if (key != null) {
         ResumeStore store = this.prefs;
         // apply writes asynchronously, keeping frequent seeks from blocking the caller.
         store.sharedPreferences.edit().putInt("resume:".concat(key), target).apply();
      }
   }

   public final void goHome() {
      // Playback stops first, then the state switches to the home screen.
      this.player.stopPlayback();
      MutableState state;
      Object value;
      do {
         state = this._uiState;
      } while (!state.compareAndSet(value = state.getValue(), ReaderUiState.copy((ReaderUiState) value, Screen.HOME, null, null, null, false, 0, 0, 0, 0.0F, null, null, null, null, false, null, false, null, 0, null, null, 1048572)));
   }
}
