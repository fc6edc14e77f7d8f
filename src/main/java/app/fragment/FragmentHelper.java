package app.fragment;

import a8.o_2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import b1.a0_2;
import b1.u_2;
import b1.x_2;

import base.XmlIo;

import b7.r_2;
import b7.y_2;

import board.BoardLayout;
import board.Clock;

import solnenor.data.o0_2;
import solnenor.data.MetadataNode;

import actionmode.ActionModeHandle;
import actionmode.ModeCallback;

import arraymaps.SmallMap;

import cancellation.CancelListener;

import cells.PuzzleState;

import collections.IterableUtil;

import config.GameConfig;

import deserialization.ClassData;
import deserialization.ClassDataFinder;

import enums.EntryList;

import event.EventType;

import extensions.ExtensionLoader;

import f1.f0_2;
import f1.h0_2;
import f1.l0_2;

import sudoku.model.CandidateSet;
import sudoku.model.Cell;
import game.StateFrame;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import l.b0_2;
import l.t_2;

import m.v_2;

import m7.w_2;

import p6.n_2;

import app.names.SimpleName;
import names.ClassId;

import plugins.ClassExtensionData;

import pools.ObjectPool;

import profile.ProfileStore;

import saves.SavedGame;

import sequences.Sequences;

import storage.PuzzleStateBuilder;

import t5.k0;

import w5.q0_2;
import w5.z_2;

import ui.window.Errors;

import values.GameRecord;
import values.RecordWriter;

import visitors.GameSessionStore;
import visitors.RecordSnapshot;

import x6.q_2;

import xml.XmlElement;

/**
 * Each constructor sets kind and fills the four Object slots with different types, so every method
 * is only valid for the kind that built the instance. A cast in the wrong kind fails at runtime.
 */
public final class FragmentHelper implements MetadataNode, CancelListener, ClassDataFinder, ModeCallback, n_2, GameSessionStore, RecordSnapshot
{

    // Reads the emoji metadata list and indexes every codepoint sequence it contains.
    public FragmentHelper(Typeface typeface, c1.b_2 metadataList)
    {
        kind = 1;
        owner = typeface;
        target = metadataList;
        buffer = new x_2(1024);
        // Both sizes come from the same vector field, so the char array always holds exactly two
        // slots per item.
        int listOffset = metadataList.a(6);
        int charCount;
        if(listOffset != 0)
        {
            // The int at vectorPos is an offset relative to itself; the vector it points to starts
            // with its element count.
            int vectorPos = listOffset + metadataList.h;
            int start = ((ByteBuffer) metadataList.k).getInt(vectorPos) + vectorPos;
            charCount = ((ByteBuffer) metadataList.k).getInt(start);
        } else
        {
            charCount = 0;
        }
        // Two chars per item, because a codepoint outside the BMP needs a surrogate pair. Item 3
        // writes to slots 6 and 7, and a BMP codepoint fills only slot 6.
        source = new char[charCount * 2];
        int itemsOffset = metadataList.a(6);
        int itemCount;
        if(itemsOffset != 0)
        {
            int vectorPos = itemsOffset + metadataList.h;
            int start = ((ByteBuffer) metadataList.k).getInt(vectorPos) + vectorPos;
            itemCount = ((ByteBuffer) metadataList.k).getInt(start);
        } else
        {
            itemCount = 0;
        }
        for(int index = 0; index < itemCount; index++)
        {
            a0_2 metadata = new a0_2(this, index);
            c1.c_2 item = metadata.b();
            int idOffset = item.a(4);
            // A missing id field is written as codepoint 0 instead of being skipped.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) item.k).getInt(idOffset + item.h) : 0, (char[]) source, index * 2);
            c1.c_2 checkedItem = metadata.b();
            int lengthOffset = checkedItem.a(16);
            int codepointLength;
            if(lengthOffset != 0)
            {
                int vectorPos = lengthOffset + checkedItem.h;
                int start = ((ByteBuffer) checkedItem.k).getInt(vectorPos) + vectorPos;
                codepointLength = ((ByteBuffer) checkedItem.k).getInt(start);
            } else
            {
                codepointLength = 0;
            }
            // The length must be positive, because the insert below uses length - 1 as the last
            // index. A length of 1 gives the range 0..0.
            j4.d_2.e("invalid metadata codepoint length", codepointLength > 0);
            x_2 root = (x_2) buffer;
            c1.c_2 indexedItem = metadata.b();
            int indexedOffset = indexedItem.a(16);
            int indexedLength;
            if(indexedOffset != 0)
            {
                int vectorPos = indexedOffset + indexedItem.h;
                int start = ((ByteBuffer) indexedItem.k).getInt(vectorPos) + vectorPos;
                indexedLength = ((ByteBuffer) indexedItem.k).getInt(start);
            } else
            {
                indexedLength = 0;
            }
            root.a(metadata, 0, indexedLength - 1);
        }
    }

