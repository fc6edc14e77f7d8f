/*
 * Packs several unrelated objects into one class, chosen by tag, with the five Object fields read
 * differently for each: a saved-game list (4), a ProfileStore wrapper (2), a font request (1) and
 * version requirements (0 and 3). For tag 4 the constructor loads the game list from XML, and
 * removeGame, startGame and updateGame keep that list, the game files and the saved list in step.
 * The GameSessionStore methods cast source or store to ProfileStore, which only the tag 2
 * constructor puts there. toString switches on tag.
 */
package solnenor.data;

import android.util.Base64;

import app.profile.ProfileManager;
import app.widget.WidgetAdapter;
import base.XmlIo;
import board.BoardLayout;
import board.CandidateMap;
import board.Clock;
import cells.Cell;
import cells.CellList;
import cells.CellValue;
import cells.PuzzleState;
import collections.IterableUtil;
import gamesettings.GameSettings;
import gameplay.GameState;
import gameplay.ScheduledRecord;
import history.HistoryRoot;
import history.StartMarker;
import kotlin.jvm.internal.Intrinsics;
import metadata.MetadataVersion;
import app.fragment.FragmentHelper;
import model.GameSetting;
import history.NavigationHistory;
import history.ScheduledEvent;
import moves.PuzzleMoves;
import app.names.SimpleName;
import names.ClassId;
import ordering.ScheduleOrder;
import profile.ProfileStore;
import randoms.Randoms;
import saves.SavedGame;
import config.GameConfig;
import shuffle.ShuffleOps;
import solver.SolverContext;
import storage.GameFolder;
import tasks.SolverTask;
import event.EventType;
import ui.animation.GameStorage;
import values.GameRecord;
import values.RecordWriter;
import visitors.GameSessionStore;
import visitors.RecordSnapshot;
import tree.ColorTarget;
import xml.XmlNode;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Stack;

public final class GameHistory implements GameSessionStore {

   /**
    * Set once by each constructor; every method casts the Object fields by the meaning its tag
    * gives them, so calling a method meant for another tag ends in ClassCastException or
    * NullPointerException.
    */
   public final int tag;
   public Object source;
   public Object store;
   public Object target;
   public Object key;
   public Object entries;

   /**
    * Reads the list file at target.root, turns each XML child into a ScheduledRecord and then a
    * ScheduledEvent with a parsed date, and keeps them sorted. A read failure becomes
    * IllegalStateException and an unparsable date IllegalArgumentException, so the constructor
    * throws rather than returning a partly loaded list.
    */
   public GameHistory(ProfileManager source, GameStorage store, GameStorage target, GameConfig key) {
      this.tag = 4;
      this.source = source;
      this.store = store;
      this.target = target;
      this.key = key;
      ArrayList loaded;
      try {
         XmlNode root = new XmlIo(4).parseFile((File)target.root);
         ArrayList records = new ArrayList<>(IterableUtil.collectionSizeOrDefault(root));
         for (XmlNode child : (ArrayList<XmlNode>)root.children) {
            records.add(PuzzleMoves.parseEntry(child));
         }

         ArrayList events = new ArrayList<>(IterableUtil.collectionSizeOrDefault(records));
         for (ScheduledRecord record : (ArrayList<ScheduledRecord>)records) {
            Date date;
            try {
               // The pattern expects colon-separated year, month and day, a space, then 24-hour
               // time with seconds.
               date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(record.date);
            } catch (ParseException e) {
               throw new IllegalArgumentException(e);
            }

            events.add(new ScheduledEvent(record.id, date, record.finished, record.clock, record.eventType));
         }

         // entries starts sorted; startGame later appends at the end, and only updateGame sorts
         // again.
         loaded = new ArrayList<>(IterableUtil.sortedWith(events, ScheduleOrder.comparator));
      } catch (IOException e) {
         throw new IllegalStateException("Profile broken", e);
      }

      this.entries = loaded;
   }

   /**
    * source and store are the same ProfileStore: the forwarding methods use source and flush
    * flushes store, then writes the first element of entries as a GameRecord into target under
    * key.
    */
   public GameHistory(ProfileStore store, ProfileStore target, SimpleName key, ArrayList entries) {
      this.tag = 2;
      this.source = store;
      this.store = store;
      this.target = target;
      this.key = key;
      this.entries = entries;
   }

   /**
    * Authority, package and certificates must be non-null, but query is not checked; a null query
    * prints as null in the id string, so authority a, package b and query c give a-b-c.
    */
   public GameHistory(String providerAuthority, String providerPackage, String query, List certificates) {
      this.tag = 1;
      Intrinsics.checkNotNull(providerAuthority);
      this.key = providerAuthority;
      Intrinsics.checkNotNull(providerPackage);
      this.source = providerPackage;
      this.store = query;
      Intrinsics.checkNotNull(certificates);
      this.target = certificates;
      this.entries = providerAuthority + "-" + providerPackage + "-" + query;
   }

