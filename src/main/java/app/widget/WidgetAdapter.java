/*
 * Combines several unrelated jobs in one class, and the constructor used decides which one an
 * instance can do. Each job stores its state in first and second. Type-system queries mostly pass
 * straight to TypeSystemDefaults, using this object as the context. Board cells are painted on a
 * Canvas from a view-to-state table. Window insets are handed to each child of a ViewPager. Other
 * jobs parse a constraint-set XML block, write protobuf extension fields in field-number slices,
 * register method signatures in a ClassTable, and cache one factory-built object per class. A
 * method works only on an instance built by the constructor that put the right objects into first
 * and second; any other instance fails with a ClassCastException or a NullPointerException.
 */
package app.widget;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import solver.SolverVariable;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.builtins.BuiltIns;
import board.state.CellState;
import board.view.BoardView;
import collect.SortedEntrySet;
import collections.IterableUtil;
import deserialization.ClassData;
import deserialization.ClassDataFinder;
import enhancement.ClassTable;
import enhancement.MethodCollector;
import enhancement.MethodSignature;
import enhancement.RawType;
import enhancement.TypeDescriptor;
import finder.KotlinClassFinders;
import config.GameConfig;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinclass.KotlinClassFinder;
import kotlinclass.ReflectKotlinClass;
import loader.ArgAction;
import loader.DeserializedDescriptorResolver;
import metadata.MetadataVersion;
import model.StateSource;
import names.ClassId;
import proto.ProtoFieldKey;
import proto.ProtoFieldType;
import proto.ProtoGroup;
import proto.ProtoMessage;
import proto.ProtoTable;
import proto.ProtoWriter;
import reflectutil.ReflectClassUtil;
import resolve.inference.CapturedType;
import types.DefinitelyNotNullType;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleKotlinType;
import types.TypeCheckerState;
import types.TypeConstructor;
import types.TypeUtilsKt;
import types.UnwrappedType;
import types.checker.TypeConstructorEquality;
import types.checker.TypeIntersector;
import types.checker.TypePreparator;
import types.checker.TypeRefiner;
import types.checker.TypeSystemContext;
import types.checker.TypeSystemDefaults;
import types.error.ErrorTypeKind;
import types.error.ErrorTypes;
import types.model.CaptureStatus;
import types.model.CapturedTypeConstructorHandle;
import types.model.CapturedTypeHandle;
import types.model.FlexibleTypeHandle;
import types.model.RigidTypeHandle;
import types.model.SimpleTypeHandle;
import types.model.TypeArgumentListHandle;
import types.model.TypeArgumentListHandleImpl;
import types.model.TypeConstructorHandle;
import types.model.TypeHandle;
import types.model.TypeParameterHandle;
import types.model.TypeProjectionHandle;
import types.model.TypeVariance;
import util.Assertions;
import ui.window.Errors;

/**
 * Shared implementation whose behaviour depends on {@link #kind}; the meaning of
 * {@link #first} and {@link #second} varies with it.
 */
