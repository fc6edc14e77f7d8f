/*
 * Exercises FragmentHelper in six roles, each built through a different constructor. The roles are
 * a per-clock, per-event folder of puzzle XML files, a stack of reusable state frames, a fragment
 * store with active and retained sets, a dependency graph walked depth first, an enum packed into
 * an int property, and nested record stores. The tests run under Robolectric, and the file test
 * writes only inside a temporary folder.
 */
package app.fragment;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import arraymaps.SmallMap;
import board.BoardLayout;
import board.Clock;
import cells.CellValue;
import cells.PuzzleState;
import config.GameConfig;
import enums.EntryList;
import event.EventType;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;
import game.StateFrame;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import m.v_2;
import moves.PuzzleMoves;
import app.names.QualifiedName;
import app.names.SimpleName;
import names.ClassId;
import profile.ProfileStore;
import saves.SavedGame;
import values.GameRecord;
import solnenor.data.o0_2;
import sudoku.model.CandidateSet;
import sudoku.model.Cell;

@RunWith(RobolectricTestRunner.class)
public class FragmentHelperTest {
    /**
     * JUnit gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    enum Mode { A, B, C }

    @Test
    public void savesListsAndLoadsPuzzleFiles() throws Exception {
        GameConfig config = new GameConfig();
        FragmentHelper files = new FragmentHelper(tmp.getRoot(), Clock.standard4x4, EventType.easy, config);
        File dir = new File(tmp.getRoot(), "standard4x4/easy");
        // mkdirs returning true shows the helper's constructor did not create the standard4x4/easy
        // folder.
        assertTrue(dir.mkdirs());
        BoardLayout layout = PuzzleMoves.layoutFor(Clock.standard4x4, config);
        HashMap cells = new HashMap();
        cells.put(PuzzleMoves.cellAt(1, 2), new CellValue(3, 1, 2, true));
        // Starting from id -1, successive saves receive 1, 2 and 3 in call order, and the returned
        // state carries the new id.
        assertEquals(1, ((PuzzleState) files.saveAndReload(new PuzzleState(-1, 4, layout, EventType.easy, cells))).id);
        assertEquals(2, ((PuzzleState) files.saveAndReload(new PuzzleState(-1, 0, layout, EventType.easy, new HashMap()))).id);
        // A state of another event type still goes to this helper's folder, under a fresh id.
        assertEquals(3, ((PuzzleState) files.saveAndReload(new PuzzleState(-1, 0, layout, EventType.medium, new HashMap()))).id);
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), new HashSet<>(files.listSavedIds()));
        PuzzleState loaded = files.loadSudokuFile(1);
        CellValue value = loaded.valueAt(PuzzleMoves.cellAt(1, 2));
        // The cell's digit, group, rank and fixed flag come back as stored: 3, 1, 2 and true.
        assertEquals(Arrays.asList(3, 1, 2, true), Arrays.asList(value.digit, value.group, value.rank, value.fixed));
        // The move count 4 comes from the second constructor argument, and the single cell gives
        // one entry.
        assertEquals(Arrays.asList(4, 1, Clock.standard4x4, EventType.easy), Arrays.asList(loaded.moveCount, loaded.entries.size(), loaded.layout.clock, loaded.eventType));

        // A file named after id 7 that holds non-XML text makes loading fail with
        // IllegalArgumentException.
        Files.write(new File(dir, "sudoku_7.xml").toPath(), "not xml".getBytes());
        try {
            files.loadSudokuFile(7);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Something went wrong when reading xml"));
        }
    }

    @Test
    public void framesAreReusedCleared() {
        Cell a = new Cell(0, 0), b = new Cell(0, 1);
        // A frame stack over cells a and b; each frame holds a CandidateSet per cell.
        FragmentHelper frames = new FragmentHelper(a, Arrays.asList(a, b));
        StateFrame frame = frames.pushStack();
        ((CandidateSet) frame.valueFor(b)).set(4);
        frames.popStack();
        frames.popStack();
        // After the pops, the next push hands back the same frame object, and its candidates for b
        // are cleared on reuse.
        assertSame(frame, frames.pushStack());
        assertTrue(((CandidateSet) frame.valueFor(b)).isEmpty());
        // Two pushes with no pop between them yield distinct frames.
        assertNotSame(frames.pushStack(), frames.pushStack());
    }

    @Test
    public void fragmentStoreAddsAndFinds() {
        FragmentHelper store = new FragmentHelper(6);
        Fragment parent = new Fragment(), child = new Fragment();
        store.addFragment(parent);
        assertTrue(parent.mAdded);
        try {
            // Adding the same fragment twice throws, and the first add stays in place.
            store.addFragment(parent);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Fragment already added: "));
        }
        assertEquals(Arrays.asList(parent), store.copyAddedFragments());

        // The child lives only in the parent's child manager, and findFragmentRecursive reaches it
        // through the parent.
        parent.mChildFragmentManager.mFragmentStore.addToActiveSet(new FragmentStateManager(child));
        FragmentStateManager state = new FragmentStateManager(parent);
        store.addToActiveSet(state);
        // A second manager for the same fragment leaves the first as the listed active state.
        store.addToActiveSet(new FragmentStateManager(parent));
        assertSame(state, store.getActiveFragmentList().get(0));
        assertSame(parent, store.findActiveFragment(parent.mWho));
        assertSame(child, store.findFragmentRecursive(child.mWho));
        assertNull(store.findFragmentRecursive("none"));

        FragmentManagerViewModel retained = new FragmentManagerViewModel();
        store.owner = retained;
        retained.mRetainedFragments.put(parent.mWho, parent);
        // With the fragment retained and the store owned by this view model, removing its state
        // also empties the retained map.
        parent.mRetainInstance = true;
        store.removeFromActiveSet(state);
        assertTrue(retained.mRetainedFragments.isEmpty());
        assertNull(store.findActiveFragment(parent.mWho));
        assertTrue(store.getActiveFragmentList().isEmpty());
        // Removal keeps the slot as null: the active list skips it, but this view still shows one
        // null entry.
        assertEquals(Arrays.asList((Object) null), store.getActiveFragmentsOrNull());
    }

    @Test
    public void dependenciesComeFirstAndCyclesFail() {
        FragmentHelper graph = new FragmentHelper(0);
        // The source field is the edge map from each node to the nodes it depends on.
        SmallMap edges = (SmallMap) graph.source;
        edges.put("A", new ArrayList<>(Arrays.asList("B")));
        edges.put("B", new ArrayList<>(Arrays.asList("C")));
        ArrayList order = new ArrayList();
        graph.visitDependencies("A", order, new HashSet());
        // A node is appended only after its dependencies, so A depending on B and B on C gives C,
        // B, A.
        assertEquals(Arrays.asList("C", "B", "A"), order);
        // C now depends on A, closing the loop A, B, C, A.
        edges.put("C", new ArrayList<>(Arrays.asList("A")));
        try {
            graph.visitDependencies("A", new ArrayList(), new HashSet());
            fail();
        } catch (RuntimeException e) {
            assertEquals("This graph contains cyclic dependencies", e.getMessage());
        }
    }

    @Test
    public void enumFlagRoundTripsThroughBits() {
        // A property reference that reads and writes node.flags directly, so the test can inspect
        // the raw int.
        MutablePropertyReference1Impl flags = new MutablePropertyReference1Impl(o0_2.class, "flags", "getFlags()I", 0) {
            @Override
            public Object get(Object node) {
                return ((o0_2) node).flags;
            }

            @Override
            public void set(Object node, Object value) {
                ((o0_2) node).flags = ((Number) value).intValue();
            }
        };
        ArrayList specs = new ArrayList(Arrays.asList(new d6.h(3, 2, 0), new d6.h(3, 2, 1), new d6.h(3, 2, 2)));
        Object[] values = {new x6.q_2(0), new x6.q_2(1), new x6.q_2(2)};
        FragmentHelper field = new FragmentHelper(flags, new t6.d_2(3, 2, values), new EntryList<>(Mode.values()), specs);
        kotlin.reflect.KProperty property = flags;
        o0_2 node = new o0_2();
        node.flags = 0b100111;
        field.setEnumValue(node, property, Mode.C);
        assertEquals(Mode.C, field.getEnumValue(node, property));
        field.setEnumValue(node, property, Mode.B);
        assertEquals(Mode.B, field.getEnumValue(node, property));
        // The other bits survive: from 0b100111, writing C and then B ends at 0b101111, which
        // differs only in bit 3.
        assertEquals(0b101111, node.flags);
    }

    @Test
    public void recordsNestAndAContainerKeepsItsItems() {
        v_2 loader = new v_2(null);
        ArrayList result = new ArrayList();
        // The container adds its finished result to the list it is given.
        ProfileStore container = loader.u(v_2.CONTAINER, t5.k0.g, result);
        FragmentHelper items = (FragmentHelper) container.readRecord(new SimpleName("value"));
        FragmentHelper item = (FragmentHelper) items.delegateTo(new ClassId(new QualifiedName("a"), new SimpleName("Tag")));
        item.setRecord(new SimpleName("n"), 5);
        ClassId inner = new ClassId(new QualifiedName("a"), new SimpleName("Inner"));
        item.delegateTo(inner, new SimpleName("inner")).flush();
        // Flushes run innermost first; after the outermost one, the list holds exactly one
        // SavedGame.
        item.flush();
        items.flush();
        container.flush();
        assertEquals(1, result.size());
        SavedGame saved = (SavedGame) result.get(0);
        // The int set under n is stored wrapped, with 5 in its a field.
        assertEquals(5, ((b7.g_2) saved.arguments.get(new SimpleName("n"))).a);
        // The nested store flushed under inner becomes a GameRecord whose game type id is the
        // Inner ClassId.
        assertEquals(inner, ((GameRecord) saved.arguments.get(new SimpleName("inner"))).game.type.id);
    }
}
