/*
 * Tests WidgetAdapter in the roles its constructors give it. It paints cells by a per-view state
 * and draws text labels. It also intersects types, records method signatures, caches one instance
 * per class, prints a solver variable's vector and parses constraint sets from XML. Native
 * graphics mode lets real pixels be read back from bitmaps. Each test builds its own adapter, so
 * no state passes between tests.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;

import app.modules.ClassDescriptor;
import app.names.QualifiedName;
import board.state.CellState;
import de.sudoq.R;
import enhancement.ClassTable;
import enhancement.MethodCollector;
import enhancement.MethodSignature;
import enhancement.TypeDescriptor;
import kotlin.Pair;
import solver.SolverVariable;
import types.SimpleKotlinType;
import types.checker.TypeSystemDefaults;
import types.error.ErrorTypeKind;
import types.error.ErrorTypes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Lays out a 40 × 40 view and, when a state is given, registers it in the adapter's first
     * field, a Hashtable. It then draws the cell into a fresh bitmap and samples three pixels: the
     * corner (0, 0), a left-edge point (1, 20) and the centre (20, 20).
     */
    private int[] draw(WidgetAdapter adapter, CellState state) {
        View view = new View(context);
        view.layout(0, 0, 40, 40);
        // With a null state the view is never registered, which the last assertion of the paint
        // test relies on.
        if (state != null) {
            ((Hashtable) adapter.first).put(view, state);
        }
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        adapter.drawCell(new Canvas(bitmap), view, "", false);
        return new int[]{bitmap.getPixel(0, 0), bitmap.getPixel(1, 20), bitmap.getPixel(20, 20)};
    }

    @Test
    public void drawCellPaintsTheColoursOfItsState() {
        WidgetAdapter adapter = new WidgetAdapter(1);
        // MARKED fills the centre light red. SELECTED_FOCUSED draws a dark grey frame at the edge
        // around a yellow centre. DARK colours even the corner pixel.
        assertEquals(Color.rgb(255, 100, 100), draw(adapter, CellState.MARKED)[2]);
        int[] framed = draw(adapter, CellState.SELECTED_FOCUSED);
        assertEquals(Color.DKGRAY, framed[1]);
        assertEquals(Color.YELLOW, framed[2]);
        assertEquals(Color.rgb(40, 40, 40), draw(adapter, CellState.DARK)[0]);
        // An unregistered view draws nothing, so all three samples stay 0, fully transparent.
        assertEquals(Arrays.toString(new int[3]), Arrays.toString(draw(adapter, null)));
    }

    @Test
    public void drawLabelSizesTextFromTheView() {
        View view = new View(context);
        view.layout(0, 0, 100, 60);
        Object[] drawn = new Object[4];
        // A Canvas whose drawText only records its arguments, so position, text and paint can be
        // checked without pixels.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = text;
                drawn[1] = x;
                drawn[2] = y;
                drawn[3] = paint;
            }
        };
        // On a 100 × 60 view a null label is drawn as the text "null" at x = 100 / 2 = 50. Both
        // the baseline y and the text size are 45, three quarters of the 60 px height.
        WidgetAdapter.drawLabel(canvas, view, Color.RED, true, null);
        assertEquals(Arrays.asList("null", 50f, 45f), Arrays.asList(drawn).subList(0, 3));
        Paint paint = (Paint) drawn[3];
        assertEquals(45f, paint.getTextSize(), 0f);
        // With the flag set to true, the paint uses the default bold typeface.
        assertSame(Typeface.DEFAULT_BOLD, paint.getTypeface());
    }

    /**
     * Builds the argument-free type of a class descriptor for the given qualified name.
     */
    private static SimpleKotlinType type(String name) {
        return new ClassDescriptor(new QualifiedName(name)).getDefaultType();
    }

    @Test
    public void intersectTypesKeepsTheMostSpecificTypes() {
        WidgetAdapter adapter = new WidgetAdapter(1);
        SimpleKotlinType string = type("kotlin.String");
        SimpleKotlinType number = type("kotlin.Number");
        // A single type comes back as the same instance, and kotlin.Any together with String
        // reduces to String.
        assertSame(string, adapter.intersectTypes(new ArrayList<>(Collections.singletonList(string))));
        assertEquals(string, adapter.intersectTypes(new ArrayList<>(Arrays.asList(type("kotlin.Any"), string))));
        // Two unrelated types give an intersection type whose text lists both of them in input
        // order.
        SimpleKotlinType both = (SimpleKotlinType) adapter.intersectTypes(new ArrayList<>(Arrays.asList(string, number)));
        assertTrue(TypeSystemDefaults.isIntersection(both.constructor));
        assertEquals("{kotlin.String & kotlin.Number}", both.toString());
        // An error type among the inputs makes the whole result an error type.
        ErrorTypes.ErrorType error = ErrorTypes.create(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, new String[]{"x"});
        assertTrue(adapter.isError(adapter.intersectTypes(new ArrayList<>(Arrays.asList(string, error)))));
        // An empty list is rejected with an IllegalStateException whose message is Expected some
        // types.
        try {
            adapter.intersectTypes(new ArrayList());
            throw new AssertionError();
        } catch (IllegalStateException e) {
            assertEquals("Expected some types", e.getMessage());
        }
    }

    @Test
    public void addFunctionStoresSignatureKeys() {
        // addFunction lets a callback fill a MethodCollector, then stores a MethodSignature in the
        // shared table. The key is the owner, the name and the JVM descriptor built from the
        // collected parameters and return type.
        ClassTable table = new ClassTable();
        WidgetAdapter adapter = new WidgetAdapter(table, "a/B");
        TypeDescriptor descriptor = new TypeDescriptor();
        adapter.addFunction("f", "f", collector -> {
            ((MethodCollector) collector).returnType = new Pair("I", null);
            return null;
        });
        adapter.addFunction("g", "g", collector -> {
            MethodCollector methods = (MethodCollector) collector;
            methods.parameters.add(new Pair("java/lang/String", descriptor));
            methods.parameters.add(new Pair("I", null));
            methods.returnType = new Pair("java/lang/Object", descriptor);
            return null;
        });
        String g = "a/B.g(Ljava/lang/String;I)Ljava/lang/Object;";
        // f is listed before g in the table's key order.
        assertEquals(Arrays.asList("a/B.f()I", g), new ArrayList<>(table.signatures.keySet()));
        MethodSignature signature = (MethodSignature) table.signatures.get(g);
        // The second element of each pair is kept as extra info: one for the return and one per
        // parameter, with null where the pair held none.
        assertSame(descriptor, signature.returnInfo);
        assertEquals(Arrays.asList(descriptor, null), signature.parameterInfos);
    }

    @Test
    public void getOrCreateKeepsOneInstancePerClass() {
        int[] calls = new int[1];
        // The factory counts its calls, which proves it runs only once for each distinct class.
        WidgetAdapter cache = new WidgetAdapter(cls -> {
            calls[0]++;
            return new Object();
        });
        Object first = cache.getOrCreate(String.class);
        assertSame(first, cache.getOrCreate(String.class));
        assertTrue(first != cache.getOrCreate(Integer.class));
        // Two requests for String and one for Integer lead to just two creations.
        assertEquals(2, calls[0]);
    }

    @Test
    public void toStringOfGoalVector() {
        // With id 7 and the first matrix slot set to 1, the adapter prints nine values in brackets
        // followed by the id. A null variable prints empty brackets and null.
        SolverVariable variable = new SolverVariable(0);
        variable.id = 7;
        variable.matriceCopy[0] = 1f;
        assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] 7", new WidgetAdapter(variable, 9, null).toString());
        assertEquals("[ ] null", new WidgetAdapter(null, 9, null).toString());
    }

    /**
     * Wraps a pull parser over the string in a dynamic proxy, so it can be passed where an
     * XmlResourceParser is required. Each call is forwarded to the XmlPullParser method with the
     * same name and parameter types. nextTag first moves the parser onto the root element.
     */
    private static XmlResourceParser parser(String xml) throws Exception {
        XmlPullParser pull = Xml.newPullParser();
        pull.setInput(new StringReader(xml));
        pull.nextTag();
        return (XmlResourceParser) Proxy.newProxyInstance(WidgetAdapterTest.class.getClassLoader(),
                new Class[]{XmlResourceParser.class},
                (proxy, method, args) -> XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(pull, args));
    }

    @Test
    public void parseConstraintSetStoresTheSetUnderItsId() throws Exception {
        SparseArray sets = new SparseArray();
        WidgetAdapter adapter = new WidgetAdapter(sets, 7);
        // An id written as @12 is read as the number 12. The parsed set holds a Constraint for id
        // 5 with a custom alpha attribute and a Guideline for id 6 whose layout is marked as a
        // guideline.
        adapter.parseConstraintSet(context, parser("<ConstraintSet id=\"@12\"><Constraint id=\"@5\">"
                + "<CustomAttribute attributeName=\"alpha\" customFloatValue=\"0.5\"/></Constraint>"
                + "<Guideline id=\"@6\"/></ConstraintSet>"));
        ConstraintSet set = (ConstraintSet) sets.get(12);
        assertTrue(set.mConstraints.get(5).mCustomConstraints.containsKey("alpha"));
        assertTrue(set.mConstraints.get(6).layout.mIsGuideline);
        // An id in @+id/ form is stored under the app's matching R.id value.
        adapter.parseConstraintSet(context, parser("<ConstraintSet id=\"@+id/sudoku_action_tree_layout\"/>"));
        assertTrue(sets.get(R.id.sudoku_action_tree_layout) instanceof ConstraintSet);
    }
}
