/*
 * Value type wrapping a label. Equality and hashing depend on the label alone.
 */
package app.content;

public final class FilterTabItem {
  public final String label;

  public FilterTabItem(String label) {
    this.label = label;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FilterTabItem) {
        FilterTabItem item = (FilterTabItem)other;
        if (this.label.equals(item.label)) {
          return true;
        }
      }

      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is label.hashCode() times 31, so equal labels give equal hashes. A null label
    // throws here and also in equals.
    return this.label.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "FilterTabItem(label=" + this.label + ", icon=null)";
  }
}
