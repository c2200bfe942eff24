/*
 * Supplies small Compose content bodies chosen by an integer variant. Each invoke call unboxes the
 * change flags and then does one of two things: it draws one piece of fixed Chinese-text UI
 * through Repository, TextComponents or IconComponents, or it tells the composer to skip the
 * group. Either way it returns Unit. Two variants carry state across calls. Variant 15 lazily
 * builds a search icon into a static field on PrivacyPolicyResources, and variant 17 keeps its
 * dialog callback in the composer's remembered slot.
 */
package app.content;

import app.animation.TextComponents;
import app.compose.runtime.Composer;
import app.compose.runtime.EmptyMarker;
import app.functions.ActionCallback;
import app.functions.ComposeContent3;
import app.privacy.PrivacyPolicyResources;
import app.ui.graphics.Colors;
import app.ui.graphics.SolidColor;
import app.ui.graphics.vector.IconTheme;
import app.ui.graphics.vector.ImageVector;
import app.ui.graphics.vector.ImageVectorBuilder;
import app.ui.graphics.vector.PathBuilder;
import app.ui.icons.IconComponents;
import app.util.ObjectFactory;
import kotlin.Unit;

/**
 * Each instance is one fixed content body, and the renderer keeps no state of its own beyond the
 * variant, so two instances with the same variant draw the same UI.
 */
public final class ContentStateRenderer implements ComposeContent3 {
   /**
    * Selects the switch branch in invoke: 0 to 28 each have their own case, and any other value
    * falls to default.
    */
   public final int variant;

   public ContentStateRenderer(int variant) {
      this.variant = variant;
   }

