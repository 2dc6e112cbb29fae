/*
 * Orders the nodes of a tree for reading. collect walks the tree depth first, adding nodes that
 * pass include (and traverse, unless they carry the group key), and for each group node stores a
 * separately sorted list of its children, keyed by the node's f value, instead of descending.
 * sortedChildren gathers nodes this way, bands them into rows whose vertical spans overlap, orders
 * rows and then each row's nodes with a comparator chosen from the parent's layout direction, and
 * finally splices each group's sorted list back in next to its group node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class ItemSorter {

   /**
    * Index 0 holds the descending-bounds comparator used for right-to-left layouts and index 1 the
    * ascending one; sortedChildren picks with rtl ^ 1.
    */
   public static final Comparator[] comparators = new Comparator[2];
   public static final KeyProvider bucketFactory;

   static {
      for(int i = 0; i < 2; ++i) {
         Comparator comparator;
         if (i == 0) {
            comparator = KeyComparator2.BY_BOUNDS_DESC;
         } else {
            comparator = KeyComparator2.BY_BOUNDS_ASC;
         }

         comparator = new ComparatorWrapper(comparator, (byte)4);
         comparators[i] = new ComparatorWrapper(comparator, (byte)5);
      }

      bucketFactory = new KeyProvider((byte)6);
   }

   public static final void collect(jl5 node, ArrayList result, MultiFunction3 include, MultiFunction3 traverse, ValueMap groups) {
      Object value = node.d.config.get(SemanticsKeys.groupKey);
      boolean isGroup;
      // A missing group-key value counts as not a group; a present one must be a Boolean or the
      // cast throws.
      if (value == null) {
         isGroup = false;
      } else {
         isGroup = (Boolean)value;
      }

      // A group node skips the traverse test but still needs include to be added itself.
      if (isGroup || (Boolean)traverse.invoke(node)) {
         if ((Boolean)include.invoke(node)) {
            result.add(node);
         }
      }

      if (isGroup) {
         // Group children are sorted in their own sortedChildren call and kept out of result, so
         // they never join the outer row layout.
         groups.put(node.f, sortedChildren(node, include, traverse, jl5.j(7, node)));
      } else {
         List children = jl5.j(7, node);
         int size = children.size();

         for(int i = 0; i < size; ++i) {
            collect((jl5)children.get(i), result, include, traverse, groups);
         }
      }
   }

   public static final ArrayList sortedChildren(jl5 parent, MultiFunction3 include, MultiFunction3 traverse, List children) {
      ValueMap emptyMap = Defaults.EMPTY;
      ValueMap groups = new ValueMap();
      ArrayList nodes = new ArrayList();
      int size = children.size();

      for(int i = 0; i < size; ++i) {
         collect((jl5)children.get(i), nodes, include, traverse, groups);
      }

      int rtl;
      // rtl is 1 only for an Rtl layout direction; it selects the in-row comparator below.
      if (parent.c.layoutDirection == pv2.Rtl) {
         rtl = 1;
      } else {
         rtl = 0;
      }

      // Group nodes into rows whose vertical extents overlap
      ArrayList rows = new ArrayList(nodes.size() / 2);
      int last = nodes.size() - 1;
      if (last >= 0) {
         int index = 0;

         while(true) {
            jl5 node = (jl5)nodes.get(index);
            placed: {
               // The first node always opens a new row; each later node joins the first existing
               // row whose vertical span strictly overlaps its own.
               if (index != 0) {
                  float top = node.h().b;
                  float bottom = node.h().d;
                  // A node or row with top at or below bottom has no height and never counts as
                  // overlapping, so such a node gets a row of its own.
                  boolean collapsed = top >= bottom;

                  int lastRow = rows.size() - 1;
                  if (lastRow >= 0) {
                     int row = 0;

                     while(true) {
                        u85 rowBounds = (u85)((Pair2)rows.get(row)).first;
                        float rowTop = rowBounds.b;
                        float rowBottom = rowBounds.d;
                        boolean rowCollapsed = rowTop >= rowBottom;

                        if (!collapsed && !rowCollapsed && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                           // The row keeps only the overlapping vertical band: a row spanning 0 to
                           // 100 that takes a node spanning 50 to 150 becomes 50 to 100, so later
                           // nodes must overlap that narrower band.
                           u85 merged = new u85(Math.max(rowBounds.a, 0.0F), Math.max(rowBounds.b, top), Math.min(rowBounds.c, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                           rows.set(row, new Pair2(merged, ((Pair2)rows.get(row)).second));
                           ((List)((Pair2)rows.get(row)).second).add(node);
                           break placed;
                        }

                        if (row == lastRow) {
                           break;
                        }

                        ++row;
                     }
                  }
               }

               u85 bounds = node.h();
               rows.add(new Pair2(bounds, ComposeUtilsKt.newArrayListCopy(new jl5[]{node})));
            }

            if (index == last) {
               break;
            }

            ++index;
         }
      }

      // Rows are ordered with BY_WEIGHT, then each row's nodes are sorted by the
      // direction-dependent comparator and appended row by row, before one final sort of the whole
      // list with MultiComparator(12).
      SortUtils.sort(KeyComparator2.BY_WEIGHT, rows);
      ArrayList ordered = new ArrayList();
      Comparator comparator = comparators[rtl ^ 1];
      int rowCount = rows.size();

      for(int i = 0; i < rowCount; ++i) {
         Pair2 row = (Pair2)rows.get(i);
         SortUtils.sort(comparator, (List)row.second);
         ordered.addAll((Collection)row.second);
      }

      SortUtils.sort(new MultiComparator((byte)12), ordered);

      // Expand each group in place with its own sorted children
      int position = 0;
      while(position <= ordered.size() - 1) {
         List group = (List)groups.get(((jl5)ordered.get(position)).f);
         if (group != null) {
            // A group node that fails traverse is dropped but its sorted children still take its
            // place; otherwise they follow right after it.
            if (!(Boolean)traverse.invoke(ordered.get(position))) {
               ordered.remove(position);
            } else {
               ++position;
            }

            ordered.addAll(position, group);
            // Jumping past the inserted list keeps it from being scanned again; nested groups
            // inside it were already expanded by the recursive sortedChildren call.
            position += group.size();
            continue;
         }

         ++position;
      }

      return ordered;
   }
}
