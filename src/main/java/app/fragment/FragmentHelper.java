/*
 * Packs many unrelated helpers into one class: each constructor sets kind and fills four untyped
 * slots (target, source, buffer, owner), and each method casts them to the types its layout needs.
 * A method called on an instance built by another constructor can fail with a ClassCastException.
 * The layouts cover an emoji codepoint index, a pool of puzzle state frames, XML puzzle saves, an
 * action-mode wrapper cache, a fragment store, a dependency sorter and collectors for class,
 * property and annotation data. Collectors chain through delegateTo, whose kind 14 child appends
 * into the caller's buffer on flush.
 */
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

import b1.u_2;

import androidx.collection.LongSparseArray;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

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

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;
import androidx.fragment.app.SpecialEffectsController;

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

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;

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

public final class FragmentHelper implements MetadataNode, CancelListener, ClassDataFinder, ModeCallback, n_2, GameSessionStore, RecordSnapshot
{

    // Reads the emoji metadata list and indexes every codepoint sequence it contains.
    public FragmentHelper(Typeface typeface, MetadataList metadataList)
    {
        kind = 1;
        owner = typeface;
        target = metadataList;
        // Root of the codepoint trie that every metadata item is inserted into below.
        buffer = new MetadataRepo.Node(1024);
        // A vtable offset of 0 means the flatbuffer field is absent, so the count falls back to 0.
        // Otherwise the int at vectorPos is a relative offset to the vector, whose first int is
        // its length.
        int listOffset = metadataList.fieldOffset(6);
        int charCount;
        if(listOffset != 0)
        {
            int vectorPos = listOffset + metadataList.tablePosition;
            int start = ((ByteBuffer) metadataList.buffer).getInt(vectorPos) + vectorPos;
            charCount = ((ByteBuffer) metadataList.buffer).getInt(start);
        } else
        {
            charCount = 0;
        }
        // Two chars per item, because Character.toChars may write a surrogate pair; item i's id
        // lands at index 2*i. For example, 3 items give 6 chars and item 2 uses slots 4 and 5.
        source = new char[charCount * 2];
        // Field 6 is read again, so itemCount always equals the charCount used to size source.
        int itemsOffset = metadataList.fieldOffset(6);
        int itemCount;
        if(itemsOffset != 0)
        {
            int vectorPos = itemsOffset + metadataList.tablePosition;
            int start = ((ByteBuffer) metadataList.buffer).getInt(vectorPos) + vectorPos;
            itemCount = ((ByteBuffer) metadataList.buffer).getInt(start);
        } else
        {
            itemCount = 0;
        }
        for(int index = 0; index < itemCount; index++)
        {
            TypefaceEmojiRasterizer metadata = new TypefaceEmojiRasterizer(this, index);
            MetadataItem item = metadata.getMetadataItem();
            int idOffset = item.fieldOffset(4);
            // Field 4 holds the item's id codepoint; an absent field writes codepoint 0.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.tablePosition) : 0, (char[]) source, index * 2);
            MetadataItem checkedItem = metadata.getMetadataItem();
            int lengthOffset = checkedItem.fieldOffset(16);
            int codepointLength;
            if(lengthOffset != 0)
            {
                int vectorPos = lengthOffset + checkedItem.tablePosition;
                int start = ((ByteBuffer) checkedItem.buffer).getInt(vectorPos) + vectorPos;
                codepointLength = ((ByteBuffer) checkedItem.buffer).getInt(start);
            } else
            {
                codepointLength = 0;
            }
            // Items with no codepoints are rejected before insertion, because the put below uses
            // length - 1 as its last index.
            Preconditions.requireArgument("invalid metadata codepoint length", codepointLength > 0);
            MetadataRepo.Node root = (MetadataRepo.Node) buffer;
            MetadataItem indexedItem = metadata.getMetadataItem();
            int indexedOffset = indexedItem.fieldOffset(16);
            int indexedLength;
            if(indexedOffset != 0)
            {
                int vectorPos = indexedOffset + indexedItem.tablePosition;
                int start = ((ByteBuffer) indexedItem.buffer).getInt(vectorPos) + vectorPos;
                indexedLength = ((ByteBuffer) indexedItem.buffer).getInt(start);
            } else
            {
                indexedLength = 0;
            }
            // Indexes the item under codepoints 0 through length - 1; for a length of 2 this is
            // put(metadata, 0, 1).
            root.put(metadata, 0, indexedLength - 1);
        }
    }