    public FragmentHelper(Cell cell, List list)
    {
        kind = 2;
        cell.getClass();
        target = cell;
        source = list;
        buffer = new Stack<>();
        owner = new Stack<>();
        ((Stack) buffer).push(new StateFrame(cell, list, new o_2(2)));
        ((Stack) buffer).push(new StateFrame(cell, list, new o_2(2)));
    }

    public FragmentHelper(File file, Clock boardtype, EventType eventtype, GameConfig gameconfig)
    {
        kind = 11;
        boardtype.getClass();
        eventtype.getClass();
        target = file;
        source = gameconfig;
        buffer = resolveFile(boardtype, eventtype);
        owner = new XmlIo(4);
    }

    public FragmentHelper(l7.l_2 storagemanager, t5.y_2 module)
    {
        kind = 17;
        module.getClass();
        target = storagemanager;
        source = module;
        buffer = storagemanager.b(new t5.a0_2(this, 0));
        owner = storagemanager.b(new t5.a0_2(this, 1));
    }

    public FragmentHelper(Context context, ActionMode.Callback callback)
    {
        kind = 8;
        owner = context;
        target = callback;
        buffer = new ArrayList<>();
        source = new SmallMap(0);
    }

    public FragmentHelper(r6.h0_2 moduledata, t6.h nameResolver, s6.a_2 typetable, i7.l_2 interner)
    {
        kind = 7;
        target = nameResolver;
        source = typetable;
        buffer = interner;
        Iterable classes = moduledata.n;
        classes.getClass();
        int expectedSize = s4.z_2.l0(IterableUtil.collectionSizeOrDefault(classes));
        // Capacity is at least 16. Classes that resolve to the same id overwrite each other, so
        // the last one wins.
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        Map map = new LinkedHashMap<>(capacity);
        for(Object element : classes)
        {
            r6.k_2 protoClass = (r6.k_2) element;
            map.put(x7.f_2.t((t6.h) target, protoClass.l), element);
        }
        owner = map;
    }

    public FragmentHelper(MutablePropertyReference1Impl propertyreference, t6.d_2 membertable, EntryList enumlookup, ArrayList arraylist)
    {
        kind = 4;
        membertable.getClass();
        enumlookup.getClass();
        target = propertyreference;
        source = membertable;
        owner = enumlookup;
        buffer = arraylist;
    }

    public FragmentHelper(k6.a_2 resourcesource, k6.f_2 resourcelocation, r4.e_2 moduleregistry)
    {
        kind = 9;
        resourcelocation.getClass();
        target = resourcesource;
        source = resourcelocation;
        buffer = moduleregistry;
        owner = new u_2(this, resourcelocation);
    }

    public FragmentHelper(n5.d_2 widgetadapter, p6.q_2 classkey)
    {
        kind = 13;
        owner = widgetadapter;
        kind = 13;
        source = widgetadapter;
        target = classkey;
        buffer = new ArrayList<>();
    }

    public FragmentHelper(k7.k_2 deserializationcontext)
    {
        kind = 10;
        owner = deserializationcontext;
        Iterable properties = deserializationcontext.l.A;
        properties.getClass();
        // Same sizing as the class map. Properties are keyed by resolved name, and the last one
        // wins on duplicates.
        int expectedSize = s4.z_2.l0(IterableUtil.collectionSizeOrDefault(properties));
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        Map map = new LinkedHashMap<>(capacity);
        for(Object element : properties)
        {
            r6.w_2 protoProperty = (r6.w_2) element;
            map.put(x7.f_2.A(deserializationcontext.s.b, protoProperty.k), element);
        }
        target = map;
        k7.k_2 context = (k7.k_2) owner;
        source = context.s.a.a.c(new k7.j_2(this, 0, context));
        l7.l_2 storageManager = ((k7.k_2) owner).s.a.a;
        a7.d_2 compute = new a7.d_2(this, 6);
        storageManager.getClass();
        buffer = new l7.i_2(storageManager, compute);
    }