   /**
    * Here source holds the version, store the level, entries the kind, target the error code and
    * key the message; errorCode and message may be null.
    */
   public GameHistory(MetadataVersion version, DiagnosticLevel reportLevel, VersionKind sourceKind, Integer errorCode, String message) {
      this.tag = 3;
      this.source = version;
      this.store = reportLevel;
      this.entries = sourceKind;
      this.target = errorCode;
      this.key = message;
   }

   /**
    * Leaves every field null; toString then throws until source, store and entries are set through
    * the public fields to a VersionKind, a DiagnosticLevel and a MetadataVersion.
    */
   public GameHistory() {
      this.tag = 0;
   }

   @Override
   public String toString() {
      switch (this.tag) {
         case 0:
            StringBuilder builder = new StringBuilder("KmVersionRequirement(kind=");
            VersionKind kind = (VersionKind)this.source;
            if (kind == null) {
               Intrinsics.throwUninitializedPropertyAccessException("kind");
               throw null;
            } else {
               builder = builder.append(kind).append(", level=");
               DiagnosticLevel level = (DiagnosticLevel)this.store;
               if (level == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("level");
                  throw null;
               } else {
                  builder = builder.append(level).append(", version=");
                  MetadataVersion version = (MetadataVersion)this.entries;
                  if (version == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("version");
                     throw null;
                  } else {
                     // A null errorCode is appended as the text null here, whereas tag 3 leaves it
                     // out.
                     builder = builder.append(version).append(", errorCode=").append((Integer)this.target).append(", message=");
                     return Messages.appendAndBuild(builder, (String)this.key, ')');
                  }
               }
            }
         case 1:
            List certificates = (List)this.target;
            StringBuilder request = new StringBuilder();
            request.append("FontRequest {mProviderAuthority: " + (String)this.key + ", mProviderPackage: " + (String)this.source + ", mQuery: " + (String)this.store + ", mCertificates:");

            // Each inner list is one certificate set printed in brackets, with each byte array in
            // it Base64-encoded inside quotes.
            for(int index = 0; index < certificates.size(); ++index) {
               request.append(" [");
               List certificateSet = (List)certificates.get(index);

               for(int item = 0; item < certificateSet.size(); ++item) {
                  request.append(" \"");
                  request.append(Base64.encodeToString((byte[])certificateSet.get(item), Base64.DEFAULT));
                  request.append("\"");
               }

               request.append(" ]");
            }

            request.append("}");
            request.append("mCertificatesArray: " + 0);
            return request.toString();
         case 2:
         default:
            return super.toString();
         case 3:
            String detail = (String)this.key;
            StringBuilder since = new StringBuilder("since ").append((MetadataVersion)this.source).append(' ').append((VersionKind)this.entries);
            Integer errorCode = (Integer)this.target;
            // Error code and message are added only when non-null: with code 5 and no message the
            // text ends in error 5, and a message m then adds a colon and m.
            return since.append(errorCode != null ? " error " + errorCode : "").append(detail != null ? ": " + detail : "").toString();
      }
   }

   /**
    * Forwards to source as a ProfileStore, which only the tag 2 constructor stores there;
    * writeRecord, readRecord, replaceRecord and setRecord forward the same way.
    */
   @Override
   public GameSessionStore delegateTo(ClassId pattern, SimpleName name) {
      return ((ProfileStore)this.source).delegateTo(pattern, name);
   }

   @Override
   public void flush() {
      ((ProfileStore)this.store).flush();
      ProfileStore targetStore = (ProfileStore)this.target;
      SimpleName recordKey = (SimpleName)this.key;
      // Only the first element of entries is recorded; HashMap.put replaces any record already
      // held under key.
      GameRecord record = new GameRecord((SavedGame)IterableUtil.first((ArrayList)this.entries));
      ((HashMap)targetStore.records).put(recordKey, record);
   }

   @Override
   public void writeRecord(SimpleName name, RecordWriter writer) {
      ((ProfileStore)this.source).writeRecord(name, writer);
   }

   @Override
   public RecordSnapshot readRecord(SimpleName name) {
      return ((ProfileStore)this.source).readRecord(name);
   }

   @Override
   public void replaceRecord(SimpleName name, ClassId pattern, SimpleName entryName) {
      ((ProfileStore)this.source).replaceRecord(name, pattern, entryName);
   }