public final class WidgetAdapter
        implements ClassDataFinder, OnApplyWindowInsetsListener, TypeSystemContext {

    public static WidgetAdapter instance;

    /**
     * Fixed at construction. Several constructors set it themselves (0, 2, 5, 10, 11, 13, 15, 16)
     * and the rest take it from the caller. In the code shown, only toString reads it, for kinds 8
     * and 9.
     */
    public final int kind;

    /**
     * Holds the job's first piece of state, for example the extension iterator, the Rect scratch
     * buffer, the view-to-CellState Hashtable, the class name, the factory or the
     * matching-constructor map. It stays null when the constructor does not set it.
     */
    public Object first = null;

    /**
     * Holds the job's second piece of state, for example the current extension entry, the
     * ViewPager, the BoardView, the ClassTable, the ConcurrentHashMap cache, the CardView or the
     * SparseArray that receives parsed constraint sets.
     */
    public Object second = null;

    /**
     * Prepares an instance for writeUntil. It stores an iterator over the message's extension
     * fields in first and loads the first entry into second, so writeUntil always starts with a
     * current entry already in place. If there are no extension fields, second stays null and
     * every writeUntil call writes nothing.
     */
    public WidgetAdapter(ProtoMessage protoMessage) {
        this.kind = 13;
        ProtoTable extensions = protoMessage.extensions;
        // writeUntil stops at the first entry whose field number is at or past its limit. Slicing
        // by number therefore relies on this iterator giving entries in ascending field-number
        // order.
        Iterator iterator = ((SortedEntrySet) extensions.fields.entrySet()).iterator();
        this.first = iterator;
        if (iterator.hasNext()) {
            this.second = iterator.next();
        }
    }

    /**
     * Fills the view's full bounds with the given colour. With rounded set, the corner radii are
     * one twentieth of the width and of the height. For example, a 200x100 view gets radii 10 and
     * 5. With shaded set, the same shape is drawn again with a translucent black paint, which
     * darkens the colour under it.
     */
    public static void drawBackground(Canvas canvas, View view, int color, boolean rounded, boolean shaded) {
        Paint paint = new Paint();
        Paint shadePaint = null;
        if (shaded) {
            shadePaint = new Paint();
            // Alpha 60 out of 255 is a light black overlay, so the base colour still shows
            // through.
            shadePaint.setARGB(60, 0, 0, 0);
        }
        paint.setColor(color);
        RectF rectF = new RectF(0.0f, 0.0f, view.getWidth(), view.getHeight());
        if (rounded) {
            canvas.drawRoundRect(rectF, view.getWidth() / 20.0f, view.getHeight() / 20.0f, paint);
            if (shaded) {
                canvas.drawRoundRect(rectF, view.getWidth() / 20.0f, view.getHeight() / 20.0f, shadePaint);
                // These returns keep the rounded branch from also reaching the square drawRect
                // calls below.
                return;
            }
            return;
        }
        canvas.drawRect(rectF, paint);
        if (shaded) {
            canvas.drawRect(rectF, shadePaint);
        }
    }

    /**
     * Works like drawBackground, but the rectangle is pulled in by 2 pixels on every side. For a
     * 100x100 view it runs from (2,2) to (98,98). Drawn over a drawBackground of another colour,
     * it leaves a 2-pixel border of that colour. The corner radii still come from the full view
     * size.
     */
    public static void drawInsetBackground(Canvas canvas, View view, int color, boolean rounded, boolean shaded) {
        Paint paint = new Paint();
        Paint shadePaint = null;
        if (shaded) {
            shadePaint = new Paint();
            shadePaint.setARGB(60, 0, 0, 0);
        }
        paint.setColor(color);
        RectF rectF = new RectF(2.0f, 2.0f, view.getWidth() - 2, view.getHeight() - 2);
        if (rounded) {
            canvas.drawRoundRect(rectF, view.getWidth() / 20.0f, view.getHeight() / 20.0f, paint);
            if (shaded) {
                canvas.drawRoundRect(rectF, view.getWidth() / 20.0f, view.getHeight() / 20.0f, shadePaint);
                return;
            }
            return;
        }
        canvas.drawRect(rectF, paint);
        if (shaded) {
            canvas.drawRect(rectF, shadePaint);
        }
    }

    /**
     * Draws text centred on the view. The text size is three quarters of the smaller side, using
     * integer division. For an 80x60 view, min(45, 60) = 45.
     */
    public static void drawLabel(Canvas canvas, View view, int color, boolean bold, String text) {
        Paint paint = new Paint();
        paint.setColor(color);
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        paint.setAntiAlias(true);
        paint.setTextSize(Math.min((view.getHeight() * 3) / 4, (view.getWidth() * 3) / 4));
        paint.setTextAlign(Paint.Align.CENTER);
        // Java string concatenation turns a null text into the label "null", so null input still
        // draws something and never throws.
        String label = "" + text;
        // The width is divided as an int before it becomes a float, so an odd width loses half a
        // pixel. For example, 81 gives 40.0.
        float centerX = view.getWidth() / 2;
        int centerY = view.getHeight() / 2;
        // The baseline sits below centre by a quarter of the smaller side, which roughly centres
        // the glyphs vertically. For an 80x60 view this is 30 + min(15, 20) = 45.
        canvas.drawText(label, centerX, centerY + Math.min(view.getHeight() / 4, view.getWidth() / 4), paint);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.isAnyConstructor(constructor);
    }

    @Override
    public boolean isNothing(SimpleTypeHandle type) {
        // A type counts as Nothing only when its constructor is Nothing and it is not nullable.
        // typeConstructorOfType falls back to the lower bound, so flexible inputs are judged by
        // their lower bound.
        return TypeSystemDefaults.isNothingConstructor(typeConstructorOfType(type))
                && !TypeSystemDefaults.isNullableType(type);
    }

    @Override
    public boolean identicalArguments(SimpleTypeHandle a, SimpleTypeHandle b) {
        return TypeSystemDefaults.identicalArguments(a, b);
    }

    @Override
    public boolean isFlexibleWithDifferentTypeConstructors(TypeHandle type) {
        // For a type that is not flexible, both helpers return the same simple type, so the
        // constructors match and the result is false. Only a flexible type whose bounds have
        // different constructors gives true.
        return !Intrinsics.areEqual(TypeSystemDefaults.typeConstructor(lowerBoundIfFlexible(type)),
                TypeSystemDefaults.typeConstructor(upperBoundIfFlexible(type)));
    }

    @Override
    public boolean isCapturedType(SimpleTypeHandle type) {
        // Unwraps a definitely-not-null wrapper to its original type before testing for a captured
        // type. An input that is not a simple type reports false.
        SimpleKotlinType simpleType = TypeSystemDefaults.asSimpleType(type);
        CapturedTypeHandle capturedType;
        if (simpleType != null) {
            DefinitelyNotNullType notNullType = TypeSystemDefaults.asDefinitelyNotNullType(simpleType);
            if (notNullType != null) {
                SimpleKotlinType original = notNullType.original;
                if (original != null) {
                    simpleType = original;
                }
            }
            capturedType = TypeSystemDefaults.asCapturedType(this, simpleType);
        } else {
            capturedType = null;
        }
        return capturedType != null;
    }

    @Override
    public SimpleTypeHandle lowerBoundIfFlexible(TypeHandle type) {
        // Returns the lower bound for a flexible type. Otherwise the input must be a simple type;
        // if it is neither, requireNonNull throws a NullPointerException.
        FlexibleType flexibleType = TypeSystemDefaults.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleKotlinType lowerBound = TypeSystemDefaults.lowerBound(flexibleType);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        SimpleKotlinType simpleType = TypeSystemDefaults.asSimpleType(type);
        Objects.requireNonNull(simpleType);
        return simpleType;
    }

    @Override
    public boolean isClassType(SimpleTypeHandle type) {
        return TypeSystemDefaults.isClassTypeConstructor(TypeSystemDefaults.typeConstructor(type));
    }

    @Override
    public int argumentsCount(TypeHandle type) {
        return TypeSystemDefaults.argumentsCount(type);
    }

    @Override
    public void inspectStubType(SimpleTypeHandle type) {
        TypeSystemDefaults.inspectStubType(type);
    }

    @Override
    public boolean isCommonFinalClassConstructor(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.isCommonFinalClassConstructor(constructor);
    }

    @Override
    public TypeConstructorHandle typeConstructor(SimpleTypeHandle type) {
        return TypeSystemDefaults.typeConstructor(type);
    }

    @Override
    public SimpleTypeHandle asSimpleType(TypeHandle type) {
        return TypeSystemDefaults.asSimpleType(type);
    }

    @Override
    public boolean isMarkedNullable(TypeHandle type) {
        return TypeSystemDefaults.isMarkedNullable(type);
    }

    @Override
    public boolean isDefinitelyNotNull(SimpleTypeHandle type) {
        return TypeSystemDefaults.asDefinitelyNotNullType(type) != null;
    }

    @Override
    public UnwrappedType createFlexibleType(RigidTypeHandle lowerBound, RigidTypeHandle upperBound) {
        return TypeSystemDefaults.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public boolean isIntersection(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.isIntersection(constructor);
    }

    @Override
    public boolean isIntegerLiteralTypeConstructor(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.isIntegerLiteralTypeConstructor(constructor);
    }

    @Override
    public boolean isRawType(TypeHandle type) {
        // Answered by an instanceof test on this side, with no call into TypeSystemDefaults.
        return type instanceof RawType;
    }

    @Override
    public SimpleTypeHandle makeSimpleTypeDefinitelyNotNullOrNotNull(SimpleTypeHandle type) {
        return TypeSystemDefaults.makeSimpleTypeDefinitelyNotNullOrNotNull(type);
    }

    @Override
    public boolean isStarProjection(TypeProjectionHandle argument) {
        return TypeSystemDefaults.isStarProjection(argument);
    }

    @Override
    public boolean isDenotable(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.isDenotable(constructor);
    }

    @Override
    public CapturedTypeHandle asCapturedTypeUnwrappingDnn(SimpleTypeHandle type) {
        // A definitely-not-null type with a non-null original is tested through that original. Any
        // other input is cast to RigidTypeHandle, so an input that is not rigid throws a
        // ClassCastException.
        DefinitelyNotNullType notNullType = TypeSystemDefaults.asDefinitelyNotNullType(type);
        RigidTypeHandle rigidType;
        if (notNullType == null || (rigidType = notNullType.original) == null) {
            rigidType = (RigidTypeHandle) type;
        }
        return TypeSystemDefaults.asCapturedType(this, rigidType);
    }

    @Override
    public TypeConstructorHandle typeConstructorOfType(TypeHandle type) {
        SimpleTypeHandle simpleType = TypeSystemDefaults.asSimpleType(type);
        // Uses the simple type's own constructor when there is one. Otherwise it uses the
        // constructor of the flexible lower bound.
        return TypeSystemDefaults.typeConstructor(simpleType == null ? lowerBoundIfFlexible(type) : simpleType);
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeHandle type) {
        return type instanceof CapturedType;
    }

    @Override
    public TypeHandle getType(TypeProjectionHandle argument) {
        return TypeSystemDefaults.getType(this, argument);
    }

    @Override
    public boolean isDefinitelyNotNullType(TypeHandle type) {
        SimpleKotlinType simpleType = TypeSystemDefaults.asSimpleType(type);
        // Inputs that are not simple types report false without checking for the
        // definitely-not-null wrapper.
        return (simpleType != null ? TypeSystemDefaults.asDefinitelyNotNullType(simpleType) : null) != null;
    }

    @Override
    public SimpleKotlinType makeNullable(SimpleTypeHandle type) {
        return TypeSystemDefaults.withNullability(type, true);
    }

    @Override
    public Collection supertypes(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.supertypes(constructor);
    }

    @Override
    public SimpleKotlinType upperBound(FlexibleTypeHandle type) {
        return TypeSystemDefaults.upperBound(type);
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        // Needs the (first, kind, second) constructor with a KotlinClassFinder first and a
        // DeserializedDescriptorResolver second. The resolver's configuration must be set, or
        // requireNonNull throws before any lookup. Returns null when the finder has no class for
        // the id. Otherwise it returns the class data the resolver reads.
        KotlinClassFinder finder = (KotlinClassFinder) this.first;
        DeserializedDescriptorResolver resolver = (DeserializedDescriptorResolver) this.second;
        Objects.requireNonNull(resolver.getComponents().configuration);
        ReflectKotlinClass kotlinClass = KotlinClassFinders.findKotlinClass(finder, classId, MetadataVersion.INSTANCE);
        if (kotlinClass == null) {
            return null;
        }
        ReflectClassUtil.getClassId(kotlinClass.klass).equals(classId);
        return resolver.readClassData(kotlinClass);
    }

    @Override
    public SimpleKotlinType lowerBound(FlexibleTypeHandle type) {
        return TypeSystemDefaults.lowerBound(type);
    }

    @Override
    public boolean hasFlexibleNullability(UnwrappedType type) {
        // True only when the two bounds differ in nullability, for example a non-null lower bound
        // with a nullable upper bound. A type that is not flexible uses the same type for both
        // checks and gives false.
        return TypeSystemDefaults.isMarkedNullable(lowerBoundIfFlexible(type))
                != TypeSystemDefaults.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public SimpleTypeHandle upperBoundIfFlexible(TypeHandle type) {
        FlexibleType flexibleType = TypeSystemDefaults.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleKotlinType upperBound = TypeSystemDefaults.upperBound(flexibleType);
            if (upperBound != null) {
                return upperBound;
            }
        }
        SimpleKotlinType simpleType = TypeSystemDefaults.asSimpleType(type);
        Objects.requireNonNull(simpleType);
        return simpleType;
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeHandle type) {
        return TypeSystemDefaults.isProjectionNotNull(type);
    }

    @Override
    public BuiltIns getBuiltIns() {
        // Every call throws, so no caller reached through this context can get built-ins from it.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public FlexibleTypeHandle asFlexibleType(TypeHandle type) {
        return TypeSystemDefaults.asFlexibleType(type);
    }

    @Override
    public CapturedTypeConstructorHandle capturedTypeConstructor(CapturedTypeHandle type) {
        return TypeSystemDefaults.capturedTypeConstructor(type);
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeHandle type) {
        return TypeSystemDefaults.captureStatus(type);
    }

    @Override
    public CapturedTypeHandle asCapturedType(RigidTypeHandle type) {
        return TypeSystemDefaults.asCapturedType(this, type);
    }

    @Override
    public boolean isAny(SimpleTypeHandle type) {
        return TypeSystemDefaults.isAnyConstructor(TypeSystemDefaults.typeConstructor(type));
    }

    @Override
    public boolean hasRecursiveBounds(TypeParameterHandle parameter, TypeConstructorHandle selfConstructor) {
        return TypeSystemDefaults.hasRecursiveBounds(parameter, selfConstructor);
    }

    /**
     * Both arguments must be TypeConstructor instances; if not, Errors.fail is called. Two
     * constructors are equal when the default check passes, then when the equality object in
     * second accepts them, and last when the map in first pairs them in either direction. For
     * example, with the map {A to B}, both (A, B) and (B, A) are equal, because map.get(A) is B in
     * each case. If the map is null, only the first two checks can succeed.
     */
    @Override
    public boolean areEqualTypeConstructors(TypeConstructorHandle a, TypeConstructorHandle b) {
        if (a instanceof TypeConstructor) {
            if (b instanceof TypeConstructor) {
                if (!TypeSystemDefaults.areEqualTypeConstructors(a, b)) {
                    TypeConstructor left = (TypeConstructor) a;
                    TypeConstructor right = (TypeConstructor) b;
                    Map matchingConstructors = (Map) this.first;
                    if (!((TypeConstructorEquality) this.second).areEqual(left, right)) {
                        if (matchingConstructors != null) {
                            TypeConstructor leftMatch = (TypeConstructor) matchingConstructors.get(left);
                            TypeConstructor rightMatch = (TypeConstructor) matchingConstructors.get(right);
                            // Checks both directions, so an entry from either side in the map is
                            // enough to make the pair equal.
                            if (leftMatch != null && leftMatch.equals(right) || rightMatch != null && rightMatch.equals(left)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            // Errors.fail is expected to throw. If it returns, the method falls through to the
            // false below.
            Errors.fail("Failed requirement.");
        } else {
            Errors.fail("Failed requirement.");
        }
        return false;
    }

    @Override
    public int size(TypeArgumentListHandle list) {
        // A simple type acts as its own argument list, with its argument count as the size. The
        // dedicated list class reports its own size. Any other list type goes to
        // Assertions.failWith, and 0 is returned only if that call returns.
        if (list instanceof SimpleTypeHandle) {
            return TypeSystemDefaults.argumentsCount((TypeHandle) list);
        }
        if (list instanceof TypeArgumentListHandleImpl) {
            return ((TypeArgumentListHandleImpl) list).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Assertions.failWith(builder, Reflection.getOrCreateKotlinClass(listClass));
        return 0;
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.isNothingConstructor(constructor);
    }

    @Override
    public void inspectFlexibleType(TypeHandle type) {
        TypeSystemDefaults.asFlexibleType(type);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.isClassTypeConstructor(constructor);
    }

    @Override
    public TypeProjectionHandle projection(CapturedTypeConstructorHandle constructor) {
        return TypeSystemDefaults.projection(constructor);
    }

    @Override
    public TypeUtilsKt substitutionSupertypePolicy(SimpleTypeHandle type) {
        return TypeSystemDefaults.substitutionSupertypePolicy(this, type);
    }

    @Override
    public TypeProjectionHandle get(TypeArgumentListHandle list, int index) {
        // A rigid type is read as an argument list through getArgument. Other list types are
        // handled as in size, and null is returned only if failWith returns.
        if (list instanceof RigidTypeHandle) {
            return TypeSystemDefaults.getArgument((TypeHandle) list, index);
        }
        if (list instanceof TypeArgumentListHandleImpl) {
            Object argument = ((TypeArgumentListHandleImpl) list).get(index);
            return (TypeProjectionHandle) argument;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        Assertions.failWith(builder, Reflection.getOrCreateKotlinClass(listClass));
        return null;
    }

    @Override
    public TypeArgumentListHandle asArgumentList(SimpleTypeHandle type) {
        return TypeSystemDefaults.asArgumentList(type);
    }

    @Override
    public TypeProjectionHandle getArgument(TypeHandle type, int index) {
        return TypeSystemDefaults.getArgument(type, index);
    }

    @Override
    public int parametersCount(TypeConstructorHandle constructor) {
        return TypeSystemDefaults.parametersCount(constructor);
    }

    @Override
    public TypeProjectionHandle getArgumentOrNull(SimpleTypeHandle type, int index) {
        // Checks the index against the type's argument count before reading. For a type with 2
        // arguments, indexes -1 and 2 both give null instead of failing.
        if (index >= 0 && index < TypeSystemDefaults.argumentsCount(type)) {
            return TypeSystemDefaults.getArgument(type, index);
        }
        return null;
    }

    /**
     * Needs the ViewPager constructor: first is a reused Rect scratch buffer and second is the
     * pager. The pager applies the insets itself first, and if that consumes them they are
     * returned as they are. Otherwise the same unconsumed insets go to every child, so no child
     * loses insets that an earlier sibling consumed. Each side of the result is the smallest
     * amount left over by any child.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup pager = (ViewPager) this.second;
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect is shared across calls. All four sides are overwritten here before use, so
        // values from an earlier call never leak in.
        Rect rect = (Rect) this.first;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = pager.getChildCount();
        // For example, with a left inset of 16 where one child returns 16 and another returns 0,
        // rect.left ends at 0. With no children, the rect keeps the pager's values and the insets
        // come back unchanged.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public TypeProjectionHandle asTypeArgument(TypeHandle type) {
        return TypeSystemDefaults.asTypeArgument(type);
    }

    @Override
    public Collection possibleIntegerTypes(SimpleTypeHandle type) {
        return TypeSystemDefaults.possibleIntegerTypes(this, type);
    }

    @Override
    public TypeVariance getVariance(TypeProjectionHandle argument) {
        return TypeSystemDefaults.getVariance(argument);
    }

    @Override
    public TypeVariance getParameterVariance(TypeParameterHandle parameter) {
        return TypeSystemDefaults.getParameterVariance(parameter);
    }

    @Override
    public void verifyTypeConstructor(SimpleTypeHandle type, TypeConstructorHandle constructor) {}

    @Override
    public void inspectSimpleType(SimpleTypeHandle type) {
        TypeSystemDefaults.inspectSimpleType(type);
    }

    /**
     * Needs the ClassTable constructor: first is the class name and second is the table. The block
     * fills a MethodCollector with parameters and a return type. These become the key
     * "ClassName.name(params)ret", which maps to the parameter and return descriptors. Map.put
     * means a second function with the same key replaces the first.
     */
    public void addFunction(String name, String key, Function1 block) {
        Map signatures = ((ClassTable) this.second).signatures;
        MethodCollector methodCollector = new MethodCollector(this, name, key);
        block.invoke(methodCollector);
        String className = (String) this.first;
        ArrayList parameters = methodCollector.parameters;
        // Presized to the parameter count; names are kept in declaration order so the joined
        // parameter part matches the descriptor list built below.
        ArrayList parameterNames = new ArrayList<>(IterableUtil.collectionSizeOrDefault(parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterNames.add((String) pair.getFirst());
        }
        String returnType = (String) methodCollector.returnType.getFirst();
        // Parameter strings are joined with no separator through ArgAction. A return string longer
        // than one character is wrapped as an object type and a single character is kept as it is.
        // For example, "V" stays "V" and "java/lang/String" becomes "Ljava/lang/String;".
        String signature = className + "." + new StringBuilder().append(name).append('(')
                .append(IterableUtil.joinToString(parameterNames, "", null, null, ArgAction.INSTANCE, 30)).append(')')
                .append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString();
        TypeDescriptor returnInfo = (TypeDescriptor) methodCollector.returnType.getSecond();
        ArrayList parameterInfos = new ArrayList<>(IterableUtil.collectionSizeOrDefault(parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterInfos.add((TypeDescriptor) pair.getSecond());
        }
        // Parameter descriptors keep the same order as the names in the key, so index i in the
        // list matches the i-th parameter in the signature.
        signatures.put(signature, new MethodSignature(returnInfo, parameterInfos, methodCollector.options));
    }

    @Override
    public TypeHandle makeDefinitelyNotNullOrNotNull(TypeHandle type) {
        return TypeSystemDefaults.makeDefinitelyNotNullOrNotNull(type);
    }

    /**
     * Needs the factory constructor: first is the factory and second is the ConcurrentHashMap
     * cache. On a miss the factory runs without a lock, so two threads can both build a value for
     * the same class. putIfAbsent keeps only the first value stored, and both callers get that
     * one. Because ConcurrentHashMap rejects nulls, a null class or a factory that returns null
     * throws a NullPointerException.
     */
    public Object getOrCreate(Class cls) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
        Object cached = cache.get(cls);
        if (cached != null) {
            return cached;
        }
        Object created = ((Function1) this.first).invoke(cls);
        Object previous = cache.putIfAbsent(cls, created);
        // A non-null previous value means another thread stored its value first. Returning that
        // value instead of ours keeps one instance per class.
        return previous == null ? created : previous;
    }

    @Override
    public String toString() {
        // Kind 8 prints the two Insets as lower and upper bounds. Kind 9 prints nine matriceCopy
        // entries and then the variable, or "[ ] null" when first is null. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 8:
                return "Bounds{lower=" + ((Insets) this.first) + " upper=" + ((Insets) this.second) + "}";
            case 9: {
                SolverVariable solverVariable = (SolverVariable) this.first;
                String text = "[ ";
                if (solverVariable != null) {
                    for (int i = 0; i < 9; i++) {
                        text = text + ((SolverVariable) this.first).matriceCopy[i] + " ";
                    }
                }
                return text + "] " + ((SolverVariable) this.first);
            }
            default:
                return super.toString();
        }
    }

    @Override
    public TypeHandle prepareType(TypeHandle type) {
        return TypeSystemDefaults.prepareType(this, type);
    }

    /**
     * first is a Hashtable from each view to its CellState and second is a BoardView. The cell's
     * state picks the fill colour, an optional dark-grey border ring, the label colour and bold or
     * plain text. A view with no state draws nothing, but the hint painter still runs.
     */
    public void drawCell(Canvas canvas, View view, String text, boolean shaded) {
        CellState state = (CellState) ((Hashtable) this.first).get(view);
        if (state != null) {
            switch (state.ordinal()) {
                case 0:
                    drawBackground(canvas, view, Color.rgb(255, 100, 100), true, shaded);
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 1:
                    drawBackground(canvas, view, Color.YELLOW, true, shaded);
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 2:
                    // States 2, 3 and 11 draw dark grey at full size and then an inset fill,
                    // leaving a 2-pixel dark frame around the cell colour.
                    drawBackground(canvas, view, Color.DKGRAY, true, shaded);
                    drawInsetBackground(canvas, view, Color.rgb(255, 100, 100), true, shaded);
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 3:
                    drawBackground(canvas, view, Color.DKGRAY, true, shaded);
                    drawInsetBackground(canvas, view, Color.YELLOW, true, shaded);
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 4:
                    drawBackground(canvas, view, Color.rgb(255, 100, 100), true, shaded);
                    drawLabel(canvas, view, Color.RED, false, text);
                    break;
                case 5:
                    drawBackground(canvas, view, Color.YELLOW, true, shaded);
                    drawLabel(canvas, view, Color.RED, false, text);
                    break;
                case 6:
                    drawBackground(canvas, view, Color.rgb(220, 220, 255), true, shaded);
                    drawLabel(canvas, view, Color.rgb(0, 100, 0), true, text);
                    break;
                case 7:
                    drawBackground(canvas, view, Color.rgb(220, 220, 255), true, shaded);
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 8:
                    drawBackground(canvas, view, Color.rgb(220, 220, 255), true, shaded);
                    drawLabel(canvas, view, Color.RED, false, text);
                    break;
                case 9:
                    drawBackground(canvas, view, Color.rgb(250, 250, 250), true, shaded);
                    drawLabel(canvas, view, Color.rgb(0, 100, 0), true, text);
                    break;
                case 10:
                    drawBackground(canvas, view, Color.rgb(250, 250, 250), true, shaded);
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 11:
                    drawBackground(canvas, view, Color.DKGRAY, true, shaded);
                    drawInsetBackground(canvas, view, Color.rgb(250, 250, 250), true, shaded);
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 12:
                    drawBackground(canvas, view, Color.rgb(250, 250, 250), true, shaded);
                    drawLabel(canvas, view, Color.RED, false, text);
                    break;
                case 13:
                    // States 13 to 15 draw square corners and no label, so the text is ignored for
                    // these cells.
                    drawBackground(canvas, view, Color.rgb(40, 40, 40), false, shaded);
                    break;
                case 14:
                    drawBackground(canvas, view, Color.rgb(230, 230, 230), false, shaded);
                    drawInsetBackground(canvas, view, Color.rgb(40, 40, 40), false, shaded);
                    break;
                case 15:
                    drawBackground(canvas, view, Color.rgb(200, 200, 200), false, shaded);
                    break;
                default:
                    // An ordinal outside 0 to 15 reports an unmatched branch and returns early, so
                    // the hint painter is skipped in that case.
                    Assertions.noWhenBranchMatched();
                    return;
            }
        } else if (state != null) {
            switch (state.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 7:
                case 10:
                case 11:
                    drawLabel(canvas, view, Color.BLACK, false, text);
                    break;
                case 4:
                case 5:
                case 8:
                case 12:
                    drawLabel(canvas, view, Color.RED, false, text);
                    break;
                case 6:
                case 9:
                    drawLabel(canvas, view, Color.rgb(0, 100, 0), true, text);
                    break;
                case 13:
                case 14:
                case 15:
                    break;
                default:
                    Assertions.noWhenBranchMatched();
                    return;
            }
        }
        // Runs after each cell is drawn. If the board view or its hint painter is missing, the
        // NullPointerException is caught and hint drawing is skipped without an error.
        try {
            BoardView boardView = (BoardView) this.second;
            boardView.getHintPainter().draw();
        } catch (NullPointerException e) {}
    }

    @Override
    public TypeParameterHandle getParameter(TypeConstructorHandle constructor, int index) {
        return TypeSystemDefaults.getParameter(constructor, index);
    }

    /**
     * Builds a checker state that uses this object as its type-system context, with the default
     * preparator and refiner and two true flags.
     */
    public TypeCheckerState newTypeCheckerState() {
        TypePreparator preparator = TypePreparator.DEFAULT;
        return new TypeCheckerState(true, true, this, preparator, TypeRefiner.DEFAULT);
    }

    /**
     * Needs at least one type, or it reports an illegal state. A single type is returned as it is.
     * Otherwise each input must be simple or flexible, and flexible inputs add their lower bound.
     * If any input is an error type, the result is an error type naming all the inputs. If any
     * input was flexible, lower and upper bounds are intersected separately into a new flexible
     * type. For example, three simple inputs give one intersection of those three.
     */
    @Override
    public TypeHandle intersectTypes(ArrayList types) {
        UnwrappedType simpleKotlinType;
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList(IterableUtil.collectionSizeOrDefault(types));
                Iterator it = types.iterator();
                boolean hasErrorType = false;
                boolean hasFlexibleTypes = false;
                while (it.hasNext()) {
                    UnwrappedType unwrappedType = (UnwrappedType) it.next();
                    // Once set, the flag stays true. The loop still runs to the end so that every
                    // lower bound is collected.
                    if (hasErrorType || TypeUtilsKt.isError(unwrappedType)) {
                        hasErrorType = true;
                    }
                    if (unwrappedType instanceof SimpleKotlinType) {
                        simpleKotlinType = (SimpleKotlinType) unwrappedType;
                    } else {
                        if (!(unwrappedType instanceof FlexibleType)) {
                            // An input that is neither simple nor flexible ends the whole call
                            // here, after reporting an unmatched branch.
                            Assertions.noWhenBranchMatched();
                            return null;
                        }
                        simpleKotlinType = ((FlexibleType) unwrappedType).lowerBound;
                        hasFlexibleTypes = true;
                    }
                    lowerBounds.add(simpleKotlinType);
                }
                if (hasErrorType) {
                    String[] arguments = {types.toString()};
                    return ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, arguments);
                }
                TypeIntersector typeIntersector = TypeIntersector.INSTANCE;
                if (hasFlexibleTypes) {
                    ArrayList upperBounds = new ArrayList(IterableUtil.collectionSizeOrDefault(types));
                    Iterator upperIterator = types.iterator();
                    while (upperIterator.hasNext()) {
                        upperBounds.add(TypeUtilsKt.upperIfFlexible((UnwrappedType) upperIterator.next()));
                    }
                    return TypeUtilsKt.flexibleType(typeIntersector.intersectTypes(lowerBounds), typeIntersector.intersectTypes(upperBounds));
                }
                return typeIntersector.intersectTypes(lowerBounds);
            }
            return (UnwrappedType) IterableUtil.single(types);
        }
        Assertions.illegalState("Expected some types");
        return null;
    }

    /**
     * Reads the current tag's attributes and acts on the first one named "id". If it has none,
     * nothing is parsed or stored. The value is turned into an integer key, and then events are
     * read until the document ends or the constraint-set closing tag is seen. The finished
     * ConstraintSet goes into the SparseArray held in second under that key.
     */
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A value with a slash, such as "@+id/title", is looked up by its name after the
                // slash in the app's package. A value without a slash leaves the identifier at -1
                // for the numeric path below.
                if (attributeValue.contains("/")) {
                    String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        // Drops the first character and parses the rest as a number. For example,
                        // a value "x42" gives 42. A non-numeric rest throws a
                        // NumberFormatException that the catches below do not handle.
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        // A one-character value leaves the identifier at -1, so the set is later
                        // stored under -1.
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    // Event types: 0 start document, 1 end document, 2 start tag, 3 end tag.
                    int eventType = parser.getEventType();
                    ConstraintSet.Constraint constraint = null;
                    parsing:
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                        if (eventType != XmlPullParser.START_DOCUMENT) {
                            if (eventType != XmlPullParser.START_TAG) {
                                if (eventType == XmlPullParser.END_TAG) {
                                    // Closing tags are matched in lower case, while opening tags
                                    // are matched exactly, so "Constraint" opens and "constraint"
                                    // closes. Closing a constraint, guideline or override commits
                                    // the current entry. Closing the constraint set stops parsing,
                                    // and other closing tags are skipped.
                                    switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                        case "guideline":
                                            break;
                                        case "constraint":
                                            break;
                                        case "constraintoverride":
                                            break;
                                        case "constraintset":
                                            break parsing;
                                        default:
                                            continue;
                                    }
                                    // Keyed by view id, so a later constraint for the same view
                                    // replaces the earlier one. Clearing the entry afterwards
                                    // makes any following child tag fail until a new constraint
                                    // opens.
                                    constraintSet.mConstraints.put(constraint.mViewId, constraint);
                                    constraint = null;
                                }
                            } else {
                                switch (parser.getName()) {
                                    case "Layout":
                                        // Detail tags only fill in a constraint that is already
                                        // open. Outside one they throw a RuntimeException with the
                                        // parser's line number.
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.layout.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Motion":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.motion.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "ConstraintOverride":
                                        // Constraint, ConstraintOverride, Guideline and Barrier
                                        // each start a new current constraint, replacing any
                                        // uncommitted one. Only ConstraintOverride passes true to
                                        // the attribute reader.
                                        constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), true);
                                        continue;
                                    case "PropertySet":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.propertySet.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Transform":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.transform.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Guideline":
                                        constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.mIsGuideline = true;
                                        continue;
                                    case "CustomMethod":
                                        // CustomMethod and CustomAttribute leave the switch and
                                        // reach the shared custom-attribute parse below. That
                                        // parse also needs an open constraint.
                                        break;
                                    case "Barrier":
                                        constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.mHelperType = 1;
                                        continue;
                                    case "CustomAttribute":
                                        break;
                                    case "Constraint":
                                        constraint = ConstraintSet.fillFromAttributeList(context, Xml.asAttributeSet(parser), false);
                                        continue;
                                    default:
                                        continue;
                                }
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                ConstraintAttribute.parse(context, parser, constraint.mCustomConstraints);
                            }
                        } else {
                            parser.getName();
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((SparseArray) this.second).put(identifier, constraintSet);
                return;
            }
        }
    }

    @Override
    public TypeHandle lowerType(CapturedTypeHandle type) {
        return TypeSystemDefaults.lowerType(type);
    }

    /**
     * second is a CardView. The shadow bounds are recorded, and the real padding becomes shadow
     * plus content padding on each side. For example, a shadow of (4,4,4,6) with 8 of content
     * padding on every side gives padding (12,12,12,14).
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect contentPadding = cardView.mContentPadding;
        CardView.superSetPadding(cardView, left + contentPadding.left, top + contentPadding.top,
                right + contentPadding.right, bottom + contentPadding.bottom);
    }

    @Override
    public boolean isError(TypeHandle type) {
        return TypeSystemDefaults.isError(type);
    }

    /**
     * Writes every pending extension entry whose field number is below end, in order, and moves
     * the current entry in second forward. The first entry at or past end stays current, so a
     * later call with a larger end carries on from there. For example, with entries 1, 5 and 9,
     * writeUntil(6) writes 1 and 5, and writeUntil(10) then writes 9.
     */
    public void writeUntil(int end, ProtoWriter protoWriter) {
        Iterator it = (Iterator) this.first;
        while (true) {
            Map.Entry entry = (Map.Entry) this.second;
            if (entry == null || ((ProtoFieldKey) entry.getKey()).number >= end) {
                return;
            }
            ProtoFieldKey protoFieldKey = (ProtoFieldKey) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            ProtoTable defaultTable = ProtoTable.DEFAULT;
            ProtoFieldType fieldType = protoFieldKey.type;
            int fieldNumber = protoFieldKey.number;
            boolean repeated = protoFieldKey.repeated;
            ProtoFieldType groupType = ProtoFieldType.GROUP;
            // A repeated field writes its own tag before each list element, so an empty list
            // writes nothing for that field.
            if (repeated) {
                for (Object element : (List) value) {
                    if (fieldType == groupType) {
                        ProtoGroup protoGroup = (ProtoGroup) element;
                        // A group is written between a tag with wire value 3 and a tag with wire
                        // value 4 for the same field number, with the group's contents in between.
                        protoWriter.writeTag(fieldNumber, 3);
                        protoGroup.write(protoWriter);
                        protoWriter.writeTag(fieldNumber, 4);
                    } else {
                        protoWriter.writeTag(fieldNumber, fieldType.wireType);
                        ProtoTable.writeElement(protoWriter, fieldType, element);
                    }
                }
            } else if (fieldType == groupType) {
                ProtoGroup protoGroup = (ProtoGroup) value;
                protoWriter.writeTag(fieldNumber, 3);
                protoGroup.write(protoWriter);
                protoWriter.writeTag(fieldNumber, 4);
            } else {
                protoWriter.writeTag(fieldNumber, fieldType.wireType);
                ProtoTable.writeElement(protoWriter, fieldType, value);
            }
            // When the iterator runs out, second becomes null, so this call and every later one
            // return at the null check.
            if (it.hasNext()) {
                this.second = it.next();
            } else {
                this.second = null;
            }
        }
    }

    @Override
    public SimpleKotlinType toSimpleType(KotlinType type) {
        return TypeSystemDefaults.asSimpleType(type);
    }

    @Override
    public SimpleTypeHandle makeNonNullable(SimpleTypeHandle type) {
        return TypeSystemDefaults.withNullability(type, false);
    }

    /**
     * Leaves first null. It suits jobs that only read second, such as setShadowPadding with a
     * CardView or parseConstraintSet with a SparseArray.
     */
    public WidgetAdapter(Object second, int kind) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * A general constructor for jobs that need both slots, such as findClassData's finder and
     * resolver, or drawCell's state table and board view.
     */
    public WidgetAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets up areEqualTypeConstructors: first is the optional constructor pairing map and second
     * is the fallback equality check.
     */
    public WidgetAdapter(HashMap matchingConstructors, TypeConstructorEquality equality) {
        this.kind = 15;
        this.first = matchingConstructors;
        this.second = equality;
    }

    /**
     * Kind 12 gets two fresh Rects. Every other kind gets an empty Hashtable in first, the map
     * type that drawCell reads.
     */
    public WidgetAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.first = new Rect();
                this.second = new Rect();
                return;
            default:
                this.first = new Hashtable<>();
                return;
        }
    }

    /**
     * Sets up getOrCreate with the factory and an empty, thread-safe cache.
     */
    public WidgetAdapter(Function1 factory) {
        this.kind = 0;
        this.first = factory;
        this.second = new ConcurrentHashMap();
    }

    public WidgetAdapter(GameConfig gameConfig) {
        this.kind = 11;
        this.first = gameConfig;
        // Seeded with 0, so every instance built here draws the same pseudo-random sequence.
        this.second = new Random(0L);
    }

    /**
     * Stores the source in first and the first map in second.
     */
    public WidgetAdapter(StateSource source, HashMap map, HashMap extra) {
        this.kind = 5;
        this.first = source;
        this.second = map;
    }

    /**
     * Sets only the kind; first and second stay null.
     */
    public WidgetAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Sets up addFunction: the name is placed at the front of every signature key it builds, and
     * the table receives the entries.
     */
    public WidgetAdapter(ClassTable classTable, String className) {
        this.kind = 2;
        this.second = classTable;
        this.first = className;
    }

    public WidgetAdapter(Matcher matcher, CharSequence input) {
        this.kind = 16;
        // Stores only the matcher, in first; second stays null.
        this.first = matcher;
    }

    /**
     * Sets up onApplyWindowInsets with the pager and a scratch Rect that it reuses on every call.
     */
    public WidgetAdapter(ViewPager viewPager) {
        this.kind = 10;
        this.second = viewPager;
        this.first = new Rect();
    }
}