    public FragmentHelper(ProfileStore visitor, FragmentHelper fragmenthelper, ArrayList arraylist)
    {
        kind = 14;
        source = visitor;
        owner = fragmenthelper;
        buffer = arraylist;
        target = visitor;
    }

    public FragmentHelper(v_2 descriptorresolver, SimpleName membername, ProfileStore profilestore)
    {
        kind = 15;
        target = descriptorresolver;
        source = membername;
        owner = profilestore;
        buffer = new ArrayList<>();
    }

    public FragmentHelper(int variant)
    {
        kind = variant;
        switch(variant)
        {
            case 3:
            {
                buffer = new ArrayList<>();
                target = new ArrayList<>();
                source = new ArrayList<>(0);
                e6.e_2.a.getClass();
                Iterable iterable = ExtensionLoader.load();
                ArrayList list = new ArrayList<>(IterableUtil.collectionSizeOrDefault(iterable));
                for(e6.e_2 item : (Iterable<e6.e_2>) iterable)
                {
                    ((g6.d_2) item).getClass();
                    list.add(new ClassExtensionData());
                }
                owner = list;
                return;
            }
            case 6:
                buffer = new ArrayList<>();
                target = new HashMap<>();
                source = new HashMap<>();
                return;
            case 16:
                target = new SmallMap(0);
                source = new SparseArray<>();
                buffer = new r.h();
                owner = new SmallMap(0);
                return;
            default:
                target = new ObjectPool(10);
                source = new SmallMap(0);
                buffer = new ArrayList<>();
                owner = new HashSet<>();
                return;
        }
    }

    public FragmentHelper(Object obj, Object obj1, Object obj2, Object obj3, int variant)
    {
        kind = variant;
        target = obj;
        source = obj1;
        buffer = obj2;
        owner = obj3;
    }

