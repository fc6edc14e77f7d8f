/*
 * Static adapters that answer type-system queries on handle interfaces by casting the handles to
 * concrete classes: class descriptors, simple, flexible, captured and error types, and the nested
 * Projection, Parameter and IntegerLiteral. A handle of an unexpected class makes the cast throw
 * ClassCastException. Queries on a flexible type read its lower bound through lowerBoundOf, and
 * nullability changes go through withNullability, which keeps the concrete subclass where it can.
 * Built-in classes are recognized by fully qualified name.
 */
package types.checker;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.modules.ClassDescriptor;
import resolve.inference.CapturedType;
import types.DefinitelyNotNullType;
import types.FlexibleType;
import types.KotlinType;
import types.SimpleKotlinType;
import types.TypeConstructor;
import types.TypeUtilsKt;
import types.UnwrappedType;
import types.error.ErrorTypes;
import types.model.CaptureStatus;
import types.model.CapturedTypeConstructorHandle;
import types.model.CapturedTypeHandle;
import types.model.FlexibleTypeHandle;
import types.model.RigidTypeHandle;
import types.model.SimpleTypeHandle;
import types.model.TypeArgumentListHandle;
import types.model.TypeConstructorHandle;
import types.model.TypeHandle;
import types.model.TypeParameterHandle;
import types.model.TypeProjectionHandle;
import types.model.TypeVariance;

public final class TypeSystemDefaults {

    private TypeSystemDefaults() {
    }

    /**
     * Only a class descriptor can count as built-in; any other constructor yields false before its
     * name is compared.
     */
    private static boolean isBuiltIn(TypeConstructorHandle constructor, String fqName) {
        return constructor instanceof ClassDescriptor && ((ClassDescriptor) constructor).fqName.toString().equals(fqName);
    }

    public static boolean isAnyConstructor(TypeConstructorHandle constructor) {
        return isBuiltIn(constructor, "kotlin.Any");
    }

    public static boolean isNothingConstructor(TypeConstructorHandle constructor) {
        return isBuiltIn(constructor, "kotlin.Nothing");
    }

    // Any, Enum and Annotation are the built-in classes that can be extended.
    public static boolean isCommonFinalClassConstructor(TypeConstructorHandle constructor) {
        // Since only class descriptors are class constructors, an intersection or integer literal
        // constructor is never a common final class.
        return isClassTypeConstructor(constructor) && !isAnyConstructor(constructor)
                && !isBuiltIn(constructor, "kotlin.Enum") && !isBuiltIn(constructor, "kotlin.Annotation");
    }

    public static boolean isClassTypeConstructor(TypeConstructorHandle constructor) {
        return constructor instanceof ClassDescriptor;
    }

    public static boolean isIntersection(TypeConstructorHandle constructor) {
        return constructor instanceof TypeIntersector.IntersectionConstructor;
    }

    public static boolean isIntegerLiteralTypeConstructor(TypeConstructorHandle constructor) {
        return constructor instanceof IntegerLiteral;
    }

    /**
     * Class descriptors and plain constructors pass; intersections, integer literals and captured
     * type constructors are not denotable.
     */
    public static boolean isDenotable(TypeConstructorHandle constructor) {
        return !isIntersection(constructor) && !isIntegerLiteralTypeConstructor(constructor)
                && !(constructor instanceof CapturedTypeConstructorHandle);
    }

    /**
     * Delegates to equals, so intersections compare as sets and other constructors by their own
     * equals.
     */
    public static boolean areEqualTypeConstructors(TypeConstructorHandle a, TypeConstructorHandle b) {
        return a.equals(b);
    }

    public static Collection supertypes(TypeConstructorHandle constructor) {
        return ((TypeConstructor) constructor).getSupertypes();
    }

    /**
     * Reads the parameter list, which is empty unless the constructor overrides getParameters.
     */
    public static int parametersCount(TypeConstructorHandle constructor) {
        return ((TypeConstructor) constructor).getParameters().size();
    }

