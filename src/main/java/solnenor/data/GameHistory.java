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
import enums.EntryList;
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

/**
 * One class holding several unrelated shapes: tag records which constructor ran, and that decides
 * how the five Object fields are cast and how toString reads them.
 */
public final class GameHistory implements GameSessionStore {

   public final int tag;
   public Object source;
   public Object store;
   public Object target;
   public Object key;
   public Object entries;

   /**
    * Tag 4. Reads the event list from the file at target.root, turns each XML child into a record,
    * parses its date, and keeps the events sorted by ScheduleOrder.comparator.
    */
   public GameHistory(ProfileManager source, GameStorage store, GameStorage target, GameConfig key) {
      super();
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
            int id = record.id;
            Date date;
            try {
               // The date pattern separates year, month and day with colons and uses a 24-hour
               // clock. A mismatching date stops the whole load with IllegalArgumentException.
               date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(record.date);
            } catch (ParseException e) {
               throw new IllegalArgumentException(e);
            }

            events.add(new ScheduledEvent(id, date, record.finished, record.clock, record.eventType));
         }

         loaded = new ArrayList<>(IterableUtil.sortedWith(events, ScheduleOrder.comparator));
      } catch (IOException e) {
         // Any read or parse IOException becomes an IllegalStateException, so a profile either
         // loads fully or not at all.
         throw new IllegalStateException("Profile broken", e);
      }

      this.entries = loaded;
   }

   /**
    * Tag 2. source and store are the same ProfileStore: delegateTo and the record methods use
    * source, and flush uses store.
    */
   public GameHistory(ProfileStore store, ProfileStore target, SimpleName key, ArrayList entries) {
      super();
      this.tag = 2;
      this.source = store;
      this.store = store;
      this.target = target;
      this.key = key;
      this.entries = entries;
   }

   /**
    * Tag 1. Authority, package and certificates are null-checked, but query is not. entries caches
    * the joined "authority-package-query" string.
    */
   public GameHistory(String providerAuthority, String providerPackage, String query, List certificates) {
      super();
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
    * Tag 3. The version goes in source, the level in store, the kind in entries, the error code in
    * target and the message in key. Only errorCode and message may be null for toString.
    */
   public GameHistory(MetadataVersion version, DiagnosticLevel reportLevel, VersionKind sourceKind, Integer errorCode, String message) {
      super();
      this.tag = 3;
      this.source = version;
      this.store = reportLevel;
      this.entries = sourceKind;
      this.target = errorCode;
      this.key = message;
   }

   /**
    * Tag 0. All fields start null. They must be assigned before toString, which reports the first
    * unset one of kind, level and version.
    */
   public GameHistory() {
      super();
      this.tag = 0;
   }

   @Override
   public String toString() {
      // Tag 2 and any unknown tag fall through to Object.toString.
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
                     builder = builder.append(version).append(", errorCode=").append((Integer)this.target).append(", message=");
                     String message = (String)this.key;
                     return Messages.appendAndBuild(builder, message, ')');
                  }
               }
            }
         case 1:
            List certificates = (List)this.target;
            StringBuilder request = new StringBuilder();
            request.append("FontRequest {mProviderAuthority: " + (String)this.key + ", mProviderPackage: " + (String)this.source + ", mQuery: " + (String)this.store + ", mCertificates:");

            // Each certificates element is itself a list of byte arrays. Every array is printed
            // Base64-encoded with flags 0, Base64.DEFAULT.
            for(int index = 0; index < certificates.size(); ++index) {
               request.append(" [");
               List certificateSet = (List)certificates.get(index);

               for(int item = 0; item < certificateSet.size(); ++item) {
                  request.append(" \"");
                  request.append(Base64.encodeToString((byte[])certificateSet.get(item), 0));
                  request.append("\"");
               }

               request.append(" ]");
            }

            request.append("}");
            // This is written after the closing brace, and the array count printed is always 0.
            request.append("mCertificatesArray: " + 0);
            return request.toString();
         case 2:
         default:
            return super.toString();
         case 3:
            String detail = (String)this.key;
            // Gives, for example, "since <version> <kind> error 5: detail". The error part and the
            // detail part are each left out when null.
            StringBuilder since = new StringBuilder("since ").append((MetadataVersion)this.source).append(' ').append((VersionKind)this.entries);
            Integer errorCode = (Integer)this.target;
            String errorPart;
            if (errorCode != null) {
               errorPart = " error " + errorCode;
            } else {
               errorPart = "";
            }

            since = since.append(errorPart);
            String detailPart;
            if (detail != null) {
               detailPart = ": " + detail;
            } else {
               detailPart = "";
            }

            return since.append(detailPart).toString();
      }
   }

   @Override
   public GameSessionStore delegateTo(ClassId pattern, SimpleName name) {
      return ((ProfileStore)this.source).delegateTo(pattern, name);
   }

   /**
    * The store is flushed first. Then a GameRecord built from the first entry is put into target's
    * records map under key, replacing any earlier value.
    */
   @Override
   public void flush() {
      ((ProfileStore)this.store).flush();
      ProfileStore targetStore = (ProfileStore)this.target;
      SimpleName recordKey = (SimpleName)this.key;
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
    * Removing the game in the current slot first clears the slot to -1 and renames the profile.
    * The game is then deleted from storage.
    */
   public final void removeGame(int id) {
      ProfileManager manager = (ProfileManager)this.source;
      if (id == manager.getCurrentProfile().currentGame) {
         manager.setCurrentSlot(-1);
         manager.renameCurrentProfile();
      }

      ((GameStorage)this.store).deleteSlot(id);
      // Rewrites the saved list from the game files that still exist. entries is not changed here,
      // so the matching event is still dropped by hand below.
      this.pruneMissing();
      ArrayList events = (ArrayList)this.entries;
      Iterator iterator = events.iterator();

      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((ScheduledEvent)found).priority != id);

      // If no event has this id, found is null and nothing is removed.
      events.remove(found);
   }

   /**
    * Picks a random saved puzzle. If it has fewer than 10 moves it is shuffled, digit-remapped and
    * saved; otherwise a solver thread starts. Either way a new game and its event are stored.
    */
   public final GameState startGame(Clock clock, EventType eventType, GameSettings settings, GameFolder folder) {
      GameStorage storage = (GameStorage)this.store;
      GameConfig config = (GameConfig)this.key;
      SolverContext context = new SolverContext(config, folder);
      FragmentHelper helper = new FragmentHelper(folder.dir, clock, eventType, folder.config);
      List savedIds = helper.listSavedIds();
      ArrayList ids = (ArrayList)savedIds;
      if (ids.isEmpty()) {
         // An empty id list throws here, before any random pick.
         throw new NoSuchElementException("Collection is empty.");
      }

      int count = ids.size();
      PuzzleState puzzle = helper.loadSudokuFile(((Number)ids.get(Randoms.shared.get().nextInt(count))).intValue());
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
         // Random tries per digit: for example size 9 gives 3 and size 16 gives 4.
         int attempts = (int)Math.sqrt(size);
         Iterator iterator = layout.indices().iterator();

         while(iterator.hasNext()) {
            int value = ((Number)iterator.next()).intValue();
            int placed = 0;

            for(int attempt = 0; attempt < attempts && placed == 0; ++attempt) {
               // The offset is 1 to size-1, so a random candidate never equals value. For example
               // size 9, value 4: 5 through 12 mod 9 = 3. size must be at least 2 or nextInt
               // fails.
               int candidate = (ShuffleOps.random.nextInt(size - 1) + 1 + value) % size;
               if (!map.containsValue(candidate)) {
                  map.put(value, candidate);
                  placed = 1;
               }
            }

            // Runs only when every random try hit a used digit. It takes the lowest unused digit,
            // which can be value itself.
            for(int index = 0; placed == 0 && index < size; ++index) {
               if (!map.containsValue(index)) {
                  map.put(value, index);
                  break;
               }
            }
         }

         for (Cell cell : (List<Cell>)layout.cells) {
            CellValue cellValue = puzzle.valueAt(cell);
            int digit = cellValue.digit;
            // Every cell digit must be a key of map, meaning one of layout.indices(), or intValue
            // throws NullPointerException.
            Object mapped = map.get(digit);
            int newDigit = ((Number)mapped).intValue();
            // Unchanged cells keep their rank. Only remapped cells are rewritten, with rank raised
            // by one.
            if (newDigit != digit) {
               boolean fixed = cellValue.fixed;
               int group = cellValue.group;
               int rank = cellValue.rank + 1;
               puzzle.setCell(new CellValue(newDigit, group, rank, fixed), cell);
            }
         }

         ++puzzle.moveCount;
         // A fresh Random, so later shuffles do not continue this sequence.
         ShuffleOps.random = new Random();
         GameFolder contextFolder = (GameFolder)context.folder;
         File dir = contextFolder.dir;
         GameConfig folderConfig = contextFolder.config;
         Clock layoutClock = layout.clock;
         EventType puzzleType = puzzle.eventType;
         (new FragmentHelper(dir, layoutClock, puzzleType, folderConfig)).saveAndReload(puzzle);
      } else {
         context.state = puzzle;
         WidgetAdapter adapter = (WidgetAdapter)context.adapter;
         Clock layoutClock = layout.clock;
         EventType puzzleType = puzzle.eventType;
         // The solver only runs when both clock and event type are known. It gets the adapter's
         // current Random, and the adapter then takes a new one, so the two are not shared.
         if (layoutClock != null && puzzleType != null) {
            BoardLayout newLayout = PuzzleMoves.layoutFor(layoutClock, (GameConfig)adapter.first);
            Cell start = newLayout.boardSize;
            CellList firstCells = new CellList(start);
            CellList secondCells = new CellList(start);
            PuzzleState solving = new PuzzleState(newLayout, firstCells, secondCells);
            solving.eventType = puzzleType;
            Random random = (Random)adapter.second;
            SolverTask task = new SolverTask(solving, context, random);
            (new Thread(task)).start();
            adapter.second = new Random();
         }
      }

      // The new id is one above every id in the game list and every game_<id>.xml file in root, so
      // no saved game is overwritten. File.list returns null when root is not a readable directory.
      int id = 1;
      for (Object entry : (ArrayList)this.entries) {
         id = Math.max(id, ((ScheduledEvent)entry).priority + 1);
      }
      for (String name : ((File)storage.root).list()) {
         id = Math.max(id, Integer.parseInt(name.replaceAll("\\D", "")) + 1);
      }
      Cell[] allCells = Cell.all;
      Cell firstCell = PuzzleMoves.cellAt(1, 1);
      Cell lastCell = PuzzleMoves.cellAt(1, 1);
      ArrayList firstGroup = new ArrayList<>();
      ArrayList secondGroup = new ArrayList<>();
      ArrayList thirdGroup = new ArrayList<>();
      HashMap candidates = new HashMap<>();
      CandidateMap candidateMap = new CandidateMap(candidates);
      Clock standard4x4 = Clock.standard4x4;
      BoardLayout emptyLayout = new BoardLayout(standard4x4, 9, 0.0F, firstCell, lastCell, firstGroup, secondGroup, thirdGroup, candidateMap);
      HashMap cellValues = new HashMap<>();
      EventType arbitrary = EventType.arbitrary;
      new PuzzleState(-1, 0, emptyLayout, arbitrary, cellValues);
      new EnumMap<>(GameSetting.class);
      EntryList clocks = Clock.allValues;
      new ArrayList<>(clocks);
      new ArrayList<>();
      HistoryRoot tree = new HistoryRoot(1);
      tree.nextId = 1;
      new ArrayList<>();
      int nodeId = tree.nextId++;
      StartMarker marker = new StartMarker();
      tree.root = new ColorTarget(nodeId, marker, null);
      new Stack<>();
      NavigationHistory navigation = new NavigationHistory();
      GameState game = new GameState(id, puzzle, settings, navigation);
      // Each enabled aid adds a fixed penalty: 4, 2, 6 and 12, so all four together add 24.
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

      // The game file is written before its event is added and the list saved.
      storage.saveGame(game);
      Date date = new Date();
      boolean finished = game.isFinished();
      Clock layoutClock = layout.clock;
      EventType puzzleType = puzzle.eventType;
      ScheduledEvent event = new ScheduledEvent(id, date, finished, layoutClock, puzzleType);
      ((ArrayList)this.entries).add(event);
      ((GameStorage)this.target).saveList((ArrayList)this.entries);
      return game;
   }

   /**
    * played.id must already have an event, or previous is null and the next line throws
    * NullPointerException. The event keeps its id, handler and kind but gets the current date and
    * finished state.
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
      } while (((ScheduledEvent)found).priority != played.id);

      ScheduledEvent previous = (ScheduledEvent)found;
      ScheduledEvent updated = new ScheduledEvent(previous.priority, new Date(), played.isFinished(), previous.handler, previous.kind);
      ((ArrayList)this.entries).remove(previous);
      ((ArrayList)this.entries).add(updated);
      ArrayList events = (ArrayList)this.entries;
      List sorted = IterableUtil.sortedWith(events, ScheduleOrder.comparator);
      // A new sorted list replaces entries, so references to the old list see no later changes.
      this.entries = new ArrayList<>(sorted);
      ((ProfileManager)this.source).renameCurrentProfile();
      ((GameStorage)this.target).saveList((ArrayList)this.entries);
   }

   /**
    * Keeps events whose game file (prefix game_, suffix .xml) exists in gamesDir and saves that
    * list. entries itself stays as it was.
    */
   public final void pruneMissing() {
      GameStorage storage = (GameStorage)this.target;
      ArrayList events = (ArrayList)this.entries;
      ArrayList existing = new ArrayList<>();

      for (Object entry : events) {
         int id = ((ScheduledEvent)entry).priority;
         if (new File((File)storage.gamesDir, Messages.surround(id, "game_", ".xml")).exists()) {
            existing.add(entry);
         }
      }

      storage.saveList(existing);
   }
}
