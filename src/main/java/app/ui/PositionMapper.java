/*
 * Clamps packed float positions to a rectangle, maps them between two layout nodes and looks them
 * up in a measure.Scale. The rectangle comes from currentCoordinates.boundsIn(previousCoordinates,
 * true). The two node fields are public and mutable, and previousCoordinates starts null, so until
 * it is set, mapping returns its input and clamping uses Bounds.ZERO.
 */
package app.ui;

public final class PositionMapper {
    public final measure.Scale scale;
    public layout.LayoutNode previousCoordinates;
    public layout.LayoutNode currentCoordinates;

    public PositionMapper(measure.Scale axis, layout.LayoutNode coordinates) {
        this.scale = axis;
        previousCoordinates = null;
        currentCoordinates = coordinates;
    }

    // Positions are packed with x in the high 32 bits and y in the low 32 bits.
    public final long clampToBounds(long position) {
        // Bounds.ZERO stays in use unless the previous node is non-null and placed, the current
        // node is non-null and boundsIn returns a rectangle.
        layout.LayoutNode boundaries = previousCoordinates;
        geometry.Bounds rect = geometry.Bounds.ZERO;
        if (boundaries != null) {
            geometry.Bounds bounds;
            if (boundaries.isPlaced()) {
                layout.LayoutNode current = currentCoordinates;
                bounds = current != null ? current.boundsIn(boundaries, true) : null;
            } else {
                bounds = rect;
            }
            if (bounds != null)
                rect = bounds;
        }
        // The minimum is checked first: x=150, y=-5 against x 0..100 and y 0..50 gives (100, 0). A
        // NaN coordinate fails both comparisons and passes through unchanged.
        float clampedX = Float.intBitsToFloat((int) (position >> 32)) < rect.minX ? rect.minX :
                (Float.intBitsToFloat((int) (position >> 32)) > rect.maxX ?
                        rect.maxX : Float.intBitsToFloat((int) (position >> 32)));
        float clampedY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) < rect.minY ? rect.minY :
                (Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) > rect.maxY ?
                        rect.maxY : Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
        // The y bits are masked so that the sign extension of a negative y cannot overwrite x in
        // the high half.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | (Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL);
    }

    public final int findIndex(long position, boolean needsFallback) {
        // Clamping is optional here but always done in isWithinBounds; the index comes from the
        // mapped point.
        long mapped = mapToSource(needsFallback ? clampToBounds(position) : position);
        return scale.lookup.indexOfCoordinate(mapped);
    }

    public final boolean isWithinBounds(long position) {
        long mapped = mapToSource(clampToBounds(position));
        float y = Float.intBitsToFloat((int) (mapped & 0xFFFFFFFFL));
        measure.Scale scale = this.scale;
        // The index is picked from the mapped y alone; x is then tested inclusively against that
        // index's minAt and maxAt.
        int idx = scale.lookup.indexOfPosition(y);
        return Float.intBitsToFloat((int) (mapped >> 32)) >= scale.minAt(idx) &&
                Float.intBitsToFloat((int) (mapped >> 32)) <= scale.maxAt(idx);
    }

    public final long mapToSource(long position) {
        layout.LayoutNode from = previousCoordinates;
        // The position is mapped only when both nodes are non-null and placed; otherwise it is
        // returned unchanged.
        if (from != null) {
            if (!from.isPlaced())
                from = null;
            if (from != null) {
                layout.LayoutNode to = currentCoordinates;
                if (to != null) {
                    if (!to.isPlaced())
                        to = null;
                    if (to != null)
                        position = from.mapCoordinates(to, position);
                }
            }
        }
        return position;
    }

    /**
     * The guards are the same as in mapToSource, but mapCoordinates is called on the current node
     * with the previous node as its argument.
     */
    public final long mapFromSource(long position) {
        layout.LayoutNode from = previousCoordinates;
        if (from != null) {
            if (!from.isPlaced())
                from = null;
            if (from != null) {
                layout.LayoutNode to = currentCoordinates;
                if (to != null) {
                    if (!to.isPlaced())
                        to = null;
                    if (to != null)
                        position = to.mapCoordinates(from, position);
                }
            }
        }
        return position;
    }
}
