/*
 * Builds a new list holding each item's clone, in input order.
 */
package ja.burhanrashid52.photoeditor.utils;

import ja.burhanrashid52.photoeditor.model.CustomCloneable;

import java.util.ArrayList;
import java.util.List;

public class Lists {
  public static <T extends CustomCloneable> List<T> cloneList(List<T> list) {
    List<T> clonedList = new ArrayList<>(list.size());
    for (T item : list) {
      try {
        clonedList.add((T) item.clone());
      } catch (CloneNotSupportedException e) {
        // An item whose clone fails is logged and skipped, so the copy can be shorter.
        e.printStackTrace();
      }
    }
    return clonedList;
  }
}
