/*
 * Tests GameHistory on a temporary profile folder. Starting a game takes a saved 4x4 puzzle,
 * shuffles it, writes it back with a higher move count, and saves the game and its list entry. A
 * puzzle already at ten moves is played unchanged while a new one is made in the background.
 * Updating a game moves it to the end of the list, and removing one clears the current slot.
 * load() rebuilds the history from disk so memory can be compared with the files. The last test
 * covers the version requirement and font request texts GameHistory also produces.
 */
package solnenor.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fragment.FragmentHelper;
import app.profile.ProfileStore;
import app.profile.ProfileManager;
import base.XmlIo;
import board.BoardLayout;
import board.Clock;
import cells.Cell;
import cells.CellValue;
import cells.PuzzleState;
import config.GameConfig;
import event.EventType;
import gamesettings.GameSettings;
import gameplay.GameState;
import kotlin.UninitializedPropertyAccessException;
import metadata.MetadataVersion;
import moves.PuzzleMoves;
import storage.GameFolder;
import ui.animation.GameStorage;
import xml.XmlNode;

@RunWith(RobolectricTestRunner.class)
public class GameHistoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final GameConfig config = new GameConfig();
    private ProfileManager profiles;
    private File puzzles;
    private GameHistory history;

    @Before
    public void setUp() throws IOException {
        // The profiles file starts as an empty list before the store and manager are built on that
        // folder.
        File dir = tmp.newFolder("profiles");
        write(new File(dir, "profiles.xml"), "<profiles/>");
        ProfileStore store = new ProfileStore(dir);
        profiles = new ProfileManager(dir, store, store);
        profiles.createProfile("p");
        puzzles = tmp.newFolder("puzzles");
        // mkdirs returns true only when it created the folders, so this also checks the puzzle
        // folder started empty.
        assertTrue(new File(puzzles, "standard4x4/easy").mkdirs());
        history = load();
    }

    /**
     * The history gets two stores: one on the profiles folder keyed by the current profile's id,
     * and one on the profile's games folder with games.xml as its list.
     */
    private GameHistory load() {
        File profile = profiles.getProfileDir();
        return new GameHistory(profiles, new GameStorage(profiles.profilesDir, profiles.getCurrentProfile().id, config),
                new GameStorage(new File(profile, "games"), 19, new File(profile, "games.xml")), config);
    }

    private static void write(File file, String text) throws IOException {
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
    }

    // A solved 4x4 with the first row fixed.
    private PuzzleState savePuzzle(int moveCount) {
        // Each 2x2 block also holds 0 to 3 once, so the grid is a full solution.
        int[][] rows = {{0, 1, 2, 3}, {2, 3, 0, 1}, {1, 0, 3, 2}, {3, 2, 1, 0}};
        HashMap<Cell, CellValue> cells = new HashMap<>();
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                cells.put(PuzzleMoves.cellAt(x, y), new CellValue(rows[y][x], 0, 0, y == 0));
            }
        }
        BoardLayout layout = PuzzleMoves.layoutFor(Clock.standard4x4, config);
        // The puzzle is written to disk and read back, so the tests work with what was stored.
        return (PuzzleState) new FragmentHelper(puzzles, Clock.standard4x4, EventType.easy, config)
                .saveAndReload(new PuzzleState(-1, moveCount, layout, EventType.easy, cells));
    }

    private GameState start() {
        return history.startGame(Clock.standard4x4, EventType.easy, new GameSettings(1), new GameFolder(puzzles, config));
    }

    private List<String> listedIds() {
        List<String> ids = new ArrayList<>();
        // Reads games.xml and collects each child's id attribute in file order.
        for (Object child : new XmlIo(4).read(new File(profiles.getProfileDir(), "games.xml")).children) {
            ids.add(((XmlNode) child).getAttribute("id"));
        }
        return ids;
    }

    @Test
    public void startGameShufflesRemapsAndSavesThePuzzleAndTheGame() {
        savePuzzle(0);
        GameState game = start();
        // The first game gets id 1, the file games/game_1.xml and one entry in games.xml.
        assertEquals(1, game.id);
        assertTrue(new File(profiles.getProfileDir(), "games/game_1.xml").isFile());
        assertEquals(Arrays.asList("1"), listedIds());
        // Starting rewrites the puzzle file. Its move count goes from 0 to 1, and the shuffled
        // digits still fill every row and column, with four cells fixed.
        PuzzleState saved = new FragmentHelper(puzzles, Clock.standard4x4, EventType.easy, config).loadSudokuFile(1);
        assertEquals(1, saved.moveCount);
        int fixed = 0;
        for (int y = 0; y < 4; y++) {
            BitSet row = new BitSet();
            BitSet column = new BitSet();
            for (int x = 0; x < 4; x++) {
                CellValue value = saved.valueAt(PuzzleMoves.cellAt(x, y));
                row.set(value.digit);
                column.set(saved.valueAt(PuzzleMoves.cellAt(y, x)).digit);
                fixed += value.fixed ? 1 : 0;
            }
            assertEquals(4, row.cardinality());
            assertEquals(4, column.cardinality());
        }
        assertEquals(4, fixed);
    }

    @Test
    public void aWornPuzzleIsPlayedAsItIsWhileTheSolverMakesANewOne() throws InterruptedException {
        savePuzzle(10);
        GameState game = start();
        assertEquals(10, game.puzzle.moveCount);
        FragmentHelper files = new FragmentHelper(puzzles, Clock.standard4x4, EventType.easy, config);
        // The new puzzle is made on another thread, so the test polls up to 100 times at 50 ms
        // intervals, about five seconds, until a second puzzle file appears.
        for (int wait = 0; wait < 100 && files.listSavedIds().size() < 2; wait++) {
            Thread.sleep(50);
        }
        PuzzleState made = files.loadSudokuFile(2);
        assertEquals(16, made.entries.size());
        // The generated puzzle has 16 entries, and the corner cell (3, 3) does not hold −1.
        assertNotEquals(-1, made.valueAt(PuzzleMoves.cellAt(3, 3)).digit);
    }

    @Test
    public void startGameWithoutPuzzlesFails() {
        // With no puzzle files, starting fails with a NoSuchElementException whose message is
        // Collection is empty.
        NoSuchElementException e = assertThrows(NoSuchElementException.class, this::start);
        assertEquals("Collection is empty.", e.getMessage());
    }

    @Test
    public void updateMovesTheGameLastAndRemoveClearsTheCurrentSlot() throws InterruptedException, IOException {
        savePuzzle(0);
        GameState first = start();
        // Short sleeps give each save a later time than the one before it.
        Thread.sleep(5);
        start();
        assertEquals(Arrays.asList("1", "2"), listedIds());
        Thread.sleep(5);
        // Updating the first game moves it after game 2 in games.xml.
        history.updateGame(first);
        assertEquals(Arrays.asList("2", "1"), listedIds());

        // With slot 1 current, removing game 1 resets the profile's current game to −1 and deletes
        // its file. Its list entry is dropped both on disk and in a freshly loaded history.
        profiles.setCurrentSlot(1);
        history.removeGame(1);
        assertEquals(-1, profiles.getCurrentProfile().currentGame);
        assertFalse(new File(profiles.getProfileDir(), "games/game_1.xml").exists());
        assertEquals(Arrays.asList("2"), listedIds());
        assertEquals(Arrays.asList("2"), listedIds(load()));

        // Starting a third game must leave game 2's file unchanged byte for byte, and it gets id
        // 3, so the removed id 1 is not reused.
        File second = new File(profiles.getProfileDir(), "games/game_2.xml");
        byte[] saved = Files.readAllBytes(second.toPath());
        assertEquals(3, start().id);
        assertArrayEquals(saved, Files.readAllBytes(second.toPath()));
        assertEquals(Arrays.asList("2", "3"), listedIds());
    }

    private List<String> listedIds(GameHistory loaded) {
        List<String> ids = new ArrayList<>();
        for (Object event : (ArrayList) loaded.entries) {
            ids.add(String.valueOf(((history.ScheduledEvent) event).id));
        }
        return ids;
    }

    @Test
    public void aDateInAnotherPatternFailsTheLoad() throws IOException {
        // A date written with dashes makes loading throw an IllegalArgumentException.
        write(new File(profiles.getProfileDir(), "games.xml"),
                "<games><game id=\"1\" date=\"2026-01-01 10:00:00\" finished=\"false\" type=\"standard4x4\" eventType=\"easy\"/></games>");
        assertThrows(IllegalArgumentException.class, this::load);
    }

    @Test
    public void describesVersionRequirementsAndFontRequests() {
        // Built with no arguments, toString throws an UninitializedPropertyAccessException until
        // source, store and entries are set; here they take the kind, the level and the version.
        GameHistory requirement = new GameHistory();
        assertThrows(UninitializedPropertyAccessException.class, requirement::toString);
        requirement.source = VersionKind.API_VERSION;
        requirement.store = DiagnosticLevel.ERROR;
        requirement.entries = new MetadataVersion(1, 2, 3);
        assertEquals("KmVersionRequirement(kind=API_VERSION, level=ERROR, version=1.2.3, errorCode=null, message=null)",
                requirement.toString());

        // The five-argument form prints since, the version and the kind. With a code and a message
        // it adds error 5: detail; with both null it stops after the kind.
        assertEquals("since 1.2.3 COMPILER_VERSION error 5: detail",
                new GameHistory(new MetadataVersion(1, 2, 3), DiagnosticLevel.WARNING, VersionKind.COMPILER_VERSION, 5, "detail").toString());
        assertEquals("since 1.2.3 COMPILER_VERSION",
                new GameHistory(new MetadataVersion(1, 2, 3), DiagnosticLevel.WARNING, VersionKind.COMPILER_VERSION, null, null).toString());

        // The four-argument form prints the authority, package, query and certificate list,
        // followed by the certificates array count of 0.
        List<List<byte[]>> certificates = Arrays.asList(Arrays.asList(new byte[] {1, 2}));
        assertEquals("FontRequest {mProviderAuthority: a, mProviderPackage: b, mQuery: q, mCertificates: [ \"AQI=\n\" ]}mCertificatesArray: 0",
                new GameHistory("a", "b", "q", certificates).toString());
    }
}
