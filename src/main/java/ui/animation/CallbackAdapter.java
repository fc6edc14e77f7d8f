/*
 * One adapter type implements many unrelated callback interfaces, and each callback casts the
 * shared target field to the type it needs and delegates to it. The constructor fixes that
 * pairing: the (target, kind) form is general, while the other forms wrap an EditText, a TextView
 * or a DeclarationContainer and set kind themselves. Only onApplyWindowInsets reads kind. Methods
 * that use target cast it without checking, so a callback run on an instance built for another
 * interface throws ClassCastException. The DescriptorBuilder setters ignore their input and return
 * this, and the DescriptorVisitor methods build reflection references only for functions,
 * accessors, constructors and properties.
 */
package ui.animation;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.navigation.NavigationView;

import de.sudoq.R;
import de.sudoq.controller.menus.SudokuLoadingActivity;

import actionbar.ToolbarMenuHandler;

import actionmode.ActionModeHandle;
import actionmode.ModeCallback;

import annotations.AnnotationSet;

import cancellation.CancelListener;

import deserialization.ClassData;
import deserialization.ClassDataFinder;

import app.modules.ClassDescriptor;
import declarations.ConstructorDecl;
import declarations.GetterDecl;
import declarations.ModuleDecl;
import declarations.PackageFragmentDecl;
import declarations.PackageViewDecl;
import declarations.PropertyDecl;
import declarations.ReceiverDecl;
import declarations.SetterDecl;
import declarations.TypeAliasDecl;
import declarations.TypeParameterDecl;
import declarations.ValueParameterDecl;

import descriptors.AccessLevel;
import app.descriptors.Classifier;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorVisitor;
import descriptors.FunctionDecl;
import descriptors.OwnerDescriptor;
import descriptors.PackagePart;
import descriptors.PackagePartProvider;

import deserialized.DeserializedPackagePart;

import fragment.CancelTarget;
import fragment.FragmentHost;
import fragment.ProviderEntry;

import functions.FunctionStub;

import androidx.core.graphics.Insets;

import collections.IterableUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import javaclasses.JavaClassModel;

import javapackages.ClassResolver;
import javapackages.JavaPackagePart;

import javaresolve.PackageFragmentSource;

import locking.Lockable;

import app.lookup.LookupLocation;

import menu.CascadingPopup;
import menu.HoverTask;
import menu.ItemImpl;
import menu.MenuModeListener;
import menu.MenuModel;
import menu.PopupEntry;
import menu.PresenterCallback;
import menu.SubMenuImpl;

import names.ClassId;
import app.names.QualifiedName;
import app.names.SimpleName;

import navigation.NavigationPresenter;

import profile.DatabaseCallback;

import progress.ProgressListener;

import reflection.DeclarationContainer;
import reflection.FunctionRef;
import reflection.MutablePropertyRef0;
import reflection.MutablePropertyRef1;
import reflection.MutablePropertyRef2;
import reflection.MutablePropertyRefWithContext;
import reflection.PropertyRef0;
import reflection.PropertyRef1;
import reflection.PropertyRef2;
import reflection.PropertyRefWithContext;

import app.scopes.MemberScope;

import substitution.Substitution;

import sudokulist.DeleteConfirmListener;
import sudokulist.SudokuAdapter;

import textwatch.TextViewHelper;

import types.Named;

import ui.window.Errors;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import widget.HoverListener;
import widget.MenuClickListener;
import widget.MenuItemHandler;
import widget.OverflowPresenter;
import widget.ToolbarItemListener;
import widget.ToolbarMenuBridge;