    public FragmentHelper(Cell cell, List list)
    {
        kind = 2;
        cell.getClass();
        target = cell;
        source = list;
        // buffer is the pool of free frames and owner holds the frames handed out by pushStack.
        // The pool starts with two frames, so the first two pushes allocate nothing.
        buffer = new Stack<>();
        owner = new Stack<>();
        ((Stack) buffer).push(new StateFrame(cell, list, new o_2(2)));
        ((Stack) buffer).push(new StateFrame(cell, list, new o_2(2)));
    }

    public FragmentHelper(File file, Clock boardType, EventType eventType, GameConfig gameConfig)
    {
        kind = 11;
        boardType.getClass();
        eventType.getClass();
        target = file;
        source = gameConfig;
        // resolveFile reads target, so target must already be assigned when this runs. The result
        // is the save directory used by saveAndReload, loadSudokuFile and listSavedIds.
        buffer = resolveFile(boardType, eventType);
        owner = new XmlIo(4);
    }

    public FragmentHelper(l7.l_2 storageManager, t5.y_2 module)
    {
        kind = 17;
        module.getClass();
        target = storageManager;
        source = module;
        // Both slots are produced by storageManager.b from this instance; findClassDescriptor
        // later calls t on owner.
        buffer = storageManager.b(new t5.a0_2(this, 0));
        owner = storageManager.b(new t5.a0_2(this, 1));
    }

    public FragmentHelper(Context context, ActionMode.Callback callback)
    {
        kind = 8;
        owner = context;
        target = callback;
        // buffer caches one SupportActionModeWrapper per ActionModeHandle, and source maps each
        // framework Menu to its MenuWrapperICS.
        buffer = new ArrayList<>();
        source = new SmallMap(0);
    }

    public FragmentHelper(r6.h0_2 moduleData, t6.h nameResolver, s6.a_2 typeTable, i7.l_2 interner)
    {
        kind = 7;
        target = nameResolver;
        source = typeTable;
        buffer = interner;
        Iterable classes = moduleData.n;
        classes.getClass();
        // The map's initial capacity is raised to at least 16 for small class lists.
        int expectedSize = kotlin.collections.MapsKt.mapCapacity(IterableUtil.collectionSizeOrDefault(classes));
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        Map map = new LinkedHashMap<>(capacity);
        for(Object element : classes)
        {
            r6.k_2 protoClass = (r6.k_2) element;
            // The key is computed from target, which is why target is assigned first. If two
            // classes yield the same id, the later one replaces the earlier but keeps the earlier
            // insertion position.
            map.put(x7.f_2.t((t6.h) target, protoClass.l), element);
        }
        owner = map;
    }

    public FragmentHelper(MutablePropertyReference1Impl propertyReference, t6.d_2 memberTable, EntryList enumLookup, ArrayList bitFields)
    {
        kind = 4;
        memberTable.getClass();
        enumLookup.getClass();
        target = propertyReference;
        source = memberTable;
        owner = enumLookup;
        // buffer holds one bit-field descriptor per enum constant, indexed by ordinal in
        // setEnumValue.
        buffer = bitFields;
    }

    public FragmentHelper(k6.a_2 resourceSource, k6.f_2 resourceLocation, r4.e_2 moduleRegistry)
    {
        kind = 9;
        resourceLocation.getClass();
        target = resourceSource;
        source = resourceLocation;
        buffer = moduleRegistry;
        // The u_2 receives this instance, so this constructor's other fields are set before it.
        owner = new u_2(this, resourceLocation);
    }

    public FragmentHelper(n5.d_2 widgetAdapter, p6.q_2 classKey)
    {
        kind = 13;
        owner = widgetAdapter;
        source = widgetAdapter;
        target = classKey;
        // buffer gathers annotation entries that flush stores in the adapter's map under classKey.
        buffer = new ArrayList<>();
    }

