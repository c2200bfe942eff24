/*
 * Composes the favorite toggle row inside a box scope. The row holds a filled or outlined heart
 * icon, an 8-unit spacer, then a weighted column with a title and a status line. The icon, the
 * tint and the title follow favorite, while the status line checks busy first and favorite second.
 * The row and the column are emitted as nodes by hand, with the column nested inside the row. The
 * outlined icon is built from path data on first use and kept in IconCache.favoriteBorder for
 * later compositions.
 */
package app.content;

import androidx.compose.ui.Modifier;
import checks.Preconditions;
import composable.CompositionLocalMap;
import filledicons.FilledIcons;
import font.FontWeights;
import graphics.ColorPalette;
import graphics.ColorUtils;
import graphics.SolidColor;
import iconui.IconComponents;
import icons.IconCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.Arrangements;
import layout.BoxScope2;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.Sizes;
import layout.WeightModifier;
import app.animation.TextComponents;
import node.ComposeUiNode;
import node.NodeAction;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeUpdaters;
import paths.PathBuilder;
import runtime.ComposeUtil;
import runtime.Composer;
import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import units.TextUnits;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class FavoriteToggleContent implements Function3 {
  public final boolean favorite;
  public final boolean busy;

  public FavoriteToggleContent(boolean favorite, boolean busy) {
    this.favorite = favorite;
    this.busy = busy;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    BoxScope2 boxScope = (BoxScope2)receiver;
    Composer composer = (Composer)composerArg;
    int changed = (Integer)changedArg;
    boxScope.getClass();
    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
      EmptyModifier base = EmptyModifier.INSTANCE;
      Modifier rowModifier = LayoutModifiers.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 12, 10);
      Alignment centerVertically = Alignments.centerVertically;
      RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
      int keyHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocalMap locals = composer.currentCompositionLocalMap();
      Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
      ComposeUiNode.COMPANION.getClass();
      // constructor, together with the setters and the action read below, is reused for the nested
      // column node.
      NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
      composer.startReusableNode();
      // inserting is true on first composition, so the node is created. On recomposition the
      // existing node is reused through useNode.
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
      ComposeUtil.setNodeProperty(rowPolicy, setMeasurePolicy, composer);
      NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
      ComposeUtil.setNodeProperty(locals, setLocals, composer);
      Integer keyHashValue = keyHash;
      NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
      ComposeUtil.setNodeProperty(keyHashValue, setKeyHash, composer);
      NodeAction finishNode = NodeUpdaters.FINISH_NODE;
      // As in the column below, measure policy, locals and key hash are applied before
      // FINISH_NODE, and the modifier after it.
      ComposeUtil.applyNodeAction(composer, finishNode);
      NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
      ComposeUtil.setNodeProperty(materialized, setModifier, composer);
      boolean favorite = this.favorite;
      ImageVector icon;
      if (favorite) {
        icon = FilledIcons.favorite();
      } else {
        // Builds the outlined favorite icon once and caches it.
        icon = IconCache.favoriteBorder;
        // IconCache.favoriteBorder is a static field shared by every instance. It is filled on the
        // first composition with favorite false, and later compositions read the cached vector.
        if (icon == null) {
          // The four 24.0 values set the size and viewport that the coordinates below refer to. x
          // runs from 2 to 22 and y from 3 to 21.35.
          ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
          int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
          SolidColor fill = new SolidColor(ColorPalette.BLACK);
          PathBuilder path = new PathBuilder(1);
          // Two closed subpaths follow, an outer outline starting at (16.5, 3) and an inner one
          // starting at (12.1, 18.55). Both are added with the same black fill.
          path.moveTo(16.5F, 3.0F);
          path.curveToRelative(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
          path.curveTo(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
          path.curveTo(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
          path.curveToRelative(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
          path.lineTo(12.0F, 21.35F);
          path.lineToRelative(1.45F, -1.32F);
          path.curveTo(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
          path.curveTo(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
          path.close();
          path.moveTo(12.1F, 18.55F);
          path.lineToRelative(-0.1F, 0.1F);
          path.lineToRelative(-0.1F, -0.1F);
          path.curveTo(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
          path.curveTo(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
          path.curveToRelative(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
          path.horizontalLineToRelative(1.87F);
          path.curveTo(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
          path.curveToRelative(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
          path.curveToRelative(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
          path.close();
          ImageVectorBuilder.addPath(builder, path.nodes, fill);
          icon = builder.build();
          IconCache.favoriteBorder = icon;
        }
      }

      // A favorite uses a fixed ARGB constant for the tint. Otherwise the tint is the shared
      // SecondaryColor.
      long tint = favorite ? ColorUtils.fromArgb(4294938531L) : DialogComponents.SecondaryColor;
      IconComponents.icon(icon, null, Sizes.size(base, 18), tint, composer, 432, 0);
      LayoutModifiers.spacer(Sizes.width(8), composer);
      if (!(1.0F > 0.0)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
      }

      // A weight of 1.0 lets the column take the width left after the 18-unit icon and the 8-unit
      // spacer.
      WeightModifier weight = new WeightModifier(1.0F, true);
      ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Alignments.start, composer, 0);
      int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
      Modifier columnModifier = ModifierMaterializer.materialize(weight, composer);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      ComposeUtil.setNodeProperty(columnPolicy, setMeasurePolicy, composer);
      ComposeUtil.setNodeProperty(columnLocals, setLocals, composer);
      ComposeUtil.setNodeProperty(columnKeyHash, setKeyHash, composer);
      ComposeUtil.applyNodeAction(composer, finishNode);
      ComposeUtil.setNodeProperty(columnModifier, setModifier, composer);
      String title = favorite ? "已收藏" : "收藏";
      TextComponents.text(title, null, ColorPalette.WHITE, TextUnits.sp(13), FontWeights.EMPHASIZED, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
      String subtitle;
      // busy takes precedence over favorite. For example, busy true with favorite true shows
      // "正在处理", not the unfavorite hint.
      if (this.busy) {
        subtitle = "正在处理";
      } else if (favorite) {
        subtitle = "点按取消收藏";
      } else {
        subtitle = "点按加入收藏";
      }

      long subtitleColor = DialogComponents.SecondaryColor;
      long subtitleSize = TextUnits.sp(10);
      // Of the padding values given, only the second one, 2, is non-zero.
      TextComponents.text(subtitle, LayoutModifiers.paddingWithDefaults(base, 0.0F, 2, 0.0F, 13), subtitleColor, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
      // The first end(true) closes the column node and the second closes the row node. Dropping
      // either would leave later siblings nested in the wrong node.
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