public class CallbackAdapter implements OnApplyWindowInsetsListener, CancelListener, Lockable, ClassDataFinder,
        MenuItemHandler, DatabaseCallback, ProgressListener, PresenterCallback, MenuModeListener, HoverListener,
        ModeCallback, DescriptorVisitor, DescriptorBuilder {
    /**
     * Set at construction. In this class it only picks the branch in onApplyWindowInsets: 2 means
     * a CoordinatorLayout target, and any other value means a NavigationView target.
     */
    public final int kind;
    /**
     * Each callback that uses target casts it to its own expected type. Because the field is not
     * final it can be reassigned, and a mismatched value only fails when a callback runs.
     */
    public Object target;

    /**
     * Target stays null here, so only callbacks that never touch target can run on such an
     * instance.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    public CallbackAdapter(DeclarationContainer receiver) {
        // visitFunction and visitProperty cast target to DeclarationContainer, and this
        // constructor guarantees that type.
        kind = 27;
        target = receiver;
    }

    public CallbackAdapter(EditText editText) {
        kind = 5;
        // The EditText is not stored directly; target holds a HandlerHost built around it.
        target = new HandlerHost(editText);
    }

    public CallbackAdapter(TextView textView) {
        kind = 6;
        // The TextView is likewise wrapped, here in a TextViewHelper.
        target = new TextViewHelper(textView);
    }

    /**
     * General form: the caller supplies both the target and the kind, and nothing checks that they
     * match.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builder calls such as this one ignore their argument and return this, so a configuration
     * chain is accepted but changes nothing; build then returns the target as it is.
     */
    @Override
    public DescriptorBuilder markSignatureChanged() {
        return this;
    }

    /**
     * Removes the pending handler messages whose token is this menu, which cancels the delayed
     * HoverTask that onItemHoverEnter posted under the same token.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Forwards the mode change to the ActionMenuView's own builder callback when one is set; if
     * none is set, the event is dropped.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        MenuModeListener listener = actionMenuView.mMenuBuilderCallback;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onPrepareMode(ActionModeHandle mode, Menu menu) {
        return false;
    }

    @Override
    public void onResult(int code, @Nullable Object data) {
        // Maps a result code to its name for the log. Codes 9 and 0, and any other unknown value,
        // get an empty name.
        String description;
        switch (code) {
            case 1:
                description = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                description = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                description = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                description = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                description = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                description = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                description = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                description = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                description = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                description = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                description = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors, with data cast to Throwable; for example, code 7
        // logs RESULT_IO_EXCEPTION together with the exception. Every other code is logged at
        // debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", description);
        } else {
            Log.e("ProfileInstaller", description, (Throwable) data);
        }
        // The code is set as the receiver's result whichever log level was used.
        ProfileInstallReceiver receiver = (ProfileInstallReceiver) this.target;
        receiver.setResultCode(code);
    }

    @Override
    public DescriptorBuilder setName(SimpleName name) {
        return this;
    }

    @Override
    public void onSelected(int position) {}

    @Override
    public DescriptorBuilder setVisibility(AccessLevel visibility) {
        return this;
    }

    /**
     * This and the other visitor methods that return null produce no reference for their
     * declaration kind.
     */
    @Override
    public Object visitTypeParameter(TypeParameterDecl typeParameter, Object data) {
        return null;
    }

    @Override
    public DescriptorBuilder setSubstitution(Substitution substitution) {
        return this;
    }

    @Override
    public DescriptorBuilder keepSourceElement() {
        return this;
    }

    @Override
    public DescriptorBuilder dropOriginal() {
        return this;
    }

    @Override
    public void onScrolled(int position, float offset) {}

    @Override
    public DescriptorBuilder setOwner(OwnerDescriptor owner) {
        return this;
    }

    @Override
    public Object visitPackageView(PackageViewDecl packageView, Object data) {
        return null;
    }

    @Override
    public DescriptorBuilder hideForSignatureClash() {
        return this;
    }

    /**
     * Ending the mode clears every selected item and notifies the adapter so the list redraws. It
     * then nulls activity.actionMode so the activity keeps no reference to a finished mode.
     */
    @Override
    public void onDestroyMode(ActionModeHandle mode) {
        SudokuLoadingActivity activity = (SudokuLoadingActivity) this.target;
        SudokuAdapter adapter = activity.adapter;
        adapter.selectedItems.clear();
        adapter.notifyDataSetChanged();
        activity.actionMode = null;
    }

    /**
     * Asks the FragmentHost's manager to run its queued actions now, instead of waiting for them
     * to run later.
     */
    public void flushPendingActions() {
        FragmentHost host = (FragmentHost) this.target;
        host.manager.executePendingActions();
    }

    /**
     * Resolves a Java class to a ClassDescriptor in one of two ways. A nested class first recurses
     * to resolve its outer class, then looks its own name up in that outer class's inner-classes
     * scope; for Outer.Inner, Outer is resolved first and Inner is found among its inner classes.
     * A top-level class is resolved through the resolver of the first package fragment for its
     * package. Any step that finds nothing makes the method return null.
     */
    public ClassDescriptor findJavaClass(JavaClassModel javaClass) {
        QualifiedName fqName = javaClass.getFqName();
        // getDeclaringClass returns null for a top-level class, which sends the lookup to the
        // package branch below.
        Class declaringClass = javaClass.javaType.getDeclaringClass();
        JavaClassModel outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClassModel(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            // Nested classes are looked up in the scope of their outer class.
            ClassDescriptor outerDecl = findJavaClass(outerClass);
            MemberScope scope;
            if (outerDecl != null) {
                scope = outerDecl.getInnerClassesScope();
            } else {
                scope = null;
            }
            Classifier classifier;
            if (scope != null) {
                classifier = scope.findClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // If the name finds anything other than a ClassDescriptor, or finds nothing, the
            // method falls through to null.
            if (classifier instanceof ClassDescriptor) {
                return (ClassDescriptor) classifier;
            }
        } else if (fqName != null) {
            // parent() drops the last name segment, so for a.b.C the fragments of a.b are asked.
            // Only the first fragment is used; an empty list gives null.
            JavaPackagePart packagePart = (JavaPackagePart) IterableUtil.firstOrNull(
                    IterableUtil.asList(((PackageFragmentSource) this.target).fragmentsFor(fqName.parent())));
            if (packagePart != null) {
                ClassResolver resolver = packagePart.context.resolver;
                return resolver.resolveClass(javaClass.getName(), javaClass);
            }
        }
        return null;
    }

    @Override
    public DescriptorBuilder hideBesideSupercalls() {
        return this;
    }

    /**
     * Closing a submenu also closes its root menu, passing false. After that, the presenter's
     * callback, if one is set, is told about the menu that was closed.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {

        if (menu instanceof SubMenuImpl) {
            ((SubMenuImpl) menu).parentMenu.getRootMenu().close(false);
        }

        OverflowPresenter presenter = (OverflowPresenter) this.target;
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Collects every package part for the class's package and returns the first non-null ClassData
     * found in a DeserializedPackagePart. Parts of any other type are skipped, and null means no
     * part had the class. Parts are checked in collectParts order, so when two parts hold the same
     * class the earlier one wins.
     */
    @Nullable
    @Override
    public ClassData findClassData(ClassId classId) {
        PackagePartProvider provider = (PackagePartProvider) this.target;
        ArrayList<PackagePart> parts = new ArrayList<>();
        provider.collectParts(classId.packageName, parts);

        for (PackagePart part : parts) {
            if (part instanceof DeserializedPackagePart) {
                ClassData classData = ((DeserializedPackagePart) part).dataSource.findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Returns the target itself, so none of the builder calls has any effect on the result. Target
     * must be a FunctionStub, or this throws.
     */
    @Override
    public FunctionDecl build() {
        return (FunctionStub) this.target;
    }

    /**
     * Only the delete-selected item is handled. It opens a yes/no confirmation whose yes listener
     * receives the activity and the mode, and nothing is deleted here. Any other item returns
     * false.
     */
    @Override
    public boolean onModeItemClicked(ActionModeHandle mode, MenuItem item) {
        SudokuLoadingActivity activity = (SudokuLoadingActivity) this.target;
        if (item.getItemId() == R.id.action_delete_selected) {
            (new AlertDialog.Builder(activity)).setMessage(R.string.sudokuloading_delete_selected_confirmation).setPositiveButton(R.string.dialog_yes, new DeleteConfirmListener(activity, mode)).setNegativeButton(R.string.dialog_no, null).show();
            return true;
        }
        return false;
    }

    @Override
    public DescriptorBuilder setDispatchReceiver(ReceiverDecl receiver) {
        return this;
    }

    @Override
    public Object visitReceiver(ReceiverDecl receiver, Object data) {
        return null;
    }

    /**
     * Routes a selection from an ActionMenuView to its Toolbar. If any registered provider reports
     * that it handles selection, the result is true and the toolbar's item listener is not called.
     * Otherwise the item listener, if set, passes the item to the owner's window callback as an
     * options-panel selection, and that answer is returned. Without a click listener the result is
     * false.
     */
    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem item) {
        MenuClickListener listener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
        if (listener != null) {
            // The click listener is assumed to be a ToolbarMenuBridge; a listener of any other
            // type throws here.
            ToolbarMenuBridge bridge = (ToolbarMenuBridge) listener;
            Toolbar toolbar = bridge.toolbar;
            Iterator providers = toolbar.mMenuHostHelper.providers.iterator();
            boolean handled = false;

            // The loop only scans the providers; it always leaves through one of its two breaks.
            while(true) {
                if (providers.hasNext()) {
                    Object next = providers.next();
                    if (!((ProviderEntry) next).provider.handlesSelection()) {
                        continue;
                    }

                    handled = true;
                    break;
                }

                ToolbarItemListener itemListener = toolbar.mOnMenuItemClickListener;
                if (itemListener != null) {
                    handled = ((ToolbarMenuHandler) itemListener).owner.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                }
                break;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public DescriptorBuilder setValueParameters(List list) {
        return this;
    }

    /**
     * Wraps any function in a FunctionRef bound to the DeclarationContainer target. Getters,
     * setters and constructors route through here, so they produce FunctionRef too.
     */
    @Override
    public Object visitFunction(FunctionDecl function, Object data) {
        return new FunctionRef((DeclarationContainer) this.target, function);
    }

    @Override
    public void onStateChanged(int state) {}

    @Override
    public DescriptorBuilder setReturnType(Named type) {
        return this;
    }

    @Override
    public Object visitValueParameter(ValueParameterDecl parameter, Object data) {
        return null;
    }

    /**
     * Picks a reference class from the property's mutability and its receivers. Context receivers
     * take precedence and select a WithContext variant. For example, a mutable property with an
     * extension receiver, a dispatch receiver and no context receivers counts 2 and yields
     * MutablePropertyRef2.
     */
    @Override
    public Object visitProperty(PropertyDecl property, Object data) {
        DeclarationContainer container = (DeclarationContainer) this.target;
        Collection receivers = property.getContextReceivers();
        // -1 stands for context receivers, otherwise the number of receivers.
        int receiverCount;
        if (!receivers.isEmpty()) {
            receiverCount = -1;
        } else {
            // Each receiver that is present adds one, so the count here is always 0, 1 or 2.
            receiverCount = (property.extensionReceiver != null ? 1 : 0) + (property.dispatchReceiver != null ? 1 : 0);
        }
        if (property.mutable) {
            if (receiverCount == -1) {
                return new MutablePropertyRefWithContext(container, property);
            }
            if (receiverCount == 0) {
                return new MutablePropertyRef0(container, property);
            }
            if (receiverCount == 1) {
                return new MutablePropertyRef1(container, property);
            }
            if (receiverCount == 2) {
                return new MutablePropertyRef2(container, property);
            }
        } else {
            if (receiverCount == -1) {
                return new PropertyRefWithContext(container, property);
            }
            if (receiverCount == 0) {
                return new PropertyRef0(container, property);
            }
            if (receiverCount == 1) {
                return new PropertyRef1(container, property);
            }
            if (receiverCount == 2) {
                return new PropertyRef2(container, property);
            }
        }
        // The counts -1 to 2 computed above all match a branch, so control reaches here only if
        // that computation changes.
        Errors.fail(property, "Unsupported property: ");
        return null;
    }

    /**
     * lock and unlock delegate to a ReentrantLock target, and calls must pair: unlock from a
     * thread that does not hold the lock throws IllegalMonitorStateException.
     */
    @Override
    public void lock() {
        ReentrantLock reentrantLock = (ReentrantLock) this.target;
        reentrantLock.lock();
    }

    @Override
    public DescriptorBuilder skipOverrides() {
        return this;
    }

    @Override
    public Object visitGetter(GetterDecl getter, Object data) {
        return visitFunction(getter, data);
    }

    /**
     * Kind 2 handles insets for a CoordinatorLayout target; any other kind handles them for a
     * NavigationView target.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean disable = true;
        switch (kind) {
            case 2: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                // Insets equal to the last ones stored are ignored, so a repeated dispatch does no
                // layout work; either way they are returned unconsumed.
                if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;
                    // Any top inset above zero turns on status-bar background drawing, for example
                    // a 63 px top inset. With a top inset of 0 and no background, the layout is
                    // marked will-not-draw.
                    boolean hasInsets = insets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = hasInsets;
                    if (hasInsets || coordinatorLayout.getBackground() != null) {
                        disable = false;
                    }
                    coordinatorLayout.setWillNotDraw(disable);
                    if (!insets.isConsumed()) {
                        for (int count = coordinatorLayout.getChildCount(), i = 0; i < count; ++i) {
                            View child = coordinatorLayout.getChildAt(i);
                            if (!child.getFitsSystemWindows() || ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).behavior == null || !insets.isConsumed()) {
                                continue;
                            }
                            break;
                        }
                    }
                    // A layout pass is requested only when the insets actually changed.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
            default: {
                NavigationView navigationView = (NavigationView) target;
                // The inset rectangle is created on the first dispatch and reused after that.
                if (navigationView.insets == null) {
                    navigationView.insets = new Rect();
                }
                Rect insetRect = navigationView.insets;
                int left = insets.getSystemWindowInsetLeft();
                insetRect.set(left, insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                NavigationPresenter presenter = navigationView.presenter;
                int top = insets.getSystemWindowInsetTop();
                // Menu top padding is recomputed only when the top inset changes. It is 0 if the
                // header has children or header insetting is off; otherwise it equals the top
                // inset, for example 63 for an empty header with insetting on.
                if (presenter.topInset != top) {
                    presenter.topInset = top;
                    int headerPadding = presenter.headerLayout.getChildCount() > 0 || !presenter.insetHeader ? 0 : presenter.topInset;
                    View menuView = presenter.menuView;
                    menuView.setPadding(0, headerPadding, 0, menuView.getPaddingBottom());
                }
                View menuView = presenter.menuView;
                // Bottom padding is reset to the bottom system inset on every dispatch, and the
                // current top padding is kept.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
                // The header receives the full, still unconsumed insets before they are consumed
                // below.
                ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets);
                // Drawing stays on only when the system insets are non-zero and there is an inset
                // foreground to paint; otherwise the view is marked will-not-draw.
                navigationView.setWillNotDraw(!insets.getSystemWindowInsets().equals(Insets.NONE) && navigationView.insetForeground != null ? false : disable);
                navigationView.postInvalidateOnAnimation();
                // Returns consumed insets, so views dispatched after this one see no system window
                // insets.
                return insets.consumeSystemWindowInsets();
            }
        }
    }

    /**
     * Inflates the contextual loading menu into the given menu and returns true.
     */
    @Override
    public boolean onCreateMode(ActionModeHandle mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.action_bar_sudoku_loading_contextual, menu);
        return true;
    }

    @Override
    public DescriptorBuilder setAnnotations(AnnotationSet annotations) {
        return this;
    }

    @Override
    public DescriptorBuilder keepOriginal() {
        return this;
    }

    @Override
    public void onCancel() {
        CancelTarget cancelTarget = (CancelTarget) this.target;
        cancelTarget.cancel();
    }

    @Override
    public Object visitModule(Object data, ModuleDecl module) {
        return null;
    }

    @Override
    public Object visitClass(ClassDescriptor classDecl, Object data) {
        return null;
    }

    @Override
    public DescriptorBuilder setKind(int value) {
        if (value == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public Object visitConstructor(ConstructorDecl constructor, Object data) {
        return visitFunction(constructor, data);
    }

    /**
     * Must follow a matching lock() on the same thread.
     */
    @Override
    public void unlock() {
        ReentrantLock reentrantLock = (ReentrantLock) this.target;
        reentrantLock.unlock();
    }

    @Override
    public Object visitTypeAlias(TypeAliasDecl typeAlias, Object data) {
        return null;
    }

    /**
     * Finds which shown entry holds the hovered menu. If one does, it posts a HoverTask to run 200
     * ms later, carrying the entry shown after it, or null when it is the last. For example,
     * hovering in the second of three shown menus passes the third entry. A menu not in
     * showingMenus posts nothing.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, ItemImpl item) {
        CascadingPopup popup = (CascadingPopup) target;
        Handler handler = popup.handler;
        // A null token removes pending work for every menu, so only the most recent hover can
        // fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int count = showingMenus.size();
        int menuIndex = 0;

        while(true) {
            if (menuIndex >= count) {
                menuIndex = -1;
                break;
            }
            Object current = showingMenus.get(menuIndex);
            if (menu == ((PopupEntry) current).menu) {
                break;
            }
            ++menuIndex;
        }
        if (menuIndex != -1) {
            // The entry shown after the one holding this menu, if any.
            int nextIndex = menuIndex + 1;
            PopupEntry nextEntry = null;
            if (nextIndex < showingMenus.size()) {
                nextEntry = (PopupEntry) showingMenus.get(nextIndex);
            }
            // Using the menu as token lets onItemHoverExit cancel just this task. postAtTime
            // measures time against uptimeMillis, which is why that clock is used.
            handler.postAtTime(new HoverTask(this, nextEntry, item, menu), menu, SystemClock.uptimeMillis() + 200L);
        }
    }

    /**
     * Opening the presenter's own root menu changes nothing and returns false. For a submenu, the
     * submenu item's id is recorded first and the callback's answer is returned, or false if no
     * callback is set.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        OverflowPresenter presenter = (OverflowPresenter) this.target;
        if (menu != presenter.menu) {
            presenter.openSubMenuId = ((SubMenuImpl) menu).item.id;
            PresenterCallback callback = presenter.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    @Override
    public Object visitSetter(SetterDecl setter, Object data) {
        return visitFunction(setter, data);
    }

    @Override
    public Object visitPackageFragment(PackageFragmentDecl fragment, Object data) {
        return null;
    }
}