    public FragmentHelper(k7.k_2 deserializationContext)
    {
        kind = 10;
        // owner is set first because the lines below read the context through it.
        owner = deserializationContext;
        Iterable properties = deserializationContext.l.A;
        properties.getClass();
        int expectedSize = kotlin.collections.MapsKt.mapCapacity(IterableUtil.collectionSizeOrDefault(properties));
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        Map map = new LinkedHashMap<>(capacity);
        for(Object element : properties)
        {
            r6.w_2 protoProperty = (r6.w_2) element;
            // Properties are keyed by the name computed from the context's resolver; a duplicate
            // key keeps the last property.
            map.put(x7.f_2.A(deserializationContext.s.b, protoProperty.k), element);
        }
        target = map;
        k7.k_2 context = (k7.k_2) owner;
        source = context.s.a.a.c(new k7.j_2(this, 0, context));
        l7.l_2 storageManager = ((k7.k_2) owner).s.a.a;
        a7.d_2 compute = new a7.d_2(this, 6);
        storageManager.getClass();
        // buffer is a storage-manager-backed value computed from this instance via a7.d_2.
        buffer = new l7.i_2(storageManager, compute);
    }

    public FragmentHelper(ProfileStore visitor, FragmentHelper collector, ArrayList collected)
    {
        kind = 14;
        source = visitor;
        owner = collector;
        buffer = collected;
        // target and source are the same visitor: delegate calls go through target, and flush
        // calls source.flush() before appending a GameRecord to the collector's buffer.
        target = visitor;
    }

    public FragmentHelper(v_2 descriptorResolver, SimpleName name, ProfileStore profileStore)
    {
        kind = 15;
        target = descriptorResolver;
        source = name;
        owner = profileStore;
        buffer = new ArrayList<>();
    }