    @Override
    public boolean onPrepareMode(ActionModeHandle mode, Menu menu)
    {
        ActionMode.Callback callback = (ActionMode.Callback) target;
        k.f_2 wrapper = getOrCreateActionMode(mode);
        SmallMap menus = (SmallMap) source;
        // Each platform Menu is wrapped once and cached in source, so create and prepare hand the
        // callback the same wrapper object.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if(wrappedMenu == null)
        {
            wrappedMenu = new b0_2((Context) owner, (l.m_2) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu);
    }

    @Override
    public void onDestroyMode(ActionModeHandle mode)
    {
        ((ActionMode.Callback) target).onDestroyActionMode(getOrCreateActionMode(mode));
    }

    @Override
    public void flush()
    {
        switch(kind)
        {
            case 13:
            {
                ArrayList collected = (ArrayList) buffer;
                if(!collected.isEmpty())
                {
                    ((HashMap) ((n5.d_2) source).j).put((p6.q_2) target, collected);
                }
                return;
            }
            case 14:
            {
                ((ProfileStore) source).flush();
                ((ArrayList) ((FragmentHelper) owner).buffer).add(new GameRecord((SavedGame) IterableUtil.first((ArrayList) buffer)));
                return;
            }
            default:
            {
                ProfileStore visitor = (ProfileStore) owner;
                SimpleName name = (SimpleName) source;
                ArrayList elements = (ArrayList) buffer;
                elements.getClass();
                q0_2 parameter = k5.x_2.x(name, visitor.recordClass);
                if(parameter != null)
                {
                    HashMap arguments = visitor.records;
                    List values = v7.l_2.c(elements);
                    w_2 type = parameter.b();
                    type.getClass();
                    arguments.put(name, new y_2(values, type));
                } else if(visitor.loader.t(visitor.pattern) && Intrinsics.areEqual(name.value, "value"))
                {
                    ArrayList annotations = new ArrayList<>();
                    for(Object element : elements)
                    {
                        if(element instanceof GameRecord)
                        {
                            annotations.add(element);
                        }
                    }
                    Collection result = visitor.result;
                    for(GameRecord annotation : (ArrayList<GameRecord>) annotations)
                    {
                        result.add(annotation.game);
                    }
                }
                return;
            }
        }
    }

    @Override
    public GameSessionStore delegateTo(ClassId classreference, SimpleName membername)
    {
        return ((ProfileStore) target).delegateTo(classreference, membername);
    }

    @Override
    public ClassData findClassData(ClassId classreference)
    {
        classreference.getClass();
        r6.k_2 protoClass = (r6.k_2) ((LinkedHashMap) owner).get(classreference);
        // An unknown class gives null rather than an exception.
        if(protoClass == null)
            return null;
        return new ClassData((t6.h) target, protoClass, (s6.a_2) source, (k0) ((i7.l_2) buffer).t(classreference));
    }

    @Override
    public boolean onModeItemClicked(ActionModeHandle mode, MenuItem item)
    {
        return ((ActionMode.Callback) target).onActionItemClicked(getOrCreateActionMode(mode), new t_2((Context) owner, (j0.a_2) item));
    }

    @Override
    public void writeRecord(RecordWriter annotationvalue)
    {
        ((ArrayList) buffer).add(new b7.t_2(new r_2(annotationvalue)));
    }

    @Override
    public void writeRecord(SimpleName membername, RecordWriter annotationvalue)
    {
        ((ProfileStore) target).writeRecord(membername, annotationvalue);
    }

    @Override
    public RecordSnapshot readRecord(SimpleName membername)
    {
        return ((ProfileStore) target).readRecord(membername);
    }

    @Override
    public GameSessionStore g(ClassId classreference, y5.a_2 valuecontext)
    {
        return ((v_2) ((n5.d_2) source).i).v(classreference, valuecontext, (ArrayList) buffer);
    }

    @Override
    public void replaceRecord(SimpleName membername, ClassId classreference, SimpleName membername1)
    {
        ((ProfileStore) target).replaceRecord(membername, classreference, membername1);
    }

    @Override
    public ArrayList getFunctions()
    {
        return (ArrayList) buffer;
    }

    @Override
    public ArrayList getProperties()
    {
        return (ArrayList) target;
    }

    @Override
    public void replaceRecord(ClassId classreference, SimpleName membername)
    {
        ((ArrayList) buffer).add(new b7.j_2(classreference, membername));
    }

    @Override
    public void setRecord(SimpleName membername, Object obj)
    {
        ((ProfileStore) target).setRecord(membername, obj);
    }

    @Override
    public GameSessionStore delegateTo(ClassId classreference)
    {
        ArrayList arraylist = new ArrayList<>();
        ProfileStore visitor = ((v_2) target).u(classreference, k0.g, arraylist);
        return new FragmentHelper(visitor, this, arraylist);
    }

    @Override
    public void setRecord(Object obj)
    {
        ArrayList arraylist = (ArrayList) buffer;
        v_2 resolver = (v_2) target;
        SimpleName name = (SimpleName) source;
        b7.g_2 value = b7.i_2.b(obj, (w5.a0_2) resolver.j);
        // An unsupported argument still adds one element, an error value naming the member, so the
        // list keeps one entry per argument.
        if(value == null)
        {
            String message = "Unsupported annotation argument: " + name;
            value = new b7.k_2(message);
        }
        arraylist.add(value);
    }

    @Override
    public boolean onCreateMode(ActionModeHandle mode, Menu menu)
    {
        ActionMode.Callback callback = (ActionMode.Callback) target;
        k.f_2 wrapper = getOrCreateActionMode(mode);
        SmallMap menus = (SmallMap) source;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if(wrappedMenu == null)
        {
            wrappedMenu = new b0_2((Context) owner, (l.m_2) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu);
    }

    @Override
    public ArrayList getTypeAliases()
    {
        return (ArrayList) source;
    }

    @Override
    public void onCancel()
    {
        View view = (View) target;
        // The animation is cleared before the transition ends, so the view is not left
        // mid-animation when it leaves the container.
        view.clearAnimation();
        ((ViewGroup) source).endViewTransition(view);
        ((f1.f_2) buffer).d();
        if(f0_2.G(Log.VERBOSE))
            Log.v("FragmentManager", "Animation from operation " + (f1.q0_2) owner + " has been cancelled.");
    }

    public void addFragment(f1.q_2 fragment)
    {
        // The duplicate check runs outside the lock. Only the add and the snapshot copy are
        // synchronized.
        if(!((ArrayList) buffer).contains(fragment))
        {
            synchronized ((ArrayList) buffer)
            {
                ((ArrayList) buffer).add(fragment);
            }
            fragment.s = true;
            return;
        }
        // A duplicate is passed to Errors.fail with this message instead of being added.
        Errors.fail(fragment, "Fragment already added: ");
    }

    /**
     * Depth-first ordering. arraylist holds finished nodes and hashset holds the current path.
     * Each node is appended after all its dependencies, so A→B→C yields C, B, A. Meeting a node
     * already on the path means a cycle.
     */
    public void visitDependencies(Object obj, ArrayList arraylist, HashSet hashset)
    {
        if(arraylist.contains(obj))
            return;
        if(hashset.contains(obj))
            throw new RuntimeException("This graph contains cyclic dependencies");
        hashset.add(obj);
        ArrayList dependencies = (ArrayList) ((SmallMap) source).get(obj);
        if(dependencies != null)
        {
            int size = dependencies.size();
            for(int i = 0; i < size; i++)
                visitDependencies(dependencies.get(i), arraylist, hashset);
        }
        hashset.remove(obj);
        arraylist.add(obj);
    }

    public boolean isInChain(w5.f_2 scope)
    {
        if(!((w5.f_2) source).equals(scope))
        {
            FragmentHelper parent = (FragmentHelper) target;
            // Walks up through target. A null parent ends the chain with false; any ancestor whose
            // source equals scope gives true.
            if(parent != null ? !parent.isInChain(scope) : true)
                return false;
        }
        return true;
    }

    public void addToActiveSet(l0_2 statemanager)
    {
        f1.q_2 fragment = statemanager.c;
        String who = fragment.m;
        HashMap active = (HashMap) target;
        // An existing non-null entry is kept. An entry nulled by removeFromActiveSet can be
        // replaced again.
        if(active.get(who) != null)
            return;
        active.put(fragment.m, statemanager);
        if(f0_2.G(Log.VERBOSE))
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
    }

    public void removeFromActiveSet(l0_2 statemanager)
    {
        f1.q_2 fragment = statemanager.c;
        if(fragment.I)
            ((h0_2) owner).e(fragment);
        // The key is kept with a null value rather than removed. The list methods below skip or
        // report these null entries.
        if((l0_2) ((HashMap) target).put(fragment.m, null) != null && f0_2.G(Log.VERBOSE))
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
    }

    public f1.q_2 findActiveFragment(String s)
    {
        l0_2 statemanager = (l0_2) ((HashMap) target).get(s);
        if(statemanager != null)
            return statemanager.c;
        return null;
    }

    public f1.q_2 findFragmentRecursive(String s)
    {
        for(l0_2 statemanager : (Collection<l0_2>) ((HashMap) target).values())
        {
            if(statemanager != null)
            {
                f1.q_2 fragment = statemanager.c;
                // A non-matching fragment is searched through fragment.B.c, so the match may be
                // found at any nesting depth.
                if(!s.equals(fragment.m))
                    fragment = fragment.B.c.findFragmentRecursive(s);
                if(fragment != null)
                    return fragment;
            }
        }

        return null;
    }

    public k.f_2 getOrCreateActionMode(ActionModeHandle supportactionmode)
    {
        ArrayList wrappers = (ArrayList) buffer;
        int size = wrappers.size();
        for(int i = 0; i < size; i++)
        {
            k.f_2 actionmodewrapper = (k.f_2) wrappers.get(i);
            // Wrappers are matched by identity, so each support action mode always maps to one
            // cached wrapper.
            if(actionmodewrapper != null && actionmodewrapper.b == supportactionmode)
                return actionmodewrapper;
        }

        k.f_2 actionmodewrapper = new k.f_2((Context) owner, supportactionmode);
        wrappers.add(actionmodewrapper);
        return actionmodewrapper;
    }

    public ArrayList getActiveFragmentList()
    {
        ArrayList arraylist = new ArrayList<>();
        for(l0_2 statemanager : (Collection<l0_2>) ((HashMap) target).values())
        {
            if(statemanager != null)
                arraylist.add(statemanager);
        }

        return arraylist;
    }

    public ArrayList getActiveFragmentsOrNull()
    {
        ArrayList arraylist = new ArrayList<>();
        for(l0_2 statemanager : (Collection<l0_2>) ((HashMap) target).values())
        {
            if(statemanager != null)
            {
                // Unlike getActiveFragmentList, null entries stay as null, so the result keeps one
                // slot per key.
                arraylist.add(statemanager.c);
                continue;
            }
            arraylist.add(null);
        }
        return arraylist;
    }

    public z_2 findClassDescriptor(ClassId classreference, List list)
    {
        classreference.getClass();
        return (z_2) ((l7.e_2) owner).t(new t5.b0_2(classreference, list));
    }

    public List copyAddedFragments()
    {
        if(((ArrayList) buffer).isEmpty())
            return Collections.EMPTY_LIST;
        synchronized ((ArrayList) buffer)
        {
            return new ArrayList<>((ArrayList) buffer);
        }
    }

    // Takes a frame from the free pool (creating one if the pool is empty) and marks it as in use.
    public StateFrame pushStack()
    {
        Stack pool = (Stack) buffer;
        if(pool.empty())
            pool.add(new StateFrame((Cell) target, (List) source, new o_2(2)));
        StateFrame stateframe = (StateFrame) pool.pop();
        ((Stack) owner).push(stateframe);
        stateframe.getClass();
        return stateframe;
    }

    // Returns the most recent in-use frame to the free pool after clearing its values.
    public void popStack()
    {
        Stack inUse = (Stack) owner;
        if(!inUse.isEmpty())
        {
            StateFrame stateframe = (StateFrame) inUse.pop();
            for(Cell cell : (List<Cell>) source)
            {
                Object value = stateframe.valueFor(cell);
                // Each cell's set is cleared before the frame goes back to the pool, so a reused
                // frame starts empty. Popping with nothing in use does nothing.
                value.getClass();
                ((CandidateSet) value).clear();
            }
            ((Stack) buffer).push(stateframe);
        }
    }

    public ProfileStore visitIndexedAnnotation(int index, ClassId classreference, y5.a_2 sourceElement)
    {
        p6.q_2 signature = (p6.q_2) target;
        // The key is the signature plus the index, e.g. "sig" with index 2 gives "sig@2". Its list
        // is created once and then shared by every call for that key.
        p6.q_2 key = new p6.q_2(signature.a + "@" + index);
        n5.d_2 loader = (n5.d_2) owner;
        HashMap annotations = (HashMap) loader.j;
        List list = (List) annotations.get(key);
        if(list == null)
        {
            list = new ArrayList<>();
            annotations.put(key, list);
        }
        return ((v_2) loader.i).v(classreference, sourceElement, list);
    }

    public Object saveAndReload(Object boardstate)
    {
        PuzzleState state = (PuzzleState) boardstate;
        state.getClass();
        BoardLayout layout = state.layout;
        int id = state.id;
        // An id of -1 asks for a new id. Any id below -1 goes to the failed-requirement path.
        if(id >= -1)
        {
            if(id == -1)
            {
                List savedIds = listSavedIds();
                // The new id is the first number in the sequence seeded with 1 that is not already
                // saved.
                Iterator iterator = Sequences.generate(1, new o_2(5)).iterator();
                Number number;
                Integer candidate;
                // Take the first id from the sequence that is not saved yet.
                do
                {
                    if(!iterator.hasNext())
                        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                    number = (Number) iterator.next();
                    candidate = number.intValue();
                } while(((ArrayList) savedIds).contains(candidate));
                id = number.intValue();
            }
            EventType eventtype = state.eventType;
            eventtype.getClass();
            // The file goes to the directory chosen at construction, where ids are listed and
            // loaded from.
            String path = ((File) buffer).getAbsolutePath() + File.separator + "sudoku_" + id + ".xml";
            File file = new File(path);
            try
            {
                int status = state.moveCount;
                EventType eventtype1 = state.eventType;
                eventtype1.getClass();
                HashMap entries = state.entries;
                entries.getClass();
                PuzzleStateBuilder puzzlestatebuilder = new PuzzleStateBuilder();
                puzzlestatebuilder.status = status;
                puzzlestatebuilder.layout = layout;
                puzzlestatebuilder.eventType = eventtype1;
                puzzlestatebuilder.entries = entries;
                puzzlestatebuilder.id = id;
                XmlElement document = puzzlestatebuilder.toDocument();
                ((XmlIo) owner).write(document, file);
            }
            catch(IOException ioexception)
            {
                // Write failures surface as IllegalArgumentException with the cause kept.
                throw new IllegalArgumentException("Something went wrong when writing xml", ioexception);
            }
            // The state is read back from disk, so the result reflects what was actually written,
            // including the assigned id.
            return loadSudokuFile(id);
        }
        Errors.failRequirement("Failed requirement.");
        return null;
    }

    public PuzzleState loadSudokuFile(int i)
    {
        PuzzleStateBuilder puzzlestatebuilder = new PuzzleStateBuilder();
        File file = new File(((File) buffer).getAbsolutePath() + File.separator + "sudoku_" + i + ".xml");
        try
        {
            if(false)
                throw (IOException) null;
            XmlElement document = ((XmlIo) owner).read(file);
            document.getClass();
            // Only files under the directory chosen at construction are read.
            puzzlestatebuilder.readFrom(document, (GameConfig) source);
        }
        catch(IOException ioexception)
        {
            throw new IllegalArgumentException("Something went wrong when reading xml " + file, ioexception);
        }
        catch(IllegalArgumentException illegalargumentexception)
        {
            // Parse errors are rewrapped so the message tells reading failures apart from filling
            // failures.
            throw new IllegalArgumentException("Something went wrong when filling obj from xml ", illegalargumentexception);
        }
        // If readFrom leaves layout, event type or entries unset, construction fails with a
        // NullPointerException.
        return new PuzzleState(puzzlestatebuilder.id, puzzlestatebuilder.status, Objects.requireNonNull((BoardLayout) puzzlestatebuilder.layout),
                Objects.requireNonNull((EventType) puzzlestatebuilder.eventType), Objects.requireNonNull((HashMap) puzzlestatebuilder.entries));
    }

    // File names have the form "sudoku_<id>.xml".
    public List listSavedIds()
    {
        String as[] = ((File) buffer).list();
        as.getClass();
        ArrayList arraylist = new ArrayList<>(as.length);
        for(String s : as)
        {
            s.getClass();
            // Strips the 7-char "sudoku_" prefix and the 4-char ".xml" suffix, so "sudoku_12.xml"
            // gives 12. Any other file in the directory makes parsing throw.
            arraylist.add(Integer.parseInt(s.substring(7, s.length() - 4)));
        }

        return arraylist;
    }

    public File resolveFile(Clock boardtype, EventType eventtype)
    {
        String separator;
        // Path is root/boardType/eventType, using each enum's string form.
        return new File(((File) target).getAbsolutePath() + (separator = File.separator) + boardtype + separator + eventtype);
    }

    public Enum getEnumValue(o0_2 proto, k5.n_2 nameResolver)
    {
        nameResolver.getClass();
        // The stored int is resolved through the member table, and the resulting name is looked up
        // in the enum map.
        return (Enum) ((EntryList) owner).get(((q_2) ((t6.d_2) source).d(((Number) ((MutablePropertyReference1Impl) target).get(proto)).intValue())).a());
    }

    public void setEnumValue(o0_2 proto, k5.n_2 nameResolver, Enum value)
    {
        nameResolver.getClass();
        value.getClass();
        MutablePropertyReference1Impl property = (MutablePropertyReference1Impl) target;
        // The enum's ordinal picks its bit-field spec from buffer, so the list order must match
        // the enum order.
        d6.h field = (d6.h) ((ArrayList) buffer).get(value.ordinal());
        int current = ((Number) property.get(proto)).intValue();
        int mask = (1 << field.b) - 1;
        int offset = field.a;
        // Clears b bits starting at a, then adds c shifted there. With b=2, a=3, c=1 the mask is
        // 0b11, bits 3–4 are cleared and 8 is added. The + acts as | only while c fits in b bits.
        property.set(proto, (current & ~(mask << offset)) + (field.c << offset));
    }

    public int kind;
    public final Object target;
    public final Object source;
    public final Object buffer;
    public Object owner;
}