   /**
    * changedArg must be an Integer, because every branch unboxes it and a null would throw
    * NullPointerException; composerArg must be an app.compose.runtime.Composer or the cast fails.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      switch (variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The second argument is false only when bit 16 is set and bit 1 is clear, while the
            // first keeps just bit 1. Traced: changed 16 gives 16 & 17 = 16, so false; 17 gives
            // 17, so true; 0 gives 0, so true.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Variant 0 draws only a divider and passes no text.
               Repository.divider(0, composer);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The text reads "no announcements yet"; the trailing 6 and 2 are the same pair
               // that every caption call in this switch uses.
               Repository.caption("暂无公告", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The text reads "loading". Variants 2, 3, 4, 8, 10, 22, 23, 25 and 26 all render
               // this same caption, so editing one of them leaves the others showing the old text.
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The text reads "loading more"; variants 13 and 27 show the same text.
               Repository.caption("正在加载更多", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The text reads "no more content"; variants 18 and 28 repeat it.
               Repository.caption("没有更多内容了", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The text reads "no content yet"; variant 19 shows the same.
               Repository.caption("暂无内容", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Variant 9 is the only one that shows a loading indicator instead of a loading
               // caption.
               Repository.loadingIndicator(6, composer);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The text reads "loading service information".
               Repository.caption("正在加载服务信息", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 12: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The text reads "no products available".
               Repository.caption("暂无可用商品", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("正在加载更多", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 14: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Draws the text "start search" through the text component; apart from the composer
               // and the final 6, 0 and 131070, every argument is null, zero or false.
               TextComponents.textField("开始搜索", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 15: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Builds the search icon once and caches it for later calls.
               ImageVector icon = PrivacyPolicyResources.manageSearchIcon;
               // The field is null only until this branch first executes; after that the static
               // field holds the result, so every later renderer instance reuses the same
               // ImageVector.
               if (icon == null) {
                  // The name string and the true flag go to the builder unchanged, and every path
                  // coordinate below falls inside a 24 by 24 space.
                  ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ManageSearch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int fillType = IconTheme.defaultFillType;
                  SolidColor fill = new SolidColor(Colors.black);
                  PathBuilder path = new PathBuilder(1);
                  // First sub-path: a bar from x 2 to 7, between y 7 and 9.
                  path.moveTo(7.0F, 9.0F);
                  path.horizontalLineTo(2.0F);
                  path.verticalLineTo(7.0F);
                  path.horizontalLineToRelative(5.0F);
                  path.verticalLineTo(9.0F);
                  path.close();
                  // Second bar of the same width, from y 12 down to 14.
                  path.moveTo(7.0F, 12.0F);
                  path.horizontalLineTo(2.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(5.0F);
                  path.verticalLineTo(12.0F);
                  path.close();
                  // Magnifier: a handle ending near (22, 17.59), joined to a lens of radius 5
                  // centred at (14, 11) and traced with relative curves.
                  path.moveTo(20.59F, 19.0F);
                  path.lineToRelative(-3.83F, -3.83F);
                  path.curveTo(15.96F, 15.69F, 15.02F, 16.0F, 14.0F, 16.0F);
                  path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                  path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                  path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                  path.curveToRelative(0.0F, 1.02F, -0.31F, 1.96F, -0.83F, 2.75F);
                  path.lineTo(22.0F, 17.59F);
                  path.lineTo(20.59F, 19.0F);
                  path.close();
                  // Inner circle of radius 3 around (14, 11), drawn as a separate sub-path inside
                  // the lens.
                  path.moveTo(17.0F, 11.0F);
                  path.curveToRelative(0.0F, -1.65F, -1.35F, -3.0F, -3.0F, -3.0F);
                  path.reflectiveCurveToRelative(-3.0F, 1.35F, -3.0F, 3.0F);
                  path.reflectiveCurveToRelative(1.35F, 3.0F, 3.0F, 3.0F);
                  path.reflectiveCurveTo(17.0F, 12.65F, 17.0F, 11.0F);
                  path.close();
                  // Bottom bar from x 2 to 12, between y 17 and 19.
                  path.moveTo(2.0F, 19.0F);
                  path.horizontalLineToRelative(10.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineTo(2.0F);
                  path.verticalLineTo(19.0F);
                  path.close();
                  // All five sub-paths share one node list and one black fill.
                  ImageVectorBuilder.addPath(builder, path.nodes, fill);
                  icon = builder.build();
                  PrivacyPolicyResources.manageSearchIcon = icon;
               }

               // Both the building path and the cached path reach this call, so the icon is drawn
               // on every executing pass.
               IconComponents.icon(icon, null, null, Colors.black, composer, 3120, 4);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 16: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Header reading "privacy policy", with null as its second value.
               Repository.header("隐私政策", null, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 17: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // privacyIcon() is asked for its icon on every executing pass, unlike variant 15,
               // which checks its cached field inline.
               ImageVector icon = PrivacyPolicyResources.privacyIcon();
               Object remembered = composer.rememberedValue();
               // EMPTY marks a slot with nothing stored yet, as on first composition. Storing the
               // new ObjectFactory means later passes get the same instance back, so the dialog
               // receives a stable callback.
               if (remembered == EmptyMarker.EMPTY) {
                  remembered = new ObjectFactory(6);
                  composer.updateRememberedValue(remembered);
               }

               // The dialog's title reads "please confirm before use", its message "to continue,
               // read and agree to the privacy policy first", and its action hint "scroll down to
               // read, then confirm". The remembered object must be an ActionCallback or the cast
               // fails.
               Repository.confirmDialog(icon, "使用前请确认", "为继续使用，请先阅读并同意隐私政策", "下滑阅读后确认", (ActionCallback)remembered, true, null, composer, 224688, 64);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 18: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("没有更多内容了", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 19: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("暂无内容", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 20: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The only header here given a second string: "enter keywords" under the title
               // "search". Its trailing numbers are 54 and 0 rather than 6 and 2.
               Repository.header("搜索", "输入关键词", composer, 54, 0);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 21: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Header reading "highlights".
               Repository.header("集锦", null, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 22: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 23: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 24: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Header reading "mine".
               Repository.header("我的", null, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 25: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 26: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("加载中", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 27: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("正在加载更多", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         case 28: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.caption("没有更多内容了", 0L, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
         // Any variant above 28 or below 0 lands here and shows the "announcements" header.
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Repository.header("公告", null, composer, 6, 2);
            } else {
               composer.skipCurrentGroup();
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
