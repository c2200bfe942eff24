/*
 * Holds the five values of one tile: an icon, a title, meta text, an accent stored as a long, and
 * a click action. Value equality over all five fields makes two tiles built from the same values
 * compare equal.
 */
package app.content;

import common.Outlines;

public final class ActionTileData {
    public final z1.f_2 icon;
    public final String title;
    public final String meta;
    public final long accent;
    public final s9.a_2 onClick;

    public ActionTileData(z1.f_2 icon, String title, String meta, long accent, s9.a_2 onClick) {
        // Only onClick is checked here, and a null onClick throws NullPointerException; a null
        // icon, title or meta is stored and makes equals and hashCode throw later.
        onClick.getClass();
        this.icon = icon;
        this.title = title;
        this.meta = meta;
        this.accent = accent;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionTileData) {
                ActionTileData tile = (ActionTileData) other;
                // accent and onClick are compared through t1.s_2.c and t9.j_2.a, not through
                // equals.
                if (this.icon.equals(tile.icon) && this.title.equals(tile.title) && this.meta.equals(tile.meta) && t1.s_2.c(this.accent, tile.accent) && t9.j_2.a(this.onClick, tile.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the icon, title and meta hashes with multiplier 31, mixes accent in as a long,
        // and adds the onClick hash last.
        int hash = Outlines.mixHash(Outlines.mixHash(this.icon.hashCode() * 31, 31, this.title), 31, this.meta);
        int ignored = t1.s_2.i_2;
        return this.onClick.hashCode() + Outlines.mixLongHash(hash, 31, this.accent);
    }

    @Override
    public final String toString() {
        String accentText = t1.s_2.i(this.accent);
        StringBuilder sb = new StringBuilder("ActionTileData(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", accent=");
        sb.append(accentText);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