   @Override
   public void setRecord(SimpleName name, Object value) {
      ((ProfileStore)this.source).setRecord(name, value);
   }

   /**
    * If the id is the current game, the profile's slot is cleared to -1 and the profile renamed
    * before the slot is deleted; pruneMissing then rewrites the saved list, and only afterwards is
    * the entry dropped from memory.
    */
   public final void removeGame(int id) {
      ProfileManager manager = (ProfileManager)this.source;
      if (id == manager.getCurrentProfile().currentGame) {
         manager.setCurrentSlot(-1);
         manager.renameCurrentProfile();
      }

      ((GameStorage)this.store).deleteSlot(id);
      this.pruneMissing();
      ArrayList events = (ArrayList)this.entries;
      Iterator iterator = events.iterator();

      // Linear search by id; with no match found ends null, so remove(null) changes nothing while
      // entries holds no null.
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((ScheduledEvent)found).id != id);

      events.remove(found);
   }

   /**
    * Picks a random stored puzzle, then either relabels it and saves it back (moveCount below 10)
    * or starts a background solver, and in both cases wraps it in a new GameState with a fresh id,
    * saves it and appends it to the list. Throws NoSuchElementException when the folder has no
    * saved ids.
    */
   public final GameState startGame(Clock clock, EventType eventType, GameSettings settings, GameFolder folder) {
      GameStorage storage = (GameStorage)this.store;
      GameConfig config = (GameConfig)this.key;
      SolverContext context = new SolverContext(config, folder);
      FragmentHelper helper = new FragmentHelper(folder.dir, clock, eventType, folder.config);
      ArrayList ids = (ArrayList)helper.listSavedIds();
      if (ids.isEmpty()) {
         throw new NoSuchElementException("Collection is empty.");
      }

      PuzzleState puzzle = helper.loadSudokuFile(((Number)ids.get(Randoms.shared.get().nextInt(ids.size()))).intValue());
      BoardLayout layout = puzzle.layout;
      if (puzzle.moveCount < 10) {
         ShuffleOps.applyRandom(puzzle);
         ShuffleOps.applyAll(puzzle);
         ShuffleOps.applyRandom(puzzle);
         ShuffleOps.applyAll(puzzle);
         ShuffleOps.applyRandom(puzzle);
         // maps every digit to a distinct other digit, falling back to the first free one
         HashMap map = new HashMap<>();
         int size = layout.size;
         // Random tries per digit before the fallback: the floor of the square root of size, so 3
         // for size 9 and 2 for size 4.
         int attempts = (int)Math.sqrt(size);
         Iterator iterator = layout.indices().iterator();

         while(iterator.hasNext()) {
            int value = ((Number)iterator.next()).intValue();
            boolean placed = false;

            for(int attempt = 0; attempt < attempts && !placed; ++attempt) {
               // nextInt(size - 1) + 1 is an offset from 1 to size-1, so the candidate never
               // equals value: for size 9 and value 4, offset 1 gives 5 and offset 8 gives 3. size
               // must be at least 2, or nextInt throws.
               int candidate = (ShuffleOps.random.nextInt(size - 1) + 1 + value) % size;
               if (!map.containsValue(candidate)) {
                  map.put(value, candidate);
                  placed = true;
               }
            }

            // Runs only when every random try hit a taken digit; it takes the lowest digit not yet
            // used as a target, which can be value itself.
            for(int index = 0; !placed && index < size; ++index) {
               if (!map.containsValue(index)) {
                  map.put(value, index);
                  break;
               }
            }
         }

         for (Cell cell : (List<Cell>)layout.cells) {
            CellValue cellValue = puzzle.valueAt(cell);
            int digit = cellValue.digit;
            // Every digit on the board must have a mapping, or unboxing the null from map.get
            // throws NullPointerException.
            int newDigit = ((Number)map.get(digit)).intValue();
            if (newDigit != digit) {
               // The new CellValue keeps group and fixed and raises rank by one; cells whose digit
               // maps to itself stay untouched.
               puzzle.setCell(new CellValue(newDigit, cellValue.group, cellValue.rank + 1, cellValue.fixed), cell);
            }
         }

         ++puzzle.moveCount;
         ShuffleOps.random = new Random();
         GameFolder contextFolder = (GameFolder)context.folder;
         new FragmentHelper(contextFolder.dir, layout.clock, puzzle.eventType, contextFolder.config).saveAndReload(puzzle);
      } else {
         context.state = puzzle;
         WidgetAdapter adapter = (WidgetAdapter)context.adapter;
         Clock layoutClock = layout.clock;
         EventType puzzleType = puzzle.eventType;
         // The solver runs only when both the layout's clock and the puzzle's event type are set;
         // adapter.second goes to the task and is then replaced, so the thread keeps its own
         // Random.
         if (layoutClock != null && puzzleType != null) {
            BoardLayout newLayout = PuzzleMoves.layoutFor(layoutClock, (GameConfig)adapter.first);
            Cell start = newLayout.boardSize;
            PuzzleState solving = new PuzzleState(newLayout, new CellList(start), new CellList(start));
            solving.eventType = puzzleType;
            new Thread(new SolverTask(solving, context, (Random)adapter.second)).start();
            adapter.second = new Random();
         }
      }

      // The new id is one above every id in the game list and every game_<id>.xml file in root, so
      // no saved game is overwritten. File.list returns null when root is not a readable directory.
      int id = 1;
      for (Object entry : (ArrayList)this.entries) {
         id = Math.max(id, ((ScheduledEvent)entry).id + 1);
      }
      // Digits are joined across the whole name, so x2_5.xml reads as 25, and a name without
      // digits makes parseInt throw NumberFormatException; with entries 3 and 7 and file
      // game_12.xml, id becomes 13.
      for (String name : ((File)storage.root).list()) {
         id = Math.max(id, Integer.parseInt(name.replaceAll("\\D", "")) + 1);
      }
      Cell firstCell = PuzzleMoves.cellAt(1, 1);
      Cell lastCell = PuzzleMoves.cellAt(1, 1);
      BoardLayout emptyLayout = new BoardLayout(Clock.standard4x4, 9, 0.0F, firstCell, lastCell, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new CandidateMap(new HashMap<>()));
      new PuzzleState(-1, 0, emptyLayout, EventType.arbitrary, new HashMap<>());
      new EnumMap<>(GameSetting.class);
      new ArrayList<>(Clock.allValues);
      new ArrayList<>();
      HistoryRoot tree = new HistoryRoot(1);
      tree.nextId = 1;
      new ArrayList<>();
      tree.root = new ColorTarget(tree.nextId++, new StartMarker(), null);
      new Stack<>();
      GameState game = new GameState(id, puzzle, settings, new NavigationHistory());
      // Each enabled setting adds to the penalty: 4, 2, 6 and 12, so all four together add 24 to
      // what GameState starts with.
      if (settings.isEnabled(GameSetting.autoAdjustNotes)) {
         game.penalty += 4;
      }

      if (settings.isEnabled(GameSetting.markRowColumn)) {
         game.penalty += 2;
      }

      if (settings.isEnabled(GameSetting.markWrongSymbol)) {
         game.penalty += 6;
      }

      if (settings.isEnabled(GameSetting.restrictCandidates)) {
         game.penalty += 12;
      }

      // The game file is saved first; its entry, stamped now, then goes at the end of entries
      // without sorting, and the whole list is written through target.
      storage.saveGame(game);
      ((ArrayList)this.entries).add(new ScheduledEvent(id, new Date(), game.isFinished(), layout.clock, puzzle.eventType));
      ((GameStorage)this.target).saveList((ArrayList)this.entries);
      return game;
   }

   /**
    * Saves the game, replaces its entry with one stamped now and carrying the new finished state
    * but the old clock and event type, sorts, renames the profile and writes the list. The id must
    * already be in entries: otherwise previous is null and reading previous.id throws after the
    * game itself was saved.
    */
   public final void updateGame(GameState played) {
      ((GameStorage)this.store).saveGame(played);
      Iterator iterator = ((ArrayList)this.entries).iterator();

      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((ScheduledEvent)found).id != played.id);

      ScheduledEvent previous = (ScheduledEvent)found;
      ScheduledEvent updated = new ScheduledEvent(previous.id, new Date(), played.isFinished(), previous.clock, previous.eventType);
      ((ArrayList)this.entries).remove(previous);
      ((ArrayList)this.entries).add(updated);
      this.entries = new ArrayList<>(IterableUtil.sortedWith((ArrayList)this.entries, ScheduleOrder.comparator));
      ((ProfileManager)this.source).renameCurrentProfile();
      ((GameStorage)this.target).saveList((ArrayList)this.entries);
   }

   /**
    * Writes to the saved list only the entries whose game file exists in gamesDir, in their
    * current order; entries in memory stays as it is, so removeGame removes its entry itself.
    */
   public final void pruneMissing() {
      GameStorage storage = (GameStorage)this.target;
      ArrayList events = (ArrayList)this.entries;
      ArrayList existing = new ArrayList<>();

      for (Object entry : events) {
         int id = ((ScheduledEvent)entry).id;
         if (new File((File)storage.gamesDir, Messages.surround(id, "game_", ".xml")).exists()) {
            existing.add(entry);
         }
      }

      storage.saveList(existing);
   }
}
