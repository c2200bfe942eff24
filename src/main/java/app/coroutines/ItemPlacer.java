/*
 * Positions measured children inside a placement scope, with the behaviour chosen by kind. Kind 0
 * walks a list of LayoutItem objects and places each of their placeables at stored offsets,
 * mirroring horizontal positions for right-to-left layouts. Kind 1 places each Run relative to the
 * layout direction at the origin. Any other kind places each Run at the origin without that
 * adjustment.
 */
package app.coroutines;

import checks.Checks;

import measure.Align;
import measure.Metrics;
import measure.Painter;
import measure.Run;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unit.BidiUtils;
import unit.FontFamilyHolder;

public final class ItemPlacer implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ItemPlacer(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        Painter scope = (Painter) o;
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        ArrayList items = this.items;

        switch (kind) {
            case 0: {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    LayoutItem item = (LayoutItem) items.get(i);
                    List placeables = item.placeables;
                    boolean vertical = item.isVertical;
                    // An item whose layoutSize still holds Integer.MIN_VALUE has not been
                    // positioned yet, so position() must run before placement.
                    if (item.layoutSize == Integer.MIN_VALUE) {
                        Checks.fail("position() should be called first");
                    }
                    int count = placeables.size();
                    for (int j = 0; j < count; j++) {
                        Run placeable = (Run) placeables.get(j);
                        int[] offsets = item.offsets;
                        // Offsets are stored as flat (x, y) pairs, so placeable j reads slots 2j
                        // and 2j+1.
                        int index = 2 * j;
                        int x = offsets[index];
                        int y = offsets[index + 1];
                        // Packs x into the high 32 bits and y into the low 32 bits, then adds
                        // visualOffset. Masking y keeps a negative value from sign-extending into
                        // x; for example x=10, y=5 gives (10<<32)|5.
                        long offset = BidiUtils.plus((y & 0xffffffffL) | ((long) x << 32), item.visualOffset);
                        if (vertical) {
                            Painter.placeWithLayer(scope, placeable, offset);
                        } else {
                            int layerFlags = Metrics.defaultFlags;
                            Align layer = Align.defaultLayer;
                            // A parent width of 0 leaves nothing to mirror against, so it is
                            // handled like left-to-right.
                            if (scope.layoutDirection() == FontFamilyHolder.Ltr || scope.parentWidth() == 0) {
                                Painter.prepare(scope, placeable);
                                long position = BidiUtils.plus(offset, placeable.offsetCorrection);
                                placeable.placeAtOffset(position, 0.0f, layer);
                            } else {
                                // Mirror the horizontal position for right-to-left layouts.
                                int mirroredStart = scope.parentWidth() - placeable.width;
                                Painter.prepare(scope, placeable);
                                int offsetX = (int) (offset >> 32);
                                // Mirrored x is parentWidth minus placeable width minus the
                                // original x; with parent 300, width 100 and x 20 the placeable
                                // starts at 180.
                                long mirroredX = (long) (mirroredStart - offsetX) << 32;
                                long offsetY = ((int) (offset & 0xffffffffL)) & 0xffffffffL;
                                long position = BidiUtils.plus(offsetY | mirroredX, placeable.offsetCorrection);
                                placeable.placeAtOffset(position, 0.0f, layer);
                            }
                        }
                    }
                }
                return result;
            }
            case 1: {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Run placeable = (Run) items.get(i);
                    Painter.placeRelative(scope, placeable, 0, 0);
                }
                return result;
            }
            default: {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Run placeable = (Run) items.get(i);
                    Painter.place(scope, placeable, 0, 0);
                }
                return result;
            }
        }
    }
}