    public FragmentHelper(int variant)
    {
        // kind is whatever was passed, so any variant other than 3, 6 and 16 gets the default
        // layout under its own number.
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
                // One ClassExtensionData is added per loaded extension, so owner's size matches
                // the extension count.
                for(e6.e_2 item : (Iterable<e6.e_2>) iterable)
                {
                    ((g6.d_2) item).getClass();
                    list.add(new ClassExtensionData());
                }
                owner = list;
                return;
            }
            case 6:
                // This is the fragment store layout: buffer is the added list and target maps mWho
                // to FragmentStateManager. owner is left null, so it must be set before
                // removeFromActiveSet handles a retained fragment.
                buffer = new ArrayList<>();
                target = new HashMap<>();
                source = new HashMap<>();
                return;
            case 16:
                target = new SmallMap(0);
                source = new SparseArray<>();
                buffer = new LongSparseArray();
                owner = new SmallMap(0);
                return;
            default:
                // source is the dependency map read by visitDependencies.
                target = new ObjectPool(10);
                source = new SmallMap(0);
                buffer = new ArrayList<>();
                owner = new HashSet<>();
                return;
        }
    }

    public FragmentHelper(Object targetObject, Object sourceObject, Object bufferObject, Object ownerObject, int variant)
    {
        // Takes any slot layout. The caller must pick kind and slot contents to match the methods
        // it will call, such as a View, ViewGroup, effect info and Operation for onCancel, or a
        // parent helper and a scope for isInChain.
        kind = variant;
        target = targetObject;
        source = sourceObject;
        buffer = bufferObject;
        owner = ownerObject;
    }

    @Override
    public boolean onPrepareMode(ActionModeHandle mode, Menu menu)
    {
        ActionMode.Callback callback = (ActionMode.Callback) target;
        SupportActionModeWrapper wrapper = getOrCreateActionMode(mode);
        SmallMap menus = (SmallMap) source;
        // Each framework Menu is wrapped once and cached in source, so repeated prepare calls hand
        // the callback the same wrapper object.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if(wrappedMenu == null)
        {
            wrappedMenu = new MenuWrapperICS((Context) owner, (SupportMenu) menu);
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
        // kind 13 stores a class-level list, kind 14 ends a nested annotation, and every other
        // kind is treated as an argument-array collector with the kind 15 layout.
        switch(kind)
        {
            case 13:
            {
                ArrayList collected = (ArrayList) buffer;
                // An empty list is not stored, and a non-empty one replaces any list already
                // stored for the key.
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
                // When the annotation class has a parameter of this name, the collected values are
                // stored with that parameter's type.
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
    public GameSessionStore delegateTo(ClassId classId, SimpleName name)
    {
        return ((ProfileStore) target).delegateTo(classId, name);
    }

    @Override
    public ClassData findClassData(ClassId classId)
    {
        classId.getClass();
        r6.k_2 protoClass = (r6.k_2) ((LinkedHashMap) owner).get(classId);
        // Unknown class ids give null rather than an exception.
        if(protoClass == null)
            return null;
        return new ClassData((t6.h) target, protoClass, (s6.a_2) source, (k0) ((i7.l_2) buffer).t(classId));
    }

    @Override
    public boolean onModeItemClicked(ActionModeHandle mode, MenuItem item)
    {
        // Unlike menus, item wrappers are created fresh on every click and not cached.
        return ((ActionMode.Callback) target).onActionItemClicked(getOrCreateActionMode(mode), new MenuItemWrapperICS((Context) owner, (SupportMenuItem) item));
    }

    @Override
    public void writeRecord(RecordWriter writer)
    {
        ((ArrayList) buffer).add(new b7.t_2(new r_2(writer)));
    }

    @Override
    public void writeRecord(SimpleName name, RecordWriter writer)
    {
        ((ProfileStore) target).writeRecord(name, writer);
    }

    @Override
    public RecordSnapshot readRecord(SimpleName name)
    {
        return ((ProfileStore) target).readRecord(name);
    }

    @Override
    public GameSessionStore g(ClassId classId, y5.a_2 valueContext)
    {
        // The nested collector writes into this instance's buffer list, so its entries join the
        // values gathered here.
        return ((v_2) ((n5.d_2) source).i).v(classId, valueContext, (ArrayList) buffer);
    }

    @Override
    public void replaceRecord(SimpleName name, ClassId classId, SimpleName entryName)
    {
        ((ProfileStore) target).replaceRecord(name, classId, entryName);
    }

    @Override
    public ArrayList getFunctions()
    {
        // Returns the live list rather than a copy, so caller changes are visible here; the same
        // holds for getProperties and getTypeAliases.
        return (ArrayList) buffer;
    }

    @Override
    public ArrayList getProperties()
    {
        return (ArrayList) target;
    }

    @Override
    public void replaceRecord(ClassId classId, SimpleName name)
    {
        ((ArrayList) buffer).add(new b7.j_2(classId, name));
    }

    @Override
    public void setRecord(SimpleName name, Object value)
    {
        ((ProfileStore) target).setRecord(name, value);
    }

    @Override
    public GameSessionStore delegateTo(ClassId classId)
    {
        // The child's owner is this instance, so its flush appends a GameRecord for the first
        // collected element into this buffer.
        ArrayList collected = new ArrayList<>();
        ProfileStore visitor = ((v_2) target).u(classId, k0.g, collected);
        return new FragmentHelper(visitor, this, collected);
    }

    @Override
    public void setRecord(Object argument)
    {
        ArrayList values = (ArrayList) buffer;
        v_2 resolver = (v_2) target;
        SimpleName name = (SimpleName) source;
        b7.g_2 value = b7.i_2.b(argument, (w5.a0_2) resolver.j);
        // An unsupported value becomes an error entry instead of being skipped, so the list keeps
        // one entry per argument, in order.
        if(value == null)
        {
            String message = "Unsupported annotation argument: " + name;
            value = new b7.k_2(message);
        }
        values.add(value);
    }

    @Override
    public boolean onCreateMode(ActionModeHandle mode, Menu menu)
    {
        ActionMode.Callback callback = (ActionMode.Callback) target;
        SupportActionModeWrapper wrapper = getOrCreateActionMode(mode);
        SmallMap menus = (SmallMap) source;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if(wrappedMenu == null)
        {
            wrappedMenu = new MenuWrapperICS((Context) owner, (SupportMenu) menu);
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
        // Clearing the animation and ending the view transition come before completing the effect,
        // so the view is released by its container first.
        view.clearAnimation();
        ((ViewGroup) source).endViewTransition(view);
        ((DefaultSpecialEffectsController.SpecialEffectsInfo) buffer).completeSpecialEffect();
        if(FragmentManager.isLoggingEnabled(Log.VERBOSE))
            Log.v("FragmentManager", "Animation from operation " + (SpecialEffectsController.Operation) owner + " has been cancelled.");
    }

    public void addFragment(Fragment fragment)
    {
        if(!((ArrayList) buffer).contains(fragment))
        {
            synchronized ((ArrayList) buffer)
            {
                ((ArrayList) buffer).add(fragment);
            }
            fragment.mAdded = true;
            return;
        }
        // A duplicate is passed to Errors.fail with this message instead of being added.
        Errors.fail(fragment, "Fragment already added: ");
    }

    /**
     * Depth-first ordering. finished holds finished nodes and path holds the current path.
     * Each node is appended after all its dependencies, so A→B→C yields C, B, A. Meeting a node
     * already on the path means a cycle.
     */
    public void visitDependencies(Object node, ArrayList finished, HashSet path)
    {
        if(finished.contains(node))
            return;
        if(path.contains(node))
            throw new RuntimeException("This graph contains cyclic dependencies");
        path.add(node);
        // A node with no entry in source is treated as a leaf.
        ArrayList dependencies = (ArrayList) ((SmallMap) source).get(node);
        if(dependencies != null)
        {
            int size = dependencies.size();
            for(int i = 0; i < size; i++)
                visitDependencies(dependencies.get(i), finished, path);
        }
        // Leaving the path before joining finished lets shared dependencies pass without a false
        // cycle: with A→B, A→C, B→D and C→D, D is visited once and the result is D, B, C, A.
        path.remove(node);
        finished.add(node);
    }

    public boolean isInChain(w5.f_2 scope)
    {
        // Walks up the chain of parent helpers held in target. It returns true when this scope or
        // any ancestor's scope equals the argument, and false once a null parent is reached.
        if(!((w5.f_2) source).equals(scope))
        {
            FragmentHelper parent = (FragmentHelper) target;
            if(parent != null ? !parent.isInChain(scope) : true)
                return false;
        }
        return true;
    }

    public void addToActiveSet(FragmentStateManager stateManager)
    {
        Fragment fragment = stateManager.mFragment;
        String who = fragment.mWho;
        HashMap active = (HashMap) target;
        // An existing non-null entry makes this a no-op, so the first state manager registered for
        // an mWho stays.
        if(active.get(who) != null)
            return;
        active.put(fragment.mWho, stateManager);
        if(FragmentManager.isLoggingEnabled(Log.VERBOSE))
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
    }

    public void removeFromActiveSet(FragmentStateManager stateManager)
    {
        Fragment fragment = stateManager.mFragment;
        if(fragment.mRetainInstance)
            ((FragmentManagerViewModel) owner).removeRetainedFragment(fragment);
        // The key is kept with a null value instead of being removed. addToActiveSet treats that
        // null as absent, getActiveFragmentList skips it and getActiveFragmentsOrNull reports it
        // as null.
        if(((HashMap) target).put(fragment.mWho, null) != null && FragmentManager.isLoggingEnabled(Log.VERBOSE))
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
    }

    public Fragment findActiveFragment(String who)
    {
        // Searches only the top-level active map; nested fragments need findFragmentRecursive.
        FragmentStateManager stateManager = (FragmentStateManager) ((HashMap) target).get(who);
        if(stateManager != null)
            return stateManager.mFragment;
        return null;
    }

    public Fragment findFragmentRecursive(String who)
    {
        // Null entries left by removeFromActiveSet are skipped. HashMap iteration order decides
        // which match is found first.
        for(FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) target).values())
        {
            if(stateManager != null)
            {
                Fragment fragment = stateManager.mFragment;
                // A non-matching fragment is searched through fragment.mChildFragmentManager.mFragmentStore,
                // so the match may be found at any nesting depth.
                if(!who.equals(fragment.mWho))
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentRecursive(who);
                if(fragment != null)
                    return fragment;
            }
        }

        return null;
    }

    public SupportActionModeWrapper getOrCreateActionMode(ActionModeHandle mode)
    {
        ArrayList wrappers = (ArrayList) buffer;
        int size = wrappers.size();
        // Matches by identity of the wrapped handle, so each ActionModeHandle keeps a single
        // wrapper for as long as it is cached.
        for(int i = 0; i < size; i++)
        {
            SupportActionModeWrapper wrapper = (SupportActionModeWrapper) wrappers.get(i);
            if(wrapper != null && wrapper.mWrappedObject == mode)
                return wrapper;
        }

        SupportActionModeWrapper wrapper = new SupportActionModeWrapper((Context) owner, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    public ArrayList getActiveFragmentList()
    {
        ArrayList stateManagers = new ArrayList<>();
        for(FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) target).values())
        {
            if(stateManager != null)
                stateManagers.add(stateManager);
        }

        return stateManagers;
    }

    public ArrayList getActiveFragmentsOrNull()
    {
        ArrayList fragments = new ArrayList<>();
        for(FragmentStateManager stateManager : (Collection<FragmentStateManager>) ((HashMap) target).values())
        {
            if(stateManager != null)
            {
                fragments.add(stateManager.mFragment);
                continue;
            }
            fragments.add(null);
        }
        return fragments;
    }

    public z_2 findClassDescriptor(ClassId classId, List list)
    {
        classId.getClass();
        // The lookup key pairs the class id with the list, so the same id with a different list is
        // a different key.
        return (z_2) ((l7.e_2) owner).t(new t5.b0_2(classId, list));
    }

    public List copyAddedFragments()
    {
        // The empty case returns a shared immutable list. Otherwise a snapshot is taken under the
        // same lock addFragment uses, so callers can iterate while fragments are added.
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
        StateFrame frame = (StateFrame) pool.pop();
        ((Stack) owner).push(frame);
        frame.getClass();
        return frame;
    }

    // Returns the most recent in-use frame to the free pool after clearing its values.
    public void popStack()
    {
        Stack inUse = (Stack) owner;
        // With no frame in use this does nothing.
        if(!inUse.isEmpty())
        {
            StateFrame frame = (StateFrame) inUse.pop();
            for(Cell cell : (List<Cell>) source)
            {
                Object value = frame.valueFor(cell);
                // Every cell in source must have a non-null value in the frame, or this throws
                // before the frame returns to the pool.
                value.getClass();
                ((CandidateSet) value).clear();
            }
            ((Stack) buffer).push(frame);
        }
    }

    public ProfileStore visitIndexedAnnotation(int index, ClassId classId, y5.a_2 sourceElement)
    {
        p6.q_2 signature = (p6.q_2) target;
        // The parameter index is appended to the signature, so for signature "f" and index 2 the
        // key is "f@2".
        p6.q_2 key = new p6.q_2(signature.a + "@" + index);
        n5.d_2 loader = (n5.d_2) owner;
        HashMap annotations = (HashMap) loader.j;
        List list = (List) annotations.get(key);
        if(list == null)
        {
            list = new ArrayList<>();
            // The list is stored before the visitor fills it, so an empty entry stays in the map,
            // unlike flush for kind 13.
            annotations.put(key, list);
        }
        return ((v_2) loader.i).v(classId, sourceElement, list);
    }

    public Object saveAndReload(Object boardState)
    {
        PuzzleState state = (PuzzleState) boardState;
        state.getClass();
        BoardLayout layout = state.layout;
        int id = state.id;
        // An id below -1 goes to failRequirement, -1 asks for a new id, and any other id
        // overwrites its existing file.
        if(id >= -1)
        {
            if(id == -1)
            {
                List savedIds = listSavedIds();
                // Picks the first value of a sequence starting at 1 that is not already saved. If
                // saved ids are 1 and 2 and the sequence counts up from 1, the new id is 3.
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
            EventType eventType = state.eventType;
            eventType.getClass();
            // The file goes to the directory chosen at construction, where ids are listed and
            // loaded from.
            String path = ((File) buffer).getAbsolutePath() + File.separator + "sudoku_" + id + ".xml";
            File file = new File(path);
            try
            {
                int status = state.moveCount;
                EventType eventTypeToWrite = state.eventType;
                eventTypeToWrite.getClass();
                HashMap entries = state.entries;
                entries.getClass();
                PuzzleStateBuilder builder = new PuzzleStateBuilder();
                builder.status = status;
                builder.layout = layout;
                builder.eventType = eventTypeToWrite;
                builder.entries = entries;
                builder.id = id;
                XmlElement document = builder.toDocument();
                ((XmlIo) owner).write(document, file);
            }
            catch(IOException e)
            {
                // Write failures surface as IllegalArgumentException with the IOException as
                // cause.
                throw new IllegalArgumentException("Something went wrong when writing xml", e);
            }
            // The state is read back from disk, so the returned object reflects what was written,
            // including a newly chosen id.
            return loadSudokuFile(id);
        }
        Errors.failRequirement("Failed requirement.");
        return null;
    }

    public PuzzleState loadSudokuFile(int id)
    {
        PuzzleStateBuilder builder = new PuzzleStateBuilder();
        File file = new File(((File) buffer).getAbsolutePath() + File.separator + "sudoku_" + id + ".xml");
        try
        {
            if(false)
                throw (IOException) null;
            XmlElement document = ((XmlIo) owner).read(file);
            document.getClass();
            builder.readFrom(document, (GameConfig) source);
        }
        catch(IOException e)
        {
            throw new IllegalArgumentException("Something went wrong when reading xml " + file, e);
        }
        catch(IllegalArgumentException e)
        {
            // Errors while filling the builder are wrapped again with a separate message so read
            // and parse failures can be told apart.
            throw new IllegalArgumentException("Something went wrong when filling obj from xml ", e);
        }
        // A document missing layout, event type or entries fails here with a NullPointerException.
        return new PuzzleState(builder.id, builder.status, Objects.requireNonNull((BoardLayout) builder.layout),
                Objects.requireNonNull((EventType) builder.eventType), Objects.requireNonNull((HashMap) builder.entries));
    }

    // File names have the form "sudoku_<id>.xml".
    public List listSavedIds()
    {
        // File.list returns null when the path is not a readable directory, and the check on the
        // next line then throws.
        String[] fileNames = ((File) buffer).list();
        fileNames.getClass();
        ArrayList ids = new ArrayList<>(fileNames.length);
        for(String fileName : fileNames)
        {
            fileName.getClass();
            // Strips the 7-character "sudoku_" prefix and the 4-character ".xml" suffix, so
            // "sudoku_12.xml" gives 12. Any other file name in the directory throws.
            ids.add(Integer.parseInt(fileName.substring(7, fileName.length() - 4)));
        }

        return ids;
    }

    public File resolveFile(Clock boardType, EventType eventType)
    {
        String separator;
        // Builds <root>/<boardType>/<eventType> from the two values' string forms.
        return new File(((File) target).getAbsolutePath() + (separator = File.separator) + boardType + separator + eventType);
    }

    public Enum getEnumValue(o0_2 proto, kotlin.reflect.KProperty nameResolver)
    {
        nameResolver.getClass();
        // Reads the stored int through the property reference, resolves it with the member table,
        // and looks the resulting key up in the enum entry list.
        return (Enum) ((EntryList) owner).get(((q_2) ((t6.d_2) source).d(((Number) ((MutablePropertyReference1Impl) target).get(proto)).intValue())).a());
    }

    public void setEnumValue(o0_2 proto, kotlin.reflect.KProperty nameResolver, Enum value)
    {
        nameResolver.getClass();
        value.getClass();
        MutablePropertyReference1Impl property = (MutablePropertyReference1Impl) target;
        d6.h field = (d6.h) ((ArrayList) buffer).get(value.ordinal());
        int current = ((Number) property.get(proto)).intValue();
        // field.b is the width and field.a the bit offset. The old bits are cleared, then field.c
        // is added at that offset. With width 2, offset 3, c = 1 and current 127, 127 & ~24 = 103,
        // and 103 + 8 = 111. Because the value is added rather than OR-ed, c must fit in field.b
        // bits.
        int mask = (1 << field.b) - 1;
        int offset = field.a;
        property.set(proto, (current & ~(mask << offset)) + (field.c << offset));
    }

    /**
     * Chosen by the constructor and read only by flush to pick a branch; the other methods rely on
     * the slot types instead.
     */
    public int kind;
    public final Object target;
    public final Object source;
    public final Object buffer;
    /**
     * owner is the only slot that is not final, so it can be assigned after construction.
     */
    public Object owner;
}