    public static TypeParameterHandle getParameter(TypeConstructorHandle constructor, int index) {
        // Throws IndexOutOfBoundsException when index lies outside the parameter list.
        return (TypeParameterHandle) ((TypeConstructor) constructor).getParameters().get(index);
    }

    public static TypeVariance getParameterVariance(TypeParameterHandle parameter) {
        return ((Parameter) parameter).variance;
    }

    // True when an upper bound mentions the given constructor, directly or in its arguments.
    public static boolean hasRecursiveBounds(TypeParameterHandle parameter, TypeConstructorHandle selfConstructor) {
        for (Object bound : ((Parameter) parameter).upperBounds) {
            if (mentions((KotlinType) bound, selfConstructor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recurses through non-star argument types; for a bound Comparable<Foo> checked against Foo's
     * constructor, the top constructor differs but the argument Foo matches, giving true. Star
     * arguments are skipped.
     */
    private static boolean mentions(KotlinType type, TypeConstructorHandle constructor) {
        // A flexible type is examined through its lower bound, and the cast then requires a simple
        // type.
        SimpleKotlinType simple = (SimpleKotlinType) lowerBoundOf(type);
        if (simple.constructor.equals(constructor)) {
            return true;
        }
        for (Object argument : simple.arguments) {
            if (!((Projection) argument).star && mentions(((Projection) argument).type, constructor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Non-flexible types come back unchanged, so callers cast them to a simple type themselves.
     */
    private static TypeHandle lowerBoundOf(TypeHandle type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : type;
    }

    public static SimpleKotlinType asSimpleType(TypeHandle type) {
        // This and the next three return null instead of throwing when the type is of another
        // class, so callers can test the kind.
        return type instanceof SimpleKotlinType ? (SimpleKotlinType) type : null;
    }

    public static FlexibleType asFlexibleType(TypeHandle type) {
        return type instanceof FlexibleType ? (FlexibleType) type : null;
    }

    public static DefinitelyNotNullType asDefinitelyNotNullType(SimpleTypeHandle type) {
        return type instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) type : null;
    }

    public static CapturedTypeHandle asCapturedType(TypeSystemContext context, RigidTypeHandle type) {
        return type instanceof CapturedTypeHandle ? (CapturedTypeHandle) type : null;
    }

    public static TypeArgumentListHandle asArgumentList(SimpleTypeHandle type) {
        // Casts without a check, so a type lacking an argument list throws.
        return (TypeArgumentListHandle) type;
    }

    public static void inspectSimpleType(SimpleTypeHandle type) {
        // Anything other than a simple type is rejected with IllegalArgumentException naming the
        // type.
        if (!(type instanceof SimpleKotlinType)) {
            throw new IllegalArgumentException("Not a simple type: " + type);
        }
    }

    public static void inspectStubType(SimpleTypeHandle type) {
        // Stub types get only the simple-type check.
        inspectSimpleType(type);
    }

    public static SimpleKotlinType lowerBound(FlexibleTypeHandle type) {
        return ((FlexibleType) type).lowerBound;
    }

    public static SimpleKotlinType upperBound(FlexibleTypeHandle type) {
        return ((FlexibleType) type).upperBound;
    }

    public static UnwrappedType createFlexibleType(TypeSystemContext context, RigidTypeHandle lowerBound, RigidTypeHandle upperBound) {
        return TypeUtilsKt.flexibleType((SimpleKotlinType) lowerBound, (SimpleKotlinType) upperBound);
    }

    public static TypeConstructor typeConstructor(SimpleTypeHandle type) {
        return ((SimpleKotlinType) type).constructor;
    }

    public static boolean identicalArguments(SimpleTypeHandle a, SimpleTypeHandle b) {
        // Compares argument lists by reference: equal but separate lists count as different, while
        // a plain copy from withNullability shares its list and counts as identical.
        return ((SimpleKotlinType) a).arguments == ((SimpleKotlinType) b).arguments;
    }

    public static int argumentsCount(TypeHandle type) {
        // For a flexible type the count comes from the lower bound.
        return ((SimpleKotlinType) lowerBoundOf(type)).arguments.size();
    }

    public static TypeProjectionHandle getArgument(TypeHandle type, int index) {
        return (TypeProjectionHandle) ((SimpleKotlinType) lowerBoundOf(type)).arguments.get(index);
    }

    public static boolean isMarkedNullable(TypeHandle type) {
        // A flexible type reports the mark of its lower bound, so (T..T?) counts as not marked
        // nullable.
        return ((SimpleKotlinType) lowerBoundOf(type)).nullable;
    }

    public static boolean isNullableType(SimpleTypeHandle type) {
        // Unlike isMarkedNullable, this accepts only a simple type and reads that type's own flag.
        return ((SimpleKotlinType) type).nullable;
    }

    public static boolean isError(TypeHandle type) {
        return ((KotlinType) type).isError();
    }

    // The copy keeps the kind of type; a definitely-not-null type made nullable becomes its
    // original, nullable.
    public static SimpleKotlinType withNullability(SimpleTypeHandle type, boolean nullable) {
        SimpleKotlinType simple = (SimpleKotlinType) type;
        // When the flag already matches, the instance itself is returned and no copy is made.
        if (simple.nullable == nullable) {
            return simple;
        }
        if (simple instanceof DefinitelyNotNullType) {
            // Reached only when nullable is true, since a definitely-not-null type already carries
            // false; an original that is already nullable comes back as is.
            return withNullability(((DefinitelyNotNullType) simple).original, true);
        }
        if (simple instanceof CapturedType) {
            // Captured and error types are rebuilt through their own constructors, so the subclass
            // and its status, kind and format parameters survive.
            return new CapturedType((CapturedType.Constructor) simple.constructor, ((CapturedType) simple).status, nullable);
        }
        if (simple instanceof ErrorTypes.ErrorType) {
            return new ErrorTypes.ErrorType(((ErrorTypes.ErrorType) simple).kind, ((ErrorTypes.ErrorType) simple).formatParams, nullable);
        }
        // Any other subclass is copied as a plain simple type that keeps the constructor and the
        // same argument list.
        return new SimpleKotlinType(simple.constructor, simple.arguments, nullable);
    }

    public static SimpleKotlinType makeSimpleTypeDefinitelyNotNullOrNotNull(SimpleTypeHandle type) {
        // A definitely-not-null type is kept as is; any other simple type gets its non-null copy.
        return type instanceof DefinitelyNotNullType ? (SimpleKotlinType) type : withNullability(type, false);
    }

    /**
     * A flexible type is handled bound by bound, and equal results collapse: for (String..String?)
     * both bounds become String, giving plain String.
     */
    public static TypeHandle makeDefinitelyNotNullOrNotNull(TypeHandle type) {
        FlexibleType flexible = asFlexibleType(type);
        if (flexible == null) {
            return makeSimpleTypeDefinitelyNotNullOrNotNull((SimpleTypeHandle) type);
        }
        return TypeUtilsKt.flexibleType(makeSimpleTypeDefinitelyNotNullOrNotNull(flexible.lowerBound),
                makeSimpleTypeDefinitelyNotNullOrNotNull(flexible.upperBound));
    }

    public static TypeHandle prepareType(TypeSystemContext context, TypeHandle type) {
        // The context is ignored; preparation always uses the shared default preparator.
        return TypePreparator.DEFAULT.prepareType(type);
    }

    public static Collection possibleIntegerTypes(TypeSystemContext context, SimpleTypeHandle type) {
        // Throws ClassCastException unless the type's constructor is an integer literal.
        return ((IntegerLiteral) typeConstructor(type)).possibleTypes;
    }

    // Each parameter of the type's constructor is replaced by the argument at its position.
    public static TypeUtilsKt substitutionSupertypePolicy(TypeSystemContext context, SimpleTypeHandle type) {
        SimpleKotlinType simple = (SimpleKotlinType) type;
        List parameters = simple.constructor.getParameters();
        HashMap substitution = new HashMap();
        // Pairs parameters and arguments by index, so for List<String> with parameter E the map
        // holds E to the String argument; fewer arguments than parameters make get throw, and
        // extra arguments are ignored.
        for (int i = 0; i < parameters.size(); i++) {
            substitution.put(parameters.get(i), simple.arguments.get(i));
        }
        return new SubstitutionPolicy(substitution);
    }

    public static boolean isStarProjection(TypeProjectionHandle argument) {
        return ((Projection) argument).star;
    }

    public static TypeVariance getVariance(TypeProjectionHandle argument) {
        return ((Projection) argument).variance;
    }

    public static TypeHandle getType(TypeSystemContext context, TypeProjectionHandle argument) {
        return ((Projection) argument).type;
    }

    public static TypeProjectionHandle asTypeArgument(TypeHandle type) {
        // Wraps any type as an invariant, non-star projection.
        return new Projection(TypeVariance.INV, (KotlinType) type, false);
    }

    public static CapturedTypeConstructorHandle capturedTypeConstructor(CapturedTypeHandle type) {
        return (CapturedType.Constructor) ((CapturedType) type).constructor;
    }

    public static CaptureStatus captureStatus(CapturedTypeHandle type) {
        return ((CapturedType) type).status;
    }

    public static TypeProjectionHandle projection(CapturedTypeConstructorHandle constructor) {
        return ((CapturedType.Constructor) constructor).projection;
    }

    // Only an in-projection gives a captured type a lower bound.
    public static TypeHandle lowerType(CapturedTypeHandle type) {
        Projection projection = (Projection) projection(capturedTypeConstructor(type));
        // Out and invariant projections give null.
        return projection.variance == TypeVariance.IN ? projection.type : null;
    }

    public static boolean isProjectionNotNull(CapturedTypeHandle type) {
        Projection projection = (Projection) projection(capturedTypeConstructor(type));
        // False for a star projection or a projected type marked nullable; a flexible projected
        // type is judged by its lower bound.
        return !projection.star && !isMarkedNullable(projection.type);
    }

    // A star projection is an out-projection of its bound.
    public static final class Projection implements TypeProjectionHandle {
        public final TypeVariance variance;
        public final KotlinType type;
        public final boolean star;

        public Projection(TypeVariance variance, KotlinType type, boolean star) {
            this.variance = variance;
            this.type = type;
            this.star = star;
        }

        @Override
        public boolean equals(Object other) {
            // Projections are value objects: variance, type and star flag must all match, and
            // hashCode hashes the same three fields.
            return other instanceof Projection && ((Projection) other).variance == variance
                    && Objects.equals(((Projection) other).type, type) && ((Projection) other).star == star;
        }

        @Override
        public int hashCode() {
            return Objects.hash(variance, type, star);
        }

        @Override
        public String toString() {
            // Prints * for a star, the bare type when invariant, and otherwise the lowercased
            // variance before the type, such as "out String".
            return star ? "*" : variance == TypeVariance.INV ? String.valueOf(type) : variance.name().toLowerCase() + " " + type;
        }
    }

    /**
     * A type parameter's declared variance and upper bounds, read by getParameterVariance and
     * hasRecursiveBounds.
     */
    public static final class Parameter implements TypeParameterHandle {
        public final TypeVariance variance;
        public final List upperBounds;

        public Parameter(TypeVariance variance, List upperBounds) {
            this.variance = variance;
            this.upperBounds = upperBounds;
        }
    }

    /**
     * Constructor of an integer literal type; prepareType casts the first element of possibleTypes
     * to a simple type and uses it.
     */
    public static final class IntegerLiteral implements TypeConstructor {
        public final Collection possibleTypes;

        public IntegerLiteral(Collection possibleTypes) {
            this.possibleTypes = possibleTypes;
        }
    }

    /**
     * Carries the parameter-to-argument map built by substitutionSupertypePolicy.
     */
    public static final class SubstitutionPolicy extends TypeUtilsKt {
        public final Map substitution;

        public SubstitutionPolicy(Map substitution) {
            this.substitution = substitution;
        }
    }
}
