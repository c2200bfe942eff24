/*
 * Bundles a set of small two-argument callbacks into one Action: the id given at construction
 * selects a branch of invoke, and target supplies the object that branch works on, cast to the
 * type that branch expects. The header branches copy a name and its values into a MutableHeaders,
 * a Request's headers, an HttpURLConnection or another HttpAction, dropping or joining values on
 * the way. The other branches take a Composer and an int of flags and then render the target, skip
 * the current group, or resolve and chain a modifier. Every branch except case 6 returns
 * Unit.INSTANCE.
 */
package http.headers;

import animation.Animator;

import client.DefaultHeaders;
import client.Request;

import collections.Lists;

import containers.Lifecycle;

import core.Unit;

import functions.Action;
import functions.ComposeContent3;
import functions.Handler2;

import graphics.Painter;

import java.net.HttpURLConnection;
import java.util.List;

import lang.Checks;
import lang.LambdaBase;

import modifier.Colors;
import modifier.ComposeModifier;
import modifier.Modifier;
import modifier.ModifierElement;
import modifier.ModifierFactory;

import nodes.MutableNode;
import nodes.Node;

import rules.HeaderRules;

import runtime.ComposeUtil;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;

import screens.ContentCard;
import screens.ContentRow;

import semantics.Saver;

import spacing.Layouts;

import views.Holder;
import views.NoOp;
import views.Renderer;

import widgets.Drawer;
import widgets.Runner;

public final class HttpAction extends LambdaBase implements Action {
    // Selects which body of invoke runs
    public final int id;
    /**
     * The object the selected branch acts on; its runtime type must match what that id's branch
     * casts it to, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Builds the same state as the two-argument constructor; its first parameter is never read.
     */
    public HttpAction(int ignored, int id, Object target) {
        super(2);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        int id = this.id;
        Colors companion = Colors.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // The arguments mean different things per branch: a header name and values, a Composer and
        // flags, or a modifier and an element, so the caller must pair each id with matching
        // arguments.
        switch (id) {
            case 0:
                {
                    String str = (String) obj;
                    List list = (List) m;
                    // The getClass() calls act as null checks: a null name or list throws
                    // NullPointerException before anything is added.
                    str.getClass();
                    list.getClass();
                    ((MutableHeaders) target).addAll(str, list);
                    return unit;
                }
            case 1:
                {
                    // The int argument is unboxed but not used; the target renders with fixed
                    // flags from updateChangedFlags. Cases 2, 8, 10 and 11 follow the same
                    // pattern.
                    Composer composer = (Composer) obj;
                    ((Number) m).intValue();
                    ((ContentRow) target).render(ComposeUtil.updateChangedFlags(9), composer);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Number) m).intValue();
                    ((ContentCard) target).render(ComposeUtil.updateChangedFlags(9), composer);
                    return unit;
                }
            case 3:
                {
                    // A null m throws NullPointerException on unboxing; false leaves the node
                    // untouched.
                    if ((Boolean) m) {
                        ((MutableNode) (Node) target).update(8, false, true);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    // Skips only when the masked flags equal 2 and the composer is skipping: m = 2
                    // gives 2 & 0xb = 2 and may skip, while m = 3 gives 3 and always animates.
                    if ((((Number) m).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Animator.INSTANCE.animate(null, (Painter) target, null, composer, 3072);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Number) m).intValue();
                    Layouts.spacer((Modifier) target, composer, ComposeUtil.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) obj;
                    Modifier resolve = (ModifierElement) m;
                    // Here target is the Composer, and the two arguments are the modifier built so
                    // far and the next element, so the branch has the shape of a fold step.
                    Composer composer = (Composer) target;
                    // Only ComposeModifier elements are expanded: the factory is invoked with the
                    // Colors companion, the composer and 0, and its Modifier result is resolved
                    // against the composer before chaining. Other elements are chained as they
                    // are.
                    if (resolve instanceof ComposeModifier) {
                        ComposeContent3 composeContent3 = ((ComposeModifier) resolve).factory;
                        Checks.check(3, composeContent3);
                        resolve = ModifierFactory.resolve((Modifier) composeContent3.invoke(companion, composer, 0), composer);
                    }
                    return modifier.then(resolve);
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = ((Number) m).intValue();
                    // shouldExecute receives bit 0 of the flags and whether the low two bits
                    // differ from 2: m = 2 gives (0, false) and m = 3 gives (1, true). When it
                    // declines, the group is skipped instead of rendered.
                    if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                        ((Drawer) target).render(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    ((Number) m).intValue();
                    ((Runner) target).render(ComposeUtil.updateChangedFlags(1), composer);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = ((Number) m).intValue();
                    if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                        // The first run finds EmptyMarker.VALUE and stores NoOp.EMPTY, so later
                        // recompositions read the same remembered handler instead of creating it
                        // again.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == EmptyMarker.VALUE) {
                            rememberedValue = NoOp.EMPTY;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The hosted action is whatever the MutableState holds at this call.
                        Lifecycle.host(Saver.wrap(companion, (Handler2) rememberedValue), (Action) ((MutableState) target).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    ((Number) m).intValue();
                    ((Renderer) target).render(ComposeUtil.updateChangedFlags(1), composer);
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    ((Number) m).intValue();
                    ((Holder) target).render(ComposeUtil.updateChangedFlags(1), composer);
                    return unit;
                }
            case 12:
                {
                    String str = (String) obj;
                    Iterable iterable = (List) m;
                    // The target is a second HttpAction that receives (name, String). Its branch
                    // must accept a String as the second argument, as case 13 does, because case 0
                    // and the default branch cast that argument to List.
                    HttpAction action = (HttpAction) target;
                    str.getClass();
                    iterable.getClass();
                    List list = DefaultHeaders.names;
                    // Content-Length and Content-Type are dropped by exact, case-sensitive name
                    // comparison.
                    if ("Content-Length".equals(str) || "Content-Type".equals(str)) {
                        // These headers are not copied
                    } else if (HeaderRules.separateValueHeaders.contains(str)) {
                        // Names listed in HeaderRules.separateValueHeaders are forwarded once per
                        // value, in list order.
                        for (String value : (Iterable<String>) iterable) {
                            action.invoke(str, value);
                        }
                    } else {
                        // Any other name is forwarded once, with its values joined by Lists.join
                        // using "; " for Cookie and "," for every other name.
                        action.invoke(str, Lists.join(iterable, "Cookie".equals(str) ? "; " : ",", null, null, null, 62));
                    }
                    return unit;
                }
            case 13:
                {
                    String str = (String) obj;
                    String str2 = (String) m;
                    str.getClass();
                    str2.getClass();
                    ((HttpURLConnection) target).addRequestProperty(str, str2);
                    return unit;
                }
            // Any id outside 0–13 reaches this branch, which adds the values to the Request's
            // headers.
            default:
                {
                    String str = (String) obj;
                    List list = (List) m;
                    str.getClass();
                    list.getClass();
                    ((Request) target).headers.addAll(str, list);
                    return unit;
                }
        }
    }

    public HttpAction(int id, Object target) {
        super(2);
        this.id = id;
        this.target = target;
    }
}
