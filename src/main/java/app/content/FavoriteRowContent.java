/*
 * Emits one row inside a box scope. The row holds a 14-unit icon tinted SecondaryColor, an 8-unit
 * spacer, the title in white at 12 sp taking the leftover width, and, when showBadge is set, an
 * 8-unit circular dot. The row node is created or reused by hand through the composer, and its
 * properties are applied in a fixed order. When shouldExecute allows a skip, nothing is emitted
 * and the previous group is kept.
 */
package app.content;

import androidx.compose.ui.Modifier;
import checks.Preconditions;
import composable.CompositionLocalMap;
import draw.ClipModifiers;
import foundation.Backgrounds;
import graphics.ColorPalette;
import graphics.ColorUtils;
import iconui.IconComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.Arrangements;
import layout.BoxComponents;
import layout.BoxScope2;
import layout.LayoutModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.Sizes;
import layout.WeightModifier;
import app.animation.TextComponents;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeUpdaters;
import runtime.ComposeUtil;
import runtime.Composer;
import shapes.Shapes;
import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import units.TextUnits;
import vector.ImageVector;

public final class FavoriteRowContent implements Function3 {
  public final ImageVector icon;
  public final String title;
  public final boolean showBadge;

  public FavoriteRowContent(ImageVector icon, String title, boolean showBadge) {
    this.icon = icon;
    this.title = title;
    this.showBadge = showBadge;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    BoxScope2 boxScope = (BoxScope2)receiver;
    Composer composer = (Composer)composerArg;
    int changed = (Integer)changedArg;
    boxScope.getClass();
    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
      EmptyModifier base = EmptyModifier.INSTANCE;
      Modifier rowModifier = LayoutModifiers.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 10, 9);
      Alignment centerVertically = Alignments.centerVertically;
      RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
      int keyHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocalMap locals = composer.currentCompositionLocalMap();
      Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
      ComposeUiNode.COMPANION.getClass();
      NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
      // inserting is true on first composition, so the node is built with CONSTRUCTOR. Later
      // passes reuse the existing node through useNode. The final end(true) closes this node, so
      // everything emitted in between becomes a child of the row.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      // Measure policy, locals and key hash are applied before FINISH_NODE, and the modifier only
      // after it.
      ComposeUtil.setNodeProperty(rowPolicy, NodeUpdaters.SET_MEASURE_POLICY, composer);
      ComposeUtil.setNodeProperty(locals, NodeUpdaters.SET_LOCALS, composer);
      ComposeUtil.setNodeProperty(keyHash, NodeUpdaters.SET_KEY_HASH, composer);
      ComposeUtil.applyNodeAction(composer, NodeUpdaters.FINISH_NODE);
      ComposeUtil.setNodeProperty(materialized, NodeUpdaters.SET_MODIFIER, composer);
      long tint = DialogComponents.SecondaryColor;
      Modifier iconModifier = Sizes.size(base, 14);
      IconComponents.icon(this.icon, null, iconModifier, tint, composer, 3504, 0);
      float spacing = 8;
      LayoutModifiers.spacer(Sizes.width(spacing), composer);
      long textColor = ColorPalette.WHITE;
      long textSize = TextUnits.sp(12);
      if (!(1.0F > 0.0)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
      }

      // A weight of 1.0 gives the title the width that remains after the icon, the spacer and the
      // optional dot, which keeps the dot at the row's end.
      WeightModifier weight = new WeightModifier(1.0F, true);
      TextComponents.text(this.title, weight, textColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
      // Each branch opens a replaceable group with its own key, so the composer can tell the badge
      // and no-badge layouts apart. The end(false) below closes whichever group was opened, and
      // end(true) then closes the row node.
      if (this.showBadge) {
        composer.startReplaceableGroup(1768410323);
        Modifier dot = ClipModifiers.clip(Sizes.size(base, spacing), Shapes.CIRCLE);
        BoxComponents.box(Backgrounds.background(ColorUtils.fromArgb(4294924895L), dot), composer, 0);
      } else {
        composer.startReplaceableGroup(1675938935);
      }

      composer.end(false);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
